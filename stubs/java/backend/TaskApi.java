// Backend stand-in: cashier cards (task packs), daily task rewards and welfare ad tasks of the in-memory test backend (not the real server).
package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * A card bought with shopping points ("ctt") becomes a task: each day it may be claimed once for its
 * daily yield (into "ctt", type 1) until its period is used up, when it leaves the list. Returning
 * a pack refunds the price share of the periods not yet claimed. Each reward video watched counts
 * toward the day's ad task and pays AD_POINTS into "gs", whose balance is the welfare points.
 */
final class TaskApi {

    /** The cards on offer: task_id, title, price, period (days), daily yield, daily flow. */
    private static final Object[][] CARDS = {
            {1, "银卡", "100", 10, "12", "500"},
            {2, "金卡", "500", 20, "30", "2000"},
            {3, "钻石卡", "1000", 30, "40", "5000"},
            {4, "黑卡", "5000", 60, "100", "20000"},
    };
    static final int AD_TIMES = 5;
    static final BigDecimal AD_POINTS = new BigDecimal("10");
    static final String RETURN_TEXT = "退包说明:\\n1. 退包后该任务立即结束,不再发放奖励;\\n"
            + "2. 按未完成的周期比例退回兑换积分。";

    /** A card a user owns. */
    private static final class Owned {
        int id;
        int card;
        int count;
        BigDecimal earned = BigDecimal.ZERO;
        LocalDate start = LocalDate.now();
        LocalDate claimed;
        final List<Map<String, Object>> records = new ArrayList<>();
    }

    private final Ledger ledger;
    private final Map<Integer, List<Owned>> owned = new HashMap<>();
    /** Videos watched, by "user:date". */
    private final Map<String, Integer> ads = new HashMap<>();
    private int lastId;

    private TaskApi(Ledger ledger) {
        this.ledger = ledger;
    }

    static void install(BackendServer s) {
        TaskApi t = new TaskApi(s.ledger());
        s.route("/Appapi/Member/get_tasks", t::cards);
        s.route("/Appapi/Member/exc_taskpack", t::exchange);
        s.route("/Appapi/Member/my_tasklist", t::myTasks);
        s.route("/Appapi/Member/me_reward", r -> t.claim(r.user(), r.require("task_id", "请选择任务")));
        s.route("/Appapi/Member/receive_reward", r -> {
            User u = r.user();
            if (u.typeid == 4) {
                s.users.checkSms(u.mobile, r.field("smscode"));
                s.users.consumeSms(u.mobile);
            }
            return t.claim(u, r.require("task_id", "请选择任务"));
        });
        s.route("/Appapi/Member/receive_rewards", t::claimAll);
        s.route("/Appapi/Member/taskdetal", t::records);
        s.route("/Appapi/member/taskContent", r -> Json.ok("获取成功", map("list", RETURN_TEXT)));
        s.route("/Appapi/member/taskReturn", t::giveBack);
        s.route("/Appapi/Member/advertisementList", t::welfare);
        s.route("/Appapi/Member/advertisementTask", t::watched);
    }

    private synchronized MockResponse cards(ApiRequest r) {
        User u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] c : CARDS) {
            Owned o = find(u, String.valueOf(c[0]));
            Map<String, Object> m = card(c);
            m.put("num", c[2]);
            m.put("count", String.valueOf(o == null ? 0 : o.count));
            m.put("ctt_num", plain(ledger.balance(u, "ctt")));
            m.put("is_exchange", o != null);
            m.put("is_receive", o != null && LocalDate.now().equals(o.claimed));
            m.put("is_first_receive", o == null || o.count == 0);
            out.add(m);
        }
        // The envelope of Json.ok with the tip text as its remark.
        Map<String, Object> body = map("code", Json.OK);
        body.put("message", "获取成功");
        body.put("data", out);
        body.put("remark", "1. 每种卡同时只能持有一张;\\n2. 兑换后每日可领取一次单次奖励。");
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.GSON.toJson(body));
    }

    private synchronized MockResponse exchange(ApiRequest r) {
        User u = r.user();
        Object[] c = card(r.require("task_id", "请选择收银卡"));
        if (find(u, String.valueOf(c[0])) != null) {
            throw new Json.Fail("2", "您已兑换过" + c[1] + ",完成后可再兑换");
        }
        BigDecimal price = new BigDecimal((String) c[2]);
        if (ledger.balance(u, "ctt").compareTo(price) < 0) {
            throw new Json.Fail("3", "积分不足,兑换" + c[1] + "需要" + c[2] + "积分");
        }
        ledger.add(u, "ctt", price.negate(), "兑换" + c[1], null, 4);
        Owned o = new Owned();
        o.id = ++lastId;
        o.card = (Integer) c[0];
        owned.computeIfAbsent(u.id, k -> new ArrayList<>()).add(o);
        return Json.ok("兑换成功", null);
    }

    private synchronized MockResponse myTasks(ApiRequest r) {
        User u = r.user();
        List<Owned> mine = owned.getOrDefault(u.id, new ArrayList<>());
        LocalDate today = LocalDate.now();
        int claimed = 0;
        BigDecimal earned = BigDecimal.ZERO;
        BigDecimal got = BigDecimal.ZERO;
        BigDecimal waiting = BigDecimal.ZERO;
        BigDecimal unpaid = BigDecimal.ZERO;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Owned o : mine) {
            Object[] c = CARDS[o.card - 1];
            BigDecimal daily = new BigDecimal((String) c[4]);
            boolean done = today.equals(o.claimed);
            claimed += done ? 1 : 0;
            earned = earned.add(o.earned);
            got = done ? got.add(daily) : got;
            waiting = done ? waiting : waiting.add(daily);
            unpaid = unpaid.add(daily.multiply(BigDecimal.valueOf((Integer) c[3] - o.count)));
            Map<String, Object> m = card(c);
            m.put("id", String.valueOf(o.id));
            m.put("today_total_money", done ? plain(daily) : "0");
            m.put("earn_gtt", plain(o.earned));
            m.put("status_task", done ? 1 : 0);
            m.put("start_time", o.start.toString());
            m.put("end_time", o.start.plusDays((Integer) c[3] - 1).toString());
            m.put("is_receive", done);
            m.put("is_first_receive", o.count == 0);
            m.put("surplus_period", String.valueOf((Integer) c[3] - o.count));
            rows.add(m);
        }
        int p = Math.max(1, number(r.field("p")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("today_task_num", mine.size());
        m.put("finish_task_num", claimed);
        m.put("no_finish_task_num", mine.size() - claimed);
        m.put("today_task", mine.size() - claimed);
        m.put("earn_gtt", earned.intValue());
        m.put("total_ctt", plain(earned));
        m.put("can_discount", plain(unpaid));
        m.put("received_gt", plain(got));
        m.put("unclaimed_gt", plain(waiting));
        m.put("already_num", String.valueOf(claimed));
        m.put("no_num", String.valueOf(mine.size() - claimed));
        m.put("status_task", mine.isEmpty() ? 3 : claimed == mine.size() ? 1 : 0);
        m.put("is_first_receive", mine.stream().allMatch(o -> o.count == 0));
        m.put("reset_time", (int) LocalDateTime.now().until(today.plusDays(1).atTime(LocalTime.MIN), ChronoUnit.SECONDS));
        m.put("task_list", new ArrayList<>(rows.subList(Math.min(rows.size(), (p - 1) * 10),
                Math.min(rows.size(), p * 10))));
        return Json.ok("获取成功", m);
    }

    /** Pays today's yield of the user's card task_id once a day. */
    private synchronized MockResponse claim(User u, String taskId) {
        Owned o = find(u, taskId);
        if (o == null) {
            throw new Json.Fail("任务不存在");
        }
        if (LocalDate.now().equals(o.claimed)) {
            throw new Json.Fail("今日奖励已领取");
        }
        BigDecimal daily = pay(u, o);
        return Json.ok("领取成功,获得" + plain(daily) + "积分", null);
    }

    private synchronized MockResponse claimAll(ApiRequest r) {
        User u = r.user();
        BigDecimal sum = BigDecimal.ZERO;
        for (Owned o : new ArrayList<>(owned.getOrDefault(u.id, new ArrayList<>()))) {
            if (!LocalDate.now().equals(o.claimed)) {
                sum = sum.add(pay(u, o));
            }
        }
        if (sum.signum() == 0) {
            throw new Json.Fail("暂无可领取的奖励");
        }
        return Json.ok("领取成功,获得" + plain(sum) + "积分", null);
    }

    private BigDecimal pay(User u, Owned o) {
        Object[] c = CARDS[o.card - 1];
        BigDecimal daily = new BigDecimal((String) c[4]);
        o.records.add(0, ledger.add(u, "ctt", daily, c[1] + "任务奖励", null, 1));
        o.count++;
        o.claimed = LocalDate.now();
        o.earned = o.earned.add(daily);
        if (o.count >= (Integer) c[3]) {
            owned.get(u.id).remove(o);
        }
        return daily;
    }

    private synchronized MockResponse records(ApiRequest r) {
        User u = r.user();
        String id = r.require("task_id", "请选择任务");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Owned o : owned.getOrDefault(u.id, new ArrayList<>())) {
            if (String.valueOf(o.id).equals(id)) {
                int p = Math.max(1, number(r.field("p")));
                out.addAll(o.records.subList(Math.min(o.records.size(), (p - 1) * 10),
                        Math.min(o.records.size(), p * 10)));
            }
        }
        return Json.ok("获取成功", out);
    }

    private synchronized MockResponse giveBack(ApiRequest r) {
        User u = r.user();
        Owned o = find(u, r.require("task_id", "请选择任务"));
        if (o == null) {
            throw new Json.Fail("任务不存在");
        }
        Object[] c = CARDS[o.card - 1];
        int period = (Integer) c[3];
        BigDecimal back = new BigDecimal((String) c[2]).multiply(BigDecimal.valueOf(period - o.count))
                .divide(BigDecimal.valueOf(period), 2, BigDecimal.ROUND_DOWN);
        owned.get(u.id).remove(o);
        if (back.signum() > 0) {
            ledger.add(u, "ctt", back, "退还" + c[1], null, 4);
        }
        return Json.ok("退包成功,退回" + plain(back) + "积分", null);
    }

    private synchronized MockResponse welfare(ApiRequest r) {
        User u = r.user();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("task_name", "观看激励视频");
        row.put("num", String.valueOf(ads.getOrDefault(adKey(u), 0)));
        row.put("task_value", String.valueOf(AD_TIMES));
        row.put("task_content", plain(AD_POINTS));
        List<Object> list = new ArrayList<>();
        list.add(row);
        Map<String, Object> m = map("ddb", plain(ledger.balance(u, "gs")));
        m.put("list", list);
        return Json.ok("获取成功", m);
    }

    private synchronized MockResponse watched(ApiRequest r) {
        User u = r.user();
        int n = ads.getOrDefault(adKey(u), 0);
        if (n >= AD_TIMES) {
            throw new Json.Fail("今日观看任务已完成");
        }
        ads.put(adKey(u), n + 1);
        ledger.add(u, "gs", AD_POINTS, "观看激励视频", null, 1);
        return Json.ok("观看完成,获得" + plain(AD_POINTS) + "积分", null);
    }

    private Owned find(User u, String taskId) {
        for (Owned o : owned.getOrDefault(u.id, new ArrayList<>())) {
            if (String.valueOf(o.card).equals(taskId)) {
                return o;
            }
        }
        return null;
    }

    private static Object[] card(String taskId) {
        for (Object[] c : CARDS) {
            if (String.valueOf(c[0]).equals(taskId)) {
                return c;
            }
        }
        throw new Json.Fail("1", "收银卡不存在");
    }

    /** The fields a card and its task share. */
    private static Map<String, Object> card(Object[] c) {
        int period = (Integer) c[3];
        Map<String, Object> m = map("task_id", c[0]);
        m.put("title", c[1]);
        m.put("level", c[0]);
        m.put("period", String.valueOf(period));
        m.put("daily_yield", c[4]);
        m.put("total_yield", plain(new BigDecimal((String) c[4]).multiply(BigDecimal.valueOf(period))));
        m.put("daily_flow", c[5]);
        m.put("daily_name", "单次奖励");
        m.put("total_name", "积分奖励");
        return m;
    }

    private static Map<String, Object> map(String k, Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }

    private String adKey(User u) {
        return u.id + ":" + LocalDate.now();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }
}
