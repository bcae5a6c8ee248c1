package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One group of endpoints of the backend stand-in (see BackendServer's comment). A subclass in
 * this package with a no-argument constructor is registered by itself.
 */
public abstract class Module {

    /** Answers one request with the JSON object the app parses, or a {@link Reply.Raw} body. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    final Map<String, Handler> handlers = new LinkedHashMap<>();

    /** The data every module reads and writes; set before routes() runs. */
    protected Store store;

    /** How many comments an article or a video (both kept in article_comments) has. */
    protected String commentCount(String articleId) {
        return String.valueOf(store.where("article_comments", "article_id", articleId).size());
    }

    /** Declares the module's endpoints with on(path, handler). */
    protected abstract void routes();

    protected final void on(String path, Handler handler) {
        if (handlers.put(BackendServer.key(path), handler) != null) {
            throw new IllegalStateException("declared twice: " + path);
        }
    }
}
