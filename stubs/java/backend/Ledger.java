// Backend stand-in: one ledger per user and point kind; balances in getuserinfo follow it.
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Ledger {
    /** Point kinds and the UserInfo field that shows each balance. */
    public static final Map<String, String> BALANCE_FIELD = new LinkedHashMap<>();

    static {
        BALANCE_FIELD.put("ctt", "ctt_num");
        BALANCE_FIELD.put("gtt", "gtt_num");
        BALANCE_FIELD.put("rights", "rights");
        BALANCE_FIELD.put("contribution", "contribution");
        BALANCE_FIELD.put("gs", "gs_num");
    }

    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();

    public synchronized BigDecimal balance(User u, String kind) {
        return new BigDecimal(String.valueOf(u.info.get(field(kind))));
    }

    /**
     * Adds delta (negative to spend) to the user's balance of that kind and writes a record in the
     * GttRecordBean shape: content, points, last_points, change_time, types ("1" income, "0" spent).
     * Refuses a spend past the balance with msg.
     */
    public synchronized Map<String, Object> add(User u, String kind, BigDecimal delta, String content, String msg) {
        return add(u, kind, delta, content, msg, 0);
    }

    /**
     * As above, with the stream category the record is filtered by, as "type" (1 task reward,
     * 2 in, 3 out, 4 card exchange, 5 mall spend; 0 writes none).
     */
    public synchronized Map<String, Object> add(User u, String kind, BigDecimal delta, String content, String msg,
                                                int type) {
        BigDecimal after = balance(u, kind).add(delta);
        if (after.signum() < 0) {
            throw new Json.Fail(msg);
        }
        u.info.put(field(kind), after.stripTrailingZeros().toPlainString());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("content", content);
        r.put("points", delta.abs().stripTrailingZeros().toPlainString());
        r.put("last_points", after.stripTrailingZeros().toPlainString());
        r.put("change_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.put("types", delta.signum() >= 0 ? "1" : "0");
        if (type != 0) {
            r.put("type", String.valueOf(type));
        }
        records.computeIfAbsent(u.id + ":" + kind, k -> new ArrayList<>()).add(0, r);
        return r;
    }

    /** The user's records of that kind, newest first. */
    public synchronized List<Map<String, Object>> records(User u, String kind) {
        return new ArrayList<>(records.getOrDefault(u.id + ":" + kind, new ArrayList<>()));
    }

    private static String field(String kind) {
        String f = BALANCE_FIELD.get(kind);
        if (f == null) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        return f;
    }
}
