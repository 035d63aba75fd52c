// Backend stand-in: invite links, their QR images and the recommendation list of the in-memory test backend (not the real server).
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The invite page a shared link opens (GET /invite?code=…; it registers with act=sms then a
 * POST of mobile, smscode, password), the QR images the user info names (invite and a merchant's
 * collection QR), and myrecommendlist.
 */
final class InviteApi {

    /** Users registered through each inviter's link, by inviter id, oldest first. */
    private final Map<Integer, List<Map<String, Object>>> invited = new HashMap<>();

    private InviteApi() {
    }

    static void install(BackendServer s) {
        InviteApi api = new InviteApi();
        Users users = s.users;

        s.route("/invite", r -> {
            String code = r.field("code");
            User inviter = ApiRequest.isBlank(code) ? null : users.byInviteCode(code.trim());
            if (r.method.equals("GET")) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                        "<html><body><h3>注册</h3><form method=\"post\" action=\"/invite\">"
                                + "<input type=\"hidden\" name=\"code\" value=\"" + (inviter == null ? "" : code.trim()) + "\">"
                                + "手机号<input name=\"mobile\"> 验证码<input name=\"smscode\"> 密码<input name=\"password\" type=\"password\">"
                                + "<button name=\"act\" value=\"sms\">获取验证码</button><button>注册</button></form></body></html>");
            }
            String mobile = r.require("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new Json.Fail("手机号格式错误");
            }
            if ("sms".equals(r.field("act"))) {
                System.out.println("[sms] " + mobile + " code " + users.sendSms(mobile) + " scene invite");
                return Json.ok("发送成功", null);
            }
            if (!ApiRequest.isBlank(code) && inviter == null) {
                throw new Json.Fail("邀请码无效");
            }
            users.checkSms(mobile, r.require("smscode", "验证码错误"));
            String password = r.require("password", "请输入密码");
            if (password.length() < 6) {
                throw new Json.Fail("密码长度不能少于6位");
            }
            User u = users.add(mobile, password, 1);
            users.consumeSms(mobile);
            if (inviter != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user", u);
                m.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                api.invited.computeIfAbsent(inviter.id, k -> new ArrayList<>()).add(m);
            }
            return Json.ok("注册成功", null);
        });

        s.route("/invite/qrcode.jpg", r -> {
            User u = users.byInviteCode(r.field("code"));
            return u == null ? new MockResponse().setResponseCode(404)
                    : qrImage(r.baseUrl() + "/invite?code=" + u.inviteCode());
        });
        // A merchant's collection QR (userInfo.qrcode): the merchant's pay link.
        s.route("/pay/qrcode.jpg", r -> {
            User u = users.byInviteCode(r.field("merchant"));
            return u == null || u.typeid != 2 ? new MockResponse().setResponseCode(404)
                    : qrImage(r.baseUrl() + "/pay?merchant=" + u.inviteCode());
        });
        // The app's own QR picture (userInfo.url + this name): the invite page without an inviter.
        s.route("/1652785751060.jpg", r -> qrImage(r.baseUrl() + "/invite"));

        s.route("/Appapi/Mystore/myrecommendlist", r -> {
            List<Map<String, Object>> all = api.invited.getOrDefault(r.user().id, new ArrayList<>());
            String p = r.field("p");
            int page = p != null && p.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(p)) : 1;
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = all.size() - 1 - (page - 1) * 10; i >= 0 && list.size() < 10; i--) {
                User u = (User) all.get(i).get("user");
                String name = (String) u.info.get("merchant_name");
                Map<String, String> m = new LinkedHashMap<>();
                m.put("merchant_name", ApiRequest.isBlank(name) ? u.mobile.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2") : name);
                m.put("add_time", (String) all.get(i).get("time"));
                m.put("first_task_time", firstCardTime(s.ledger(), u));
                list.add(m);
            }
            return Json.ok("获取成功", list);
        });
    }

    /** When the user first spent CTT points (cashier cards are bought with them). */
    private static String firstCardTime(Ledger ledger, User u) {
        String time = "尚未购买收银卡";
        for (Map<String, Object> rec : ledger.records(u, "ctt")) {
            if ("0".equals(rec.get("types"))) {
                time = (String) rec.get("change_time");
            }
        }
        return time;
    }

    /** A JPEG of the QR code of text. */
    private static MockResponse qrImage(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        return BackendServer.jpeg(img);
    }
}
