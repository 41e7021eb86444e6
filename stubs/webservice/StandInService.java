/*
 * Stand-in of the company's web service for this project (not the real service).
 * A small HTTPS server on 127.0.0.1 that answers the app's calls to
 * https://<domain>/webservices/mobile.asmx/<Method> (the protocol in the project notes) from the plain
 * data folder next to this file (data/, see data/README.md), serves the presentation zips, the logo and
 * small module/contact pages, checks credentials, and keeps what the app uploads.
 *
 * Run: java -cp <classes>:<gson> webservice.StandInService [port|0] [dataDir] [storeDir]
 */
package webservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInService {

    /** Every method the service answers; a call to any other name gets HTTP 404. */
    private static final List<String> METHODS = Arrays.asList(
            "CheckUser", "GetUserInfo", "GetModuleList", "GetAllData", "UserMobileReport", "GetSystemDate",
            "GetAppUpdateInfo", "GetVisitTypes", "UpdateUserInfo", "ChangePassword", "SendAllStats",
            "SendSurveyData", "SendCustomPreData", "SendSignatureData", "SendOfflineVisit", "SendGpsData");
    private static final String ASMX = "/webservices/mobile.asmx/";
    private static final char[] STORE_PASS = "standin".toCharArray();
    private static final String ALIAS = "standin";
    /** The self-signed key pair, made with keytool once per JVM (that takes about a second). */
    private static KeyStore keyStore;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final int port;
    private final SSLSocketFactory clientFactory;
    private final ServiceData data;
    private final ServiceFiles files;
    private final Map<String, List<Map<String, String>>> received = new LinkedHashMap<>();

    private StandInService(File dataDir, File storeDir, int port) throws Exception {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        KeyStore store = keyStore();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, STORE_PASS);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry(ALIAS, store.getCertificate(ALIAS));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);
        clientFactory = clientContext.getSocketFactory();

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        this.port = server.getAddress().getPort();
        data = new ServiceData(dataDir, storeDir, baseUrl(), domain());
        files = new ServiceFiles(data);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-web-service");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on 127.0.0.1 at the given port (0: any free port). */
    public static StandInService start(File dataDir, File storeDirOrNull, int portOr0) {
        try {
            return new StandInService(dataDir, storeDirOrNull, portOr0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the stand-in web service: " + e, e);
        }
    }

    public int port() {
        return port;
    }

    /** What the user types as domain at login, and what CheckUser returns as realdomain. */
    public String domain() {
        return "localhost:" + port;
    }

    public String baseUrl() {
        return "https://localhost:" + port;
    }

    /** Sockets that trust exactly this server's certificate (for HttpsURLConnection.setDefaultSSLSocketFactory). */
    public SSLSocketFactory clientSocketFactory() {
        return clientFactory;
    }

    /** The form parameters of every call received for a method, in order. */
    public List<Map<String, String>> received(String method) {
        synchronized (received) {
            List<Map<String, String>> l = received.get(method);
            return l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
    }

    /** How many calls to the web service's methods it has received so far. */
    public int calls() {
        synchronized (received) {
            return received.values().stream().mapToInt(List::size).sum();
        }
    }

    /**
     * The rows of every upload's Data array for a method, in order (SendAllStats' ContactLogs rows are
     * under "SendAllStats.ContactLogs"; UserMobileReport gives its parameters as one row; a Data value
     * that is not a JSON array gives one row {"Data": value}). Only uploads received by this instance.
     */
    public List<Map<String, Object>> uploaded(String method) {
        return data.uploaded(method);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        String line = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath();
        int status;
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery(), StandardCharsets.UTF_8);
            if (path.startsWith(ASMX)) {
                byte[] body = ex.getRequestBody().readAllBytes();
                Map<String, String> params = new LinkedHashMap<>(query);
                params.putAll(form(new String(body, StandardCharsets.ISO_8859_1), charset(ex)));
                String method = path.substring(ASMX.length()).trim();
                String user = param(params, "UserID");
                line += user == null ? "" : " UserID=" + user;
                status = call(ex, method, params);
            } else if (path.matches("/presentations/[^/]+\\.zip")) {
                byte[] zip = files.zip(path.substring("/presentations/".length(), path.length() - 4));
                status = zip == null ? text(ex, 404, "No such presentation.")
                        : send(ex, 200, "application/zip", zip);
            } else if (path.equals("/logo.png")) {
                status = send(ex, 200, "image/png", ServiceFiles.logo());
            } else if (path.equalsIgnoreCase("/mobile/module.aspx")) {
                status = html(ex, files.modulePage(query.get("id")));
            } else if (path.equalsIgnoreCase("/mobile/contact.aspx")) {
                status = html(ex, files.contactPage(query.get("type"), query.get("contactid")));
            } else if (path.equalsIgnoreCase("/getpass.htm")) {
                status = html(ex, ServiceFiles.page("Şifremi unuttum",
                        "<p>Please ask your administrator for a new password.</p>"));
            } else {
                status = text(ex, 404, "Not found.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            try {
                text(ex, 500, "Error: " + e);
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
        System.out.println("[stand-in] " + line + " -> " + status);
    }

    private int call(HttpExchange ex, String name, Map<String, String> params) throws IOException {
        String method = name;
        for (String m : METHODS) {
            if (m.equalsIgnoreCase(name)) {
                method = m;
            }
        }
        synchronized (received) {
            received.computeIfAbsent(method, k -> new ArrayList<>()).add(params);
        }
        if (!METHODS.contains(method)) {
            return text(ex, 404, "Unknown method " + name + ".");
        }
        if (method.equals("CheckUser")) {
            String domain = String.valueOf(param(params, "Domain")).trim().toLowerCase(Locale.ROOT)
                    .replaceFirst("^https?://", "").replaceAll("/+$", "");
            ServiceData.User u = data.login(String.valueOf(param(params, "UserID")),
                    String.valueOf(param(params, "Password")));
            if (u == null || !(domain.equals("localhost:" + port) || domain.equals("127.0.0.1:" + port))) {
                return text(ex, 401, "Wrong domain, user name or password.");
            }
            return json(ex, data.userRecord(u));
        }
        ServiceData.User u = data.user(param(params, "UserID"), param(params, "UserCompany"));
        if (u == null) {
            return text(ex, 403, "Unknown user.");
        }
        switch (method) {
            case "GetUserInfo":
                return json(ex, data.userInfo(u));
            case "GetModuleList":
                return json(ex, data.moduleList(u));
            case "GetAllData":
                return json(ex, data.allData(u, files));
            case "GetSystemDate": {
                LocalDateTime now = LocalDateTime.now();
                JsonObject r = new JsonObject();
                r.addProperty("Date", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
                r.addProperty("Time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
                return json(ex, r);
            }
            case "GetAppUpdateInfo":
                return json(ex, data.appUpdateInfo());
            case "GetVisitTypes":
                return json(ex, data.onlineVisitTypes(param(params, "ContactIDs")));
            case "UpdateUserInfo":
                return json(ex, data.updateUser(u, params));
            case "ChangePassword": {
                JsonObject r = new JsonObject();
                if (data.changePassword(u, param(params, "OldPassword"), param(params, "NewPassword"))) {
                    r.addProperty("result", "1");
                } else {
                    r.addProperty("result", "0");
                    r.addProperty("message", "Old password is wrong.");
                }
                return json(ex, r);
            }
            case "UserMobileReport": {
                JsonObject row = new JsonObject();
                params.forEach((k, v) -> {
                    if (!k.equals("wsUserID") && !k.equals("wsPassword")) {
                        row.addProperty(k, v);
                    }
                });
                data.addUpload(method, u, new ArrayList<>(List.of(row)));
                return json(ex, result(1));
            }
            default: // the uploads
                List<JsonElement> rows;
                List<JsonElement> contactLogs = null;
                try {
                    rows = rows(param(params, "Data"), method.equals("SendSignatureData"));
                    if (method.equals("SendAllStats") && param(params, "ContactLogs") != null) {
                        contactLogs = rows(param(params, "ContactLogs"), false);
                    }
                } catch (RuntimeException e) {
                    JsonObject r = new JsonObject();
                    r.addProperty("result", "0");
                    r.addProperty("message", "Data is not a JSON array: " + e.getMessage());
                    return send(ex, 400, "application/json", ServiceData.GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
                }
                data.addUpload(method, u, rows);
                if (contactLogs != null) {
                    data.addUpload(method + ".ContactLogs", u, contactLogs);
                }
                return json(ex, result(rows.size()));
        }
    }

    /** The rows of an upload's Data value; a value that is not JSON is kept as one row {"Data": value} when allowed. */
    private static List<JsonElement> rows(String value, boolean rawAllowed) {
        List<JsonElement> rows = new ArrayList<>();
        String v = value == null ? "" : value.trim();
        if (v.isEmpty()) {
            return rows;
        }
        if (v.startsWith("[") || v.startsWith("{")) {
            JsonElement e = JsonParser.parseString(v);
            if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(rows::add);
            } else {
                rows.add(e);
            }
        } else if (rawAllowed) {
            JsonObject row = new JsonObject();
            row.addProperty("Data", value);
            rows.add(row);
        } else {
            throw new IllegalArgumentException("it starts with '" + v.charAt(0) + "'");
        }
        return rows;
    }

    private static JsonObject result(int count) {
        JsonObject r = new JsonObject();
        r.addProperty("result", "1");
        r.addProperty("count", count);
        return r;
    }

    /** A parameter by name, or when there is none, by name in any case. */
    static String param(Map<String, String> params, String name) {
        String v = params.get(name);
        if (v == null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
        }
        return v;
    }

    /** Parses application/x-www-form-urlencoded text (given as ISO-8859-1 so bytes survive) in a charset. */
    private static Map<String, String> form(String raw, Charset charset) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k, charset), decode(v, charset));
        }
        return out;
    }

    private static String decode(String s, Charset charset) {
        // re-read raw (non-escaped) bytes in the body's charset, then undo the %-escapes in it
        String text = new String(s.getBytes(StandardCharsets.ISO_8859_1), charset);
        return URLDecoder.decode(text, charset);
    }

    private static Charset charset(HttpExchange ex) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                        // unknown charset: UTF-8
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    /** JSON as UTF-8 bytes, with no charset in Content-Type (the app re-decodes the text as ISO-8859-1). */
    private static int json(HttpExchange ex, JsonElement body) throws IOException {
        return send(ex, 200, "application/json", ServiceData.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static int html(HttpExchange ex, String page) throws IOException {
        return page == null ? text(ex, 404, "Not found.")
                : send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static int text(HttpExchange ex, int status, String message) throws IOException {
        return send(ex, status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static int send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
        return status;
    }

    // ---- certificate ----

    private static synchronized KeyStore keyStore() throws Exception {
        if (keyStore == null) {
            Path dir = Files.createTempDirectory("stand-in-tls");
            File file = dir.resolve("stand-in.p12").toFile();
            File keytool = new File(new File(System.getProperty("java.home"), "bin"), "keytool");
            Process p = new ProcessBuilder(keytool.getPath(), "-genkeypair", "-alias", ALIAS,
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", file.getPath(), "-storepass", new String(STORE_PASS),
                    "-keypass", new String(STORE_PASS), "-dname", "CN=localhost, O=Stand-in web service",
                    "-ext", "SAN=dns:localhost,ip:127.0.0.1").redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + out);
            }
            KeyStore s = KeyStore.getInstance("PKCS12");
            s.load(new ByteArrayInputStream(Files.readAllBytes(file.toPath())), STORE_PASS);
            Files.delete(file.toPath());
            Files.delete(dir);
            keyStore = s;
        }
        return keyStore;
    }

    // ---- command line ----

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = args.length > 1 ? new File(args[1]) : null;
        if (dataDir == null) {
            for (String candidate : new String[] {"stubs/webservice/data", "webservice/data", "data"}) {
                if (dataDir == null && new File(candidate, "users.json").isFile()) {
                    dataDir = new File(candidate);
                }
            }
        }
        if (dataDir == null) {
            System.err.println("No data folder found; give it as the second argument.");
            System.exit(2);
        }
        File storeDir = args.length > 2 ? new File(args[2]) : null;
        StandInService service = start(dataDir, storeDir, port);
        Runtime.getRuntime().addShutdownHook(new Thread(service::stop));
        ServiceData.User u = service.data.firstUser();
        System.out.println("Stand-in web service at " + service.baseUrl() + " (data " + dataDir.getPath()
                + (storeDir == null ? "" : ", store " + storeDir.getPath()) + ")");
        System.out.println("Domain: " + service.domain() + "  user: " + u.login + "  password: " + u.password);
        new CountDownLatch(1).await();
    }
}
