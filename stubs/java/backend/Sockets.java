// Backend stand-in: websocket channels of the in-memory test backend (not the real server).
package backend;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * Open websockets per (channel, user). Answers "pong" to "ping"; pushes texts to a user's sockets.
 */
final class Sockets {

    private final Map<String, Set<WebSocket>> open = new ConcurrentHashMap<>();

    /** The upgrade answer for a user's socket on a channel ("remind", "payresult"). */
    MockResponse upgrade(String channel, User user) {
        final Set<WebSocket> set = sockets(channel, user);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                set.add(ws);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (text.trim().equalsIgnoreCase("ping")) {
                    ws.send("pong");
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                set.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                set.remove(ws);
            }
        });
    }

    /** Sends text to every open socket of the user on the channel; returns how many got it. */
    int push(String channel, User user, String text) {
        int n = 0;
        for (WebSocket ws : sockets(channel, user)) {
            if (ws.send(text)) {
                n++;
            }
        }
        return n;
    }

    int count(String channel, User user) {
        return sockets(channel, user).size();
    }

    /** Closes every socket (at shutdown). */
    void closeAll() {
        for (Set<WebSocket> set : open.values()) {
            for (WebSocket ws : set) {
                ws.close(1001, "shutdown");
            }
            set.clear();
        }
    }

    private Set<WebSocket> sockets(String channel, User user) {
        String key = channel + "#" + user.id;
        Set<WebSocket> set = open.get(key);
        if (set == null) {
            open.putIfAbsent(key, Collections.newSetFromMap(new ConcurrentHashMap<WebSocket, Boolean>()));
            set = open.get(key);
        }
        return set;
    }
}
