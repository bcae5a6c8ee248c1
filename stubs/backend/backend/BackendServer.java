package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (https://api.carapp.example and https://api.carreview.example),
 * which can't be had here. A plain HTTP server on loopback that answers the app's JSON endpoints
 * from seed data and an in-memory store, so the app's code runs for real against this machine.
 * The app is pointed at it by the system property {@value #URL_PROPERTY} (read by
 * com.melvovo.wcjs.net.HttpConstants). Started on its own by the README's command (main below),
 * in-process by the tests (com.melvovo.wcjs.testing.Backend).
 *
 * How to add endpoints and data:
 * - Endpoints: write a class in this package that extends {@link Module} and declares its paths
 *   in routes(), e.g. {@code on("/portal/api/articles", this::articles);} with a handler
 *   {@code JsonObject articles(Request req)}. Every concrete Module in this package is found and
 *   registered at start; a path may belong to one module only. Paths match case-insensitively;
 *   extra trailing segments are read as key/value pairs (.../id/12/is_sell/1 gives id=12,
 *   is_sell=1). Query, form, JSON and multipart parameters all arrive in req.param(...).
 * - Answers: {@link Reply} builds both stacks' envelopes (Reply.ok("key", value) for the loopj
 *   services' named top-level keys, Reply.data(value) for Retrofit's {"code":1,"msg":"成功",
 *   "data":...}, Reply.fail(msg) for an error the app shows). Lists are paged by req.page(list, n);
 *   Store.match/search filter them.
 * - Data: put a JSON file beside the class ({"table":[{"id":1,...},...],...}). Every *.json file
 *   here is loaded at start, in name order; records of the same table with the same id are merged,
 *   so a module may add fields to shared records (catalog.json: brands, models, styles, cities,
 *   dealers; user.json: users) in its own file. Writes go to the {@link Store} and last until the
 *   next reset.
 */
public final class BackendServer {

    /** The system property that points the app at a backend (no trailing slash). */
    public static final String URL_PROPERTY = "wcjs.api.url";
    /** Restores the seed data; used by the tests between test methods. */
    public static final String RESET_PATH = "/__standin/reset";

    private static final Gson GSON = new Gson();

    private final Map<String, Module.Handler> routes = new HashMap<>();
    private final Store store = new Store();
    private final HttpServer http;
    private final boolean verbose;

    private BackendServer(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        for (Module module : Scan.instances(Module.class)) {
            module.store = store;
            module.routes();
            for (Map.Entry<String, Module.Handler> e : module.handlers.entrySet()) {
                if (routes.put(e.getKey(), e.getValue()) != null) {
                    throw new IllegalStateException("two modules serve /" + e.getKey());
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the stand-in on loopback; port 0 takes a free one. */
    public static BackendServer start(int port, boolean verbose) throws IOException {
        return new BackendServer(port, verbose);
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:8080. */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** README: starts the stand-in on its own; the argument is the port (default 8080). */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        System.out.println("Backend stand-in on " + server.url() + " (run the app with -D"
                + URL_PROPERTY + "=" + server.url() + ")");
    }

    /** A path as the routes hold it: lower case, no empty segments, no outer slashes. */
    static String key(String path) {
        return String.join("/", segments(path)).toLowerCase(Locale.ROOT);
    }

    private static String[] segments(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        String path = ex.getRequestURI().getRawPath();
        try {
            Request req = Request.parse(ex, store);
            if (key(path).equals(key(RESET_PATH))) {
                // under the lock: a request of the test before may still be served
                synchronized (store) {
                    store.reset();
                }
                body = Reply.ok();
            } else {
                String[] seg = segments(path);
                Module.Handler handler = null;
                int n = seg.length;
                for (; n > 0 && handler == null; n--) {
                    handler = routes.get(key(String.join("/", Arrays.copyOf(seg, n))));
                }
                if (handler == null && "PUT".equals(req.method)) {
                    handler = routes.get(""); // an upload to object storage whose endpoint names no bucket
                }
                if (handler == null) {
                    code = 404;
                    body = Reply.fail("no endpoint " + path + " in the backend stand-in");
                } else {
                    // trailing segments after the route are key/value pairs
                    for (int i = n + 1; i < seg.length; i += 2) {
                        req.params.put(decode(seg[i]), i + 1 < seg.length ? decode(seg[i + 1]) : "");
                    }
                    synchronized (store) {
                        body = handler.handle(req);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = Reply.fail(String.valueOf(e));
        }
        boolean raw = body instanceof Reply.Raw;
        byte[] bytes = raw ? ((Reply.Raw) body).bytes : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
        ex.getResponseHeaders().set("Content-Type", raw ? ((Reply.Raw) body).type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Lists this package's classes and seed files (a directory of the class path). */
    static final class Scan {

        static File dir() {
            try {
                return new File(BackendServer.class.getResource("BackendServer.class").toURI()).getParentFile();
            } catch (URISyntaxException | IllegalArgumentException e) {
                throw new IllegalStateException("the backend stand-in must run from a class directory", e);
            }
        }

        static File[] files(String suffix) {
            File[] files = dir().listFiles((d, name) -> name.endsWith(suffix) && !name.contains("$"));
            Arrays.sort(files);
            return files;
        }

        static <T> java.util.List<T> instances(Class<T> type) {
            java.util.List<T> out = new java.util.ArrayList<>();
            for (File f : files(".class")) {
                String name = BackendServer.class.getPackage().getName() + "."
                        + f.getName().substring(0, f.getName().length() - 6);
                try {
                    Class<?> c = Class.forName(name, true, BackendServer.class.getClassLoader());
                    if (type.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                        out.add(type.cast(c.getDeclaredConstructor().newInstance()));
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
            return out;
        }
    }
}
