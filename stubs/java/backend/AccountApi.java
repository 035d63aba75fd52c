// Backend stand-in: account and session endpoints of the in-memory test backend (not the real server).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * sendsms, register, login, forgetpwd, getuserinfo, realauth, and the two websockets.
 */
final class AccountApi {

    /** The two key literals the app encrypts the SMS mobile with. */
    private static final String[] AES_KEYS = {"AES_KEY_16_BYTES", "YOUR_AES_KEY_16B"};

    private AccountApi() {
    }

    static void install(final BackendServer s) {
        final Users users = s.users;

        s.route("/Appapi/Currency/sendsms", r -> {
            String mobile = decryptMobile(r.require("mobile", "请输入手机号"));
            String scene = r.field("scene");
            String code = users.sendSms(mobile);
            System.out.println("[sms] " + mobile + " code " + code + " scene " + scene);
            return Json.ok("发送成功", null);
        });

        s.route("/Appapi/Member/register", r -> {
            String mobile = r.require("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new Json.Fail("手机号格式错误");
            }
            if (users.get(mobile) != null) {
                throw new Json.Fail("账号已存在,请直接登录");
            }
            users.checkSms(mobile, r.require("smscode", "验证码错误"));
            String password = checkPassword(r);
            User u = users.add(mobile, password, 1);
            users.consumeSms(mobile);
            return Json.ok("注册成功", u.toUserInfo(r.baseUrl(), null));
        });

        s.route("/Appapi/Member/login", r -> {
            User u = users.get(r.require("mobile", "请输入手机号"));
            if (u == null) {
                throw new Json.Fail("账号不存在!");
            }
            if (!u.checkPassword(r.field("password"))) {
                throw new Json.Fail("密码错误");
            }
            return Json.ok("登录成功", u.toUserInfo(r.baseUrl(), users.newToken(u)));
        });

        s.route("/Appapi/Member/forgetpwd", r -> {
            String mobile = r.require("mobile", "请输入手机号");
            User u = users.get(mobile);
            if (u == null) {
                throw new Json.Fail("账号不存在!");
            }
            users.checkSms(mobile, r.require("smscode", "验证码错误"));
            u.setPassword(checkPassword(r));
            users.consumeSms(mobile);
            return Json.ok("修改成功", null);
        });

        s.route("/Appapi/Member/getuserinfo", r -> {
            Object info = r.user().toUserInfo(r.baseUrl(), r.token());
            r.user().info.put("is_restartapp", false); // a restart is asked for once
            return Json.ok("获取成功", info);
        });

        s.route("/Appapi/Member/realauth", r -> {
            User u = r.user();
            if (u.auth) {
                throw new Json.Fail("已实名认证,请勿重复提交");
            }
            String realname = r.require("realname", "请输入真实姓名");
            String idcard = r.require("idcard", "请输入身份证号").toUpperCase();
            if (!idcard.matches("\\d{17}[\\dX]|\\d{15}")) {
                throw new Json.Fail("身份证号格式错误");
            }
            String province = r.require("province", "请选择所在地区");
            String city = r.require("city", "请选择所在地区");
            String district = r.require("district", "请选择所在地区");
            ApiRequest.Upload a = r.requireFile("carda", "请上传身份证正面照片");
            ApiRequest.Upload b = r.requireFile("cardb", "请上传身份证反面照片");
            u.realname = realname;
            u.idcard = idcard;
            u.province = province;
            u.city = city;
            u.district = district;
            u.files.put("carda", a);
            u.files.put("cardb", b);
            u.auth = true;
            return Json.ok("认证成功", null);
        });

        s.route("/ws/remind", r -> s.sockets.upgrade("remind", r.user()));
        s.route("/ws/payresult", r -> s.sockets.upgrade("payresult", r.user()));
    }

    /** The new password field, at least 6 characters. */
    private static String checkPassword(ApiRequest r) {
        String p = r.require("password", "请输入密码");
        if (p.length() < 6) {
            throw new Json.Fail("密码长度不能少于6位");
        }
        return p;
    }

    /** Decrypts the AES/ECB/PKCS5 Base64 mobile with either app key; fails if neither gives digits. */
    static String decryptMobile(String cipherText) {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(cipherText.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw new Json.Fail("手机号格式错误");
        }
        for (String key : AES_KEYS) {
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
                String plain = new String(c.doFinal(data), StandardCharsets.UTF_8).trim();
                if (plain.matches("\\d{5,20}")) {
                    return plain;
                }
            } catch (Exception ignored) {
                // wrong key or padding: try the next key
            }
        }
        throw new Json.Fail("手机号格式错误");
    }
}
