// Stand-in for the app's backend (not the real server): a small HTTP server on loopback that
// answers the app's API paths in the backend's {code, msg, data} shape, computing each reply
// from the request and its in-memory Store.
package standin.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Usage: StandinServer server = StandinServer.start(0); then point the app at server.baseUrl()
 * through the system property legendbox.api.host (app.network.base.HttpConstant.setHost);
 * server.stop() at the end.
 */
public final class StandinServer {

    /** The code of a successful reply (app.network.base.BaseRequest.SUCCESS_CODE). */
    public static final int OK = 200;
    /** A required parameter is missing. */
    public static final int MISSING_PARAM = 10001;
    /** No token, or a token no user holds: the app logs out on 50001..50007. */
    public static final int NOT_LOGGED_IN = 50001;
    /** The user has not played any game yet. */
    public static final int NO_GAME = 40401;

    private static final String TOKEN_HEADER = "token";

    private final ObjectMapper mapper = new ObjectMapper();
    private final Store store;
    private final HttpServer server;

    private final Map<String, Api.Handler> routes = new LinkedHashMap<>();

    private StandinServer(Store store, int port) throws IOException {
        this.store = store;
        for (Api api : new Api[]{new StartApi(store), new HomeApi(store), new CommunityApi(store),
                new LiveApi(store), new AccountApi(store), new UserApi(store), new MoneyApi(store),
                new TradeApi(store)}) {
            for (Map.Entry<String, Api.Handler> route : api.routes().entrySet()) {
                if (routes.put(route.getKey(), route.getValue()) != null) {
                    throw new IllegalStateException("two parts serve " + route.getKey());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /**
     * Starts on 127.0.0.1; port 0 takes a free port.
     */
    public static StandinServer start(int port) throws IOException {
        StandinServer standin = new StandinServer(Store.fromSeed(), port);
        standin.server.start();
        return standin;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * http://127.0.0.1:PORT, the value for the legendbox.api.host setting.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    /*------------------------------------------------------------------------------ dispatch */

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] file = store.file(path);
            if (file != null) {
                // "Range: bytes=N-" (a resumed download): the rest from N (206), or 416 past the end
                String range = exchange.getRequestHeaders().getFirst("Range");
                int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.substring(6, range.length() - 1)) : 0;
                if (from >= file.length && from > 0) {
                    exchange.sendResponseHeaders(416, -1);
                    exchange.close();
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", store.fileType(path));
                if (from > 0) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
                }
                exchange.sendResponseHeaders(from > 0 ? 206 : 200, file.length - from);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file, from, file.length - from);
                }
                return;
            }
            Api.Handler handler = routes.get(Api.normalise(path));
            if (handler == null) {
                send(exchange, 404, Api.reply(404, "no handler for " + path, null));
                return;
            }
            Map<String, Request.Upload> uploads = new LinkedHashMap<>();
            Map<String, Object> params = readParams(exchange, uploads);
            Request request = new Request(exchange.getRequestMethod(), path, params, uploads,
                    exchange.getRequestHeaders().getFirst(TOKEN_HEADER),
                    "http://" + exchange.getRequestHeaders().getFirst("Host"), store);
            Object reply = handler.handle(request);
            if (reply instanceof Api.Raw) {
                Api.Raw raw = (Api.Raw) reply;
                exchange.getResponseHeaders().set("Content-Type", raw.type);
                exchange.sendResponseHeaders(200, raw.body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw.body);
                }
                return;
            }
            send(exchange, 200, reply);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, Api.reply(500, String.valueOf(e), null));
        }
    }

    /*------------------------------------------------------------------------------- helpers */

    private void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] body = mapper.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Query parameters, then the body: a JSON object (what the app posts), a form, or a
     * multipart body whose file parts go to uploads.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> readParams(HttpExchange exchange, Map<String, Request.Upload> uploads)
            throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json")) {
                Object json = mapper.readValue(body, Object.class);
                if (json instanceof Map) {
                    params.putAll((Map<String, Object>) json);
                }
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, uploads);
            }
        }
        return params;
    }

    private static void parseForm(String form, Map<String, Object> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Each part of a multipart body: a field with a filename is an upload, else a param.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, Object> params,
                                       Map<String, Request.Upload> uploads) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int headStart = at + delimiter.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(headStart, headEnd);
            byte[] content = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(head, "name");
            String filename = headerValue(head, "filename");
            if (filename != null) {
                String type = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                uploads.put(name, new Request.Upload(filename, type, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String headerValue(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
