// Backend stand-in: service-provider quota, recharge and refund endpoints of the in-memory test backend (not the real server).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.mockwebserver.MockResponse;

/**
 * The provider's quota (fws_money total, fws_balance left, fws_zero used; in GTT) with its change
 * log, recharge options, recharge payments and their refunds. A recharge of money buys
 * money / {@link GttApi#PRICE} GTT of quota, but only once the payment provider reports it paid
 * ({@link #providerPaid}); getrecharge only opens the payment session. A refund goes back to the
 * bound account and takes the quota back, so quota already used cannot be refunded.
 */
public final class RechargeApi {

    private static final Map<BackendServer, RechargeApi> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());
    /** Amounts offered (yuan) and the least amount. */
    static final List<String> AMOUNTS = Arrays.asList("100", "500", "1000");
    static final String LEAST = "10";

    private final BackendServer s;
    /** Quota changes per user id, newest first: types ("1" in, "2" out), gtt_money, content, changetime. */
    private final Map<Integer, List<Map<String, Object>>> changes = new HashMap<>();
    /** Paid recharges per user id, newest first, in the RechargeList shape. */
    private final Map<Integer, List<Map<String, Object>>> recharges = new HashMap<>();
    /** Open payment sessions per user id: {money, paytype}. */
    private final Map<Integer, String[]> open = new HashMap<>();
    private int nextId = 1;

    private RechargeApi(BackendServer s) {
        this.s = s;
    }

    static void install(BackendServer s) {
        RechargeApi a = new RechargeApi(s);
        INSTANCES.put(s, a);
        s.route("/Appapi/Mystore/getfuwushangquta", r -> {
            User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"fws_money", "fws_balance", "fws_zero", "acceptance_money",
                    "acceptance_balance"}) {
                m.put(k, u.info.get(k));
            }
            m.put("acceptance_usered", u.info.get("acceptance_zero"));
            return Json.ok("获取成功", m);
        });
        s.route("/Appapi/Mystore/getfwschangelist",
                r -> Json.ok("获取成功", GttApi.page(a.list(a.changes, r.user()), r)));
        s.route("/Appapi/Member/ddbrecharge", r -> {
            r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gtt_rmb", GttApi.PRICE.toPlainString());
            m.put("recremark", Arrays.asList("充值金额按" + GttApi.PRICE.toPlainString() + "元/枚折算为额度",
                    "未使用的充值额度可申请退款"));
            m.put("rectacit", AMOUNTS);
            m.put("recleast", LEAST);
            return Json.ok("获取成功", m);
        });
        s.route("/Appapi/Payment/getrecharge", a::openPayment);
        s.route("/Appapi/Mystore/getrechargelist",
                r -> Json.ok("获取成功", GttApi.page(a.list(a.recharges, r.user()), r)));
        s.route("/Appapi/Payment/rechargerefund", a::refund);
    }

    /** The quota part of a running stand-in. */
    public static RechargeApi of(BackendServer s) {
        return INSTANCES.get(s);
    }

    /**
     * Alipay or WeChat Pay reports the user's open recharge as paid: the quota grows and a
     * refundable record is written.
     */
    public void providerPaid(User u) {
        synchronized (s.users) {
            String[] pay = open.remove(u.id);
            if (pay == null) {
                throw new Json.Fail("没有待支付的充值");
            }
            BigDecimal gtt = new BigDecimal(pay[0]).divide(GttApi.PRICE, 2, RoundingMode.DOWN);
            quota(u, gtt, "额度充值");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(nextId++));
            m.put("content", ("2".equals(pay[1]) ? "微信" : "支付宝") + "充值" + pay[0] + "元");
            m.put("gtt_money", gtt.toPlainString());
            m.put("ctime", now());
            m.put("is_refund", true);
            m.put("refunded", false);
            m.put("refund_time", "");
            m.put("typeid", pay[1]);
            recharges.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, m);
        }
    }

    /** {money, paytype "1" Alipay / "2" WeChat} → the payment parameters of a new session. */
    private MockResponse openPayment(ApiRequest r) {
        User u = r.user();
        BigDecimal money;
        try {
            money = new BigDecimal(r.require("money", "请选择充值金额"));
        } catch (NumberFormatException e) {
            throw new Json.Fail("请输入正确的金额");
        }
        if (money.compareTo(new BigDecimal(LEAST)) < 0) {
            throw new Json.Fail("最少充值" + LEAST + "元");
        }
        String type = r.field("paytype");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Json.Fail("请选择支付方式");
        }
        String sn = "R" + u.id + "T" + System.nanoTime();
        open.put(u.id, new String[]{money.setScale(2, RoundingMode.DOWN).toPlainString(), type});
        Map<String, Object> m = new LinkedHashMap<>();
        if ("1".equals(type)) {
            m.put("alipay", "out_trade_no=" + sn + "&total_amount=" + money.toPlainString()
                    + "&subject=额度充值&sign=" + Integer.toHexString(sn.hashCode()));
        } else {
            m.put("appid", "wx-stand-in");
            m.put("partnerid", "stand-in");
            m.put("prepayid", sn);
            m.put("noncestr", Long.toHexString(System.nanoTime()));
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("package", "Sign=WXPay");
            m.put("sign", Integer.toHexString(sn.hashCode()));
        }
        return Json.ok("获取成功", m);
    }

    /** {typeid "1" Alipay / "2" WeChat, id}: refunds a paid recharge whose quota is still unused. */
    private MockResponse refund(ApiRequest r) {
        User u = r.user();
        String id = r.require("id", "参数错误");
        Map<String, Object> rec = null;
        for (Map<String, Object> m : list(recharges, u)) {
            if (id.equals(m.get("id"))) {
                rec = m;
            }
        }
        if (rec == null) {
            throw new Json.Fail("充值记录不存在");
        }
        if (!Boolean.TRUE.equals(rec.get("is_refund")) || Boolean.TRUE.equals(rec.get("refunded"))) {
            throw new Json.Fail("该记录不可退款");
        }
        String account;
        if ("1".equals(r.field("typeid"))) {
            account = (String) u.info.get("zfb_account");
            if (ApiRequest.isBlank(account)) {
                throw new Json.Fail("请先绑定支付宝");
            }
        } else if ("2".equals(r.field("typeid"))) {
            if (!Boolean.TRUE.equals(u.info.get("isbindwechat"))) {
                throw new Json.Fail("请先绑定微信");
            }
            account = "微信";
        } else {
            throw new Json.Fail("请选择收款账号");
        }
        BigDecimal gtt = new BigDecimal((String) rec.get("gtt_money"));
        if (new BigDecimal((String) u.info.get("fws_balance")).compareTo(gtt) < 0) {
            throw new Json.Fail("充值额度已使用,不可退款");
        }
        quota(u, gtt.negate(), "充值退款");
        rec.put("refunded", true);
        rec.put("refund_time", now());
        return Json.ok("退款成功,已退至" + account, null);
    }

    /** Changes the quota total and balance by gtt and logs it. */
    private void quota(User u, BigDecimal gtt, String content) {
        BigDecimal total = new BigDecimal((String) u.info.get("fws_money")).add(gtt);
        BigDecimal left = new BigDecimal((String) u.info.get("fws_balance")).add(gtt);
        u.info.put("fws_money", total.setScale(2, RoundingMode.DOWN).toPlainString());
        u.info.put("fws_balance", left.setScale(2, RoundingMode.DOWN).toPlainString());
        u.info.put("fws_zero", total.subtract(left).setScale(2, RoundingMode.DOWN).toPlainString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("types", gtt.signum() >= 0 ? "1" : "2");
        m.put("gtt_money", gtt.abs().toPlainString());
        m.put("content", content);
        m.put("changetime", now());
        changes.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, m);
    }

    private List<Map<String, Object>> list(Map<Integer, List<Map<String, Object>>> by, User u) {
        return by.getOrDefault(u.id, new ArrayList<>());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
