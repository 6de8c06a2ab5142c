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

    private StandinServer(Store store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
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
            Map<String, Object> params = readParams(exchange);
            String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            Map<String, Object> reply;
            switch (exchange.getRequestURI().getPath().toLowerCase()) {
                case "/v1/homeapi/init/info":
                    reply = initInfo(params, token, base);
                    break;
                case "/v1/homeapi/init/versioninfo":
                    reply = versionInfo(params, base);
                    break;
                case "/v1/homeapi/gameindex/getlastplaygame":
                    reply = lastPlayGame(token, base);
                    break;
                default:
                    send(exchange, 404, reply(404, "no handler for " + exchange.getRequestURI().getPath(), null));
                    return;
            }
            send(exchange, 200, reply);
        } catch (RuntimeException e) {
            send(exchange, 500, reply(500, String.valueOf(e), null));
        }
    }

    /*------------------------------------------------------------------------------ handlers */

    /**
     * Start-up configuration: the advert to show at the next start and a game to open once.
     */
    private Map<String, Object> initInfo(Map<String, Object> params, String token, String base) {
        if (isBlank(params.get("app_version"))) {
            return reply(MISSING_PARAM, "app_version is required", null);
        }
        Map<String, Object> advert = store.advert();
        advert.put("url", absolute(base, (String) advert.get("url")));
        Store.User user = store.userByToken(token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_adv", advert);
        data.put("box_game_id", user == null ? 0 : store.takePendingGame(user));
        return reply(OK, "success", data);
    }

    /**
     * app_status: 1 when the client is older than the minimum version (must update), 2 when it
     * is older than the latest (may update), 0 when it is current.
     */
    private Map<String, Object> versionInfo(Map<String, Object> params, String base) {
        Object clientVersion = params.get("app_version");
        if (isBlank(clientVersion)) {
            return reply(MISSING_PARAM, "app_version is required", null);
        }
        Map<String, Object> app = store.app();
        String latest = (String) app.get("latest_version");
        String min = (String) app.get("min_version");
        int status;
        if (compareVersions(clientVersion.toString(), min) < 0) {
            status = 1;
        } else if (compareVersions(clientVersion.toString(), latest) < 0) {
            status = 2;
        } else {
            status = 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_version", latest);
        data.put("app_status", status);
        data.put("app_download_url", absolute(base, String.format((String) app.get("download_path"), latest)));
        data.put("app_update_notice", app.get("update_notice"));
        return reply(OK, "success", data);
    }

    /**
     * The last game played by the user of the token.
     */
    private Map<String, Object> lastPlayGame(String token, String base) {
        Store.User user = store.userByToken(token);
        if (user == null) {
            return reply(NOT_LOGGED_IN, "please log in", null);
        }
        Map<String, Object> game = store.game(user.lastPlayGame);
        if (game == null) {
            return reply(NO_GAME, "no game played yet", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("game_id", game.get("game_id"));
        data.put("game_name", game.get("game_name"));
        data.put("game_logo_url", absolute(base, (String) game.get("game_logo")));
        return reply(OK, "success", data);
    }

    /*------------------------------------------------------------------------------- helpers */

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private void send(HttpExchange exchange, int status, Map<String, Object> reply) throws IOException {
        byte[] body = mapper.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Query parameters, then the body: a JSON object (what the app posts) or a form.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> readParams(HttpExchange exchange) throws IOException {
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

    private static boolean isBlank(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    /**
     * A stored path becomes a URL on this server; an empty value stays empty.
     */
    private static String absolute(String base, String path) {
        if (path == null || path.isEmpty() || path.contains("://")) {
            return path;
        }
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * Compares dotted versions number by number ("1.10.0" > "1.9.2"); missing parts count as 0.
     */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("[^0-9]+");
        String[] y = b.trim().split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }
}
