// Backend stand-in: accounts, sessions and SMS codes of the in-memory test backend (not the real server).
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All user state: accounts by mobile, tokens to users, and the latest SMS code per mobile.
 * Every method is synchronized on this object; the server also runs handlers under this lock.
 */
public final class Users {

    /** An SMS code stays valid this long. */
    static final long SMS_TTL_MS = 10 * 60 * 1000L;

    private final Map<String, User> byMobile = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    /** Creates a user; fails if the mobile is taken. */
    public synchronized User add(String mobile, String password, int typeid) {
        if (byMobile.containsKey(mobile)) {
            throw new Json.Fail("账号已存在");
        }
        User u = new User(nextId++, mobile, password, typeid);
        byMobile.put(mobile, u);
        return u;
    }

    public synchronized User get(String mobile) {
        return mobile == null ? null : byMobile.get(mobile.trim());
    }

    /** Every account, oldest first. */
    public synchronized List<User> all() {
        return new ArrayList<>(byMobile.values());
    }

    /** The user whose invite code this is, or null. */
    public synchronized User byInviteCode(String code) {
        for (User u : byMobile.values()) {
            if (u.inviteCode().equals(code)) {
                return u;
            }
        }
        return null;
    }

    /** Moves the user to another mobile; fails if it is taken. */
    public synchronized void changeMobile(User u, String mobile) {
        if (byMobile.containsKey(mobile)) {
            throw new Json.Fail("该手机号已注册");
        }
        byMobile.remove(u.mobile);
        u.mobile = mobile;
        byMobile.put(mobile, u);
    }

    public synchronized User byToken(String token) {
        return byToken.get(token);
    }

    /** Issues a fresh token for the user. */
    public synchronized String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        byToken.put(t.toString(), u);
        return t.toString();
    }

    /** Generates and keeps a 6-digit code for the mobile (latest wins). */
    public synchronized String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, new Sms(code, System.currentTimeMillis() + SMS_TTL_MS));
        return code;
    }

    /** The latest code sent to the mobile (used or not), or null. */
    public synchronized String lastSmsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    /** Fails unless code is the mobile's latest, unused and unexpired code. */
    public synchronized void checkSms(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())) {
            throw new Json.Fail("验证码错误");
        }
        if (System.currentTimeMillis() > s.expires) {
            throw new Json.Fail("验证码已过期,请重新获取");
        }
    }

    /** Marks the mobile's code used (call once the action succeeded). */
    public synchronized void consumeSms(String mobile) {
        Sms s = sms.get(mobile);
        if (s != null) {
            s.used = true;
        }
    }

    private static final class Sms {
        final String code;
        final long expires;
        boolean used;

        Sms(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }
}
