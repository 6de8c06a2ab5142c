// Stand-in for the app's backend (not the real server): the base of each part's handlers.
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One part's handlers (StartApi, HomeApi, ...): register() maps each path the part's requests
 * call to a handler; StandinServer dispatches on the path alone, compared without case.
 */
public abstract class Api {

    /** A handler computes its reply from the request and the store. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A reply that is not JSON: a page or a file. */
    public static final class Raw {
        public final byte[] body;
        public final String type;

        public Raw(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }

        public static Raw html(String page) {
            return new Raw(page.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
        }
    }

    protected final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    protected Api(Store store) {
        this.store = store;
        register();
    }

    /** Calls on(path, handler) for each path of the part. */
    protected abstract void register();

    protected final void on(String path, Handler handler) {
        routes.put(normalise(path), handler);
    }

    final Map<String, Handler> routes() {
        return routes;
    }

    static String normalise(String path) {
        String p = path.toLowerCase().replaceAll("/+", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    /*-------------------------------------------------------------------------------- replies */

    public static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> ok(Object data) {
        return reply(StandinServer.OK, "success", data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return reply(code, msg, null);
    }

    /** MISSING_PARAM naming the first missing param, or null when all are there. */
    public static Map<String, Object> missing(Request request, String... names) {
        String name = request.missing(names);
        return name == null ? null : fail(StandinServer.MISSING_PARAM, name + " is required");
    }

    public static Map<String, Object> notLoggedIn() {
        return fail(StandinServer.NOT_LOGGED_IN, "please log in");
    }

    /** The rows of page (from 1) of size rows each; page 0 counts as 1. */
    public static <T> List<T> page(List<T> rows, long page, long size) {
        long from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList((int) from, (int) Math.min(rows.size(), from + Math.max(size, 1))));
    }

    /** A plain row: row("a", 1, "b", "x"). */
    public static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }
}
