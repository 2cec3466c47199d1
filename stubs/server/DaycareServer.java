// Stands in for the daycare's server (none can be had): a small HTTP server on 127.0.0.1 for the
// app's api.services interfaces. It activates device GUIDs, issues tokens, answers sync GETs and
// stores uploads (TenantStore); files go to a data folder on disk.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class DaycareServer {
    public static final String DEFAULT_SEED = "src/main/res/raw/sync_data.json";
    public static final String DEFAULT_TENANT = "sunshine-daycare";

    /** Tenant and sync calls whose AppVersion header is below this version get 426. */
    public volatile String minAppVersion = "0";
    /** Lifetime of issued access tokens in seconds (expires_in); 1 or 2 make the app refresh them between calls. */
    public volatile long tokenLifetimeSeconds = 3600;

    private enum Device { NEW, ACTIVE, REMOVED, REASSIGNED }

    private final String tenant;
    private final File dataDir;
    private final TenantStore store;
    private final HttpServer http;
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>(); // token -> {guid, expiry ms}
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>(); // token -> guid

    private DaycareServer(int port, File seed, File dataDir, String tenant) throws IOException {
        this.tenant = tenant;
        this.dataDir = dataDir;
        this.store = new TenantStore(seed, dataDir);
        drawMissingSeedImages();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "daycare-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with the default seed, a new temp data folder and the default tenant. */
    public static DaycareServer start(int port) throws IOException {
        return start(port, new File(DEFAULT_SEED), Files.createTempDirectory("daycare-server").toFile(), DEFAULT_TENANT);
    }

    public static DaycareServer start(int port, File seed, File dataDir, String tenant) throws IOException {
        return new DaycareServer(port, seed, dataDir, tenant);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String tenant() {
        return tenant;
    }

    public File dataDir() {
        return dataDir;
    }

    /** Registers a new device GUID that may be activated once. */
    public String newDevice() {
        String guid = UUID.randomUUID().toString();
        devices.put(guid, Device.NEW);
        return guid;
    }

    /** The QR activation text for the GUID, as ActivationUtilities.activateWithData reads it. */
    public String qrJson(String guid) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url());
        o.addProperty("tenant", tenant);
        o.addProperty("guid", guid);
        o.addProperty("type", "Teacher");
        return o.toString();
    }

    /** The device gets 498 on every call from now on. */
    public void removeDevice(String guid) {
        setDevice(guid, Device.REMOVED);
    }

    /** The device gets 499 until it activates its GUID again. */
    public void reassignDevice(String guid) {
        setDevice(guid, Device.REASSIGNED);
    }

    /** Copies of the stored rows of one sync list (e.g. "childAbsences"), deleted ones included. */
    public JsonArray rows(String list) {
        return store.rows(list);
    }

    private void setDevice(String guid, Device state) {
        devices.put(guid, state);
        accessTokens.values().removeIf(v -> guid.equals(v[0]));
        refreshTokens.values().removeIf(guid::equals);
    }

    /** Runs the server: args [port] [seed file] [data folder] [tenant]; prints the QR activation JSON. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : DEFAULT_SEED);
        File data = args.length > 2 ? new File(args[2]) : Files.createTempDirectory("daycare-server").toFile();
        DaycareServer server = start(port, seed, data, args.length > 3 ? args[3] : DEFAULT_TENANT);
        System.out.println("Daycare server at " + server.url() + " (data in " + data + ")");
        System.out.println("QR activation data:");
        System.out.println(server.qrJson(server.newDevice()));
    }

    // ---------- HTTP ----------
    private static final class Answer {
        final int code;
        final byte[] body;
        final String type;

        Answer(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    private static Answer json(int code, JsonElement body) {
        return new Answer(code, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Answer message(int code, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return json(code, o);
    }

    private static Answer ok(JsonObject body) {
        return body == null ? message(404, "Not found") : json(200, body);
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try (InputStream in = ex.getRequestBody()) {
            answer = route(ex, in.readAllBytes());
        } catch (Exception e) {
            answer = message(e instanceof IllegalArgumentException || e instanceof IllegalStateException || e instanceof com.google.gson.JsonParseException ? 400 : 500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", answer.type);
        ex.sendResponseHeaders(answer.code, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer route(HttpExchange ex, byte[] body) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("files/")) return file(path.substring(6));
        if (path.startsWith("admin/")) return admin(path, ex.getRequestURI().getRawQuery());
        if (path.equals("api/activation/activate") && method.equals("POST")) return activate(ex);
        if (path.equals("oauth/token") && method.equals("POST")) return token(form(body));

        // Tenant and sync calls (the ones whose 426/498/499 the app acts on): app version, then a
        // removed/reassigned device (before the token, so a stale token still learns it), then the token.
        String version = ex.getRequestHeaders().getFirst("AppVersion");
        if (version != null && compareVersions(version, minAppVersion) < 0)
            return message(426, "This version of the app is no longer supported. Please update to " + minAppVersion + " or newer.");
        String bearer = ex.getRequestHeaders().getFirst("Authorization");
        Object[] token = bearer == null ? null : accessTokens.get(bearer.replaceFirst("^Bearer ", ""));
        String guid = token != null ? (String) token[0] : ex.getRequestHeaders().getFirst("deviceGuid");
        Answer refused = deviceState(guid);
        if (refused != null) return refused;
        if (token == null || System.currentTimeMillis() >= (Long) token[1]) return message(401, "Invalid or expired token");

        List<Integer> ids = new ArrayList<>();
        StringBuilder sig = new StringBuilder(method).append(' ');
        for (String segment : path.split("/")) {
            boolean number = segment.matches("-?\\d{1,9}");
            if (number) ids.add(Integer.parseInt(segment));
            sig.append(number ? "#" : segment).append('/');
        }
        int id = ids.isEmpty() ? 0 : ids.get(0);
        switch (sig.toString()) {
            case "GET api/sync/": return json(200, store.sync(ex.getRequestHeaders().getFirst("timestamp"), url()));
            case "POST api/diagnostics/": return diagnostics(ex, body);
            case "POST api/children/#/image/": return ok(store.childImage(id, save(multipart(ex, body).get("childImage"))));
            case "POST api/requests/": return ok(store.requests(object(body)));
            case "POST api/requests/#/complete/": return ok(store.request(id, "complete"));
            case "POST api/requests/#/remind/": return ok(store.request(id, "remind"));
            case "DELETE api/requests/#/": return ok(store.request(id, "delete"));
            case "POST api/sicknesses/": return ok(store.sicknesses(JsonParser.parseString(text(body)).getAsJsonArray()));
            case "DELETE api/sicknesses/#/": return ok(store.deleted("childSicknesses", id));
            case "POST api/albums/": return ok(store.albums(object(body)));
            case "POST api/albums/#/delete/": return ok(store.deleteAlbum(id));
            case "POST api/albums/#/rename/": return ok(store.rename("albums", id, object(body)));
            case "POST api/albums/#/media/": {
                Map<String, Part> parts = multipart(ex, body);
                if (parts.get("image") == null) return message(400, "image part missing");
                return ok(store.media(id, data(parts), save(parts.get("image"))));
            }
            case "POST api/media/#/rename/": return ok(store.rename("media", id, object(body)));
            case "DELETE api/media/#/": return ok(store.deleteMedia(id));
            case "POST api/media/tags/": return ok(store.tags(object(body)));
            case "POST api/absences/": return ok(store.absences(object(body)));
            case "POST api/trackings/": return ok(store.tracking(0, object(body)));
            case "POST api/trackings/#/": return ok(id == 0 ? null : store.tracking(id, object(body)));
            case "POST api/evaluations/": {
                Map<String, Part> parts = multipart(ex, body);
                return ok(store.evaluation(data(parts), save(parts.get("image"))));
            }
            case "POST api/notes/": return ok(store.notes(object(body)));
            case "POST api/notes/#/": return ok(store.editNote(id, object(body)));
            case "POST api/messages/": return ok(store.teacherMessage(object(body)));
            case "POST api/messages/#/reply/": return ok(store.reply(id, object(body)));
            case "POST api/activities/#/attendance/": return ok(store.attendance(id, object(body)));
            case "POST api/child-daily-meals/": return ok(store.childDailyMeals(object(body)));
            case "DELETE api/child-daily-meals/#/": return ok(store.deleted("childDailyMeals", id));
            case "POST api/child-daily-custom-meals/": return ok(store.childDailyCustomMeals(object(body)));
            case "DELETE api/child-daily-custom-meals/#/": return ok(store.deleted("childDailyCustomMeals", id));
            case "POST api/children/#/daily-forms/#/": return ok(store.dailyFormValue(id, ids.get(1), 0, object(body)));
            case "POST api/children/#/daily-form-values/#/":
                return ok(ids.get(1) == 0 ? null : store.dailyFormValue(id, 0, ids.get(1), object(body)));
            default: return message(404, "No such call: " + sig);
        }
    }

    /** 498 for a removed device, 499 for a reassigned one, else null. */
    private Answer deviceState(String guid) {
        Device state = guid == null ? null : devices.get(guid);
        if (state == Device.REMOVED) return message(498, "This device was removed from the daycare");
        if (state == Device.REASSIGNED) return message(499, "This device was reassigned");
        return null;
    }

    /** A NEW (or REASSIGNED) GUID of this tenant becomes active once; the answer names the device GUID. */
    private Answer activate(HttpExchange ex) {
        String guid = ex.getRequestHeaders().getFirst("deviceGuid");
        if (!tenant.equals(ex.getRequestHeaders().getFirst("TenantIdentifier"))) return message(403, "Unknown tenant");
        Device state = guid == null ? null : devices.get(guid);
        if (state == Device.REMOVED) return deviceState(guid);
        if (state == null) return message(404, "Unknown device");
        if (state == Device.ACTIVE) return message(409, "This device code was already activated");
        devices.put(guid, Device.ACTIVE);
        JsonObject o = new JsonObject();
        o.addProperty("guid", guid);
        return json(200, o);
    }

    /** Plain sign-in stand-in: tokens for activated devices of this tenant; refresh_token renews the access token. */
    private Answer token(Map<String, String> form) {
        String guid = form.get("device_guid"), refresh = form.get("refresh_token");
        if (isBlank(form.get("grant_type")) || isBlank(form.get("client_secret"))) return oauthError("invalid_client");
        Answer refused = deviceState(guid);
        if (refused != null) return refused;
        if (!tenant.equals(form.get("tenant_id")) || devices.get(guid) != Device.ACTIVE) return oauthError("invalid_grant");
        if (refresh != null && !guid.equals(refreshTokens.get(refresh))) return oauthError("invalid_grant");
        if (refresh == null) {
            refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, guid);
        }
        String access = UUID.randomUUID().toString();
        long lifetime = tokenLifetimeSeconds;
        accessTokens.put(access, new Object[]{guid, System.currentTimeMillis() + lifetime * 1000});
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", lifetime);
        o.addProperty("refresh_token", refresh);
        return json(200, o);
    }

    private static Answer oauthError(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        return json(400, o);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Settings for a server run from the command line: admin/devices (new QR), admin/devices/GUID/remove|reassign, admin/settings?minAppVersion=&tokenLifetimeSeconds= */
    private Answer admin(String path, String query) {
        String[] p = path.split("/");
        if (p.length == 2 && p[1].equals("devices")) return json(200, JsonParser.parseString(qrJson(newDevice())));
        if (p.length == 4 && p[1].equals("devices") && p[3].equals("remove")) removeDevice(p[2]);
        else if (p.length == 4 && p[1].equals("devices") && p[3].equals("reassign")) reassignDevice(p[2]);
        else if (p.length == 2 && p[1].equals("settings")) {
            Map<String, String> q = form((query == null ? "" : query).getBytes(StandardCharsets.UTF_8));
            if (q.containsKey("minAppVersion")) minAppVersion = q.get("minAppVersion");
            if (q.containsKey("tokenLifetimeSeconds")) tokenLifetimeSeconds = Long.parseLong(q.get("tokenLifetimeSeconds"));
        } else return message(404, "No such admin call");
        return message(200, "minAppVersion=" + minAppVersion + " tokenLifetimeSeconds=" + tokenLifetimeSeconds);
    }

    /** Dotted versions compared number by number ("2.3.10.45" > "2.3.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, v = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (u != v) return Long.compare(u, v);
        }
        return 0;
    }

    // ---------- bodies and files ----------
    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static JsonObject object(byte[] body) {
        return JsonParser.parseString(text(body)).getAsJsonObject();
    }

    /** The JSON text part "data" of a multipart upload. */
    private static JsonObject data(Map<String, Part> parts) {
        if (parts.get("data") == null) throw new IllegalArgumentException("data part missing");
        return object(parts.get("data").data);
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : text(body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static final class Part {
        String fileName;
        byte[] data;
    }

    /** multipart/form-data parts by name. */
    private static Map<String, Part> multipart(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw new IllegalArgumentException("not multipart");
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2, next = indexOf(body, delimiter, from);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            String headers = new String(body, from, headersEnd - from, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) part.fileName = file.group(1);
            if (name.find()) parts.put(name.group(1), part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Stores an uploaded file under a new name; returns its link ("files/NAME"), or null without a part. */
    private String save(Part part) throws IOException {
        if (part == null) return null;
        String name = part.fileName == null ? "" : part.fileName;
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
        String stored = UUID.randomUUID() + extension;
        Files.write(new File(store.files(), stored).toPath(), part.data);
        return "files/" + stored;
    }

    private Answer diagnostics(HttpExchange ex, byte[] body) throws IOException {
        Part part = multipart(ex, body).get("file");
        if (part == null) return message(400, "file part missing");
        File folder = new File(dataDir, "diagnostics");
        folder.mkdirs();
        String name = part.fileName == null ? UUID.randomUUID() + ".zip" : new File(part.fileName).getName();
        Files.write(new File(folder, name).toPath(), part.data);
        return message(200, "Diagnostics stored");
    }

    private Answer file(String name) throws IOException {
        File f = new File(store.files(), name);
        if (name.contains("/") || name.contains("..") || !f.isFile()) return message(404, "No such file");
        String type = Files.probeContentType(f.toPath());
        return new Answer(200, Files.readAllBytes(f.toPath()), type == null ? "application/octet-stream" : type);
    }

    /** Seed media name files that no upload made: draw a simple picture with the title for each. */
    private void drawMissingSeedImages() {
        System.setProperty("java.awt.headless", "true");
        for (String[] media : store.missingSeedFiles()) {
            try {
                BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.getHSBColor((media[0].hashCode() & 0xff) / 255f, 0.45f, 0.9f));
                g.fillRect(0, 0, 640, 480);
                g.setColor(Color.WHITE);
                g.fillOval(220, 120, 200, 200);
                g.setColor(Color.DARK_GRAY);
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 36));
                g.drawString(media[1] == null ? media[0] : media[1], 40, 420);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                Files.write(new File(store.files(), media[0]).toPath(), out.toByteArray());
            } catch (Throwable e) {
                System.err.println("Could not draw " + media[0] + ": " + e);
            }
        }
    }
}
