package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the backend stand-in: its parameters from the query, the form, a JSON body, the
 * fields of a multipart body and the path's key/value segments, all in one map (later sources
 * win), plus the files of a multipart body.
 */
public final class Request {

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** The body as sent (empty when none); a file PUT as is reads it from here. */
    public byte[] body = new byte[0];
    /** The Host the client asked for, e.g. 127.0.0.1:8080. */
    public String host;
    private final Store store;

    private Request(String method, String path, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
    }

    static Request parse(HttpExchange ex, Store store) throws IOException {
        Request r = new Request(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), store);
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        r.body = body;
        r.host = ex.getRequestHeaders().getFirst("Host");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            return r;
        }
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                r.multipart(body, m.group(1));
            }
        } else if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (!type.startsWith("image/") && !type.startsWith("video/") && !type.startsWith("application/octet-stream")) {
            r.form(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private void form(String encoded) {
        if (encoded == null) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            params.put(BackendServer.decode(eq < 0 ? pair : pair.substring(0, eq)),
                    eq < 0 ? "" : BackendServer.decode(pair.substring(eq + 1)));
        }
    }

    private void multipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes to chars one to one, so the parts can be cut as text
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (filename != null) {
                files.put(name, new Upload(filename, bytes));
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** The parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or the default when it was not sent or is empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String token() {
        return param("token");
    }

    /** The user the request's token is logged in as, or null (no token, or anonymous). */
    public JsonObject user() {
        return store.userOf(token());
    }

    /** The page p (from 1) of page_size records, page_size defaulting to defaultSize. */
    public <T> List<T> page(List<T> list, int defaultSize) {
        int size = Math.max(1, intParam("page_size", defaultSize));
        int from = (Math.max(1, intParam("p", 1)) - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return list.subList(from, Math.min(list.size(), from + size));
    }
}
