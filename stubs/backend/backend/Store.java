package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The backend stand-in's data: named tables of JSON records (each with an "id"), loaded from the
 * seed files beside the classes, and the sessions (token to user id). Reads and writes of the
 * handlers all go through here; the server runs one handler at a time.
 */
public final class Store {

    private final Map<String, List<JsonObject>> seed = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** token -> user id; "" is a token not logged in */
    private final Map<String, String> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store() {
        for (File f : BackendServer.Scan.files(".json")) {
            try (Reader in = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    List<JsonObject> rows = seed.computeIfAbsent(t.getKey(), k -> new ArrayList<>());
                    for (JsonElement e : t.getValue().getAsJsonArray()) {
                        JsonObject rec = e.getAsJsonObject();
                        JsonObject same = rec.has("id") ? find(rows, str(rec, "id")) : null;
                        if (same == null) {
                            rows.add(rec);
                        } else {
                            rec.entrySet().forEach(f2 -> same.add(f2.getKey(), f2.getValue()));
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("seed file " + f, e);
            }
        }
        reset();
    }

    /** Back to the seed data; all sessions end. */
    void reset() {
        tables.clear();
        sessions.clear();
        seed.forEach((name, rows) -> tables.put(name,
                rows.stream().map(JsonObject::deepCopy).collect(Collectors.toCollection(ArrayList::new))));
    }

    /** The live records of a table (an empty table when it has none yet). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record with this id, or null. */
    public JsonObject get(String table, Object id) {
        return find(table(table), String.valueOf(id));
    }

    private static JsonObject find(List<JsonObject> rows, String id) {
        for (JsonObject r : rows) {
            if (str(r, "id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** The records whose field equals the value. */
    public List<JsonObject> where(String table, String field, Object value) {
        return match(table(table), field, value == null ? null : String.valueOf(value));
    }

    /** Adds the record, giving it the next free numeric id when it has none; returns it. */
    public JsonObject insert(String table, JsonObject rec) {
        List<JsonObject> rows = table(table);
        if (!rec.has("id")) {
            long max = 0;
            for (JsonObject r : rows) {
                try {
                    max = Math.max(max, Long.parseLong(str(r, "id")));
                } catch (NumberFormatException ignored) {
                    // ids that aren't numbers take no part
                }
            }
            rec.addProperty("id", max + 1);
        }
        rows.add(rec);
        return rec;
    }

    /** Removes the records the test holds for; returns how many went. */
    public int delete(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(test);
        return before - rows.size();
    }

    // ---- sessions and users ------------------------------------------------------------------

    /** A new session, not logged in. */
    public String newToken() {
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        sessions.put(token, "");
        return token;
    }

    /** Logs the session in as the user (any token the app sends names a session). */
    public void login(String token, JsonObject user) {
        sessions.put(token, str(user, "id"));
    }

    /** Ends the session's login; false when it was not logged in. */
    public boolean logout(String token) {
        if (token == null || sessions.getOrDefault(token, "").isEmpty()) {
            return false;
        }
        sessions.put(token, "");
        return true;
    }

    /** The user the token is logged in as, or null. */
    public JsonObject userOf(String token) {
        String uid = token == null ? null : sessions.get(token);
        return uid == null || uid.isEmpty() ? null : get("users", uid);
    }

    /** The user whose login name (user_login) or mobile is the given one, or null. */
    public JsonObject userByLogin(String login) {
        for (JsonObject u : table("users")) {
            if (login != null && (login.equals(str(u, "user_login")) || login.equals(str(u, "mobile")))) {
                return u;
            }
        }
        return null;
    }

    /** A new user with this login name, password and nickname. */
    public JsonObject addUser(String login, String password, String nicename) {
        JsonObject u = new JsonObject();
        u.addProperty("user_login", login);
        u.addProperty("mobile", login);
        u.addProperty("password", password);
        u.addProperty("user_nicename", nicename);
        return insert("users", u);
    }

    /** The user as the app sees it: everything but the password, with uid beside id. */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.add("uid", user.get("id"));
        return u;
    }

    // ---- list helpers --------------------------------------------------------------------------

    /** A field as text ("" when absent or null). */
    public static String str(JsonObject rec, String field) {
        JsonElement v = rec.get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** The records whose field equals the value; all of them when the value is null or empty. */
    public static List<JsonObject> match(List<JsonObject> rows, String field, String value) {
        if (value == null || value.isEmpty()) {
            return rows;
        }
        return rows.stream().filter(r -> str(r, field).equals(value)).collect(Collectors.toList());
    }

    /** The records one of whose fields contains the keyword (any case); all when it is empty. */
    public static List<JsonObject> search(List<JsonObject> rows, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return rows;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return rows.stream().filter(r -> {
            for (String f : fields) {
                if (str(r, f).toLowerCase(Locale.ROOT).contains(k)) {
                    return true;
                }
            }
            return false;
        }).collect(Collectors.toList());
    }
}
