/*
 * Stand-in backend (stubs/server): the app's own calls - latest version, upload signature, the
 * OSS-style upload host and its files, the weather service - and the stand-in's settings call.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AppRoutes {

    private static final String ACCESS_ID = "standin-access";
    private static final byte[] SECRET = "standin-secret".getBytes(StandardCharsets.UTF_8);
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public static void register(StandInServer server) {
        server.route("GET", "/worker/v1/app/versions/latest", call -> {
            JsonObject version = server.store.setting("appVersion").getAsJsonObject().deepCopy();
            // The package lies on the stand-in, wherever it runs.
            version.addProperty("uri", server.baseUrl + Store.string(version, "uri"));
            return version;
        });
        server.route("GET", "/downloads/{name}", call -> new StandInServer.Raw(200,
                "application/vnd.android.package-archive", ("apk " + call.vars.get("name")).getBytes(StandardCharsets.UTF_8)));
        // The stand-in's own call: changes fields of a setting of the seed, such as appVersion.
        server.route("PUT", "/standin/settings/{name}", call -> {
            JsonObject setting = server.store.setting(call.vars.get("name")).getAsJsonObject();
            call.json().entrySet().forEach(field -> setting.add(field.getKey(), field.getValue()));
            return setting;
        });

        server.route("GET", "/worker/v1/uploader/signature", call -> signature(server, call));
        server.route("POST", "/oss", AppRoutes::upload);
        server.route("GET", "/oss/{dir}/{name}", call -> {
            byte[] file = files.get(call.vars.get("dir") + "/" + call.vars.get("name"));
            // A missing object gives 404 with an empty body here, where OSS answers 404 with an
            // XML error document.
            return file == null ? new StandInServer.Raw(404, "text/plain", new byte[0])
                    : new StandInServer.Raw(200, "application/octet-stream", file);
        });

        server.route("GET", "/v3/weather/weatherInfo", call -> weather(server, call));
    }

    /**
     * A policy that lets the account upload into its own folder for an hour, signed with the
     * stand-in's secret, like OSS's PostObject signature.
     */
    static JsonObject signature(StandInServer server, Call call) throws Exception {
        JsonObject user = server.sessionUser(call);
        String dir = "u" + (user == null ? 0 : Store.uid(user));
        long expire = System.currentTimeMillis() / 1000 + 3600;
        // The expiration goes into the policy as epoch seconds, unlike OSS, whose policies carry
        // it as an ISO 8601 time string.
        String policy = Base64.getEncoder().encodeToString(("{\"expiration\":" + expire
                + ",\"conditions\":[[\"starts-with\",\"$key\",\"" + dir + "/\"]]}").getBytes(StandardCharsets.UTF_8));
        JsonObject signature = new JsonObject();
        signature.addProperty("accessid", ACCESS_ID);
        signature.addProperty("policy", policy);
        signature.addProperty("signature", sign(policy));
        signature.addProperty("dir", dir);
        signature.addProperty("host", server.baseUrl + "/oss");
        signature.addProperty("expire", expire);
        return signature;
    }

    private static String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Stores the file under its key when the policy is the stand-in's, unexpired and signed, and
     * the key lies in the policy's folder; answers 204 as OSS does.
     */
    private static Object upload(Call call) throws Exception {
        String policy = call.form.get("policy");
        String key = call.form.get("key");
        if (policy == null || key == null || call.fileBytes == null
                || !ACCESS_ID.equals(call.form.get("OSSAccessKeyId")) || !sign(policy).equals(call.form.get("signature"))) {
            // Refusals come as 403 with a plain-text line, where OSS sends its refusals as XML
            // error documents.
            return new StandInServer.Raw(403, "text/plain", "bad signature".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject terms = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        String folder = terms.getAsJsonArray("conditions").get(0).getAsJsonArray().get(2).getAsString();
        if (terms.get("expiration").getAsLong() < System.currentTimeMillis() / 1000 || !key.startsWith(folder)) {
            return new StandInServer.Raw(403, "text/plain", "policy refused".getBytes(StandardCharsets.UTF_8));
        }
        files.put(key, call.fileBytes);
        return new StandInServer.Raw(204, "text/plain", new byte[0]);
    }

    public static byte[] file(String key) {
        return files.get(key);
    }

    /**
     * The weather service's live weather of a place, from the temperatures the data holds.
     */
    private static StandInServer.Raw weather(StandInServer server, Call call) {
        JsonObject response = new JsonObject();
        JsonArray lives = new JsonArray();
        String city = call.query("city");
        for (JsonObject place : server.store.where("weather", row -> Store.string(row, "city").equals(city)
                || Store.string(row, "adcode").equals(city))) {
            lives.add(place);
        }
        // Here status and infocode go out as numbers, where the live weather service sends both as
        // strings.
        response.addProperty("status", lives.size() > 0 ? 1 : 0);
        response.addProperty("infocode", lives.size() > 0 ? 10000 : 20003);
        response.add("lives", lives);
        return new StandInServer.Raw(200, "application/json; charset=utf-8",
                StandInServer.GSON.toJson(response).getBytes(StandardCharsets.UTF_8));
    }
}
