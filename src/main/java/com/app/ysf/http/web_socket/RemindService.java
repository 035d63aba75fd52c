package com.app.ysf.http.web_socket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.app.ysf.App;
import com.app.ysf.constants.BaseUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Bound service keeping the reminder websocket open: it sends "ping" every 30 s and hands every
 * text message to the callback on the main thread. PayResultService is the same on another channel.
 */
public class RemindService extends Service {
    /** Interval of the "ping" heartbeat. */
    static final long PING_MILLIS = 30_000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private WebSocket webSocket;
    private CallBack callBack;
    private boolean closed;

    private final Runnable pingTask = new Runnable() {
        @Override
        public void run() {
            if (webSocket != null) {
                webSocket.send("ping");
            }
            mainHandler.postDelayed(this, PING_MILLIS);
        }
    };

    /** Receives the socket's text messages. */
    public interface CallBack {
        void requestMsg(String msg);
    }

    /** Hands the running service to the binding screen. */
    public class MyBinder extends Binder {
        public RemindService getMyService() {
            return RemindService.this;
        }
    }

    /** The channel path under the backend host. */
    protected String socketPath() {
        return "/ws/remind";
    }

    /** The socket address: the backend host with http(s) turned into ws(s), the path and the token. */
    public String socketUrl() {
        String base = BaseUrl.baseUrl.replaceFirst("^http", "ws");
        String token = App.getInstance() != null ? App.getInstance().getToken() : "";
        return base + socketPath() + "?token=" + (token == null ? "" : token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        connect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    private void connect() {
        client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        webSocket = client.newWebSocket(new Request.Builder().url(socketUrl()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                mainHandler.post(() -> deliver(text));
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                webSocket = null;
            }
        });
        mainHandler.postDelayed(pingTask, PING_MILLIS);
    }

    private void deliver(String text) {
        if (!closed && callBack != null) {
            callBack.requestMsg(text);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** A name for logs. */
    public String getAuthorName() {
        return getClass().getSimpleName();
    }

    /** Closes the socket and stops the heartbeat; callers may call it before unbinding, so it runs once. */
    @Override
    public void onDestroy() {
        if (closed) {
            return;
        }
        closed = true;
        mainHandler.removeCallbacks(pingTask);
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
        if (client != null) {
            client.dispatcher().executorService().shutdown();
        }
        callBack = null;
        super.onDestroy();
    }
}
