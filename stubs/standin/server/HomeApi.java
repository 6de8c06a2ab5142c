// Stand-in for the app's backend (not the real server): the home (issue: home, game lists, search, gifts, game detail, comments, my games, download and game start) paths.
package standin.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The home part's paths: the recommend page, game lists, filters, search, gift packs, game
 * detail, comments, the user's games and game entry. The game rows are the store's games(); the
 * rest of the state (banners, versions and tags, gift codes, comments, played games, search
 * history) lives in the store's "home" section (seed.json). A game's APK and H5 page are kept as
 * files at its "apk" and "h5_page" paths.
 */
final class HomeApi extends Api {

    /** EnterGame: the user has no real-name verification (id_card) yet. */
    static final int REAL_NAME_MISSING = 81111;
    /** The game id names no game. */
    static final int NO_SUCH_GAME = 40402;
    /** The user may not comment on this game now (IsCanComment is not 0). */
    static final int CANNOT_COMMENT = 40301;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The money part's handlers: its Task paths list the task hall's tasks of a game. */
    private final Api money = new MoneyApi(store);

    HomeApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        for (Map<String, Object> game : store.games()) {
            if (!text(game, "apk").isEmpty()) {
                store.putFile(text(game, "apk"), apkBytes(game), "application/vnd.android.package-archive");
            }
            if (!text(game, "h5_page").isEmpty()) {
                store.putFile(text(game, "h5_page"), ("<html><head><title>" + game.get("game_name")
                        + "</title></head><body><h1>" + game.get("game_name") + "</h1><p>" + game.get("intro")
                        + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
            }
        }
        on("/v1/homeapi/Homeindex/info", this::homeInfo);
        on("/v1/Essearch/randomCueWord", this::randomCueWord);
        on("/v1/homeapi/FindGame/getTodayNewServerList", this::todayServers);
        on("/v1/homeapi/Gameindex/NewGameList", this::newGames);
        on("/v1/homeapi/FindGame/delicate", this::featured);
        on("/v1/homeapi/FindGame/getGameListWithRank", this::ranking);
        on("/v1/homeapi/FindGame/gameSort", this::gameSort);
        on("/v1/homeapi/FindGame/getAllVersionAndTagList", this::versionsAndTags);
        on("/v1/Essearch/hot_search", this::hotSearch);
        on("/v1/Essearch/es_search", this::search);
        on("/v1/Essearch/del_history", this::deleteHistory);
        on("/v2/homeapi/FindGame/gift", this::giftGames);
        on("/v1/homeapi/gameindex/gameInfo", this::gameInfo);
        on("/v1/homeapi/Gameindex/getGameGiftCode", this::giftCodes);
        on("/v1/homeapi/gameindex/firmRecommend", this::firmRecommend);
        on("/v1/homeapi/gameindex/IsCanComment", this::canComment);
        on("/v1/homeapi/comment/commentList", this::commentList);
        on("/v1/homeapi/comment/myComment", this::myComment);
        on("/v1/homeapi/comment/addComment", this::addComment);
        on("/v1/homeapi/comment/delComment", this::deleteComment);
        on("/v1/homeapi/gameindex/myGames", this::myGames);
        on("/v1/homeapi/gameindex/delLatelyGame", this::deleteLatelyGame);
        on("/v1/homeapi/Gameindex/EnterGame", this::enterGame);
    }

    /*------------------------------------------------------------------------ recommend page */

    /**
     * Banners (type 1 opens a game, 2 a web page), the carousel time, the member hint and the
     * campaign popup, which each user (and the anonymous visitor) is shown once.
     */
    @SuppressWarnings("unchecked")
    private Object homeInfo(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (store) {
            Map<String, Object> home = home();
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> banner : (List<Map<String, Object>>) home.get("banners")) {
                banners.add(banner(banner, request));
            }
            data.put("banner_list", banners);
            data.put("until_time", home.get("carousel_seconds"));
            data.put("vip_label", home.get("vip_label"));
            Store.User user = request.user();
            List<Object> seen = (List<Object>) home.computeIfAbsent("pop_up_seen", k -> new ArrayList<>());
            Object viewer = user == null ? 0 : user.uid;
            if (home.get("pop_up") != null && !seen.contains(viewer)) {
                seen.add(viewer);
                data.put("pop_up", banner((Map<String, Object>) home.get("pop_up"), request));
            }
        }
        return ok(data);
    }

    private static Map<String, Object> banner(Map<String, Object> banner, Request request) {
        Map<String, Object> row = new LinkedHashMap<>(banner);
        row.put("image_url", request.absolute(text(banner, "image_url")));
        if (((Number) banner.get("type")).intValue() == 2) {
            row.put("link_url", request.absolute(text(banner, "link_url")));
        }
        return row;
    }

    /** A hot word picked at random, shown as the search box's hint. */
    @SuppressWarnings("unchecked")
    private Object randomCueWord(Request request) {
        List<String> words;
        synchronized (store) {
            words = new ArrayList<>((List<String>) home().get("hot_words"));
        }
        return ok(row("cueword", words.get(ThreadLocalRandom.current().nextInt(words.size()))));
    }

    /**
     * Today's server openings, by time of day, each under its hour's section; filtered by
     * versionid and tag, paged by page and size.
     */
    @SuppressWarnings("unchecked")
    private Object todayServers(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> game : filter(store.games(), ids(request, "versionid"), ids(request, "tag"))) {
            for (Map<String, Object> server : (List<Map<String, Object>>) game.get("servers")) {
                if (num(server, "day") == 0) {
                    Map<String, Object> row = gameRow(game, request);
                    long open = openTime(server);
                    int hour = (int) num(server, "hour");
                    row.put("open_time", open);
                    row.put("date", LocalDate.now().toString());
                    row.put("section", String.format(Locale.ROOT, "%02d:00", hour));
                    row.put("section_id", hour);
                    row.put("open_game_list_id", server.get("serverid"));
                    row.put("server_name", server.get("server_name"));
                    rows.add(row);
                }
            }
        }
        rows.sort(Comparator.comparingLong(r -> (Long) r.get("open_time")));
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> current = rows.stream().filter(r -> (Long) r.get("open_time") >= now).findFirst()
                .orElse(rows.isEmpty() ? null : rows.get(rows.size() - 1));
        data.put("cur_section", current == null ? "" : current.get("section"));
        data.put("cur_section_id", current == null ? 0 : current.get("section_id"));
        data.put("next_time", current == null ? 0 : current.get("open_time"));
        data.put("game_info", pageOf(rows, request.num("page", 1), request.num("size", 10)));
        return ok(data);
    }

    /** Games by release day (oldest first), release date as yyyy-MM-dd. */
    private Object newGames(Request request) {
        List<Map<String, Object>> games = store.games();
        games.sort(Comparator.comparingLong(g -> num(g, "new_day")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> game : games) {
            Map<String, Object> row = gameRow(game, request);
            row.put("id", row.get("box_game_id"));
            row.put("create_time", LocalDate.now().plusDays(num(game, "new_day")).format(DAY));
            row.put("create_date", row.get("create_time"));
            row.put("status_attr", num(game, "new_day") > 0 ? "Coming soon" : "Released");
            rows.add(row);
        }
        return ok(rows);
    }

    /*-------------------------------------------------------------------------------- lists */

    /**
     * The featured games (seed "featured"), filtered by versionid and tag, without the games
     * already listed (oldGameIdList), size rows at a time.
     */
    private Object featured(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> game : filter(store.games(), ids(request, "versionid"), ids(request, "tag"))) {
            if (num(game, "featured") == 1) {
                rows.add(gameRow(game, request));
            }
        }
        List<Map<String, Object>> fresh = without(rows, ids(request, "oldGameIdList"));
        return ok(row("list", page(fresh, 1, request.num("size", 10)), "total", rows.size()));
    }

    /**
     * Ranked games: type 4 by score, 1 by the latest server opened, 2 by players; filtered by
     * versionid and tag, paged by page and size.
     */
    private Object ranking(Request request) {
        Map<String, Object> missing = missing(request, "type");
        if (missing != null) {
            return missing;
        }
        long type = request.num("type", 4);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> game : filter(store.games(), ids(request, "versionid"), ids(request, "tag"))) {
            Map<String, Object> row = gameRow(game, request);
            row.put("latest_open", latestOpen(game));
            rows.add(row);
        }
        Comparator<Map<String, Object>> order = type == 1
                ? Comparator.comparingLong(r -> (Long) r.get("latest_open"))
                : type == 2 ? Comparator.comparingLong(r -> num(r, "popular"))
                : Comparator.comparingDouble(r -> Double.parseDouble(text(r, "game_score")));
        rows.sort(order.reversed());
        return ok(row("rankList", pageOf(rows, request.num("page", 1), request.num("size", 10))));
    }

    /**
     * Without filters: one group per tag with its games. With versionid / tagid (lists): one
     * group of the games of those versions and tags, without those already listed
     * (oldGameIdList), size rows at a time; total counts every match.
     */
    @SuppressWarnings("unchecked")
    private Object gameSort(Request request) {
        List<Map<String, Object>> tags;
        synchronized (store) {
            tags = new ArrayList<>((List<Map<String, Object>>) home().get("tags"));
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        if (!request.params.containsKey("versionid") && !request.params.containsKey("tagid")) {
            for (Map<String, Object> tag : tags) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> game : filter(store.games(), List.of(), List.of(((Number) tag.get("tag_id")).intValue()))) {
                    rows.add(gameRow(game, request));
                }
                groups.add(row("tag_id", tag.get("tag_id"), "tag_name", tag.get("tag_name"), "list", rows, "total", rows.size()));
            }
            return ok(groups);
        }
        List<Integer> tagIds = ids(request, "tagid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> game : filter(store.games(), ids(request, "versionid"), tagIds)) {
            rows.add(gameRow(game, request));
        }
        Map<String, Object> tag = tags.stream().filter(t -> tagIds.contains(((Number) t.get("tag_id")).intValue()))
                .findFirst().orElse(row("tag_id", 0, "tag_name", ""));
        groups.add(row("tag_id", tag.get("tag_id"), "tag_name", tag.get("tag_name"),
                "list", page(without(rows, ids(request, "oldGameIdList")), 1, request.num("size", 10)), "total", rows.size()));
        return ok(groups);
    }

    @SuppressWarnings("unchecked")
    private Object versionsAndTags(Request request) {
        synchronized (store) {
            Map<String, Object> home = home();
            return ok(row("versionList", new ArrayList<>((List<Object>) home.get("versions")),
                    "tagList", new ArrayList<>((List<Object>) home.get("tags"))));
        }
    }

    /*------------------------------------------------------------------------------- search */

    /** The hot words and, for a user, the words the user searched (latest first). */
    @SuppressWarnings("unchecked")
    private Object hotSearch(Request request) {
        Store.User user = request.user();
        List<Map<String, Object>> hot = new ArrayList<>();
        List<Map<String, Object>> history = new ArrayList<>();
        synchronized (store) {
            List<String> words = (List<String>) home().get("hot_words");
            for (int i = 0; i < words.size(); i++) {
                hot.add(row("id", i + 1, "name", words.get(i)));
            }
            List<String> searched = user == null ? List.of() : history(user);
            for (int i = 0; i < searched.size(); i++) {
                history.add(row("id", i + 1, "name", searched.get(i)));
            }
        }
        return ok(row("history", history, "hot", hot));
    }

    /**
     * The games whose name, tags or description hold search_info (any case); the word goes to
     * the front of the user's history.
     */
    private Object search(Request request) {
        Map<String, Object> missing = missing(request, "search_info");
        if (missing != null) {
            return missing;
        }
        String word = request.str("search_info");
        Store.User user = request.user();
        if (user != null) {
            synchronized (store) {
                List<String> history = history(user);
                history.remove(word);
                history.add(0, word);
                while (history.size() > 10) {
                    history.remove(history.size() - 1);
                }
            }
        }
        String needle = word.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> game : store.games()) {
            Map<String, Object> row = gameRow(game, request);
            if ((text(game, "game_name") + " " + text(row, "game_tags") + " " + text(game, "desc"))
                    .toLowerCase(Locale.ROOT).contains(needle)) {
                Map<String, Object> gift = giftOf(text(game, "game_id"));
                row.put("game_id", row.get("box_game_id"));
                row.put("task_num", 0);
                row.put("gift", gift == null ? "" : gift.get("reward"));
                rows.add(row);
            }
        }
        return ok(row("searchResult", rows));
    }

    private Object deleteHistory(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            history(user).clear();
        }
        return ok(null);
    }

    @SuppressWarnings("unchecked")
    private List<String> history(Store.User user) {
        Map<String, Object> all = (Map<String, Object>) home().computeIfAbsent("search_history", k -> new LinkedHashMap<>());
        return (List<String>) all.computeIfAbsent(String.valueOf(user.uid), k -> new ArrayList<>());
    }

    /*---------------------------------------------------------------------------------- gifts */

    /**
     * The games with a gift pack: type 2 only the games the user played, else all; filtered by
     * versionid and tagid (0 = any) and keywords, without those already listed (oldGameIdList),
     * ten at a time. A user's row carries the user's code of the pack (handed out once).
     */
    @SuppressWarnings("unchecked")
    private Object giftGames(Request request) {
        Store.User user = request.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        String keywords = request.str("keywords").toLowerCase(Locale.ROOT);
        synchronized (store) {
            List<String> played = user == null ? List.of() : playedIds(user);
            for (Map<String, Object> gift : (List<Map<String, Object>>) home().get("gifts")) {
                Map<String, Object> game = store.game(text(gift, "game_id"));
                if (game == null || filter(List.of(game), ids(request, "versionid"), ids(request, "tagid")).isEmpty()
                        || !text(game, "game_name").toLowerCase(Locale.ROOT).contains(keywords)
                        || request.num("type", 1) == 2 && !played.contains(text(game, "game_id"))) {
                    continue;
                }
                Map<String, Object> row = gameRow(game, request);
                row.put("gift_code", user == null ? "" : codeFor(user, gift));
                row.put("reward", gift.get("reward"));
                row.put("status", 1);
                row.put("is_play", played.contains(text(game, "game_id")) ? 1 : 0);
                rows.add(row);
            }
        }
        return ok(row("list", page(without(rows, ids(request, "oldGameIdList")), 1, 10), "total", rows.size()));
    }

    /**
     * The packs of a game, each with the user's code (handed out once; none left: ""); without
     * a user, no code.
     */
    @SuppressWarnings("unchecked")
    private Object giftCodes(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> gift : (List<Map<String, Object>>) home().get("gifts")) {
                if (text(gift, "game_id").equals(request.str("box_game_id"))) {
                    rows.add(row("gift_code", user == null ? null : codeFor(user, gift), "reward", gift.get("reward")));
                }
            }
        }
        return ok(rows);
    }

    /** The user's code of the pack: the one taken before, else the pack's next unused code. */
    @SuppressWarnings("unchecked")
    private String codeFor(Store.User user, Map<String, Object> gift) {
        Map<String, Object> taken = (Map<String, Object>) gift.computeIfAbsent("taken", k -> new LinkedHashMap<>());
        String uid = String.valueOf(user.uid);
        if (!taken.containsKey(uid)) {
            List<String> codes = (List<String>) gift.get("codes");
            if (codes.isEmpty()) {
                return "";
            }
            taken.put(uid, codes.remove(0));
        }
        return (String) taken.get(uid);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> giftOf(String gameId) {
        synchronized (store) {
            for (Map<String, Object> gift : (List<Map<String, Object>>) home().get("gifts")) {
                if (text(gift, "game_id").equals(gameId)) {
                    return gift;
                }
            }
        }
        return null;
    }

    /*---------------------------------------------------------------------------- game detail */

    /**
     * A game's detail (with its place in the score ranking), its servers opening today and
     * after, and its best comments.
     */
    @SuppressWarnings("unchecked")
    private Object gameInfo(Request request) throws Exception {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> game = store.game(request.str("box_game_id"));
        if (game == null) {
            return fail(NO_SUCH_GAME, "no such game");
        }
        Map<String, Object> info = gameRow(game, request);
        String id = text(game, "game_id");
        List<Map<String, Object>> comments = comments(id);
        info.put("game_intro", game.get("intro"));
        info.put("comment_count", comments.size());
        info.put("title", List.of(
                row("id", 1, "content", info.get("game_score"), "desc", "Score", "is_percent", 0),
                row("id", 2, "content", String.valueOf(game.get("popular")), "desc", "Players", "is_percent", 0),
                row("id", 3, "content", game.get("size"), "desc", "Size", "is_percent", 0)));
        info.put("game_bag_size", game.get("size"));
        info.put("factory_id", game.get("factory_id"));
        info.put("factory_name", factoryName(game));
        info.put("game_down_count", game.get("downloads"));
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (Map<String, Object> other : store.games()) {
            ranked.add(gameRow(other, request));
        }
        ranked.sort(Comparator.comparingDouble(r -> -Double.parseDouble(text(r, "game_score"))));
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).get("box_game_id").equals(info.get("box_game_id"))) {
                info.put("game_rank", i + 1);
                info.put("game_rank_num", i + 1);
            }
        }
        info.put("game_rank_type", "Score ranking");
        info.put("open_comment", game.get("open_comment"));
        info.put("server_status", ((List<Object>) game.get("servers")).isEmpty() ? 0 : 1);
        info.put("share", List.of(row("client_type", 2, "url", request.absolute("/v1/homeapi/gameindex/gameInfo?box_game_id=" + id))));
        List<Map<String, Object>> media = new ArrayList<>();
        for (Object image : (List<Object>) game.get("images")) {
            if (image instanceof Map) {
                // a live item (type 3): box_game_id is the room's live id, publicity_url its cover
                Map<String, Object> live = new LinkedHashMap<>((Map<String, Object>) image);
                live.put("publicity_url", request.absolute(text(live, "publicity_url")));
                media.add(live);
                continue;
            }
            media.add(row("box_game_id", info.get("box_game_id"), "publicity_url", request.absolute((String) image),
                    "type", 1, "is_competition", 0, "title", game.get("game_name")));
        }
        info.put("publicity", media);
        comments.sort(Comparator.comparingLong(c -> -num(c, "stars")));
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Map<String, Object> comment : comments.subList(0, Math.min(3, comments.size()))) {
            hot.add(commentRow(comment, request));
        }
        info.put("hot_comment", pageOf(hot, 1, 3));
        List<Map<String, Object>> servers = new ArrayList<>();
        for (Map<String, Object> server : (List<Map<String, Object>>) game.get("servers")) {
            if (num(server, "day") == 0) {
                servers.add(row("box_game_id", info.get("box_game_id"), "game_name", game.get("game_name"),
                        "open_time", openTime(server), "section", String.format(Locale.ROOT, "%02d:00", num(server, "hour")),
                        "server_name", server.get("server_name"), "serverid", server.get("serverid")));
            }
        }
        return ok(row("game_info", info, "today_open", servers, "task_list", tasks(request, game)));
    }

    /**
     * The game's tasks in the task hall with the user's state, as the money part's
     * Task/searchGame lists them for the request's user (none for a user not logged in).
     */
    @SuppressWarnings("unchecked")
    private List<Object> tasks(Request request, Map<String, Object> game) throws Exception {
        Request search = new Request("GET", "/v1/Task/searchGame", row("game_name", game.get("game_name")), null,
                request.token, request.base, store);
        Object data = ((Map<String, Object>) money.routes().get(normalise(search.path)).handle(search)).get("data");
        if (data != null) {
            for (Map<String, Object> group : (List<Map<String, Object>>) ((Map<String, Object>) data).get("task_list")) {
                if (String.valueOf(group.get("game_id")).equals(text(game, "game_id"))) {
                    return (List<Object>) group.get("task_list");
                }
            }
        }
        return List.of();
    }

    /** The other games of the same maker, paged by page and size. */
    private Object firmRecommend(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> game = store.game(request.str("box_game_id"));
        if (game == null) {
            return fail(NO_SUCH_GAME, "no such game");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> other : store.games()) {
            if (num(other, "factory_id") == num(game, "factory_id") && !other.get("game_id").equals(game.get("game_id"))) {
                rows.add(gameRow(other, request));
            }
        }
        return ok(row("game_list", pageOf(rows, request.num("page", 1), request.num("size", 10))));
    }

    /*------------------------------------------------------------------------------ comments */

    /**
     * comment_state: 1 the game takes no comments; for a user: 2 already commented, 3 never
     * played the game; else 0 (may comment).
     */
    private Object canComment(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> game = store.game(request.str("box_game_id"));
        if (game == null) {
            return fail(NO_SUCH_GAME, "no such game");
        }
        return ok(row("comment_state", commentState(game, request.user())));
    }

    private int commentState(Map<String, Object> game, Store.User user) {
        if (num(game, "open_comment") == 0) {
            return 1;
        }
        if (user == null) {
            return 0;
        }
        synchronized (store) {
            if (myCommentOn(text(game, "game_id"), user) != null) {
                return 2;
            }
            return playedIds(user).contains(text(game, "game_id")) ? 0 : 3;
        }
    }

    /** A game's comments (latest first), paged by page and pagenum, and the user's own. */
    private Object commentList(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        String gameId = request.str("box_game_id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> comment : comments(gameId)) {
            rows.add(commentRow(comment, request));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mycomment", mine(gameId, request));
        data.put("comment_list", row("rows", pageOf(rows, request.num("page", 1), request.num("pagenum", 10))));
        return ok(data);
    }

    private Object myComment(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        if (request.user() == null) {
            return notLoggedIn();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mycomment", mine(request.str("box_game_id"), request));
        return ok(data);
    }

    private Map<String, Object> mine(String gameId, Request request) {
        Store.User user = request.user();
        Map<String, Object> comment;
        synchronized (store) {
            comment = user == null ? null : myCommentOn(gameId, user);
        }
        return comment == null ? null : commentRow(comment, request);
    }

    /** A rating (stars_score 1..5) and a comment on a game the user may comment on. */
    @SuppressWarnings("unchecked")
    private Object addComment(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id", "stars_score", "content");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        long stars = request.num("stars_score", 0);
        if (stars < 1 || stars > 5) {
            return fail(StandinServer.MISSING_PARAM, "stars_score must be 1 to 5");
        }
        Map<String, Object> game = store.game(request.str("box_game_id"));
        if (game == null) {
            return fail(NO_SUCH_GAME, "no such game");
        }
        Map<String, Object> comment;
        synchronized (store) {
            if (commentState(game, user) != 0) {
                return fail(CANNOT_COMMENT, "you cannot comment on this game");
            }
            comment = row("id", store.nextId(), "game_id", text(game, "game_id"), "uid", user.uid, "stars", stars,
                    "content", request.str("content"), "time", LocalDateTime.now().format(MINUTE));
            ((List<Map<String, Object>>) home().get("comments")).add(comment);
        }
        return ok(commentRow(comment, request));
    }

    /** Removes the user's own comment (id) on the game. */
    @SuppressWarnings("unchecked")
    private Object deleteComment(Request request) {
        Map<String, Object> missing = missing(request, "id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        boolean removed;
        synchronized (store) {
            removed = ((List<Map<String, Object>>) home().get("comments")).removeIf(c ->
                    text(c, "id").equals(request.str("id")) && num(c, "uid") == user.uid);
        }
        return removed ? ok(null) : fail(CANNOT_COMMENT, "no such comment of yours");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> comments(String gameId) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> comment : (List<Map<String, Object>>) home().get("comments")) {
                if (text(comment, "game_id").equals(gameId)) {
                    list.add(0, new LinkedHashMap<>(comment));
                }
            }
        }
        return list;
    }

    private Map<String, Object> myCommentOn(String gameId, Store.User user) {
        for (Map<String, Object> comment : comments(gameId)) {
            if (num(comment, "uid") == user.uid) {
                return comment;
            }
        }
        return null;
    }

    private Map<String, Object> commentRow(Map<String, Object> comment, Request request) {
        Store.User author = store.user((int) num(comment, "uid"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", comment.get("id"));
        row.put("box_game_id", Integer.parseInt(text(comment, "game_id")));
        row.put("uid", comment.get("uid"));
        row.put("user_name", author == null ? "" : author.nickname);
        row.put("head_portrait", author == null ? "" : request.absolute(author.str("avatar")));
        row.put("stars_score", comment.get("stars"));
        row.put("comment_type", 1);
        row.put("content", comment.get("content"));
        row.put("add_times", comment.get("time"));
        row.put("comment_num", 0);
        String played = "";
        synchronized (store) {
            for (Map<String, Object> play : author == null ? List.<Map<String, Object>>of() : played(author)) {
                if (text(play, "game_id").equals(text(comment, "game_id"))) {
                    played = "since " + LocalDate.ofEpochDay(num(play, "time") / 86400).format(DAY);
                }
            }
        }
        row.put("play_game_time", played);
        row.put("praise_count", 0);
        row.put("is_praise", 0);
        return row;
    }

    /*------------------------------------------------------------------- my games, game entry */

    /** The games the user played, latest first. */
    @SuppressWarnings("unchecked")
    private Object myGames(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> play : played(user)) {
                Map<String, Object> game = store.game(text(play, "game_id"));
                if (game != null) {
                    Map<String, Object> row = gameRow(game, request);
                    row.put("add_time", play.get("time"));
                    row.put("oper_name", "game" + game.get("game_id"));
                    rows.add(row);
                }
            }
        }
        return ok(row("game_list", rows));
    }

    /** Drops games (box_game_id: one id or a list) from the user's played games. */
    private Object deleteLatelyGame(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Integer> ids = ids(request, "box_game_id");
        synchronized (store) {
            played(user).removeIf(play -> ids.contains(Integer.parseInt(text(play, "game_id"))));
        }
        return ok(null);
    }

    /**
     * Enters a game: 81111 while the user has no real-name verification; else the play is
     * recorded (last played, front of the played games) and the game's login token, settings and,
     * for an H5 game, its page with the token come back.
     */
    @SuppressWarnings("unchecked")
    private Object enterGame(Request request) throws Exception {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> game = store.game(request.str("box_game_id"));
        if (game == null) {
            return fail(NO_SUCH_GAME, "no such game");
        }
        if (user.get("id_card") == null) {
            return fail(REAL_NAME_MISSING, "please verify your real name first");
        }
        String gameId = text(game, "game_id");
        store.recordPlay(request.token, gameId);
        synchronized (store) {
            List<Map<String, Object>> played = played(user);
            played.removeIf(play -> text(play, "game_id").equals(gameId));
            played.add(0, row("game_id", gameId, "time", System.currentTimeMillis() / 1000, "oper_name", "played"));
        }
        String gameToken = "game" + gameId + "-" + user.token;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", gameToken);
        // the game's settings: its channel and the key its signed requests use (pay/orderPlace)
        String channel = "box-" + gameId;
        Object signKey;
        synchronized (store) {
            signKey = ((Map<String, Object>) store.section("start").getOrDefault("sign_keys", new LinkedHashMap<>())).get(channel);
        }
        data.put("env", signKey == null ? "{}" : new ObjectMapper().writeValueAsString(row("channel", channel, "signkey", signKey)));
        data.put("cacheName", "game" + gameId);
        data.put("uid", user.uid);
        data.put("h5_login_url", text(game, "h5_page").isEmpty() ? ""
                : request.absolute(text(game, "h5_page")) + "?token=" + gameToken);
        return ok(data);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> played(Store.User user) {
        Map<String, Object> all = (Map<String, Object>) home().computeIfAbsent("played", k -> new LinkedHashMap<>());
        return (List<Map<String, Object>>) all.computeIfAbsent(String.valueOf(user.uid), k -> new ArrayList<>());
    }

    private List<String> playedIds(Store.User user) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> play : played(user)) {
            ids.add(text(play, "game_id"));
        }
        return ids;
    }

    /*------------------------------------------------------------------------------- helpers */

    private Map<String, Object> home() {
        return store.section("home");
    }

    /**
     * A game as the app's game beans read it (each bean takes the names it knows): ids, names,
     * logo and download URLs, version and tag names, score (its comments' average stars, out
     * of 10), players and downloads.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> gameRow(Map<String, Object> game, Request request) {
        Map<String, Object> row = new LinkedHashMap<>();
        int id = Integer.parseInt(text(game, "game_id"));
        String logo = request.absolute(text(game, "game_logo"));
        String version = versionName(game);
        String tags = tagNames(game);
        row.put("box_game_id", id);
        row.put("game_id", id);
        row.put("game_name", game.get("game_name"));
        row.put("game_logo_url", logo);
        row.put("game_logo", logo);
        row.put("game_rank_logo_url", logo);
        row.put("package", game.get("package"));
        row.put("down_url_android", request.absolute(text(game, "apk")));
        row.put("is_box_game", game.get("is_box_game"));
        row.put("is_h5_game", game.get("is_h5_game"));
        row.put("download_android", true);
        row.put("download_ios", false);
        row.put("download_pc", false);
        row.put("game_version_id", game.get("version_id"));
        row.put("game_version_name", version);
        row.put("game_version", version);
        row.put("type_name", version);
        row.put("game_tags", tags);
        row.put("game_tag", tags);
        row.put("trait_name", tags);
        row.put("game_desc", game.get("desc"));
        row.put("introduce", game.get("desc"));
        row.put("game_score", score(text(game, "game_id")));
        row.put("popular", game.get("popular"));
        row.put("game_popular", game.get("popular"));
        row.put("game_hot_point", game.get("downloads"));
        row.put("is_recommend", game.get("featured"));
        return row;
    }

    private String score(String gameId) {
        List<Map<String, Object>> comments = comments(gameId);
        double sum = 0;
        for (Map<String, Object> comment : comments) {
            sum += num(comment, "stars");
        }
        return String.format(Locale.ROOT, "%.1f", comments.isEmpty() ? 0 : 2 * sum / comments.size());
    }

    @SuppressWarnings("unchecked")
    private String versionName(Map<String, Object> game) {
        synchronized (store) {
            for (Map<String, Object> version : (List<Map<String, Object>>) home().get("versions")) {
                if (num(version, "id") == num(game, "version_id")) {
                    return text(version, "version_name");
                }
            }
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private String tagNames(Map<String, Object> game) {
        List<String> names = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> tag : (List<Map<String, Object>>) home().get("tags")) {
                if (((List<Object>) game.get("tag_ids")).contains(((Number) tag.get("tag_id")).intValue())) {
                    names.add(text(tag, "tag_name"));
                }
            }
        }
        return String.join(" ", names);
    }

    @SuppressWarnings("unchecked")
    private String factoryName(Map<String, Object> game) {
        synchronized (store) {
            return text((Map<String, Object>) home().get("factories"), text(game, "factory_id"));
        }
    }

    /** The games of any of the versions and any of the tags (an empty list: any). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> filter(List<Map<String, Object>> games, List<Integer> versions, List<Integer> tags) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> game : games) {
            boolean version = versions.isEmpty() || versions.contains((int) num(game, "version_id"));
            boolean tag = tags.isEmpty() || ((List<Object>) game.get("tag_ids")).stream()
                    .anyMatch(t -> tags.contains(((Number) t).intValue()));
            if (version && tag) {
                list.add(game);
            }
        }
        return list;
    }

    private static List<Map<String, Object>> without(List<Map<String, Object>> rows, List<Integer> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!ids.contains(((Number) row.get("box_game_id")).intValue())) {
                list.add(row);
            }
        }
        return list;
    }

    /**
     * A param as a list of ids: a list, one number, or none; -1 and 0 (no filter) are left out.
     */
    private static List<Integer> ids(Request request, String name) {
        Object value = request.params.get(name);
        Collection<?> values = value instanceof Collection ? (Collection<?>) value
                : value == null ? List.of() : List.of(value);
        List<Integer> ids = new ArrayList<>();
        for (Object item : values) {
            try {
                int id = (int) Double.parseDouble(String.valueOf(item).trim());
                if (id > 0) {
                    ids.add(id);
                }
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return ids;
    }

    /** {current_page, data, last_page, per_page, total}, the app's page shape. */
    private static Map<String, Object> pageOf(List<Map<String, Object>> rows, long page, long size) {
        long perPage = Math.max(size, 1);
        return row("current_page", Math.max(page, 1), "data", page(rows, page, perPage),
                "last_page", Math.max(1, (rows.size() + perPage - 1) / perPage), "per_page", perPage, "total", rows.size());
    }

    @SuppressWarnings("unchecked")
    private static long latestOpen(Map<String, Object> game) {
        long latest = 0;
        for (Map<String, Object> server : (List<Map<String, Object>>) game.get("servers")) {
            if (num(server, "day") <= 0) {
                latest = Math.max(latest, openTime(server));
            }
        }
        return latest;
    }

    /** Seconds: today's midnight plus the server's day offset and hour. */
    private static long openTime(Map<String, Object> server) {
        return LocalDate.now().plusDays(num(server, "day")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
                + num(server, "hour") * 3600;
    }

    /** The bytes served as a game's APK: 1 MiB naming the package, so a download shows progress. */
    private static byte[] apkBytes(Map<String, Object> game) {
        byte[] name = ("PK" + game.get("package") + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[1 << 20];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = name[i % name.length];
        }
        return bytes;
    }

    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    private static long num(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0 : (long) Double.parseDouble(value.toString());
    }
}
