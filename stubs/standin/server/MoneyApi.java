// Stand-in for the app's backend (not the real server): the money (issue: wallet, recharges, withdrawals, VIP, red-envelope tasks, coupons, points mall, credit, task hall) paths.
package standin.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The money part's paths; its state lives in the store's "money" section (seed.json). Pay orders
 * go through store.placeOrder and stay unpaid: only a test's own store.markPaid makes
 * PayStatus/Check and checkOrderState answer paid. Balance, coins, income and VIP start at 0;
 * points and credit are earned through the task handlers here.
 */
final class MoneyApi extends Api {

    /** PayStatus/Check and checkOrderState: the order is not paid. */
    static final int NOT_PAID = 30001;
    /** CheckUser: no such account. */
    static final int NO_ACCOUNT = 30002;
    /** BalancePay, Extract/Apply, goodsExchange: not enough money, income or points. */
    static final int NOT_ENOUGH = 30003;
    /** A row the request names does not exist. */
    static final int NOT_FOUND = 30004;
    /** VIP only: the user is not a member. */
    static final int NOT_VIP = 30005;
    /** Already done today (sign-in) or already claimed. */
    static final int ALREADY = 30006;
    /** A coupon used beyond its day or remaining limit. */
    static final int OVER_LIMIT = 30007;
    /** drawTask: every copy of the task is taken. */
    static final int TASK_LOOT_ALL = 91001;
    /** drawTask: the user's credit is below the minimum. */
    static final int CREDIT_TOO_LOW = 91006;

    /** The box-balance product's game id in MobilePay orders (the VIP product is 2000000). */
    private static final int VIP_GAME_ID = 2000000;

    MoneyApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        // wallet (J62)
        on("/v1/UserWallet/user_money", this::userMoney);
        on("/v1/UserWallet/screen_factor", this::screenFactor);
        on("/v1/UserWallet/balance_log_detailed", r -> log(r, "balance"));
        on("/v1/UserWallet/gold_detailed", r -> log(r, "gold"));
        on("/v1/UserWallet/user_trade", r -> log(r, "trade"));
        on("/v1/UserWallet/balance_log_detail", this::logDetail);
        on("/v1/UserWallet/check_trade_new", this::tradeDetail);
        on("/v1/UserWallet/check_order", this::checkOrder);
        // recharges (J63, J64) and every part's pay flows
        on("/v1/RoleInfo/BoxPayGrade", this::boxPayGrade);
        on("/v1/RoleInfo/CheckUser", this::checkUser);
        on("/v1/RoleInfo/AndroidUserGames", this::userGames);
        on("/v1/RoleInfo/GamePayItem", this::gamePayItem);
        on("/v1/RoleInfo/ServerList", this::serverList);
        on("/v1/RoleInfo/RoleList", this::roleList);
        on("/v1/MobilePay/SdkAlipayBox", r -> placePayOrder(r, "box", false));
        on("/v1/MobilePay/AppWechatBox", r -> placePayOrder(r, "box", true));
        on("/v1/MobilePay/SdkAlipayGame", r -> placePayOrder(r, "game", false));
        on("/v1/MobilePay/AppWechatGame", r -> placePayOrder(r, "game", true));
        on("/v1/MobilePay/SdkAlipayVip", r -> placePayOrder(r, "vip", false));
        on("/v1/MobilePay/AppWechatVip", r -> placePayOrder(r, "vip", true));
        on("/v1/MobilePay/BalancePay", this::balancePay);
        on("/v1/PayStatus/Check", this::payStatusCheck);
    }

    /*-------------------------------------------------------------------------------- state */

    private Map<String, Object> money() {
        return store.section("money");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> rows(Map<String, Object> parent, String key) {
        Object value = parent.get(key);
        if (value == null) {
            value = new ArrayList<Map<String, Object>>();
            parent.put(key, value);
        }
        return (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Map<String, Object> parent, String key) {
        Object value = parent.get(key);
        if (value == null) {
            value = new LinkedHashMap<String, Object>();
            parent.put(key, value);
        }
        return (Map<String, Object>) value;
    }

    /** The rows whose field equals the value (compared as text). */
    static List<Map<String, Object>> where(List<Map<String, Object>> rows, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    static Map<String, Object> first(List<Map<String, Object>> rows, String field, Object value) {
        List<Map<String, Object>> found = where(rows, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    static long num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : (long) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A paged list in the app's {current_page, last_page, per_page, total, data} shape. */
    static Map<String, Object> paged(List<Map<String, Object>> rows, Request request, int defaultSize) {
        long page = Math.max(1, request.num("page", 1));
        long size = Math.max(1, request.num("limit", request.num("page_size", request.num("size", defaultSize))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", page);
        data.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        data.put("per_page", size);
        data.put("total", rows.size());
        data.put("data", page(rows, page, size));
        return data;
    }

    /** Adds a row to the user's money log of that kind ("balance", "gold", "trade"). */
    private Map<String, Object> addLog(Store.User user, String kind, Map<String, Object> fields) {
        Map<String, Object> row = new LinkedHashMap<>(fields);
        row.put("id", String.valueOf(store.nextId()));
        row.put("uid", user.uid);
        row.put("kind", kind);
        row.putIfAbsent("pay_time", now());
        rows(money(), "logs").add(0, row);
        return row;
    }

    /*------------------------------------------------------------------------------- wallet */

    private Object userMoney(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Object> list = new ArrayList<>();
        list.add(row("balance", user.num("balance"), "gold", user.num("coins")));
        return ok(row("userBalance", list));
    }

    private Object screenFactor(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            return ok(obj(money(), "bill_categories"));
        }
    }

    /**
     * The user's money log of a kind, latest first, filtered by category (type), amount range
     * and month or day range; with the period's income and expense.
     */
    private Object log(Request request, String kind) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        long income = 0;
        long expense = 0;
        synchronized (store) {
            for (Map<String, Object> row : where(where(rows(money(), "logs"), "uid", user.uid), "kind", kind)) {
                if (request.has("type") && num(row.get("trade_type")) != request.num("type", -1)) {
                    continue;
                }
                double money = Double.parseDouble(String.valueOf(row.get("pay_amount")));
                if (request.has("min_money") && Math.abs(money) < request.num("min_money", 0)) {
                    continue;
                }
                if (request.has("max_money") && Math.abs(money) > request.num("max_money", Long.MAX_VALUE)) {
                    continue;
                }
                String day = date(num(row.get("pay_time"))).substring(0, 10);
                if (request.has("stime") && "month".equals(request.str("timeType"))
                        && !day.startsWith(monthOf(request.str("stime")))) {
                    continue;
                }
                if (request.has("stime") && "day".equals(request.str("timeType"))
                        && (day.compareTo(dayOf(request.str("stime"))) < 0 || day.compareTo(dayOf(request.str("etime"))) > 0)) {
                    continue;
                }
                if (money >= 0) {
                    income += (long) money;
                } else {
                    expense += (long) -money;
                }
                list.add(row);
            }
        }
        Map<String, Object> data = paged(list, request, 20);
        data.put("incomePay", String.valueOf(income));
        data.put("expendPay", String.valueOf(expense));
        return ok(data);
    }

    /** "2026-3" as "2026-03". */
    private static String monthOf(String yearMonth) {
        String[] parts = yearMonth.split("-");
        return parts.length < 2 ? yearMonth : parts[0] + "-" + (parts[1].length() < 2 ? "0" : "") + parts[1];
    }

    /** "2026-3-7" as "2026-03-07". */
    private static String dayOf(String day) {
        String[] parts = day.split("-");
        if (parts.length < 3) {
            return day;
        }
        return monthOf(parts[0] + "-" + parts[1]) + "-" + (parts[2].length() < 2 ? "0" : "") + parts[2];
    }

    /** One row of the user's balance or coin log, with its order. */
    private Object logDetail(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "balance_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> row = first(where(rows(money(), "logs"), "uid", user.uid), "id", request.str("balance_id"));
            if (row == null) {
                return fail(NOT_FOUND, "no such bill");
            }
            Map<String, Object> data = new LinkedHashMap<>(row);
            data.put("account", user.str("account"));
            data.put("uid", user.uid);
            data.put("balance_id", row.get("id"));
            data.put("create_time", date(num(row.get("pay_time"))));
            data.put("currency", "gold".equals(row.get("kind")) ? "盒币" : "元");
            data.put("pay_channel", payWayName(num(row.get("pay_way"))));
            data.put("pay_type", payWayName(num(row.get("pay_way"))));
            data.put("success_time", date(num(row.get("pay_time"))));
            data.putIfAbsent("server_name", "");
            data.put("pay_status", 1);
            data.put("order_status", "已完成");
            data.put("order_type", row.get("trade_name"));
            data.put("name", row.get("props_name"));
            return ok(data);
        }
    }

    /** One row of the user's trade-coin log. */
    private Object tradeDetail(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        String id = request.has("trade_id") ? request.str("trade_id") : request.str("id");
        synchronized (store) {
            Map<String, Object> row = first(where(rows(money(), "logs"), "uid", user.uid), "id", id);
            if (row == null) {
                return fail(NOT_FOUND, "no such trade");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("create_time", date(num(row.get("pay_time"))));
            detail.put("approve_time", date(num(row.get("pay_time"))));
            detail.put("game_name", row.get("game_name"));
            detail.put("game_logo", row.get("game_logo"));
            detail.put("content", row.get("props_name"));
            detail.put("pay_order", row.get("pay_order"));
            detail.put("pay_money", row.get("pay_amount"));
            detail.put("real_money", row.get("pay_amount"));
            detail.put("order_status", "已完成");
            detail.put("pay_account", user.str("account"));
            return ok(row("orderDetail", detail));
        }
    }

    /** An order of the user (a pay order or a log row's order), for the order detail screen. */
    private Object checkOrder(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "order_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> order = store.order(request.str("order_id"));
            if (order == null) {
                // a bill row: its order, or the row itself
                Map<String, Object> log = first(where(rows(money(), "logs"), "uid", user.uid), "id", request.str("order_id"));
                order = log == null ? null : store.order(String.valueOf(log.get("pay_order")));
                if (order == null && log != null) {
                    order = new LinkedHashMap<>(log);
                    order.put("order_no", log.get("pay_order") == null ? log.get("id") : log.get("pay_order"));
                    order.put("amount", Math.abs(Double.parseDouble(String.valueOf(log.get("pay_amount")))));
                    order.put("time", log.get("pay_time"));
                    order.put("kind", log.get("trade_name"));
                    order.put("settled", true);
                }
            }
            if (order == null || num(order.get("uid")) != user.uid) {
                return fail(NOT_FOUND, "no such order");
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("id", num(order.get("id")));
            detail.put("uid", user.str("account"));
            detail.put("name", order.get("props_name"));
            detail.put("order_type", kindName(String.valueOf(order.get("kind"))));
            detail.put("currency", "元");
            detail.put("pay_order", order.get("order_no"));
            detail.put("balance_id", order.get("balance_id"));
            detail.put("pay_amount", money(order.get("amount")));
            detail.put("pay_type", num(order.get("pay_way")));
            detail.put("pay_way", num(order.get("pay_way")));
            detail.put("pay_channel", payWayName(num(order.get("pay_way"))));
            detail.put("game_name", order.get("game_name"));
            detail.put("game_logo", order.get("game_logo"));
            detail.put("box_game_name", order.get("game_name"));
            detail.put("server_name", order.get("server_name"));
            detail.put("role_name", order.get("role_name"));
            detail.put("props_name", order.get("props_name"));
            boolean paid = Boolean.TRUE.equals(order.get("paid")) || Boolean.TRUE.equals(order.get("settled"));
            detail.put("pay_status", paid ? 1 : 0);
            detail.put("order_status", paid ? "已支付" : "未支付");
            detail.put("pay_time", num(order.get("time")));
            detail.put("create_time", date(num(order.get("time"))));
            return ok(row("orderDetail", detail));
        }
    }

    private static String kindName(String kind) {
        switch (kind) {
            case "box":
                return "余额充值";
            case "game":
                return "游戏充值";
            case "vip":
                return "会员购买";
            default:
                return kind;
        }
    }

    private static String payWayName(long payWay) {
        switch ((int) payWay) {
            case 1:
                return "支付宝";
            case 2:
                return "微信";
            case 3:
                return "余额";
            case 4:
                return "盒币";
            default:
                return "";
        }
    }

    /** Yuan from an amount in yuan, as text with two decimals. */
    private static String money(Object yuan) {
        return String.format("%.2f", yuan instanceof Number ? ((Number) yuan).doubleValue() : Double.parseDouble(String.valueOf(yuan)));
    }

    /*---------------------------------------------------------------------------- recharges */

    private Object boxPayGrade(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_grade", rows(money(), "box_grades"));
            data.put("pay_config", new ArrayList<>());
            data.put("show_more_num", 1);
            return ok(data);
        }
    }

    /**
     * The account to recharge must be a user's account (or phone); its uid comes back.
     */
    private Object checkUser(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "account");
        if (missing != null) {
            return missing;
        }
        Store.User target = store.userBy("account", request.str("account"));
        if (target == null) {
            target = store.userBy("phone", request.str("account"));
        }
        if (target == null) {
            return fail(NO_ACCOUNT, "account does not exist");
        }
        return ok(row("role_info", row("uid", String.valueOf(target.uid), "account", target.str("account"))));
    }

    /** The games that can be recharged, as one group; the user's recent game first. */
    private Object userGames(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Object> games = new ArrayList<>();
        synchronized (store) {
            Map<String, Object> pay = obj(money(), "game_pay");
            for (Map<String, Object> game : store.games()) {
                Object gameId = game.get("game_id");
                if (!pay.containsKey(String.valueOf(gameId))) {
                    continue;
                }
                Map<String, Object> info = row("box_game_id", num(gameId), "game_name", game.get("game_name"),
                        "game_logo_url", request.absolute((String) game.get("game_logo")));
                if (String.valueOf(gameId).equals(user.lastPlayGame)) {
                    games.add(0, info);
                } else {
                    games.add(info);
                }
            }
        }
        List<Object> groups = new ArrayList<>();
        groups.add(row("rank", "#", "games", games));
        return ok(row("game_list", groups));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> gamePay(Object gameId) {
        return (Map<String, Object>) obj(money(), "game_pay").get(String.valueOf(gameId));
    }

    private Object gamePayItem(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "game_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> pay = gamePay(request.str("game_id"));
            if (pay == null) {
                return fail(NOT_FOUND, "this game has no recharge");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_grade", pay.get("grades"));
            data.put("pay_config", pay.get("types"));
            data.put("show_more_num", 1);
            return ok(data);
        }
    }

    private Object serverList(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "game_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> pay = gamePay(request.str("game_id"));
            return ok(pay == null ? new ArrayList<>() : rows(pay, "servers"));
        }
    }

    /** The roles of the recharge account in the game's server. */
    private Object roleList(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "game_id", "server_id", "account");
        if (missing != null) {
            return missing;
        }
        Store.User owner = store.userBy("account", request.str("account"));
        List<Map<String, Object>> roles = new ArrayList<>();
        synchronized (store) {
            Map<String, Object> pay = gamePay(request.str("game_id"));
            if (pay != null && owner != null) {
                for (Map<String, Object> role : where(where(rows(pay, "roles"), "uid", owner.uid), "serverid", request.str("server_id"))) {
                    roles.add(row("roleid", role.get("roleid"), "rolename", role.get("rolename"),
                            "level", role.get("level"), "role_avatar", ""));
                }
            }
        }
        return ok(row("role_list", roles));
    }

    /**
     * A box-balance, game or VIP order through Alipay or WeChat, placed unpaid. Alipay gets the
     * order string to hand to the SDK; WeChat the fields of its pay request.
     */
    private Object placePayOrder(Request request, String kind, boolean wechat) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = "game".equals(kind)
                ? missing(request, "pay_amount", "box_game_id", "serverid", "roleid")
                : missing(request, "pay_amount");
        if (missing != null) {
            return missing;
        }
        long cents = request.num("pay_amount", 0);
        if (cents <= 0) {
            return fail(StandinServer.MISSING_PARAM, "pay_amount must be above 0");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("props_name", request.str("props_name"));
        fields.put("pay_way", wechat ? 2 : 1);
        fields.put("for_uid", request.has("uid") ? request.str("uid") : String.valueOf(user.uid));
        if ("game".equals(kind)) {
            Map<String, Object> game = store.game(request.str("box_game_id"));
            fields.put("box_game_id", request.str("box_game_id"));
            fields.put("game_name", game == null ? "" : game.get("game_name"));
            fields.put("game_logo", game == null ? "" : request.absolute((String) game.get("game_logo")));
            fields.put("server_id", request.str("serverid"));
            fields.put("server_name", request.str("server_name"));
            fields.put("role_id", request.str("roleid"));
            fields.put("role_name", request.str("role_name"));
            fields.put("balance_id", request.str("balance_id"));
        }
        Map<String, Object> order = store.placeOrder(user.uid, kind, cents / 100.0, fields);
        String orderNo = (String) order.get("order_no");
        if (wechat) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appid", "standin-wechat-app");
            data.put("partnerid", "standin-partner");
            data.put("prepayid", "prepay-" + orderNo);
            data.put("noncestr", Long.toHexString(store.nextId() * 7919));
            data.put("timestamp", String.valueOf(now()));
            data.put("sign", Integer.toHexString(orderNo.hashCode()));
            data.put("pay_order", orderNo);
            return ok(data);
        }
        String orderInfo = "out_trade_no=" + orderNo + "&total_amount=" + money(cents / 100.0)
                + "&subject=" + request.str("props_name");
        return ok(row("pay_order", orderNo, "url", orderInfo, "referer", request.base));
    }

    /**
     * A game recharge paid from the box balance (pay_way 2) or box coins (pay_way 3): refused
     * when the user holds less than the amount.
     */
    private Object balancePay(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "pay_amount", "box_game_id", "serverid", "roleid", "pay_way");
        if (missing != null) {
            return missing;
        }
        boolean coins = request.num("pay_way", 2) == 3;
        String field = coins ? "coins" : "balance";
        long cents = request.num("pay_amount", 0);
        // the balance is kept in yuan, box coins count 100 to the yuan
        long cost = coins ? cents : cents / 100;
        synchronized (store) {
            if (cents <= 0 || user.num(field) < cost) {
                return fail(NOT_ENOUGH, coins ? "not enough box coins" : "not enough balance");
            }
            user.set(field, user.num(field) - cost);
            Map<String, Object> game = store.game(request.str("box_game_id"));
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("props_name", request.str("props_name"));
            fields.put("pay_way", coins ? 4 : 3);
            fields.put("box_game_id", request.str("box_game_id"));
            fields.put("game_name", game == null ? "" : game.get("game_name"));
            fields.put("server_name", request.str("server_name"));
            fields.put("role_name", request.str("role_name"));
            Map<String, Object> order = store.placeOrder(user.uid, "game", cents / 100.0, fields);
            // paid out of the box's own money: no provider is involved
            order.put("settled", true);
            addLog(user, coins ? "gold" : "balance", row("pay_order", order.get("order_no"),
                    "pay_amount", "-" + (coins ? String.valueOf(cost) : money(cost)),
                    "props_name", request.str("props_name"), "pay_way", coins ? 4 : 3,
                    "game_name", fields.get("game_name"), "game_logo", game == null ? "" : request.absolute((String) game.get("game_logo")),
                    "trade_type", 2, "trade_name", "游戏充值", "type_cate", 2));
            return ok(row("pay_order", order.get("order_no")));
        }
    }

    /**
     * Paid only when a test marked the order paid (store.markPaid); a paid box order credits
     * the balance once.
     */
    private Object payStatusCheck(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "pay_order");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> order = store.order(request.str("pay_order"));
            if (order == null || num(order.get("uid")) != user.uid) {
                return fail(NOT_FOUND, "no such order");
            }
            if (!Boolean.TRUE.equals(order.get("paid")) && !Boolean.TRUE.equals(order.get("settled"))) {
                return fail(NOT_PAID, "order not paid");
            }
            settle(order);
            return ok(row("pay_order", order.get("order_no")));
        }
    }

    /** What a paid order buys, given once: box balance, or VIP days. */
    private void settle(Map<String, Object> order) {
        if (Boolean.TRUE.equals(order.get("settled"))) {
            return;
        }
        order.put("settled", true);
        String kind = String.valueOf(order.get("kind"));
        Store.User payer = store.user((int) num(order.get("uid")));
        if ("box".equals(kind)) {
            Store.User target = store.user((int) num(order.getOrDefault("for_uid", order.get("uid"))));
            if (target == null) {
                target = payer;
            }
            long yuan = (long) ((Number) order.get("amount")).doubleValue();
            target.set("balance", target.num("balance") + yuan);
            addLog(target, "balance", row("pay_order", order.get("order_no"), "pay_amount", "+" + money(yuan),
                    "props_name", order.get("props_name"), "pay_way", order.get("pay_way"),
                    "game_name", "余额充值", "game_logo", "", "trade_type", 1, "trade_name", "充值", "type_cate", 1));
        } else if ("vip".equals(kind)) {
            Map<String, Object> vip = obj(money(), "vip");
            long days = num(vip.get("days"));
            long from = Math.max(now(), payer.num("vip_end"));
            payer.set("vip", 1);
            payer.set("vip_begin", payer.num("vip_end") > now() ? payer.num("vip_begin") : now());
            payer.set("vip_end", from + days * 86400);
        }
    }
}
