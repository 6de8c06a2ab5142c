// Stand-in for the app's backend (not the real server): the live (issue: live rooms, room chat and gifts, in-room recharge, float window, chat connection) paths.
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The live part's paths; its state lives in the store's "live" section (seed.json): the anchors,
 * their rooms, the recommended rooms, the gifts, the treasure boxes and the games a box-coin
 * recharge pays into, and per user (keyed by uid) the audience of each room, the box coins and
 * their log, the boxes received and the last gift given.
 */
final class LiveApi extends Api {

    /** The room is not live (the app then shows the live-over screen). */
    static final int LIVE_ENDED = 70003;
    /** The user's coins (or box coins) do not cover what is spent. */
    static final int NOT_ENOUGH = 30001;
    /** No such room, anchor, gift or box. */
    static final int NOT_FOUND = 40402;
    /** The box is not ready yet, or was received already. */
    static final int BOX_NOT_READY = 30002;

    private static final int PAGE_SIZE = 10;

    LiveApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        // the rooms' covers, the anchors' head images and the rooms' games' logos (a room's poster
        // draws all three) are pictures this server keeps
        int colour = 0;
        for (Map<String, Object> room : rows("rooms")) {
            Map<String, Object> game = store.game(str(room, "game_id"));
            servePicture(str(room, "cover"), colour++);
            servePicture(str(anchor(num(room, "uid")), "head_img"), colour++);
            servePicture(game == null ? "" : str(game, "game_logo"), colour++);
        }
        // the anchors the seed's users follow
        for (Map<String, Object> follow : rows("follows")) {
            store.follow((int) num(follow, "from"), (int) num(follow, "to"), true);
        }
        on("/api/v1/Live/recommendLiveList", this::banners);
        on("/api/v1/Live/liveList", this::liveList);
        on("/api/v1/Live/recommendLive", this::recommendLive);
        on("/api/v2/user/followList", this::followList);
        on("/api/v2/user/followLiveList", this::followLiveList);
        on("/api/v2/user/doFollow", this::doFollow);
        on("/api/v2/user/info", this::userInfo);
        on("/api/v1/Live/liveDetail", this::liveDetail);
        on("/api/v1/Live/enterLiveRoom", this::enterRoom);
        on("/api/v1/Live/getPullUrl", this::pullUrl);
        on("/api/v1/user/liveHeartbeat", this::heartbeat);
        on("/api/v1/Live/quitLiveRoom", this::quitRoom);
        on("/api/v2/Gift/giftList", this::giftList);
        on("/api/v2/Gift/give", this::give);
        on("/api/v2/BoxTask/boxTask", this::boxTask);
        on("/api/v2/BoxTask/receiveBox", this::receiveBox);
        on("/api/v2/BoxTask/balanceLog", this::balanceLog);
        on("/api/v2/BoxTask/payGameList", this::payGameList);
        on("/api/v2/BoxTask/boxCoinRecharge", this::boxCoinRecharge);
        on("/live/h5/tab", this::tabPage);
    }

    /*------------------------------------------------------------------------------ the seed */

    private static final int[] COLOURS = {0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFB74D, 0xFFBA68C8, 0xFF4DB6AC};

    /** Keeps a plain picture (one colour of a few) at the path, unless a file is there already. */
    private void servePicture(String path, int colour) {
        if (path.isEmpty() || store.file(path) != null) {
            return;
        }
        try {
            BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, COLOURS[colour % COLOURS.length]);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(image, "png", bytes);
            store.putFile(path, bytes.toByteArray(), "image/png");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> section() {
        return store.section("live");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rows(String name) {
        return (List<Map<String, Object>>) section().computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The per-user (or per-room) map of that name in the section, keyed by the id as text. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> keyed(String name) {
        return (Map<String, Object>) section().computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private Map<String, Object> room(long liveId) {
        for (Map<String, Object> room : rows("rooms")) {
            if (num(room, "live_id") == liveId) {
                return room;
            }
        }
        return null;
    }

    /** The competition room whose match tabs list this room (a match of it), else the room itself. */
    private Map<String, Object> competition(Map<String, Object> room) {
        for (Map<String, Object> other : rows("rooms")) {
            for (Object id : (List<?>) other.getOrDefault("live_list", new ArrayList<>())) {
                if (((Number) id).longValue() == num(room, "live_id")) {
                    return other;
                }
            }
        }
        return room;
    }

    private Map<String, Object> anchor(long uid) {
        for (Map<String, Object> anchor : rows("anchors")) {
            if (num(anchor, "uid") == uid) {
                return anchor;
            }
        }
        return null;
    }

    /** The room of the anchor, or null. */
    private Map<String, Object> roomOf(long anchorUid) {
        for (Map<String, Object> room : rows("rooms")) {
            if (num(room, "uid") == anchorUid) {
                return room;
            }
        }
        return null;
    }

    private static long num(Map<String, Object> row, String key) {
        Object value = row == null ? null : row.get(key);
        return value instanceof Number ? ((Number) value).longValue()
                : value == null || value.toString().isEmpty() ? 0 : Long.parseLong(value.toString());
    }

    private static String str(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : value.toString();
    }

    /** The name of the tag (an id) among the home part's tags, which the live filter offers too. */
    @SuppressWarnings("unchecked")
    private String tagName(String tag) {
        for (Map<String, Object> row : (List<Map<String, Object>>) store.section("home").get("tags")) {
            if (str(row, "tag_id").equals(tag)) {
                return str(row, "tag_name");
            }
        }
        return "";
    }

    private static boolean living(Map<String, Object> room) {
        return num(room, "is_living") == 1;
    }

    /*------------------------------------------------------------------------------ audience */

    /** uid -> last heartbeat (ms) of the room's audience: entered, and not quit since. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> audience(long liveId) {
        return (Map<String, Object>) keyed("audience").computeIfAbsent(String.valueOf(liveId), k -> new LinkedHashMap<>());
    }

    /** The room's heat: its seeded heat plus one per member of its audience now. */
    private long hot(Map<String, Object> room) {
        return num(room, "live_hot") + audience(num(room, "live_id")).size();
    }

    private int fans(long anchorUid) {
        return store.followList((int) anchorUid, false).size();
    }

    /*---------------------------------------------------------------------------- room rows */

    /** A room as the live list and the recommendations show it (LiveListData, LiveRecommendData). */
    private Map<String, Object> listRow(Request request, Map<String, Object> room) {
        Map<String, Object> anchor = anchor(num(room, "uid"));
        long liveId = num(room, "live_id");
        Map<String, Object> row = row(
                "uid", room.get("uid"), "nickname", anchor.get("nickname"),
                "head_img", request.absolute(str(anchor, "head_img")),
                "live_title", room.get("live_title"), "description", room.get("description"),
                "tag", room.get("tag"), "tag_name", tagName(str(room, "tag")),
                "version", room.get("version"), "version_name", room.get("version_name"),
                "game_id", room.get("game_id"), "game_name", room.get("game_name"),
                "game_server", room.get("server_name"), "server_name", room.get("server_name"),
                "cur_num", String.valueOf(audience(liveId).size()), "max_num", String.valueOf(room.get("max_num")),
                "live_id", liveId, "live_no", liveId, "channelName", room.get("channel_name"),
                "room_id", room.get("hx_room_id"), "cover", request.absolute(str(room, "cover")),
                "live_hot", String.valueOf(hot(room)), "is_competition", room.get("is_competition"));
        return row;
    }

    /** A room of a followed anchor (LiveFollowData, LivingListData). */
    private Map<String, Object> followRow(Request request, Map<String, Object> anchor, Map<String, Object> room) {
        Map<String, Object> row = row("uid", anchor.get("uid"), "nickname", anchor.get("nickname"),
                "head_img", request.absolute(str(anchor, "head_img")), "fans_num", fans(num(anchor, "uid")));
        if (room != null) {
            row.put("live_id", room.get("live_id"));
            row.put("channel_name", room.get("channel_name"));
            row.put("cover", request.absolute(str(room, "cover")));
            row.put("live_desc", room.get("description"));
            row.put("live_hot", hot(room));
            row.put("live_time", room.get("live_time"));
            row.put("live_title", room.get("live_title"));
            row.put("status", living(room) ? 1 : 0);
            row.put("game_id", room.get("game_id"));
            row.put("game_name", room.get("game_name"));
            row.put("is_competition", room.get("is_competition"));
            // LivingListData reads the flag under this spelling
            row.put("is_competiton", room.get("is_competition"));
        }
        return row;
    }

    /*-------------------------------------------------------------------------- lists, follows */

    /**
     * The recommended rooms that are live, for the looping banner of the live tab.
     */
    private Object banners(Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Object id : (List<?>) section().getOrDefault("recommended", new ArrayList<>())) {
                Map<String, Object> room = room(((Number) id).longValue());
                if (room != null && living(room)) {
                    list.add(row("is_null", 0, "live", listRow(request, room)));
                }
            }
        }
        return ok(row("list", list));
    }

    /**
     * The live rooms, hottest first, of the version and tag asked for, paged by page.
     */
    private Object liveList(Request request) {
        String version = request.str("version");
        String tag = request.str("tag");
        List<Map<String, Object>> rooms = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> room : rows("rooms")) {
                if (living(room) && (version.isEmpty() || version.equals(str(room, "version")))
                        && (tag.isEmpty() || tag.equals(str(room, "tag")))) {
                    rooms.add(room);
                }
            }
            rooms.sort((a, b) -> Long.compare(hot(b), hot(a)));
            long page = Math.max(1, request.num("page", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : page(rooms, page, PAGE_SIZE)) {
                list.add(listRow(request, room));
            }
            return ok(row("list", list, "total", rooms.size(), "cur_page", page,
                    "total_page", (rooms.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        }
    }

    /**
     * Other live rooms, for the live-over dialog: the hottest first.
     */
    private Object recommendLive(Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> room : rows("rooms")) {
                if (living(room)) {
                    rooms.add(room);
                }
            }
            rooms.sort((a, b) -> Long.compare(hot(b), hot(a)));
            for (Map<String, Object> room : rooms) {
                list.add(listRow(request, room));
            }
        }
        return ok(row("list", list));
    }

    /**
     * The anchors the user follows, latest first, paged by page; with how many are live now.
     */
    private Object followList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> anchors = new ArrayList<>();
            int living = 0;
            for (int uid : store.followList(user.uid, true)) {
                Map<String, Object> anchor = anchor(uid);
                if (anchor != null) {
                    anchors.add(anchor);
                    Map<String, Object> room = roomOf(uid);
                    if (room != null && living(room)) {
                        living++;
                    }
                }
            }
            long page = Math.max(1, request.num("page", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> anchor : page(anchors, page, PAGE_SIZE)) {
                list.add(followRow(request, anchor, roomOf(num(anchor, "uid"))));
            }
            return ok(row("curr_page", page, "last_page", Math.max(1, (anchors.size() + PAGE_SIZE - 1) / PAGE_SIZE),
                    "list", list, "total", anchors.size(), "living_count", living));
        }
    }

    /**
     * The rooms of followed anchors that are live now.
     */
    private Object followLiveList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Integer> follows = store.followList(user.uid, true);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int uid : follows) {
                Map<String, Object> anchor = anchor(uid);
                Map<String, Object> room = roomOf(uid);
                if (anchor != null && room != null && living(room)) {
                    list.add(followRow(request, anchor, room));
                }
            }
            return ok(row("follow_num", String.valueOf(follows.size()), "list", list, "live_num", list.size()));
        }
    }

    /**
     * status 1 follows t_uid (an anchor or a user), 0 stops following.
     */
    private Object doFollow(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "t_uid", "status");
        if (missing != null) {
            return missing;
        }
        int to = (int) request.num("t_uid", 0);
        boolean on = request.num("status", 0) == 1;
        synchronized (store) {
            if (anchor(to) == null && store.user(to) == null) {
                return fail(NOT_FOUND, "no such user");
            }
            if (to == user.uid) {
                return fail(StandinServer.MISSING_PARAM, "you cannot follow yourself");
            }
            if (store.follow(user.uid, to, on) && on) {
                store.addMessage(to, "follow", user.uid, row("nickname", user.nickname));
            }
            return ok(row("is_follow", store.follows(user.uid, to), "fans_num", fans(to)));
        }
    }

    /**
     * The card of an anchor or a user (uid), with whether the asking user follows them.
     */
    private Object userInfo(Request request) {
        Map<String, Object> missing = missing(request, "uid");
        if (missing != null) {
            return missing;
        }
        int uid = (int) request.num("uid", 0);
        Store.User me = request.user();
        synchronized (store) {
            Map<String, Object> card = anchor(uid);
            if (card == null) {
                Store.User user = store.user(uid);
                if (user == null) {
                    return fail(NOT_FOUND, "no such user");
                }
                card = row("uid", uid, "nickname", user.nickname, "head_img", user.str("avatar"));
            }
            Map<String, Object> data = new LinkedHashMap<>(card);
            data.put("head_img", request.absolute(str(card, "head_img")));
            data.put("fans_num", fans(uid));
            data.put("follow_num", store.followList(uid, true).size());
            data.put("is_follow", me != null && store.follows(me.uid, uid));
            return ok(data);
        }
    }

    /*---------------------------------------------------------------------------------- rooms */

    /**
     * The room (live_no) as its screen shows it, live or not (its pull URL tells the end).
     */
    private Object liveDetail(Request request) {
        Map<String, Object> missing = missing(request, "live_no");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        synchronized (store) {
            Map<String, Object> room = room(request.num("live_no", 0));
            if (room == null) {
                return fail(NOT_FOUND, "no such live room");
            }
            Map<String, Object> anchor = anchor(num(room, "uid"));
            Map<String, Object> game = store.game(str(room, "game_id"));
            Map<String, Object> data = listRow(request, room);
            data.put("fans_num", String.valueOf(fans(num(anchor, "uid"))));
            data.put("game_logo", game == null ? "" : request.absolute(str(game, "game_logo")));
            data.put("is_follow", user != null && store.follows(user.uid, (int) num(anchor, "uid")));
            data.put("live_bulletin", room.get("live_bulletin"));
            data.put("hx_room_id", room.get("hx_room_id"));
            data.put("channel_name", room.get("channel_name"));
            data.put("share_url", request.absolute("/live/share?live_no="));
            data.put("mask_switch", room.get("mask_switch"));
            data.put("mask_url", request.absolute(str(room, "mask_url")));
            data.put("gift_combo_ts", room.get("gift_combo_ts"));
            data.put("box_entry_switch", room.get("box_entry_switch"));
            data.put("is_living", living(room));
            // a match of a competition keeps the competition's H5 tabs and match tabs
            Map<String, Object> competition = competition(room);
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Object tab : (List<?>) competition.getOrDefault("tab_list", new ArrayList<>())) {
                Map<?, ?> t = (Map<?, ?>) tab;
                tabs.add(row("title", t.get("title"), "link",
                        request.absolute("/live/h5/tab?live_no=" + num(competition, "live_id") + "&tab=" + t.get("tab"))));
            }
            data.put("tab_list", tabs);
            List<Map<String, Object>> others = new ArrayList<>();
            for (Object id : (List<?>) competition.getOrDefault("live_list", new ArrayList<>())) {
                Map<String, Object> other = room(((Number) id).longValue());
                if (other != null) {
                    others.add(row("live_no", other.get("live_id"), "live_title", other.get("live_title"),
                            "is_living", living(other) ? 1 : 0));
                }
            }
            data.put("live_list", others);
            return ok(data);
        }
    }

    /**
     * The user enters the room (live_id): they join its audience, and their watching time for
     * the treasure boxes starts if it has not today.
     */
    private Object enterRoom(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "live_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> room = room(request.num("live_id", 0));
            if (room == null) {
                return fail(NOT_FOUND, "no such live room");
            }
            if (!living(room)) {
                return fail(LIVE_ENDED, "the live show has ended");
            }
            audience(num(room, "live_id")).put(String.valueOf(user.uid), System.currentTimeMillis());
            Map<String, Object> watch = keyed("watch_since");
            Object since = watch.get(String.valueOf(user.uid));
            if (since == null || !today(((Number) since).longValue())) {
                watch.put(String.valueOf(user.uid), System.currentTimeMillis());
            }
            List<?> muted = (List<?>) room.getOrDefault("muted", new ArrayList<>());
            return ok(row("live_title", room.get("live_title"), "channel_name", room.get("channel_name"),
                    "agora_token", "", "is_muted", muted.contains(user.uid) ? 1 : 0));
        }
    }

    /**
     * The pull URL of the room (live_no) in the clarity asked for (360P, 720P or 1080P); a room
     * that is not live answers LIVE_ENDED.
     */
    private Object pullUrl(Request request) {
        Map<String, Object> missing = missing(request, "live_no", "clarity");
        if (missing != null) {
            return missing;
        }
        String clarity = request.str("clarity").toUpperCase();
        if (!List.of("360P", "720P", "1080P").contains(clarity)) {
            return fail(StandinServer.MISSING_PARAM, "clarity must be 360P, 720P or 1080P");
        }
        synchronized (store) {
            Map<String, Object> room = room(request.num("live_no", 0));
            if (room == null) {
                return fail(NOT_FOUND, "no such live room");
            }
            if (!living(room)) {
                return fail(LIVE_ENDED, "the live show has ended");
            }
            return ok(row("pull_url", request.absolute("/live/pull/" + room.get("channel_name") + "_" + clarity + ".flv")));
        }
    }

    /**
     * The user is still watching the room (live_id) in the room or the float window.
     */
    private Object heartbeat(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "live_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> room = room(request.num("live_id", 0));
            if (room == null) {
                return fail(NOT_FOUND, "no such live room");
            }
            Map<String, Object> audience = audience(num(room, "live_id"));
            audience.put(String.valueOf(user.uid), System.currentTimeMillis());
            return ok(row("live_id", room.get("live_id"), "cur_num", audience.size()));
        }
    }

    /**
     * The user leaves the room's (live_id) audience.
     */
    private Object quitRoom(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "live_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> room = room(request.num("live_id", 0));
            if (room == null) {
                return fail(NOT_FOUND, "no such live room");
            }
            Map<String, Object> audience = audience(num(room, "live_id"));
            audience.remove(String.valueOf(user.uid));
            return ok(row("live_id", room.get("live_id"), "cur_num", audience.size()));
        }
    }

    /**
     * A competition room's H5 tab: the matches of the room, each with its replay.
     */
    private Object tabPage(Request request) {
        StringBuilder page = new StringBuilder("<html><body>");
        synchronized (store) {
            Map<String, Object> room = room(request.num("live_no", 0));
            if (room == null) {
                return Api.Raw.html("<html><body><p>No such live room.</p></body></html>");
            }
            page.append("<h3>").append(room.get("live_title")).append(" - ").append(request.str("tab")).append("</h3>");
            for (Object match : (List<?>) room.getOrDefault("matches", new ArrayList<>())) {
                Map<?, ?> m = (Map<?, ?>) match;
                // the page hands a replay to the app through its BoxAndroid bridge
                page.append("<p>").append(m.get("title"))
                        .append(" <a href=\"#\" onclick=\"BoxAndroid.callback('competition_look_back', JSON.stringify({video_url: '")
                        .append(request.absolute(String.valueOf(m.get("video")))).append("'}))\">replay</a></p>");
            }
        }
        return Api.Raw.html(page.append("</body></html>").toString());
    }

    /*---------------------------------------------------------------------------------- gifts */

    private Object giftList(Request request) {
        Store.User user = request.user();
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            boolean freeOnly = request.num("is_free", 0) == 1;
            for (Map<String, Object> gift : rows("gifts")) {
                if (!freeOnly || num(gift, "is_free") == 1) {
                    Map<String, Object> row = new LinkedHashMap<>(gift);
                    row.put("icon", request.absolute(str(gift, "icon")));
                    row.put("own_num", user != null && num(gift, "is_free") == 1 ? ownFree(user, gift) : 0);
                    list.add(row);
                }
            }
            return ok(row("balance", user == null ? 0 : user.num("coins"),
                    "count_config", rows("count_config"), "list", list, "total", list.size()));
        }
    }

    /**
     * The user gives count of gift_id to t_uid in the room scene_id: the price is taken from the
     * user's coins, and refused (NOT_ENOUGH) when they do not cover it. Giving the same gift again
     * within the room's combo time counts on.
     */
    private Object give(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "t_uid", "gift_id", "count", "scene_id");
        if (missing != null) {
            return missing;
        }
        long count = request.num("count", 0);
        if (count <= 0) {
            return fail(StandinServer.MISSING_PARAM, "count must be at least 1");
        }
        synchronized (store) {
            Map<String, Object> gift = null;
            for (Map<String, Object> g : rows("gifts")) {
                if (num(g, "id") == request.num("gift_id", 0)) {
                    gift = g;
                }
            }
            Map<String, Object> anchor = anchor(request.num("t_uid", 0));
            Map<String, Object> room = room(request.num("scene_id", 0));
            if (gift == null || anchor == null || room == null) {
                return fail(NOT_FOUND, gift == null ? "no such gift" : anchor == null ? "no such anchor" : "no such live room");
            }
            long coins = user.num("coins");
            long cost = num(gift, "price") * count;
            if (num(gift, "is_free") == 1) {
                // a free gift spends the user's own ones, earned by watching
                long own = ownFree(user, gift);
                if (count > own) {
                    return fail(NOT_ENOUGH, "You have " + own + " " + gift.get("name") + ": one more comes every "
                            + num(gift, "free_min") + " minutes of watching");
                }
                Map<String, Object> used = keyed("free_used");
                used.put(user.uid + "/" + gift.get("id"), num(used, user.uid + "/" + gift.get("id")) + count);
            } else if (cost > coins) {
                return fail(NOT_ENOUGH, "Not enough coins: this gift costs " + cost + ", you have " + coins);
            }
            user.set("coins", coins - cost);
            Map<String, Object> lastGifts = keyed("last_gift");
            @SuppressWarnings("unchecked")
            Map<String, Object> last = (Map<String, Object>) lastGifts.get(String.valueOf(user.uid));
            long now = System.currentTimeMillis();
            long combo = count;
            if (last != null && num(last, "gift_id") == num(gift, "id") && num(last, "scene_id") == num(room, "live_id")
                    && now - num(last, "at") <= num(room, "gift_combo_ts") * 1000) {
                combo += num(last, "combo_num");
            }
            lastGifts.put(String.valueOf(user.uid), row("gift_id", num(gift, "id"), "scene_id", num(room, "live_id"),
                    "at", now, "combo_num", combo));
            return ok(row("uid", user.uid, "nickname", user.nickname, "head_img", request.absolute(user.str("avatar")),
                    "t_uid", anchor.get("uid"), "t_name", anchor.get("nickname"),
                    "t_head_img", request.absolute(str(anchor, "head_img")),
                    "gift_id", gift.get("id"), "gift_name", gift.get("name"), "gift_icon", request.absolute(str(gift, "icon")),
                    "count", count, "combo_num", combo, "scene_type", request.num("scene_type", 2),
                    "scene_id", room.get("live_id"), "animation_file", gift.get("animation_file"),
                    "balance", coins - cost, "full_screen", gift.get("full_screen"),
                    "full_effect_url", gift.get("full_effect_url")));
        }
    }

    /** The free gifts of this kind the user holds: one per free_min minutes watched today, up to free_top. */
    private long ownFree(Store.User user, Map<String, Object> gift) {
        long earned = Math.min(num(gift, "free_top"), watched(user) / Math.max(60, num(gift, "free_min") * 60));
        return Math.max(0, earned - num(keyed("free_used"), user.uid + "/" + gift.get("id")));
    }

    /*-------------------------------------------------------------------------- treasure boxes */

    private static boolean today(long at) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        return day.format(new Date(at)).equals(day.format(new Date()));
    }

    /** Seconds the user has watched today (since their first room entry of the day). */
    private long watched(Store.User user) {
        Object since = keyed("watch_since").get(String.valueOf(user.uid));
        if (since == null || !today(((Number) since).longValue())) {
            return 0;
        }
        return (System.currentTimeMillis() - ((Number) since).longValue()) / 1000;
    }

    @SuppressWarnings("unchecked")
    private List<Object> received(Store.User user) {
        return (List<Object>) keyed("boxes_received").computeIfAbsent(String.valueOf(user.uid), k -> new ArrayList<>());
    }

    private long boxCoins(Store.User user) {
        return num(keyed("box_coins"), String.valueOf(user.uid));
    }

    /** Adds amount (negative: spends) to the user's box coins and logs it, bare, with is_pay for a spend. */
    @SuppressWarnings("unchecked")
    private long addBoxCoins(Store.User user, long amount, String what) {
        long balance = boxCoins(user) + amount;
        keyed("box_coins").put(String.valueOf(user.uid), balance);
        List<Object> log = (List<Object>) keyed("box_coin_log").computeIfAbsent(String.valueOf(user.uid), k -> new ArrayList<>());
        log.add(0, row("id", store.nextId(), "amount", String.valueOf(Math.abs(amount)),
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "type_txt", what,
                "is_pay", amount < 0 ? 1 : 0));
        return balance;
    }

    /**
     * Box index's status for the user: 2 received, 1 ready (watched long enough), 0 waiting.
     */
    private int boxStatus(Store.User user, int index) {
        if (received(user).contains(index)) {
            return 2;
        }
        return watched(user) >= num(rows("boxes").get(index), "after") ? 1 : 0;
    }

    private Object boxTask(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> boxes = new ArrayList<>();
            int ready = 0;
            long watched = watched(user);
            for (int i = 0; i < rows("boxes").size(); i++) {
                int status = boxStatus(user, i);
                ready += status == 1 ? 1 : 0;
                boxes.add(row("coin", rows("boxes").get(i).get("coin"), "status", status,
                        "remain_t", Math.max(0, num(rows("boxes").get(i), "after") - watched)));
            }
            return ok(row("balance", boxCoins(user), "box_list", boxes, "task_rule", section().get("box_rule"),
                    "watch_duration", watched / 60, "box_red_hot", ready,
                    "status0_icon", "", "status1_icon", "", "status2_icon", ""));
        }
    }

    /**
     * Receives box index once the user has watched long enough: its coins go to the box coins.
     */
    private Object receiveBox(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "index");
        if (missing != null) {
            return missing;
        }
        int index = (int) request.num("index", -1);
        synchronized (store) {
            if (index < 0 || index >= rows("boxes").size()) {
                return fail(NOT_FOUND, "no such box");
            }
            int status = boxStatus(user, index);
            if (status != 1) {
                return fail(BOX_NOT_READY, status == 2 ? "this box was received already" : "keep watching to open this box");
            }
            received(user).add(index);
            long coin = num(rows("boxes").get(index), "coin");
            long balance = addBoxCoins(user, coin, "Treasure box");
            return ok(row("addAmount", coin, "balance", balance));
        }
    }

    /**
     * The user's box-coin log, latest first; next_page is the page to fetch (0 = the first), and
     * the reply's next_page is the one after, or 0 after the last.
     */
    @SuppressWarnings("unchecked")
    private Object balanceLog(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Object> log = (List<Object>) keyed("box_coin_log").getOrDefault(String.valueOf(user.uid), new ArrayList<>());
            long page = Math.max(1, request.num("next_page", 1));
            boolean more = page * PAGE_SIZE < log.size();
            return ok(row("end_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                    "list", page(log, page, PAGE_SIZE), "balance", boxCoins(user), "next_page", more ? page + 1 : 0));
        }
    }

    private Object payGameList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> payGame : rows("pay_games")) {
                Map<String, Object> game = store.game(str(payGame, "game_id"));
                if (game != null) {
                    Map<String, Object> row = new LinkedHashMap<>(payGame);
                    row.put("game_name", game.get("game_name"));
                    row.put("game_logo_url", request.absolute(str(game, "game_logo")));
                    row.put("have_played", String.valueOf(game.get("game_id")).equals(user.lastPlayGame) ? 1 : 0);
                    list.add(row);
                }
            }
        }
        return ok(row("list", list, "total_num", list.size()));
    }

    /**
     * Buys coin_amount of a game role's currency (box_game_id, server, role) for its price,
     * pay_amount yuan at 100 box coins a yuan: refused (NOT_ENOUGH) when the user's box coins do
     * not cover it.
     */
    private Object boxCoinRecharge(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "box_game_id", "server_id", "role_id", "coin_amount", "pay_amount");
        if (missing != null) {
            return missing;
        }
        long amount = request.num("coin_amount", 0);
        if (amount <= 0) {
            return fail(StandinServer.MISSING_PARAM, "coin_amount must be at least 1");
        }
        long price = Math.round(Double.parseDouble(request.str("pay_amount")) * 100);
        synchronized (store) {
            Map<String, Object> game = store.game(request.str("box_game_id"));
            if (game == null) {
                return fail(NOT_FOUND, "no such game");
            }
            long coins = boxCoins(user);
            if (price > coins) {
                return fail(NOT_ENOUGH, "Not enough box coins: " + price + " needed, you have " + coins);
            }
            long balance = addBoxCoins(user, -price, "Recharge " + game.get("game_name") + " " + request.str("role_name"));
            return ok(row("order_no", "BX" + store.nextId(), "balance", balance));
        }
    }
}
