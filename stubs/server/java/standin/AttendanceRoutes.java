/*
 * Stand-in backend (stubs/server): attendance - each worker's shifts (a roster's cycle of classes,
 * counted from the day the stand-in was seeded), punches and repaired punches, and the on/off
 * statuses computed from the shift's times: on NORMAL up to the start, BELATE up to the late time;
 * off LEAVEEARLY from the start to the end, NORMAL up to the last off punch; NOT while a punch can
 * still come, CARDSHORTAGE once it can't. A class with startsIn begins that many minutes after the
 * seeding (within the same day), so that a tryout at any hour finds one shift ahead and one begun.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class AttendanceRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    public static void register(StandInServer server) {
        server.route("GET", "/worker/v2/attendanceLogs/behaviors", call -> behaviors(server, call));
        server.route("POST", "/worker/v3/attendances/logs", call -> {
            JsonObject params = call.json();
            long hospitalId = call.hospitalId();
            if (HospitalRoutes.membership(server, call.userId(), hospitalId) == null) throw new ApiError("您尚未加入该医院");
            if (!params.has("sceneUrls") || params.getAsJsonArray("sceneUrls").size() == 0) throw new ApiError("请拍摄现场照片");
            JsonObject punch = new JsonObject();
            punch.addProperty("hospitalId", hospitalId);
            punch.addProperty("userId", call.userId());
            punch.add("postId", params.get("postId"));
            punch.addProperty("location", Store.string(server.store.find("hospitals", hospitalId), "name"));
            punch.add("sceneUrls", params.get("sceneUrls"));
            punch.addProperty("createTime", LocalDateTime.now().format(TIME));
            return server.store.insert("attendanceLogs", punch);
        });
        // The days of a month, and of a range of dates, that have a shift or punches.
        server.route("GET", "/worker/v2/users/schedules", call -> {
            LocalDate first = LocalDate.parse(call.query("month"));
            return days(new Worker(server, call), first, first.plusMonths(1).minusDays(1));
        });
        server.route("GET", "/worker/v2/mySchedules", call -> days(new Worker(server, call),
                LocalDateTime.parse(call.query("startTime"), TIME).toLocalDate(), LocalDateTime.parse(call.query("endTime"), TIME).toLocalDate()));
    }

    /**
     * The shift of the moment (yesterday's while its last off punch may still come, else today's)
     * with what a punch now would be: toStatus while the on punch is due, else offStatus.
     */
    private static JsonObject behaviors(StandInServer server, Call call) {
        Worker worker = new Worker(server, call);
        LocalDateTime now = LocalDateTime.now();
        Shift shift = worker.shift(now.toLocalDate().minusDays(1));
        if (shift == null || now.isAfter(shift.endPunch)) shift = worker.shift(now.toLocalDate());
        if (shift == null) return null;
        JsonObject day = worker.day(shift.date, now);
        JsonObject behavior = new JsonObject();
        behavior.addProperty("classId", String.valueOf(Store.uid(shift.classe)));
        behavior.addProperty("arrangeDate", shift.date.toString());
        behavior.addProperty("startTime", shift.start.format(TIME));
        behavior.addProperty("endTime", shift.end.format(TIME));
        behavior.addProperty("startPunchTime", shift.startPunch.format(TIME));
        behavior.addProperty("lateTime", shift.late.format(TIME));
        behavior.addProperty("leaveEarlyTime", shift.start.format(TIME));
        behavior.addProperty("endPunchTime", shift.endPunch.format(TIME));
        behavior.add("toTime", day.get("toTime"));
        behavior.add("offTime", day.get("offTime"));
        behavior.add("scheduleToStatus", day.get("toStatus"));
        behavior.add("scheduleOffStatus", day.get("offStatus"));
        behavior.addProperty("nextDay", shift.end.toLocalDate().isAfter(shift.date));
        if (day.get("toTime").isJsonNull() && !now.isAfter(shift.late)) {
            behavior.addProperty("toStatus", now.isBefore(shift.startPunch) ? "NOT" : now.isAfter(shift.start) ? "BELATE" : "NORMAL");
        } else {
            behavior.add("toStatus", day.get("toStatus"));
            behavior.addProperty("offStatus", now.isBefore(shift.start) || now.isAfter(shift.endPunch) ? "NOT"
                    : now.isBefore(shift.end) ? "LEAVEEARLY" : "NORMAL");
        }
        return behavior;
    }

    private static JsonArray days(Worker worker, LocalDate from, LocalDate to) {
        JsonArray days = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (LocalDate date = from; !date.isAfter(to); date = date.plusDays(1)) {
            JsonObject day = worker.day(date, now);
            if (day != null) days.add(day);
        }
        return days;
    }

    /**
     * A class on a date: its start and end, and the windows of the on punch (startPunch to late)
     * and of the off punch (start to endPunch).
     */
    static class Shift {
        final LocalDate date;
        final JsonObject classe;
        final LocalDateTime start, end, startPunch, late, endPunch;

        Shift(LocalDate date, JsonObject classe, LocalTime startTime, LocalTime endTime) {
            this.date = date;
            this.classe = classe;
            start = date.atTime(startTime);
            end = endTime.isAfter(startTime) ? date.atTime(endTime) : date.plusDays(1).atTime(endTime);
            startPunch = start.minusMinutes(classe.get("startPunchMinutes").getAsLong());
            late = start.plusMinutes(classe.get("lateMinutes").getAsLong());
            endPunch = end.plusMinutes(classe.get("endPunchMinutes").getAsLong());
        }

        boolean holds(LocalDateTime time) {
            return !time.isBefore(startPunch) && !time.isAfter(endPunch);
        }
    }

    /**
     * One account's attendance in the hospital of the call.
     */
    static class Worker {
        final StandInServer server;
        final long userId, hospitalId;
        final List<JsonObject> punches;

        Worker(StandInServer server, Call call) {
            this.server = server;
            userId = call.userId();
            hospitalId = call.hospitalId();
            punches = server.store.where("attendanceLogs", row -> row.get("userId").getAsLong() == userId
                    && row.get("hospitalId").getAsLong() == hospitalId);
            punches.sort(Comparator.comparing(row -> Store.string(row, "createTime")));
        }

        Shift shift(LocalDate date) {
            JsonObject roster = server.store.first("attendanceRosters", row -> row.get("userId").getAsLong() == userId
                    && row.get("hospitalId").getAsLong() == hospitalId);
            if (roster == null) return null;
            JsonArray cycle = roster.getAsJsonArray("cycle");
            JsonElement classId = cycle.get(Math.floorMod(ChronoUnit.DAYS.between(seeded(server).toLocalDate(), date), cycle.size()));
            if (classId.isJsonNull()) return null;
            JsonObject classe = server.store.find("attendanceClasses", classId.getAsLong());
            LocalTime[] times = times(server, classe);
            return new Shift(date, classe, times[0], times[1]);
        }

        /**
         * The punch's day: that of the shift whose windows hold it, else its own date.
         */
        LocalDate dayOf(JsonObject punch) {
            LocalDateTime time = LocalDateTime.parse(Store.string(punch, "createTime"), TIME);
            for (LocalDate date : List.of(time.toLocalDate(), time.toLocalDate().minusDays(1))) {
                Shift shift = shift(date);
                if (shift != null && shift.holds(time)) return date;
            }
            return time.toLocalDate();
        }

        /**
         * The day as the app reads it, or null for a day with neither a shift nor punches.
         */
        JsonObject day(LocalDate date, LocalDateTime now) {
            Shift shift = shift(date);
            List<JsonObject> logs = punches.stream().filter(punch -> dayOf(punch).equals(date)).collect(Collectors.toList());
            if (shift == null && logs.isEmpty()) return null;
            JsonObject day = new JsonObject();
            day.addProperty("arrangeDate", date.toString());
            JsonArray attendanceLogs = new JsonArray();
            for (JsonObject punch : logs) {
                JsonObject log = punch.deepCopy();
                log.remove("hospitalId");
                log.remove("userId");
                attendanceLogs.add(log);
            }
            day.add("attendanceLogs", attendanceLogs);
            day.add("classes", new JsonArray());
            day.add("repairLogs", new JsonArray());
            if (shift == null) return day;
            JsonObject classe = new JsonObject();
            classe.addProperty("startTime", shift.start.format(CLOCK));
            classe.addProperty("endTime", shift.end.format(CLOCK));
            day.getAsJsonArray("classes").add(classe);
            day.addProperty("classId", Store.uid(shift.classe));
            day.addProperty("className", Store.string(shift.classe, "name"));
            day.addProperty("startTime", shift.start.format(TIME));
            day.addProperty("endTime", shift.end.format(TIME));
            day.addProperty("endPunchTime", shift.endPunch.format(TIME));

            List<LocalDateTime> times = logs.stream().map(punch -> LocalDateTime.parse(Store.string(punch, "createTime"), TIME)).collect(Collectors.toList());
            LocalDateTime on = times.stream().filter(time -> !time.isBefore(shift.startPunch) && !time.isAfter(shift.late)).findFirst().orElse(null);
            LocalDateTime off = times.stream().filter(time -> time != on && !time.isBefore(shift.start) && !time.isAfter(shift.endPunch))
                    .reduce((first, second) -> second).orElse(null);
            String toStatus = on != null ? (on.isAfter(shift.start) ? "BELATE" : "NORMAL") : now.isAfter(shift.late) ? "CARDSHORTAGE" : "NOT";
            String offStatus = off != null ? (off.isBefore(shift.end) ? "LEAVEEARLY" : "NORMAL") : now.isAfter(shift.endPunch) ? "CARDSHORTAGE" : "NOT";
            day.addProperty("toTime", on == null ? null : on.format(TIME));
            day.addProperty("offTime", off == null ? null : off.format(TIME));
            // A repaired punch stands at the shift's start or end; the repair keeps the status it mended.
            for (JsonObject repair : server.store.where("attendanceRepairs", row -> row.get("userId").getAsLong() == userId
                    && row.get("hospitalId").getAsLong() == hospitalId && seeded(server).toLocalDate().minusDays(row.get("daysAgo").getAsLong()).equals(date))) {
                JsonObject repairLog = new JsonObject();
                repairLog.addProperty("toTime", repair.get("to").getAsBoolean() ? shift.start.format(TIME) : null);
                repairLog.addProperty("offTime", repair.get("off").getAsBoolean() ? shift.end.format(TIME) : null);
                repairLog.addProperty("originalToStatus", repair.get("to").getAsBoolean() ? toStatus : null);
                repairLog.addProperty("originalOffStatus", repair.get("off").getAsBoolean() ? offStatus : null);
                day.getAsJsonArray("repairLogs").add(repairLog);
                if (repair.get("to").getAsBoolean()) {
                    day.add("toTime", repairLog.get("toTime"));
                    toStatus = "NORMAL";
                }
                if (repair.get("off").getAsBoolean()) {
                    day.add("offTime", repairLog.get("offTime"));
                    offStatus = "NORMAL";
                }
            }
            day.addProperty("toStatus", toStatus);
            day.addProperty("offStatus", offStatus);
            return day;
        }
    }

    /**
     * When the stand-in was seeded, as far as attendance goes: the day its rosters count from.
     */
    static LocalDateTime seeded(StandInServer server) {
        synchronized (server.store) {
            if (server.store.setting("attendanceSeeded") == null) {
                server.store.setting("attendanceSeeded", new JsonPrimitive(LocalDateTime.now().format(TIME)));
            }
            return LocalDateTime.parse(server.store.setting("attendanceSeeded").getAsString(), TIME);
        }
    }

    /**
     * A class's start and end of day, to the minute: its own, or startsIn minutes after the seeding,
     * kept within that day, for hours.
     */
    static LocalTime[] times(StandInServer server, JsonObject classe) {
        if (!classe.has("startsIn")) {
            return new LocalTime[]{LocalTime.parse(Store.string(classe, "startTime")), LocalTime.parse(Store.string(classe, "endTime"))};
        }
        LocalDateTime seeded = seeded(server);
        LocalDateTime start = seeded.plusMinutes(classe.get("startsIn").getAsLong());
        if (!start.toLocalDate().equals(seeded.toLocalDate())) {
            start = start.isBefore(seeded) ? seeded.toLocalDate().atStartOfDay() : seeded.toLocalDate().atTime(23, 59);
        }
        LocalTime startTime = start.toLocalTime().truncatedTo(ChronoUnit.MINUTES);
        return new LocalTime[]{startTime, startTime.plusHours(classe.get("hours").getAsLong())};
    }
}
