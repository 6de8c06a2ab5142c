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
    /** A coupon used beyond its day or remaining limit; goods exchanged beyond their limits. */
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
        // withdraw (J65)
        on("/v1/Extract/info", this::extractInfo);
        on("/v1/Extract/Apply", this::extractApply);
        on("/v1/Extract/ExtractrList", this::extractList);
        on("/v1/Extract/BackExtract", this::extractBack);
        on("/v1/Extract/readExtract", this::extractRead);
        // VIP (J66)
        on("/v1/UserVip/homePage", this::vipHome);
        on("/v1/UserVip/signReceive", this::vipSign);
        on("/v1/UserVip/checkOrderState", this::vipCheckOrder);
        on("/v1/UserVip/exchangeMembers", this::vipExchange);
        on("/v1/UserVip/buyRecord", this::vipBuyRecord);
        // red-envelope tasks (J67)
        on("/api/ActivityRedEnvelope/getRedTaskList", this::redTaskList);
        on("/api/ActivityRedEnvelope/getRedNumList", this::redNumList);
        // coupons (J68)
        on("/v1/userFission/rechargePage", this::couponPage);
        on("/v1/userFission/gameTags", this::couponGameTags);
        on("/v1/userFission/couponRecharge", this::couponRecharge);
        on("/v1/userFission/balanceDetails", this::couponBalanceDetails);
        on("/v1/GameCoupon/getCouponList", r -> gameCoupons(r, false));
        on("/v1/GameCoupon/getCouponHistory", r -> gameCoupons(r, true));
        on("/v1/GameCoupon/getCouponConfig", this::gameCouponConfig);
        on("/v1/GameCoupon/toUseCoupon", this::gameCouponsToUse);
        on("/v1/GameCoupon/coupon_recharge", this::gameCouponRecharge);
        // points mall (J69)
        on("/v1/homeapi/PointsMall/bannerList", this::mallBanners);
        on("/v1/homeapi/PointsMall/goodsList", this::mallGoods);
        on("/v1/homeapi/PointsMall/scoreRule", this::mallScoreRule);
        on("/v1/homeapi/PointsMall/goodsDetail", this::mallGoodsDetail);
        on("/v1/homeapi/PointsMall/goodsExchange", this::mallExchange);
        on("/v1/homeapi/PointsMall/userScoreLog", this::mallScoreLog);
        on("/v1/homeapi/PointsMall/exchangeLog", this::mallExchangeLog);
        on("/v1/homeapi/PointsMall/exchangeDetail", this::mallExchangeDetail);
        // credit (J70)
        on("/v1/Credit/index", this::creditIndex);
        on("/v1/Credit/credit_log", this::creditLog);
        on("/v1/Credit/credit_desc", this::creditDesc);
        // task hall (J71)
        on("/v1/Task/getTaskList", this::taskList);
        on("/v1/Task/getTaskRule", this::taskRule);
        on("/v1/Task/getBonus", this::taskBonus);
        on("/v1/Task/getTaskconfig", this::taskConfig);
        on("/v1/Task/drawTask", this::taskDraw);
        on("/v1/Task/getMyTask", this::myTasks);
        on("/v1/Task/searchGame", this::taskSearch);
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
     * and month or day range (with none, this month, as the bill's "This month" label says);
     * with the period's income and expense.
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
                if (!request.has("stime") && !day.startsWith(today().substring(0, 7))) {
                    continue;
                }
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
            // trade_type 1 is a withdrawal (its channel, amount and fee), 2 a sale (its game,
            // goods and fee), 3 a purchase
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("title", row.get("trade_name"));
            detail.put("create_time", date(num(row.get("pay_time"))));
            detail.put("approve_time", date(num(row.get("pay_time"))));
            detail.put("game_name", row.get("game_name"));
            detail.put("game_logo", row.get("game_logo"));
            detail.put("server_name", row.get("server_name"));
            detail.put("goods_type", row.get("goods_type"));
            detail.put("goods_number", row.get("goods_number"));
            detail.put("content", row.get("props_name"));
            detail.put("pay_order", row.get("pay_order") == null ? row.get("id") : row.get("pay_order"));
            detail.put("pay_money", row.get("pay_amount"));
            detail.put("real_money", row.get("pay_amount"));
            detail.put("find_channel", row.get("find_channel"));
            detail.put("find_money", money(Math.abs(Double.parseDouble(String.valueOf(row.get("pay_amount"))))));
            detail.put("charge_money", row.get("charge_money"));
            detail.put("order_status", num(row.get("trade_type")) == 1 ? "提现成功" : "已完成");
            detail.put("tips", "");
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
            // the face value the screen shows (its bean reads it from balance_id)
            detail.put("balance_id", money(order.get("amount")));
            detail.put("pay_amount", money(order.get("amount")));
            detail.put("pay_type", payTypeCode(num(order.get("pay_way"))));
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

    /** The order detail's pay_type: 1 Alipay, 2 WeChat, 0 box coins; -1 for a way it has no code for. */
    private static int payTypeCode(long payWay) {
        switch ((int) payWay) {
            case 1:
            case 2:
                return (int) payWay;
            case 4:
                return 0;
            default:
                return -1;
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

    /*------------------------------------------------------------------------------ withdraw */

    /** The user's withdraw state: income (in cents) to withdraw, the rules, unread records. */
    private Object extractInfo(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> rules = obj(money(), "withdraw");
            List<Map<String, Object>> mine = where(rows(money(), "extracts"), "uid", user.uid);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", user.uid);
            data.put("type", request.num("type", 2));
            long pending = 0;
            boolean unread = false;
            boolean open = false;
            for (Map<String, Object> row : mine) {
                if (num(row.get("status")) == 0) {
                    pending += (long) (Double.parseDouble(String.valueOf(row.get("total_extract_money"))) * 100);
                    open |= num(row.get("type")) == request.num("type", 2);
                }
                unread |= num(row.get("is_read")) == 0;
            }
            data.put("extract_info", pending);
            data.put("trade_coin", user.num("income") * 100);
            data.put("min_extarct_ratio", rules.get("ratio"));
            data.put("min_extract_money", rules.get("min_money"));
            data.put("min_extarct_charge", String.valueOf(rules.get("min_charge")));
            data.put("explain", rules.get("explain"));
            data.put("is_no_audit", open ? 1 : 0);
            data.put("close_money_pay", 0);
            data.put("close_money_extract", 0);
            data.put("is_read", unread ? 0 : 1);
            return ok(data);
        }
    }

    /**
     * An application to withdraw income (type 2) or box coins (type 1) to an Alipay account:
     * refused beyond what the user holds or below the minimum; the amount is held until the
     * application is revoked.
     */
    private Object extractApply(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        // to an Alipay account (extract_type 1) or to box coins (2), which takes no account
        Map<String, Object> missing = request.num("extract_type", 1) == 1
                ? missing(request, "type", "money", "alipay_account") : missing(request, "type", "money");
        if (missing != null) {
            return missing;
        }
        long yuan = request.num("money", 0);
        String field = request.num("type", 2) == 1 ? "coins" : "income";
        synchronized (store) {
            Map<String, Object> rules = obj(money(), "withdraw");
            if (yuan < num(rules.get("min_money"))) {
                return fail(NOT_ENOUGH, "at least " + rules.get("min_money") + " yuan");
            }
            if (yuan > user.num(field)) {
                return fail(NOT_ENOUGH, "coins".equals(field) ? "not enough box coins" : "not enough income");
            }
            user.set(field, user.num(field) - yuan);
            double charge = Math.max(yuan * num(rules.get("ratio")) / 100.0,
                    Double.parseDouble(String.valueOf(rules.get("min_charge"))));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", (int) store.nextId());
            row.put("uid", user.uid);
            row.put("order_id", "EX" + store.nextId());
            row.put("account", user.str("account"));
            row.put("alipay_account", request.str("alipay_account"));
            row.put("total_extract_money", money(yuan));
            row.put("extarct_charge_money", money(charge));
            row.put("extract_money", money(Math.max(0, yuan - charge)));
            row.put("type", (int) request.num("type", 2));
            row.put("extract_type", (int) request.num("extract_type", 1));
            row.put("status", 0);
            row.put("payment_status", 0);
            row.put("tips", "");
            row.put("apply_time", now());
            row.put("payment_time", 0);
            row.put("is_read", 1);
            rows(money(), "extracts").add(0, row);
            Map<String, Object> data = new LinkedHashMap<>(row);
            data.put("status", "0");
            return ok(data);
        }
    }

    private Object extractList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> mine = where(rows(money(), "extracts"), "uid", user.uid);
            if (request.has("type")) {
                mine = where(mine, "type", request.num("type", 2));
            }
            if (request.has("extract_type")) {
                mine = where(mine, "extract_type", request.num("extract_type", 1));
            }
            return ok(paged(mine, request, 10));
        }
    }

    /** Revokes a pending application: the held amount goes back. */
    private Object extractBack(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "extract_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> row = first(where(rows(money(), "extracts"), "uid", user.uid), "id", request.str("extract_id"));
            if (row == null || num(row.get("status")) != 0) {
                return fail(NOT_FOUND, "no pending application");
            }
            row.put("status", 3);
            row.put("payment_status", 5);
            String field = num(row.get("type")) == 1 ? "coins" : "income";
            user.set(field, user.num(field) + (long) Double.parseDouble(String.valueOf(row.get("total_extract_money"))));
            return ok(null);
        }
    }

    private Object extractRead(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            for (Map<String, Object> row : where(rows(money(), "extracts"), "uid", user.uid)) {
                row.put("is_read", 1);
            }
            return ok(null);
        }
    }

    /*----------------------------------------------------------------------------------- VIP */

    private static boolean isVip(Store.User user) {
        return user.num("vip") > 0 && (user.num("vip_end") == 0 || user.num("vip_end") > now());
    }

    private Object vipHome(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> vip = obj(money(), "vip");
            Map<String, Object> data = new LinkedHashMap<>(vip);
            data.remove("sign_rewards");
            boolean member = isVip(user);
            data.put("vip_state", member ? 1 : 0);
            data.put("begin_date", member ? date(user.num("vip_begin")).substring(0, 10) : "");
            data.put("end_date", member && user.num("vip_end") > 0 ? date(user.num("vip_end")).substring(0, 10) : "");
            data.put("vip_end_ts", user.num("vip_end"));
            data.put("vip_date", data.get("end_date"));
            List<Object> signs = new ArrayList<>();
            List<Map<String, Object>> rewards = rows(vip, "sign_rewards");
            List<Map<String, Object>> mine = where(rows(money(), "vip_signs"), "uid", user.uid);
            for (int i = 0; i < rewards.size(); i++) {
                Map<String, Object> reward = rewards.get(i);
                signs.add(row("amount", reward.get("amount"), "describe", reward.get("describe"),
                        "state", i < mine.size() ? 1 : 0, "ticketMoney", reward.get("amount")));
            }
            data.put("sign_list", signs);
            data.put("rights_count", rows(vip, "rights_list").size());
            return ok(data);
        }
    }

    /** A member's daily sign-in: the next reward of the week in points, once a day. */
    private Object vipSign(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            if (!isVip(user)) {
                return fail(NOT_VIP, "sign-in is for members");
            }
            List<Map<String, Object>> mine = where(rows(money(), "vip_signs"), "uid", user.uid);
            if (first(mine, "day", today()) != null) {
                return fail(ALREADY, "already signed in today");
            }
            List<Map<String, Object>> rewards = rows(obj(money(), "vip"), "sign_rewards");
            Map<String, Object> reward = rewards.get(mine.size() % rewards.size());
            rows(money(), "vip_signs").add(row("uid", user.uid, "day", today()));
            addPoints(user, num(reward.get("amount")), "会员签到", "");
            return ok(row("amount", reward.get("amount")));
        }
    }

    /** Whether the VIP order is paid (only a test's own markPaid makes it so); a paid order makes the user a member. */
    private Object vipCheckOrder(Request request) {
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
            if (order == null || num(order.get("uid")) != user.uid || !"vip".equals(order.get("kind"))) {
                return fail(NOT_FOUND, "no such order");
            }
            if (!Boolean.TRUE.equals(order.get("paid"))) {
                return fail(NOT_PAID, "order not paid");
            }
            settle(order);
            return ok(null);
        }
    }

    /** An exchange code: only codes the store holds count (none in the seed). */
    private Object vipExchange(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "code");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> code = first(rows(money(), "vip_codes"), "code", request.str("code"));
            if (code == null || code.get("used_by") != null) {
                return fail(NOT_FOUND, "invalid exchange code");
            }
            code.put("used_by", user.uid);
            long from = Math.max(now(), user.num("vip_end"));
            user.set("vip_begin", isVip(user) ? user.num("vip_begin") : now());
            user.set("vip", 1);
            user.set("vip_end", from + num(code.get("days")) * 86400);
            return ok(null);
        }
    }

    private Object vipBuyRecord(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : store.orders(user.uid, "vip")) {
            if (Boolean.TRUE.equals(order.get("paid"))) {
                list.add(row("order_no", order.get("order_no"), "pay_amount", money(order.get("amount")),
                        "pay_time", date(num(order.get("time"))), "pay_way", payWayName(num(order.get("pay_way")))));
            }
        }
        long page = Math.max(1, request.num("next_page", 1));
        List<Map<String, Object>> rows = page(list, page, 10);
        return ok(row("is_end", page * 10 >= list.size(), "list", rows, "next_page", page + 1));
    }

    /*--------------------------------------------------------------------- red-envelope tasks */

    /** The red-envelope task groups, with what the user received of each. */
    private Object redTaskList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> received = where(rows(money(), "red_log"), "uid", user.uid);
            long total = 0;
            for (Map<String, Object> row : received) {
                total += num(row.get("num"));
            }
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> group : rows(money(), "red_tasks")) {
                List<Object> tasks = new ArrayList<>();
                for (Map<String, Object> task : rows(group, "list")) {
                    Map<String, Object> row = new LinkedHashMap<>(task);
                    row.put("receive_num", where(received, "red_task_id", task.get("id")).size());
                    tasks.add(row);
                }
                groups.add(row("id", String.valueOf(group.get("id")), "name", group.get("name"), "list", tasks));
            }
            return ok(row("list", groups, "user_red_count", money(total / 100.0)));
        }
    }

    /** What the user received of the red-envelope tasks, latest first. */
    private Object redNumList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            return ok(paged(where(rows(money(), "red_log"), "uid", user.uid), request, 10));
        }
    }

    /*------------------------------------------------------------------------------- coupons */

    private Map<String, Object> couponWallet(Store.User user) {
        Map<String, Object> wallet = first(rows(money(), "universal_coupons"), "uid", user.uid);
        if (wallet == null) {
            wallet = row("uid", user.uid, "balance", 0);
            rows(money(), "universal_coupons").add(wallet);
        }
        return wallet;
    }

    /** The user's universal-coupon balance and the games it recharges, by tag or name. */
    private Object couponPage(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> wallet = couponWallet(user);
            List<Object> games = new ArrayList<>();
            for (Map<String, Object> game : rows(obj(money(), "coupon"), "games")) {
                if (request.has("game_tag_id") && request.num("game_tag_id", 0) != 0
                        && num(game.get("game_tag_id")) != request.num("game_tag_id", 0)) {
                    continue;
                }
                Map<String, Object> stored = store.game(String.valueOf(game.get("game_id")));
                String name = stored == null ? "" : String.valueOf(stored.get("game_name"));
                if (request.has("game_name") && !name.contains(request.str("game_name"))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(game);
                row.put("game_name", name);
                row.put("game_logo_url", stored == null ? "" : request.absolute((String) stored.get("game_logo")));
                row.put("recharged_amount", money(rechargedToday(user, game.get("game_id"))));
                games.add(row);
            }
            return ok(row("balance", money(num(wallet.get("balance"))), "game_list", games,
                    "rad_tip", obj(money(), "coupon").get("tip")));
        }
    }

    private long rechargedToday(Store.User user, Object gameId) {
        long sum = 0;
        for (Map<String, Object> row : where(where(rows(money(), "coupon_log"), "uid", user.uid), "game_id", gameId)) {
            if (today().equals(row.get("day")) && num(row.get("amount")) < 0) {
                sum -= num(row.get("amount"));
            }
        }
        return sum;
    }

    private Object couponGameTags(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            return ok(rows(obj(money(), "coupon"), "tags"));
        }
    }

    /**
     * A game recharge paid with the universal coupon: refused beyond the coupon balance or the
     * game's daily limit.
     */
    private Object couponRecharge(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "pay_amount", "box_game_id", "server_id", "role_id");
        if (missing != null) {
            return missing;
        }
        long amount = request.num("pay_amount", 0);
        synchronized (store) {
            Map<String, Object> game = first(rows(obj(money(), "coupon"), "games"), "game_id", request.str("box_game_id"));
            if (game == null) {
                return fail(NOT_FOUND, "the coupon does not recharge this game");
            }
            Map<String, Object> wallet = couponWallet(user);
            if (amount <= 0 || amount > num(wallet.get("balance"))) {
                return fail(OVER_LIMIT, "not enough coupon balance");
            }
            if (rechargedToday(user, game.get("game_id")) + amount > num(game.get("daily_recharge_top"))) {
                return fail(OVER_LIMIT, "over today's limit for this game");
            }
            wallet.put("balance", num(wallet.get("balance")) - amount);
            Map<String, Object> stored = store.game(request.str("box_game_id"));
            rows(money(), "coupon_log").add(0, row("id", (int) store.nextId(), "uid", user.uid,
                    "game_id", game.get("game_id"), "day", today(), "amount", -amount,
                    "game_name", stored == null ? "" : stored.get("game_name"),
                    "server_name", request.str("server_name"), "role_name", request.str("role_name"),
                    "time", date(now()), "txt", request.str("balance_name")));
            return ok(row("balance", money(num(wallet.get("balance"))), "red_tip", "充值成功"));
        }
    }

    /** The universal coupon's ins and outs: type 0 all, 1 what came in, 2 what was spent. */
    private Object couponBalanceDetails(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> row : where(rows(money(), "coupon_log"), "uid", user.uid)) {
                long amount = num(row.get("amount"));
                if (request.num("type", 0) != 0 && request.num("type", 0) != (amount < 0 ? 2 : 1)) {
                    continue;
                }
                list.add(row("id", row.get("id"), "type", amount < 0 ? 2 : 1, "time", row.get("time"),
                        "type_txt", amount < 0 ? "充值" : "获得", "amount", (amount < 0 ? "" : "+") + amount,
                        "game_name", row.get("game_name"), "server_name", row.get("server_name"),
                        "txt", row.get("txt"), "name", row.get("role_name")));
            }
        }
        long page = Math.max(1, request.num("next_page", 1));
        return ok(row("list", page(list, page, 10), "is_end", page * 10 >= list.size(), "next_page", page + 1));
    }

    /** The user's game coupons: usable ones, or (history) used and expired ones. */
    private Object gameCoupons(Request request, boolean history) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> coupon : where(rows(money(), "game_coupons"), "uid", user.uid)) {
                boolean usable = num(coupon.get("status")) == 0 && num(coupon.get("end_time")) > now();
                if (usable != history) {
                    list.add(gameCouponRow(request, coupon));
                }
            }
        }
        return ok(paged(list, request, 10));
    }

    private Map<String, Object> gameCouponRow(Request request, Map<String, Object> coupon) {
        Map<String, Object> row = new LinkedHashMap<>(coupon);
        Map<String, Object> game = store.game(String.valueOf(coupon.get("game_id")));
        row.put("game_id", num(coupon.get("game_id")));
        row.put("game_name", game == null ? "" : game.get("game_name"));
        row.put("game_logo", game == null ? "" : request.absolute((String) game.get("game_logo")));
        if (num(coupon.get("status")) == 0 && num(coupon.get("end_time")) <= now()) {
            row.put("status", 2);
        }
        return row;
    }

    /** Whether game coupons may recharge another account's role (status 0: yes). */
    private Object gameCouponConfig(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            return ok(row("status", num(obj(money(), "coupon").get("recharge_other"))));
        }
    }

    /** The user's usable coupons for the game (and, when the coupon names one, its server). */
    private Object gameCouponsToUse(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "game_id");
        if (missing != null) {
            return missing;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> coupon : where(where(rows(money(), "game_coupons"), "uid", user.uid), "game_id", request.str("game_id"))) {
                boolean serverOk = num(coupon.get("coupon_server")) == 0
                        || String.valueOf(coupon.get("coupon_server")).equals(request.str("server_id"));
                if (num(coupon.get("status")) == 0 && num(coupon.get("end_time")) > now() && serverOk) {
                    list.add(gameCouponRow(request, coupon));
                }
            }
        }
        return ok(list);
    }

    /**
     * Recharges a role with the chosen game coupons: each must be the user's, usable, for that
     * game and server; their face values must cover the price.
     */
    private Object gameCouponRecharge(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "coupon_ids", "box_game_id", "serverid", "roleid", "price");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            List<Map<String, Object>> chosen = new ArrayList<>();
            long value = 0;
            for (String id : request.str("coupon_ids").split(",")) {
                Map<String, Object> coupon = first(where(rows(money(), "game_coupons"), "uid", user.uid), "id", id.trim());
                if (coupon == null || num(coupon.get("status")) != 0 || num(coupon.get("end_time")) <= now()
                        || !String.valueOf(coupon.get("game_id")).equals(request.str("box_game_id"))
                        || (num(coupon.get("coupon_server")) != 0 && !String.valueOf(coupon.get("coupon_server")).equals(request.str("serverid")))) {
                    return fail(OVER_LIMIT, "coupon " + id.trim() + " cannot be used here");
                }
                chosen.add(coupon);
                value += num(coupon.get("coupon_price"));
            }
            if (value < request.num("price", 0)) {
                return fail(OVER_LIMIT, "the coupons do not cover the price");
            }
            for (Map<String, Object> coupon : chosen) {
                coupon.put("status", 1);
            }
            return ok(null);
        }
    }

    /*-------------------------------------------------------------------------- points mall */

    /** Adds (or with a negative amount takes) points and logs it: how (type) and for what (remark). */
    private void addPoints(Store.User user, long amount, String type, String remark) {
        long before = user.num("points");
        user.set("points", before + amount);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", (int) store.nextId());
        row.put("user_id", user.uid);
        row.put("before_score", String.valueOf(before));
        row.put("after_score", String.valueOf(before + amount));
        row.put("score_num", (amount >= 0 ? "+" : "") + amount);
        row.put("create_time", date(now()));
        row.put("remark", remark);
        row.put("status", "1");
        row.put("type", type);
        rows(money(), "score_log").add(0, row);
    }

    private Object mallBanners(Request request) {
        List<Object> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> banner : rows(obj(money(), "mall"), "banners")) {
                Map<String, Object> row = new LinkedHashMap<>(banner);
                row.put("banner_img", request.absolute((String) banner.get("banner_img")));
                list.add(row);
            }
        }
        return ok(list);
    }

    private Map<String, Object> goodsRow(Request request, Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>(goods);
        row.put("show_img", request.absolute((String) goods.get("show_img")));
        row.put("head_img", request.absolute((String) goods.get("show_img")));
        return row;
    }

    private Object mallGoods(Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> goods : rows(obj(money(), "mall"), "goods")) {
                list.add(goodsRow(request, goods));
            }
        }
        return ok(paged(list, request, 10));
    }

    /** The points rule and the user's points. */
    private Object mallScoreRule(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            return ok(row("score_rule", obj(obj(money(), "mall"), "score_rule"), "userScore", String.valueOf(user.num("points"))));
        }
    }

    private Object mallGoodsDetail(Request request) {
        Map<String, Object> missing = missing(request, "goods_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> goods = first(rows(obj(money(), "mall"), "goods"), "id", request.str("goods_id"));
            if (goods == null) {
                return fail(NOT_FOUND, "no such goods");
            }
            Map<String, Object> row = goodsRow(request, goods);
            Store.User user = request.user();
            row.put("button", num(goods.get("stock")) > 0 ? 1 : 0);
            return ok(row);
        }
    }

    /**
     * Exchanges goods for points: refused when the user has too few points or the goods are out
     * of stock; the points are deducted here.
     */
    private Object mallExchange(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "goods_id");
        if (missing != null) {
            return missing;
        }
        long count = Math.max(1, request.num("goods_num", 1));
        synchronized (store) {
            Map<String, Object> goods = first(rows(obj(money(), "mall"), "goods"), "id", request.str("goods_id"));
            if (goods == null) {
                return fail(NOT_FOUND, "no such goods");
            }
            if (num(goods.get("stock")) < count) {
                return fail(NOT_ENOUGH, "out of stock");
            }
            long cost = num(goods.get("points")) * count;
            if (user.num("points") < cost) {
                return fail(NOT_ENOUGH, "not enough points");
            }
            // the limits the goods page shows (0: none): for all users a day, for the user a day,
            // a week and in all
            List<Map<String, Object>> exchanged = where(rows(money(), "exchanges"), "goods_id", goods.get("id"));
            List<Map<String, Object>> mine = where(exchanged, "user_id", user.uid);
            String weekAgo = date(now() - 7 * 86400L);
            if (over(goods, "goods_day_exchange", since(exchanged, today()), count)
                    || over(goods, "day_exchange", since(mine, today()), count)
                    || over(goods, "week_exchange", since(mine, weekAgo), count)
                    || over(goods, "total_exchange", since(mine, ""), count)) {
                return fail(OVER_LIMIT, "over the exchange limit of these goods");
            }
            goods.put("stock", num(goods.get("stock")) - count);
            addPoints(user, -cost, "兑换", String.valueOf(goods.get("title")));
            Map<String, Object> exchange = new LinkedHashMap<>();
            exchange.put("id", (int) store.nextId());
            exchange.put("user_id", user.uid);
            exchange.put("account", user.str("account"));
            exchange.put("order_num", "PM" + store.nextId());
            exchange.put("goods_id", num(goods.get("id")));
            exchange.put("goods_name", goods.get("title"));
            exchange.put("goods_image", request.absolute((String) goods.get("show_img")));
            exchange.put("goods_num", count);
            exchange.put("goods_price", String.valueOf(cost));
            exchange.put("goods_type", num(goods.get("goods_type")));
            exchange.put("mobile", request.str("mobile"));
            exchange.put("qq_account", request.str("qq_account"));
            exchange.put("wechat", request.str("wx"));
            exchange.put("create_time", date(now()));
            exchange.put("end_time", "");
            exchange.put("status", "待发放");
            exchange.put("remark", "");
            exchange.put("is_del", 0);
            exchange.put("operation_user_account", "");
            exchange.put("operation_user_id", "");
            rows(money(), "exchanges").add(0, exchange);
            return ok(row("exchange_id", exchange.get("id")));
        }
    }

    /** How many goods the exchanges made from that time on ("yyyy-MM-dd..." text) hold. */
    private static long since(List<Map<String, Object>> exchanges, String from) {
        long count = 0;
        for (Map<String, Object> exchange : exchanges) {
            if (String.valueOf(exchange.get("create_time")).compareTo(from) >= 0) {
                count += num(exchange.get("goods_num"));
            }
        }
        return count;
    }

    /** Whether count more goods pass the goods' limit of that name (0: no limit). */
    private static boolean over(Map<String, Object> goods, String limit, long made, long count) {
        long most = num(goods.get(limit));
        return most > 0 && made + count > most;
    }

    private Object mallScoreLog(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> data = paged(where(rows(money(), "score_log"), "user_id", user.uid), request, 10);
            data.put("per_page", String.valueOf(data.get("per_page")));
            return ok(data);
        }
    }

    private Object mallExchangeLog(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> data = paged(where(rows(money(), "exchanges"), "user_id", user.uid), request, 10);
            data.put("per_page", String.valueOf(data.get("per_page")));
            return ok(data);
        }
    }

    private Object mallExchangeDetail(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "exchange_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> row = first(where(rows(money(), "exchanges"), "user_id", user.uid), "id", request.str("exchange_id"));
            return row == null ? fail(NOT_FOUND, "no such exchange") : ok(row);
        }
    }

    /*-------------------------------------------------------------------------------- credit */

    /** A credit log row's text (the row shows it): the signed amount and what it was for. */
    private static String creditDesc(long score, String what) {
        return (score >= 0 ? "+" : "") + score + " (" + what + ")";
    }

    /** Adds credit for a credit rule, and logs it. */
    private void addCredit(Store.User user, Map<String, Object> rule, String desc) {
        user.set("credit", user.num("credit") + num(rule.get("credit_score")));
        rows(money(), "credit_log").add(0, row("id", (int) store.nextId(), "user_id", user.uid, "type", 1,
                "score", num(rule.get("credit_score")), "add_time", now(), "credit_day_rule_id", num(rule.get("id")),
                "credit_day_rule_title", rule.get("name"), "desc", creditDesc(num(rule.get("credit_score")), desc), "day", today()));
    }

    private Object creditIndex(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> credit = obj(money(), "credit");
            List<Object> tasks = new ArrayList<>();
            List<Map<String, Object>> log = where(rows(money(), "credit_log"), "user_id", user.uid);
            for (Map<String, Object> rule : rows(credit, "rules")) {
                Map<String, Object> row = new LinkedHashMap<>(rule);
                row.put("credit_count", where(where(log, "credit_day_rule_id", rule.get("id")), "day", today()).size());
                tasks.add(row);
            }
            long score = user.num("credit");
            String level = "";
            for (Map<String, Object> band : rows(credit, "levels")) {
                if (score >= num(band.get("from"))) {
                    level = String.valueOf(band.get("name"));
                }
            }
            return ok(row("data", row("credit_score", score, "max_credit", credit.get("max"), "credit_level_txt", level),
                    "list", tasks));
        }
    }

    private Object creditLog(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            return ok(paged(where(rows(money(), "credit_log"), "user_id", user.uid), request, 10));
        }
    }

    private Object creditDesc(Request request) {
        synchronized (store) {
            return ok(obj(money(), "credit").get("desc"));
        }
    }

    /*----------------------------------------------------------------------------- task hall */

    /** The user's state of a task (absent: not drawn). */
    private Map<String, Object> userTask(Store.User user, Object taskId) {
        return first(where(rows(money(), "user_tasks"), "uid", user.uid), "taskid", taskId);
    }

    /** A task row as the app reads it, with the user's state (-1 not drawn). */
    private Map<String, Object> taskRow(Request request, Store.User user, Map<String, Object> task) {
        Map<String, Object> row = new LinkedHashMap<>(task);
        Map<String, Object> game = store.game(String.valueOf(task.get("game_id")));
        Map<String, Object> mine = user == null ? null : userTask(user, task.get("taskid"));
        long taken = where(rows(money(), "user_tasks"), "taskid", task.get("taskid")).size();
        row.put("id", num(task.get("taskid")));
        row.put("game_id", num(task.get("game_id")));
        row.put("task_game_name", game == null ? "" : game.get("game_name"));
        row.put("game_logo", game == null ? "" : request.absolute((String) game.get("game_logo")));
        row.put("get_task_num", taken);
        row.put("is_surplus", taken >= num(task.get("task_num")) ? 1 : 0);
        row.put("task_state", mine == null ? -1 : num(mine.get("task_state")));
        row.put("task_draw_stime", mine == null ? 0 : num(mine.get("draw_time")));
        row.put("task_can_finish_time", mine == null ? 0 : num(mine.get("draw_time")) + num(task.get("limit_hours")) * 3600);
        row.put("task_finish_time", mine == null ? 0 : num(mine.get("finish_time")));
        return row;
    }

    /** Tasks grouped by game, games in the order given, skipping those already shown. */
    private List<Map<String, Object>> taskGames(Request request, Store.User user, List<Map<String, Object>> tasks) {
        Map<String, Map<String, Object>> games = new LinkedHashMap<>();
        for (Map<String, Object> task : tasks) {
            String gameId = String.valueOf(task.get("game_id"));
            Map<String, Object> group = games.get(gameId);
            if (group == null) {
                Map<String, Object> game = store.game(gameId);
                group = row("game_id", num(gameId), "game_name", game == null ? "" : game.get("game_name"),
                        "game_logo", game == null ? "" : request.absolute((String) game.get("game_logo")),
                        "game_score", "9.0", "game_tags", "", "game_version_name", "", "task_list", new ArrayList<>());
                games.put(gameId, group);
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) group.get("task_list");
            list.add(taskRow(request, user, task));
        }
        return new ArrayList<>(games.values());
    }

    private Object taskList(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<String> shown = new ArrayList<>();
        for (String id : request.str("old_gameids").split(",")) {
            if (!id.trim().isEmpty()) {
                shown.add(id.trim());
            }
        }
        synchronized (store) {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> group : taskGames(request, user, rows(obj(money(), "tasks"), "list"))) {
                if (!shown.contains(String.valueOf(group.get("game_id")))) {
                    games.add(group);
                }
            }
            return ok(row("task_list", page(games, 1, 5)));
        }
    }

    private Object taskRule(Request request) {
        synchronized (store) {
            return ok(obj(money(), "tasks").get("rule"));
        }
    }

    private Object taskConfig(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> tasks = obj(money(), "tasks");
            return ok(row("deduct_credit_score", String.valueOf(tasks.get("draw_cost")),
                    "draw_min_credit_score", String.valueOf(tasks.get("draw_min_credit")),
                    "user_credit", String.valueOf(user.num("credit"))));
        }
    }

    /**
     * Draws a task: refused when every copy is taken (91001) or the user's credit is below the
     * minimum (91006); the draw costs credit.
     */
    private Object taskDraw(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "taskid");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> tasks = obj(money(), "tasks");
            Map<String, Object> task = first(rows(tasks, "list"), "taskid", request.str("taskid"));
            if (task == null) {
                return fail(NOT_FOUND, "no such task");
            }
            if (userTask(user, task.get("taskid")) != null) {
                return fail(ALREADY, "task already drawn");
            }
            if (where(rows(money(), "user_tasks"), "taskid", task.get("taskid")).size() >= num(task.get("task_num"))) {
                return fail(TASK_LOOT_ALL, "every copy of this task is taken");
            }
            if (user.num("credit") < num(tasks.get("draw_min_credit"))) {
                return fail(CREDIT_TOO_LOW, "not enough credit to draw a task");
            }
            user.set("credit", user.num("credit") - num(tasks.get("draw_cost")));
            rows(money(), "credit_log").add(0, row("id", (int) store.nextId(), "user_id", user.uid, "type", 2,
                    "score", -num(tasks.get("draw_cost")), "add_time", now(), "credit_day_rule_id", 0,
                    "credit_day_rule_title", "领取任务", "desc", creditDesc(-num(tasks.get("draw_cost")), String.valueOf(task.get("title"))), "day", today()));
            rows(money(), "user_tasks").add(row("uid", user.uid, "taskid", num(task.get("taskid")),
                    "task_state", 0, "draw_time", now(), "finish_time", 0));
            return ok(null);
        }
    }

    /**
     * The user's progress on a task; a finished task (state 1) pays its bonus here, once (the
     * game coupon of its bonus_info, and points), with the credit of the task rule, and becomes
     * state 3.
     */
    private Object taskBonus(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "taskid");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> tasks = obj(money(), "tasks");
            Map<String, Object> task = first(rows(tasks, "list"), "taskid", request.str("taskid"));
            Map<String, Object> mine = task == null ? null : userTask(user, task.get("taskid"));
            if (mine == null) {
                return fail(NOT_FOUND, "task not drawn");
            }
            boolean sent = false;
            if (num(mine.get("task_state")) == 1) {
                mine.put("task_state", 3);
                addPoints(user, num(task.get("bonus_points")), "任务奖励", String.valueOf(task.get("title")));
                if (num(task.get("bonus_coupon")) > 0) {
                    rows(money(), "game_coupons").add(0, row("id", (int) store.nextId(), "uid", user.uid,
                            "coupon_id", 0, "coupon_name", task.get("bonus_coupon") + " yuan off",
                            "coupon_price", num(task.get("bonus_coupon")), "game_id", num(task.get("game_id")),
                            "coupon_server", num(task.get("server_id")), "coupon_server_name", task.get("server_name"),
                            "status", 0, "add_time", now(), "end_time", now() + 30L * 86400,
                            "taskid", num(task.get("taskid")), "task_detail_id", 0));
                }
                Map<String, Object> rule = first(rows(obj(money(), "credit"), "rules"), "id", tasks.get("credit_rule"));
                if (rule != null) {
                    addCredit(user, rule, String.valueOf(task.get("title")));
                }
                sent = true;
            }
            // the user's progress (the requirement itself is the task's task_info): none while
            // running, the whole requirement once finished
            boolean done = num(mine.get("task_state")) != 0;
            Map<String, Object> completed = new LinkedHashMap<>();
            completed.put("count_time", done ? String.valueOf(task.get("play_minutes")) : "0");
            completed.put("count_time_success", done ? 1 : 0);
            completed.put("level", done ? String.valueOf(task.get("level")) : "0");
            completed.put("level_success", done ? 1 : 0);
            completed.put("task_state", num(mine.get("task_state")));
            completed.put("send_user_success", sent ? 1 : 0);
            completed.put("bonus_state", num(mine.get("task_state")) == 3 ? 1 : 0);
            completed.put("task_finish_time", num(mine.get("finish_time")));
            completed.put("task_can_finish_time", num(mine.get("draw_time")) + num(task.get("limit_hours")) * 3600);
            return ok(row("completed_task", completed));
        }
    }

    /**
     * The user's drawn tasks by game; type 1 running ones (within the task's time limit), 2
     * finished ones, 3 expired ones (not finished within the limit), else all.
     */
    private Object myTasks(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        long type = request.num("type", 0);
        synchronized (store) {
            List<Map<String, Object>> drawn = new ArrayList<>();
            for (Map<String, Object> task : rows(obj(money(), "tasks"), "list")) {
                Map<String, Object> mine = userTask(user, task.get("taskid"));
                if (mine == null) {
                    continue;
                }
                long state = num(mine.get("task_state"));
                boolean expired = state == 0 && num(mine.get("draw_time")) + num(task.get("limit_hours")) * 3600 < now();
                if ((type == 1 && (state != 0 || expired)) || (type == 2 && state == 0) || (type == 3 && !expired)) {
                    continue;
                }
                drawn.add(task);
            }
            return ok(paged(taskGames(request, user, drawn), request, 10));
        }
    }

    private Object taskSearch(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        String name = request.str("game_name");
        synchronized (store) {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> group : taskGames(request, user, rows(obj(money(), "tasks"), "list"))) {
                if (String.valueOf(group.get("game_name")).toLowerCase().contains(name.toLowerCase())) {
                    games.add(group);
                }
            }
            return ok(row("task_list", games));
        }
    }
}
