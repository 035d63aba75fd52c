// Backend stand-in: collections, receipts, devices, push ids and withdrawals of the in-memory test
// backend (not the real server).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A merchant's payment orders (a QR code that the payer pays at {@code /pay/qr?sn=}, or a charge
 * on the payer's scanned code, which completes at once), its receipts and withdrawable balance,
 * its bound POS terminal and sound box, and withdrawals within a daily acceptance quota. A
 * completed payment updates the merchant's figures and is pushed on both sockets.
 */
final class PaymentApi {

    /** How much T0 withdrawal the platform accepts per merchant and day. */
    static final BigDecimal DAILY_ACCEPTANCE = new BigDecimal("10000.00");
    private static final String[] CHANNEL = {"", "微信", "支付宝"};
    private static final String[][] WITHDRAW_TYPES = {{"1", "T0到账", "0.6%"}, {"2", "T1到账", "0.3%"}};

    private final BackendServer s;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Set<String> usedPayerCodes = new HashSet<>();
    /** Device code to owner, per handle path ("voicebox", "soundbox"). */
    private final Map<String, Map<String, User>> devices = new HashMap<>();
    private final Map<User, BigDecimal> balance = new HashMap<>();
    private final List<Order> withdrawals = new ArrayList<>();
    private int seq;

    private PaymentApi(BackendServer s) {
        this.s = s;
    }

    static void install(BackendServer s) {
        PaymentApi p = new PaymentApi(s);
        s.route("/Appapi/Payment/createOrderPay", r -> {
            Order o = p.newOrder(r, r.field("amount"));
            o.qrcode = r.baseUrl() + "/pay/qr?sn=" + o.sn;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrcode", o.qrcode);
            data.put("amount", money(o.amount));
            return Json.ok("获取成功", data);
        });
        s.route("/pay/qr", r -> {
            Order o = p.orders.get(r.require("sn", "订单不存在"));
            if (o == null || o.qrcode == null) {
                throw new Json.Fail("订单不存在");
            }
            p.complete(o);
            return Json.ok("支付成功", null);
        });
        s.route("/Appapi/Payment/createGetPay", r -> {
            Order o = p.newOrder(r, r.field("money"));
            String code = r.require("code", "请扫描付款码");
            // WeChat payer codes: 18 digits from 10-15; Alipay: 16-24 digits from 25-30.
            String pattern = o.paytype.equals("1") ? "1[0-5]\\d{16}" : "(2[5-9]|30)\\d{14,22}";
            if (!code.matches(pattern)) {
                p.orders.remove(o.sn);
                throw new Json.Fail("付款码无效,请使用" + CHANNEL[Integer.parseInt(o.paytype)] + "付款码");
            }
            if (!p.usedPayerCodes.add(code)) {
                p.orders.remove(o.sn);
                throw new Json.Fail("付款码已使用,请刷新付款码");
            }
            p.complete(o);
            return Json.ok("收款成功", null);
        });
        s.route("/Appapi/Member/voiceboxhandle", r -> p.device(r, "voicebox", "is_bind_voicebox", "pos设备"));
        s.route("/Appapi/Member/soundboxhandle", r -> p.device(r, "soundbox", "is_bind_sound_voicebox", "音箱设备"));
        s.route("/Appapi/Member/updategtclientid", r -> {
            r.user().info.put("clientid", r.require("clientid", "缺少clientid"));
            return Json.ok("绑定成功", null);
        });
        s.route("/Appapi/Mystore/getorderlists", p::orderList);
        s.route("/Appapi/Mystore/getorderlist", p::orderList);
        s.route("/Appapi/Mystore/getwithdrawlist", r -> {
            User u = r.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("t0_amount", money(p.balance(u)));
            data.put("realname", u.realname);
            data.put("cardno", u.info.get("cardno"));
            List<Map<String, String>> types = new ArrayList<>();
            for (String[] t : WITHDRAW_TYPES) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", t[0]);
                m.put("name", t[1]);
                m.put("scale", t[2]);
                types.add(m);
            }
            data.put("list", types);
            String last = p.lastType(u);
            data.put("last_wirhdrawtype", last == null ? "0" : last);
            data.put("regstatus", String.valueOf(u.info.get("regstatus")));
            return Json.ok("获取成功", data);
        });
        s.route("/Appapi/Payment/storecash", p::withdraw);
    }

    /** A new unpaid order of the merchant for the request's paytype and amount. */
    private Order newOrder(ApiRequest r, String amount) {
        User u = r.user();
        if (u.typeid != 2 && u.typeid != 3) {
            throw new Json.Fail("您还不是商家,无法收款");
        }
        String paytype = r.require("paytype", "请选择支付方式");
        if (!paytype.equals("1") && !paytype.equals("2")) {
            throw new Json.Fail("请选择支付方式");
        }
        Order o = new Order();
        o.merchant = u;
        o.amount = amount(amount, "请输入正确的金额");
        o.paytype = paytype;
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++seq);
        o.time = new Date();
        orders.put(o.sn, o);
        return o;
    }

    /** Marks the order paid, credits the merchant and tells its open sockets. */
    private void complete(Order o) {
        if (o.paid) {
            throw new Json.Fail("订单已支付");
        }
        o.paid = true;
        o.time = new Date();
        User u = o.merchant;
        balance.put(u, balance(u).add(o.amount));
        String today = day(new Date());
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal todays = BigDecimal.ZERO;
        for (Order x : orders.values()) {
            if (x.merchant == u && x.paid) {
                total = total.add(x.amount);
                todays = day(x.time).equals(today) ? todays.add(x.amount) : todays;
            }
        }
        u.info.put("total_money", money(total));
        u.info.put("today_money", money(todays));
        Map<String, String> result = new LinkedHashMap<>();
        result.put("state", "1");
        result.put("amount", money(o.amount));
        result.put("ordersn", o.sn);
        s.sockets.push("payresult", u, Json.GSON.toJson(result));
        // A bound sound box announces the amount itself, so the phone only rings.
        Map<String, String> remind = new LinkedHashMap<>();
        remind.put("message", Boolean.TRUE.equals(u.info.get("is_bind_sound_voicebox")) ? "ok"
                : CHANNEL[Integer.parseInt(o.paytype)] + "收款" + money(o.amount) + "元");
        s.sockets.push("remind", u, Json.GSON.toJson(remind));
    }

    /** Binds the scanned device code, or unbinds with an empty one. */
    private okhttp3.mockwebserver.MockResponse device(ApiRequest r, String kind, String flag, String name) {
        User u = r.user();
        Map<String, User> owners = devices.computeIfAbsent(kind, k -> new HashMap<>());
        String code = r.field("imeisn") == null ? "" : r.field("imeisn").trim();
        boolean bound = owners.containsValue(u);
        if (code.isEmpty()) {
            if (!bound) {
                throw new Json.Fail("未绑定" + name);
            }
            owners.values().remove(u);
            u.info.put(flag, false);
            return Json.ok("解绑成功", null);
        }
        if (!code.matches("[A-Za-z0-9]{6,32}")) {
            throw new Json.Fail("无效的设备码");
        }
        if (bound) {
            throw new Json.Fail("已绑定" + name + ",请先解绑");
        }
        if (owners.containsKey(code)) {
            throw new Json.Fail("该设备已被其他商户绑定");
        }
        owners.put(code, u);
        u.info.put(flag, true);
        return Json.ok("绑定成功", null);
    }

    /** The merchant's paid orders within starttime..endtime, newest first, 10 a page by p. */
    private okhttp3.mockwebserver.MockResponse orderList(ApiRequest r) {
        User u = r.user();
        String start = date(r.require("starttime", "请选择开始日期"));
        String end = date(r.require("endtime", "请选择结束日期"));
        if (start.compareTo(end) > 0) {
            throw new Json.Fail("开始日期不能晚于结束日期");
        }
        int page = Math.max(1, parseInt(r.field("p")));
        List<Map<String, String>> rows = new ArrayList<>();
        BigDecimal in = BigDecimal.ZERO;
        for (Order o : orders.values()) {
            String d = day(o.time);
            if (o.merchant == u && o.paid && d.compareTo(start) >= 0 && d.compareTo(end) <= 0) {
                in = in.add(o.amount);
                Map<String, String> row = new LinkedHashMap<>();
                row.put("ordersn", o.sn);
                row.put("amount", money(o.amount));
                row.put("paytype", CHANNEL[Integer.parseInt(o.paytype)]);
                row.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(o.time));
                rows.add(0, row);
            }
        }
        BigDecimal out = BigDecimal.ZERO;
        for (Order w : withdrawals) {
            String d = day(w.time);
            if (w.merchant == u && d.compareTo(start) >= 0 && d.compareTo(end) <= 0) {
                out = out.add(w.amount);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_count", money(in));
        data.put("order_count_outlay", money(out));
        data.put("list", rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10)));
        return Json.ok("获取成功", data);
    }

    /** Withdraws amount of the receipt balance (type: the given one, else the last, else T0). */
    private okhttp3.mockwebserver.MockResponse withdraw(ApiRequest r) {
        User u = r.user();
        String reg = String.valueOf(u.info.get("regstatus"));
        if (!reg.equals("3") && !reg.equals("6")) {
            throw new Json.Fail("该商家未入网，暂时无法提现");
        }
        if (balance(u).signum() == 0) {
            throw new Json.Fail("暂无余额可提现");
        }
        BigDecimal amount = amount(r.field("amount"), "请输入正确的提现金额");
        if (amount.compareTo(balance(u)) > 0) {
            throw new Json.Fail("可提现余额不足");
        }
        BigDecimal today = BigDecimal.ZERO;
        for (Order w : withdrawals) {
            if (w.merchant == u && day(w.time).equals(day(new Date()))) {
                today = today.add(w.amount);
            }
        }
        BigDecimal left = DAILY_ACCEPTANCE.subtract(today);
        if (amount.compareTo(left) > 0) {
            throw new Json.Fail("承兑额度不足，今日剩余额度" + money(left) + "元");
        }
        Order w = new Order();
        w.merchant = u;
        w.amount = amount;
        String type = r.field("typeid");
        w.paytype = !ApiRequest.isBlank(type) ? type.trim() : lastType(u) != null ? lastType(u) : WITHDRAW_TYPES[0][0];
        w.time = new Date();
        withdrawals.add(w);
        balance.put(u, balance(u).subtract(amount));
        BigDecimal total = new BigDecimal(String.valueOf(u.info.get("total_withdrawal")));
        u.info.put("total_withdrawal", money(total.add(amount)));
        return Json.ok("提现申请成功", null);
    }

    /** The type of the user's last withdrawal, or null. */
    private String lastType(User u) {
        String last = null;
        for (Order w : withdrawals) {
            if (w.merchant == u) {
                last = w.paytype;
            }
        }
        return last;
    }

    private BigDecimal balance(User u) {
        return balance.getOrDefault(u, BigDecimal.ZERO);
    }

    /** A positive amount of at most 8 integer digits and 2 decimals. */
    private static BigDecimal amount(String text, String msg) {
        if (text == null || !text.trim().matches("\\d{1,8}(\\.\\d{0,2})?")) {
            throw new Json.Fail(msg);
        }
        BigDecimal a = new BigDecimal(text.trim());
        if (a.signum() <= 0) {
            throw new Json.Fail(msg);
        }
        return a.setScale(2, RoundingMode.UNNECESSARY);
    }

    private static String date(String text) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            return day(f.parse(text));
        } catch (ParseException e) {
            throw new Json.Fail("日期格式错误");
        }
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** A payment order, or a withdrawal (paytype then holds the withdrawal type). */
    private static final class Order {
        String sn;
        User merchant;
        BigDecimal amount;
        String paytype;
        String qrcode;
        Date time;
        boolean paid;
    }
}
