// Backend stand-in: addresses, bank cards, the settlement card and bank branches of the in-memory
// test backend (not the real server).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * addresslist, addressshow, address, setdefault, bankcardlist, bankcard, cardInfoEdit and
 * branchList. Addresses and cards are kept per user; a user with addresses always has exactly one
 * default. Region ids follow the app's res/raw/region.json, bank codes its res/raw/bank.json.
 */
final class AddressBankApi {

    /** Regions by id: province XX0000, city XXYY00, district XXYYZZ. */
    static final Map<String, String> REGIONS = new LinkedHashMap<>();
    static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        String[] regions = {"440000 广东省", "440100 广州市", "440104 越秀区", "440106 天河区", "440300 深圳市",
                "440304 福田区", "440305 南山区", "330000 浙江省", "330100 杭州市", "330102 上城区", "330106 西湖区",
                "330200 宁波市", "330203 海曙区", "330205 江北区", "320000 江苏省", "320100 南京市", "320102 玄武区",
                "320106 鼓楼区", "320500 苏州市", "320506 吴中区", "320508 姑苏区"};
        for (String r : regions) {
            REGIONS.put(r.substring(0, 6), r.substring(7));
        }
        String[] banks = {"102 中国工商银行", "103 中国农业银行", "104 中国银行", "105 中国建设银行", "308 招商银行"};
        for (String b : banks) {
            BANKS.put(b.substring(0, 3), b.substring(4));
        }
    }

    private final Map<Integer, List<Map<String, Object>>> addresses;
    private final Map<Integer, List<Map<String, Object>>> cards = new HashMap<>();
    private int nextId = 1;

    private AddressBankApi(BackendServer s) {
        addresses = s.addresses;
    }

    static void install(BackendServer s) {
        AddressBankApi a = new AddressBankApi(s);
        s.route("/Appapi/Ddbshop/addresslist", r -> Json.ok("获取成功", a.addressList(r.user())));
        s.route("/Appapi/Ddbshop/addressshow", r -> Json.ok("获取成功", a.find(a.addresses, r.user(),
                r.require("aid", "地址不存在"), "address_id", "地址不存在")));
        s.route("/Appapi/Ddbshop/address", a::editAddress);
        s.route("/Appapi/Ddbshop/setdefault", r -> {
            User u = r.user();
            a.setDefault(u, a.find(a.addresses, u, r.require("aid", "地址不存在"), "address_id", "地址不存在"));
            return Json.ok("设置成功", null);
        });
        s.route("/Appapi/Ddbshop/bankcardlist", r -> Json.ok("获取成功", a.list(a.cards, r.user())));
        s.route("/Appapi/Ddbshop/bankcard", a::editCard);
        s.route("/appapi/test/branchList", r -> Json.ok("获取成功", branches(r.require("bank_code", "请选择开户银行"))));
        s.route("/Appapi/Test/cardInfoEdit", a::cardInfoEdit);
    }

    /** The user's addresses, the default first, each with its full text. */
    private List<Map<String, Object>> addressList(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(addresses, u)) {
            out.add(Boolean.TRUE.equals(m.get("is_default")) ? 0 : out.size(), m);
        }
        return out;
    }

    /** Adds (no aid), edits or, with act "del", deletes an address; a deleted default passes to the first left. */
    private MockResponse editAddress(ApiRequest r) {
        User u = r.user();
        List<Map<String, Object>> mine = list(addresses, u);
        String aid = r.field("aid");
        if ("del".equals(r.field("act"))) {
            Map<String, Object> m = find(addresses, u, r.require("aid", "地址不存在"), "address_id", "地址不存在");
            mine.remove(m);
            if (Boolean.TRUE.equals(m.get("is_default")) && !mine.isEmpty()) {
                setDefault(u, mine.get(0));
            }
            return Json.ok("删除成功", null);
        }
        String consignee = r.require("consignee", "请输入收货人");
        String mobile = r.require("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Json.Fail("手机号格式错误");
        }
        String province = r.field("province");
        String city = r.field("city");
        String district = r.field("district");
        if (!isChild(province, city) || !isChild(city, district)) {
            throw new Json.Fail("请选择所在地区");
        }
        String detail = r.require("address", "请输入详细地址");
        Map<String, Object> m = ApiRequest.isBlank(aid) ? new LinkedHashMap<>()
                : find(addresses, u, aid, "address_id", "地址不存在");
        if (m.isEmpty()) {
            m.put("address_id", String.valueOf(nextId++));
            m.put("is_default", false);
            mine.add(m);
        }
        m.put("consignee", consignee);
        m.put("mobile", mobile);
        m.put("address", REGIONS.get(province) + REGIONS.get(city) + REGIONS.get(district) + detail);
        m.put("province", province);
        m.put("city", city);
        m.put("district", district);
        if ("1".equals(r.field("is_default")) || mine.size() == 1) {
            setDefault(u, m);
        }
        return Json.ok(ApiRequest.isBlank(aid) ? "添加成功" : "修改成功", null);
    }

    private void setDefault(User u, Map<String, Object> chosen) {
        for (Map<String, Object> m : list(addresses, u)) {
            m.put("is_default", m == chosen);
        }
    }

    /** Adds (no bid), edits or, with act "del", deletes a card; a user's card numbers are unique. */
    private MockResponse editCard(ApiRequest r) {
        User u = r.user();
        List<Map<String, Object>> mine = list(cards, u);
        String bid = r.field("bid");
        if ("del".equals(r.field("act"))) {
            mine.remove(find(cards, u, r.require("bid", "银行卡不存在"), "bid", "银行卡不存在"));
            return Json.ok("删除成功", null);
        }
        String cardNo = r.require("card_no", "请输入银行卡号");
        if (!cardNo.matches("\\d{12,19}")) {
            throw new Json.Fail("银行卡号格式错误");
        }
        String realname = r.require("realname", "请输入持卡人姓名");
        Map<String, Object> m = ApiRequest.isBlank(bid) ? new LinkedHashMap<>() : find(cards, u, bid, "bid", "银行卡不存在");
        for (Map<String, Object> other : mine) {
            if (other != m && cardNo.equals(other.get("card_no"))) {
                throw new Json.Fail("该银行卡已添加");
            }
        }
        if (m.isEmpty()) {
            m.put("bid", String.valueOf(nextId++));
            mine.add(m);
        }
        m.put("card_no", cardNo);
        m.put("realname", realname);
        return Json.ok(ApiRequest.isBlank(bid) ? "添加成功" : "修改成功", null);
    }

    /**
     * Replaces the settlement card: a new number of at least 10 digits, a listed bank, a branch of
     * that bank in the chosen city; a private account (card_type 1) also needs the holder's ID
     * number, its validity and the reserved mobile.
     */
    private MockResponse cardInfoEdit(ApiRequest r) {
        User u = r.user();
        if (u.typeid == 1 || u.typeid == 4) {
            throw new Json.Fail("请先申请成为商家");
        }
        String cardNo = r.require("card_no", "请输入收款人账户号");
        if (!cardNo.matches("\\d{10,30}")) {
            throw new Json.Fail("银行卡号不得低于10位数");
        }
        if (cardNo.equals(u.info.get("cardno"))) {
            throw new Json.Fail("相同卡号不可修改");
        }
        String prov = r.field("prov_id");
        String area = r.field("area_id");
        if (!isChild(prov, area)) {
            throw new Json.Fail("请选择银行卡所在省市");
        }
        String bankCode = r.require("bank_code", "请选择开户银行");
        String branchCode = r.field("branch_code");
        Map<String, Object> branch = null;
        for (Map<String, Object> b : branches(bankCode)) {
            if (b.get("branch_code").equals(branchCode) && b.get("branch_name").equals(r.field("branch_name"))) {
                branch = b;
            }
        }
        if (branch == null) {
            throw new Json.Fail("请选择开户支行");
        }
        if (!branchCode.substring(3, 7).equals(area.substring(0, 4))) {
            throw new Json.Fail("开户支行不在所选地区");
        }
        if ("1".equals(r.field("card_type"))) {
            if (!r.require("cert_no", "请输入持卡人证件号").matches("\\d{17}[\\dXx]")) {
                throw new Json.Fail("证件号格式错误");
            }
            String begin = r.require("cert_begin_date", "请选择证件有效期");
            String end = "1".equals(r.field("cert_validity_type")) ? "" : r.require("cert_end_date", "请选择证件有效期");
            if (!end.isEmpty() && end.compareTo(begin) <= 0) {
                throw new Json.Fail("证件结束日期须晚于开始日期");
            }
            if (!r.require("mp", "请输入银行预留手机号").matches("1\\d{10}")) {
                throw new Json.Fail("手机号格式错误");
            }
        }
        u.info.put("cardno", cardNo);
        return Json.ok("结算卡已更换为" + BANKS.get(bankCode) + "尾号" + cardNo.substring(cardNo.length() - 4)
                + "的账户(" + branch.get("branch_name") + ")", null);
    }

    /** One branch per bank and district: code = bank code + district id + "001". */
    private static List<Map<String, Object>> branches(String bankCode) {
        String bank = BANKS.get(bankCode);
        if (bank == null) {
            throw new Json.Fail("银行不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String> d : REGIONS.entrySet()) {
            if (!d.getKey().endsWith("00")) {
                String city = REGIONS.get(d.getKey().substring(0, 4) + "00");
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("branch_name", bank + city.replace("市", "") + d.getValue().replace("区", "") + "支行");
                b.put("branch_code", bankCode + d.getKey() + "001");
                out.add(b);
            }
        }
        return out;
    }

    /** True when child is a region directly under parent (a city of a province, a district of a city). */
    private static boolean isChild(String parent, String child) {
        if (parent == null || child == null || !REGIONS.containsKey(parent) || !REGIONS.containsKey(child)
                || child.equals(parent)) {
            return false;
        }
        String prefix = parent.endsWith("0000") ? parent.substring(0, 2) : parent.substring(0, 4);
        return child.startsWith(prefix) && (parent.endsWith("0000") ? child.endsWith("00") : !child.endsWith("00"));
    }

    private List<Map<String, Object>> list(Map<Integer, List<Map<String, Object>>> all, User u) {
        return all.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    /** The user's entry whose key field equals id, or a failure with message. */
    private Map<String, Object> find(Map<Integer, List<Map<String, Object>>> all, User u, String id, String key,
                                     String message) {
        for (Map<String, Object> m : list(all, u)) {
            if (id.equals(m.get(key))) {
                return m;
            }
        }
        throw new Json.Fail(message);
    }
}
