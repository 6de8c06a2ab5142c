// Stand-in for the app's backend (not the real server): the account (issue: login session, password, SMS, register, password and phone changes, captcha, settings, account close, push) paths.
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The account part's paths; its state lives in the store's "account" section (seed.json):
 * codes that passed a check (for the next step of the same flow), slider captchas handed out,
 * wrong-password counts, and the one-time tokens of the bind, unbind and bind-account steps.
 * A user's account, password and phone are the fields of the users rows; an account under
 * logoff carries "logoff" and its "logoff_token" there.
 */
final class AccountApi extends Api {

    /** Wrong account or password. */
    static final int WRONG_PASSWORD = 20010;
    /** The account has no phone yet: bind one (data.bind_phone_token). */
    static final int BIND_PHONE = 20015;
    /** The account name is taken. */
    static final int ACCOUNT_EXISTS = 20017;
    /** The phone belongs to another account. */
    static final int PHONE_TAKEN = 20024;
    /** The slider captcha must be passed first. */
    static final int SLIDE_VERIFY = 20045;
    /** The account is under logoff (data.logoff_token). */
    static final int UNDER_LOGOFF = 20054;
    /** The account has no account name or password yet: set them (data.bind_account_token). */
    static final int BIND_ACCOUNT = 20067;
    /** A wrong or used SMS code, a wrong phone, or a bad one-time token. */
    static final int BAD_CODE = 20002;

    AccountApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
        on("/v1/UserInfo/get_phone_code", this::sendCode);
        on("/v1/UserAccount/accountPhoneCode", this::sendAccountCode);
        on("/v1/UserInfo/check_phone_code", this::checkCode);
        on("/v2/Login/bypassword", this::passwordLogin);
        on("/v2/Login/phoneLoginCaptcha", this::codeLogin);
        on("/v1/UserInfo/logout", this::logout);
        on("/v2/Register/username", this::registerAccount);
        on("/v1/UserInfo/bindPhoneByToken", this::bindPhone);
        on("/v1/PassWord/changeNoPwd", this::firstPassword);
        on("/v2/PassWord/changeByPhone", this::resetPassword);
        on("/v2/PassWord/changeByPhoneLogin", this::changePassword);
        on("/v2/UserInfo/checkAccountPhone", this::checkAccountPhone);
        on("/v2/UserInfo/changeByPhone", this::changePhone);
        on("/v1/UserInfo/checkUnbindPhoneCode", this::checkUnbindCode);
        on("/v2/UserInfo/UnbindPhoneByToken", this::unbindPhone);
        on("/v1/UserInfo/bindAccountByToken", this::bindAccount);
        on("/v1/UserInfo/checkLogoff", this::checkLogoff);
        on("/v2/UserInfo/logoff", this::logoff);
        on("/v1/UserInfo/backLogoff", this::backLogoff);
        on("/slideVerify.html", this::captchaPage);
    }

    /*------------------------------------------------------------------------------ SMS codes */

    /**
     * Sends a code to the phone (printed on the console).
     */
    private Object sendCode(Request request) {
        Map<String, Object> missing = missing(request, "phone");
        if (missing != null) {
            return missing;
        }
        String phone = request.str("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail(BAD_CODE, "the phone number is wrong");
        }
        store.sendSms(phone);
        return ok(row("phone", phone));
    }

    /**
     * Forgotten password: sends a code to the phone bound to the account and names that phone.
     */
    private Object sendAccountCode(Request request) {
        Map<String, Object> missing = missing(request, "account");
        if (missing != null) {
            return missing;
        }
        Store.User user = store.userBy("account", request.str("account"));
        if (user == null) {
            return fail(WRONG_PASSWORD, "no such account");
        }
        if (user.str("phone").isEmpty()) {
            return fail(BIND_PHONE, "the account has no phone bound");
        }
        store.sendSms(user.str("phone"));
        return ok(row("phone", user.str("phone")));
    }

    /**
     * Checks the code sent to the phone; it then stays good for the next step of the same flow.
     */
    private Object checkCode(Request request) {
        Map<String, Object> missing = missing(request, "phone", "code");
        if (missing != null) {
            return missing;
        }
        if (!store.checkSms(request.str("phone"), request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        synchronized (store) {
            map("verified").put(request.str("phone"), request.str("code"));
        }
        return ok(row("phone", request.str("phone")));
    }

    /**
     * Whether the code is the last one sent to the phone, or one that passed check_phone_code;
     * either way it is used up.
     */
    private boolean codeOk(String phone, String code) {
        synchronized (store) {
            if (code.equals(map("verified").get(phone))) {
                map("verified").remove(phone);
                return true;
            }
        }
        return store.checkSms(phone, code);
    }

    /*---------------------------------------------------------------------------------- login */

    /**
     * Account (or phone) and password. Too many wrong passwords for an account ask for the
     * slider captcha, which a later attempt carries.
     */
    private Object passwordLogin(Request request) {
        Map<String, Object> missing = missing(request, "username", "password");
        if (missing != null) {
            return missing;
        }
        String name = request.str("username");
        Store.User user = store.userBy("account", name);
        if (user == null) {
            user = store.userBy("phone", name);
        }
        synchronized (store) {
            Map<String, Object> failures = map("failures");
            long failed = failures.get(name) instanceof Number ? ((Number) failures.get(name)).longValue() : 0;
            if (failed >= num("captcha_after_failures") && !captchaOk(request)) {
                return fail(SLIDE_VERIFY, "slide to verify first");
            }
            if (user == null || user.str("password").isEmpty() || !user.str("password").equals(request.str("password"))) {
                failures.put(name, failed + 1);
                return fail(WRONG_PASSWORD, "wrong account or password");
            }
            failures.remove(name);
        }
        return loggedIn(user);
    }

    /**
     * Phone and SMS code: logs the phone's user in, or stores a new user for a new phone, who
     * then sets a password (change_pwd 1).
     */
    private Object codeLogin(Request request) {
        Map<String, Object> missing = missing(request, "phone", "code");
        if (missing != null) {
            return missing;
        }
        String phone = request.str("phone");
        if (!codeOk(phone, request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        Store.User user = store.userBy("phone", phone);
        if (user == null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("account", "");
            row.put("password", "");
            row.put("phone", phone);
            row.put("nickname", phone.substring(0, 3) + "****" + phone.substring(7));
            row.put("avatar", "");
            user = store.addUser(row);
        }
        return loggedIn(user);
    }

    /**
     * A fresh token and the user's profile, as LoginResponseBean reads them; an account under
     * logoff gets its logoff token instead.
     */
    private Object loggedIn(Store.User user) {
        if (Boolean.TRUE.equals(user.get("logoff"))) {
            return reply(UNDER_LOGOFF, "the account is being closed", row("logoff_token", user.str("logoff_token")));
        }
        if (user.str("phone").isEmpty()) {
            return reply(BIND_PHONE, "bind a phone to the account", row("bind_phone_token", oneTimeToken("bind_tokens", user)));
        }
        Map<String, Object> info = row("id", user.uid, "account", user.str("account"), "phone", user.str("phone"),
                "nick_name", user.nickname, "head_img", user.str("avatar"));
        return ok(row("token", store.logIn(user), "change_pwd", user.str("password").isEmpty() ? 1 : 0, "userinfo", info));
    }

    private Object logout(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        store.logOut(user);
        return ok(null);
    }

    /*----------------------------------------------------------------------- register, bind */

    /**
     * Stores a new account; it has no phone yet, so the reply asks to bind one.
     */
    private Object registerAccount(Request request) {
        Map<String, Object> missing = missing(request, "username", "password");
        if (missing != null) {
            return missing;
        }
        String name = request.str("username");
        Store.User user;
        synchronized (store) {
            if (store.userBy("account", name) != null || store.userBy("phone", name) != null) {
                return fail(ACCOUNT_EXISTS, "the account already exists");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("account", name);
            row.put("password", request.str("password"));
            row.put("phone", "");
            row.put("nickname", name);
            row.put("avatar", "");
            user = store.addUser(row);
        }
        return loggedIn(user);
    }

    /**
     * Binds the checked phone to the account of the bind token and logs it in.
     */
    private Object bindPhone(Request request) {
        Map<String, Object> missing = missing(request, "bind_phone_token", "phone", "code");
        if (missing != null) {
            return missing;
        }
        String phone = request.str("phone");
        Store.User owner = store.userBy("phone", phone);
        Store.User user = tokenUser("bind_tokens", request.str("bind_phone_token"), false);
        if (user == null) {
            return fail(BAD_CODE, "the bind token is not valid");
        }
        if (owner != null && owner != user) {
            return fail(PHONE_TAKEN, "the phone is bound to another account");
        }
        if (!codeOk(phone, request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        tokenUser("bind_tokens", request.str("bind_phone_token"), true);
        user.set("phone", phone);
        return loggedIn(user);
    }

    /**
     * Sets the account name and password of a phone-only account: the one of the bind token
     * (from checkAccountPhone), or else the logged-in user.
     */
    private Object bindAccount(Request request) {
        Map<String, Object> missing = missing(request, "account", "password");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.has("bind_account_token")
                ? tokenUser("bind_account_tokens", request.str("bind_account_token"), false) : request.user();
        if (user == null) {
            return request.has("bind_account_token") ? fail(BAD_CODE, "the bind token is not valid") : notLoggedIn();
        }
        Store.User owner = store.userBy("account", request.str("account"));
        if (owner != null && owner != user) {
            return fail(ACCOUNT_EXISTS, "the account already exists");
        }
        tokenUser("bind_account_tokens", request.str("bind_account_token"), true);
        user.set("account", request.str("account"));
        user.set("password", request.str("password"));
        return loggedIn(user);
    }

    /*------------------------------------------------------------------------------ passwords */

    /**
     * The first password of the logged-in user, who has none yet.
     */
    private Object firstPassword(Request request) {
        Map<String, Object> missing = missing(request, "newpassword");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (!user.str("password").isEmpty()) {
            return fail(WRONG_PASSWORD, "the account already has a password");
        }
        user.set("password", request.str("newpassword"));
        return ok(null);
    }

    /**
     * Forgotten password: the code sent to the account's phone sets a new one.
     */
    private Object resetPassword(Request request) {
        Map<String, Object> missing = missing(request, "phone", "code", "newpassword");
        if (missing != null) {
            return missing;
        }
        Store.User user = store.userBy("phone", request.str("phone"));
        if (user == null || !codeOk(request.str("phone"), request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        user.set("password", request.str("newpassword"));
        return ok(null);
    }

    /**
     * The logged-in user changes the password with a code sent to the own phone.
     */
    private Object changePassword(Request request) {
        Map<String, Object> missing = missing(request, "phone", "code", "newpassword");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (!user.str("phone").equals(request.str("phone")) || !codeOk(request.str("phone"), request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        user.set("password", request.str("newpassword"));
        return ok(null);
    }

    /*---------------------------------------------------------------------------------- phone */

    /**
     * Before the phone is changed or unbound, the account must be able to log in without it.
     */
    private Object checkAccountPhone(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (user.str("account").isEmpty() || user.str("password").isEmpty()) {
            return reply(BIND_ACCOUNT, "set an account and password first",
                    row("bind_account_token", oneTimeToken("bind_account_tokens", user), "uid", String.valueOf(user.uid)));
        }
        return ok(row("phone", user.str("phone")));
    }

    /**
     * The new phone, with its code, after the old phone's code passed the check.
     */
    private Object changePhone(Request request) {
        Map<String, Object> missing = missing(request, "phone", "code");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        String phone = request.str("phone");
        Store.User owner = store.userBy("phone", phone);
        if (owner != null && owner != user) {
            return fail(PHONE_TAKEN, "the phone is bound to another account");
        }
        synchronized (store) {
            if (map("verified").remove(user.str("phone")) == null) {
                return fail(BAD_CODE, "verify the old phone first");
            }
        }
        if (!codeOk(phone, request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        user.set("phone", phone);
        return ok(null);
    }

    /**
     * The code sent to a bound phone names its account and hands out an unbind token.
     */
    private Object checkUnbindCode(Request request) {
        Map<String, Object> missing = missing(request, "phone", "code");
        if (missing != null) {
            return missing;
        }
        Store.User user = store.userBy("phone", request.str("phone"));
        if (user == null) {
            return fail(BAD_CODE, "no account has this phone");
        }
        if (!store.checkSms(request.str("phone"), request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        return ok(row("info", row("id", user.uid, "account", user.str("account"), "phone", user.str("phone")),
                "token", oneTimeToken("unbind_tokens", user)));
    }

    private Object unbindPhone(Request request) {
        Map<String, Object> missing = missing(request, "unbind_token", "phone");
        if (missing != null) {
            return missing;
        }
        Store.User user = tokenUser("unbind_tokens", request.str("unbind_token"), true);
        if (user == null || !user.str("phone").equals(request.str("phone"))) {
            return fail(BAD_CODE, "the unbind token is not valid");
        }
        user.set("phone", "");
        return ok(null);
    }

    /*-------------------------------------------------------------------------------- logoff */

    /**
     * What keeps the account open: trade orders still open (placed, not paid, cancelled or
     * closed for want of payment in time) and money not yet withdrawn (extract).
     */
    private Object checkLogoff(Request request) {
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        long expire = ((Number) store.section("trade").getOrDefault("order_expire_seconds", 1800)).longValue();
        long now = System.currentTimeMillis() / 1000;
        boolean unpaid = store.orders(user.uid, "trade").stream().anyMatch(o -> !Boolean.TRUE.equals(o.get("paid"))
                && !Boolean.TRUE.equals(o.get("cancelled")) && now < ((Number) o.get("time")).longValue() + expire);
        boolean money = user.num("balance") > 0 || user.num("income") > 0;
        return ok(row("trade_status", unpaid ? 1 : 0, "extract_status", money ? 1 : 0, "commodity_status", 0));
    }

    /**
     * Closes the logged-in account with a code sent to its phone; it can no longer log in.
     */
    private Object logoff(Request request) {
        Map<String, Object> missing = missing(request, "phone", "code");
        if (missing != null) {
            return missing;
        }
        Store.User user = request.user();
        if (user == null) {
            return notLoggedIn();
        }
        if (!user.str("phone").equals(request.str("phone")) || !codeOk(request.str("phone"), request.str("code"))) {
            return fail(BAD_CODE, "the code is wrong");
        }
        user.set("logoff", true);
        user.set("logoff_token", UUID.randomUUID().toString().replace("-", ""));
        store.logOut(user);
        return ok(null);
    }

    /**
     * Undoes the logoff of the account (account name or phone) that holds the logoff token.
     */
    private Object backLogoff(Request request) {
        Map<String, Object> missing = missing(request, "user_account", "logoff_token");
        if (missing != null) {
            return missing;
        }
        Store.User user = store.userBy("logoff_token", request.str("logoff_token"));
        if (user == null || !(request.str("user_account").equals(user.str("account"))
                || request.str("user_account").equals(user.str("phone")))) {
            return fail(BAD_CODE, "the logoff token is not valid");
        }
        user.set("logoff", false);
        user.set("logoff_token", "");
        return ok(null);
    }

    /*-------------------------------------------------------------------------------- captcha */

    /**
     * The slider captcha page: sliding to the end hands the app (BoxAndroid.callback, action
     * slide_verify) the values a later request carries to pass.
     */
    private Object captchaPage(Request request) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> values = row("sessionId", "s" + store.nextId(), "nc_token", token,
                "sig", Integer.toHexString((token + "sig").hashCode()), "scene", request.str("scene"));
        synchronized (store) {
            map("captchas").put(token, values);
        }
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, Object> value : values.entrySet()) {
            json.append(json.length() > 1 ? "," : "").append('"').append(value.getKey()).append("\":\"")
                    .append(value.getValue()).append('"');
        }
        json.append('}');
        return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Slide to verify</title></head>"
                + "<body><p>Slide to the right to verify</p>"
                + "<input id=\"slider\" type=\"range\" min=\"0\" max=\"100\" value=\"0\" style=\"width:90%\">"
                + "<script>var result = " + json + ";\n"
                + "document.getElementById('slider').onchange = function () { if (this.value == 100) "
                + "BoxAndroid.callback('slide_verify', JSON.stringify(result)); };</script></body></html>");
    }

    /**
     * Whether the request carries a captcha the page handed out; it is used up.
     */
    private boolean captchaOk(Request request) {
        Object values = map("captchas").get(request.str("nctoken"));
        if (!(values instanceof Map) || !request.str("sig").equals(((Map<?, ?>) values).get("sig"))
                || !request.str("sessionid").equals(((Map<?, ?>) values).get("sessionId"))) {
            return false;
        }
        map("captchas").remove(request.str("nctoken"));
        return true;
    }

    /*-------------------------------------------------------------------------------- helpers */

    /**
     * A map of the account section by name (hold the store's lock).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String name) {
        return (Map<String, Object>) store.section("account").computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private long num(String name) {
        Object value = store.section("account").get(name);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    /**
     * A fresh token of the kind that stands for the user in the next step.
     */
    private String oneTimeToken(String kind, Store.User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (store) {
            map(kind).put(token, user.uid);
        }
        return token;
    }

    /**
     * The user a token of the kind stands for, or null; used up when take is set.
     */
    private Store.User tokenUser(String kind, String token, boolean take) {
        Object uid;
        synchronized (store) {
            uid = take ? map(kind).remove(token) : map(kind).get(token);
        }
        return uid instanceof Number ? store.user(((Number) uid).intValue()) : null;
    }
}
