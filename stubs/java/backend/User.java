// Backend stand-in: one account of the in-memory test backend (not the real server).
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's state. Modelled fields are plain members; every other UserInfo field lives in
 * {@link #info} (keyed by its JSON name) so later endpoints can change it.
 */
public final class User {

    public final int id;
    /** When the account was created. */
    public final Date created = new Date();
    public String mobile;
    /** 0 user, 1 service provider, 2 merchant, 3 staff, 4 agent. */
    public int typeid;
    public String realname = "";
    public String idcard = "";
    public String province = "";
    public String city = "";
    public String district = "";
    /** Real-name authentication done. */
    public boolean auth;
    /** Identities (typeids) the user can switch between; the first is the one it was made with. */
    public final List<Integer> identities = new ArrayList<>();
    /** Uploaded files by part name (carda, cardb, ...). */
    public final Map<String, ApiRequest.Upload> files = new LinkedHashMap<>();
    /** A staff member's merchant (typeid 3), whose collection QR the staff member shows; else null. */
    public User employer;
    /** UserInfo fields not modelled above, with their JSON values. */
    public final Map<String, Object> info = new LinkedHashMap<>();
    private String passwordHash;
    private String payPasswordHash;

    User(int id, String mobile, String password, int typeid) {
        this.id = id;
        this.mobile = mobile;
        this.typeid = typeid;
        identities.add(typeid);
        setPassword(password);
        for (String k : new String[]{"today_money", "total_withdrawal", "ctt_rmb", "acceptance_money",
                "gtt_rmb", "fws_money", "fws_balance", "gf_rmb", "gt_rmb", "total_money", "acceptance_zero",
                "fws_zero", "acceptance_balance"}) {
            info.put(k, "0.00");
        }
        for (String k : new String[]{"ctt_freeze", "gs_freeze", "gs_num", "ctt_num", "gtt_num", "rights",
                "contribution"}) {
            info.put(k, "0");
        }
        info.put("ybk_price", "1.00");
        for (String k : new String[]{"taskmsg", "cardno", "fuwushang_phone", "inviteqrcode", "zfb_account",
                "fwsmsg", "zfb_realname", "merchant_name", "merchant_person", "resarea", "tel400",
                "email", "photo"}) {
            info.put(k, "");
        }
        info.put("fwsmsg", "成为服务商后,可推荐商户入驻并查看商户业绩");
        info.put("tel400", PagesApi.TEL400);
        info.put("email", PagesApi.EMAIL);
        info.put("regstatus", typeid == 2 ? "3" : "0");
        for (String k : new String[]{"is_cttrmb", "is_cttout", "is_gsout", "is_newtask", "is_bind_voicebox",
                "is_bindcard", "is_mobilelock", "is_taskshow", "is_fuwushang", "is_invite",
                "is_bind_sound_voicebox", "is_mytaskent", "is_restartapp", "isbindwechat"}) {
            info.put(k, false);
        }
        info.put("is_valid", true);
        for (String k : new String[]{"finish", "waitreceive", "waitpay", "waitsend", "msgcount", "usertype",
                "card_type", "merchant_types", "merchant_regstatus"}) {
            info.put(k, 0);
        }
        info.put("identity_id", typeid);
        info.put("msglist", new ArrayList<Map<String, String>>());
    }

    public void setPassword(String password) {
        passwordHash = hash(password);
    }

    public boolean checkPassword(String password) {
        return password != null && hash(password).equals(passwordHash);
    }

    /** Sets the payment password; null clears it. */
    public void setPayPassword(String password) {
        payPasswordHash = password == null ? null : hash(password);
    }

    public boolean checkPayPassword(String password) {
        return payPasswordHash != null && password != null && hash(password).equals(payPasswordHash);
    }

    public boolean hasPayPassword() {
        return payPasswordHash != null;
    }

    /** The invite code, derived from the id. */
    public String inviteCode() {
        return String.valueOf(100000 + id);
    }

    /** Display name of the identity for the typeid. */
    public String identityName() {
        return identityName(typeid);
    }

    /** Display name of an identity. */
    public static String identityName(int typeid) {
        switch (typeid) {
            case 1: return "服务商";
            case 2: return "商家";
            case 3: return "员工";
            case 4: return "代理";
            default: return "普通用户";
        }
    }

    /** Every UserInfo field, computed from the state; token may be null. */
    public Map<String, Object> toUserInfo(String baseUrl, String token) {
        Map<String, Object> m = new LinkedHashMap<>(info);
        m.put("user_id", String.valueOf(id));
        m.put("mobile", mobile);
        m.put("typeid", typeid);
        m.put("identity", identityName());
        m.put("realname", realname);
        m.put("is_auth", auth);
        m.put("is_paypwd", hasPayPassword());
        m.put("is_shangjia", typeid == 2 || typeid == 3);
        m.put("isbindalipay", !ApiRequest.isBlank((String) info.get("zfb_account")));
        m.put("invitecode", inviteCode());
        m.put("inviteurl", baseUrl + "/invite?code=" + inviteCode());
        m.put("inviteqrcode", baseUrl + "/invite/qrcode.jpg?code=" + inviteCode());
        User payee = typeid == 2 ? this : typeid == 3 ? employer : null;
        m.put("qrcode", payee == null ? "" : baseUrl + "/pay/qrcode.jpg?merchant=" + payee.inviteCode());
        m.put("identity_count", identities.size());
        m.put("url", baseUrl);
        m.put("token", token);
        return m;
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("u:" + s).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
