/*
 * Stand-in backend (stubs/server): task orders - what the publish screen picks from (work types,
 * works, their posts and users, departments, places, inspections), registering an order, which
 * assigns it to the chosen supporter and publishes it over MQTT, and the worker's orders: his
 * open ones, the admitted ones of his post, starting and finishing them, and the lists.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class TaskRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(StandInServer server) {
        Store store = server.store;
        server.route("GET", "/worker/v1/works/types", call -> Store.array(inHospital(call, "workTypes", row -> true)));
        server.route("GET", "/worker/v1/works", call -> Store.array(inHospital(call, "works",
                row -> row.get("typeId").getAsLong() == Long.parseLong(call.query("typeId")))));
        server.route("GET", "/worker/v1/works/posts", call -> {
            JsonArray postIds = work(call).getAsJsonArray("postIds");
            return items(inHospital(call, "posts", row -> postIds.contains(row.get("uid"))));
        });
        server.route("GET", "/worker/v1/posts/{postId}/users", call -> {
            long postId = call.var("postId");
            JsonArray users = new JsonArray();
            store.where("hospitalUsers", row -> "PASSED".equals(Store.string(row, "applyStatus"))
                            && !row.get("postId").isJsonNull() && row.get("postId").getAsLong() == postId)
                    .forEach(row -> {
                        JsonObject account = store.find("accounts", row.get("userId").getAsLong());
                        if (!matches(Store.string(account, "nickname"), call.query("nickname"))) return;
                        JsonObject user = new JsonObject();
                        user.add("uid", account.get("uid"));
                        user.add("nickname", account.get("nickname"));
                        users.add(user);
                    });
            return users;
        });
        // Departments as a tree: the top ones with their wards as children.
        server.route("GET", "/worker/v1/works/to/departments", call -> {
            long hospitalId = work(call).get("hospitalId").getAsLong();
            List<JsonObject> departments = store.where("departments", row -> row.get("hospitalId").getAsLong() == hospitalId);
            JsonArray tree = new JsonArray();
            for (JsonObject top : departments) {
                if (!top.get("parentId").isJsonNull()) continue;
                JsonObject item = item(top);
                item.add("children", items(departments.stream().filter(row -> !row.get("parentId").isJsonNull()
                        && row.get("parentId").getAsLong() == Store.uid(top)).collect(Collectors.toList())));
                tree.add(item);
            }
            return tree;
        });
        server.route("GET", "/worker/v1/works/to/posts", call -> {
            long hospitalId = work(call).get("hospitalId").getAsLong();
            return items(store.where("positions", row -> row.get("hospitalId").getAsLong() == hospitalId
                    && matches(Store.string(row, "name"), call.query("postName"))));
        });
        server.route("GET", "/worker/v1/inspections", call -> items(inHospital(call, "inspections",
                row -> matches(Store.string(row, "name"), call.query("name")))));

        server.route("POST", "/worker/v1/tasks/orders/posts/registers", call -> registerOrder(server, call));
        server.route("GET", "/worker/v1/tasks/orders/registers", call -> {
            JsonObject member = member(call);
            return orders(call, row -> !member.get("postId").isJsonNull() && row.has("fromPostId")
                    && row.get("fromPostId").equals(member.get("postId")) && hasStatus(row, call.query("status")));
        });
        server.route("GET", "/worker/v1/tasks/orders/publish", call -> {
            long userId = call.userId();
            return orders(call, row -> row.get("publisherId").getAsLong() == userId);
        });
        // Without a status, the worker's orders still open.
        server.route("GET", "/worker/v1/tasks/orders/my", call -> {
            long userId = call.userId();
            String status = call.query("status");
            return orders(call, row -> isWorker(row, userId)
                    && (status == null ? !"COMPLETE".equals(Store.string(row, "status")) : hasStatus(row, status)));
        });
        // The orders published to the worker's post without a supporter, which he may take.
        server.route("GET", "/worker/v1/tasks/orders/my/admitted", call -> {
            JsonObject member = member(call);
            return orders(call, row -> "UNASSIGNED".equals(Store.string(row, "status"))
                    && workOf(store, row).getAsJsonArray("postIds").contains(member.get("postId")));
        });
        server.route("PUT", "/worker/v2/tasks/orders/{uid}", call -> {
            String status = Store.string(call.json(), "status");
            JsonObject order = myOrder(call, call.var("uid"));
            if ("CONDUCT".equals(status)) return start(call, order);
            if (!"COMPLETE".equals(status)) throw new ApiError("不支持的状态");
            if (!"CONDUCT".equals(Store.string(order, "status"))) throw new ApiError("任务尚未开始");
            order.addProperty("status", "COMPLETE");
            order.addProperty("endTime", now());
            return order;
        });
        server.route("PUT", "/worker/v1/tasks/receive/{orderId}", call -> start(call, myOrder(call, call.var("orderId"))));
    }

    /**
     * Registers the order of the publish screen; with a supporter chosen it is assigned to him.
     */
    private static JsonObject registerOrder(StandInServer server, Call call) {
        JsonObject params = call.json();
        JsonObject member = member(call);
        JsonObject work = server.store.first("works", row -> row.get("hospitalId").getAsLong() == call.hospitalId()
                && row.get("uid").equals(params.get("workId")));
        if (work == null) throw new ApiError("工作项不存在");
        if (!params.has("inspectionId") && !params.has("toHospitalDepartmentId") && !params.has("toPostId")) {
            throw new ApiError("请选择检查项目、送达科室或送达位置");
        }
        JsonObject type = server.store.find("workTypes", work.get("typeId").getAsLong());
        JsonObject organization = member.get("organizationId").isJsonNull() ? null
                : server.store.find("organizations", member.get("organizationId").getAsLong());
        JsonObject order = new JsonObject();
        order.addProperty("hospitalId", call.hospitalId());
        order.add("typeCode", type.get("code"));
        order.add("workTypeId", type.get("uid"));
        order.add("workTypeName", type.get("name"));
        order.add("workId", work.get("uid"));
        order.add("workName", work.get("name"));
        order.addProperty("status", "UNASSIGNED");
        for (String field : new String[]{"fromPostId", "fromPostName", "toPostId", "toPostName", "toHospitalDepartmentId",
                "toHospitalDepartmentName", "inspectionId", "inspectionName", "contacts", "contactPhone", "note"}) {
            if (params.has(field)) order.add(field, params.get(field));
        }
        order.add("fromHospitalDepartmentName", organization == null ? null : organization.get("name"));
        order.addProperty("publisherId", call.userId());
        order.addProperty("createTime", now());
        server.store.insert("taskOrders", order);
        if (params.has("workUserId")) assign(server, order, params.get("workUserId").getAsLong());
        return order;
    }

    /**
     * Gives the order to the worker, who must belong to its hospital, and publishes it to his
     * topic as the app reads it: a response whose data is the order.
     */
    public static void assign(StandInServer server, JsonObject order, long userId) {
        long hospitalId = order.get("hospitalId").getAsLong();
        if (HospitalRoutes.membership(server, userId, hospitalId) == null) throw new ApiError("支援人员不在本医院");
        order.addProperty("workUserId", userId);
        order.add("workUserName", server.store.find("accounts", userId).get("nickname"));
        order.addProperty("status", "WAITTOSTART");
        order.addProperty("distributionTime", now());
        JsonObject message = new JsonObject();
        message.addProperty("code", 200);
        message.addProperty("message", "新任务");
        message.add("data", order);
        server.broker.publish("/hospitals/" + hospitalId + "/users/" + userId + "/orders/" + Store.uid(order),
                StandInServer.GSON.toJson(message));
    }

    /**
     * Starts an order: the worker's own waiting one, or an unassigned one, which he takes.
     */
    private static JsonObject start(Call call, JsonObject order) {
        String status = Store.string(order, "status");
        if (!"WAITTOSTART".equals(status) && !"UNASSIGNED".equals(status)) throw new ApiError("任务已开始或已完成");
        if ("UNASSIGNED".equals(status)) {
            order.addProperty("workUserId", call.userId());
            order.add("workUserName", call.user().get("nickname"));
            order.addProperty("distributionTime", now());
        }
        order.addProperty("status", "CONDUCT");
        order.addProperty("startTime", now());
        return order;
    }

    private static JsonObject myOrder(Call call, long uid) {
        JsonObject order = call.server.store.find("taskOrders", uid);
        if (order == null || order.get("hospitalId").getAsLong() != call.hospitalId()) throw new ApiError("任务不存在");
        if (!"UNASSIGNED".equals(Store.string(order, "status")) && !isWorker(order, call.userId())) {
            throw new ApiError("这不是您的任务");
        }
        return order;
    }

    private static JsonObject member(Call call) {
        JsonObject member = HospitalRoutes.membership(call.server, call.userId(), call.hospitalId());
        if (member == null) throw new ApiError("您尚未加入该医院");
        return member;
    }

    private static JsonObject work(Call call) {
        JsonObject work = call.server.store.find("works", Long.parseLong(call.query("uid")));
        if (work == null) throw new ApiError("工作项不存在");
        return work;
    }

    private static JsonObject workOf(Store store, JsonObject order) {
        JsonObject work = store.find("works", order.get("workId").getAsLong());
        return work == null ? new JsonObject() : work;
    }

    /**
     * One page of the hospital's orders that pass the filter, newest first.
     */
    private static JsonArray orders(Call call, Predicate<JsonObject> filter) {
        List<JsonObject> rows = inHospital(call, "taskOrders", filter);
        rows.sort(Comparator.comparing((JsonObject row) -> Store.string(row, "createTime")).thenComparing(Store::uid).reversed());
        return Store.array(call.page(rows));
    }

    private static List<JsonObject> inHospital(Call call, String table, Predicate<JsonObject> filter) {
        long hospitalId = call.hospitalId();
        call.user();
        return call.server.store.where(table, row -> row.get("hospitalId").getAsLong() == hospitalId && filter.test(row));
    }

    private static boolean isWorker(JsonObject order, long userId) {
        return order.has("workUserId") && !order.get("workUserId").isJsonNull() && order.get("workUserId").getAsLong() == userId;
    }

    private static boolean hasStatus(JsonObject order, String status) {
        return status == null || status.equals(Store.string(order, "status"));
    }

    private static boolean matches(String name, String key) {
        return key == null || (name != null && name.contains(key.trim()));
    }

    private static JsonObject item(JsonObject row) {
        JsonObject item = new JsonObject();
        item.add("uid", row.get("uid"));
        item.add("name", row.get("name"));
        return item;
    }

    private static JsonArray items(List<JsonObject> rows) {
        JsonArray items = new JsonArray();
        rows.forEach(row -> items.add(item(row)));
        return items;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
