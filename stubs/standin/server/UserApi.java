// Stand-in for the app's backend (not the real server): the user (issue: user centre, real-name and anchor verification, profile, follows and fans, messages, invites, sub-accounts, feedback) paths.
// The ID-card recognition of /auth/idcard is a plain stand-in for an OCR service: it cannot read
// the picture, so it reads a card as its holder's declared identity (the real name and ID number
// the user verified with /v2/Identify/index).
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user part's paths; its state lives in the store's "user" section (seed.json): profiles,
 * notice categories and seeded notices, anchor auth types and applications, recommended avatars,
 * provinces, invites and rewards, sub-accounts, feedback types and opinions, recognised ID cards.
 */
final class UserApi extends Api {

    /** The real name and ID number are not of a valid form. */
    static final int BAD_IDENTITY = 20041;
    /** The user is already verified. */
    static final int ALREADY_VERIFIED = 20042;
    /** A recognised card or an uploaded picture is unknown. */
    static final int NOT_RECOGNISED = 20043;
    /** A value is taken by another user or not allowed (account, nickname, follow). */
    static final int NOT_ALLOWED = 20044;

    /** The message categories of likes, follows and replies (the screens' delete-all ids). */
    static final int CATE_FOLLOW = 1001;
    static final int CATE_LIKE = 1002;
    static final int CATE_REPLY = 1003;

    UserApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        // user centre
        on("/v1/UserInfo/getByRefresh", this::profile);
        on("/v1/UserHomePage/data_summary_num", this::summary);
        on("/v1/QiYu/getUserGameInfo", this::serviceGameInfo);
        on("/user/v1/auth/info", this::authInfo);
        on("/user/v1/auth/status", this::authStatus);
        // real name and ID card
        on("/v1/Identify/findAntiText", r -> ok(section().get("identify_hint")));
        on("/v2/Identify/index", this::identify);
        on("/cdnapp/universalUpload.php", this::upload);
        on("/auth/idcard", this::recogniseCard);
        on("/v2/Identify/imgPersonal", this::identifyWithImages);
        // profile
        on("/v1/UserInfo/edit_profile", this::editProfile);
        on("/v1/UserInfo/update_account", this::updateAccount);
        on("/v1/UserInfo/head_img_upload", r -> uploadAvatar(r, "avatars"));
        on("/v1/UserInfo/head_image_recommend", this::recommendedAvatars);
        on("/v1/UserInfo/head_image_replace", this::replaceAvatar);
        on("/v1/UserInfo/province", r -> ok(row("province", section().get("provinces"))));
        // follows, fans, other users
        on("/v1/User/follows", r -> followPage(r, true));
        on("/v1/User/fans", r -> followPage(r, false));
        on("/v1/User/doFollow", this::doFollow);
        on("/v1/UserInfo/other_user_info", this::otherUserInfo);
        on("/v1/OtherUserPage/user_download_record", this::playedGames);
        on("/v1/OtherUserPage/other_user_comment", this::otherUserComments);
        on("/v1/OtherUserPage/reply_other_content", this::otherUserReplies);
        // messages
        on("/v1/Message/getMessageSort", this::messageSort);
        on("/v1/Message/thumbs_msg", r -> messagePage(r, "like"));
        on("/v1/Message/comment_msg", r -> messagePage(r, "reply"));
        on("/v1/Message/follow_msg", r -> messagePage(r, "follow"));
        on("/v1/Message/getUserNotice", this::noticePage);
        on("/v1/Message/delOneNotice", this::deleteMessage);
        on("/v1/Message/delUserNotice", this::deleteCategory);
        // anchor authentication
        on("/user/v1/auth/list", this::authTypes);
        on("/user/v1/auth/desc", this::authDesc);
        on("/user/v1/auth", this::authConditions);
        on("/user/v1/auth/apply", this::applyAuth);
        on("/user/v1/auth/apply_info", this::applyInfo);
        // invites
        on("/v1/userFission/homePage", this::inviteHome);
        on("/v1/userFission/rewardDetails", this::rewardDetails);
        on("/v1/userFission/inviteDetails", this::inviteDetails);
        // sub-accounts
        on("/v1/UserTrumpet/getList", this::trumpets);
        on("/v1/UserTrumpet/add", this::addTrumpet);
        on("/v1/UserTrumpet/editName", this::renameTrumpet);
        on("/v1/UserTrumpet/headUpload", r -> uploadAvatar(r, "trumpets"));
        // feedback
        on("/user/opinionConfig", r -> ok(section().get("opinion_types")));
        on("/user/opinion", this::opinion);
        seed();
    }

    /*------------------------------------------------------------------------------- helpers */

    private Map<String, Object> section() {
        return store.section("user");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) section().computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The part's rows of one user in a section object keyed by uid (created empty). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rowsOf(String name, int uid) {
        Map<String, Object> byUid = (Map<String, Object>) section().computeIfAbsent(name, k -> new LinkedHashMap<>());
        return (List<Map<String, Object>>) byUid.computeIfAbsent(String.valueOf(uid), k -> new ArrayList<>());
    }

    /** A live anchor (the live part's seed), whom users follow like users, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> anchor(int uid) {
        for (Map<String, Object> anchor : (List<Map<String, Object>>) store.section("live").getOrDefault("anchors", new ArrayList<>())) {
            if (integer(anchor.get("uid")) == uid) {
                return anchor;
            }
        }
        return null;
    }

    /** The part's own profile fields of a user (introduction, sex, birthday, region ...). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> profileOf(int uid) {
        Map<String, Object> byUid = (Map<String, Object>) section().computeIfAbsent("profiles", k -> new LinkedHashMap<>());
        return (Map<String, Object>) byUid.computeIfAbsent(String.valueOf(uid), k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> idCard(Store.User user) {
        Object card = user.get("id_card");
        return card instanceof Map ? (Map<String, Object>) card : null;
    }

    private static String time(Object seconds) {
        long s = seconds instanceof Number ? ((Number) seconds).longValue() : System.currentTimeMillis() / 1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(s * 1000));
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    private static int integer(Object value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "440101********1234": the first six and last four digits of an ID number. */
    static String masked(String idNumber) {
        if (idNumber.length() < 10) {
            return idNumber;
        }
        return idNumber.substring(0, 6) + "*".repeat(idNumber.length() - 10) + idNumber.substring(idNumber.length() - 4);
    }

    /**
     * A resident ID number: 18 characters, 17 digits and a check character (digit or X) that
     * matches the weighted sum of the digits, with a real birth date in digits 7..14.
     */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            format.setLenient(false);
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(id.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A page of rows in the {current_page, per_page, last_page, total, data} shape. */
    private static Map<String, Object> laravelPage(List<Map<String, Object>> rows, long page, long size) {
        long per = Math.max(size, 1);
        long current = Math.max(page, 1);
        return row("current_page", current, "per_page", per,
                "last_page", Math.max(1, (rows.size() + per - 1) / per), "total", rows.size(),
                "data", page(rows, current, per));
    }

    /**
     * A page in the next_page shape (lists, follows, rewards): the page asked (0 counts as 1) and
     * the number of the next page, 0 when this page is the last.
     */
    private static Map<String, Object> nextPage(List<Map<String, Object>> rows, long asked, long size, String listKey) {
        long current = Math.max(asked, 1);
        boolean more = current * size < rows.size();
        return row(listKey, page(rows, current, size), "next_page", more ? current + 1 : 0, "is_end", !more);
    }

    /** The user of the token, or of t_uid when the app names another one. */
    private Store.User target(Request request, String key) {
        if (request.has(key)) {
            return store.user((int) request.num(key, 0));
        }
        return request.user();
    }

    private String nickname(Store.User user) {
        return user.nickname == null ? user.str("account") : user.nickname;
    }

    /*----------------------------------------------------------------------------- user centre */

    private Object profile(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        return ok(row("userinfo", profileRow(request, user)));
    }

    private Map<String, Object> profileRow(Request request, Store.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> card = idCard(user);
        synchronized (store) {
            Map<String, Object> profile = profileOf(user.uid);
            info.put("id", user.uid);
            info.put("account", user.str("account"));
            info.put("nick_name", nickname(user));
            info.put("head_img", request.absolute(user.str("avatar")));
            info.put("phone", user.str("phone"));
            info.put("introduction", str(profile.get("introduction")));
            info.put("sex", integer(profile.get("sex")));
            info.put("birthday_time", str(profile.get("birthday_time")));
            info.put("province", integer(profile.get("province")));
            info.put("provinceName", str(profile.get("provinceName")));
            info.put("city", integer(profile.get("city")));
            info.put("cityName", str(profile.get("cityName")));
            // An account may be renamed once.
            info.put("update_status", Boolean.TRUE.equals(profile.get("account_renamed")) ? 0 : 1);
        }
        info.put("credit", user.num("credit"));
        info.put("gold", user.num("coins"));
        info.put("balance", user.num("balance"));
        info.put("auth_status", card == null ? 0 : 1);
        info.put("real_name", card == null ? "" : str(card.get("name")));
        info.put("idcard", card == null ? "" : masked(str(card.get("idcard"))));
        info.put("idcardmd5", card == null ? "" : md5(str(card.get("idcard")).toUpperCase()));
        return info;
    }

    private Object summary(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        int collects = store.collectedIds(user.uid, "post").size() + store.collectedIds(user.uid, "role").size();
        return ok(row("follows", store.followList(user.uid, true).size(),
                "fans", store.followList(user.uid, false).size(),
                "collects", collects, "collec_num", collects,
                "balance", user.num("balance"), "gold", user.num("coins")));
    }

    /** What customer service sees of the user's games: the last game played and the sub-accounts. */
    private Object serviceGameInfo(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> entries = new ArrayList<>();
        Map<String, Object> game = store.game(user.lastPlayGame);
        if (game != null) {
            entries.add(row("index", 1, "key", "last_game", "label", "Last game", "value", game.get("game_name")));
        }
        synchronized (store) {
            entries.add(row("index", 2, "key", "sub_accounts", "label", "Sub-accounts",
                    "value", String.valueOf(rowsOf("trumpets", user.uid).size())));
        }
        return ok(entries);
    }

    /*----------------------------------------------------------------------- real name, ID card */

    private Object identify(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "real_name", "idcard");
        if (missing != null) {
            return missing;
        }
        if (idCard(user) != null) {
            return fail(ALREADY_VERIFIED, "real name already verified");
        }
        String name = request.str("real_name");
        String number = request.str("idcard").toUpperCase();
        if (name.length() < 2 || name.length() > 20 || name.matches(".*\\d.*")) {
            return fail(BAD_IDENTITY, "the name is not a real name");
        }
        if (number.length() != 18) {
            return fail(BAD_IDENTITY, "an ID number has 18 characters");
        }
        if (!validIdNumber(number)) {
            return fail(BAD_IDENTITY, "the ID number is not valid");
        }
        user.set("id_card", new LinkedHashMap<>(row("name", name, "idcard", number)));
        return ok(null);
    }

    /** Keeps an uploaded file (module names the folder) and answers its URL. */
    private Object upload(Request request) {
        if (request.user() == null) {
            return notLoggedIn();
        }
        Request.Upload file = request.uploads.get("file");
        if (file == null) {
            return fail(StandinServer.MISSING_PARAM, "file is required");
        }
        String folder = request.has("module") ? request.str("module").replaceAll("[^A-Za-z0-9_-]", "") : "upload";
        String path = store.keepFile(folder, file.filename, file.bytes, file.type);
        return ok(row("info", row("url", request.absolute(path))));
    }

    /**
     * Recognises an uploaded card picture: type 1 is the front (name and number), 2 the back.
     * The stand-in reads the card as its holder's declared identity; a user who declared none has
     * a card it cannot read.
     */
    private Object recogniseCard(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "type", "idcard_front");
        if (missing != null) {
            return missing;
        }
        String url = request.str("idcard_front");
        String path = url.contains("://") ? url.substring(url.indexOf('/', url.indexOf("://") + 3)) : url;
        if (store.file(path) == null) {
            return fail(NOT_RECOGNISED, "the picture was not uploaded");
        }
        int type = (int) request.num("type", 0);
        Map<String, Object> card = idCard(user);
        if (type != 1 && type != 2 || card == null) {
            return fail(NOT_RECOGNISED, "the ID card could not be read");
        }
        String id = String.valueOf(store.nextId());
        Map<String, Object> info = type == 1
                ? row("name", card.get("name"), "idcard", card.get("idcard"))
                : row("authority", "Public Security Bureau", "timelimit", "long-term");
        synchronized (store) {
            list("recognised").add(new LinkedHashMap<>(row("id", id, "uid", user.uid, "type", type, "url", path,
                    "name", card.get("name"), "idcard", card.get("idcard"))));
        }
        return ok(row("id", id, "info", info));
    }

    private Map<String, Object> recognised(int uid, String id, int type) {
        synchronized (store) {
            for (Map<String, Object> card : list("recognised")) {
                if (card.get("id").equals(id) && integer(card.get("uid")) == uid && integer(card.get("type")) == type) {
                    return card;
                }
            }
        }
        return null;
    }

    /** Completes the verification with both recognised sides of the card. */
    private Object identifyWithImages(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "front_id", "back_id", "idcard_front", "idcard_back");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> front = recognised(user.uid, request.str("front_id"), 1);
        Map<String, Object> back = recognised(user.uid, request.str("back_id"), 2);
        if (front == null || back == null) {
            return fail(NOT_RECOGNISED, "both sides of the ID card must be recognised");
        }
        user.set("id_card", new LinkedHashMap<>(row("name", front.get("name"), "idcard", front.get("idcard"),
                "front", front.get("url"), "back", back.get("url"))));
        return ok(null);
    }

    /*-------------------------------------------------------------------------------- profile */

    private Object editProfile(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (request.params.containsKey("nick_name")) {
            String nickname = request.str("nick_name");
            if (nickname.isEmpty() || nickname.length() > 14) {
                return fail(NOT_ALLOWED, "a nickname has 1 to 14 characters");
            }
            user.nickname = nickname;
            user.set("nickname", nickname);
        }
        synchronized (store) {
            Map<String, Object> profile = profileOf(user.uid);
            if (request.params.containsKey("introduction")) {
                profile.put("introduction", request.str("introduction"));
            }
            if (request.has("sex")) {
                profile.put("sex", request.num("sex", 0) == 1 ? 1 : 0);
            }
            if (request.has("birthday_time")) {
                profile.put("birthday_time", request.str("birthday_time"));
            }
            if (request.has("province") && request.has("city")) {
                Map<String, Object> province = region(list("provinces"), request.num("province", 0));
                Map<String, Object> city = province == null ? null
                        : region(castList(province.get("city")), request.num("city", 0));
                if (city == null) {
                    return fail(NOT_ALLOWED, "no such province and city");
                }
                profile.put("province", province.get("id"));
                profile.put("provinceName", province.get("name"));
                profile.put("city", city.get("id"));
                profile.put("cityName", city.get("name"));
            }
        }
        return ok(null);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> castList(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    private static Map<String, Object> region(List<Map<String, Object>> regions, long id) {
        for (Map<String, Object> region : regions) {
            if (integer(region.get("id")) == id) {
                return region;
            }
        }
        return null;
    }

    private Object updateAccount(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "account");
        if (missing != null) {
            return missing;
        }
        String account = request.str("account");
        if (!account.matches("[A-Za-z0-9_]{6,20}")) {
            return fail(NOT_ALLOWED, "an account has 6 to 20 letters, digits or _");
        }
        synchronized (store) {
            Map<String, Object> profile = profileOf(user.uid);
            if (Boolean.TRUE.equals(profile.get("account_renamed"))) {
                return fail(NOT_ALLOWED, "the account can be changed only once");
            }
            Store.User holder = store.userBy("account", account);
            if (holder != null && holder != user) {
                return fail(NOT_ALLOWED, "the account is taken");
            }
            user.set("account", account);
            profile.put("account_renamed", true);
        }
        return ok(null);
    }

    /** file is the picture as base64 text (a PNG); it becomes the user's (or a sub-account's) photo. */
    private Object uploadAvatar(Request request, String folder) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "file");
        if (missing != null) {
            return missing;
        }
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(request.str("file"));
        } catch (IllegalArgumentException e) {
            return fail(NOT_ALLOWED, "the picture is not base64");
        }
        String path = store.keepFile(folder, user.uid + ".png", bytes, "image/png");
        if ("avatars".equals(folder)) {
            user.set("avatar", path);
        }
        return ok(request.absolute(path));
    }

    private Object recommendedAvatars(Request request) {
        List<Map<String, Object>> photos = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> photo : list("recommended_avatars")) {
                photos.add(row("id", photo.get("id"), "name", photo.get("name"),
                        "head_img", request.absolute(str(photo.get("head_img")))));
            }
        }
        return ok(row("headImgList", photos));
    }

    private Object replaceAvatar(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "img_id");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> photo = region(list("recommended_avatars"), request.num("img_id", 0));
            if (photo == null) {
                return fail(NOT_ALLOWED, "no such photo");
            }
            user.set("avatar", photo.get("head_img"));
        }
        return ok(null);
    }

    /*-------------------------------------------------------------- follows, fans, other users */

    private Object followPage(Request request, boolean outgoing) {
        Store.User viewer = request.user();
        Store.User owner = target(request, "t_uid");
        if (owner == null) {
            return viewer == null && !request.has("t_uid") ? notLoggedIn() : fail(NOT_ALLOWED, "no such user");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int uid : store.followList(owner.uid, outgoing)) {
            Store.User other = store.user(uid);
            Map<String, Object> anchor = other == null ? anchor(uid) : null;
            if (other == null && anchor == null) {
                continue;
            }
            String introduction;
            synchronized (store) {
                introduction = str((anchor != null ? anchor : profileOf(uid)).get("introduction"));
            }
            boolean followed = viewer != null && store.follows(viewer.uid, uid);
            rows.add(row("uid", uid, "nickname", anchor != null ? anchor.get("nickname") : nickname(other),
                    "head_img", request.absolute(anchor != null ? str(anchor.get("head_img")) : other.str("avatar")),
                    "introduction", introduction, "status", followed ? "1" : "0"));
        }
        return ok(nextPage(rows, request.num("next_page", 0), 10, "lists"));
    }

    /**
     * status "1" follows t_uid (a user or an anchor), "0" unfollows; a new follow tells the
     * followed user. The reply carries the new state as the fans list (status) and the
     * community's feed (follow_status) read it.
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
        Store.User other = store.user(to);
        if (other == null && anchor(to) == null || other == user) {
            return fail(NOT_ALLOWED, other == null ? "no such user" : "you cannot follow yourself");
        }
        boolean on = "1".equals(request.str("status"));
        if (store.follow(user.uid, to, on) && on && other != null) {
            store.addMessage(other.uid, "follow", user.uid, row("title", "New follower",
                    "content", nickname(user) + " followed you"));
        }
        return ok(row("status", on ? 1 : 0, "follow_status", on ? 1 : 0));
    }

    private Object otherUserInfo(Request request) {
        Map<String, Object> missing = missing(request, "uid");
        if (missing != null) {
            return missing;
        }
        Store.User other = store.user((int) request.num("uid", 0));
        if (other == null) {
            return fail(NOT_ALLOWED, "no such user");
        }
        Map<String, Object> info = profileRow(request, other);
        Map<String, Object> shown = new LinkedHashMap<>();
        for (String key : new String[]{"id", "account", "nick_name", "head_img", "sex", "province", "provinceName",
                "city", "cityName", "introduction"}) {
            shown.put(key, info.get(key));
        }
        return ok(shown);
    }

    /** The games another user played, latest first (the home part's played games). */
    @SuppressWarnings("unchecked")
    private Object playedGames(Request request) {
        Map<String, Object> missing = missing(request, "uid");
        if (missing != null) {
            return missing;
        }
        Store.User other = store.user((int) request.num("uid", 0));
        if (other == null) {
            return fail(NOT_ALLOWED, "no such user");
        }
        List<Map<String, Object>> games = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> play : played(other.uid)) {
                Map<String, Object> game = store.game(str(play.get("game_id")));
                if (game != null) {
                    games.add(row("box_game_id", integer(game.get("game_id")), "game_name", game.get("game_name"),
                            "game_logo_url", request.absolute(str(game.get("game_logo"))), "uid", other.uid,
                            "game_score", score(str(game.get("game_id"))),
                            "game_time", time(play.get("time")).substring(0, 10), "add_time", time(play.get("time"))));
                }
            }
        }
        return ok(row("gamedownload", laravelPage(games, request.num("page", 1), 10)));
    }

    /** The home part's played games of a user, latest first. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> played(int uid) {
        Object played = ((Map<String, Object>) store.section("home").getOrDefault("played", Map.of())).get(String.valueOf(uid));
        return played instanceof List ? (List<Map<String, Object>>) played : List.of();
    }

    /** The day a user first shows as playing a game, or "" when the user has not played it. */
    private String playedDay(int uid, Object gameId) {
        for (Map<String, Object> play : played(uid)) {
            if (str(play.get("game_id")).equals(str(gameId))) {
                return time(play.get("time")).substring(0, 10);
            }
        }
        return "";
    }

    /** A game's score as the home part gives it: its comments' average stars, out of 10. */
    @SuppressWarnings("unchecked")
    private String score(String gameId) {
        double sum = 0;
        int count = 0;
        for (Map<String, Object> comment : (List<Map<String, Object>>) store.section("home").getOrDefault("comments", List.of())) {
            if (str(comment.get("game_id")).equals(gameId)) {
                sum += integer(comment.get("stars"));
                count++;
            }
        }
        return String.format(java.util.Locale.ROOT, "%.1f", count == 0 ? 0 : 2 * sum / count);
    }

    /** Another user's game comments, latest first, read from the home part's comments. */
    @SuppressWarnings("unchecked")
    private Object otherUserComments(Request request) {
        Map<String, Object> missing = missing(request, "uid");
        if (missing != null) {
            return missing;
        }
        int uid = (int) request.num("uid", 0);
        Store.User author = store.user(uid);
        List<Map<String, Object>> comments = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> comment : (List<Map<String, Object>>) store.section("home")
                    .getOrDefault("comments", new ArrayList<>())) {
                Map<String, Object> game = store.game(str(comment.get("game_id")));
                if (integer(comment.get("uid")) == uid && game != null) {
                    comments.add(0, row("id", integer(comment.get("id")), "box_game_id", integer(game.get("game_id")),
                            "uid", uid, "game_name", game.get("game_name"), "user_name", author == null ? "" : nickname(author),
                            "content", str(comment.get("content")), "stars_score", integer(comment.get("stars")),
                            "game_time", playedDay(uid, game.get("game_id")), "praise_count", 0, "comment_num", 0,
                            "game_logo_url", request.absolute(str(game.get("game_logo"))), "add_times", str(comment.get("time"))));
                }
            }
        }
        return ok(row("commentData", laravelPage(comments, request.num("page", 1), request.num("size", 10))));
    }

    /** Another user's replies: the reply messages that user sent to others. */
    private Object otherUserReplies(Request request) {
        Map<String, Object> missing = missing(request, "uid");
        if (missing != null) {
            return missing;
        }
        int uid = (int) request.num("uid", 0);
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Store.User to : store.users()) {
            for (Map<String, Object> message : store.messages(to.uid, "reply")) {
                if (integer(message.get("from_uid")) == uid) {
                    Store.User from = store.user(uid);
                    replies.add(row("to_uid", to.uid, "to_user_name", nickname(to), "uid", uid,
                            "user_name", from == null ? "" : nickname(from),
                            "head_portrait", from == null ? "" : request.absolute(from.str("avatar")),
                            "content", str(message.getOrDefault("reply_content", message.get("content"))),
                            "comment_id", integer(message.get("comment_id")),
                            "comment_content", str(message.get("comment_content")),
                            "box_game_id", postGame(message.get("post_id")),
                            "time", time(message.get("time"))));
                }
            }
        }
        return ok(row("otherUserReply", laravelPage(replies, request.num("page", 1), 10)));
    }

    /** The game of the community that the post belongs to (the community part's seed), or 0. */
    @SuppressWarnings("unchecked")
    private int postGame(Object postId) {
        Map<String, Object> community = store.section("community");
        for (Map<String, Object> post : (List<Map<String, Object>>) community.getOrDefault("posts", new ArrayList<>())) {
            if (integer(post.get("id")) == integer(postId)) {
                for (Map<String, Object> c : (List<Map<String, Object>>) community.getOrDefault("communities", new ArrayList<>())) {
                    if (integer(c.get("id")) == integer(post.get("community_id"))) {
                        return integer(c.get("game_id"));
                    }
                }
            }
        }
        return 0;
    }

    /*------------------------------------------------------------------------------ messages */

    /**
     * The seed's follows (from, to) become follows with their follow messages, and its notices
     * messages of kind "notice" to their users.
     */
    private void seed() {
        for (Map<String, Object> follow : new ArrayList<>(list("follows"))) {
            Store.User from = store.user(integer(follow.get("from")));
            if (from != null && store.follow(from.uid, integer(follow.get("to")), true)) {
                store.addMessage(integer(follow.get("to")), "follow", from.uid, row("title", "New follower",
                        "content", nickname(from) + " followed you"));
            }
        }
        for (Map<String, Object> notice : new ArrayList<>(list("notices"))) {
            Map<String, Object> fields = new LinkedHashMap<>(notice);
            fields.remove("to_uid");
            store.addMessage(integer(notice.get("to_uid")), "notice", 0, fields);
        }
    }

    private static boolean unread(Map<String, Object> message) {
        return !Boolean.TRUE.equals(message.get("read"));
    }

    private Object messageSort(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        int likes = 0;
        int follows = 0;
        int replies = 0;
        List<Map<String, Object>> cates = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> message : store.messages(user.uid, null)) {
                if (unread(message)) {
                    likes += "like".equals(message.get("kind")) ? 1 : 0;
                    follows += "follow".equals(message.get("kind")) ? 1 : 0;
                    replies += "reply".equals(message.get("kind")) ? 1 : 0;
                }
            }
            for (Map<String, Object> cate : list("notice_cates")) {
                List<Map<String, Object>> notices = notices(user.uid, integer(cate.get("id")));
                int red = 0;
                for (Map<String, Object> notice : notices) {
                    red += unread(notice) ? 1 : 0;
                }
                Map<String, Object> latest = notices.isEmpty() ? null : notices.get(0);
                cates.add(row("id", cate.get("id"), "title", cate.get("title"),
                        "mobile_icon", request.absolute(str(cate.get("mobile_icon"))), "red", red,
                        "create_time", latest == null ? "" : time(latest.get("time")),
                        "msg_title", latest == null ? "" : str(latest.get("title"))));
            }
        }
        return ok(row("top_list", row("thumbs_num", likes, "follow_num", follows, "comment_num", replies),
                "cate_list", cates));
    }

    private List<Map<String, Object>> notices(int uid, int cateId) {
        List<Map<String, Object>> notices = new ArrayList<>();
        for (Map<String, Object> notice : store.messages(uid, "notice")) {
            if (integer(notice.get("cate_id")) == cateId) {
                notices.add(notice);
            }
        }
        return notices;
    }

    /** Likes, replies or follows the user got, latest first; the rows shown are marked read. */
    private Object messagePage(Request request, String kind) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            List<Map<String, Object>> messages = store.messages(user.uid, kind);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : messages) {
                rows.add(messageRow(request, user, message));
            }
            for (Map<String, Object> message : page(messages, request.num("page", 1), request.num("size", 10))) {
                message.put("read", true);
            }
            return ok(laravelPage(rows, request.num("page", 1), request.num("size", 10)));
        }
    }

    /**
     * One like, reply or follow as the screens read it; the community part's message fields
     * (post_id, post_title, post_content, comment_id, comment_content, parent_id, reply_content,
     * type, title, content) pass through.
     */
    private Map<String, Object> messageRow(Request request, Store.User user, Map<String, Object> message) {
        Store.User from = store.user(integer(message.get("from_uid")));
        String fromName = from == null ? "" : nickname(from);
        Map<String, Object> other = row("uid", from == null ? 0 : from.uid, "nick_name", fromName,
                "head_img", from == null ? "" : request.absolute(from.str("avatar")));
        if (!"follow".equals(message.get("kind"))) {
            int type = message.containsKey("type") ? integer(message.get("type"))
                    : integer(message.get("comment_id")) == 0 ? 1 : 2;
            other.put("msg_data", row("type", type, "my_uid", user.uid, "my_name", nickname(user),
                    "reply_uid", from == null ? 0 : from.uid, "reply_name", fromName,
                    "parent_id", integer(message.get("parent_id")),
                    "comment_id", integer(message.get("comment_id")),
                    "comment_content", str(message.get("comment_content")),
                    "reply_content", str(message.get("reply_content")),
                    "post_id", integer(message.get("post_id")),
                    "post_title", str(message.get("post_title")),
                    "post_content", str(message.get("post_content"))));
        }
        return row("id", message.get("id"), "title", str(message.get("title")),
                "content", str(message.get("content")), "mobile_time", time(message.get("time")),
                "create_time", time(message.get("time")), "other_content", other);
    }

    /**
     * Notices of a category; auth_status tells the links what the user's real-name state is:
     * 1 verified with card pictures, 2 verified by name and number only (pictures to add),
     * 0 not verified.
     */
    private Object noticePage(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "cate_id");
        if (missing != null) {
            return missing;
        }
        Map<String, Object> card = idCard(user);
        int authStatus = card == null ? 0 : card.containsKey("front") ? 1 : 2;
        synchronized (store) {
            List<Map<String, Object>> notices = notices(user.uid, (int) request.num("cate_id", 0));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> notice : notices) {
                rows.add(row("id", notice.get("id"), "type", integer(notice.get("cate_id")), "uid", String.valueOf(user.uid),
                        "title", str(notice.get("title")), "is_href", integer(notice.get("is_href")),
                        "content", str(notice.get("content")), "href_url", request.absolute(str(notice.get("href_url"))),
                        "tag_name", str(notice.get("tag_name")), "icon_url", request.absolute(str(notice.get("icon_url"))),
                        "is_read", unread(notice) ? 0 : 1, "mobile_time", time(notice.get("time")),
                        "auth_status", authStatus));
            }
            Map<String, Object> page = laravelPage(rows, request.num("page", 1), request.num("size", 10));
            for (Map<String, Object> notice : page(notices, request.num("page", 1), request.num("size", 10))) {
                notice.put("read", true);
            }
            return ok(page);
        }
    }

    private Object deleteMessage(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "id");
        if (missing != null) {
            return missing;
        }
        if (!store.removeMessage(user.uid, request.str("id"))) {
            return fail(NOT_ALLOWED, "no such message");
        }
        return ok(null);
    }

    /** Deletes every message of a category: 1001 follows, 1002 likes, 1003 replies, else notices. */
    private Object deleteCategory(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "cate_id");
        if (missing != null) {
            return missing;
        }
        int cate = (int) request.num("cate_id", 0);
        List<Map<String, Object>> doomed;
        synchronized (store) {
            doomed = cate == CATE_FOLLOW ? store.messages(user.uid, "follow")
                    : cate == CATE_LIKE ? store.messages(user.uid, "like")
                    : cate == CATE_REPLY ? store.messages(user.uid, "reply")
                    : notices(user.uid, cate);
            for (Map<String, Object> message : doomed) {
                store.removeMessage(user.uid, message.get("id"));
            }
        }
        return reply(StandinServer.OK, doomed.size() + " messages deleted", null);
    }

    /*-------------------------------------------------------------------- anchor authentication */

    private Map<String, Object> authType(long authId) {
        for (Map<String, Object> type : list("auth_types")) {
            if (integer(type.get("authId")) == authId) {
                return type;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> application(int uid) {
        Map<String, Object> byUid = (Map<String, Object>) section().computeIfAbsent("applications", k -> new LinkedHashMap<>());
        return (Map<String, Object>) byUid.get(String.valueOf(uid));
    }

    private Object authTypes(Request request) {
        List<Map<String, Object>> types = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> type : list("auth_types")) {
                types.add(row("authId", type.get("authId"), "name", type.get("name"),
                        "iconUrl", request.absolute(str(type.get("iconUrl")))));
            }
        }
        long size = request.num("size", 10);
        long page = Math.max(1, request.num("page", 1));
        return ok(row("data", page(types, page, size), "pageNo", page, "pageSize", size,
                "pageCount", Math.max(1, (types.size() + size - 1) / size), "total", types.size()));
    }

    /** The description page of an auth type; authId 0 (or none) is the general one. */
    private Object authDesc(Request request) {
        synchronized (store) {
            Map<String, Object> type = authType(request.num("authId", 0));
            return ok(type == null ? section().get("auth_desc") : type.get("desc"));
        }
    }

    /** The system conditions as they hold for the user, with the type's custom questions. */
    private List<Map<String, Object>> systemConditions(Store.User user) {
        Map<String, Object> card = idCard(user);
        List<Map<String, Object>> conditions = new ArrayList<>();
        conditions.add(row("id", "real_name", "title", "Real-name verified",
                "value", card == null ? "Not verified" : str(card.get("name")), "match", card != null));
        conditions.add(row("id", "phone", "title", "Phone bound",
                "value", user.str("phone").isEmpty() ? "Not bound" : user.str("phone").replaceAll("^(\\d{3})\\d*(\\d{4})$", "$1****$2"), "match", !user.str("phone").isEmpty()));
        return conditions;
    }

    private Object authConditions(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "authId");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            Map<String, Object> type = authType(request.num("authId", 0));
            if (type == null) {
                return fail(NOT_ALLOWED, "no such authentication");
            }
            return ok(row("authId", type.get("authId"), "systemConditions", systemConditions(user),
                    "customConditions", type.get("custom")));
        }
    }

    /**
     * An application is decided at once: every system condition must hold, every custom answer be
     * given within its length, and a custom condition with a minimum be a number reaching it.
     */
    @SuppressWarnings("unchecked")
    private Object applyAuth(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "authId");
        if (missing != null) {
            return missing;
        }
        Object given = request.params.get("customConditions");
        List<Map<String, Object>> answers = given instanceof List ? (List<Map<String, Object>>) given : new ArrayList<>();
        synchronized (store) {
            Map<String, Object> type = authType(request.num("authId", 0));
            if (type == null) {
                return fail(NOT_ALLOWED, "no such authentication");
            }
            Map<String, Object> previous = application(user.uid);
            if (previous != null && "2".equals(previous.get("status"))) {
                return fail(NOT_ALLOWED, "you are already authenticated");
            }
            List<Map<String, Object>> conditions = new ArrayList<>();
            List<String> failures = new ArrayList<>();
            for (Map<String, Object> condition : systemConditions(user)) {
                conditions.add(condition);
                if (!Boolean.TRUE.equals(condition.get("match"))) {
                    failures.add(condition.get("title") + " is required");
                }
            }
            for (Map<String, Object> custom : castList(type.get("custom"))) {
                String value = "";
                for (Map<String, Object> answer : answers) {
                    if (String.valueOf(custom.get("id")).equals(String.valueOf(answer.get("id")))) {
                        value = str(answer.get("value")).trim();
                    }
                }
                boolean match = !value.isEmpty() && value.length() <= integer(custom.get("maxLen"));
                if (!match) {
                    failures.add(custom.get("title") + " must be given, at most " + custom.get("maxLen") + " characters");
                } else if (custom.containsKey("min")) {
                    match = value.matches("\\d+") && Long.parseLong(value) >= integer(custom.get("min"));
                    if (!match) {
                        failures.add(custom.get("title") + " must be at least " + custom.get("min"));
                    }
                }
                conditions.add(row("id", custom.get("id"), "title", custom.get("title"), "value", value, "match", match));
            }
            Map<String, Object> applied = new LinkedHashMap<>(row("authId", type.get("authId"), "authName", type.get("name"),
                    "authConditions", conditions, "status", failures.isEmpty() ? "2" : "3",
                    "failReason", String.join("; ", failures)));
            ((Map<String, Object>) section().get("applications")).put(String.valueOf(user.uid), applied);
        }
        return ok(null);
    }

    private Object applyInfo(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> applied = application(user.uid);
            if (applied == null) {
                return fail(NOT_ALLOWED, "no application yet");
            }
            return ok(row("authId", applied.get("authId"), "authName", applied.get("authName"),
                    "authConditions", applied.get("authConditions"), "failReason", applied.get("failReason")));
        }
    }

    /** The user's authentication badge, once an application passed. */
    private Object authInfo(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> applied = application(user.uid);
            if (applied == null || !"2".equals(applied.get("status"))) {
                return ok(row("hasAuth", false));
            }
            Map<String, Object> type = authType(integer(applied.get("authId")));
            return ok(row("hasAuth", true, "authInfo", row("name", applied.get("authName"),
                    "flagTheme", type == null ? null : type.get("flagTheme"))));
        }
    }

    /**
     * Whether the user may apply, and the result of the last application: status "0" none,
     * "2" passed, "3" refused (showResult then true; a refused user may apply again).
     */
    private Object authStatus(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        synchronized (store) {
            Map<String, Object> applied = application(user.uid);
            String status = applied == null ? "0" : str(applied.get("status"));
            return ok(row("isEnable", !"2".equals(status), "status", status, "showResult", applied != null,
                    "message", "2".equals(status) ? "You are already authenticated" : ""));
        }
    }

    /*---------------------------------------------------------------------------------- invites */

    /** The friends the user invited: registered users naming the inviter, then seeded invites. */
    private List<Map<String, Object>> invitees(Request request, int uid) {
        List<Map<String, Object>> invitees = new ArrayList<>();
        for (Store.User invited : store.users()) {
            if (invited.num("inviter_uid") == uid) {
                invitees.add(row("uid", String.valueOf(invited.uid), "account", invited.str("account"),
                        "nick_name", nickname(invited), "head_img", request.absolute(invited.str("avatar")),
                        "register_time", "", "reward_amount", "0.00"));
            }
        }
        synchronized (store) {
            for (Map<String, Object> invite : rowsOf("invites", uid)) {
                Map<String, Object> shown = new LinkedHashMap<>(invite);
                shown.put("head_img", request.absolute(str(invite.get("head_img"))));
                invitees.add(shown);
            }
        }
        return invitees;
    }

    private double rewardTotal(int uid) {
        double total = 0;
        synchronized (store) {
            for (Map<String, Object> reward : rowsOf("rewards", uid)) {
                total += Double.parseDouble(str(reward.get("reward_amount")));
            }
        }
        return total;
    }

    private Object inviteHome(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<String> notices = new ArrayList<>();
        for (Store.User other : store.users()) {
            double total = rewardTotal(other.uid);
            if (total > 0) {
                String name = nickname(other);
                notices.add(name.charAt(0) + "*** earned " + String.format("%.2f", total) + " yuan inviting friends");
            }
        }
        return ok(row("notice_list", notices, "raiders", section().get("invite_rule"), "is_popup", 1,
                "share_config", row("title", "Play together on LegendBox", "subtitle", nickname(user) + " invites you",
                        "url", request.absolute("/invite?inviter_uid=" + user.uid), "cover", ""),
                "user_data", row("invite_num", invitees(request, user.uid).size(),
                        "reward_amount", (int) rewardTotal(user.uid), "available_amount", user.num("income"))));
    }

    private Object rewardDetails(Request request) {
        Store.User user = target(request, "t_uid");
        if (user == null) {
            return request.user() == null ? notLoggedIn() : fail(NOT_ALLOWED, "no such user");
        }
        List<Map<String, Object>> rewards = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> reward : rowsOf("rewards", user.uid)) {
                Map<String, Object> shown = new LinkedHashMap<>(reward);
                shown.put("head_img", request.absolute(str(reward.get("head_img"))));
                rewards.add(shown);
            }
        }
        return ok(nextPage(rewards, request.num("next_page", 0), 10, "list"));
    }

    /** order_type "time" or "amount", order_str "asc" or "desc". */
    private Object inviteDetails(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> invitees = invitees(request, user.uid);
        String key = "amount".equals(request.str("order_type")) ? "reward_amount" : "register_time";
        invitees.sort((a, b) -> "reward_amount".equals(key)
                ? Double.compare(Double.parseDouble(str(a.get(key))), Double.parseDouble(str(b.get(key))))
                : str(a.get(key)).compareTo(str(b.get(key))));
        if (!"asc".equals(request.str("order_str"))) {
            java.util.Collections.reverse(invitees);
        }
        return ok(row("list", invitees));
    }

    /*----------------------------------------------------------------------------- sub-accounts */

    private Object trumpets(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> shown = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> trumpet : rowsOf("trumpets", user.uid)) {
                Map<String, Object> row = new LinkedHashMap<>(trumpet);
                row.put("head_img", request.absolute(str(trumpet.get("head_img"))));
                List<Map<String, Object>> games = new ArrayList<>();
                for (Map<String, Object> game : castList(trumpet.get("game_list"))) {
                    Map<String, Object> played = new LinkedHashMap<>(game);
                    played.put("game_logo_url", request.absolute(str(game.get("game_logo_url"))));
                    games.add(played);
                }
                row.put("game_list", games);
                shown.add(row);
            }
        }
        return ok(shown);
    }

    private static final int MAX_TRUMPETS = 10;

    private Object addTrumpet(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "name");
        if (missing != null) {
            return missing;
        }
        String name = request.str("name");
        if (name.length() > 12) {
            return fail(NOT_ALLOWED, "a sub-account name has at most 12 characters");
        }
        synchronized (store) {
            List<Map<String, Object>> trumpets = rowsOf("trumpets", user.uid);
            if (trumpets.size() >= MAX_TRUMPETS) {
                return fail(NOT_ALLOWED, "at most " + MAX_TRUMPETS + " sub-accounts");
            }
            long id = store.nextId();
            trumpets.add(new LinkedHashMap<>(row("id", id, "uid", id, "parent_uid", user.uid, "name", name,
                    "account", user.str("account") + "_" + (trumpets.size() + 1), "head_img", pathOf(request.str("head_img")),
                    "create_time", System.currentTimeMillis() / 1000, "game_list", new ArrayList<>())));
        }
        return ok(null);
    }

    private static String pathOf(String url) {
        return url.contains("://") ? url.substring(url.indexOf('/', url.indexOf("://") + 3)) : url;
    }

    private Object renameTrumpet(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "trumpet_id", "name");
        if (missing != null) {
            return missing;
        }
        if (request.str("name").length() > 12) {
            return fail(NOT_ALLOWED, "a sub-account name has at most 12 characters");
        }
        synchronized (store) {
            Map<String, Object> trumpet = region(rowsOf("trumpets", user.uid), request.num("trumpet_id", 0));
            if (trumpet == null) {
                return fail(NOT_ALLOWED, "no such sub-account");
            }
            trumpet.put("name", request.str("name"));
            if (request.has("head_img")) {
                trumpet.put("head_img", pathOf(request.str("head_img")));
            }
        }
        return ok(null);
    }

    /*--------------------------------------------------------------------------------- feedback */

    private Object opinion(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        Map<String, Object> missing = missing(request, "type", "content");
        if (missing != null) {
            return missing;
        }
        synchronized (store) {
            if (region(list("opinion_types"), request.num("type", 0)) == null) {
                return fail(NOT_ALLOWED, "no such feedback type");
            }
            list("opinions").add(new LinkedHashMap<>(row("id", store.nextId(), "uid", user.uid,
                    "type", request.num("type", 0), "content", request.str("content"),
                    "image", request.params.getOrDefault("image", new ArrayList<>()), "phone", request.str("phone"),
                    "time", System.currentTimeMillis() / 1000)));
        }
        return ok(null);
    }
}
