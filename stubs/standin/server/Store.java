// Stand-in for the app's backend (not the real server): the in-memory state of the local
// stand-in server, seeded from seed.json next to this file.
package standin.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the stand-in backend: the app release, the start-up advert, the games and the users
 * (with their tokens, last played game and a game to open once at the next start).
 */
public final class Store {

    public static final class User {
        public int uid;
        public String token;
        public String nickname;
        public String lastPlayGame;
        public int pendingGame;
    }

    private final Map<String, Object> app;
    private final Map<String, Object> advert;
    private final Map<String, Map<String, Object>> games = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    Store(Map<String, Object> seed) {
        app = new LinkedHashMap<>((Map<String, Object>) seed.get("app"));
        advert = new LinkedHashMap<>((Map<String, Object>) seed.get("advert"));
        for (Map<String, Object> game : (List<Map<String, Object>>) seed.get("games")) {
            games.put(String.valueOf(game.get("game_id")), new LinkedHashMap<>(game));
        }
        for (Map<String, Object> row : (List<Map<String, Object>>) seed.get("users")) {
            User user = new User();
            user.uid = ((Number) row.get("uid")).intValue();
            user.token = (String) row.get("token");
            user.nickname = (String) row.get("nickname");
            user.lastPlayGame = (String) row.get("last_play_game");
            Object pending = row.get("pending_game");
            user.pendingGame = pending == null ? 0 : ((Number) pending).intValue();
            usersByToken.put(user.token, user);
        }
    }

    /**
     * Reads seed.json from the class path (standin/server/seed.json), or else from
     * stubs/standin/server/seed.json under the working directory.
     */
    @SuppressWarnings("unchecked")
    static Store fromSeed() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new Store(mapper.readValue(in, Map.class));
            }
        }
        File file = new File("stubs/standin/server/seed.json");
        return new Store(mapper.readValue(Files.readAllBytes(file.toPath()), Map.class));
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(usersByToken.values());
    }

    public synchronized Map<String, Object> app() {
        return new LinkedHashMap<>(app);
    }

    public synchronized Map<String, Object> advert() {
        return new LinkedHashMap<>(advert);
    }

    public synchronized void setAdvert(Map<String, Object> advert) {
        this.advert.clear();
        this.advert.putAll(advert);
    }

    public synchronized void setRelease(String latestVersion, String minVersion) {
        app.put("latest_version", latestVersion);
        app.put("min_version", minVersion);
    }

    public synchronized Map<String, Object> game(String gameId) {
        Map<String, Object> game = gameId == null ? null : games.get(gameId);
        return game == null ? null : new LinkedHashMap<>(game);
    }

    /**
     * Records that the user of this token entered a game.
     */
    public synchronized boolean recordPlay(String token, String gameId) {
        User user = userByToken(token);
        if (user == null || !games.containsKey(gameId)) {
            return false;
        }
        user.lastPlayGame = gameId;
        return true;
    }

    public synchronized void setPendingGame(String token, int gameId) {
        User user = userByToken(token);
        if (user != null) {
            user.pendingGame = gameId;
        }
    }

    /**
     * The game this user is to be shown once at start, or 0; it is cleared once taken.
     */
    public synchronized int takePendingGame(User user) {
        int gameId = user.pendingGame;
        user.pendingGame = 0;
        return gameId;
    }
}
