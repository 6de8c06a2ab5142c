// Stand-in for the app's backend (not the real server): the start part's paths (issue: start,
// main screen, host SDK, share, web pages, receivers).
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Start-up configuration, the release check and the last game played.
 */
final class StartApi extends Api {

    StartApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        on("/v1/homeapi/Init/info", this::initInfo);
        on("/v1/homeapi/Init/versionInfo", this::versionInfo);
        on("/v1/homeapi/Gameindex/getLastPlayGame", this::lastPlayGame);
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
        Store.User user = request.user();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_adv", advert);
        data.put("box_game_id", user == null ? 0 : store.takePendingGame(user));
        return ok(data);
    }

    /**
     * app_status: 1 when the client is older than the minimum version (must update), 2 when it
     * is older than the latest (may update), 0 when it is current.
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
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_version", latest);
        data.put("app_status", status);
        data.put("app_download_url", request.absolute(String.format((String) app.get("download_path"), latest)));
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
