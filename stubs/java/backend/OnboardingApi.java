// Backend stand-in: merchant onboarding endpoints of the in-memory test backend (not the real server).
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;

/**
 * Merchant applications: individual (test/person), enterprise (test/company), the older Mystore
 * forms and the store form (stroejion); image uploads (test/upload, Currency/yeepayupload), each
 * served afterwards at its path; the stored application for editing (storejoin_edit); merchant
 * classes. A user has one application: sending again replaces it (same storeid) and puts it back
 * under review, which getuserinfo reports as merchant_regstatus 1. A service-provider code is the
 * provider's mobile. Region ids follow the app's res/raw/region.json, bank codes its bank.json.
 */
public final class OnboardingApi {

    /** Long-term certificates end on this date. */
    static final String LONG_TERM = "29991231";
    private static final String MOBILE = "1\\d{10}";
    private static final String ID = "\\d{17}[\\dXx]";
    private static final String CARD = "\\d{12,19}";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    /** Regions and banks: the address book's reference data. */
    private static final Map<String, String> REGIONS = AddressBankApi.REGIONS;
    private static final Map<String, String> BANKS = AddressBankApi.BANKS;
    /** Merchant classes: two-digit codes, each with four-digit sub-classes. */
    private static final String[] CLASSES = {"01 餐饮", "0101 中餐", "0102 快餐小吃", "02 零售", "0201 便利店",
            "0202 超市"};
    /**
     * StoreJoinDetailBean keys, each with where it comes from in an individual's and in an
     * enterprise's application (null: not asked). The older forms send the keys themselves.
     */
    private static final String[][] DETAIL = {
            {"merchant_name", "merchant_name", "reg_name"}, {"merFullName", null, "card_name"},
            {"merCertNo", null, "license_code"}, {"realname", "reg_name", "legal_name"},
            {"mobile", "mp_phone", "contact_mobile_no"}, {"idcard", "cert_no", "legal_cert_no"},
            {"cardno", "card_no", "card_no"}, {"province", "prov_id", "prov_id"}, {"city", "area_id", "area_id"},
            {"district", "district_id", "district_id"}, {"address", "detail_addr", "detail_addr"},
            {"bankprovince", "bank_prov_id", "bank_prov_id"}, {"bankcity", "bank_area_id", "bank_area_id"},
            {"headbankcode", "bank_code", "bank_code"}, {"bankcode", null, "branch_code"},
            {"contactname", null, "contact_name"}, {"contactmobile", "contact_mobile_no", "contact_mobile_no"},
            {"contactemail", "contact_email", "contact_email"}, {"idcard_a", null, "legal_cert_front_pic"},
            {"idcard_b", null, "legal_cert_back_pic"}, {"uni_credit_code_a", null, "org_code_pic"},
            {"op_bank_code_a", null, "reg_acct_pic"}, {"hand_idcard_a", null, "comp_pic1"},
            {"cashier_scene_a", null, "comp_pic2"}, {"business_site_a", null, "comp_pic3"},
            {"business_place_a", null, null}};
    /** Enterprise images, each with the message when it is required and missing. */
    private static final String[][] COMPANY_PICS = {{"license_pic", "请上传营业执照照片"}, {"tax_reg_pic", null},
            {"org_code_pic", null}, {"reg_acct_pic", null}, {"legal_cert_front_pic", "请上传法人身份证正面"},
            {"legal_cert_back_pic", "请上传法人身份证背面"}, {"comp_pic1", null}, {"comp_pic2", null},
            {"comp_pic3", null}, {"settle_cert_front_pic", "请上传结算人身份证正面"},
            {"settle_cert_back_pic", "请上传结算人身份证背面"}, {"settle_card_front_pic", "请上传结算卡正面"},
            {"settle_card_back_pic", "请上传结算卡背面"}};

    /** Applications and uploads by user; users of different servers are different objects. */
    private static final Map<User, Application> APPLICATIONS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<String, Stored> FILES = Collections.synchronizedMap(new HashMap<>());
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private OnboardingApi() {
    }

    static void install(BackendServer s) {
        s.route("/Appapi/test/upload", r -> upload(s, r, "file"));
        s.route("/Appapi/Currency/yeepayupload", r -> upload(s, r, "upyeepay"));
        s.route("/appapi/test/person", r -> person(s, r));
        s.route("/appapi/test/company", r -> company(s, r));
        for (String[] form : new String[][]{{"personreginfoadd", "2"}, {"individualreginfoadd", "2"},
                {"enterprisereginfoadd", "3"}}) {
            s.route("/Appapi/Mystore/" + form[0], r -> older(r, form[1]));
        }
        s.route("/Appapi/Mystore/stroejion", OnboardingApi::storeForm);
        s.route("/Appapi/Mystore/storejoin_edit", OnboardingApi::detail);
        s.route("/Appapi/Currency/merchantclass", r -> {
            String codes = ApiRequest.isBlank(r.field("codes")) ? "" : r.field("codes").trim();
            List<Map<String, String>> list = new ArrayList<>();
            for (String c : CLASSES) {
                String code = c.substring(0, c.indexOf(' '));
                if (code.length() == codes.length() + 2 && code.startsWith(codes)) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("title", c.substring(code.length() + 1));
                    row.put("codes", code);
                    list.add(row);
                }
            }
            return Json.ok("获取成功", list);
        });
    }

    /** The user's application, or null. */
    public static Application application(User u) {
        return APPLICATIONS.get(u);
    }

    /** Keeps a JPEG or PNG image, serves it at its path and answers that path (original). */
    private static MockResponse upload(BackendServer s, ApiRequest r, String part) {
        User u = r.user();
        ApiRequest.Upload file = image(r, part, "请选择图片");
        int n = NEXT.getAndIncrement();
        String path = "/Uploads/merchant/" + u.id + "_" + n + (file.bytes[0] == (byte) 0x89 ? ".png" : ".jpg");
        FILES.put(path, new Stored(u, file));
        s.serve(path, file);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("original", path);
        data.put("other", "img" + n);
        return Json.ok("上传成功", data);
    }

    private static MockResponse person(BackendServer s, ApiRequest r) {
        User u = applicant(r);
        r.require("merchant_name", "请输入店铺名称");
        region(r, "请选择店铺所在省/市/区", "prov_id", "area_id", "district_id");
        r.require("detail_addr", "请输入店铺详细地址");
        r.require("reg_name", "请输入法人姓名");
        match(r, "cert_no", ID, "请输入正确的身份证号");
        validity(r, null, "cert_begin_date", "cert_end_date", "身份证");
        match(r, "mp_phone", MOBILE, "请输入正确的手机号");
        bank(r);
        match(r, "contact_mobile_no", MOBILE, "请输入正确的联系人手机号");
        match(r, "contact_email", EMAIL, "请输入正确的邮箱");
        return save(u, new Application("2", 1, r.fields), leader(s, r, u));
    }

    private static MockResponse company(BackendServer s, ApiRequest r) {
        User u = applicant(r);
        r.require("reg_name", "请输入商户名称");
        r.require("short_name", "请输入商户简称");
        r.require("license_code", "请输入营业执照号");
        validity(r, "license_validity_type", "license_begin_date", "license_end_date", "营业执照");
        region(r, "请选择营业执照所在省/市/区", "reg_prov_id", "reg_area_id", "reg_district_id");
        r.require("reg_detail", "请输入注册详细地址");
        region(r, "请选择店铺所在省/市/区", "prov_id", "area_id", "district_id");
        r.require("detail_addr", "请输入店铺详细地址");
        r.require("legal_name", "请输入法人真实姓名");
        match(r, "legal_cert_no", ID, "请输入正确的法人身份证号");
        validity(r, "legal_cert_validity_type", "legal_cert_begin_date", "legal_cert_end_date", "法人身份证");
        r.require("contact_name", "请输入联系人姓名");
        match(r, "contact_mobile_no", MOBILE, "请输入正确的联系人手机号");
        if (!ApiRequest.isBlank(r.field("contact_email"))) {
            match(r, "contact_email", EMAIL, "请输入正确的邮箱");
        }
        match(r, "busi_type", "[12]", "请选择商户类型");
        r.require("service_phone", "请输入客服电话");
        boolean corporate = match(r, "card_type", "[012]", "请选择结算账户类型").equals("0");
        r.require("card_name", "请输入开户名称");
        bank(r);
        if (!corporate) {
            match(r, "cert_no", ID, "请输入正确的持卡人证件号");
            validity(r, "cert_validity_type", "cert_begin_date", "cert_end_date", "持卡人证件");
            match(r, "mp", MOBILE, "请输入正确的预留手机号");
        }
        Application a = new Application("3", 2, r.fields);
        for (String[] pic : COMPANY_PICS) {
            String path = r.field(pic[0]);
            if (ApiRequest.isBlank(path)) {
                String missing = pic[0].equals("reg_acct_pic") && corporate ? "对公账户请上传开户许可证" : pic[1];
                if (missing != null) {
                    throw new Json.Fail(missing);
                }
                continue;
            }
            Stored f = FILES.get(path);
            if (f == null || f.owner != u) {
                throw new Json.Fail("图片已失效,请重新上传");
            }
            a.files.put(pic[0], f.file);
        }
        return save(u, a, leader(s, r, u));
    }

    /** personreginfoadd, individualreginfoadd and enterprisereginfoadd (the older forms). */
    private static MockResponse older(ApiRequest r, String typeid) {
        User u = applicant(r);
        r.require("merchant_name", "请输入商户名称");
        region(r, "请选择所在地区", "province");
        r.require("address", "请输入详细地址");
        r.require("realname", "请输入法人姓名");
        match(r, "mobile", MOBILE, "请输入正确的手机号");
        match(r, "idcard", ID, "请输入正确的身份证号");
        bankCard(r, "cardno", "headbankcode");
        Application old = APPLICATIONS.get(u);
        if ("edit".equals(r.field("act")) && (old == null || !String.valueOf(old.storeid).equals(r.field("storeid")))) {
            throw new Json.Fail("商家信息不存在");
        }
        return save(u, new Application(typeid, 0, r.fields), null);
    }

    /** stroejion: the store form with the ID photos and the shop front. */
    private static MockResponse storeForm(ApiRequest r) {
        User u = applicant(r);
        String name = r.require("storename", "请输入商家的店铺名称");
        region(r, "请选择省/市/区", "province", "city", "district");
        r.require("address", "请输入商家的店铺详细地址");
        r.require("realname", "请输入店铺法人姓名");
        match(r, "mobile", MOBILE, "请输入正确的手机号");
        match(r, "idcard", ID, "请输入正确的法人身份证号码");
        Application a = new Application("1", 0, r.fields);
        a.fields.put("merchant_name", name);
        a.files.put("organizationfile", image(r, "organizationfile", "请上传身份证正面照"));
        a.files.put("license2", image(r, "license2", "请上传身份证反面照"));
        a.files.put("shopfile", image(r, "shopfile", "请上传店铺门头"));
        return save(u, a, null);
    }

    /** storejoin_edit: the caller's application of that storeid and typeid in StoreJoinDetailBean's keys. */
    private static MockResponse detail(ApiRequest r) {
        Application a = APPLICATIONS.get(r.user());
        if (a == null || !String.valueOf(a.storeid).equals(r.field("storeid")) || !a.typeid.equals(r.field("typeid"))) {
            throw new Json.Fail("商家信息不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (String[] row : DETAIL) {
            String key = row[a.form];
            d.put(row[0], key == null || a.fields.get(key) == null ? "" : a.fields.get(key));
        }
        for (String k : new String[]{"province", "city", "district", "bankprovince", "bankcity"}) {
            d.put(k + "_cn", REGIONS.getOrDefault(d.get(k), ""));
        }
        d.put("requestno", "R" + a.storeid);
        d.put("certtype", 1);
        d.put("isorgcodelong", "0");
        return Json.ok("获取成功", d);
    }

    /**
     * Keeps the application (in place of an earlier one, whose storeid it takes) and puts the user
     * under review, linked to the provider if one is named.
     */
    private static MockResponse save(User u, Application a, User leader) {
        Application old = APPLICATIONS.get(u);
        a.storeid = old == null ? NEXT.getAndIncrement() : old.storeid;
        APPLICATIONS.put(u, a);
        u.info.put("merchant_regstatus", 1);
        u.info.put("merchant_types", a.typeid.equals("3") ? 2 : 1);
        if (leader != null) {
            u.info.put("fuwushang_phone", leader.mobile);
        }
        return Json.ok("提交成功,请等待审核", null);
    }

    private static User applicant(ApiRequest r) {
        User u = r.user();
        if (u.typeid == 2 || u.typeid == 3) {
            throw new Json.Fail("您已是商家,无需申请入驻");
        }
        return u;
    }

    /** The service provider whose mobile first_leader is, or null when none is given. */
    private static User leader(BackendServer s, ApiRequest r, User u) {
        String code = r.field("first_leader");
        if (ApiRequest.isBlank(code)) {
            return null;
        }
        User p = s.users.get(code);
        if (p == null || p == u || (p.typeid != 1 && !Boolean.TRUE.equals(p.info.get("is_fuwushang")))) {
            throw new Json.Fail("服务商编码不存在");
        }
        return p;
    }

    private static String match(ApiRequest r, String key, String regex, String message) {
        String v = r.require(key, message);
        if (!v.matches(regex)) {
            throw new Json.Fail(message);
        }
        return v;
    }

    /** Province, city and district ids (as many as keys are given), each inside the one before. */
    private static void region(ApiRequest r, String message, String... keys) {
        String parent = "";
        for (int level = 0; level < keys.length; level++) {
            String id = r.require(keys[level], message);
            if (!REGIONS.containsKey(id) || !id.startsWith(parent.substring(0, 2 * level))
                    || id.endsWith("0000") != (level == 0) || id.endsWith("00") != (level < 2)) {
                throw new Json.Fail(message);
            }
            parent = id;
        }
    }

    /** The settlement card: number, bank province and city, and a known bank. */
    private static void bank(ApiRequest r) {
        region(r, "请选择开户行所在省/市", "bank_prov_id", "bank_area_id");
        bankCard(r, "card_no", "bank_code");
    }

    private static void bankCard(ApiRequest r, String number, String bank) {
        match(r, number, CARD, "请输入正确的银行卡号");
        if (!BANKS.containsKey(r.field(bank))) {
            throw new Json.Fail("请选择开户银行");
        }
    }

    /** Begin and end (yyyyMMdd) of a certificate; validity type "1" is long-term and ends on LONG_TERM. */
    private static void validity(ApiRequest r, String typeKey, String begin, String end, String what) {
        LocalDate from = date(r, begin, "请选择" + what + "起始日期");
        if (typeKey != null && "1".equals(r.field(typeKey))) {
            if (!LONG_TERM.equals(r.field(end))) {
                throw new Json.Fail(what + "长期有效时截止日期应为" + LONG_TERM);
            }
            return;
        }
        LocalDate to = date(r, end, "请选择" + what + "截止日期");
        if (!to.isAfter(from)) {
            throw new Json.Fail(what + "截止日期须晚于起始日期");
        }
        if (to.isBefore(LocalDate.now())) {
            throw new Json.Fail(what + "已过期");
        }
    }

    private static LocalDate date(ApiRequest r, String key, String message) {
        try {
            return LocalDate.parse(r.require(key, message), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new Json.Fail(message);
        }
    }

    /** A required file part that is a JPEG or PNG image. */
    private static ApiRequest.Upload image(ApiRequest r, String part, String message) {
        ApiRequest.Upload f = r.requireFile(part, message);
        boolean jpeg = f.bytes.length > 2 && f.bytes[0] == (byte) 0xff && f.bytes[1] == (byte) 0xd8;
        boolean png = f.bytes.length > 4 && f.bytes[0] == (byte) 0x89 && f.bytes[1] == 'P';
        if (!jpeg && !png) {
            throw new Json.Fail("只能上传jpg或png格式的图片");
        }
        return f;
    }

    /**
     * One application: its storeid (kept when the user sends again), typeid ("1" store form, "2"
     * individual, "3" enterprise), the fields as sent and its images by key.
     */
    public static final class Application {
        public int storeid;
        public final String typeid;
        /** Column of DETAIL its fields follow: 0 the older forms, 1 individual, 2 enterprise. */
        final int form;
        public final Map<String, String> fields;
        public final Map<String, ApiRequest.Upload> files = new LinkedHashMap<>();

        Application(String typeid, int form, Map<String, String> fields) {
            this.typeid = typeid;
            this.form = form;
            this.fields = new LinkedHashMap<>(fields);
        }
    }

    private static final class Stored {
        final User owner;
        final ApiRequest.Upload file;

        Stored(User owner, ApiRequest.Upload file) {
            this.owner = owner;
            this.file = file;
        }
    }
}
