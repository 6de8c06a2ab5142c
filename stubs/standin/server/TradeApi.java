// Stand-in for the app's backend (not the real server): the trade (issue: role trading market) paths.
package standin.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The trade part's paths; its state lives in the store's "trade" section (seed.json): the
 * package, servers and trade config of each game (keyed by the game ids of the games array), the
 * users' game roles, the listings (commodities) and the bargains. Orders are the store's pay
 * orders of kind "trade"; they are placed unpaid.
 * <p>
 * Money: listing prices are whole yuan (strings); order amounts, deposits and the trade coin
 * go out in cents. The trade coin is the user's box balance (the shared "balance" field, yuan).
 * <p>
 * Listing status: 1 on sale, 2 off the shelf, 3 in an unpaid order, 4 sold, -2 taken back.
 * Order status: 1 awaiting payment, 2 paid, -1 cancelled, -2 expired.
 * Bargain status: 0 waiting for the seller, 1 agreed, 4 refused, 5 withdrawn.
 */
final class TradeApi extends Api {

    static final int NOT_FOUND = 40404;
    static final int NOT_ALLOWED = 40301;
    static final int WRONG_CODE = 40002;
    static final int PAY_TOKEN_INVALID = 40003;
    static final int BALANCE_TOO_LOW = 40010;
    static final int NOT_ON_SALE = 40020;
    static final int DEPOSIT_UNPAID = 40030;
    /** The seller's trade token (charge_token) is missing or unknown: the app asks for an SMS code. */
    static final int TRADE_TOKEN_NEEDED = 51001;

    static final String ORDER_KIND = "trade";

    TradeApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        on("/help.txt", r -> ok(trade().get("rules_html")));
        on("/game/appHomePage", this::homePage);
        on("/game/appList", this::gameList);
        on("/game/appUserGame", this::userGames);
        on("/game/district/listv2", this::servers);
        on("/game/role/list", this::roles);
        on("/game/GameCommodity", this::gameCommodity);
        on("/commodity/list", this::market);
        on("/commodity/config", this::config);
        on("/commodity/detail", this::detail);
        on("/commodity/collect", r -> collect(r, true));
        on("/commodity/cancelCollect", r -> collect(r, false));
        on("/commodity/collectList", this::collectList);
        on("/v1/homeapi/Gameindex/demoaccountlogin", this::demoLogin);
        on("/order/buyinfo", this::buyInfo);
        on("/order/place", this::placeOrder);
        on("/commodity/getOrderInfo", this::orderOfCommodity);
        on("/pay/orderTradePay", this::tradePay);
        on("/pay/app/alipay", this::alipay);
        on("/pay/app/wechat", this::wechat);
        on("/gameapi/orderStatus", this::orderStatus);
        on("/user/trade", this::tradeCoin);
        on("/sms/send", this::sendSms);
        on("/sms/user/send", this::sendSms);
        on("/sms/checkPaySms", r -> checkSms(r, "pay_token"));
        on("/sms/checkPayCode", r -> checkSms(r, "charge_token"));
        on("/commodity/coinNum", this::coinNum);
        on("/commodity/publish", this::publish);
        on("/commodity/my/sell", this::mySell);
        on("/commodity/modify/priceV2", r -> sellerAction(r, "price"));
        on("/commodity/onshelfV2", r -> sellerAction(r, "on"));
        on("/commodity/downshelfV2", r -> sellerAction(r, "down"));
        on("/commodity/takeBackV2", r -> sellerAction(r, "back"));
        on("/order/list", this::orderList);
        on("/order/purchase/detail", r -> orderDetail(r, true));
        on("/order/sell/detail", r -> orderDetail(r, false));
        on("/order/cancel", this::cancelOrder);
        on("/order/del", this::deleteOrder);
        on("/commodity/bargainConfig", this::bargainConfig);
        on("/commodity/doBargain", this::doBargain);
        on("/commodity/cancelBargain", this::cancelBargain);
        on("/commodity/myBargain", this::myBargains);
        on("/commodity/buyUserBargain", this::buyerOffers);
        on("/commodity/agreeBargain", r -> answerBargain(r, 1));
        on("/commodity/refuseBargain", r -> answerBargain(r, 4));
        on("/commodity/target", this::targets);
        on("/commodity/cancelTarget", this::cancelTarget);
    }

    /*---------------------------------------------------------------------------- state access */

    private Map<String, Object> trade() {
        return store.section("trade");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rows(String key) {
        return (List<Map<String, Object>>) trade().computeIfAbsent(key, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String key) {
        return (Map<String, Object>) trade().computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    private static long num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null || value.toString().isEmpty() ? 0 : (long) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private Map<String, Object> commodity(long id) {
        for (Map<String, Object> c : rows("commodities")) {
            if (num(c.get("id")) == id) {
                return c;
            }
        }
        return null;
    }

    private Map<String, Object> role(String roleId) {
        for (Map<String, Object> role : rows("roles")) {
            if (str(role.get("role_id")).equals(roleId)) {
                return role;
            }
        }
        return null;
    }

    private Map<String, Object> server(long gameId, long serverId) {
        for (Map<String, Object> server : serversOf(gameId)) {
            if (num(server.get("serverid")) == serverId) {
                return server;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> serversOf(long gameId) {
        Object list = map("servers").get(String.valueOf(gameId));
        return list == null ? new ArrayList<>() : (List<Map<String, Object>>) list;
    }

    private String serverName(long gameId, long serverId) {
        Map<String, Object> server = server(gameId, serverId);
        return server == null ? "" : str(server.get("server_name"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> configOf(long gameId) {
        Object config = map("configs").get(String.valueOf(gameId));
        return config == null ? new LinkedHashMap<>() : (Map<String, Object>) config;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> configItem(long gameId, String kind, long id) {
        Object list = configOf(gameId).get(kind);
        if (list != null) {
            for (Map<String, Object> item : (List<Map<String, Object>>) list) {
                if (num(item.get("id")) == id) {
                    return item;
                }
            }
        }
        return null;
    }

    private String gameName(long gameId) {
        Map<String, Object> game = store.game(String.valueOf(gameId));
        return game == null ? "" : str(game.get("game_name"));
    }

    private String nickname(long uid) {
        Store.User user = store.user((int) uid);
        return user == null ? "" : user.nickname;
    }

    /** The uid that owns the role the listing is reserved for, or 0. */
    private long targetUid(Map<String, Object> c) {
        Map<String, Object> role = role(str(c.get("target_role")));
        return role == null ? 0 : num(role.get("uid"));
    }

    private static String statusText(long status) {
        switch ((int) status) {
            case 1: return "On sale";
            case 2: return "Off the shelf";
            case 3: return "Awaiting payment";
            case 4: return "Sold";
            case -2: return "Taken back";
            default: return "Unavailable";
        }
    }

    private int collectors(Object commodityId) {
        int count = 0;
        for (Store.User user : store.users()) {
            if (store.collected(user.uid, "role", commodityId)) {
                count++;
            }
        }
        return count;
    }

    /** A listing as every list and detail reply shows it, for this viewer (may be null). */
    private Map<String, Object> listing(Map<String, Object> c, Store.User viewer, Request request) {
        Map<String, Object> row = new LinkedHashMap<>(c);
        row.remove("slots");
        row.remove("hero_slots");
        long gameId = num(c.get("game_id"));
        long serverId = num(c.get("server_id"));
        Map<String, Object> game = store.game(String.valueOf(gameId));
        row.put("game_name", gameName(gameId));
        row.put("server_name", serverName(gameId, serverId));
        row.put("serverid", serverId);
        row.put("platform", "android");
        row.put("username", nickname(num(c.get("uid"))));
        row.put("title", c.get("commodity_title"));
        row.put("status_ch", statusText(num(c.get("status"))));
        row.put("type_ch", num(c.get("type")) == 1 ? "Role" : "Coin");
        row.put("image", request.absolute(game == null ? "" : str(game.get("game_logo"))));
        row.put("create_time", time(num(c.get("create_time"))));
        row.put("update_time", time(num(c.get("create_time"))));
        int collectors = collectors(c.get("id"));
        row.put("collection_count", collectors);
        row.put("collect_times", String.valueOf(collectors));
        row.put("is_collected", viewer != null && store.collected(viewer.uid, "role", c.get("id")));
        Map<String, Object> role = configItem(gameId, "role", num(c.get("role_config_id")));
        row.put("role_config_type_name", role == null ? "" : role.get("role_type_name"));
        Map<String, Object> coin = configItem(gameId, "coin", num(c.get("coin_config_id")));
        row.put("coin_config_type_name", coin == null ? "" : coin.get("coin_type_name"));
        Map<String, Object> target = role(str(c.get("target_role")));
        row.put("target", targetUid(c));
        row.put("target_roleid", num(c.get("target_role")));
        row.put("target_serverid", target == null ? 0 : num(target.get("server_id")));
        return row;
    }

    /** The page of rows in the {current_page, last_page, per_page, total, data} shape. */
    private static Map<String, Object> paged(List<Map<String, Object>> rows, long page, long size) {
        long per = Math.max(size, 1);
        return row("current_page", Math.max(page, 1), "last_page", Math.max(1, (rows.size() + per - 1) / per),
                "per_page", per, "total", rows.size(), "data", page(rows, page, per));
    }

    /*------------------------------------------------------------------------ games, servers */

    private Map<String, Object> gameRow(Map<String, Object> game, Request request) {
        long gameId = num(game.get("game_id"));
        int onSale = 0;
        int sold = 0;
        for (Map<String, Object> c : rows("commodities")) {
            if (num(c.get("game_id")) == gameId) {
                onSale += num(c.get("status")) == 1 && targetUid(c) == 0 ? 1 : 0;
                sold += num(c.get("status")) == 4 ? 1 : 0;
            }
        }
        return row("box_game_id", gameId, "game_name", game.get("game_name"),
                "game_logo_url", request.absolute(str(game.get("game_logo"))),
                "game_version_name", versionName(game), "game_tags", tagNames(game),
                "download_android", !Boolean.FALSE.equals(game.get("download_android")),
                "download_ios", Boolean.TRUE.equals(game.get("download_ios")),
                "download_pc", Boolean.TRUE.equals(game.get("download_pc")),
                "commodity_count", onSale, "commodity_sold_count", sold);
    }

    /** The game's version name, from the versions the home part keeps. */
    @SuppressWarnings("unchecked")
    private String versionName(Map<String, Object> game) {
        for (Map<String, Object> version : (List<Map<String, Object>>) store.section("home").get("versions")) {
            if (num(version.get("id")) == num(game.get("version_id"))) {
                return str(version.get("version_name"));
            }
        }
        return "";
    }

    /** The game's tag names, from the tags the home part keeps. */
    @SuppressWarnings("unchecked")
    private String tagNames(Map<String, Object> game) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> tag : (List<Map<String, Object>>) store.section("home").get("tags")) {
            if (((List<Object>) game.get("tag_ids")).contains(((Number) tag.get("tag_id")).intValue())) {
                names.add(str(tag.get("tag_name")));
            }
        }
        return String.join(" ", names);
    }

    /** Games the user played or holds roles in. */
    private List<Map<String, Object>> playedGames(Store.User user, Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (user == null) {
            return list;
        }
        for (Map<String, Object> game : store.games()) {
            boolean played = str(game.get("game_id")).equals(user.lastPlayGame);
            for (Map<String, Object> role : rows("roles")) {
                played |= num(role.get("uid")) == user.uid && num(role.get("game_id")) == num(game.get("game_id"));
            }
            if (played) {
                list.add(gameRow(game, request));
            }
        }
        return list;
    }

    private Object homePage(Request request) {
        synchronized (store) {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> game : store.games()) {
                games.add(gameRow(game, request));
            }
            return ok(row("game_list", games, "latest_play", playedGames(request.user(), request)));
        }
    }

    /** Every game, grouped by the first letter of its name. */
    private Object gameList(Request request) {
        synchronized (store) {
            Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
            for (Map<String, Object> game : store.games()) {
                String name = str(game.get("game_name"));
                String letter = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase();
                groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(gameRow(game, request));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            groups.forEach((letter, games) -> list.add(row("rank", letter, "games", games)));
            return ok(row("game_list", list));
        }
    }

    private Object userGames(Request request) {
        synchronized (store) {
            return ok(row("latest_play", playedGames(request.user(), request)));
        }
    }

    private Object servers(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            return ok(row("list", serversOf(request.num("box_game_id", 0))));
        }
    }

    private Map<String, Object> roleRow(Map<String, Object> role, Store.User user) {
        long gameId = num(role.get("game_id"));
        long serverId = num(role.get("server_id"));
        return row("role_id", role.get("role_id"), "role_name", role.get("role_name"),
                "role_level", role.get("role_level"), "role_avatar", "", "serverId", serverId,
                "serverName", serverName(gameId, serverId), "gameId", gameId, "gameName", gameName(gameId),
                "account", user.str("account"));
    }

    /** The user's roles in the game, on the server when one is given. */
    private List<Map<String, Object>> rolesOf(Store.User user, long gameId, long serverId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> role : rows("roles")) {
            if (num(role.get("uid")) == user.uid && num(role.get("game_id")) == gameId
                    && (serverId <= 0 || num(role.get("server_id")) == serverId)) {
                list.add(roleRow(role, user));
            }
        }
        return list;
    }

    private Object roles(Request request) {
        Map<String, Object> missing = missing(request, "game_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            return ok(rolesOf(user, request.num("game_id", 0), request.num("server_id", 0)));
        }
    }

    private Object gameCommodity(Request request) {
        Map<String, Object> missing = missing(request, "game_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> game = store.game(request.str("game_id"));
            if (game == null) {
                return fail(NOT_FOUND, "no such game");
            }
            Map<String, Object> row = gameRow(game, request);
            return ok(row("commodity_count", row.get("commodity_count"),
                    "commodity_sold_count", row.get("commodity_sold_count")));
        }
    }

    /*------------------------------------------------------------------------------- market */

    /**
     * The listings on sale in a game (on one server when server_id > 0), filtered by role or coin
     * type, sorted by price or time (newest first by default), paged by page/size. Listings
     * reserved for one buyer are not in the market.
     */
    private Object market(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        long gameId = request.num("box_game_id", 0);
        long serverId = request.num("server_id", -1);
        long roleType = request.num("role_config_id", -1);
        long coinType = request.num("coin_config_id", -1);
        synchronized (store) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : rows("commodities")) {
                if (num(c.get("game_id")) == gameId && num(c.get("status")) == 1 && targetUid(c) == 0
                        && (serverId <= 0 || num(c.get("server_id")) == serverId)
                        && (roleType <= 0 || num(c.get("type")) == 1 && num(c.get("role_config_id")) == roleType)
                        && (coinType <= 0 || num(c.get("type")) == 2 && num(c.get("coin_config_id")) == coinType)) {
                    found.add(c);
                }
            }
            Comparator<Map<String, Object>> order = Comparator.comparingLong(c -> -num(c.get("create_time")));
            if (!request.str("order_price").isEmpty()) {
                order = Comparator.comparingLong(c -> num(c.get("price")));
                order = "desc".equals(request.str("order_price")) ? order.reversed() : order;
            } else if ("asc".equals(request.str("order_time"))) {
                order = order.reversed();
            }
            found.sort(order);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : found) {
                list.add(listing(c, request.user(), request));
            }
            return ok(paged(list, request.num("page", 1), request.num("size", 15)));
        }
    }

    private Object config(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> config = configOf(request.num("box_game_id", 0));
            return ok(row("role", config.getOrDefault("role", new ArrayList<>()),
                    "coin", config.getOrDefault("coin", new ArrayList<>())));
        }
    }

    private Object detail(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null) {
                return fail(NOT_FOUND, "no such listing");
            }
            c.put("click_times", num(c.get("click_times")) + 1);
            Map<String, Object> game = store.game(str(c.get("game_id")));
            Map<String, Object> commodity = listing(c, request.user(), request);
            commodity.put("package", map("game_packages").get(str(c.get("game_id"))));
            commodity.put("down_url_android", game == null ? null : game.get("down_url_android"));
            return ok(row("commodity", commodity,
                    "commodity_image_detail", slots(c.get("slots"), request),
                    "commodity_hero_image_detail", slots(c.get("hero_slots"), request)));
        }
    }

    /** The listing's picture tabs, each picture as a URL on this server. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> slots(Object slots, Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> slot : slots == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) slots) {
            List<String> pictures = new ArrayList<>();
            for (Object path : (List<Object>) slot.get("slot_values")) {
                pictures.add(request.absolute(str(path)));
            }
            list.add(row("slot_name", slot.get("slot_name"), "slot_values", pictures));
        }
        return list;
    }

    private Object collect(Request request, boolean on) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null) {
                return fail(NOT_FOUND, "no such listing");
            }
            store.collect(user.uid, "role", c.get("id"), on);
            return ok(row("is_collected", on, "collection_count", collectors(c.get("id"))));
        }
    }

    /** The listings the user collected, latest first. */
    private Object collectList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : store.collectedIds(user.uid, "role")) {
                Map<String, Object> c = commodity(num(id));
                if (c != null) {
                    list.add(listing(c, user, request));
                }
            }
            return ok(paged(list, request.num("page", 1), request.num("size", 10)));
        }
    }

    /** A trial login on a role listing: a demo account of that role for the game. */
    private Object demoLogin(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null) {
                return fail(NOT_FOUND, "no such listing");
            }
            if (num(c.get("type")) != 1 || num(c.get("status")) != 1) {
                return fail(NOT_ON_SALE, "only a role on sale can be tried");
            }
            return ok(row("token", "demo-" + UUID.randomUUID().toString().replace("-", ""), "env", null,
                    "cacheName", "demo-" + c.get("role_id"), "uid", num(c.get("uid")), "h5_login_url", null));
        }
    }

    /*-------------------------------------------------------------------------------- orders */

    /** The user's agreed bargain on the listing, or null. */
    private Map<String, Object> agreedBargain(long uid, long commodityId) {
        for (Map<String, Object> b : rows("bargains")) {
            if (num(b.get("user_id")) == uid && num(b.get("commodity_id")) == commodityId && num(b.get("status")) == 1) {
                return b;
            }
        }
        return null;
    }

    private Object buyInfo(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null) {
                return fail(NOT_FOUND, "no such listing");
            }
            if (num(c.get("uid")) == user.uid) {
                return fail(NOT_ALLOWED, "this is your own listing");
            }
            long gameId = num(c.get("game_id"));
            Map<String, Object> commodity = listing(c, user, request);
            commodity.put("seller_username", commodity.get("username"));
            double balance = balanceOf(user);
            return ok(row("commodity", commodity, "balance", String.format("%.2f", balance),
                    "gold", Math.round(balance * 100), "trade_coin", (double) Math.round(balance * 100),
                    "role", rolesOf(user, gameId, num(c.get("server_id"))), "servers", serversOf(gameId)));
        }
    }

    private static double balanceOf(Store.User user) {
        Object value = user.get("balance");
        return value instanceof Number ? ((Number) value).doubleValue() : num(value);
    }

    /**
     * Places an unpaid order for a listing on sale; the listing waits for the payment (status 3).
     * An agreed bargain sets the price.
     */
    private Object placeOrder(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null) {
                return fail(NOT_FOUND, "no such listing");
            }
            if (num(c.get("uid")) == user.uid) {
                return fail(NOT_ALLOWED, "this is your own listing");
            }
            long target = targetUid(c);
            if (num(c.get("status")) != 1 || target != 0 && target != user.uid) {
                return fail(NOT_ON_SALE, "this listing is not on sale");
            }
            if (num(c.get("type")) != 1 && request.missing("role_id") != null) {
                return fail(StandinServer.MISSING_PARAM, "choose the role that gets the coins");
            }
            Map<String, Object> bargain = agreedBargain(user.uid, num(c.get("id")));
            long price = bargain == null ? num(c.get("price")) : num(bargain.get("counter_offer_prince"));
            long id = store.nextId();
            Map<String, Object> order = store.placeOrder(user.uid, ORDER_KIND, price, row(
                    "id", id, "commodity_id", c.get("id"), "seller_uid", num(c.get("uid")),
                    "server_id", request.num("server_id", num(c.get("server_id"))),
                    "server_name", request.has("server_name") ? request.str("server_name")
                            : serverName(num(c.get("game_id")), num(c.get("server_id"))),
                    "role_id", request.str("role_id"), "role", request.str("role"),
                    "account", user.str("account"), "cancelled", false, "deleted", new ArrayList<Object>()));
            c.put("status", 3);
            return ok(row("order_id", String.valueOf(id),
                    "expire_time", time(num(order.get("time")) + expireSeconds())));
        }
    }

    private long expireSeconds() {
        return num(trade().getOrDefault("order_expire_seconds", 1800));
    }

    /** Every trade order (live rows), of every buyer. */
    private List<Map<String, Object>> allOrders() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User user : store.users()) {
            list.addAll(store.orders(user.uid, ORDER_KIND));
        }
        list.sort(Comparator.comparingLong(o -> -num(o.get("id"))));
        return list;
    }

    private Map<String, Object> order(long id) {
        for (Map<String, Object> order : allOrders()) {
            if (num(order.get("id")) == id) {
                return order;
            }
        }
        return null;
    }

    private static boolean paid(Map<String, Object> order) {
        return Boolean.TRUE.equals(order.get("paid"));
    }

    /**
     * The order's status; an unpaid order past its time expires, and its listing goes back on
     * sale.
     */
    private long orderStatus(Map<String, Object> order) {
        Map<String, Object> c = commodity(num(order.get("commodity_id")));
        if (paid(order)) {
            if (c != null) {
                c.put("status", 4);
            }
            return 2;
        }
        if (Boolean.TRUE.equals(order.get("cancelled"))) {
            return -1;
        }
        if (now() >= num(order.get("time")) + expireSeconds()) {
            if (!Boolean.TRUE.equals(order.get("expired")) && c != null && num(c.get("status")) == 3) {
                c.put("status", 1);
            }
            order.put("expired", true);
            return -2;
        }
        return 1;
    }

    private static String orderStatusText(long status) {
        switch ((int) status) {
            case 1: return "Awaiting payment";
            case 2: return "Paid";
            case -1: return "Cancelled";
            default: return "Closed: not paid in time";
        }
    }

    /** The order of this user (buyer, or seller when asSeller) by the order_id param. */
    private Object ownOrder(Request request, Store.User user, boolean asSeller) {
        Map<String, Object> missing = missing(request, "order_id");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> order = order(request.num("order_id", 0));
        if (order == null || num(order.get(asSeller ? "seller_uid" : "uid")) != user.uid) {
            return fail(NOT_FOUND, "no such order");
        }
        return order;
    }

    /** The user's latest unpaid order of a listing (a bargain's order is paid from there). */
    private Object orderOfCommodity(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            for (Map<String, Object> order : store.orders(user.uid, ORDER_KIND)) {
                if (num(order.get("commodity_id")) == request.num("commodity_id", 0) && orderStatus(order) == 1) {
                    return ok(row("id", String.valueOf(order.get("id")), "order_num", order.get("order_no"),
                            "status", 1));
                }
            }
            return fail(NOT_FOUND, "no unpaid order for this listing");
        }
    }

    /**
     * Pays an order from the trade coin (the balance) with a token that an SMS check gave. A
     * balance below the amount is refused; an accepted payment still waits for the order to be
     * marked paid.
     */
    private Object tradePay(Request request) {
        Map<String, Object> missing = missing(request, "order_id", "pay_token");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Object found = ownOrder(request, user, false);
            if (!(found instanceof Map) || ((Map<?, ?>) found).containsKey("code")) {
                return found;
            }
            @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) found;
            // a pay token (sms/checkPaySms) is used up; the pay dialog sends the seller's charge
            // token (sms/checkPayCode), which stays
            Object owner = map("pay_tokens").remove(request.str("pay_token"));
            owner = owner != null ? owner : map("charge_tokens").get(request.str("pay_token"));
            if (owner == null || num(owner) != user.uid) {
                return fail(PAY_TOKEN_INVALID, "verify the payment by SMS code first");
            }
            if (orderStatus(order) != 1) {
                return fail(NOT_ON_SALE, "this order cannot be paid");
            }
            double amount = ((Number) order.get("amount")).doubleValue();
            if (balanceOf(user) < amount) {
                return fail(BALANCE_TOO_LOW, "your balance is too low for this order");
            }
            // accepted for payment; like every payment here it completes only when the store
            // marks the order paid, which orderStatus then reports
            order.put("pay_type", 0);
            return ok(row("order_id", String.valueOf(order.get("id"))));
        }
    }

    /** The provider's pay info for an unpaid order; the order stays unpaid. */
    private Object payInfo(Request request, int payType) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Object found = ownOrder(request, user, false);
            if (!(found instanceof Map) || ((Map<?, ?>) found).containsKey("code")) {
                return found;
            }
            @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) found;
            if (orderStatus(order) != 1) {
                return fail(NOT_ON_SALE, "this order cannot be paid");
            }
            order.put("pay_type", payType);
            String no = str(order.get("order_no"));
            long cents = Math.round(((Number) order.get("amount")).doubleValue() * 100);
            if (payType == 1) {
                return ok(row("alipay_info", "out_trade_no=" + no + "&total_amount=" + cents / 100.0
                        + "&subject=" + str(order.get("commodity_id")), "wxpay_info", null));
            }
            return ok(row("alipay_info", null, "wxpay_info", row("appid", "wx-standin", "partnerid", "standin",
                    "prepayid", "prepay-" + no, "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(now()), "sign", Integer.toHexString((no + cents).hashCode()))));
        }
    }

    private Object alipay(Request request) {
        Map<String, Object> missing = missing(request, "order_id");
        return missing != null ? missing : payInfo(request, 1);
    }

    private Object wechat(Request request) {
        Map<String, Object> missing = missing(request, "order_id");
        return missing != null ? missing : payInfo(request, 2);
    }

    /** "success" only for a paid order; otherwise the order's state. */
    private Object orderStatus(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Object found = ownOrder(request, user, false);
            if (!(found instanceof Map) || ((Map<?, ?>) found).containsKey("code")) {
                return found;
            }
            @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) found;
            long status = orderStatus(order);
            return ok(row("status", status == 2 ? "success" : status == 1 ? "unpaid" : "closed",
                    "pay_token", null, "charge_token", null));
        }
    }

    /** The trade coin (in cents), what the user sells and earns. */
    private Object tradeCoin(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            int selling = 0;
            for (Map<String, Object> c : rows("commodities")) {
                selling += num(c.get("uid")) == user.uid && num(c.get("status")) == 1 ? 1 : 0;
            }
            return ok(row("gold", (double) Math.round(balanceOf(user) * 100), "sell_num", selling,
                    "frozen_gold", 0, "income", user.num("income")));
        }
    }

    /*------------------------------------------------------------------------------------ SMS */

    /** A code to the logged-in user's phone (the phone param is not trusted). */
    private Object sendSms(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        String phone = user.str("phone");
        if (phone.isEmpty()) {
            return fail(NOT_ALLOWED, "no phone bound to this account");
        }
        store.sendSms(phone);
        return ok(null);
    }

    /**
     * Checks the code sent to the user's phone and hands out a token: a pay token (one payment)
     * or a charge token (the seller's actions on listings).
     */
    private Object checkSms(Request request, String kind) {
        Map<String, Object> missing = missing(request, "code");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (!store.checkSms(user.str("phone"), request.str("code"))) {
            return fail(WRONG_CODE, "wrong SMS code");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (store) {
            map(kind + "s").put(token, user.uid);
        }
        return ok(row("status", "success", "pay_token", "pay_token".equals(kind) ? token : null,
                "charge_token", "charge_token".equals(kind) ? token : null));
    }

    /*----------------------------------------------------------------------------------- sell */

    private Map<String, Object> ownRole(Store.User user, Request request) {
        Map<String, Object> role = role(request.str("role_id"));
        if (role == null || num(role.get("uid")) != user.uid || num(role.get("game_id")) != request.num("box_game_id", 0)) {
            return null;
        }
        return role;
    }

    /** The coins of a role of the user that can be sold, with the game's sell config. */
    @SuppressWarnings("unchecked")
    private Object coinNum(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id", "role_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> role = ownRole(user, request);
            if (role == null) {
                return fail(NOT_FOUND, "no such role of yours in this game");
            }
            Map<String, Object> coins = (Map<String, Object>) role.getOrDefault("coins", new LinkedHashMap<>());
            List<Map<String, Object>> list = new ArrayList<>();
            Object types = configOf(request.num("box_game_id", 0)).get("coin");
            for (Map<String, Object> type : types == null ? new ArrayList<Map<String, Object>>() : (List<Map<String, Object>>) types) {
                list.add(row("coin_config_id", type.get("id"), "coin_type_name", type.get("coin_type_name"),
                        "coin_num", String.valueOf(num(coins.get(str(type.get("id"))))),
                        "coin_min_sell_count", type.get("coin_min_sell_count"), "coin_min_price", type.get("coin_min_price")));
            }
            Map<String, Object> sellConfig = new LinkedHashMap<>(map("sell_config"));
            sellConfig.put("box_game_id", request.num("box_game_id", 0));
            return ok(row("coin_list", list, "sell_config", sellConfig));
        }
    }

    /**
     * Lists coins of the user's role for sale, after the SMS code sent by sms/user/send, at no
     * less than coin_min_price a coin; the coins leave the role. target_role reserves the
     * listing for the owner of that role.
     */
    @SuppressWarnings("unchecked")
    private Object publish(Request request) {
        Map<String, Object> missing = missing(request, "box_game_id", "role_id", "coin_config_id", "coin_num", "price", "code");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> role = ownRole(user, request);
            long gameId = request.num("box_game_id", 0);
            Map<String, Object> type = configItem(gameId, "coin", request.num("coin_config_id", 0));
            if (role == null || type == null) {
                return fail(NOT_FOUND, "no such role or coin in this game");
            }
            long count = request.num("coin_num", 0);
            long price = request.num("price", 0);
            Map<String, Object> coins = (Map<String, Object>) role.computeIfAbsent("coins", k -> new LinkedHashMap<>());
            long held = num(coins.get(str(type.get("id"))));
            if (count < num(type.get("coin_min_sell_count")) || count > held) {
                return fail(NOT_ALLOWED, "the role holds " + held + " and the least to sell is "
                        + type.get("coin_min_sell_count"));
            }
            if (price <= 0) {
                return fail(NOT_ALLOWED, "the price must be above 0");
            }
            BigDecimal least = new BigDecimal(str(type.get("coin_min_price"))).multiply(BigDecimal.valueOf(count));
            if (BigDecimal.valueOf(price).compareTo(least) < 0) {
                return fail(NOT_ALLOWED, "the lowest price for " + count + " " + type.get("coin_type_name")
                        + " is ¥" + least.stripTrailingZeros().toPlainString());
            }
            String target = request.str("target_role");
            if (!target.isEmpty() && (role(target) == null || num(role(target).get("game_id")) != gameId)) {
                return fail(NOT_FOUND, "no role " + target + " in this game");
            }
            if (!store.checkSms(user.str("phone"), request.str("code"))) {
                return fail(WRONG_CODE, "wrong SMS code");
            }
            coins.put(str(type.get("id")), held - count);
            long id = store.nextId();
            rows("commodities").add(row("id", id, "uid", user.uid, "game_id", gameId,
                    "server_id", num(role.get("server_id")), "type", 2, "status", 1, "price", String.valueOf(price),
                    "role_id", role.get("role_id"), "role", role.get("role_name"),
                    "role_level", String.valueOf(role.get("role_level")), "coin_config_id", type.get("id"),
                    "coin_num", count, "commodity_title", count + " " + type.get("coin_type_name"),
                    "commodity_career", "", "commodity_detail", String.valueOf(count),
                    "desc", "Delivered to your role by mail.", "create_time", now(), "click_times", 0,
                    "target_role", target));
            return ok(row("commodity_id", id));
        }
    }

    /** The user's own listings, every status, newest first. */
    private Object mySell(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> own = new ArrayList<>();
            for (Map<String, Object> c : rows("commodities")) {
                if (num(c.get("uid")) == user.uid && num(c.get("status")) != -2
                        && (request.num("status", 0) == 0 || num(c.get("status")) == request.num("status", 0))) {
                    own.add(c);
                }
            }
            own.sort(Comparator.comparingLong(c -> -num(c.get("create_time"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : own) {
                list.add(listing(c, user, request));
            }
            return ok(paged(list, request.num("page", 1), request.num("size", 10)));
        }
    }

    /**
     * A seller's change to one of their listings, with the charge token from sms/checkPayCode:
     * a new price (off the shelf only), back on the shelf, off the shelf, or taken back (the
     * coins go back to the role).
     */
    @SuppressWarnings("unchecked")
    private Object sellerAction(Request request, String action) {
        Map<String, Object> missing = "price".equals(action) ? missing(request, "commodity_id", "price")
                : missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null || num(c.get("uid")) != user.uid) {
                return fail(NOT_FOUND, "no such listing of yours");
            }
            Object owner = map("charge_tokens").get(request.str("charge_token"));
            if (owner == null || num(owner) != user.uid) {
                return fail(TRADE_TOKEN_NEEDED, "verify by SMS code first");
            }
            long status = num(c.get("status"));
            switch (action) {
                case "price":
                    if (status == 1 || request.num("price", 0) <= 0) {
                        return fail(NOT_ALLOWED, status == 1 ? "take the listing off the shelf first" : "the price must be above 0");
                    }
                    c.put("price", String.valueOf(request.num("price", 0)));
                    break;
                case "on":
                    if (status != 2) {
                        return fail(NOT_ALLOWED, "only a listing off the shelf can go back on");
                    }
                    c.put("status", 1);
                    break;
                case "down":
                    if (status != 1) {
                        return fail(NOT_ALLOWED, "only a listing on sale can come off the shelf");
                    }
                    c.put("status", 2);
                    break;
                default:
                    if (status != 1 && status != 2) {
                        return fail(NOT_ALLOWED, "this listing cannot be taken back now");
                    }
                    c.put("status", -2);
                    Map<String, Object> role = role(str(c.get("role_id")));
                    if (num(c.get("type")) == 2 && role != null) {
                        Map<String, Object> coins = (Map<String, Object>) role.computeIfAbsent("coins", k -> new LinkedHashMap<>());
                        String key = str(c.get("coin_config_id"));
                        coins.put(key, num(coins.get(key)) + num(c.get("coin_num")));
                    }
            }
            return ok(listing(c, user, request));
        }
    }

    /*------------------------------------------------------------------------ my trade orders */

    private Map<String, Object> orderRow(Map<String, Object> order, Request request) {
        long status = orderStatus(order);
        Map<String, Object> c = commodity(num(order.get("commodity_id")));
        Map<String, Object> goods = c == null ? new LinkedHashMap<>() : listing(c, null, request);
        long cents = Math.round(((Number) order.get("amount")).doubleValue() * 100);
        goods.put("price", String.valueOf(cents));
        long service = cents * num(map("sell_config").getOrDefault("service_percent", 0)) / 100;
        long created = num(order.get("time"));
        return row("id", num(order.get("id")), "order_num", order.get("order_no"), "status", status,
                "status_ch", orderStatusText(status), "commodity", goods,
                "commodity_type", goods.getOrDefault("type", 1), "commodity_type_ch", goods.getOrDefault("type_ch", ""),
                "commodity_qty", 1, "total_amount", String.valueOf(cents),
                "commodity_amount", String.valueOf(cents - service), "service_amount", service,
                "is_payment_seller", status == 2 ? 1 : -1, "pay_type", num(order.get("pay_type")),
                "expire_second", status == 1 ? created + expireSeconds() - now() : 0,
                "create_time", time(created), "update_time", time(created), "pay_time_dt", status == 2 ? time(created) : "",
                "thaw_time_dt", time(created + 3 * 86400L), "buy_serverid", num(order.get("server_id")),
                "buy_server_name", order.get("server_name"), "seller_username", nickname(num(order.get("seller_uid"))),
                "password", "");
    }

    /** identity "purchaser": the user's buy orders; otherwise their sale orders. */
    private Object orderList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        boolean buyer = "purchaser".equals(request.str("identity"));
        long wanted = request.num("status", 0);
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : allOrders()) {
                if (num(order.get(buyer ? "uid" : "seller_uid")) == user.uid
                        && !((List<?>) order.get("deleted")).contains(user.uid)) {
                    Map<String, Object> row = orderRow(order, request);
                    // status 3 asks for paid orders, 1 for those awaiting payment, -1 for the
                    // cancelled ones; any other value (the lists send 2) for all of them
                    long status = num(row.get("status"));
                    if (wanted == 3 ? status == 2 : wanted != 1 && wanted != -1 || status == wanted) {
                        list.add(row);
                    }
                }
            }
            return ok(paged(list, request.num("page", 1), request.num("size", 10)));
        }
    }

    private Object orderDetail(Request request, boolean buyer) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Object found = ownOrder(request, user, !buyer);
            if (!(found instanceof Map) || ((Map<?, ?>) found).containsKey("code")) {
                return found;
            }
            @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) found;
            return ok(orderRow(order, request));
        }
    }

    /** The buyer cancels an unpaid order; the listing goes back on sale. */
    private Object cancelOrder(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Object found = ownOrder(request, user, false);
            if (!(found instanceof Map) || ((Map<?, ?>) found).containsKey("code")) {
                return found;
            }
            @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) found;
            if (orderStatus(order) != 1) {
                return fail(NOT_ALLOWED, "only an order awaiting payment can be cancelled");
            }
            order.put("cancelled", true);
            Map<String, Object> c = commodity(num(order.get("commodity_id")));
            if (c != null && num(c.get("status")) == 3) {
                c.put("status", 1);
            }
            return ok(null);
        }
    }

    /** Removes a closed order from the user's lists. */
    @SuppressWarnings("unchecked")
    private Object deleteOrder(Request request) {
        Map<String, Object> missing = missing(request, "order_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> order = order(request.num("order_id", 0));
            if (order == null || num(order.get("uid")) != user.uid && num(order.get("seller_uid")) != user.uid) {
                return fail(NOT_FOUND, "no such order");
            }
            if (orderStatus(order) == 1) {
                return fail(NOT_ALLOWED, "cancel the order before deleting it");
            }
            ((List<Object>) order.get("deleted")).add(user.uid);
            return ok(null);
        }
    }

    /*-------------------------------------------------------------------------------- bargain */

    private Map<String, Object> bargain(long id) {
        for (Map<String, Object> b : rows("bargains")) {
            if (num(b.get("id")) == id) {
                return b;
            }
        }
        return null;
    }

    /** The user's open (waiting or agreed) bargain on the listing, or null. */
    private Map<String, Object> openBargain(long uid, long commodityId) {
        for (Map<String, Object> b : rows("bargains")) {
            if (num(b.get("user_id")) == uid && num(b.get("commodity_id")) == commodityId && num(b.get("status")) <= 1) {
                return b;
            }
        }
        return null;
    }

    private static String bargainText(long status) {
        switch ((int) status) {
            case 0: return "Waiting for the seller";
            case 1: return "Agreed: pay the rest";
            case 4: return "Refused";
            default: return "Withdrawn";
        }
    }

    private Object bargainConfig(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null) {
                return fail(NOT_FOUND, "no such listing");
            }
            long highest = 0;
            int bids = 0;
            for (Map<String, Object> b : rows("bargains")) {
                if (num(b.get("commodity_id")) == num(c.get("id")) && num(b.get("status")) <= 1) {
                    highest = Math.max(highest, num(b.get("counter_offer_prince")));
                    bids++;
                }
            }
            Map<String, Object> config = new LinkedHashMap<>(map("bargain_config"));
            config.put("commodity_bargain_num", bids);
            Map<String, Object> mine = openBargain(user.uid, num(c.get("id")));
            return ok(row("bargain_config", config, "user_bargain", mine == null ? null : new LinkedHashMap<>(mine),
                    "goods_highest_price", highest, "user_balance", Math.round(balanceOf(user) * 100)));
        }
    }

    /**
     * A bid below the price on a listing on sale. It holds the deposit (bond, in cents) from the
     * balance; without that much balance the bid is refused until a deposit is paid.
     */
    private Object doBargain(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id", "bargain_price");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null) {
                return fail(NOT_FOUND, "no such listing");
            }
            long price = request.num("bargain_price", 0);
            if (num(c.get("uid")) == user.uid || num(c.get("status")) != 1) {
                return fail(NOT_ON_SALE, "you cannot bid on this listing");
            }
            if (price <= 0 || price >= num(c.get("price"))) {
                return fail(NOT_ALLOWED, "a bid must be above 0 and below the price");
            }
            if (openBargain(user.uid, num(c.get("id"))) != null) {
                return fail(NOT_ALLOWED, "you already have a bid on this listing");
            }
            Map<String, Object> config = map("bargain_config");
            long bond = num(config.get("bond"));
            if (balanceOf(user) * 100 < bond) {
                return fail(DEPOSIT_UNPAID, "pay the deposit first");
            }
            user.set("balance", balanceOf(user) - bond / 100.0);
            long at = now();
            Map<String, Object> b = row("id", store.nextId(), "commodity_id", num(c.get("id")), "user_id", user.uid,
                    "user_account", user.str("account"), "seller_user_id", num(c.get("uid")),
                    "counter_offer_prince", price, "counter_offer_time", at,
                    "counter_offer_end_time", at + num(config.get("counter_offer")) * 3600, "bond", bond,
                    "status", 0, "seller_agree_time", 0, "seller_agree_end_time", 0,
                    "device", request.str("device"));
            rows("bargains").add(b);
            return ok(new LinkedHashMap<>(b));
        }
    }

    /** Ends a bid: by its bidder (withdrawn, status 5) or its seller (4); the deposit goes back. */
    private void closeBargain(Map<String, Object> b, int status) {
        b.put("status", status);
        Store.User bidder = store.user((int) num(b.get("user_id")));
        if (bidder != null) {
            bidder.set("balance", balanceOf(bidder) + num(b.get("bond")) / 100.0);
        }
    }

    private Object cancelBargain(Request request) {
        Map<String, Object> missing = missing(request, "bargain_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> b = bargain(request.num("bargain_id", 0));
            if (b == null || num(b.get("user_id")) != user.uid) {
                return fail(NOT_FOUND, "no such bid of yours");
            }
            if (num(b.get("status")) > 1) {
                return fail(NOT_ALLOWED, "this bid is already closed");
            }
            if (num(b.get("status")) == 1) {
                b.put("status", 5); // an agreed bid withdrawn keeps its deposit
            } else {
                closeBargain(b, 5);
            }
            return ok(null);
        }
    }

    private Map<String, Object> bargainRow(Map<String, Object> b, Request request) {
        Map<String, Object> c = commodity(num(b.get("commodity_id")));
        Map<String, Object> row = c == null ? new LinkedHashMap<>() : listing(c, null, request);
        row.putAll(b);
        row.put("bargain_id", String.valueOf(b.get("id")));
        row.put("status_text", bargainText(num(b.get("status"))));
        return row;
    }

    /** The user's bids, newest first, pages from 0 or 1. */
    private Object myBargains(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : rows("bargains")) {
                if (num(b.get("user_id")) == user.uid) {
                    list.add(0, bargainRow(b, request));
                }
            }
            return ok(paged(list, request.num("page", 1), request.num("page_size", 10)));
        }
    }

    /** The seller's listings with bids: waiting bids and agreed ones. */
    private Object buyerOffers(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows("commodities")) {
                if (num(c.get("uid")) != user.uid) {
                    continue;
                }
                List<Map<String, Object>> waiting = new ArrayList<>();
                List<Map<String, Object>> agreed = new ArrayList<>();
                for (Map<String, Object> b : rows("bargains")) {
                    if (num(b.get("commodity_id")) == num(c.get("id")) && num(b.get("status")) <= 1) {
                        Map<String, Object> row = new LinkedHashMap<>(b);
                        row.put("status_text", bargainText(num(b.get("status"))));
                        (num(b.get("status")) == 0 ? waiting : agreed).add(row);
                    }
                }
                if (!waiting.isEmpty() || !agreed.isEmpty()) {
                    Map<String, Object> row = listing(c, user, request);
                    row.put("bargain_list", waiting);
                    row.put("agree_bargain_list", agreed);
                    row.put("is_shield", 0);
                    list.add(row);
                }
            }
            return ok(paged(list, request.num("page", 1), request.num("page_size", 10)));
        }
    }

    /** The seller agrees to (1) or refuses (4) a waiting bid on their listing. */
    private Object answerBargain(Request request, int status) {
        Map<String, Object> missing = missing(request, "bargain_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> b = bargain(request.num("bargain_id", 0));
            if (b == null || num(b.get("seller_user_id")) != user.uid) {
                return fail(NOT_FOUND, "no such bid on your listings");
            }
            if (num(b.get("status")) != 0) {
                return fail(NOT_ALLOWED, "this bid is already answered");
            }
            if (status == 4) {
                closeBargain(b, 4);
            } else {
                long at = now();
                b.put("status", 1);
                b.put("seller_agree_time", at);
                b.put("seller_agree_end_time", at + num(map("bargain_config").get("payment_time")) * 3600);
            }
            return ok(null);
        }
    }

    /*---------------------------------------------------------------------- reserved listings */

    /** Listings on sale that sellers reserved for one of the user's roles. */
    private Object targets(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : rows("commodities")) {
                if (targetUid(c) == user.uid && num(c.get("status")) == 1) {
                    list.add(0, listing(c, user, request));
                }
            }
            return ok(paged(list, request.num("page", 1), request.num("size", 15)));
        }
    }

    /** The buyer turns down a listing reserved for them; it goes to the open market. */
    private Object cancelTarget(Request request) {
        Map<String, Object> missing = missing(request, "commodity_id");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> c = commodity(request.num("commodity_id", 0));
            if (c == null || targetUid(c) != user.uid) {
                return fail(NOT_FOUND, "no listing reserved for you");
            }
            c.put("target_role", "");
            return ok(null);
        }
    }
}
