package com.welretor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the company's app server (not available): answers /mobileapi/mobile/&lt;methodName&gt;
 * in the JSON envelope {"status","success","message","data","totalSize"} from an in-memory store
 * seeded from stubs/server/data/&lt;collection&gt;.json (system property "stubserver.data"), and serves
 * plain files under /mobileapi/app/ from stubs/server/files/ and under /app/ from stubs/server/files/app/.
 * Run it alone: java -cp target/classes:&lt;gson jar&gt; com.welretor.stubserver.StubServer
 */
public class StubServer {

    public static final int PORT = 32603;

    /** One endpoint: form params in, envelope out (see ok/fail). */
    public interface Endpoint {
        JsonObject answer(Map<String, String> params) throws Exception;
    }

    public final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> store = new HashMap<>();
    private final File dataDir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
    final File filesDir = new File(dataDir.getParentFile(), "files");
    private HttpServer server;

    public StubServer() {
        // every feature's endpoints, in one place
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        ProjectEndpoints.register(this);
        PaymentEndpoints.register(this);
        ServiceEndpoints.register(this);
        SchemeEndpoints.register(this);
        BidEndpoints.register(this);
        QuoteEndpoints.register(this);
        ApprovalEndpoints.register(this);
        OpportunityEndpoints.register(this);
        CustomerEndpoints.register(this);
        FlowEndpoints.register(this);
        ToolQuoteEndpoints.register(this);
        AgentEndpoints.register(this);
        DocumentEndpoints.register(this);
        ToolEndpoints.register(this);
    }

    public void on(String methodName, Endpoint endpoint) {
        endpoints.put(methodName, endpoint);
    }

    public synchronized void start(int port) throws IOException {
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mobileapi/mobile/", this::api);
        server.createContext("/mobileapi/app/", this::file);
        server.createContext("/app/", this::file);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- store: collections of JSON objects keyed by guid ----

    private void seed() throws IOException {
        store.clear();
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) return;
        for (File f : files) {
            try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                String name = f.getName().substring(0, f.getName().length() - 5);
                for (JsonElement e : JsonParser.parseReader(r).getAsJsonArray()) {
                    put(name, e.getAsJsonObject());
                }
            }
        }
    }

    private static String guidOf(JsonObject o) {
        JsonElement g = o.has("Guid") ? o.get("Guid") : o.get("guid");
        return g == null || g.isJsonNull() ? null : g.getAsString();
    }

    public synchronized Collection<JsonObject> all(String collection) {
        return new ArrayList<>(table(collection).values());
    }

    public synchronized JsonObject get(String collection, String guid) {
        return table(collection).get(guid);
    }

    /** Saves (adds or replaces) a record; one without a guid gets a new "Guid". */
    public synchronized JsonObject put(String collection, JsonObject record) {
        String guid = guidOf(record);
        if (guid == null || guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
            record.addProperty("Guid", guid);
        }
        table(collection).put(guid, record);
        return record;
    }

    public synchronized boolean remove(String collection, String guid) {
        return table(collection).remove(guid) != null;
    }

    private Map<String, JsonObject> table(String collection) {
        return store.computeIfAbsent(collection, k -> new LinkedHashMap<>());
    }

    // ---- envelope ----

    public JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("success", true);
        o.addProperty("message", "");
        o.add("data", gson.toJsonTree(data));
        return o;
    }

    public JsonObject ok(Object data, int totalSize) {
        JsonObject o = ok(data);
        o.addProperty("totalSize", totalSize);
        return o;
    }

    public JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "0");
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    /** One page of items (params pageIndex from 1, pageSize), with the total. */
    public JsonObject page(Collection<JsonObject> items, Map<String, String> params) {
        int index = Integer.parseInt(params.getOrDefault("pageIndex", "1"));
        int size = Integer.parseInt(params.getOrDefault("pageSize", String.valueOf(items.size())));
        List<JsonObject> list = new ArrayList<>(items);
        int from = Math.min(Math.max(index - 1, 0) * size, list.size());
        JsonArray data = new JsonArray();
        for (JsonObject o : list.subList(from, Math.min(from + size, list.size()))) data.add(o);
        return ok(data, list.size());
    }

    // ---- HTTP ----

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/mobileapi/mobile/".length());
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) {
            send(ex, 404, "text/plain", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject answer;
        try {
            answer = endpoint.answer(params(ex));
        } catch (Exception e) {
            answer = fail(String.valueOf(e));
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        File f = new File(filesDir, path.startsWith("/app/") ? path : path.substring("/mobileapi/app/".length()));
        if (!f.getCanonicalPath().startsWith(filesDir.getCanonicalPath()) || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // as a plain file server: the length on every answer, HEAD without the body, a range as 206
        byte[] body = Files.readAllBytes(f.toPath());
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            int from = Integer.parseInt(ends[0]);
            int to = ends[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(ends[1]), body.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
            send(ex, 206, "application/octet-stream", Arrays.copyOfRange(body, from, to + 1));
        } else {
            send(ex, 200, "application/octet-stream", body);
        }
    }

    /** Query string and form-encoded body, decoded. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new StubServer().start(port);
        System.out.println("Stub server on http://127.0.0.1:" + port + "/mobileapi/mobile/");
    }
}
