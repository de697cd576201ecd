/*
 * Stand-in backend (stubs/server): OA - the hospital's application modules and the flow each one
 * goes through (its approvers and cc from the hospital's staff), applications for leave,
 * overtime, becoming regular and quitting, and their approval step by step: an application waits
 * on its first approver step still NOT_APPROVED; a refusal needs a reason and ends it; the last
 * approval passes it; only its applicant withdraws it, while it is under review.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class OaRoutes {

    public static void register(StandInServer server) {
        server.route("GET", "/worker/v1/module", call -> {
            long hospitalId = call.hospitalId();
            return Store.array(server.store.where("oaModules", row -> row.get("hospitalId").getAsLong() == hospitalId));
        });
        server.route("GET", "/worker/v1/flow/{moduleId}", call -> {
            JsonObject module = module(server, call.hospitalId(), call.var("moduleId"));
            JsonObject flow = new JsonObject();
            flow.add("uid", module.get("uid"));
            flow.add("name", module.get("name"));
            for (String list : List.of("promoterList", "approverList", "ccList")) flow.add(list, new JsonArray());
            for (JsonElement step : process(server, module, call.userId(), null)) {
                String type = Store.string(step.getAsJsonObject(), "involvedType");
                flow.getAsJsonArray(type.equals("PROMOTER") ? "promoterList" : type.equals("APPROVER") ? "approverList" : "ccList").add(step);
            }
            return flow;
        });
        server.route("POST", "/worker/v2/users/applys", call -> {
            JsonObject params = call.json();
            long hospitalId = call.hospitalId();
            JsonObject user = call.user();
            if (!params.has("moduleId") || params.get("moduleId").isJsonNull()) throw new ApiError("请选择申请类型");
            JsonObject module = module(server, hospitalId, params.get("moduleId").getAsLong());
            JsonObject apply = new JsonObject();
            for (String field : List.of("type", "name", "startTime", "endTime", "note")) {
                String value = Store.string(params, field);
                if (value == null || value.trim().isEmpty()) throw new ApiError("请填写完整的申请内容");
                apply.addProperty(field, value);
            }
            String now = now();
            apply.addProperty("hospitalId", hospitalId);
            apply.addProperty("userId", Store.uid(user));
            apply.addProperty("userName", Store.string(user, "nickname"));
            apply.add("moduleId", module.get("uid"));
            apply.add("duration", params.get("duration"));
            apply.addProperty("applyStatus", "REVIEWED");
            apply.addProperty("createTime", now);
            apply.add("process", process(server, module, Store.uid(user), now));
            advance(apply);
            return server.store.insert("oaApplys", apply);
        });
        server.route("GET", "/worker/v1/users/my/promoter", call -> {
            long hospitalId = call.hospitalId();
            long userId = call.userId();
            return Store.array(call.page(newestFirst(server.store.where("oaApplys", row -> row.get("hospitalId").getAsLong() == hospitalId
                    && row.get("userId").getAsLong() == userId))));
        });
        // Pending (REVIEWED, APPROVER): waiting on me; processed (APPROVER): my step decided;
        // received (CC): every one I am copied on; any other status: the ones in that status.
        server.route("GET", "/worker/v1/users/my/applys", call -> {
            long hospitalId = call.hospitalId();
            long userId = call.userId();
            String status = call.query("applyStatus");
            String involved = call.query("instanceInvolvedType");
            boolean approver = "APPROVER".equals(involved);
            return Store.array(call.page(newestFirst(server.store.where("oaApplys", row -> {
                if (row.get("hospitalId").getAsLong() != hospitalId) return false;
                JsonObject step = steps(row).stream().filter(one -> one.get("userId").getAsLong() == userId
                        && (involved == null || involved.equals(Store.string(one, "involvedType")))).findFirst().orElse(null);
                if (step == null) return false;
                if (approver && "REVIEWED".equals(status)) return step == waiting(row);
                if (approver && status == null) return List.of("APPROVED", "APPROVAL_REJECTION").contains(Store.string(step, "status"));
                return status == null || status.equals(Store.string(row, "applyStatus"));
            }))));
        });
        // A member of the current hospital, with the day they were taken on there.
        server.route("GET", "/worker/v1/users/{uid}", call -> {
            JsonObject member = HospitalRoutes.membership(server, call.var("uid"), call.hospitalId());
            if (member == null) throw new ApiError("该用户不在本医院");
            JsonObject account = server.store.find("accounts", call.var("uid"));
            JsonObject user = new JsonObject();
            user.add("uid", account.get("uid"));
            user.add("name", account.get("nickname"));
            user.add("userName", account.get("nickname"));
            user.add("recruitDate", member.get("recruitDate"));
            return user;
        });
        server.route("PUT", "/worker/v1/users/examine/{uid}", call -> {
            JsonObject apply = apply(server, call);
            JsonObject params = call.json();
            JsonObject step = waiting(apply);
            if (step == null || step.get("userId").getAsLong() != call.userId()) throw new ApiError("该申请不在您的待审批中");
            String decision = Store.string(params, "applyStatus");
            if ("NOTPASS".equals(decision)) {
                String reason = Store.string(params, "rejectReason");
                if (reason == null || reason.trim().isEmpty()) throw new ApiError("请输入拒绝理由");
                step.addProperty("status", "APPROVAL_REJECTION");
                step.addProperty("rejectReason", reason);
                apply.addProperty("applyStatus", "NOTPASS");
            } else if ("PASSED".equals(decision)) {
                step.addProperty("status", "APPROVED");
                advance(apply);
            } else {
                throw new ApiError("不支持的审批操作");
            }
            step.addProperty("time", now());
            return apply;
        });
        server.route("PUT", "/worker/v2/users/applys/{uid}", call -> {
            JsonObject apply = apply(server, call);
            if (apply.get("userId").getAsLong() != call.userId()) throw new ApiError("只能撤回自己的申请");
            if (!"REVOKE".equals(Store.string(call.json(), "applyStatus"))) throw new ApiError("不支持的操作");
            if (!"REVIEWED".equals(Store.string(apply, "applyStatus"))) throw new ApiError("该申请已处理，不能撤回");
            apply.addProperty("applyStatus", "REVOKE");
            String now = now();
            for (JsonObject step : steps(apply)) {
                if ("NOT_APPROVED".equals(Store.string(step, "status"))) {
                    step.addProperty("status", "REVOKE");
                    step.addProperty("time", now);
                }
            }
            return apply;
        });
    }

    /**
     * The approver step the application waits on: the first still NOT_APPROVED while it is under
     * review, else null.
     */
    public static JsonObject waiting(JsonObject apply) {
        if (!"REVIEWED".equals(Store.string(apply, "applyStatus"))) return null;
        return steps(apply).stream().filter(step -> "APPROVER".equals(Store.string(step, "involvedType"))
                && "NOT_APPROVED".equals(Store.string(step, "status"))).findFirst().orElse(null);
    }

    /**
     * Passes an application under review that has no approver step left to wait on.
     */
    private static void advance(JsonObject apply) {
        if (waiting(apply) == null) apply.addProperty("applyStatus", "PASSED");
    }

    /**
     * The steps of a module's flow for an applicant: the applicant, then the approvers in order,
     * then the cc; the applicant is neither their own approver nor copied.
     */
    private static JsonArray process(StandInServer server, JsonObject module, long userId, String now) {
        JsonArray steps = new JsonArray();
        steps.add(step(server, userId, "PROMOTER", "APPROVED", now));
        for (JsonElement id : module.getAsJsonArray("approverIds")) {
            if (id.getAsLong() != userId) steps.add(step(server, id.getAsLong(), "APPROVER", "NOT_APPROVED", null));
        }
        for (JsonElement id : module.getAsJsonArray("ccIds")) {
            if (id.getAsLong() != userId) steps.add(step(server, id.getAsLong(), "CC", "NOT_APPROVED", null));
        }
        return steps;
    }

    private static JsonObject step(StandInServer server, long userId, String involvedType, String status, String time) {
        JsonObject step = new JsonObject();
        step.addProperty("userId", userId);
        step.addProperty("userName", Store.string(server.store.find("accounts", userId), "nickname"));
        step.addProperty("involvedType", involvedType);
        step.addProperty("status", status);
        step.add("rejectReason", null);
        step.addProperty("time", time);
        return step;
    }

    private static List<JsonObject> steps(JsonObject apply) {
        return apply.getAsJsonArray("process").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static JsonObject module(StandInServer server, long hospitalId, long moduleId) {
        JsonObject module = server.store.find("oaModules", moduleId);
        if (module == null || module.get("hospitalId").getAsLong() != hospitalId) throw new ApiError("审批模块不存在");
        return module;
    }

    private static JsonObject apply(StandInServer server, Call call) {
        JsonObject apply = server.store.find("oaApplys", call.var("uid"));
        if (apply == null || apply.get("hospitalId").getAsLong() != call.hospitalId()) throw new ApiError("申请不存在");
        return apply;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(Store::uid).reversed());
        return rows;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
