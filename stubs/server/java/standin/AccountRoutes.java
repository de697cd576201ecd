/*
 * Stand-in backend (stubs/server): accounts - registering, logging in with account and password
 * or with an SMS code, which opens the session; the identity (real name, ID number, the ID card's
 * uploaded images); the SMS codes for login and password reset; resetting the password; and the
 * account's join applications. The account's answer never carries its password.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Each route reads the call's JSON body or query, rejects bad input by throwing ApiError with the
 * message the app shows, and returns JSON; login, registration and code login end with
 * server.login for the matched account's uid and answer with view of it.
 */
public class AccountRoutes {

    public static void register(StandInServer server) {
        server.route("POST", "/worker/v1/account/login", call -> {
            JsonObject params = call.json();
            String account = Store.string(params, "account");
            String password = Store.string(params, "password");
            if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
                throw new ApiError("请输入账号和密码");
            }
            JsonObject user = server.store.first("accounts", row -> account.equals(Store.string(row, "account"))
                    || account.equals(Store.string(row, "phone")));
            if (user == null || !password.equals(Store.string(user, "password"))) {
                throw new ApiError("账号或密码错误");
            }
            server.login(call, Store.uid(user));
            return view(user);
        });
        server.route("POST", "/worker/v1/account/register", call -> {
            JsonObject params = call.json();
            String phone = Store.string(params, "phone");
            String nickname = Store.string(params, "nickname");
            if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
            if (nickname == null || nickname.isEmpty()) throw new ApiError("请输入姓名");
            if (byPhone(server, phone) != null) throw new ApiError("该手机号已注册");
            JsonObject user = new JsonObject();
            user.addProperty("account", phone);
            user.addProperty("phone", phone);
            user.addProperty("password", password(params));
            user.addProperty("nickname", nickname);
            user.add("avatar", null);
            user.add("identity", null);
            server.store.insert("accounts", user);
            server.login(call, Store.uid(user));
            return view(user);
        });
        server.route("GET", "/worker/v1/phone/login/code", call -> sendCode(server, call, "login"));
        server.route("POST", "/worker/v1/phone/code/login", call -> {
            JsonObject params = call.json();
            String phone = Store.string(params, "account");
            server.sms.check(phone, "login", Store.string(params, "code"));
            JsonObject user = byPhone(server, phone);
            server.login(call, Store.uid(user));
            return view(user);
        });
        server.route("GET", "/worker/v1/phone/password/code", call -> sendCode(server, call, "password"));
        server.route("PUT", "/worker/v1/account/password", call -> {
            JsonObject params = call.json();
            String phone = Store.string(params, "account");
            String password = password(params);
            server.sms.check(phone, "password", Store.string(params, "code"));
            byPhone(server, phone).addProperty("password", password);
            return new JsonObject();
        });
        server.route("GET", "/worker/v2/uploader/signature/lets", call -> AppRoutes.signature(server, call));
        server.route("POST", "/worker/v1/identities", call -> identity(server, call));
        server.route("GET", "/worker/v1/users/applys/hospitals", call -> {
            long userId = call.userId();
            return Store.array(call.page(server.store.where("hospitalUsers", row -> row.get("userId").getAsLong() == userId)));
        });
    }

    /**
     * The account as the app sees it: all but the password.
     */
    public static JsonObject view(JsonObject account) {
        JsonObject view = account.deepCopy();
        view.remove("password");
        return view;
    }

    private static JsonObject byPhone(StandInServer server, String phone) {
        return server.store.first("accounts", row -> phone != null && phone.equals(Store.string(row, "phone")));
    }

    private static String password(JsonObject params) {
        String password = Store.string(params, "password");
        if (password == null || password.length() < 6 || password.length() > 20) throw new ApiError("密码为6到20位");
        return password;
    }

    /**
     * "Sends" a code for the purpose to a registered phone.
     */
    private static JsonObject sendCode(StandInServer server, Call call, String purpose) {
        String phone = call.query("phone");
        if (byPhone(server, phone) == null) throw new ApiError("该手机号未注册");
        server.sms.send(phone, purpose);
        return new JsonObject();
    }

    /**
     * The session's identity from a name, an 18-character ID number (its 17th digit odd for a
     * man) and the two ID card images, each uploaded to the stand-in's upload host.
     */
    private static JsonObject identity(StandInServer server, Call call) {
        JsonObject user = call.user();
        JsonObject params = call.json();
        String name = Store.string(params, "name");
        String idNumber = Store.string(params, "idNumber");
        if (name == null || name.isEmpty()) throw new ApiError("请输入姓名");
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号格式不正确");
        JsonArray papers = params.getAsJsonArray("paperUrls");
        // Only URLs containing /oss/ whose file the upload host returns are counted, so exactly
        // two such URLs must come, else the identity is refused.
        long uploaded = papers == null ? 0 : papers.asList().stream().map(JsonElement::getAsString)
                .filter(url -> url.contains("/oss/") && AppRoutes.file(url.substring(url.indexOf("/oss/") + 5)) != null).count();
        if (uploaded != 2) throw new ApiError("请上传身份证正反面照片");
        JsonObject identity = new JsonObject();
        identity.addProperty("uid", server.store.newUid());
        identity.addProperty("name", name);
        identity.addProperty("idNumber", idNumber.toUpperCase());
        // The 17th character decides the gender: an ID number whose charAt(16) is 3 gives 3 % 2 =
        // 1, MALE; a 4 gives FEMALE.
        identity.addProperty("gender", (idNumber.charAt(16) - '0') % 2 == 1 ? "MALE" : "FEMALE");
        identity.add("paperUrls", papers);
        user.add("identity", identity);
        return identity;
    }
}
