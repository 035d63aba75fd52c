// Backend stand-in: messages, help entries and feedback of the in-memory test backend (not the real server).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * messagelist, helplist and opinionhandle. Messages and feedback are kept per user; a user's
 * unread count and newest two messages are mirrored into getuserinfo's msgcount and msglist.
 */
public final class ContentApi {

    /** Rows per page of the paged lists. */
    static final int PAGE = 10;

    /** The help centre's entries: question, answer. */
    private static final String[][] HELP = {
            {"如何收款？", "在主页点击收钱，输入金额后让顾客扫描二维码付款。"},
            {"如何提现？", "在主页点击提现，选择到账方式并输入金额，审核后到账。"},
            {"忘记登录密码怎么办？", "在登录页点击忘记密码，用短信验证码重新设置。"},
            {"如何设置支付密码？", "在我的-设置-支付密码中，用短信验证码设置。"},
            {"如何成为商家？", "在我的-商家入驻中提交资料，审核通过后即可收款。"},
            {"消息在哪里查看？", "在主页点击消息，即可查看全部消息及详情。"},
    };

    private static final Map<User, List<Message>> MESSAGES = new HashMap<>();
    private static final Map<User, List<Feedback>> FEEDBACK = new HashMap<>();

    private ContentApi() {
    }

    /** One message to a user. */
    private static final class Message {
        final String title;
        final String content;
        final String addtime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        boolean read;

        Message(String title, String content) {
            this.title = title;
            this.content = content;
        }

        Map<String, String> toJson() {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("title", title);
            m.put("addtime", addtime);
            m.put("content", content);
            return m;
        }
    }

    /** One feedback record as the user sent it. */
    public static final class Feedback {
        /** 1 complaint, 2 report, 3 suggestion. */
        public final int typeid;
        public final String content;
        public final List<ApiRequest.Upload> images;

        Feedback(int typeid, String content, List<ApiRequest.Upload> images) {
            this.typeid = typeid;
            this.content = content;
            this.images = images;
        }
    }

    static void install(BackendServer s) {
        s.route("/Appapi/Member/messagelist", r -> {
            User u = r.user();
            synchronized (ContentApi.class) {
                List<Map<String, String>> rows = new ArrayList<>();
                for (Message m : page(MESSAGES.getOrDefault(u, new ArrayList<>()), r)) {
                    m.read = true;
                    rows.add(m.toJson());
                }
                mirror(u);
                return Json.ok("获取成功", rows);
            }
        });

        s.route("/Appapi/Currency/helplist", r -> {
            List<Map<String, String>> all = new ArrayList<>();
            for (String[] h : HELP) {
                Map<String, String> m = new LinkedHashMap<>();
                m.put("title", h[0]);
                m.put("answer", h[1]);
                all.add(m);
            }
            return Json.ok("获取成功", page(all, r));
        });

        s.route("/Appapi/Member/opinionhandle", r -> {
            User u = r.user();
            String typeid = r.require("typeid", "请选择意见类型");
            if (!typeid.matches("[123]")) {
                throw new Json.Fail("请选择意见类型");
            }
            String content = r.require("content", "请输入您的建议");
            if (content.length() > 500) {
                throw new Json.Fail("内容不能超过500字");
            }
            if (r.uploads.size() > 3) {
                throw new Json.Fail("最多上传3张图片");
            }
            synchronized (ContentApi.class) {
                FEEDBACK.computeIfAbsent(u, k -> new ArrayList<>())
                        .add(new Feedback(Integer.parseInt(typeid), content, new ArrayList<>(r.uploads)));
            }
            return Json.ok("提交成功,感谢您的反馈", null);
        });
    }

    /** Sends the user a message; it is the newest and unread. */
    public static synchronized void addMessage(User u, String title, String content) {
        MESSAGES.computeIfAbsent(u, k -> new ArrayList<>()).add(0, new Message(title, content));
        mirror(u);
    }

    /** The feedback the user sent, oldest first. */
    public static synchronized List<Feedback> feedback(User u) {
        return new ArrayList<>(FEEDBACK.getOrDefault(u, new ArrayList<>()));
    }

    /** Puts the unread count and the newest two messages into the user's getuserinfo fields. */
    private static void mirror(User u) {
        List<Message> all = MESSAGES.getOrDefault(u, new ArrayList<>());
        int unread = 0;
        List<Map<String, String>> newest = new ArrayList<>();
        for (Message m : all) {
            unread += m.read ? 0 : 1;
            if (newest.size() < 2) {
                newest.add(m.toJson());
            }
        }
        u.info.put("msgcount", unread);
        u.info.put("msglist", newest);
    }

    /** Page p (1-based, default 1) of the rows. */
    private static <T> List<T> page(List<T> rows, ApiRequest r) {
        String p = r.field("p");
        int from = (ApiRequest.isBlank(p) ? 0 : Math.max(0, Integer.parseInt(p.trim()) - 1)) * PAGE;
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size())));
    }
}
