// Backend stand-in: the in-memory test backend the app talks to in place of the real server.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Locale;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * HTTP server on 127.0.0.1 (MockWebServer with a routing dispatcher). Paths route
 * case-insensitively, without the query; every answer is computed from the in-memory state.
 * Endpoint groups add themselves with {@link #route}.
 */
public class BackendServer {

    /** One endpoint. Throw {@link Json.Fail} to answer a failure envelope. */
    public interface Handler {
        MockResponse handle(ApiRequest r) throws Exception;
    }

    final Users users = new Users();
    final Sockets sockets = new Sockets();
    final Ledger ledger = new Ledger();
    /** Delivery addresses per user id: the address book's, which the mall's orders use. */
    final Map<Integer, List<Map<String, Object>>> addresses = new HashMap<>();
    /** A merchant's shop address per user id (the profile's "address"). */
    final Map<Integer, String> shopAddresses = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final MockWebServer server = new MockWebServer();

    public BackendServer() {
        AccountApi.install(this);
        // Endpoint groups: one line each.
        AddressBankApi.install(this);
        PointsApi.install(this);
        MerchantApi.install(this);
        OnboardingApi.install(this);
        ProfileApi.install(this);
        InviteApi.install(this);
        ContentApi.install(this);
        PagesApi.install(this);
        PaymentApi.install(this);
        GttApi.install(this);
        RechargeApi.install(this);
        MallApi.install(this);
        TaskApi.install(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendServer.this.dispatch(request);
            }
        });
    }

    /** Registers a handler for a path (matched case-insensitively). */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Serves the uploaded image at path from now on (PNG or JPEG, as its first byte tells). */
    void serve(String path, ApiRequest.Upload file) {
        route(path, r -> new MockResponse().setHeader("Content-Type", file.bytes.length > 0
                && file.bytes[0] == (byte) 0x89 ? "image/png" : "image/jpeg").setBody(new Buffer().write(file.bytes)));
    }

    /** The image as a JPEG answer. */
    static MockResponse jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(out.toByteArray()));
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public BackendServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public int getPort() {
        return server.getPort();
    }

    /** "http://127.0.0.1:PORT/", the base URL for the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void shutdown() throws IOException {
        sockets.closeAll();
        server.shutdown();
    }

    /** Point and coin balances with their records. */
    public Ledger ledger() {
        return ledger;
    }

    /** The user state (accounts, tokens, SMS codes). */
    public Users users() {
        return users;
    }

    /** Creates a user directly (any typeid). */
    public User addUser(String mobile, String password, int typeid) {
        return users.add(mobile, password, typeid);
    }

    /** The user with this mobile, or null. */
    public User user(String mobile) {
        return users.get(mobile);
    }

    /** The latest SMS code sent to the mobile, or null. */
    public String lastSmsCode(String mobile) {
        return users.lastSmsCode(mobile);
    }

    /** Sends text to the user's open /ws/remind sockets. */
    public void pushRemind(String mobile, String text) {
        push("remind", mobile, text);
    }

    /** Sends text to the user's open /ws/payresult sockets. */
    public void pushPayResult(String mobile, String text) {
        push("payresult", mobile, text);
    }

    /** How many sockets the user has open on "remind" or "payresult". */
    public int openSockets(String channel, String mobile) {
        User u = users.get(mobile);
        return u == null ? 0 : sockets.count(channel, u);
    }

    private void push(String channel, String mobile, String text) {
        User u = users.get(mobile);
        if (u == null) {
            throw new IllegalArgumentException("no user " + mobile);
        }
        sockets.push(channel, u, text);
    }

    private MockResponse dispatch(RecordedRequest rr) {
        try {
            ApiRequest r = new ApiRequest(rr, users);
            String key = r.path.toLowerCase(Locale.ROOT);
            while (key.length() > 1 && key.endsWith("/")) {
                key = key.substring(0, key.length() - 1);
            }
            Handler h = routes.get(key);
            if (h == null) {
                // A route "/dir/*" serves every file directly under /dir/.
                h = routes.get(key.substring(0, key.lastIndexOf('/') + 1) + "*");
            }
            if (h == null) {
                return Json.envelope(404, "404", "接口不存在: " + r.path, null);
            }
            synchronized (users) {
                return h.handle(r);
            }
        } catch (Json.Fail f) {
            return Json.fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return Json.envelope(500, "500", "服务器错误: " + e, null);
        }
    }

    /** Runs the server alone: {@code [port]} (default 8787), on 127.0.0.1, until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        BackendServer s = new BackendServer().start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
