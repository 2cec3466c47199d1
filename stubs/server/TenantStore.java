// Stands in for the daycare's server (none can be had): the tenant's data. It is seeded from a sync
// GET response file, changed by the app's uploads and served back as deltas by revision.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class TenantStore {
    /** Status texts stored in childAbsences.attendanceStatus and childActivities.status (app's Constants values). */
    static final String PRESENT = "Present", ABSENT = "Absent";
    static final String ATTENDING = "Attending", NOT_ATTENDING = "NotAttending", UNKNOWN = "Unknown";

    /** Every list of the sync GET response with the field holding its server id. */
    static final String LISTS = "contacts:contactId classes:classId children:childId childrenClasses:childClassId "
            + "employees:employeeId classesEmployees:classEmployeeId childrenContacts:childContactId ageGroups:ageGroupId "
            + "meals:mealId dailyMeals:dailyMealId childDailyMeals:childDailyMealId childDailyCustomMeals:childDailyCustomMealId "
            + "requestItems:requestItemId requests:requestId activities:activityId activityTypes:activityTypeId "
            + "childActivities:childActivityId activityClasses:activityClassId sicknesses:sicknessId "
            + "childSicknesses:childSicknessId albums:albumId albumsClasses:albumClassId media:albumMediaId "
            + "taggedChildren:childAlbumMediaTagId dailyForms:dailyFormId attributes:dailyFormAttributeId "
            + "childAttributes:dailyFormAttributeChildId childAbsences:childAbsenceId childSubscriptions:childSubscriptionId "
            + "scheduleActivities:classScheduleActivityId schedules:classScheduleId evaluations:evaluationId "
            + "evaluationCategories:evaluationCategoryId evaluationCriteriaOptionsLists:evaluationCriteriaOptionsListId "
            + "evaluationCriteriaOptions:evaluationCriteriaOptionId evaluationCriterias:evaluationCriteriaId "
            + "evaluationCriteriaAgeGroups:evaluationCriteriaAgeGroupId childEvaluationCriterias:childEvaluationCriteriaId "
            + "evaluationAgeGroups:evaluationAgeGroupId "
            + "evaluationCriteriaEvaluationAgeGroups:evaluationCriteriaEvaluationAgeGroupId "
            + "evaluationPeriods:evaluationPeriodId evaluationComments:evaluationCommentId "
            + "childEvaluationComments:childEvaluationCommentId absenceReasons:id parentMessages:parentMessageId "
            + "deviceMessages:textMessageId repliedMessages:textMessageId childTrackingActions:id childTrackings:childTrackingId";
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}[T ]\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?(Z|[+-]\\d{2}:?\\d{2})?");
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private final Map<String, String> idField = new LinkedHashMap<>();
    private final Map<String, Map<Integer, JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject settings = new JsonObject();
    private final File files;
    private long revision = 1;
    private int nextId = 10000;

    /**
     * Reads the seed. Its dates are wall-clock times of the tenant; they move by whole days so
     * that the day of the seed's "timestamp" becomes today, and its weekdays (a schedule's weekday,
     * a subscription's days) turn with them.
     */
    TenantStore(File seed, File dataDir) throws IOException {
        files = new File(dataDir, "files");
        files.mkdirs();
        for (String pair : LISTS.split(" ")) {
            String[] p = pair.split(":");
            idField.put(p[0], p[1]);
            tables.put(p[0], new LinkedHashMap<>());
        }
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        LocalDate anchor = root.has("timestamp") ? LocalDate.parse(root.get("timestamp").getAsString().substring(0, 10)) : today();
        long shift = ChronoUnit.DAYS.between(anchor, today());
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            JsonElement value = shiftDates(e.getValue(), shift);
            if (tables.containsKey(e.getKey())) {
                for (JsonElement row : value.getAsJsonArray()) {
                    JsonObject o = row.getAsJsonObject();
                    o.addProperty("_rev", 1);
                    tables.get(e.getKey()).put(id(e.getKey(), o), o);
                    nextId = Math.max(nextId, id(e.getKey(), o) + 1);
                }
            } else if (!e.getKey().equals("timestamp")) {
                settings.add(e.getKey(), value);
            }
        }
    }

    // ---------- dates ----------
    static Instant now() {
        return Instant.ofEpochMilli(System.currentTimeMillis());
    }

    static String format(Instant instant) {
        return OUT.format(instant.atZone(ZoneId.systemDefault()));
    }

    private static LocalDate today() {
        return now().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Local date-time of the text, in the server's zone when it names no offset. */
    private static LocalDateTime parse(String s) {
        s = s.replace(' ', 'T');
        try {
            return OffsetDateTime.parse(s).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s);
            } catch (RuntimeException e2) {
                return OffsetDateTime.parse(s.replaceAll("([+-]\\d{2})(\\d{2})$", "$1:$2")).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            }
        }
    }

    private static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    private static JsonElement shiftDates(JsonElement e, long days) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(shiftDates(x, days)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), shiftDates(x.getValue(), days)));
            int turn = (int) Math.floorMod(days, 7L);
            if (o.has("weekday")) o.addProperty("weekday", (o.get("weekday").getAsInt() - 1 + turn) % 7 + 1);
            if (o.has("monday")) {
                JsonElement[] flags = Arrays.stream(DAYS).map(o::get).toArray(JsonElement[]::new);
                for (int i = 0; i < 7; i++) o.add(DAYS[(i + turn) % 7], flags[i]);
            }
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && DATE.matcher(e.getAsString()).matches()) {
            String local = e.getAsString().replaceAll("(Z|[+-]\\d{2}:?\\d{2})$", "").replace(' ', 'T');
            return new JsonPrimitive(OUT.format(LocalDateTime.parse(local).plusDays(days).atZone(ZoneId.systemDefault())));
        }
        return e;
    }

    /** A date sent by the app (with or without offset) in the format the GET answers use, or null. */
    private static JsonElement date(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty() || s.equals("null")) return JsonNull.INSTANCE;
        return new JsonPrimitive(OUT.format(parse(s).atZone(ZoneId.systemDefault())));
    }

    private static String day(JsonElement date) {
        return date == null || date.isJsonNull() ? "" : date.getAsString().substring(0, 10);
    }

    // ---------- field access ----------
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    /** Copies the keys from an upload: "s:" strings, "i:" numbers, "b:" booleans, "d:" dates; "to=from" renames. */
    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String spec : keys) {
            String kind = spec.substring(0, 1), names = spec.substring(2);
            String target = names.split("=")[0], source = names.contains("=") ? names.split("=")[1] : target;
            if (kind.equals("s")) to.addProperty(target, str(from, source));
            else if (kind.equals("i")) to.addProperty(target, integer(from, source));
            else if (kind.equals("b")) to.addProperty(target, bool(from, source));
            else to.add(target, date(from, source));
        }
        return to;
    }

    private int id(String table, JsonObject row) {
        return integer(row, idField.get(table));
    }

    private JsonObject live(String table, int id) {
        JsonObject row = tables.get(table).get(id);
        return row == null || bool(row, "deleted") ? null : row;
    }

    private JsonObject find(String table, Predicate<JsonObject> test) {
        for (JsonObject row : tables.get(table).values()) if (!bool(row, "deleted") && test.test(row)) return row;
        return null;
    }

    /** Stores the row as changed now; a row without a server id gets a new one. */
    private int put(String table, JsonObject row) {
        int id = id(table, row);
        if (id == 0) row.addProperty(idField.get(table), id = nextId++);
        if (!row.has("deleted")) row.addProperty("deleted", false);
        row.addProperty("isSynced", true);
        row.addProperty("_rev", ++revision);
        tables.get(table).put(id, row);
        return id;
    }

    private boolean delete(String table, int id) {
        JsonObject row = tables.get(table).get(id);
        if (row != null && !bool(row, "deleted")) {
            row.addProperty("deleted", true);
            put(table, row);
        }
        return row != null;
    }

    static JsonObject entry(String key, int id, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("id", id);
        o.addProperty("code", code);
        return o;
    }

    static JsonObject answer(List<JsonObject> entries) {
        JsonArray a = new JsonArray();
        entries.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add("listLocalKeyId", a);
        return o;
    }

    static JsonObject answer(String key, int id, int code) {
        return answer(List.of(entry(key, id, code)));
    }

    /** The row to update (by the sent server id), a new row (id 0), or null when the server no longer has it. */
    private JsonObject target(String table, JsonObject item) {
        int id = integer(item, idField.get(table));
        return id == 0 ? new JsonObject() : live(table, id);
    }

    private static int code(JsonObject row, String field) {
        return row.has(field) ? 202 : 200;
    }

    File files() {
        return files;
    }

    // ---------- sync GET ----------
    /** Everything live when the cursor is empty or unknown, else every row changed after it (deleted ones too). */
    synchronized JsonObject sync(String cursor, String baseUrl) {
        long since = cursor != null && cursor.matches("\\d{1,18}") ? Long.parseLong(cursor) : 0;
        if (since > revision) since = 0;
        JsonObject out = settings.deepCopy();
        out.addProperty("timestamp", String.valueOf(revision));
        for (Map.Entry<String, Map<Integer, JsonObject>> t : tables.entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonObject row : t.getValue().values()) {
                if (since == 0 ? bool(row, "deleted") : row.get("_rev").getAsLong() <= since) continue;
                JsonObject copy = row.deepCopy();
                copy.remove("_rev");
                for (String key : new String[]{"link", "imageLinkIn", "imageLinkOut"}) {
                    String link = str(copy, key);
                    if (link != null && link.startsWith("files/")) copy.addProperty(key, baseUrl + link);
                }
                list.add(copy);
            }
            out.add(t.getKey(), list);
        }
        return out;
    }

    /** Seed media whose file is missing: their names, so the server can draw a picture for each. */
    synchronized List<String[]> missingSeedFiles() {
        List<String[]> missing = new ArrayList<>();
        for (JsonObject row : tables.get("media").values()) {
            String link = str(row, "link");
            if (link != null && link.startsWith("files/") && !new File(files, link.substring(6)).exists())
                missing.add(new String[]{link.substring(6), str(row, "title")});
        }
        return missing;
    }

    // ---------- uploads ----------
    synchronized JsonObject childImage(int childId, String link) {
        JsonObject self = find("childrenContacts", r -> integer(r, "childId") == childId && "Self".equals(str(r, "relationship")));
        JsonObject contact = self == null ? null : live("contacts", integer(self, "contactId"));
        if (contact == null) return null;
        contact.addProperty("link", link);
        return answer(null, put("contacts", contact), 200);
    }

    synchronized JsonObject requests(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("requests")) {
            JsonObject it = e.getAsJsonObject(), row = target("requests", it);
            if (row == null) { out.add(entry(str(it, "localKey"), integer(it, "requestId"), 909)); continue; }
            int code = code(row, "requestId");
            String name = str(it, "requestItem");
            JsonObject item = find("requestItems", r -> name != null && name.equals(str(r, "requestItem")));
            copy(it, row, "i:childId", "s:requestItem", "s:comments", "d:dueDate", "d:lastReminder", "d:completionDate", "b:isCompleted", "b:deleted");
            row.addProperty("requestItemId", item != null ? integer(item, "requestItemId") : integer(it, "requestTypeId"));
            row.addProperty("needsToRemind", false);
            out.add(entry(str(it, "localKey"), put("requests", row), code));
        }
        return answer(out);
    }

    /** "complete", "remind" or "delete" on one request; null when it is unknown. */
    synchronized JsonObject request(int id, String action) {
        JsonObject row = tables.get("requests").get(id);
        if (row == null) return null;
        if (action.equals("delete")) delete("requests", id);
        else if (!bool(row, "deleted")) {
            String field = action.equals("complete") ? "completionDate" : "lastReminder";
            row.addProperty(field, format(now()));
            if (action.equals("complete")) row.addProperty("isCompleted", true);
            put("requests", row);
        }
        return answer(null, id, 200);
    }

    synchronized JsonObject sicknesses(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), row = target("childSicknesses", it);
            if (row == null) { out.add(entry(str(it, "localKey"), integer(it, "childSicknessId"), 909)); continue; }
            String name = str(it, "sicknessName");
            JsonObject type = find("sicknesses", r -> name != null && name.equals(str(r, "sicknessName")));
            copy(it, row, "i:childId", "d:checkupDate", "d:sicknessDate", "s:medicament", "s:observations", "b:deleted");
            row.addProperty("sicknessId", type != null ? integer(type, "sicknessId") : integer(it, "sicknessId"));
            row.addProperty("temperature", str(it, "temperature") == null ? 0.0 : Double.parseDouble(str(it, "temperature")));
            out.add(entry(str(it, "localKey"), put("childSicknesses", row), 200));
        }
        return answer(out);
    }

    synchronized JsonObject deleted(String table, int id) {
        return delete(table, id) ? answer(null, id, 200) : null;
    }

    synchronized JsonObject albums(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("albums")) {
            JsonObject it = e.getAsJsonObject(), row = target("albums", it);
            if (row == null) { out.add(entry(str(it, "localKey"), integer(it, "albumId"), 909)); continue; }
            int code = code(row, "albumId");
            copy(it, row, "s:title", "d:albumDate").addProperty("modifyDate", format(now()));
            if (code == 200) row.addProperty("isArchived", false);
            int albumId = put("albums", row);
            out.add(entry(str(it, "localKey"), albumId, code));
            JsonObject ac = it.has("albumClass") && it.get("albumClass").isJsonObject() ? it.getAsJsonObject("albumClass") : null;
            if (ac != null && code == 200) {
                JsonObject link = copy(ac, new JsonObject(), "i:classId", "b:isDefaultAlbum", "s:localKey");
                link.addProperty("albumId", albumId);
                out.add(entry(str(ac, "localKey"), put("albumsClasses", link), 200));
            }
        }
        return answer(out);
    }

    synchronized JsonObject deleteAlbum(int id) {
        if (!delete("albums", id)) return null;
        tables.get("albumsClasses").values().stream().filter(r -> integer(r, "albumId") == id).forEach(r -> delete("albumsClasses", integer(r, "albumClassId")));
        tables.get("media").values().stream().filter(r -> integer(r, "albumId") == id).forEach(r -> delete("media", integer(r, "albumMediaId")));
        return answer(null, id, 200);
    }

    /** Sets "title" of an album or a media row from {"value": ...}. */
    synchronized JsonObject rename(String table, int id, JsonObject body) {
        JsonObject row = live(table, id);
        if (row == null) return null;
        row.addProperty("title", str(body, "value"));
        if (table.equals("albums")) row.addProperty("modifyDate", format(now()));
        return answer(null, put(table, row), 202);
    }

    /** New media (mediaId 0) or a new file for existing media; answers a SyncBody, null for an unknown album. */
    synchronized JsonObject media(int albumId, JsonObject data, String link) {
        JsonObject album = live("albums", albumId);
        if (album == null) return null;
        int mediaId = integer(data, "mediaId");
        JsonObject row = mediaId == 0 ? new JsonObject() : live("media", mediaId);
        if (row == null) return entry(str(data, "localKey"), mediaId, 909);
        row.addProperty("albumId", albumId);
        row.addProperty("mediaType", str(data, "type") == null ? "Image" : str(data, "type"));
        row.addProperty("title", str(data, "title") == null ? "" : str(data, "title"));
        row.addProperty("link", link);
        JsonElement mediaDate = date(data, "mediaDate");
        row.add("mediaDate", mediaDate.isJsonNull() ? new JsonPrimitive(format(now())) : mediaDate);
        int code = mediaId == 0 ? 200 : 202;
        album.addProperty("modifyDate", format(now()));
        put("albums", album);
        return entry(str(data, "localKey"), put("media", row), code);
    }

    synchronized JsonObject deleteMedia(int id) {
        if (!delete("media", id)) return null;
        tables.get("taggedChildren").values().stream().filter(r -> integer(r, "albumMediaId") == id).forEach(r -> delete("taggedChildren", integer(r, "childAlbumMediaTagId")));
        return answer(null, id, 200);
    }

    /** Tags carry no tag id: they are matched on child and media. */
    synchronized JsonObject tags(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("tagchildren")) {
            JsonObject it = e.getAsJsonObject();
            int childId = integer(it, "childId"), mediaId = integer(it, "mediaId");
            if (live("children", childId) == null || live("media", mediaId) == null) { out.add(entry(str(it, "localKey"), 0, 909)); continue; }
            JsonObject row = null;
            for (JsonObject r : tables.get("taggedChildren").values())
                if (integer(r, "childId") == childId && integer(r, "albumMediaId") == mediaId) row = r;
            int code = row == null ? 200 : 202;
            if (row == null) row = new JsonObject();
            row.addProperty("childId", childId);
            row.addProperty("albumMediaId", mediaId);
            row.addProperty("deleted", bool(it, "deleted"));
            out.add(entry(str(it, "localKey"), put("taggedChildren", row), code));
        }
        return answer(out);
    }

    /** One row per child and day: a new absence of a day the server already has updates that row. */
    synchronized JsonObject absences(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("absences")) {
            JsonObject it = e.getAsJsonObject(), row = target("childAbsences", it);
            if (row == null) { out.add(entry(str(it, "localKey"), integer(it, "childAbsenceId"), 909)); continue; }
            int childId = integer(it, "childId");
            JsonElement date = date(it, "childAbsenceDate");
            if (!row.has("childAbsenceId"))
                for (JsonObject r : tables.get("childAbsences").values())
                    if (integer(r, "childId") == childId && day(r.get("childAbsenceDate")).equals(day(date))) row = r;
            int code = code(row, "childAbsenceId");
            int reasonId = "null".equals(str(it, "reasonId")) ? -1 : integer(it, "reasonId");
            JsonObject reason = reasonId > 0 ? live("absenceReasons", reasonId) : null;
            boolean deleted = bool(it, "deleted");
            copy(it, row, "i:childId", "d:childAbsenceDate").addProperty("reasonId", reasonId);
            row.addProperty("reason", reason == null ? " " : str(reason, "description"));
            row.addProperty("updatedBy", "InHouse");
            row.addProperty("attendanceStatus", deleted ? null : bool(it, "isHere") ? PRESENT : ABSENT);
            row.addProperty("deleted", deleted);
            out.add(entry(str(it, "localKey"), put("childAbsences", row), code));
        }
        return answer(out);
    }

    /** A new tracking (id 0) or an update; null when the tracking to update is unknown. */
    synchronized JsonObject tracking(int id, JsonObject it) {
        JsonObject row = id == 0 ? new JsonObject() : live("childTrackings", id);
        if (row == null) return null;
        copy(it, row, "i:childId", "i:contactId", "i:actionTypeId", "d:date", "d:checkIn=checkIN", "d:checkOut").addProperty("relationshipId", 0);
        if (id == 0) row.addProperty("creationDate", format(now()));
        row.addProperty("modifyDate", format(now()));
        return answer(str(it, "localKey"), put("childTrackings", row), id == 0 ? 200 : 202);
    }

    /** An assessment upload: a new row (id 0) or an update, a deletion too, of the row it names; answers a SyncBody with code 202. */
    synchronized JsonObject evaluation(JsonObject it, String link) {
        JsonObject row = target("childEvaluationCriterias", it);
        if (row == null) return entry(str(it, "localKey"), integer(it, "childEvaluationCriteriaId"), 909);
        copy(it, row, "i:evaluationCriteriaId", "i:evaluationCriteriaOptionId", "i:childId",
                "s:comments", "s:evaluationLocation", "d:evaluationDate", "s:guid=Guid", "b:deleted");
        if (link != null || !row.has("link")) row.addProperty("link", link);
        return entry(str(it, "localKey"), put("childEvaluationCriterias", row), 202);
    }

    /** New notes get the evaluation comment they name, or a new one in the period holding their date. */
    synchronized JsonObject notes(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("childEvaluationComments")) {
            JsonObject it = e.getAsJsonObject(), row = target("childEvaluationComments", it);
            if (row == null) { out.add(entry(str(it, "localKey"), integer(it, "childEvaluationCommentId"), 909)); continue; }
            int code = code(row, "childEvaluationCommentId");
            if (code == 200) {
                int commentId = integer(it, "evaluationCommentId");
                if (live("evaluationComments", commentId) == null) {
                    String d = day(date(it, "commentDate"));
                    JsonObject period = find("evaluationPeriods", p -> day(p.get("startDate")).compareTo(d) <= 0 && day(p.get("endDate")).compareTo(d) >= 0);
                    JsonObject comment = new JsonObject();
                    comment.addProperty("evaluationPeriodId", period == null ? 0 : integer(period, "evaluationPeriodId"));
                    comment.addProperty("visibleToTeacher", true);
                    comment.addProperty("editableByTeacher", true);
                    comment.addProperty("localId", UUID.randomUUID().toString());
                    commentId = put("evaluationComments", comment);
                }
                copy(it, row, "i:childId").addProperty("evaluationCommentId", commentId);
                row.addProperty("localId", UUID.randomUUID().toString());
            }
            copy(it, row, "s:text", "d:commentDate", "b:deleted");
            out.add(entry(str(it, "localKey"), put("childEvaluationComments", row), code));
        }
        return answer(out);
    }

    synchronized JsonObject editNote(int id, JsonObject it) {
        if (live("childEvaluationComments", id) == null) return null;
        it.addProperty("childEvaluationCommentId", id);
        JsonObject one = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(it);
        one.add("childEvaluationComments", list);
        return notes(one);
    }

    synchronized JsonObject reply(int parentMessageId, JsonObject it) {
        JsonObject parent = live("parentMessages", parentMessageId);
        if (parent == null) return null;
        String now = format(now());
        JsonObject row = message(it, now);
        row.addProperty("parentMessageId", parentMessageId);
        row.addProperty("totalCount", 1);
        row.addProperty("isPublic", false);
        int id = put("repliedMessages", row);
        parent.addProperty("textMessageId", id);
        parent.addProperty("replyTextMessageId", id);
        parent.addProperty("replyMessageText", str(row, "message"));
        parent.addProperty("replyMessageTitle", str(row, "title"));
        parent.addProperty("replyMessageDate", now);
        parent.addProperty("replyMessageModifyDate", now);
        put("parentMessages", parent);
        return answer(str(it, "localKey"), id, 200);
    }

    /** A message to the parents of the chosen children (all children of a class when allKidsSelected). */
    synchronized JsonObject teacherMessage(JsonObject it) {
        List<Integer> classIds = new ArrayList<>(), childIds = new ArrayList<>();
        JsonArray classes = new JsonArray();
        for (JsonElement e : it.has("classes") ? it.getAsJsonArray("classes") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            int classId = integer(c, "classId");
            classIds.add(classId);
            List<Integer> ids = new ArrayList<>();
            if (bool(c, "allKidsSelected")) {
                for (JsonObject r : tables.get("childrenClasses").values())
                    if (!bool(r, "deleted") && !bool(r, "isWithdraw") && integer(r, "classId") == classId && str(r, "endDate") == null)
                        ids.add(integer(r, "childId"));
            } else if (c.has("childIds")) c.getAsJsonArray("childIds").forEach(x -> ids.add(x.getAsInt()));
            ids.stream().filter(x -> !childIds.contains(x)).forEach(childIds::add);
            JsonObject cc = c.deepCopy();
            cc.addProperty("classId", classId);
            classes.add(cc);
        }
        JsonObject row = message(it, format(now()));
        row.addProperty("classIds", join(classIds));
        row.addProperty("childIds", join(childIds));
        row.addProperty("parentMessageId", 0);
        row.addProperty("totalCount", childIds.size());
        row.addProperty("isPublic", true);
        int id = put("deviceMessages", row);
        JsonObject answer = row.deepCopy();
        answer.remove("_rev");
        JsonArray ids = new JsonArray();
        childIds.forEach(ids::add);
        answer.add("childIds", ids);
        answer.add("classes", classes);
        answer.add("contactRecipients", new JsonArray());
        answer.addProperty("localKey", str(it, "localKey"));
        answer.addProperty("textMessageId", id);
        return answer;
    }

    private static JsonObject message(JsonObject it, String now) {
        JsonObject row = new JsonObject();
        row.addProperty("title", str(it, "title") == null ? "" : str(it, "title"));
        row.addProperty("message", str(it, "text") == null ? "" : str(it, "text"));
        row.addProperty("messageDate", now);
        row.addProperty("modifyDate", now);
        row.addProperty("readCount", 0);
        return row;
    }

    private static String join(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        ids.forEach(i -> sb.append(sb.length() == 0 ? "" : ",").append(i));
        return sb.toString();
    }

    /** Attendance statuses of an event: 1 attending, -1 not attending, 0 unknown. */
    synchronized JsonObject attendance(int activityId, JsonObject body) {
        JsonObject activity = live("activities", activityId);
        if (activity == null) return null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("childActivityStatuses")) {
            JsonObject it = e.getAsJsonObject();
            int childId = integer(it, "childId");
            JsonObject row = find("childActivities", r -> integer(r, "activityId") == activityId && integer(r, "childId") == childId);
            int code = row == null ? 200 : 202;
            if (row == null) row = new JsonObject();
            int status = integer(it, "status");
            boolean paid = bool(it, "hasPaid");
            row.addProperty("activityId", activityId);
            row.addProperty("childId", childId);
            row.addProperty("status", status == 1 ? ATTENDING : status == -1 ? NOT_ATTENDING : UNKNOWN);
            if (!paid) row.add("paymentDate", JsonNull.INSTANCE);
            else if (str(row, "paymentDate") == null) row.addProperty("paymentDate", format(now()));
            row.addProperty("hasPaid", paid);
            out.add(entry(null, put("childActivities", row), code));
        }
        activity.addProperty("childrenAttending", (int) tables.get("childActivities").values().stream()
                .filter(r -> !bool(r, "deleted") && integer(r, "activityId") == activityId && ATTENDING.equals(str(r, "status"))).count());
        put("activities", activity);
        return answer(out);
    }

    synchronized JsonObject childDailyMeals(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("childDailyMeals")) {
            JsonObject it = e.getAsJsonObject(), row = target("childDailyMeals", it);
            if (row == null) { out.add(entry(str(it, "localKey"), integer(it, "childDailyMealId"), 909)); continue; }
            int childId = integer(it, "childId"), dailyMealId = integer(it, "dailyMealId");
            if (!row.has("childDailyMealId")) {
                JsonObject same = find("childDailyMeals", r -> integer(r, "childId") == childId && integer(r, "dailyMealId") == dailyMealId);
                if (same != null) row = same;
            }
            int code = code(row, "childDailyMealId");
            copy(it, row, "i:childId", "i:dailyMealId", "i:moodId", "b:deleted");
            out.add(entry(str(it, "localKey"), put("childDailyMeals", row), code));
        }
        return answer(out);
    }

    /** A custom meal without a known meal id adds the meal to the tenant's meals. */
    synchronized JsonObject childDailyCustomMeals(JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("childDailyCustomMeals")) {
            JsonObject it = e.getAsJsonObject(), row = target("childDailyCustomMeals", it);
            if (row == null) { out.add(entry(str(it, "localKey"), integer(it, "childDailyCustomMealId"), 909)); continue; }
            int code = code(row, "childDailyCustomMealId");
            int mealId = integer(it, "mealId");
            if (live("meals", mealId) == null) {
                JsonObject meal = new JsonObject();
                meal.addProperty("mealName", str(it, "mealName"));
                meal.addProperty("modifyDate", format(now()));
                mealId = put("meals", meal);
            }
            copy(it, row, "i:childId", "d:date", "i:moodId", "b:deleted").addProperty("mealId", mealId);
            out.add(entry(str(it, "localKey"), put("childDailyCustomMeals", row), code));
        }
        return answer(out);
    }

    /** Daily-form values of a child: id 0 adds (or updates the child's row of that form and day). */
    synchronized JsonObject dailyFormValue(int childId, int dailyFormId, int id, JsonObject it) {
        JsonObject row = id == 0 ? null : live("childAttributes", id);
        if (id != 0 && row == null) return null;
        JsonElement date = date(it, "date");
        if (row == null) row = find("childAttributes", r -> integer(r, "childId") == childId
                && integer(r, "dailyFormId") == dailyFormId && day(r.get("date")).equals(day(date)));
        int code = row == null ? 200 : 202;
        if (row == null) row = new JsonObject();
        copy(it, row, "s:value", "d:date", "b:deleted").addProperty("childId", childId);
        row.addProperty("dailyFormId", dailyFormId == 0 ? integer(it, "dailyFormId") : dailyFormId);
        JsonElement modify = date(it, "modifyDate");
        row.add("modifyDate", modify.isJsonNull() ? new JsonPrimitive(format(now())) : modify);
        return answer(str(it, "localKey"), put("childAttributes", row), code);
    }

    /** Copies of the rows of one list (deleted ones included), for tests that check what was uploaded. */
    synchronized JsonArray rows(String table) {
        JsonArray a = new JsonArray();
        tables.get(table).values().forEach(r -> {
            JsonObject copy = r.deepCopy();
            copy.remove("_rev");
            a.add(copy);
        });
        return a;
    }
}
