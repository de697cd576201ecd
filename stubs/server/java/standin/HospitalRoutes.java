/*
 * Stand-in backend (stubs/server): hospitals and the account's place in them - the hospitals an
 * account has joined (its approved join applications).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

public class HospitalRoutes {

    public static void register(StandInServer server) {
        server.route("GET", "/worker/v1/hospitals", call -> {
            long userId = call.userId();
            List<JsonObject> joined = server.store.where("hospitalUsers", row -> row.get("userId").getAsLong() == userId
                    && "PASSED".equals(Store.string(row, "applyStatus"))).stream()
                    .map(row -> server.store.find("hospitals", row.get("hospitalId").getAsLong()))
                    .collect(Collectors.toList());
            return Store.array(call.page(joined));
        });
        // What the app loads on entering a hospital: its menu, and the account's roles,
        // department and post there.
        server.route("GET", "/worker/v1/initializer", call -> {
            long hospitalId = call.hospitalId();
            JsonObject member = membership(server, call.userId(), hospitalId);
            if (member == null) throw new ApiError("您尚未加入该医院");
            JsonObject initializer = new JsonObject();
            initializer.add("resources", Store.array(server.store.where("resources",
                    row -> row.get("hospitalId").getAsLong() == hospitalId)));
            JsonArray roles = new JsonArray();
            member.getAsJsonArray("roleIds").forEach(id -> roles.add(server.store.find("roles", id.getAsLong())));
            initializer.add("roles", roles);
            initializer.add("organization", member.get("organizationId").isJsonNull() ? null
                    : server.store.find("organizations", member.get("organizationId").getAsLong()));
            initializer.add("post", member.get("postId").isJsonNull() ? null
                    : server.store.find("posts", member.get("postId").getAsLong()));
            return initializer;
        });
    }

    /**
     * The account's approved place in the hospital, or null.
     */
    public static JsonObject membership(StandInServer server, long userId, long hospitalId) {
        return server.store.first("hospitalUsers", row -> row.get("userId").getAsLong() == userId
                && row.get("hospitalId").getAsLong() == hospitalId && "PASSED".equals(Store.string(row, "applyStatus")));
    }
}
