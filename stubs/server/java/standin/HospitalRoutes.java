/*
 * Stand-in backend (stubs/server): hospitals and the account's place in them - the hospitals an
 * account has joined (its approved join applications).
 */
package standin;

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
    }
}
