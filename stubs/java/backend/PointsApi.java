// Backend stand-in: point ledger endpoints (shopping, rights, contribution, CTT, GS) of the in-memory test backend (not the real server).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * transactionlist(s), exchangeIn/Out, gtsf_transfer_out and three_transfer_out over {@link Ledger}.
 * Shopping points are the "ctt" kind. Exchange and rights fees are ctt_freeze or gs_freeze percent
 * of the points (as the app's previews compute); CTT and GS transfers pay OUT_FEE percent and share
 * a daily limit. Every movement checks the pay password.
 */
final class PointsApi {

    /** Transfer-out fee of the CTT and GS accounts, in percent (TtBean.out_fee). */
    static final BigDecimal OUT_FEE = new BigDecimal("2");
    /** Points one account may transfer out a day (TtBean.total_num). */
    static final BigDecimal DAY_LIMIT = new BigDecimal("10000");
    /** Stream categories written in the records' "type". */
    static final int IN = 2;
    static final int OUT = 3;
    private static final int PAGE = 10;

    private PointsApi() {
    }

    static void install(final BackendServer s) {
        final Ledger ledger = s.ledger();
        // Points transferred out today, by "user:kind:date".
        final Map<String, BigDecimal> outToday = new HashMap<>();

        s.route("/Appapi/Member/transactionlist", r -> {
            User u = r.user();
            String kind = pick(r.field("typeid"), "ctt", "rights", "contribution");
            String month = month(r.require("datetime", "请选择日期"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rec : ledger.records(u, kind)) {
                if (((String) rec.get("change_time")).startsWith(month)) {
                    out.add(rec);
                }
            }
            return Json.ok("获取成功", out);
        });

        s.route("/Appapi/Member/transactionlists", r -> {
            User u = r.user();
            String typeid = r.field("typeid");
            List<Map<String, Object>> all = new ArrayList<>();
            if ("0".equals(typeid)) {
                // No account given (reward income): both accounts, newest first.
                all.addAll(ledger.records(u, "ctt"));
                all.addAll(ledger.records(u, "gs"));
                all.sort((a, b) -> ((String) b.get("change_time")).compareTo((String) a.get("change_time")));
            } else {
                all.addAll(ledger.records(u, pick(typeid, "ctt", "gs")));
            }
            String type = r.field("type");
            if (type != null && !type.equals("0")) {
                all.removeIf(rec -> !type.equals(rec.get("type")));
            }
            int p = Math.max(1, number(r.field("p"), 1));
            int from = Math.min(all.size(), (p - 1) * PAGE);
            return Json.ok("获取成功", new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE))));
        });

        s.route("/Appapi/member/exchangeOut", r -> {
            User u = r.user();
            BigDecimal points = checkedPoints(r, u);
            BigDecimal fee = scale(points.multiply(rate(u, "gs_freeze")).movePointLeft(2));
            BigDecimal got = scale(points.multiply(rate(u, "ybk_price")));
            ledger.add(u, "rights", points.add(fee).negate(), "兑出购物积分", "权益积分不足", OUT);
            ledger.add(u, "ctt", got, "权益积分兑入", null, IN);
            return Json.ok("兑出" + plain(points) + "权益积分,手续费" + plain(fee) + ",获得" + plain(got) + "购物积分",
                    null);
        });

        s.route("/Appapi/member/exchangeIn", r -> {
            User u = r.user();
            BigDecimal points = checkedPoints(r, u);
            BigDecimal price = rate(u, "ybk_price");
            if (price.signum() <= 0) {
                throw new Json.Fail("暂不可兑换");
            }
            BigDecimal fee = scale(points.multiply(rate(u, "ctt_freeze")).movePointLeft(2));
            BigDecimal got = points.divide(price, 4, RoundingMode.DOWN);
            ledger.add(u, "ctt", points.add(fee).negate(), "兑入权益积分", "购物积分不足", OUT);
            ledger.add(u, "rights", got, "购物积分兑入", null, IN);
            return Json.ok("兑换" + plain(points) + "购物积分,手续费" + plain(fee) + ",获得" + plain(got) + "权益积分",
                    null);
        });

        s.route("/Appapi/Member/gtsf_transfer_out", r -> {
            User u = r.user();
            String kind = pick(r.field("typeid"), "ctt", "gs");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gtsf_out", plain(outToday.getOrDefault(dayKey(u, kind), BigDecimal.ZERO)));
            m.put("total_num", plain(DAY_LIMIT));
            m.put("my_gtsf", plain(ledger.balance(u, kind)));
            m.put("out_fee", plain(OUT_FEE));
            m.put("is_paypwd", u.hasPayPassword());
            return Json.ok("获取成功", m);
        });

        s.route("/Appapi/Member/three_transfer_out", r -> {
            User u = r.user();
            String typeid = r.field("typeid");
            BigDecimal points = checkedPoints(r, u);
            if (ApiRequest.isBlank(typeid)) {
                BigDecimal fee = scale(points.multiply(rate(u, "gs_freeze")).movePointLeft(2));
                ledger.add(u, "rights", points.add(fee).negate(), "权益积分转出", "权益积分不足", OUT);
                return Json.ok("转出" + plain(points) + "权益积分,手续费" + plain(fee), null);
            }
            String kind = pick(typeid, "ctt", "gs");
            if (!Boolean.TRUE.equals(u.info.get(kind.equals("ctt") ? "is_cttout" : "is_gsout"))) {
                throw new Json.Fail("暂未开放转出");
            }
            String key = dayKey(u, kind);
            BigDecimal done = outToday.getOrDefault(key, BigDecimal.ZERO).add(points);
            if (done.compareTo(DAY_LIMIT) > 0) {
                throw new Json.Fail("超出今日可转出数量");
            }
            BigDecimal fee = scale(points.multiply(OUT_FEE).movePointLeft(2));
            ledger.add(u, kind, points.add(fee).negate(), "积分转出", "可转出积分不足", OUT);
            outToday.put(key, done);
            return Json.ok("转出" + plain(points) + "积分,手续费" + plain(fee), null);
        });
    }

    /** The positive "points" after the pay password "paypwd" is checked. */
    private static BigDecimal checkedPoints(ApiRequest r, User u) {
        BigDecimal points;
        try {
            points = new BigDecimal(r.require("points", "请输入积分数量"));
        } catch (NumberFormatException e) {
            throw new Json.Fail("积分数量不合法");
        }
        if (points.signum() <= 0) {
            throw new Json.Fail("积分数量必须大于0");
        }
        if (!u.hasPayPassword()) {
            throw new Json.Fail("请先设置支付密码");
        }
        if (!u.checkPayPassword(r.field("paypwd"))) {
            throw new Json.Fail("支付密码错误");
        }
        return points;
    }

    /** The kind for typeid "1", "2", ... in that order. */
    private static String pick(String typeid, String... kinds) {
        int i = number(typeid, 0);
        if (i < 1 || i > kinds.length) {
            throw new Json.Fail("参数错误");
        }
        return kinds[i - 1];
    }

    /** "yyyy-MM" of a "yyyy-M-d" or "yyyy-MM-dd" date. */
    private static String month(String date) {
        String[] p = date.split("-");
        if (p.length < 2) {
            throw new Json.Fail("日期格式错误");
        }
        return String.format("%04d-%02d", number(p[0], 0), number(p[1], 0));
    }

    private static int number(String s, int orElse) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return orElse;
        }
    }

    private static BigDecimal rate(User u, String field) {
        return new BigDecimal(String.valueOf(u.info.get(field)));
    }

    private static BigDecimal scale(BigDecimal v) {
        return v.setScale(4, RoundingMode.DOWN);
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static String dayKey(User u, String kind) {
        return u.id + ":" + kind + ":" + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
