// Backend stand-in: the mall endpoints of the in-memory test backend (not the real server).
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

/**
 * Catalogue and banners (their pictures are placeholders), carts, orders and their payment. Money is in points: one point, one GTT
 * and one yuan are worth the same. Balances are the ledger's "gtt" and "ctt" kinds; an order's
 * state feeds the order badges of getuserinfo.
 */
public final class MallApi {

    private static final Map<BackendServer, MallApi> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "mall-timer");
        t.setDaemon(true);
        return t;
    });
    private static final int PAGE = 10;
    /** Orders under this amount pay {@link #SHIPPING}. */
    private static final BigDecimal FREE_SHIPPING_FROM = new BigDecimal("99");
    private static final BigDecimal SHIPPING = new BigDecimal("10");
    /** Status: name, the action codes it offers (2 pay, 3 cancel, 4 refund, 6 receive, 9 delete). */
    private static final String[][] STATUS = {{}, {"待付款", "2,3"}, {"待发货", "4"}, {"待收货", "6"},
            {"已完成", "9"}, {"已取消", "9"}, {"已退款", "9"}};
    private static final int UNPAID = 1, PAID = 2, SHIPPED = 3, DONE = 4, CANCELLED = 5, REFUNDED = 6;

    /** Seconds an order may wait for payment before it is closed. */
    public volatile int payWindowSeconds = 30 * 60;
    private final BackendServer s;
    private final List<Goods> goods = new ArrayList<>();
    private final Map<Integer, List<CartLine>> carts = new HashMap<>();
    /** The address book (shared with the address endpoints). */
    private final Map<Integer, List<Map<String, Object>>> addresses;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Each catalogue picture asked for, with its place in that order (it picks the colour). */
    private final Map<String, Integer> pictures = new HashMap<>();
    private int nextId = 1;

    private MallApi(BackendServer s) {
        this.s = s;
        this.addresses = s.addresses;
        String[][] data = {{"有机大米5kg", "59.90", "320"}, {"压榨花生油5L", "89.00", "150"},
                {"纯牛奶250ml×12", "45.00", "860"}, {"手工挂面1kg", "12.80", "95"}, {"洗衣液2kg", "32.50", "410"},
                {"抽纸24包", "39.90", "1200"}, {"牙膏三支装", "25.00", "230"}, {"保温杯500ml", "79.00", "60"},
                {"不粘炒锅", "129.00", "45"}, {"纯棉毛巾四条装", "29.90", "380"}, {"蓝牙耳机", "199.00", "75"},
                {"充电宝10000mAh", "69.00", "140"}};
        for (String[] d : data) {
            goods.add(new Goods(String.valueOf(goods.size() + 1), d[0], new BigDecimal(d[1]), Integer.parseInt(d[2])));
        }
    }

    static void install(BackendServer s) {
        MallApi m = new MallApi(s);
        INSTANCES.put(s, m);
        s.route("/static/goods/*", m::picture);
        s.route("/static/banner/*", m::picture);
        s.route("/Appapi/Ddbshop/bannerlist", m::banners);
        s.route("/Appapi/Ddbshop/goodslist", m::goodsList);
        s.route("/Appapi/Ddbshop/goodsdetail", r -> Json.ok("获取成功", m.goods(r.field("goods_id")).detail()));
        s.route("/Appapi/Cart/addcart", m::addCart);
        s.route("/Appapi/Cart/index", r -> Json.ok("获取成功", m.cartRows(r.user())));
        s.route("/Appapi/Cart/asyncupdatecart", m::updateCart);
        s.route("/Appapi/Cart/changenum", m::changeNum);
        s.route("/Appapi/Cart/deletes", m::deleteCart);
        s.route("/Appapi/Cart/submitorder", m::submitOrder);
        s.route("/Appapi/ShopOrder/orderpay", m::orderPay);
        s.route("/Appapi/Payment/getshoppay", m::shopPay);
        s.route("/Appapi/ShopOrder/payresult", m::payResult);
        s.route("/Appapi/ShopOrder/orderlist", m::orderList);
        s.route("/Appapi/ShopOrder/orderdetail", r -> Json.ok("获取成功", m.order(r.user(), r.field("id")).row(true)));
        s.route("/Appapi/ShopOrder/orderjuhehandle", m::handle);
    }

    /** The mall of a running stand-in. */
    public static MallApi of(BackendServer s) {
        return INSTANCES.get(s);
    }

    /** Adds a delivery address to the user's book (the first one is the default); returns its address_id. */
    public String addAddress(User u, String consignee, String mobile, String address) {
        synchronized (s.users) {
            List<Map<String, Object>> book = addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("address_id", String.valueOf(nextId++));
            a.put("consignee", consignee);
            a.put("mobile", mobile);
            a.put("address", address);
            a.put("is_default", book.isEmpty());
            book.add(a);
            return (String) a.get("address_id");
        }
    }

    /** The shop sends a paid order out. */
    public void ship(String ordersn) {
        synchronized (s.users) {
            Order o = orders.get(ordersn);
            o.require(PAID);
            o.status = SHIPPED;
            badges(o.user);
        }
    }

    /** Alipay or WeChat Pay reports the order's open payment session as paid. */
    public void thirdPartyPaid(String ordersn) {
        synchronized (s.users) {
            Order o = orders.get(ordersn);
            o.require(UNPAID);
            if (o.sessionPart == null) {
                throw new Json.Fail("没有待支付的支付单");
            }
            settle(o, o.sessionKind, o.sessionPart);
        }
    }

    /** The order's status name ("待付款", "已完成" …), or null when it is gone. */
    public String statusOf(String ordersn) {
        synchronized (s.users) {
            Order o = orders.get(ordersn);
            return o == null ? null : STATUS[o.status][0];
        }
    }

    /**
     * A catalogue picture: a placeholder of one solid colour, each picture its own (golden-angle
     * hues, in the order the pictures were first asked for).
     */
    private MockResponse picture(ApiRequest r) throws Exception {
        Integer n = pictures.computeIfAbsent(r.path, k -> pictures.size());
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((float) (n * 0.618034 % 1), 0.6f, n % 2 == 0 ? 0.9f : 0.7f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        return BackendServer.jpeg(img);
    }

    private MockResponse banners(ApiRequest r) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(banner("1", r.baseUrl() + "/Appapi/Currency/detail/id/4.html", "", "/static/banner/1.jpg"));
        for (Goods g : goods.subList(0, 2)) {
            list.add(banner("2", "", g.id, "/static/banner/goods" + g.id + ".jpg"));
        }
        return Json.ok("获取成功", list);
    }

    private static Map<String, Object> banner(String typeid, String adurl, String goodsId, String image) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("typeid", typeid);
        b.put("adurl", adurl);
        b.put("goods_id", goodsId);
        b.put("image", image);
        return b;
    }

    /** type 1 catalogue order, 2 best sellers first, 3 by price (lift asc|desc); paged by p. */
    private MockResponse goodsList(ApiRequest r) {
        List<Goods> list = new ArrayList<>(goods);
        String type = String.valueOf(r.field("type"));
        if (type.equals("2")) {
            list.sort(Comparator.comparingInt((Goods g) -> g.sales).reversed());
        } else if (type.equals("3")) {
            Comparator<Goods> byPrice = Comparator.comparing(g -> g.price);
            list.sort("desc".equals(r.field("lift")) ? byPrice.reversed() : byPrice);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Goods g : page(list, r.field("p"))) {
            rows.add(g.row());
        }
        return Json.ok("获取成功", rows);
    }

    private MockResponse addCart(ApiRequest r) {
        Goods g = goods(r.field("goods_id"));
        int num = count(r.field("goods_num"));
        List<CartLine> cart = cart(r.user());
        for (CartLine l : cart) {
            if (l.goods == g) {
                l.num += num;
                return Json.ok("已加入购物车", null);
            }
        }
        cart.add(new CartLine(String.valueOf(nextId++), g, num));
        return Json.ok("已加入购物车", null);
    }

    private List<Map<String, Object>> cartRows(User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CartLine l : cart(u)) {
            Map<String, Object> m = l.goods.row();
            m.put("id", l.id);
            m.put("goods_num", l.num);
            m.put("checked", l.checked);
            rows.add(m);
        }
        return rows;
    }

    /** id flips one line's check mark; checkall "1"/"0" checks or clears all. Answers the checked totals. */
    private MockResponse updateCart(ApiRequest r) {
        List<CartLine> cart = cart(r.user());
        if (r.field("id") != null) {
            CartLine l = line(cart, r.field("id"));
            l.checked = !l.checked;
        }
        if (r.field("checkall") != null) {
            for (CartLine l : cart) {
                l.checked = "1".equals(r.field("checkall"));
            }
        }
        int num = 0;
        BigDecimal price = BigDecimal.ZERO;
        for (CartLine l : cart) {
            if (l.checked) {
                num += l.num;
                price = price.add(l.goods.price.multiply(BigDecimal.valueOf(l.num)));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_num", String.valueOf(num));
        m.put("total_price", money(price));
        return Json.ok("更新成功", m);
    }

    private MockResponse changeNum(ApiRequest r) {
        line(cart(r.user()), r.field("id")).num = count(r.field("goods_num"));
        return Json.ok("修改成功", null);
    }

    private MockResponse deleteCart(ApiRequest r) {
        List<CartLine> cart = cart(r.user());
        List<CartLine> gone = new ArrayList<>();
        for (String id : r.require("ids", "请选择要删除的商品").split(",")) {
            gone.add(line(cart, id.trim()));
        }
        cart.removeAll(gone);
        return Json.ok("删除成功", null);
    }

    /**
     * action "buy_now": goods_id and goods_num; action "cart": goods_id lists cart line ids, and
     * goods_num sets the count when there is a single line. address_id picks an address of the
     * user, else the default one. An empty act previews, "submitorder" places the order.
     */
    private MockResponse submitOrder(ApiRequest r) {
        User u = r.user();
        List<CartLine> lines = new ArrayList<>();
        String action = String.valueOf(r.field("action"));
        if (action.equals("buy_now")) {
            lines.add(new CartLine(null, goods(r.field("goods_id")), count(r.field("goods_num"))));
        } else if (action.equals("cart")) {
            List<CartLine> cart = cart(u);
            for (String id : r.require("goods_id", "请选择商品").split(",")) {
                CartLine l = line(cart, id.trim());
                lines.add(new CartLine(l.id, l.goods, l.num));
            }
            if (lines.size() == 1 && r.field("goods_num") != null) {
                lines.get(0).num = count(r.field("goods_num"));
            }
        } else {
            throw new Json.Fail("参数错误");
        }
        Order o = new Order(u, lines, address(u, r.field("address_id")), r.field("user_note"));
        if ("submitorder".equals(r.field("act"))) {
            if (o.address == null) {
                throw new Json.Fail("请添加收货地址");
            }
            o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
            o.deadline = System.currentTimeMillis() + payWindowSeconds * 1000L;
            orders.put(o.sn, o);
            for (CartLine l : lines) {
                if (l.id != null) {
                    cart(u).remove(line(cart(u), l.id));
                }
            }
            badges(u);
            TIMER.schedule(() -> {
                synchronized (s.users) {
                    expire(o);
                }
            }, payWindowSeconds, TimeUnit.SECONDS);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ordersn", o.sn);
        m.put("address", o.address);
        m.put("goodslist", o.goodsRows());
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("total_num", String.valueOf(o.num()));
        price.put("shipping_price", money(o.shipping));
        price.put("order_amount", money(o.amount));
        m.put("pricearr", price);
        return Json.ok(o.sn == null ? "获取成功" : "下单成功", m);
    }

    /** The amounts the pay screen offers; GTT and points are worth their count in yuan. */
    private MockResponse orderPay(ApiRequest r) {
        User u = r.user();
        Order o = unpaid(u, r.field("ordersn"));
        BigDecimal gtt = s.ledger().balance(u, "gtt");
        BigDecimal ctt = s.ledger().balance(u, "ctt");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_amount", money(o.amount));
        m.put("surplustime", String.valueOf(Math.max(0, (o.deadline - System.currentTimeMillis()) / 1000)));
        m.put("gtt_balance", gtt.toPlainString());
        m.put("rmb", money(gtt));
        m.put("ctt_balance", ctt.toPlainString());
        m.put("ctt_rmb", money(ctt));
        m.put("cttdes", "积分余额" + ctt.toPlainString() + "，可抵扣约￥" + money(ctt.min(o.amount)));
        m.put("des", "需支付￥" + money(o.amount));
        m.put("is_cttpay", ctt.signum() > 0);
        return Json.ok("获取成功", m);
    }

    /**
     * paytype 8 GTT, 11 points: paid at once after the pay password. 4 Alipay, 5 WeChat and their
     * mixes 6/7 (GTT) and 12/13 (points) open a third-party session for the rest; the balance part
     * is taken when the provider reports the session paid.
     */
    private MockResponse shopPay(ApiRequest r) {
        User u = r.user();
        Order o = unpaid(u, r.field("ordersn"));
        String type = String.valueOf(r.field("paytype"));
        String kind = Arrays.asList("6", "7", "8").contains(type) ? "gtt"
                : Arrays.asList("11", "12", "13").contains(type) ? "ctt" : null;
        if (kind == null && !type.equals("4") && !type.equals("5")) {
            throw new Json.Fail("支付方式错误");
        }
        BigDecimal part = BigDecimal.ZERO;
        if (kind != null) {
            if (!u.hasPayPassword()) {
                throw new Json.Fail("请先设置支付密码");
            }
            if (!u.checkPayPassword(r.field("paypwd"))) {
                throw new Json.Fail("支付密码错误");
            }
            part = s.ledger().balance(u, kind).min(o.amount);
        }
        String name = "gtt".equals(kind) ? "GTT" : "积分";
        if (type.equals("8") || type.equals("11")) {
            if (part.compareTo(o.amount) < 0) {
                throw new Json.Fail(name + "不足");
            }
            settle(o, kind, part);
            return Json.ok("支付成功", null);
        }
        if (kind != null && part.compareTo(o.amount) >= 0) {
            throw new Json.Fail(name + "已足够支付,请直接使用" + name + "支付");
        }
        String cash = money(o.amount.subtract(part));
        o.sessionKind = kind;
        o.sessionPart = part;
        Map<String, Object> m = new LinkedHashMap<>();
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        if (type.equals("4") || type.equals("6") || type.equals("12")) {
            // This order string carries only app_id, out_trade_no, total_amount and a nonce, with
            // no sign or sign_type, unlike the order string the Alipay app SDK takes, which the
            // merchant's server signs.
            m.put("alipay", "app_id=standin&out_trade_no=" + o.sn + "&total_amount=" + cash + "&nonce=" + nonce);
        } else {
            m.put("appid", "wxstandin");
            m.put("partnerid", "standin");
            m.put("prepayid", "wx" + o.sn);
            m.put("noncestr", nonce);
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("package", "Sign=WXPay");
            // The sign here is the hex String hashCode of order number, cash amount and nonce,
            // unlike WeChat Pay, whose app-pay sign is an MD5 or HMAC-SHA256 digest of the sorted
            // parameters and the merchant key.
            m.put("sign", Integer.toHexString((o.sn + cash + nonce).hashCode()));
        }
        return Json.ok("获取成功", m);
    }

    private MockResponse payResult(ApiRequest r) {
        Order o = order(r.user(), r.field("ordersn"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ordersn", o.sn);
        m.put("order_amount", money(o.amount));
        m.put("pay_status", o.paid ? "1" : "0");
        return Json.ok("获取成功", m);
    }

    /** status "1".."4" one tab (待付款 … 已完成), anything else every order; newest first, paged by p. */
    private MockResponse orderList(ApiRequest r) {
        User u = r.user();
        String status = String.valueOf(r.field("status"));
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.user == u && (!status.matches("[1-4]") || o.status == Integer.parseInt(status))) {
                list.add(0, o);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : page(list, r.field("p"))) {
            rows.add(o.row(false));
        }
        return Json.ok("获取成功", rows);
    }

    /** method cancel, refund (balance parts go back), receive or del, when the order offers it. */
    private MockResponse handle(ApiRequest r) {
        Order o = order(r.user(), r.field("no"));
        String method = String.valueOf(r.field("method"));
        String msg;
        if (method.equals("cancel")) {
            o.require(UNPAID);
            o.status = CANCELLED;
            o.sessionPart = null;
            msg = "订单已取消";
        } else if (method.equals("refund")) {
            o.require(PAID);
            if (o.paidKind != null) {
                s.ledger().add(o.user, o.paidKind, o.paidPart, "商城订单退款 " + o.sn, "");
            }
            for (CartLine l : o.lines) {
                l.goods.sales -= l.num;
            }
            o.status = REFUNDED;
            msg = "退款成功";
        } else if (method.equals("receive")) {
            o.require(SHIPPED);
            o.status = DONE;
            msg = "已确认收货";
        } else if (method.equals("del")) {
            o.require(DONE, CANCELLED, REFUNDED);
            orders.remove(o.sn);
            msg = "删除成功";
        } else {
            throw new Json.Fail("参数错误");
        }
        badges(o.user);
        return Json.ok(msg, null);
    }

    /** Marks the order paid, taking part from the balance kind (null: none). */
    private void settle(Order o, String kind, BigDecimal part) {
        if (kind != null && part.signum() > 0) {
            s.ledger().add(o.user, kind, part.negate(), "商城订单支付 " + o.sn, ("gtt".equals(kind) ? "GTT" : "积分") + "不足");
            o.paidKind = kind;
            o.paidPart = part;
        }
        o.paid = true;
        o.sessionPart = null;
        o.status = PAID;
        for (CartLine l : o.lines) {
            l.goods.sales += l.num;
        }
        badges(o.user);
    }

    /** Closes the order if it is still unpaid past its deadline. */
    private void expire(Order o) {
        if (o.status == UNPAID && System.currentTimeMillis() >= o.deadline) {
            o.status = CANCELLED;
            o.sessionPart = null;
            badges(o.user);
        }
    }

    /** waitpay, waitsend, waitreceive and finish of getuserinfo, counted from the user's orders. */
    private void badges(User u) {
        int[] n = new int[STATUS.length];
        for (Order o : orders.values()) {
            if (o.user == u) {
                n[o.status]++;
            }
        }
        u.info.put("waitpay", n[UNPAID]);
        u.info.put("waitsend", n[PAID]);
        u.info.put("waitreceive", n[SHIPPED]);
        u.info.put("finish", n[DONE]);
    }

    private Order order(User u, String sn) {
        Order o = sn == null ? null : orders.get(sn);
        if (o == null || o.user != u) {
            throw new Json.Fail("订单不存在");
        }
        return o;
    }

    private Order unpaid(User u, String sn) {
        Order o = order(u, sn);
        expire(o);
        if (o.status == CANCELLED) {
            throw new Json.Fail("订单已关闭");
        }
        o.require(UNPAID);
        return o;
    }

    private Goods goods(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        throw new Json.Fail("商品不存在");
    }

    private List<CartLine> cart(User u) {
        return carts.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private static CartLine line(List<CartLine> cart, String id) {
        for (CartLine l : cart) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        throw new Json.Fail("购物车中没有该商品");
    }

    /** The named address of the user, or the default one when none is named (null if the book is empty). */
    private Map<String, Object> address(User u, String id) {
        List<Map<String, Object>> book = addresses.getOrDefault(u.id, new ArrayList<>());
        for (Map<String, Object> a : book) {
            if (id == null ? Boolean.TRUE.equals(a.get("is_default")) : a.get("address_id").equals(id)) {
                return a;
            }
        }
        if (id != null) {
            throw new Json.Fail("收货地址不存在");
        }
        return null;
    }

    private static int count(String s) {
        try {
            int n = Integer.parseInt(String.valueOf(s).trim());
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Json.Fail("商品数量至少为1");
    }

    private static <T> List<T> page(List<T> list, String p) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(String.valueOf(p)));
        } catch (NumberFormatException ignored) {
            // first page
        }
        int from = Math.min(list.size(), (page - 1) * PAGE);
        return list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static final class Goods {
        final String id;
        final String name;
        final BigDecimal price;
        int sales;

        Goods(String id, String name, BigDecimal price, int sales) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.sales = sales;
        }

        Map<String, Object> row() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_id", id);
            m.put("goods_name", name);
            m.put("price", money(price));
            m.put("thumb", "/static/goods/" + id + ".jpg");
            m.put("sales_sum", sales);
            return m;
        }

        Map<String, Object> detail() {
            Map<String, Object> m = row();
            m.put("content", "<p>" + name + "</p><p>商城自营，积分兑换，满" + FREE_SHIPPING_FROM + "包邮。</p>");
            return m;
        }
    }

    private static final class CartLine {
        final String id;
        final Goods goods;
        int num;
        boolean checked = true;

        CartLine(String id, Goods goods, int num) {
            this.id = id;
            this.goods = goods;
            this.num = num;
        }
    }

    private static final class Order {
        final User user;
        final List<CartLine> lines;
        final Map<String, Object> address;
        final String note;
        final BigDecimal shipping;
        final BigDecimal amount;
        final String addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String sn;
        long deadline;
        int status = UNPAID;
        /** The open third-party session: balance kind (or null) and part (null: no session). */
        String sessionKind;
        BigDecimal sessionPart;
        boolean paid;
        /** The balance kind and part it was paid with (kind null: none). */
        String paidKind;
        BigDecimal paidPart;

        Order(User user, List<CartLine> lines, Map<String, Object> address, String note) {
            this.user = user;
            this.lines = lines;
            this.address = address == null ? null : new LinkedHashMap<>(address);
            this.note = note;
            BigDecimal sum = BigDecimal.ZERO;
            for (CartLine l : lines) {
                sum = sum.add(l.goods.price.multiply(BigDecimal.valueOf(l.num)));
            }
            shipping = sum.compareTo(FREE_SHIPPING_FROM) >= 0 ? BigDecimal.ZERO : SHIPPING;
            amount = sum.add(shipping);
        }

        int num() {
            int n = 0;
            for (CartLine l : lines) {
                n += l.num;
            }
            return n;
        }

        /** Fails unless the order is in one of the states. */
        void require(int... states) {
            for (int st : states) {
                if (status == st) {
                    return;
                }
            }
            throw new Json.Fail("订单" + STATUS[status][0] + ",不能进行此操作");
        }

        List<Map<String, Object>> goodsRows() {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (CartLine l : lines) {
                Map<String, Object> m = l.goods.row();
                m.put("goods_num", l.num);
                m.put("total_fee", money(l.goods.price.multiply(BigDecimal.valueOf(l.num))));
                m.put("orderid", sn);
                m.put("goodsstatus", status == REFUNDED ? "已退款" : "");
                rows.add(m);
            }
            return rows;
        }

        Map<String, Object> row(boolean detail) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ordersn", sn);
            m.put("shopname", "G商城");
            m.put("add_time", addTime);
            m.put("statusstr", STATUS[status][0]);
            m.put("order_amount", money(amount));
            m.put("goods_num", String.valueOf(num()));
            m.put("orderstatus", STATUS[status][1]);
            m.put("goodslist", goodsRows());
            if (detail) {
                m.put("shipping_price", money(shipping));
                m.put("address", address);
                m.put("user_note", note);
            }
            return m;
        }
    }
}
