/*
 * Stand-in backend (stubs/server): hospitals and the account's place in them - the hospitals an
 * account has joined (its approved join applications), join applications, and the stand-in's own
 * calls for what hospital staff do elsewhere: approving a join, printing a hospital's QR code.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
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
        server.route("GET", "/worker/v1/hospitals/{uid}", call -> {
            call.user();
            return hospital(server, call.var("uid"));
        });
        // A join application waits for review; a refused one may be sent again.
        server.route("POST", "/worker/v1/hospitals/{hospitalId}/users/applys", call -> {
            long userId = call.userId();
            JsonObject hospital = hospital(server, call.var("hospitalId"));
            if (!hospital.get("enabled").getAsBoolean()) throw new ApiError("项目已结束");
            long hospitalId = Store.uid(hospital);
            JsonObject row = server.store.first("hospitalUsers", r -> r.get("userId").getAsLong() == userId
                    && r.get("hospitalId").getAsLong() == hospitalId);
            if (row != null && "PASSED".equals(Store.string(row, "applyStatus"))) throw new ApiError("您已加入该医院");
            if (row == null) {
                row = new JsonObject();
                row.addProperty("hospitalId", hospitalId);
                row.addProperty("userId", userId);
                row.add("organizationId", JsonNull.INSTANCE);
                row.add("postId", JsonNull.INSTANCE);
                row.add("roleIds", new JsonArray());
                row.add("recruitDate", JsonNull.INSTANCE);
                server.store.insert("hospitalUsers", row);
            }
            row.addProperty("applyStatus", "REVIEWED");
            return null;
        });
        // The stand-in's own call: the hospital's staff approve the account's waiting application;
        // the new member works as a worker from today.
        server.route("POST", "/standin/hospitals/{hospitalId}/users/{userId}/pass", call -> {
            JsonObject row = server.store.first("hospitalUsers", r -> r.get("userId").getAsLong() == call.var("userId")
                    && r.get("hospitalId").getAsLong() == call.var("hospitalId") && "REVIEWED".equals(Store.string(r, "applyStatus")));
            if (row == null) throw new ApiError("没有待审核的申请");
            row.addProperty("applyStatus", "PASSED");
            row.addProperty("recruitDate", LocalDate.now().toString());
            if (row.getAsJsonArray("roleIds").isEmpty()) {
                row.getAsJsonArray("roleIds").add(Store.uid(server.store.first("roles", r -> "worker".equals(Store.string(r, "code")))));
            }
            return row;
        });
        // The stand-in's own call: the QR code a hospital puts up for workers to join, the link the
        // app's hospital card shows.
        server.route("GET", "/standin/hospitals/{uid}/qrcode", call -> qrCode(
                "https://app.example/hospitals?uid=" + Long.toString(Store.uid(hospital(server, call.var("uid"))), 36)));
    }

    private static JsonObject hospital(StandInServer server, long uid) {
        JsonObject hospital = server.store.find("hospitals", uid);
        if (hospital == null) throw new ApiError("医院不存在");
        return hospital;
    }

    /**
     * A PNG of the text as a QR code, drawn with ZXing.
     */
    static StandInServer.Raw qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 2));
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return new StandInServer.Raw(200, "image/png", png.toByteArray());
    }

    /**
     * The account's approved place in the hospital, or null.
     */
    public static JsonObject membership(StandInServer server, long userId, long hospitalId) {
        return server.store.first("hospitalUsers", row -> row.get("userId").getAsLong() == userId
                && row.get("hospitalId").getAsLong() == hospitalId && "PASSED".equals(Store.string(row, "applyStatus")));
    }
}
