/*
 * Stand-in backend (stubs/server) for the app's real backend, which can't be had: a small HTTP
 * server on the JDK's com.sun.net.httpserver that answers the endpoints of the app's Api*
 * interfaces from an in-memory store (Store), with sessions, the X-Hospital scope, an OSS-style
 * upload host, SMS codes it "sends" by logging, the weather service and MQTT publishing (Broker).
 * Each module of routes registers itself in MODULES. Run alone: java standin.StandInServer [port].
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /**
     * An answer sent as it is rather than in the response envelope.
     */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * The modules of routes, each a class with a static register(StandInServer).
     */
    private static final List<Consumer<StandInServer>> MODULES = List.of(
            AppRoutes::register,
            AccountRoutes::register,
            BasicRoutes::register,
            HospitalRoutes::register,
            AdmissionRoutes::register,
            AttendanceRoutes::register,
            OaRoutes::register,
            TaskRoutes::register,
            WorkRoutes::register);

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static StandInServer running;

    public final Store store;
    public final Sms sms = new Sms();
    public final Broker broker;
    public final String baseUrl;
    private final HttpServer http;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private StandInServer(int port) throws IOException {
        store = Store.seeded();
        baseUrl = "http://127.0.0.1:" + port;
        broker = new Broker(System.getProperty("paramedical.mqtt", "tcp://127.0.0.1:1883"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        MODULES.forEach(module -> module.accept(this));
        http.start();
    }

    /**
     * Starts the stand-in on the port of the setting paramedical.api, once per process; a later
     * call gets the running one.
     */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(URI.create(System.getProperty("paramedical.api", "http://127.0.0.1:18080/")).getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /**
     * Back to the seed: the store, the sessions and the SMS codes as at the start.
     */
    public synchronized void reset() {
        store.reload();
        sessions.clear();
        sms.clear();
    }

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("paramedical.api", "http://127.0.0.1:" + args[0] + "/");
        System.out.println("stand-in backend at " + start().baseUrl);
    }

    public void route(String method, String pattern, Route route) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
        while (m.find()) names.add(m.group(1));
        Pattern regex = Pattern.compile(pattern.replaceAll("\\{\\w+}", "([^/]+)"));
        routes.add(new Object[]{method, regex, names, route});
    }

    /**
     * Opens a session for the account; its cookie goes out with the answer.
     */
    public void login(Call call, long accountUid) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), accountUid);
        call.exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + token + "; Path=/; HttpOnly");
    }

    public void logout(Call call) {
        String token = sessionToken(call);
        if (token != null) sessions.remove(token);
    }

    private static String sessionToken(Call call) {
        String cookies = call.header("Cookie");
        if (cookies == null) return null;
        for (String cookie : cookies.split(";\\s*")) {
            if (cookie.startsWith("SESSION=")) return cookie.substring(8);
        }
        return null;
    }

    JsonObject sessionUser(Call call) {
        String token = sessionToken(call);
        Long uid = token == null ? null : sessions.get(token);
        return uid == null ? null : store.find("accounts", uid);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        int status = 200;
        try {
            Call call = new Call(this, exchange);
            result = dispatch(call);
        } catch (ApiError e) {
            result = envelope(e.code, e.getMessage(), null);
            if (e.code == ApiError.LOGOUT) status = ApiError.LOGOUT;
        } catch (Exception e) {
            e.printStackTrace();
            result = envelope(ApiError.FAIL, "服务器错误：" + e, null);
        }
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            send(exchange, raw.status, raw.type, raw.bytes);
        } else {
            send(exchange, status, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(Call call) throws Exception {
        for (Object[] entry : routes) {
            if (!entry[0].equals(call.method)) continue;
            Matcher m = ((Pattern) entry[1]).matcher(call.path);
            if (!m.matches()) continue;
            @SuppressWarnings("unchecked")
            List<String> names = (List<String>) entry[2];
            for (int i = 0; i < names.size(); i++) call.vars.put(names.get(i), m.group(i + 1));
            Object data = ((Route) entry[3]).handle(call);
            if (data instanceof Raw) return data;
            return envelope(200, "成功", data);
        }
        return new Raw(404, "text/plain", ("no route " + call.method + " " + call.path).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        response.addProperty("message", message);
        response.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return response;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The SMS codes the stand-in generates, keeps and "sends" by logging them.
     */
    public static class Sms {
        private final Map<String, String> codes = new HashMap<>();
        private final SecureRandom random = new SecureRandom();

        public synchronized String send(String phone, String purpose) {
            if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(purpose + ":" + phone, code);
            System.out.println("[stand-in SMS] to " + phone + " (" + purpose + "): " + code);
            return code;
        }

        /**
         * Checks the code sent for the purpose; a used code is spent.
         */
        public synchronized void check(String phone, String purpose, String code) {
            String sent = codes.get(purpose + ":" + phone);
            if (sent == null || !sent.equals(code)) throw new ApiError("验证码错误");
            codes.remove(purpose + ":" + phone);
        }

        synchronized void clear() {
            codes.clear();
        }

        public synchronized String last(String phone, String purpose) {
            return codes.get(purpose + ":" + phone);
        }
    }
}
