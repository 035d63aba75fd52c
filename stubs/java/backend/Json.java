// Backend stand-in: JSON envelope helpers for the in-memory test backend (not the real server).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Builds the envelope {"code","message","data","remark"} every endpoint answers with.
 */
public final class Json {

    /** Shared Gson; nulls are written so "data":null appears. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Success code of the envelope. */
    public static final String OK = "200";

    private Json() {
    }

    /** A success answer carrying data (may be null). */
    public static MockResponse ok(String message, Object data) {
        return envelope(200, OK, message, data);
    }

    /** A failure answer with the given envelope code (HTTP status stays 200). */
    public static MockResponse fail(String code, String message) {
        return envelope(200, code, message, null);
    }

    /** The envelope with an explicit HTTP status. */
    public static MockResponse envelope(int http, String code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        body.put("remark", "");
        return new MockResponse().setResponseCode(http)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** Thrown by handlers to answer a failure envelope. */
    public static class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        /** A "400" failure. */
        public Fail(String message) {
            this("400", message);
        }
    }
}
