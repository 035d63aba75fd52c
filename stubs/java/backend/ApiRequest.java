// Backend stand-in: one parsed HTTP request of the in-memory test backend (not the real server).
package backend;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request reduced to its path, text fields (form or multipart), uploaded files, query and token.
 */
public final class ApiRequest {

    private static final Pattern PARAM = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^;\\s]*))");

    public final String method;
    /** Path without the query, as sent. */
    public final String path;
    /** Form-urlencoded fields or multipart text parts. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** Multipart file parts by part name. */
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** Every multipart file part in order (several may share a name). */
    public final List<Upload> uploads = new ArrayList<>();
    public final Map<String, String> query = new LinkedHashMap<>();
    private final String headerToken;
    private final String host;
    private final Users users;

    ApiRequest(RecordedRequest rr, Users users) {
        this.users = users;
        method = rr.getMethod();
        String p = rr.getPath() == null ? "/" : rr.getPath();
        int q = p.indexOf('?');
        path = q < 0 ? p : p.substring(0, q);
        if (q >= 0) {
            parseForm(p.substring(q + 1), query);
        }
        String auth = rr.getHeader("Authorization");
        String tok = rr.getHeader("token");
        if (isBlank(tok) && auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            tok = auth.substring(7).trim();
        }
        headerToken = tok;
        host = rr.getHeader("Host");
        String type = rr.getHeader("Content-Type");
        byte[] body = rr.getBody().clone().readByteArray();
        if (type == null || body.length == 0) {
            return;
        }
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (lower.startsWith("multipart/")) {
            String boundary = params(type).get("boundary");
            if (boundary == null) {
                throw new Json.Fail("请求格式错误");
            }
            parseMultipart(body, boundary);
        }
    }

    /** A field (form or multipart text), else the query parameter, else null. */
    public String field(String name) {
        String v = fields.get(name);
        return v != null ? v : query.get(name);
    }

    /** A trimmed non-empty field; "null" (as String.valueOf(null) sends) counts as missing. */
    public String require(String name, String message) {
        String v = field(name);
        if (isBlank(v) || v.trim().equals("null")) {
            throw new Json.Fail(message);
        }
        return v.trim();
    }

    /** A required file part. */
    public Upload requireFile(String name, String message) {
        Upload u = files.get(name);
        if (u == null || u.bytes.length == 0) {
            throw new Json.Fail(message);
        }
        return u;
    }

    /** The token: field, else query, else header (token or Authorization: Bearer). */
    public String token() {
        String t = fields.get("token");
        if (isBlank(t)) {
            t = query.get("token");
        }
        if (isBlank(t)) {
            t = headerToken;
        }
        return isBlank(t) ? null : t.trim();
    }

    /** The user of the token, or a "401" failure. */
    public User user() {
        String t = token();
        User u = t == null ? null : users.byToken(t);
        if (u == null) {
            throw new Json.Fail("401", t == null ? "请先登录" : "登录已失效,请重新登录");
        }
        return u;
    }

    /** "http://host:port" as the client addressed this server (no trailing slash). */
    public String baseUrl() {
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static Map<String, String> params(String header) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = PARAM.matcher(header);
        while (m.find()) {
            out.put(m.group(1).toLowerCase(Locale.ROOT), m.group(2) != null ? m.group(2) : m.group(3));
        }
        return out;
    }

    /** Splits a multipart body: text parts go to fields, parts with a filename to files. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.UTF_8);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.UTF_8);
        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            throw new Json.Fail("请求格式错误");
        }
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int start = indexOf(body, headEnd, pos);
            if (start < 0) {
                break;
            }
            String head = new String(body, pos, start - pos, StandardCharsets.UTF_8);
            start += headEnd.length;
            int end = indexOf(body, next, start);
            if (end < 0) {
                throw new Json.Fail("请求格式错误");
            }
            String name = null;
            String filename = null;
            String type = null;
            for (String line : head.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                if (key.equals("content-disposition")) {
                    Map<String, String> p = params(line.substring(colon + 1));
                    name = p.get("name");
                    filename = p.get("filename");
                } else if (key.equals("content-type")) {
                    type = line.substring(colon + 1).trim();
                }
            }
            byte[] content = Arrays.copyOfRange(body, start, end);
            if (name != null && filename != null) {
                uploads.add(new Upload(name, filename, type, content));
                files.put(name, uploads.get(uploads.size() - 1));
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = end + next.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** One uploaded file part. */
    public static final class Upload {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
