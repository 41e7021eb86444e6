/*
 * Stand-in of the company's web service for this project (not the real service).
 * The data side: reads the plain data folder (see data/README.md), keeps the users and everything the
 * app uploads, and builds the JSON answers. Changes to users and all uploads are also written to the
 * store folder when one is given, and read back from it at start.
 */
package webservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ServiceData {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /**
     * Group 1 is the name without braces, e.g. "{today-3}" gives "today-3"; other text in braces
     * does not match and stays as it is.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(base|domain|year|today(?:[+-]\\d+)?)\\}");

    /** One user of the data folder, with its current (possibly changed) password and record. */
    static class User {
        String login;
        String password;
        JsonObject record;     // CheckUser answer before placeholders are replaced
        JsonObject userinfo;   // overrides merged over userinfo.json
        JsonArray modules;     // replaces modules.json when not null
        JsonObject alldata;    // replaces single keys of alldata.json
        boolean changed;       // password or record changed by the app: kept in the store folder

        /**
         * str gives "" for a missing field, so a record without userid or usercompany still has a
         * key, e.g. "/" when both are missing.
         */
        String userid() { return str(record.get("userid")); }
        String company() { return str(record.get("usercompany")); }
        /**
         * The key ties uploads and private presentations to a user, e.g. usercompany "c1" and
         * userid "42" give "c1/42".
         */
        String key() { return company() + "/" + userid(); }
    }

    /** One upload call: its rows, and whether it was read back from the store folder at start. */
    static class Upload {
        final String method;
        final String user;
        final List<JsonElement> rows;
        /**
         * Restored uploads are still applied and still listed by visits, but uploaded() leaves
         * them out.
         */
        final boolean restored;

        Upload(String method, String user, List<JsonElement> rows, boolean restored) {
            this.method = method;
            this.user = user;
            this.rows = rows;
            this.restored = restored;
        }
    }

    final File dataDir;
    private final File storeDir;
    private final String base;
    private final String domain;
    private final List<User> users = new ArrayList<>();
    private final JsonObject userinfo;
    private final JsonArray modules;
    private final JsonObject alldata;
    private final JsonArray onlineVisitTypes;
    private final JsonObject appUpdate;
    private final List<Upload> uploads = new ArrayList<>();
    /** Private presentations per user key, as PersonalPresentation rows. */
    private final Map<String, List<JsonObject>> personal = new LinkedHashMap<>();

    ServiceData(File dataDir, File storeDir, String base, String domain) {
        this.dataDir = dataDir;
        this.storeDir = storeDir;
        this.base = base;
        this.domain = domain;
        // Checked first because read() would return {"records":[]} for a missing users.json, and
        // the loop below would then fail on a null "users" array with no clear message.
        if (!new File(dataDir, "users.json").isFile()) {
            throw new IllegalArgumentException("no users.json in data folder " + dataDir.getAbsolutePath());
        }
        for (JsonElement e : read("users.json").getAsJsonObject().getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.login = str(o.get("login"));
            u.password = str(o.get("password"));
            u.record = o.getAsJsonObject("record");
            // A missing userinfo or alldata becomes an empty object, so the later merges have
            // nothing to apply; missing modules stays null, which means the shared list is used.
            u.userinfo = o.has("userinfo") ? o.getAsJsonObject("userinfo") : new JsonObject();
            u.modules = o.has("modules") ? o.getAsJsonArray("modules") : null;
            u.alldata = o.has("alldata") ? o.getAsJsonObject("alldata") : new JsonObject();
            users.add(u);
        }
        userinfo = read("userinfo.json").getAsJsonObject();
        modules = read("modules.json").getAsJsonObject().getAsJsonArray("records");
        alldata = read("alldata.json").getAsJsonObject();
        alldata.remove("ContactSignatures"); // never sent: the app cannot decrypt it
        onlineVisitTypes = read("onlinevisittypes.json").getAsJsonObject().getAsJsonArray("records");
        appUpdate = read("appupdate.json").getAsJsonObject();
        // Restore runs last because replaying uploads through apply needs the users and the shared
        // alldata loaded.
        if (storeDir != null) {
            storeDir.mkdirs();
            restore();
        }
    }

    /**
     * A missing file is not an error: the three object files read as {}, every other file as
     * {"records":[]}, so getAsJsonArray("records") gives an empty array. A file that cannot be
     * read or parsed stops start-up with an IllegalArgumentException naming it.
     */
    private JsonElement read(String name) {
        File f = new File(dataDir, name);
        if (!f.isFile()) {
            return name.equals("alldata.json") || name.equals("userinfo.json") || name.equals("appupdate.json")
                    ? new JsonObject() : JsonParser.parseString("{\"records\":[]}");
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            throw new IllegalArgumentException("cannot read " + f + ": " + e.getMessage(), e);
        }
    }

    // ---- users ----

    synchronized User login(String login, String password) {
        // The login name matches in any case and the password exactly, both after trimming; the
        // first matching user wins. Both arguments must be non-null.
        for (User u : users) {
            if (u.login.equalsIgnoreCase(login.trim()) && u.password.equals(password.trim())) {
                return u;
            }
        }
        return null;
    }

    synchronized User firstUser() {
        // Throws when users.json lists no users.
        return users.get(0);
    }

    synchronized User user(String userid, String company) {
        // Unlike login, userid and company are compared exactly, with only the asked values
        // trimmed.
        if (userid == null || company == null) {
            return null;
        }
        for (User u : users) {
            if (u.userid().equals(userid.trim()) && u.company().equals(company.trim())) {
                return u;
            }
        }
        return null;
    }

    /** The CheckUser / UpdateUserInfo answer: the record with realdomain set to this server. */
    synchronized JsonObject userRecord(User u) {
        // The deep copy matters because resolve changes objects in place: without it the stored
        // record would keep the filled-in date and base, and saveUsers would write them.
        // realdomain is set after resolve, so it replaces any value in the record.
        JsonObject r = (JsonObject) resolve(u.record.deepCopy());
        r.addProperty("realdomain", domain);
        return r;
    }

    synchronized JsonObject userInfo(User u) {
        JsonObject r = userinfo.deepCopy();
        // Each user key replaces the whole top-level value, with no deeper merge: a user
        // "a":{"x":1} replaces the base "a" entirely.
        for (Map.Entry<String, JsonElement> e : u.userinfo.entrySet()) {
            r.add(e.getKey(), e.getValue().deepCopy());
        }
        return (JsonObject) resolve(r);
    }

    synchronized JsonObject moduleList(User u) {
        JsonObject r = new JsonObject();
        r.add("records", resolve((u.modules != null ? u.modules : modules).deepCopy()));
        return r;
    }

    synchronized JsonObject updateUser(User u, Map<String, String> params) {
        // Only these five fields can change; an absent parameter leaves its field as it was. The
        // user is marked changed even when no parameter was given.
        for (String k : Arrays.asList("fname", "lname", "name", "email", "mobilephone")) {
            String v = StandInService.param(params, k);
            if (v != null) {
                u.record.addProperty(k, v.trim());
            }
        }
        u.changed = true;
        saveUsers();
        return userRecord(u);
    }

    synchronized boolean changePassword(User u, String oldPassword, String newPassword) {
        // The old password must equal the current one after trimming, and the new one must not be
        // blank. On success changepass becomes "0" in the record.
        if (oldPassword == null || newPassword == null || !u.password.equals(oldPassword.trim())
                || newPassword.trim().isEmpty()) {
            return false;
        }
        u.password = newPassword.trim();
        u.record.addProperty("changepass", "0");
        u.changed = true;
        saveUsers();
        return true;
    }

    /** Writes the current password and record of every changed user to the store folder. */
    private void saveUsers() {
        // Without a store folder, changes live only in memory.
        if (storeDir == null) {
            return;
        }
        // The whole file is rewritten on each call, with every changed user keyed by login, so
        // earlier changes of other users are kept.
        JsonObject all = new JsonObject();
        for (User u : users) {
            if (!u.changed) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("password", u.password);
            o.add("record", u.record);
            all.add(u.login, o);
        }
        try {
            Files.write(new File(storeDir, "user-changes.json").toPath(),
                    new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create().toJson(all)
                            .getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- other answers ----

    synchronized JsonObject onlineVisitTypes(String contactIds) {
        List<String> asked = new ArrayList<>();
        // contactIds is a comma list such as "5, 7", giving ["5","7"]; null or blanks give an
        // empty list.
        for (String s : (contactIds == null ? "" : contactIds).split(",")) {
            if (!s.trim().isEmpty()) {
                asked.add(s.trim());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : onlineVisitTypes) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            // A type without "contacts" goes to everyone; with it, the type is given only when one
            // of its contacts was asked, e.g. ["7"] with "5, 7". The "contacts" field is never
            // sent.
            JsonElement only = o.remove("contacts");
            boolean give = only == null;
            if (only != null) {
                for (JsonElement c : only.getAsJsonArray()) {
                    give |= asked.contains(str(c));
                }
            }
            if (give) {
                out.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("records", resolve(out));
        return r;
    }

    synchronized JsonObject appUpdateInfo() {
        return (JsonObject) resolve(appUpdate.deepCopy());
    }

    /** GetAllData: the data tables, the user's overrides, presentation URLs, and the uploads given back. */
    synchronized JsonObject allData(User u, ServiceFiles files) {
        JsonObject r = alldata.deepCopy();
        for (Map.Entry<String, JsonElement> e : u.alldata.entrySet()) {
            r.add(e.getKey(), e.getValue().deepCopy());
        }
        // Removed again because a user's alldata overlay may bring it back.
        r.remove("ContactSignatures");
        if (r.has("ActivePresentations")) {
            for (JsonElement e : r.getAsJsonArray("ActivePresentations")) {
                JsonObject p = e.getAsJsonObject();
                String url = p.has("URL") ? str(p.get("URL")) : "";
                if (url.isEmpty()) {
                    String id = str(p.get("RecordID"));
                    p.addProperty("URL", base + "/presentations/" + id + ".zip?v=" + files.contentHash(id));
                }
            }
        }
        JsonArray personalRows = new JsonArray();
        for (JsonObject row : personalRows(u)) {
            personalRows.add(row.deepCopy());
        }
        // The current private rows always replace any PersonalPresentation of the data tables, so
        // uploads made by SendCustomPreData show up here.
        r.add("PersonalPresentation", personalRows);
        JsonArray visited = r.has("VisitedContact") ? r.getAsJsonArray("VisitedContact") : new JsonArray();
        for (JsonObject v : visits(u.key(), null)) {
            JsonObject row = new JsonObject();
            row.addProperty("contact_id", norm(v.get("ContactID")));
            // norm turns 1.0 into "1", so "1", 1.0 and "true" in any case give "1"; every other
            // value gives "0".
            String done = norm(v.get("VisitDone")).toLowerCase();
            row.addProperty("visit_done", done.equals("1") || done.equals("true") ? "1" : "0");
            row.addProperty("entrydate", str(v.get("CreDate")));
            visited.add(row);
        }
        r.add("VisitedContact", visited);
        // Placeholders are filled last, over the merged answer and the appended rows alike.
        return (JsonObject) resolve(r);
    }

    /** Stored offline visits of a user key (null: all users), optionally only for one contact. */
    synchronized List<JsonObject> visits(String userKey, String contactId) {
        // Uploads are scanned in the order received, restored ones first; rows that are not
        // objects are skipped.
        List<JsonObject> out = new ArrayList<>();
        for (Upload up : uploads) {
            if (up.method.equals("SendOfflineVisit") && (userKey == null || userKey.equals(up.user))) {
                for (JsonElement row : up.rows) {
                    if (row.isJsonObject() && (contactId == null
                            || contactId.equals(norm(row.getAsJsonObject().get("ContactID"))))) {
                        out.add(row.getAsJsonObject());
                    }
                }
            }
        }
        return out;
    }

    /** A row of a data table (e.g. a contact by "ID"), or null. */
    synchronized JsonObject find(String table, String key, String value) {
        // Only the shared alldata is searched, not a user's overrides. The answer is a resolved
        // copy, so the stored row is not changed.
        JsonElement t = alldata.get(table);
        if (t != null && t.isJsonArray()) {
            for (JsonElement e : t.getAsJsonArray()) {
                if (e.isJsonObject() && value != null && value.equals(norm(e.getAsJsonObject().get(key)))) {
                    return (JsonObject) resolve(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return null;
    }

    synchronized JsonArray table(String table) {
        JsonElement t = alldata.get(table);
        // A missing table or one that is not an array gives an empty array.
        return t != null && t.isJsonArray() ? (JsonArray) resolve(t.deepCopy()) : new JsonArray();
    }

    synchronized JsonObject module(String projectId) {
        // Searches only the shared modules, not a user's own list, and returns the stored object
        // itself.
        for (JsonElement e : modules) {
            if (projectId != null && projectId.equals(norm(e.getAsJsonObject().get("ProjectID")))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- uploads ----

    /** Keeps the rows of one upload call, appends them to the store folder, and applies them. */
    synchronized void addUpload(String method, User u, List<JsonElement> rows) {
        Upload up = new Upload(method, u.key(), rows, false);
        uploads.add(up);
        // Applied before the log write, so a failed write still leaves the upload in memory.
        apply(up);
        if (storeDir != null) {
            // One JSON object per line (time, method, user key, rows), appended so that restore()
            // can replay the lines in order.
            JsonObject line = new JsonObject();
            // Local time of this machine, to the second.
            line.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString());
            line.addProperty("method", method);
            line.addProperty("user", up.user);
            JsonArray a = new JsonArray();
            rows.forEach(a::add);
            line.add("rows", a);
            try {
                Files.write(new File(storeDir, "uploads.jsonl").toPath(),
                        (GSON.toJson(line) + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Rows of the uploads this instance received for a method (not those read back from the store). */
    synchronized List<Map<String, Object>> uploaded(String method) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Upload up : uploads) {
            if (!up.restored && up.method.equals(method)) {
                for (JsonElement row : up.rows) {
                    Object v = toJava(row);
                    // Object rows become maps; any other row is wrapped as {"value": row}.
                    if (v instanceof Map) {
                        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) v;
                        out.add(m);
                    } else {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("value", v);
                        out.add(m);
                    }
                }
            }
        }
        return out;
    }

    private void restore() {
        File changes = new File(storeDir, "user-changes.json");
        try {
            // A stored change replaces the password and the whole record, and marks the user
            // changed so the next saveUsers writes it again.
            if (changes.isFile()) {
                JsonObject all = JsonParser.parseString(
                        new String(Files.readAllBytes(changes.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (User u : users) {
                    JsonObject o = all.getAsJsonObject(u.login);
                    if (o != null) {
                        u.password = str(o.get("password"));
                        u.record = o.getAsJsonObject("record");
                        u.changed = true;
                    }
                }
            }
            File log = new File(storeDir, "uploads.jsonl");
            if (log.isFile()) {
                for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
                    // Blank lines are skipped; a line that is not valid JSON stops start-up with
                    // Gson's exception.
                    if (line.trim().isEmpty()) {
                        continue;
                    }
                    JsonObject o = JsonParser.parseString(line).getAsJsonObject();
                    List<JsonElement> rows = new ArrayList<>();
                    o.getAsJsonArray("rows").forEach(rows::add);
                    Upload up = new Upload(str(o.get("method")), str(o.get("user")), rows, true);
                    uploads.add(up);
                    // Replaying through apply rebuilds the private presentations, which are kept
                    // only in memory.
                    apply(up);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * SendCustomPreData: "insert" replaces the rows whose recid or mainid is the row's ID with the rows
     * of DATA ("id|title|type|mainid|record|index|date;..."), "delete" removes them.
     */
    private void apply(Upload up) {
        if (!up.method.equals("SendCustomPreData")) {
            return;
        }
        // Users are matched by the key stored with the upload.
        User u = null;
        for (User x : users) {
            if (x.key().equals(up.user)) {
                u = x;
            }
        }
        if (u == null) {
            return;
        }
        List<JsonObject> rows = personalRows(u);
        for (JsonElement e : up.rows) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject w = e.getAsJsonObject();
            String category = str(w.get("CATEGORY"));
            String statement = str(w.get("STATEMENT")).trim().toLowerCase();
            String id = norm(w.get("ID"));
            // Only rows with no category or with "privatepage" in any case are handled.
            if (!category.isEmpty() && !category.equalsIgnoreCase("privatepage")) {
                continue;
            }
            // Removal comes first for both statements, so an insert for an existing ID replaces
            // its rows: ID "3" drops rows with recid "3" or mainid "3".
            rows.removeIf(r -> id.equals(str(r.get("recid"))) || id.equals(str(r.get("mainid"))));
            if (statement.equals("insert")) {
                for (String item : str(w.get("DATA")).split(";")) {
                    if (item.trim().isEmpty()) {
                        continue;
                    }
                    // The -1 keeps empty trailing fields and copyOf pads to 7 with null.
                    // "12|Intro|page|3|p7|1|d" gives recid "12", title "Intro", rectype "page",
                    // mainid "3", pageid "p7" and recdate "d"; the index field is not used.
                    String[] f = Arrays.copyOf(item.split("\\|", -1), 7);
                    JsonObject r = new JsonObject();
                    r.addProperty("recid", normText(f[0]));
                    r.addProperty("pageid", f[4] == null ? "" : f[4]);
                    r.addProperty("rectype", f[2] == null ? "" : f[2]);
                    String mainid = normText(f[3]);
                    // An empty or missing mainid is stored as "0".
                    r.addProperty("mainid", mainid.isEmpty() ? "0" : mainid);
                    r.addProperty("title", f[1] == null ? "" : f[1]);
                    r.addProperty("recdate", f[6] == null ? "" : f[6]);
                    rows.add(r);
                }
            }
        }
    }

    private List<JsonObject> personalRows(User u) {
        // Made once per user key, from the user's own PersonalPresentation when it has one, else
        // the shared one; rows are copies, so later changes leave alldata as it was.
        return personal.computeIfAbsent(u.key(), k -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonElement start = u.alldata.has("PersonalPresentation")
                    ? u.alldata.get("PersonalPresentation") : alldata.get("PersonalPresentation");
            if (start != null && start.isJsonArray()) {
                for (JsonElement e : start.getAsJsonArray()) {
                    rows.add(e.getAsJsonObject().deepCopy());
                }
            }
            return rows;
        });
    }

    // ---- JSON helpers ----

    /** Replaces {base}, {domain}, {year}, {today}, {today+N}, {today-N} in every string. */
    JsonElement resolve(JsonElement e) {
        // Objects and arrays are changed in place and returned; a string is swapped for a new
        // primitive. Only strings containing "{" are scanned.
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                x.setValue(resolve(x.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolve(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{")) {
            Matcher m = PLACEHOLDER.matcher(e.getAsString());
            StringBuffer sb = new StringBuffer();
            // Dates are taken in UTC and formatted as yyyy-MM-dd.
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            while (m.find()) {
                String k = m.group(1);
                String v;
                if (k.equals("base")) {
                    v = base;
                } else if (k.equals("domain")) {
                    v = domain;
                } else if (k.equals("year")) {
                    v = String.valueOf(today.getYear());
                } else {
                    // "today" gives 0 days; "today-3" gives "-3", so -3 days; "today+3" drops the
                    // plus and gives 3.
                    long days = k.length() > 5 ? Long.parseLong(k.substring(5).replace("+", "")) : 0;
                    v = today.plusDays(days).format(DateTimeFormatter.ISO_LOCAL_DATE);
                }
                // quoteReplacement keeps a $ or \ in base or domain literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    static String str(JsonElement e) {
        // JSON null and a missing value give ""; primitives give their text, so the number 5.0
        // gives "5.0"; objects and arrays give their JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A value as text, with numbers written without a fraction when they have none ("5.0" -> "5"). */
    static String norm(JsonElement e) {
        return normText(str(e));
    }

    static String normText(String s) {
        if (s == null) {
            return "";
        }
        s = s.trim();
        try {
            BigDecimal d = new BigDecimal(s);
            // Zero in any form gives "0"; otherwise integral values lose their fraction: "5.00"
            // gives "5" and "1e3" gives "1000", while "2.5" stays as it is.
            if (d.signum() == 0 || d.stripTrailingZeros().scale() <= 0) {
                return d.toBigInteger().toString();
            }
        } catch (NumberFormatException ignored) {
            // not a number
        }
        // Text that is not a number is returned trimmed.
        return s;
    }

    /** A Gson tree as plain Java: Map, List, String, Long/Double, Boolean or null. */
    static Object toJava(JsonElement e) {
        if (e == null || e instanceof JsonNull) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                m.put(x.getKey(), toJava(x.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(toJava(x)));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            // Numbers with no fraction become Long, e.g. 5.0 gives 5L; others become Double, e.g.
            // 2.5.
            return d.stripTrailingZeros().scale() <= 0 ? (Object) d.longValue() : (Object) d.doubleValue();
        }
        return p.getAsString();
    }
}
