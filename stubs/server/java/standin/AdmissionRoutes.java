/*
 * Stand-in backend (stubs/server): admissions of newly admitted patients in the X-Hospital - the
 * notice "recognised" from the notice data the store holds for the uploaded photo (no OCR engine:
 * a photo is known by its image file), the places patients are received at, the admission record
 * and its QR code (ZXing), and the admission task, sent to the ward's staff as a task order.
 */
package standin;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each route takes the X-Hospital id from the call and, except the QR image, a session; records
 * are filtered by that hospital, and a new admission is linked to the ward organization named by
 * admissionDepartment and to the position chosen by fromDepartmentId.
 */
public class AdmissionRoutes {

    private static final String[] FIELDS = {"name", "code", "admissionNo", "admissionDepartment"};

    public static void register(StandInServer server) {
        server.route("POST", "/worker/v1/admissions/notices/ocr", call -> {
            call.user();
            long hospitalId = call.hospitalId();
            String url = Store.string(call.json(), "ocrUrl");
            String prefix = server.baseUrl + "/oss/";
            byte[] photo = url == null || !url.startsWith(prefix) ? null : AppRoutes.file(url.substring(prefix.length()));
            if (photo == null) throw new ApiError("图片不存在");
            // Recognition compares the uploaded bytes with each of the hospital's notice images
            // read from the classpath; the first exact match answers with its four FIELDS, so any
            // other photo, even one of the same notice, is refused.
            for (JsonObject notice : server.store.where("admissionNotices", row -> row.get("hospitalId").getAsLong() == hospitalId)) {
                try (InputStream image = AdmissionRoutes.class.getResourceAsStream("/" + Store.string(notice, "image"))) {
                    if (image != null && Arrays.equals(image.readAllBytes(), photo)) return fields(notice);
                }
            }
            throw new ApiError("未能识别入院通知书，请重新拍照");
        });
        server.route("POST", "/worker/v1/admissions/positions", call -> {
            call.user();
            long hospitalId = call.hospitalId();
            return Store.array(server.store.where("admissionPositions", row -> row.get("hospitalId").getAsLong() == hospitalId));
        });
        server.route("POST", "/worker/v1/admissions", call -> {
            long userId = call.userId();
            long hospitalId = call.hospitalId();
            JsonObject body = call.json();
            JsonObject admission = fields(body);
            for (String field : FIELDS) {
                if (Store.string(admission, field) == null || Store.string(admission, field).isEmpty()) throw new ApiError("请填写完整的入院信息");
            }
            JsonObject position = body.has("fromDepartmentId") ? server.store.first("admissionPositions", row -> row.get("hospitalId").getAsLong() == hospitalId
                    && row.get("fromDepartmentId").getAsLong() == body.get("fromDepartmentId").getAsLong()) : null;
            if (position == null) throw new ApiError("请选择入院地点");
            JsonObject ward = server.store.first("organizations", row -> row.get("hospitalId").getAsLong() == hospitalId
                    && Store.string(row, "name").equals(Store.string(body, "admissionDepartment")));
            if (ward == null) throw new ApiError("没有入院科室：" + Store.string(body, "admissionDepartment"));
            admission.addProperty("hospitalId", hospitalId);
            admission.addProperty("userId", userId);
            admission.addProperty("organizationId", Store.uid(ward));
            admission.addProperty("positionId", Store.uid(position));
            admission.addProperty("ocrUrl", Store.string(body, "ocrUrl"));
            admission.addProperty("createTime", now());
            long uid = Store.uid(server.store.insert("admissions", admission));
            JsonObject qrCode = new JsonObject();
            qrCode.addProperty("uid", uid);
            qrCode.addProperty("cpQrUrl", server.baseUrl + "/worker/v1/admissions/" + uid + "/qrcode");
            return qrCode;
        });
        // The card's image, loaded by the image loader, which carries no session.
        server.route("GET", "/worker/v1/admissions/{uid}/qrcode", call -> {
            JsonObject admission = server.store.find("admissions", call.var("uid"));
            if (admission == null) return new StandInServer.Raw(404, "text/plain", new byte[0]);
            return HospitalRoutes.qrCode(StandInServer.GSON.toJson(fields(admission)));
        });
        // One task order for the patient's reception, published to each member of the ward.
        server.route("POST", "/worker/v1/admissions/{uid}/tasks", call -> {
            JsonObject user = call.user();
            JsonObject admission = server.store.find("admissions", call.var("uid"));
            if (admission == null || admission.get("hospitalId").getAsLong() != call.hospitalId()) throw new ApiError("入院记录不存在");
            JsonObject position = server.store.find("admissionPositions", admission.get("positionId").getAsLong());
            JsonObject order = new JsonObject();
            order.addProperty("hospitalId", call.hospitalId());
            order.addProperty("typeCode", "dxrw");
            order.add("workTypeId", null);
            order.addProperty("workTypeName", "定向任务");
            order.add("workId", null);
            order.addProperty("workName", "新入病区");
            order.addProperty("status", "UNASSIGNED");
            order.add("fromPostName", null);
            order.addProperty("fromPositionName", Store.string(position, "positionName"));
            order.addProperty("fromHospitalDepartmentName", Store.string(position, "fromDepartmentName"));
            order.add("toPostName", null);
            order.add("toPositionName", null);
            order.addProperty("toHospitalDepartmentName", Store.string(admission, "admissionDepartment"));
            order.add("inspectionName", null);
            order.addProperty("contacts", Store.string(user, "nickname"));
            order.addProperty("contactPhone", Store.string(user, "phone"));
            order.addProperty("note", Store.string(admission, "name") + "，住院号" + Store.string(admission, "code")
                    + "，入院编号" + Store.string(admission, "admissionNo"));
            order.add("extend", null);
            order.addProperty("publisherId", Store.uid(user));
            order.add("workUserId", null);
            order.add("workUserName", null);
            order.addProperty("createTime", now());
            for (String time : new String[]{"distributionTime", "startTime", "endTime"}) order.add(time, null);
            server.store.insert("taskOrders", order);
            // Receivers are the hospital's members whose application PASSED and whose
            // organizationId equals the admission's ward; the answer lists their user ids, empty
            // when the ward has none.
            List<JsonObject> staff = server.store.where("hospitalUsers", row -> row.get("hospitalId").getAsLong() == order.get("hospitalId").getAsLong()
                    && "PASSED".equals(Store.string(row, "applyStatus")) && !row.get("organizationId").isJsonNull()
                    && row.get("organizationId").getAsLong() == admission.get("organizationId").getAsLong());
            JsonObject message = new JsonObject();
            message.addProperty("code", 200);
            message.addProperty("message", "新入病区任务");
            message.add("data", order);
            for (JsonObject member : staff) {
                server.broker.publish("/hospitals/" + order.get("hospitalId").getAsLong() + "/users/" + member.get("userId").getAsLong()
                        + "/orders/" + Store.uid(order), StandInServer.GSON.toJson(message));
            }
            return staff.stream().map(member -> member.get("userId").getAsLong()).collect(Collectors.toList());
        });
    }

    private static JsonObject fields(JsonObject row) {
        JsonObject notice = new JsonObject();
        for (String field : FIELDS) notice.addProperty(field, Store.string(row, field));
        return notice;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
