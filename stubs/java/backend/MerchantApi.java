// Backend stand-in: merchant administration endpoints of the in-memory test backend (not the real server).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * A provider's merchants (getLists), becoming a provider, a merchant's shops and staff.
 * A merchant belongs to the provider whose mobile is its {@code fuwushang_phone}. Staff are
 * accounts of typeid 3, each tied to one shop of its merchant; their photos are served where
 * their rows say. A merchant is given its first shop the first time its shops are looked up.
 */
final class MerchantApi {

    private final BackendServer s;
    private final Users users;
    private final List<Shop> shops = new ArrayList<>();
    /** Each staff account and its shop. */
    private final Map<User, Shop> staff = new LinkedHashMap<>();
    /** Merchants that have been given their first shop. */
    private final Set<User> started = new HashSet<>();
    private int nextShopId = 1;

    private MerchantApi(BackendServer s) {
        this.s = s;
        this.users = s.users;
    }

    static void install(BackendServer s) {
        MerchantApi m = new MerchantApi(s);
        s.route("/Appapi/Mystore/getLists", m::merchants);
        s.route("/Appapi/Member/becomefuwushang", m::becomeProvider);
        s.route("/Appapi/Mystore/getstorelist", r -> Json.ok("获取成功", m.shopList(r)));
        s.route("/Appapi/Mystore/storeadd", r -> m.saveShop(r, null));
        s.route("/Appapi/Mystore/storeedit", r -> m.saveShop(r, m.shop(merchant(r), r.field("id"))));
        s.route("/Appapi/Mystore/storedel", m::deleteShop);
        s.route("/Appapi/Mystore/getstoreuser", r -> Json.ok("获取成功", m.staffList(r)));
        s.route("/Appapi/Mystore/storeadduser", m::addStaff);
        s.route("/Appapi/Mystore/storeedituser", m::editStaff);
        s.route("/Appapi/Mystore/staffdel", m::deleteStaff);
    }

    /** The merchants whose provider is the caller, with their takings and the sums. */
    private MockResponse merchants(ApiRequest r) {
        User me = r.user();
        BigDecimal today = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : users.all()) {
            if (u.typeid != 2 || !me.mobile.equals(u.info.get("fuwushang_phone"))) {
                continue;
            }
            BigDecimal t = new BigDecimal(String.valueOf(u.info.get("today_money")));
            BigDecimal all = new BigDecimal(String.valueOf(u.info.get("total_money")));
            today = today.add(t);
            total = total.add(all);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", u.id);
            row.put("user_id", u.id);
            row.put("merchant_name", u.info.get("merchant_name"));
            row.put("status", u.info.get("merchant_regstatus"));
            row.put("type_name", "1".equals(String.valueOf(u.info.get("merchant_types"))) ? "个人商户" : "企业商户");
            row.put("add_time", new SimpleDateFormat("yyyy-MM-dd").format(u.created));
            row.put("today_money", t.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.put("total_money", all.setScale(2, RoundingMode.HALF_UP).toPlainString());
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("today_all_money", today.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("total_all_money", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        data.put("list", list);
        return Json.ok("获取成功", data);
    }

    /** A plain user or a merchant becomes a service provider (typeid 1). */
    private MockResponse becomeProvider(ApiRequest r) {
        User u = r.user();
        if (u.typeid == 1 || Boolean.TRUE.equals(u.info.get("is_fuwushang"))) {
            throw new Json.Fail("您已经是服务商了");
        }
        if (u.typeid != 0 && u.typeid != 2) {
            throw new Json.Fail("当前身份不能申请成为服务商");
        }
        u.typeid = 1;
        u.info.put("identity_id", 1);
        u.info.put("is_fuwushang", true);
        return Json.ok("恭喜您成为服务商", null);
    }

    private Map<String, Object> shopList(ApiRequest r) {
        User m = merchant(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop shop : page(shopsOf(m), r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(shop.id));
            row.put("name", shop.name);
            row.put("businesstime", shop.businesstime);
            row.put("address", shop.address);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        return data;
    }

    /** storeadd (shop null) or storeedit: name, businesstime, address, photo (optional on edit). */
    private MockResponse saveShop(ApiRequest r, Shop shop) {
        User m = merchant(r);
        boolean add = shop == null;
        String name = r.require("name", "请输入门店名称");
        String time = r.require("businesstime", "请输入营业时间");
        String address = r.require("address", "请输入门店地址");
        ApiRequest.Upload photo = add ? r.requireFile("photo", "请上传门店照片") : r.files.get("photo");
        for (Shop other : shopsOf(m)) {
            if (other != shop && other.name.equals(name)) {
                throw new Json.Fail("门店名称已存在");
            }
        }
        if (add) {
            shop = new Shop(nextShopId++, m);
            shops.add(shop);
        }
        shop.name = name;
        shop.businesstime = time;
        shop.address = address;
        if (photo != null) {
            shop.photo = photo;
        }
        return Json.ok(add ? "添加成功" : "修改成功", null);
    }

    private MockResponse deleteShop(ApiRequest r) {
        Shop shop = shop(merchant(r), r.field("id"));
        if (staff.containsValue(shop)) {
            throw new Json.Fail("该门店下还有员工,无法删除");
        }
        shops.remove(shop);
        return Json.ok("删除成功", null);
    }

    private List<Map<String, Object>> staffList(ApiRequest r) {
        User m = merchant(r);
        List<User> mine = new ArrayList<>();
        for (Map.Entry<User, Shop> e : staff.entrySet()) {
            if (e.getValue().merchant == m) {
                mine.add(e.getKey());
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : page(mine, r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(u.id));
            row.put("photo", u.info.get("photo"));
            row.put("realname", u.realname);
            row.put("mobile", u.mobile);
            row.put("storeid", String.valueOf(staff.get(u).id));
            row.put("storename", staff.get(u).name);
            rows.add(row);
        }
        return rows;
    }

    /** A new staff account: realname, mobile, password, storeid and a photo. */
    private MockResponse addStaff(ApiRequest r) {
        User m = merchant(r);
        String realname = r.require("realname", "请输入员工姓名");
        String mobile = r.require("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Json.Fail("手机号格式错误");
        }
        if (users.get(mobile) != null) {
            throw new Json.Fail("该手机号已注册");
        }
        String password = r.require("password", "请输入登录密码");
        if (password.length() < 6) {
            throw new Json.Fail("密码长度不能少于6位");
        }
        Shop shop = shop(m, r.field("storeid"));
        ApiRequest.Upload photo = r.requireFile("photo", "请上传员工照片");
        User u = users.add(mobile, password, 3);
        u.realname = realname;
        // The merchant vouches for its staff, so they need no real-name authentication of their own.
        u.auth = true;
        u.files.put("photo", photo);
        u.info.put("photo", "/Uploads/staff/" + u.id + "_" + photo.filename);
        s.serve((String) u.info.get("photo"), photo);
        u.employer = m;
        u.info.put("merchant_name", m.info.get("merchant_name"));
        u.info.put("fuwushang_phone", m.info.get("fuwushang_phone"));
        staff.put(u, shop);
        return Json.ok("添加成功", null);
    }

    /** storeedituser: id, realname, storeid. */
    private MockResponse editStaff(ApiRequest r) {
        User m = merchant(r);
        User u = staffOf(m, r.field("id"));
        String realname = r.require("realname", "请输入员工姓名");
        staff.put(u, shop(m, r.field("storeid")));
        u.realname = realname;
        return Json.ok("修改成功", null);
    }

    /** The account stays, as a plain user no longer tied to the merchant. */
    private MockResponse deleteStaff(ApiRequest r) {
        User u = staffOf(merchant(r), r.field("id"));
        staff.remove(u);
        u.employer = null;
        u.typeid = 0;
        u.info.put("identity_id", 0);
        u.info.put("merchant_name", "");
        u.info.put("fuwushang_phone", "");
        return Json.ok("删除成功", null);
    }

    /** The caller, who must be a merchant. */
    private static User merchant(ApiRequest r) {
        User u = r.user();
        if (u.typeid != 2) {
            throw new Json.Fail("仅商家可管理门店和员工");
        }
        return u;
    }

    /** The merchant's shops; the first is its own, under its merchant name and shop address. */
    private List<Shop> shopsOf(User m) {
        if (started.add(m)) {
            Shop first = new Shop(nextShopId++, m);
            String name = (String) m.info.get("merchant_name");
            first.name = ApiRequest.isBlank(name) ? "总店" : name;
            first.businesstime = "";
            first.address = s.shopAddresses.getOrDefault(m.id, "");
            shops.add(first);
        }
        List<Shop> out = new ArrayList<>();
        for (Shop shop : shops) {
            if (shop.merchant == m) {
                out.add(shop);
            }
        }
        return out;
    }

    private Shop shop(User m, String id) {
        for (Shop shop : shopsOf(m)) {
            if (String.valueOf(shop.id).equals(id)) {
                return shop;
            }
        }
        throw new Json.Fail("请选择门店");
    }

    private User staffOf(User m, String id) {
        for (Map.Entry<User, Shop> e : staff.entrySet()) {
            if (String.valueOf(e.getKey().id).equals(id) && e.getValue().merchant == m) {
                return e.getKey();
            }
        }
        throw new Json.Fail("员工不存在");
    }

    /** Page p (from 1) of 10 rows. */
    private static <T> List<T> page(List<T> all, ApiRequest r) {
        int p = Math.max(1, Integer.parseInt(r.field("p") == null ? "1" : r.field("p")));
        return all.subList(Math.min(all.size(), (p - 1) * 10), Math.min(all.size(), p * 10));
    }

    private static final class Shop {
        final int id;
        final User merchant;
        String name;
        String businesstime;
        String address;
        ApiRequest.Upload photo;

        Shop(int id, User merchant) {
            this.id = id;
            this.merchant = merchant;
        }
    }
}
