/*
 * Stand-in backend (stubs/server): accounts - logging in with account and password, which opens
 * the session. The account's answer never carries its password.
 */
package standin;

import com.google.gson.JsonObject;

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
    }

    /**
     * The account as the app sees it: all but the password.
     */
    public static JsonObject view(JsonObject account) {
        JsonObject view = account.deepCopy();
        view.remove("password");
        return view;
    }
}
