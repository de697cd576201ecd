/*
 * Stand-in backend (stubs/server): one request, with what the routes read from it - path
 * variables, query, JSON body or multipart form, the session's account and the X-Hospital scope.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Call {
    public final StandInServer server;
    public final HttpExchange exchange;
    public final String method;
    public final String path;
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> query = new HashMap<>();
    public final byte[] body;
    /**
     * The parts of a multipart form: text fields as strings, files under "file" (bytes in
     * fileBytes, its name in fileName).
     */
    public final Map<String, String> form = new HashMap<>();
    public byte[] fileBytes;
    public String fileName;

    Call(StandInServer server, HttpExchange exchange) throws java.io.IOException {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.putIfAbsent(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) parseMultipart(type);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public JsonObject json() {
        if (body.length == 0) return new JsonObject();
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public long var(String name) {
        return Long.parseLong(vars.get(name));
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The account of the session cookie, or LOGOUT when there is none.
     */
    public JsonObject user() {
        JsonObject user = server.sessionUser(this);
        if (user == null) throw new ApiError(ApiError.LOGOUT, "请先登录");
        return user;
    }

    public long userId() {
        return Store.uid(user());
    }

    /**
     * The hospital of the X-Hospital header (its uid, unsigned base 36), or an error without one.
     */
    public long hospitalId() {
        String header = header("X-Hospital");
        if (header == null || header.isEmpty()) throw new ApiError("请先选择医院");
        return Long.parseUnsignedLong(header, 36);
    }

    /**
     * The rows of one page, by the page (from 1) and pageSize of the query.
     */
    public <T> List<T> page(List<T> rows) {
        int page = query("page") == null ? 1 : Integer.parseInt(query("page"));
        int size = query("pageSize") == null ? 50 : Integer.parseInt(query("pageSize"));
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private void parseMultipart(String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] separator = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, separator, 0);
        while (at >= 0) {
            int start = at + separator.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, separator, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headerEnd + 4, next - 2 - (headerEnd + 4));
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                fileName = filename;
                fileBytes = content.toByteArray();
            } else if (name != null) {
                form.put(name, content.toString(StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
