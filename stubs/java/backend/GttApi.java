// Backend stand-in: GTT account endpoints of the in-memory test backend (not the real server).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * getgttinfo, getgttlist, gttchange and gttwithdraw over the "gtt" kind of {@link Ledger}. One GTT
 * is worth {@link #PRICE} yuan; UserInfo's gtt_rmb follows the balance.
 */
final class GttApi {

    /** Yuan per GTT (also the recharge rate, RechargeBean.gtt_rmb). */
    static final BigDecimal PRICE = new BigDecimal("2");
    static final int PAGE = 10;

    private GttApi() {
    }

    static void install(final BackendServer s) {
        final Ledger ledger = s.ledger();

        s.route("/Appapi/Mystore/getgttinfo", r -> {
            User u = r.user();
            BigDecimal all = BigDecimal.ZERO;
            BigDecimal today = BigDecimal.ZERO;
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (Map<String, Object> rec : ledger.records(u, "gtt")) {
                if ("1".equals(rec.get("types"))) {
                    BigDecimal p = new BigDecimal((String) rec.get("points"));
                    all = all.add(p);
                    if (((String) rec.get("change_time")).startsWith(day)) {
                        today = today.add(p);
                    }
                }
            }
            BigDecimal balance = ledger.balance(u, "gtt");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gtt_money_all", plain(all));
            m.put("gtt_money", plain(today));
            m.put("gtt_money_rmb", yuan(today));
            m.put("gtt_balance", plain(balance));
            m.put("gtt_balance_rmb", yuan(balance));
            return Json.ok("获取成功", m);
        });

        s.route("/Appapi/Mystore/getgttlist", r -> Json.ok("获取成功", page(ledger.records(r.user(), "gtt"), r)));

        s.route("/Appapi/Mystore/gttchange", r -> {
            r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gtt_rmb", yuan(amount(r)));
            return Json.ok("获取成功", m);
        });

        s.route("/Appapi/Mystore/gttwithdraw", r -> {
            User u = r.user();
            String account = r.require("account", "请输入账户");
            BigDecimal amount = amount(r);
            ledger.add(u, "gtt", amount.negate(), "GTT提现至" + account, "GTT余额不足");
            u.info.put("gtt_rmb", yuan(ledger.balance(u, "gtt")));
            return Json.ok("提现成功", null);
        });
    }

    /** The positive GTT "amount". */
    private static BigDecimal amount(ApiRequest r) {
        BigDecimal a;
        try {
            a = new BigDecimal(r.require("amount", "请输入提现数量"));
        } catch (NumberFormatException e) {
            throw new Json.Fail("数量不合法");
        }
        if (a.signum() <= 0) {
            throw new Json.Fail("数量必须大于0");
        }
        return a;
    }

    /** Page "p" (from 1) of the rows, PAGE rows a page. */
    static <T> List<T> page(List<T> all, ApiRequest r) {
        int p;
        try {
            p = Math.max(1, Integer.parseInt(r.field("p").trim()));
        } catch (RuntimeException e) {
            p = 1;
        }
        int from = Math.min(all.size(), (p - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static String yuan(BigDecimal gtt) {
        return gtt.multiply(PRICE).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }
}
