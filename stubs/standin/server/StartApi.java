// Stand-in for the app's backend (not the real server): the start part's paths (issue: start,
// main screen, host SDK, share, web pages, receivers).
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Start-up configuration and its advert, the release check and its APK, the last game played,
 * the box's statistics reports, in-game orders with their WeChat H5 page, and the QQ group key.
 */
final class StartApi extends Api {

    /** The sign of a signed request does not match its params. */
    static final int BAD_SIGN = 10002;
    /** No order of that number. */
    static final int NO_ORDER = 40402;

    /** Required fields of each statistics report, by path. */
    private static final Map<String, String[]> REPORTS = new LinkedHashMap<>();

    static {
        REPORTS.put("/api/Tracking/relation", new String[]{"module_index", "deed"});
        REPORTS.put("/api/Tracking/footprint", new String[]{"module_index"});
        REPORTS.put("/api/Tracking/shopClick", new String[]{"module_index", "goods_id"});
        REPORTS.put("/api/Tracking/redDataClick", new String[]{"log_index"});
        REPORTS.put("/api/Tracking/way", new String[]{"way"});
        REPORTS.put("/api/Tracking/gameList", new String[]{"game_id", "open_game_list_id"});
        REPORTS.put("/api/Tracking/role", new String[]{"game_id", "roleid", "server_id"});
        REPORTS.put("/api/Tracking/roleList", new String[]{"game_id", "open_game_list_id", "roleid", "server_id"});
        REPORTS.put("/api/Tracking/scene", new String[]{"game_id", "server_id", "roleid", "scene"});
        REPORTS.put("/api/Forum/footprint", new String[]{"module_index"});
        REPORTS.put("/api/Shop/click", new String[]{"module_index"});
        REPORTS.put("/api/Bargain/bargain", new String[]{"module_index"});
        REPORTS.put("/api/User/userClick", new String[]{"log_index"});
    }

    StartApi(Store store) {
        super(store);
        Map<String, Object> advert = store.advert();
        if (advert.get("url") instanceof String && ((String) advert.get("url")).endsWith(".png")) {
            store.putFile((String) advert.get("url"), png(0xFF3F51B5), "image/png");
        }
    }

    @Override
    protected void register() {
        on("/v1/homeapi/Init/info", this::initInfo);
        on("/v1/homeapi/Init/versionInfo", this::versionInfo);
        on("/v1/homeapi/Gameindex/getLastPlayGame", this::lastPlayGame);
        on("/v1/homeapi/Homeindex/randomQqQunKey", this::qqGroupKey);
        for (String path : REPORTS.keySet()) {
            on(path, request -> report(path, request));
        }
        on("/api/Tracking/getScene", this::scene);
        on("/api/pay/orderPlace", this::orderPlace);
        on("/api/pay/h5", this::payPage);
        on("/h5/activity", this::activityPage);
    }

    /**
     * Start-up configuration: the advert to show at the next start and a game to open once.
     */
    private Object initInfo(Request request) {
        Map<String, Object> missing = missing(request, "app_version");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> advert = store.advert();
        advert.put("url", request.absolute((String) advert.get("url")));
        if (Integer.valueOf(1).equals(advert.get("open_type"))) {
            advert.put("open_url", request.absolute((String) advert.get("open_url")));
        }
        Store.User user = request.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_adv", advert);
        data.put("box_game_id", user == null ? 0 : store.takePendingGame(user));
        return ok(data);
    }

    /**
     * app_status: 1 when the client is older than the minimum version (must update), 2 when it
     * is older than the latest (may update), 0 when it is current. The latest APK is served at
     * app_download_url.
     */
    private Object versionInfo(Request request) {
        Map<String, Object> missing = missing(request, "app_version");
        if (missing != null) {
            return missing;
        }
        String clientVersion = request.str("app_version");
        Map<String, Object> app = store.app();
        String latest = (String) app.get("latest_version");
        String min = (String) app.get("min_version");
        int status;
        if (compareVersions(clientVersion, min) < 0) {
            status = 1;
        } else if (compareVersions(clientVersion, latest) < 0) {
            status = 2;
        } else {
            status = 0;
        }
        String path = String.format((String) app.get("download_path"), latest);
        if (store.file(path) == null) {
            store.putFile(path, apk(latest), "application/vnd.android.package-archive");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_version", latest);
        data.put("app_status", status);
        data.put("app_download_url", request.absolute(path));
        data.put("app_update_notice", app.get("update_notice"));
        return ok(data);
    }

    /**
     * The last game played by the user of the token.
     */
    private Object lastPlayGame(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> game = store.game(user.lastPlayGame);
        if (game == null) {
            return fail(StandinServer.NO_GAME, "no game played yet");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("game_id", game.get("game_id"));
        data.put("game_name", game.get("game_name"));
        data.put("game_logo_url", request.absolute((String) game.get("game_logo")));
        return ok(data);
    }

    /**
     * One of the box's QQ group keys, picked at random.
     */
    @SuppressWarnings("unchecked")
    private Object qqGroupKey(Request request) {
        List<String> keys;
        synchronized (store) {
            keys = new ArrayList<>((List<String>) store.section("start").get("qq_group_keys"));
        }
        return ok(row("qq_qun_android_key", keys.get(ThreadLocalRandom.current().nextInt(keys.size()))));
    }

    /*---------------------------------------------------------------------------- statistics */

    /**
     * Keeps a statistics report (with its path and the reporting user's uid) once its required
     * fields are there.
     */
    @SuppressWarnings("unchecked")
    private Object report(String path, Request request) {
        Map<String, Object> missing = missing(request, REPORTS.get(path));
        if (missing != null) {
            return missing;
        }
        Map<String, Object> report = new LinkedHashMap<>(request.params);
        report.put("path", path);
        Store.User user = request.user();
        report.put("uid", user == null ? 0 : user.uid);
        synchronized (store) {
            ((List<Object>) store.section("start").computeIfAbsent("reports", k -> new ArrayList<>())).add(report);
        }
        return ok(null);
    }

    /**
     * The scene of a game role: the last scene report of that role (scene 2, from a live room,
     * carries the room's number as scene_id), or scene 1 when none came.
     */
    @SuppressWarnings("unchecked")
    private Object scene(Request request) {
        Map<String, Object> missing = missing(request, "game_id", "server_id", "roleid");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> last = null;
        synchronized (store) {
            for (Object o : (List<Object>) store.section("start").getOrDefault("reports", new ArrayList<>())) {
                Map<String, Object> report = (Map<String, Object>) o;
                if ("/api/Tracking/scene".equals(report.get("path"))
                        && request.str("game_id").equals(String.valueOf(report.get("game_id")))
                        && request.str("server_id").equals(String.valueOf(report.get("server_id")))
                        && request.str("roleid").equals(String.valueOf(report.get("roleid")))) {
                    last = report;
                }
            }
        }
        int scene = last == null ? 1 : Integer.parseInt(String.valueOf(last.get("scene")));
        int sceneId = last == null || last.get("scene_id") == null ? 0 : Integer.parseInt(String.valueOf(last.get("scene_id")));
        return ok(row("scene", scene, "scene_id", sceneId, "live_no", scene == 2 ? sceneId : -1));
    }

    /*------------------------------------------------------------------------- in-game orders */

    /**
     * Places the host game's order for the token's user, unpaid. The request is signed the way
     * app.network.base.SignedRequest signs it: HMAC-SHA1, with the sign key of its appid (the
     * channel the game's EnterGame config names), over its params but sign, sorted by name, as
     * k=v joined by '&'; its game_id names a game. pay_way 1 answers the Alipay order string, 2
     * the WeChat H5 page.
     */
    @SuppressWarnings("unchecked")
    private Object orderPlace(Request request) throws Exception {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "game_id", "server_id", "server_name", "role_id",
                "role_name", "trade_no", "price", "pay_way", "appid", "sign");
        if (missing != null) {
            return missing;
        }
        String key;
        synchronized (store) {
            key = (String) ((Map<String, Object>) store.section("start").get("sign_keys")).get(request.str("appid"));
        }
        if (key == null || !sign(request.params, key).equals(request.str("sign"))) {
            return fail(BAD_SIGN, "sign does not match");
        }
        if (store.game(request.str("game_id")) == null) {
            return fail(StandinServer.NO_GAME, "no such game");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String name : new String[]{"game_id", "server_id", "server_name", "role_id", "role_name", "trade_no",
                "props_name", "pay_way", "appid"}) {
            fields.put(name, request.str(name));
        }
        Map<String, Object> order = store.placeOrder(user.uid, "game", Double.parseDouble(request.str("price")), fields);
        String orderNo = (String) order.get("order_no");
        Map<String, Object> data = new LinkedHashMap<>();
        if (request.num("pay_way", 0) == 1) {
            data.put("order", "out_trade_no=" + orderNo + "&total_amount=" + request.str("price")
                    + "&subject=" + request.str("props_name"));
        } else {
            data.put("mweb_url", request.absolute("/api/pay/h5?order_no=" + orderNo));
            data.put("referer", request.base);
        }
        data.put("data", orderNo);
        return ok(data);
    }

    /** HMAC-SHA1 (hex) of the params but sign, as {a=1, b=2} sorted by name becomes a=1&b=2. */
    static String sign(Map<String, Object> params, String key) throws Exception {
        Map<String, Object> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        String text = sorted.toString().replace(", ", "&").replace("{", "").replace("}", "");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * The WeChat H5 cashier of an order: what it buys, that it is unpaid, and the weixin:// link
     * that hands it to WeChat.
     */
    private Object payPage(Request request) {
        Map<String, Object> order = store.order(request.str("order_no"));
        if (order == null) {
            return fail(NO_ORDER, "no such order");
        }
        String link = "weixin://wap/pay?prepayid=" + order.get("order_no");
        return Raw.html("<html><head><title>WeChat Pay</title></head><body>"
                + "<p>Order " + order.get("order_no") + "</p>"
                + "<p>" + order.get("props_name") + ": " + order.get("amount") + "</p>"
                + "<p>" + (Boolean.TRUE.equals(order.get("paid")) ? "Paid" : "Unpaid") + "</p>"
                + "<a id=\"pay\" href=\"" + link + "\">Pay with WeChat</a>"
                + "<script>location.href = '" + link + "';</script></body></html>");
    }

    /**
     * The box's activity page (the advert opens it): its buttons call the app's BoxAndroid
     * bridge with the actions the web screen handles.
     */
    @SuppressWarnings("unchecked")
    private Object activityPage(Request request) {
        String key;
        synchronized (store) {
            key = ((List<String>) store.section("start").get("qq_group_keys")).get(0);
        }
        StringBuilder page = new StringBuilder("<html><head><title>Box activity</title></head><body>");
        String[][] buttons = {{"join_qq_group", "{\"key\":\"" + key + "\"}", "Join our QQ group"},
                {"gain", "{}", "Earn points"}, {"vouchers", "{}", "My vouchers"}, {"integral", "{}", "Points mall"}};
        for (String[] button : buttons) {
            page.append("<p><button onclick='BoxAndroid.callback(\"").append(button[0]).append("\", \"")
                    .append(button[1].replace("\"", "\\\"")).append("\")'>").append(button[2]).append("</button></p>");
        }
        return Raw.html(page.append("</body></html>").toString());
    }

    /*-------------------------------------------------------------------------------- helpers */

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

    /** The release's package: a zip naming the version (no real APK can be had here). */
    private static byte[] apk(String version) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("release.txt"));
                zip.write(("LegendBox " + version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("payload.bin"));
                zip.write(new byte[256 * 1024]);
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A placeholder picture: one solid colour. */
    private static byte[] png(int argb) {
        try {
            BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, argb);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(image, "png", bytes);
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
