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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * State of the stand-in backend: the app release, the start-up advert, the games and the users
 * (with their tokens, last played game and a game to open once at the next start), and what the
 * parts share: SMS codes, follows, collections, messages to users, pay orders and kept files.
 * Each part keeps the rest of its state in its own section of seed.json (section(name)).
 */
public final class Store {

    /**
     * A user: the fixed fields below, and the rest of the seed row (account, password, phone,
     * money and points fields ...) in row.
     */
    public static final class User {
        public int uid;
        public String token;
        public String nickname;
        public String lastPlayGame;
        public int pendingGame;
        public final Map<String, Object> row = new LinkedHashMap<>();

        public Object get(String key) {
            return row.get(key);
        }

        public String str(String key) {
            Object value = row.get(key);
            return value == null ? "" : value.toString();
        }

        public long num(String key) {
            Object value = row.get(key);
            return value instanceof Number ? ((Number) value).longValue()
                    : value == null || value.toString().isEmpty() ? 0 : Long.parseLong(value.toString());
        }

        public void set(String key, Object value) {
            row.put(key, value);
        }
    }

    private final Map<String, Object> app;
    private final Map<String, Object> advert;
    private final Map<String, Map<String, Object>> games = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Object> sections = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Set<String> follows = new LinkedHashSet<>();
    private final Set<String> collections = new LinkedHashSet<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> fileTypes = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    @SuppressWarnings("unchecked")
    Store(Map<String, Object> seed) {
        app = new LinkedHashMap<>((Map<String, Object>) seed.get("app"));
        advert = new LinkedHashMap<>((Map<String, Object>) seed.get("advert"));
        for (Map<String, Object> game : (List<Map<String, Object>>) seed.get("games")) {
            games.put(String.valueOf(game.get("game_id")), new LinkedHashMap<>(game));
        }
        for (Map<String, Object> row : (List<Map<String, Object>>) seed.get("users")) {
            User user = new User();
            user.row.putAll(row);
            user.uid = ((Number) row.get("uid")).intValue();
            user.token = (String) row.get("token");
            user.nickname = (String) row.get("nickname");
            user.lastPlayGame = (String) row.get("last_play_game");
            Object pending = row.get("pending_game");
            user.pendingGame = pending == null ? 0 : ((Number) pending).intValue();
            users.put(user.uid, user);
        }
        for (Map.Entry<String, Object> entry : seed.entrySet()) {
            if (!List.of("app", "advert", "games", "users").contains(entry.getKey())) {
                sections.put(entry.getKey(), entry.getValue());
            }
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

    /*---------------------------------------------------------------------------------- users */

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User user(int uid) {
        return users.get(uid);
    }

    /**
     * The first user whose row holds this value under this key (account, phone ...).
     */
    public synchronized User userBy(String key, Object value) {
        if (value == null) {
            return null;
        }
        for (User user : users.values()) {
            if (value.toString().equals(user.str(key))) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /**
     * Stores a new user with the next free uid and the given row fields; nickname from the row.
     */
    public synchronized User addUser(Map<String, Object> row) {
        User user = new User();
        user.row.putAll(row);
        user.uid = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(10000) + 1;
        user.row.put("uid", user.uid);
        user.nickname = (String) row.get("nickname");
        users.put(user.uid, user);
        return user;
    }

    /**
     * Hands the user a fresh token; the old one stops working.
     */
    public synchronized String logIn(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.row.put("token", user.token);
        return user.token;
    }

    public synchronized void logOut(User user) {
        user.token = null;
        user.row.put("token", null);
    }

    /*------------------------------------------------------------------------------- sections */

    /**
     * A part's own state: the seed's top-level object of that name, changed in place by its
     * handlers (hold the store's lock: synchronized (store) { ... }).
     */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> section(String name) {
        return (Map<String, Object>) sections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /**
     * A fresh number for a new row (comment, post, order ...).
     */
    public long nextId() {
        return ids.incrementAndGet();
    }

    /*---------------------------------------------------------------------------- SMS codes */

    /**
     * A fresh four-digit code for the phone (the app's code screens take four), printed on the
     * server's console as the SMS.
     */
    public synchronized String sendSms(String phone) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        smsCodes.put(phone, code);
        System.out.println("sms to " + phone + ": " + code);
        return code;
    }

    /**
     * Whether the code is the last one sent to the phone; a matching code is used up.
     */
    public synchronized boolean checkSms(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /*------------------------------------------------------------------ follows, collections */

    public synchronized boolean follow(int fromUid, int toUid, boolean on) {
        String key = fromUid + ">" + toUid;
        return on ? follows.add(key) : follows.remove(key);
    }

    public synchronized boolean follows(int fromUid, int toUid) {
        return follows.contains(fromUid + ">" + toUid);
    }

    /**
     * Whom the user follows (outgoing=true), or who follows the user, latest first.
     */
    public synchronized List<Integer> followList(int uid, boolean outgoing) {
        List<Integer> list = new ArrayList<>();
        for (String key : follows) {
            String[] pair = key.split(">");
            if (Integer.parseInt(pair[outgoing ? 0 : 1]) == uid) {
                list.add(0, Integer.parseInt(pair[outgoing ? 1 : 0]));
            }
        }
        return list;
    }

    /**
     * A collection of a thing of a kind ("post", "role" ...) by the user, on or off.
     */
    public synchronized boolean collect(int uid, String kind, Object id, boolean on) {
        String key = uid + "/" + kind + "/" + id;
        return on ? collections.add(key) : collections.remove(key);
    }

    public synchronized boolean collected(int uid, String kind, Object id) {
        return collections.contains(uid + "/" + kind + "/" + id);
    }

    /**
     * The ids of the things of this kind the user collected, latest first.
     */
    public synchronized List<String> collectedIds(int uid, String kind) {
        List<String> ids = new ArrayList<>();
        String prefix = uid + "/" + kind + "/";
        for (String key : collections) {
            if (key.startsWith(prefix)) {
                ids.add(0, key.substring(prefix.length()));
            }
        }
        return ids;
    }

    /*------------------------------------------------------------------------------ messages */

    /**
     * Something another user did to this user (kind "like", "reply", "follow", "notice" ...);
     * fields describe it. It gets an id and a time.
     */
    public synchronized Map<String, Object> addMessage(int toUid, String kind, int fromUid,
                                                       Map<String, Object> fields) {
        Map<String, Object> message = new LinkedHashMap<>(fields);
        message.put("id", nextId());
        message.put("to_uid", toUid);
        message.put("from_uid", fromUid);
        message.put("kind", kind);
        message.put("time", System.currentTimeMillis() / 1000);
        messages.add(0, message);
        return message;
    }

    /**
     * The user's messages of the kind (null: every kind), latest first; live rows.
     */
    public synchronized List<Map<String, Object>> messages(int toUid, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> message : messages) {
            if (((Number) message.get("to_uid")).intValue() == toUid
                    && (kind == null || kind.equals(message.get("kind")))) {
                list.add(message);
            }
        }
        return list;
    }

    public synchronized boolean removeMessage(int toUid, Object id) {
        return messages.removeIf(m -> ((Number) m.get("to_uid")).intValue() == toUid
                && String.valueOf(m.get("id")).equals(String.valueOf(id)));
    }

    /*-------------------------------------------------------------------------------- orders */

    /**
     * A new pay order of the user, unpaid: kind says what it buys, fields the rest.
     */
    public synchronized Map<String, Object> placeOrder(int uid, String kind, double amount,
                                                       Map<String, Object> fields) {
        Map<String, Object> order = new LinkedHashMap<>(fields);
        String orderNo = "SO" + System.currentTimeMillis() + nextId();
        order.put("order_no", orderNo);
        order.put("uid", uid);
        order.put("kind", kind);
        order.put("amount", amount);
        order.put("paid", false);
        order.put("time", System.currentTimeMillis() / 1000);
        orders.put(orderNo, order);
        return order;
    }

    /**
     * The live order row, or null.
     */
    public synchronized Map<String, Object> order(String orderNo) {
        return orderNo == null ? null : orders.get(orderNo);
    }

    public synchronized List<Map<String, Object>> orders(int uid, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (((Number) order.get("uid")).intValue() == uid && (kind == null || kind.equals(order.get("kind")))) {
                list.add(0, order);
            }
        }
        return list;
    }

    /**
     * Only a test's own call marks an order paid: no handler does.
     */
    public synchronized void markPaid(String orderNo) {
        orders.get(orderNo).put("paid", true);
    }

    /*--------------------------------------------------------------------------------- files */

    /**
     * Keeps the bytes and serves them at the returned path.
     */
    public synchronized String keepFile(String folder, String name, byte[] bytes, String type) {
        String clean = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/" + folder + "/" + nextId() + "-" + clean;
        putFile(path, bytes, type);
        return path;
    }

    public synchronized void putFile(String path, byte[] bytes, String type) {
        files.put(path, bytes);
        fileTypes.put(path, type == null ? "application/octet-stream" : type);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    public synchronized String fileType(String path) {
        return fileTypes.get(path);
    }

    /*------------------------------------------------------------------------- start, games */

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
     * Every game, in seed order (copies).
     */
    public synchronized List<Map<String, Object>> games() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> game : games.values()) {
            list.add(new LinkedHashMap<>(game));
        }
        return list;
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
