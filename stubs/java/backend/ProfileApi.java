// Backend stand-in: profile, passwords, identities and account bindings of the in-memory test backend (not the real server).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * edituserinfo (login password, phone, pay password), getuseridentity, switchidentity,
 * getuserinfoedit, userinfoeditsubmit (and the uploaded photos), bindalipay, bindwechat,
 * relievebind.
 */
final class ProfileApi {

    /** Bound WeChat openid per user id. */
    private final Map<Integer, String> wechat = new HashMap<>();
    /** Uploaded photos by the key in their URL. */
    private final Map<String, ApiRequest.Upload> photos = new HashMap<>();

    /** Shop address per user id (the profile's "address"). */
    private final Map<Integer, String> addresses;

    private ProfileApi(Map<Integer, String> addresses) {
        this.addresses = addresses;
    }

    static void install(BackendServer s) {
        ProfileApi api = new ProfileApi(s.shopAddresses);
        Users users = s.users;

        s.route("/Appapi/Member/edituserinfo", r -> {
            User u = r.user();
            switch (r.require("typeid", "参数错误")) {
                case "1":
                    if (!u.checkPassword(r.require("oldpassword", "请输入旧密码"))) {
                        throw new Json.Fail("旧密码错误");
                    }
                    u.setPassword(newPassword(r, "password", "repassword", "新密码长度不能少于6位"));
                    return Json.ok("修改成功", null);
                case "2":
                    if (!u.checkPassword(r.field("password"))) {
                        throw new Json.Fail("登录密码错误");
                    }
                    if (!u.mobile.equals(r.field("oldmobile"))) {
                        throw new Json.Fail("原手机号错误");
                    }
                    String mobile = r.require("mobile", "请输入新手机号");
                    if (!mobile.matches("1\\d{10}")) {
                        throw new Json.Fail("手机号格式错误");
                    }
                    users.checkSms(mobile, r.require("smscode", "验证码错误"));
                    users.changeMobile(u, mobile);
                    users.consumeSms(mobile);
                    return Json.ok("更换成功", null);
                case "3":
                    if (!u.mobile.equals(r.field("mobile"))) {
                        throw new Json.Fail("手机号错误");
                    }
                    users.checkSms(u.mobile, r.require("smscode", "验证码错误"));
                    String pay = newPassword(r, "paypwd", "repaypwd", "请设置6位数字支付密码");
                    if (!pay.matches("\\d{6}")) {
                        throw new Json.Fail("请设置6位数字支付密码");
                    }
                    u.setPayPassword(pay);
                    users.consumeSms(u.mobile);
                    return Json.ok("设置成功", null);
                default:
                    throw new Json.Fail("参数错误");
            }
        });

        s.route("/Appapi/Member/getuseridentity", r -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (int typeid : r.user().identities) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("id", String.valueOf(typeid));
                m.put("identity", User.identityName(typeid));
                list.add(m);
            }
            return Json.ok("获取成功", list);
        });

        s.route("/Appapi/Member/switchidentity", r -> {
            User u = r.user();
            String id = r.require("id", "请选择身份");
            if (!id.matches("\\d{1,3}") || !u.identities.contains(Integer.valueOf(id))) {
                throw new Json.Fail("身份不存在");
            }
            if (u.typeid != Integer.parseInt(id)) {
                u.typeid = Integer.parseInt(id);
                u.info.put("identity_id", u.typeid);
                u.info.put("is_restartapp", true);
            }
            return Json.ok("切换成功", null);
        });

        s.route("/Appapi/Mystore/getuserinfoedit", r -> Json.ok("获取成功", api.profile(r.user())));

        s.route("/Appapi/Mystore/userinfoeditsubmit", r -> {
            User u = r.user();
            if (r.fields.isEmpty() && !r.files.containsKey("photo")) {
                throw new Json.Fail("请修改后再提交");
            }
            for (Map.Entry<String, String> f : r.fields.entrySet()) {
                String v = f.getValue().trim();
                switch (f.getKey()) {
                    case "realname": u.realname = v; break;
                    case "idcard": u.idcard = v; break;
                    case "province": u.province = v; break;
                    case "city": u.city = v; break;
                    case "district": u.district = v; break;
                    case "storename": u.info.put("merchant_name", v); break;
                    case "person": u.info.put("merchant_person", v); break;
                    case "address": api.addresses.put(u.id, v); break;
                    default: break;
                }
            }
            ApiRequest.Upload photo = r.files.get("photo");
            if (photo != null) {
                String key = u.id + "-" + (api.photos.size() + 1);
                api.photos.put(key, photo);
                u.files.put("photo", photo);
                u.info.put("photo", r.baseUrl() + "/upload/photo.jpg?key=" + key);
            }
            return Json.ok("修改成功", api.profile(u));
        });

        s.route("/upload/photo.jpg", r -> {
            ApiRequest.Upload p = api.photos.get(r.field("key"));
            if (p == null) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", p.contentType == null ? "image/jpeg" : p.contentType)
                    .setBody(new Buffer().write(p.bytes));
        });

        s.route("/Appapi/Member/bindalipay", r -> {
            User u = r.user();
            if (!u.mobile.equals(r.field("mobile"))) {
                throw new Json.Fail("手机号错误");
            }
            users.checkSms(u.mobile, r.require("smscode", "验证码错误"));
            String account = r.require("alipay", "请输入支付宝账号");
            String name = r.require("realname", "请输入您的真实姓名");
            if (!ApiRequest.isBlank((String) u.info.get("zfb_account"))) {
                throw new Json.Fail("已绑定支付宝,请先解绑");
            }
            u.info.put("zfb_account", account);
            u.info.put("zfb_realname", name);
            users.consumeSms(u.mobile);
            return Json.ok("绑定成功", null);
        });

        s.route("/Appapi/Member/bindwechat", r -> {
            User u = r.user();
            String openid = r.require("openid", "微信授权失败");
            if (api.wechat.containsKey(u.id)) {
                throw new Json.Fail("已绑定微信");
            }
            if (api.wechat.containsValue(openid)) {
                throw new Json.Fail("该微信已绑定其他账号");
            }
            api.wechat.put(u.id, openid);
            u.info.put("isbindwechat", true);
            return Json.ok("绑定成功", null);
        });

        s.route("/Appapi/Member/relievebind", r -> {
            User u = r.user();
            String typeid = r.require("typeid", "参数错误");
            if (typeid.equals("1")) {
                if (ApiRequest.isBlank((String) u.info.get("zfb_account"))) {
                    throw new Json.Fail("未绑定支付宝");
                }
                u.info.put("zfb_account", "");
                u.info.put("zfb_realname", "");
            } else if (typeid.equals("2")) {
                if (api.wechat.remove(u.id) == null) {
                    throw new Json.Fail("未绑定微信");
                }
                u.info.put("isbindwechat", false);
            } else {
                throw new Json.Fail("参数错误");
            }
            return Json.ok("解绑成功", null);
        });
    }

    /** A new password field that its repeat field must equal, at least 6 characters. */
    private static String newPassword(ApiRequest r, String field, String again, String shortMsg) {
        String p = r.require(field, shortMsg);
        if (p.length() < 6) {
            throw new Json.Fail(shortMsg);
        }
        if (!p.equals(r.field(again))) {
            throw new Json.Fail("两次输入的密码不一致");
        }
        return p;
    }

    /** The UserInfoEdit fields. */
    private Map<String, Object> profile(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("typeid", u.typeid);
        m.put("realname", u.realname);
        m.put("idcard", u.idcard);
        m.put("storename", u.info.get("merchant_name"));
        m.put("address", addresses.getOrDefault(u.id, ""));
        m.put("person", u.info.get("merchant_person"));
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("district", u.district);
        m.put("photo", u.info.get("photo"));
        return m;
    }
}
