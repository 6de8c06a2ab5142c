// Stand-in for the app's backend (not the real server): one request as a handler sees it.
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to the stand-in server: its path, its params (query, JSON body, form or multipart
 * fields), the uploaded files of a multipart body, the token header and the base URL it came to.
 */
public final class Request {

    /** An uploaded file of a multipart body. */
    public static final class Upload {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, Object> params;
    public final Map<String, Upload> uploads;
    public final String token;
    /** http://HOST:PORT this request came to. */
    public final String base;
    private final Store store;

    Request(String method, String path, Map<String, Object> params, Map<String, Upload> uploads,
            String token, String base, Store store) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.uploads = uploads == null ? new LinkedHashMap<>() : uploads;
        this.token = token;
        this.base = base;
        this.store = store;
    }

    /** The user of the token, or null. */
    public Store.User user() {
        return store.userByToken(token);
    }

    public boolean has(String name) {
        Object value = params.get(name);
        return value != null && !value.toString().trim().isEmpty();
    }

    /** The param as text, "" when absent. */
    public String str(String name) {
        Object value = params.get(name);
        return value == null ? "" : value.toString().trim();
    }

    /** The param as a number, the fallback when absent or not a number. */
    public long num(String name, long fallback) {
        try {
            return has(name) ? (long) Double.parseDouble(str(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The first of the names that is missing or blank, or null when all are there. */
    public String missing(String... names) {
        for (String name : names) {
            if (!has(name)) {
                return name;
            }
        }
        return null;
    }

    /** A stored path as a URL on this server; a full URL or an empty value stays as it is. */
    public String absolute(String path) {
        if (path == null || path.isEmpty() || path.contains("://")) {
            return path;
        }
        return base + (path.startsWith("/") ? path : "/" + path);
    }
}
