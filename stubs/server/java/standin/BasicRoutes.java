/*
 * Stand-in backend (stubs/server): basic infos - the help articles and other texts (title, type,
 * HTML content) of the table basicInfos, chosen by type and title.
 */
package standin;

public class BasicRoutes {

    public static void register(StandInServer server) {
        server.route("GET", "/worker/v1/basics/infos", call -> {
            call.user();
            String title = call.query("title");
            String type = call.query("type");
            return Store.array(server.store.where("basicInfos", row -> (type == null || type.equals(Store.string(row, "type")))
                    && (title == null || title.equals(Store.string(row, "title")))));
        });
    }
}
