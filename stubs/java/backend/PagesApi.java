// Backend stand-in: the web pages and the version check of the in-memory test backend (not the real server).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The HTML pages BaseUrl names (policies, rules, the CTT and GTT pages, whose token makes them
 * show the user's balance) and the latest release for the app's update check.
 */
public final class PagesApi {

    /** The platform's contacts, also reported by getuserinfo (tel400, email). */
    public static final String TEL400 = "400-800-6688";
    public static final String EMAIL = "service@example.com";

    /** Fixed documents by file name: title, then paragraphs. */
    private static final Map<String, String[]> DOCS = new LinkedHashMap<>();
    /** Rule pages by detail id: title, then paragraphs. */
    private static final Map<String, String[]> RULES = new LinkedHashMap<>();

    static {
        DOCS.put("privacy.html", new String[]{"隐私政策", "我们仅收集提供服务所需的手机号、实名与交易信息。",
                "您的信息不会提供给第三方，法律法规另有规定的除外。"});
        DOCS.put("agreement.html", new String[]{"用户协议", "注册即表示您同意遵守平台规则并对账号下的操作负责。",
                "平台可因违规行为暂停或终止服务。"});
        DOCS.put("gsinfo.html", new String[]{"GS说明", "GS可转出给其他用户，转出收取手续费。"});
        DOCS.put("withdrawinfo.html", new String[]{"提现说明", "提现申请提交后于1-3个工作日内到账。"});
        RULES.put("4", new String[]{"平台规则", "请遵守平台各项规则。"});
        RULES.put("5", new String[]{"购物积分规则", "购物积分可用于商城购物，也可兑换为权益积分。"});
        RULES.put("6", new String[]{"权益积分规则", "权益积分可兑换为购物积分或转出。"});
        RULES.put("7", new String[]{"贡献积分规则", "贡献积分按推广业绩计入。"});
        RULES.put("8", new String[]{"商户守则", "商户须如实经营，不得利用收款码从事违法交易。"});
        RULES.put("9", new String[]{"推广规则", "推荐商户入驻可获得推广奖励。"});
        RULES.put("10", new String[]{"服务包规则", "服务包按周期每日发放收益。"});
        RULES.put("11", new String[]{"收银卡规则", "收银卡用积分兑换，每日领取收益，到期结束。"});
    }

    private static int releaseCode;
    private static String releaseName = "1.0.0";
    private static String releaseNotes = "首个版本";

    private PagesApi() {
    }

    static void install(BackendServer s) {
        for (Map.Entry<String, String[]> d : DOCS.entrySet()) {
            s.route("/Appapi/Currency/" + d.getKey(), r -> page(200, d.getValue(), contact()));
        }
        s.route("/Appapi/Currency/detail/id/*", r -> {
            String[] rule = RULES.get(file(r).replace(".html", ""));
            if (rule == null) {
                return page(404, new String[]{"页面不存在"}, "");
            }
            User u = r.token() == null ? null : s.users.byToken(r.token());
            return page(200, rule, u == null ? "" : line("当前账号：" + u.mobile + "（" + u.identityName() + "）"));
        });
        s.route("/Appapi/Currency/cttinfo", r -> page(200, new String[]{"CTT说明", "CTT可用于兑换收银卡。"}, ""));
        s.route("/Appapi/Currency/cttinfo/*", r -> balancePage(s, r, "CTT说明", "ctt"));
        s.route("/Appapi/Currency/gttinfo/*", r -> balancePage(s, r, "GTT说明", "gtt"));
        s.route("/Appapi/Currency/version", r -> {
            synchronized (PagesApi.class) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("version_code", releaseCode);
                v.put("version_name", releaseName);
                v.put("download_url", r.baseUrl() + "/download/app-" + releaseName + ".apk");
                v.put("content", releaseNotes);
                return Json.ok("获取成功", v);
            }
        });
    }

    /** Publishes a release; the build under test declares no versionCode, so code 0 is current. */
    public static synchronized void publish(int code, String name, String notes) {
        releaseCode = code;
        releaseName = name;
        releaseNotes = notes;
    }

    /** A page whose file name is the token: the rules and the user's balance of that kind. */
    private static MockResponse balancePage(BackendServer s, ApiRequest r, String title, String kind) {
        User u = s.users.byToken(file(r).replace(".html", ""));
        if (u == null) {
            return page(401, new String[]{"请先登录"}, "");
        }
        return page(200, new String[]{title, "您当前的" + kind.toUpperCase() + "：" + s.ledger.balance(u, kind)},
                line("当前账号：" + u.mobile));
    }

    /** The last segment of the request path. */
    private static String file(ApiRequest r) {
        return r.path.substring(r.path.lastIndexOf('/') + 1);
    }

    private static String contact() {
        return line("客服电话：" + TEL400 + "　邮箱：" + EMAIL);
    }

    private static String line(String text) {
        return "<p>" + esc(text) + "</p>";
    }

    /** A small HTML page: the first text is the title and heading, the rest paragraphs, then extra. */
    private static MockResponse page(int status, String[] texts, String extra) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(texts[0])).append("</title></head><body><h3>").append(esc(texts[0])).append("</h3>");
        for (int i = 1; i < texts.length; i++) {
            b.append(line(texts[i]));
        }
        b.append(extra).append("</body></html>");
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "text/html; charset=utf-8").setBody(b.toString());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
