/*
 * Stand-in for the app's backend at https://farm-app.example/App/ (api/HttpService.java), written from the
 * app's calls. It listens on 127.0.0.1 only and answers every HttpService path from an in-memory store seeded
 * from seed.json beside this file plus what the app sends. Sessions use the cookie "session_id".
 * In a test: StubServer s = StubServer.start(0); System.setProperty("swine52.baseUrl", s.baseUrl()); ... s.stop();
 * As a process: java -cp <classes>:<gson> stubserver.StubServer [port]   (prints the base URL)
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String COOKIE = "session_id";
    static final int PAGE_SIZE = 10;

    interface H { JsonObject run(Req r) throws Exception; }

    /** One request: its parameters (query, form fields, multipart text parts), files and session user. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String sid, uid, setCookie;
        JsonObject user;

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int page() { try { return Math.max(1, Integer.parseInt(s("page"))); } catch (NumberFormatException e) { return 1; } }
    }

    final HttpServer http;
    final String base;
    final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, H> routes = new HashMap<>();
    private int seq = 1000;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load();
        ContentApi.register(this);
        UserApi.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        // Started from a daemon thread so that the dispatcher thread is a daemon too and never holds a test JVM open.
        Thread t = new Thread(http::start);
        t.setDaemon(true);
        t.start();
        try { t.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with a fresh store. */
    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    /** The value for HttpAPi's base URL, e.g. http://127.0.0.1:8123/App/ */
    public String baseUrl() { return base + "App/"; }

    public void stop() { http.stop(0); }

    /** A test's own call: marks a pay order as paid and applies it, as the pay provider's notice would. */
    public synchronized boolean markPaid(String orderSn) {
        JsonObject o = one("payorders", "order_sn", orderSn);
        if (o == null || g(o, "_paid").equals("1")) return false;
        UserApi.applyPaid(this, o);
        return true;
    }

    /** A test's own call: the SMS code last sent to the mobile, as its phone would show it ("" if none). */
    public synchronized String smsCode(String mobile) { return g(one("sms", "mobile", mobile), "code"); }

    /** A test's own call: the order number of the user's newest pay order, as the pay provider would show it ("" if none). */
    public synchronized String lastPayOrder(String userId) {
        List<JsonObject> l = where("payorders", "user_id", userId);
        return l.isEmpty() ? "" : g(l.get(l.size() - 1), "order_sn");
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- seed

    private void load() throws IOException {
        JsonObject seed;
        try (Reader in = seedReader()) { seed = new JsonParser().parse(in).getAsJsonObject(); }
        JsonObject defaults = seed.getAsJsonObject("defaults");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = coll(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject rec = own(el).getAsJsonObject();
                JsonObject d = defaults.getAsJsonObject(e.getKey());
                if (d != null) for (Map.Entry<String, JsonElement> f : d.entrySet())
                    if (!rec.has(f.getKey())) rec.addProperty(f.getKey(), fill(f.getValue().getAsString(), rec));
                list.add(rec);
            }
        }
        for (JsonObject p : coll("redpackets")) { p.addProperty("send_time", now()); p.addProperty("_time", "" + System.currentTimeMillis()); }
        for (JsonObject c : coll("classes")) if (g(c, "live_start_time").startsWith("+")) c.addProperty("live_start_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 3600_000L * num(g(c, "live_start_time").replaceAll("\\D", "")))));
    }

    private Reader seedReader() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        String path = System.getProperty("swine52.seed", "stubs/stubserver/seed.json");
        if (in == null) in = Files.newInputStream(new File(path).toPath());
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Turns "@/" at the start of a seed string into this server's address, everywhere in the tree. */
    private JsonElement own(JsonElement e) {
        if (e.isJsonPrimitive()) { String s = e.getAsString(); return new JsonPrimitive(s.startsWith("@/") ? base + s.substring(2) : s); }
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement x : e.getAsJsonArray()) a.add(own(x)); return a; }
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), own(f.getValue())); return o; }
        return e;
    }

    private String fill(String t, JsonObject rec) {
        for (String k : rec.keySet()) if (rec.get(k).isJsonPrimitive()) t = t.replace("{" + k + "}", rec.get(k).getAsString());
        return t.startsWith("@/") ? base + t.substring(2) : t;
    }

    // ---------------------------------------------------------------- store helpers

    List<JsonObject> coll(String c) { List<JsonObject> l = db.get(c); if (l == null) db.put(c, l = new ArrayList<>()); return l; }

    /** Records of c whose keys equal the given values (key, value, key, value ...). */
    List<JsonObject> where(String c, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : coll(c)) if (match(o, kv)) out.add(o);
        return out;
    }

    JsonObject one(String c, String... kv) { for (JsonObject o : coll(c)) if (match(o, kv)) return o; return null; }

    static boolean match(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) if (!g(o, kv[i]).equals(kv[i + 1])) return false;
        return true;
    }

    boolean remove(String c, String... kv) {
        boolean any = false;
        for (Iterator<JsonObject> it = coll(c).iterator(); it.hasNext(); ) if (match(it.next(), kv)) { it.remove(); any = true; }
        return any;
    }

    JsonObject add(String c, JsonObject o) { coll(c).add(o); return o; }

    /** Adds the record if absent (true) or removes it (false). */
    boolean toggle(String c, String... kv) {
        if (remove(c, kv)) return false;
        add(c, o((Object[]) kv));
        return true;
    }

    String nextId() { return String.valueOf(++seq); }

    static String g(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int num(String s) { try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    static double money(String s) { try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    static String fmt(double m) { return String.format(java.util.Locale.ROOT, "%.2f", m); }

    static void inc(JsonObject o, String k, int d) { o.addProperty(k, String.valueOf(Math.max(0, num(g(o, k)) + d))); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    /** Builds an object from key/value pairs; numbers and booleans become strings, lists become arrays. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof List) { JsonArray a = new JsonArray(); for (Object x : (List<?>) v) a.add(el(x)); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Copy of a record for a reply: internal keys (starting with "_") are left out. */
    static JsonObject view(JsonObject rec) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue().deepCopy());
        return v;
    }

    static JsonArray arr(List<JsonObject> l) { JsonArray a = new JsonArray(); for (JsonObject o : l) a.add(o); return a; }

    static JsonObject ok(String prompt, JsonElement data) { return o("status", "1", "prompt", prompt, "data", data == null ? new JsonObject() : data); }

    static JsonObject ok(JsonElement data) { return ok("Success", data); }

    static JsonObject err(String prompt) { return o("status", "0", "prompt", prompt, "data", new JsonObject()); }

    static JsonObject err(String prompt, JsonElement data) { return o("status", "0", "prompt", prompt, "data", data); }

    static JsonObject login() { return err("Please sign in first"); }

    /** {post_total, post_lists} for the request's page of items. */
    static JsonObject page(List<JsonObject> items, Req r) {
        int from = Math.min(items.size(), (r.page() - 1) * PAGE_SIZE), to = Math.min(items.size(), from + PAGE_SIZE);
        return o("post_total", items.size(), "post_lists", arr(new ArrayList<>(items.subList(from, to))));
    }

    static boolean has(String hay, String kw) { return kw.isEmpty() || hay.toLowerCase().contains(kw.toLowerCase()); }

    static List<JsonObject> sorted(List<JsonObject> l, final String key, boolean asc) {
        List<JsonObject> c = new ArrayList<>(l);
        Comparator<JsonObject> cmp = (a, b) -> {
            String x = g(a, key), y = g(b, key);
            return x.matches("\\d+") && y.matches("\\d+") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
        };
        Collections.sort(c, asc ? cmp : cmp.reversed());
        return c;
    }

    void route(String path, H h) { routes.put(path, h); }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/App/")) api(ex, path.substring(5).replaceAll("/+$", ""));
            else if (path.startsWith("/img/")) send(ex, 200, "image/png", png(path));
            else if (path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) send(ex, 200, "image/png", uploads.get(path.substring(8)));
            else if (path.startsWith("/media/")) send(ex, 200, "audio/wav", wav());
            else if (path.startsWith("/page/")) send(ex, 200, "text/html; charset=utf-8",
                    ("<html><head><title>" + path.substring(6) + "</title></head><body><h1>" + path.substring(6) + "</h1><p>Stand-in page.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route) throws Exception {
        H h = routes.get(route);
        if (h == null) { send(ex, 404, "application/json", err("Unknown path " + route).toString().getBytes(StandardCharsets.UTF_8)); return; }
        Req r = new Req();
        params(r, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) params(r, new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("multipart/")) multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) for (String c : cookies.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) r.sid = kv[1];
        }
        JsonObject reply;
        synchronized (this) {
            r.uid = r.sid == null ? null : sessions.get(r.sid);
            r.user = r.uid == null ? null : one("users", "user_id", r.uid);
            if (r.user == null) r.uid = null;
            reply = h.run(r);
        }
        if (r.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", r.setCookie);
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Starts a session for the user and sets its cookie on the reply. */
    void signIn(Req r, JsonObject user) {
        r.sid = Long.toHexString(Double.doubleToLongBits(Math.random())) + nextId();
        sessions.put(r.sid, g(user, "user_id"));
        r.uid = g(user, "user_id");
        r.user = user;
        r.setCookie = COOKIE + "=" + r.sid + "; Path=/";
    }

    void signOut(Req r) {
        if (r.sid != null) sessions.remove(r.sid);
        r.setCookie = COOKIE + "=; Path=/; Max-Age=0";
    }

    private static void params(Req r, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            r.p.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) r.files.put(name, content);
            else r.p.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** A small solid-colour PNG; the colour follows from the file name. */
    static byte[] png(String name) throws IOException {
        int w = 160, h = 120, hash = name.hashCode(), c = (100 + (hash & 0x7f)) << 16 | (100 + (hash >> 7 & 0x7f)) << 8 | (100 + (hash >> 14 & 0x7f));
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + 3 * w);
            raw[i] = x == 0 ? 0 : (byte) (c >> (16 - 8 * ((x - 1) % 3)));
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) { d.write(raw); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** One second of silence as an 8 kHz, 8-bit mono WAV file. */
    private static byte[] wav() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 0x80);
        return b.array();
    }
}
