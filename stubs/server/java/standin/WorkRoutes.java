/*
 * Stand-in backend (stubs/server): the workbench's calls - notices, the count of OA applications
 * waiting on the account's approval, feedback, and the task ranking with its likes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkRoutes {

    public static void register(StandInServer server) {
        server.route("GET", "/worker/v1/notices", call -> {
            call.user();
            String status = call.query("status");
            String enabled = call.query("enabled");
            List<JsonObject> notices = server.store.where("notices", row -> (status == null || status.equals(Store.string(row, "status")))
                    && (enabled == null || enabled.equals(Store.string(row, "enabled"))));
            notices.sort(Comparator.comparing((JsonObject row) -> Store.string(row, "createTime")).reversed());
            return Store.array(notices);
        });
        server.route("GET", "/worker/v1/users/my/applys/quantity", call -> {
            long userId = call.userId();
            long hospitalId = call.hospitalId();
            return String.valueOf(server.store.where("oaApplys", row -> row.get("hospitalId").getAsLong() == hospitalId
                    && waitsOn(row, userId)).size());
        });
        server.route("POST", "/worker/v1/feedbacks", call -> {
            long userId = call.userId();
            JsonObject params = call.json();
            String content = Store.string(params, "content");
            if (content == null || content.trim().isEmpty()) throw new ApiError("请填写反馈内容");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("userId", userId);
            feedback.addProperty("content", content);
            feedback.add("urls", params.has("urls") && params.get("urls").isJsonArray() ? params.get("urls") : new JsonArray());
            feedback.addProperty("version", Store.string(params, "version"));
            return server.store.insert("feedbacks", feedback);
        });
        server.route("GET", "/worker/v1/tasks/orders/rankingList", call -> ranking(server, call));
        // One call likes the worker for today, the next takes the like back.
        server.route("PUT", "/worker/v1/tasks/orders/like/{beLikeUserId}", call -> {
            long userId = call.userId();
            long hospitalId = call.hospitalId();
            long beLikeUserId = call.var("beLikeUserId");
            String today = LocalDate.now().toString();
            JsonObject like = server.store.first("likes", row -> row.get("hospitalId").getAsLong() == hospitalId
                    && row.get("userId").getAsLong() == userId && row.get("beLikeUserId").getAsLong() == beLikeUserId
                    && today.equals(Store.string(row, "day")));
            if (like != null) {
                server.store.table("likes").remove(like);
                return null;
            }
            like = new JsonObject();
            like.addProperty("hospitalId", hospitalId);
            like.addProperty("userId", userId);
            like.addProperty("beLikeUserId", beLikeUserId);
            like.addProperty("day", today);
            return server.store.insert("likes", like);
        });
    }

    /**
     * Whether the application, still under review, waits on the user: its first approver step not
     * yet approved is the user's.
     */
    static boolean waitsOn(JsonObject apply, long userId) {
        if (!"REVIEWED".equals(Store.string(apply, "applyStatus")) || !apply.has("process")) return false;
        for (var element : apply.getAsJsonArray("process")) {
            JsonObject step = element.getAsJsonObject();
            if ("APPROVER".equals(Store.string(step, "involvedType")) && "NOT_APPROVED".equals(Store.string(step, "status"))) {
                return step.get("userId").getAsLong() == userId;
            }
        }
        return false;
    }

    /**
     * The workers of the hospital by their orders completed between startTime and endTime, then by
     * the likes they got on those days; with whether the account liked each today.
     */
    private static JsonObject ranking(StandInServer server, Call call) {
        long userId = call.userId();
        long hospitalId = call.hospitalId();
        String start = call.query("startTime");
        String end = call.query("endTime");
        if (start == null || end == null) throw new ApiError("请选择时间范围");
        String today = LocalDate.now().toString();
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject order : server.store.where("taskOrders", row -> row.get("hospitalId").getAsLong() == hospitalId
                && "COMPLETE".equals(Store.string(row, "status")) && within(Store.string(row, "endTime"), start, end))) {
            long worker = order.get("workUserId").getAsLong();
            JsonObject row = rows.computeIfAbsent(worker, id -> {
                JsonObject account = server.store.find("accounts", id);
                JsonObject entry = new JsonObject();
                entry.addProperty("workUserId", id);
                entry.addProperty("workUserName", account == null ? Store.string(order, "workUserName") : Store.string(account, "nickname"));
                entry.addProperty("avatar", account == null ? null : Store.string(account, "avatar"));
                entry.addProperty("taskOrderCount", 0);
                List<JsonObject> likes = server.store.where("likes", like -> like.get("hospitalId").getAsLong() == hospitalId
                        && like.get("beLikeUserId").getAsLong() == id && within(Store.string(like, "day"), start.substring(0, 10), end.substring(0, 10)));
                entry.addProperty("likeCount", likes.size());
                entry.addProperty("like", likes.stream().anyMatch(like -> like.get("userId").getAsLong() == userId
                        && today.equals(Store.string(like, "day"))));
                return entry;
            });
            row.addProperty("taskOrderCount", row.get("taskOrderCount").getAsLong() + 1);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort(Comparator.comparingLong((JsonObject row) -> row.get("taskOrderCount").getAsLong())
                .thenComparingLong(row -> row.get("likeCount").getAsLong()).reversed());
        for (int i = 0; i < list.size(); i++) list.get(i).addProperty("sort", i + 1);
        JsonObject data = new JsonObject();
        data.add("rankingList", Store.array(list));
        return data;
    }

    private static boolean within(String time, String start, String end) {
        return time != null && time.compareTo(start) >= 0 && time.compareTo(end) <= 0;
    }
}
