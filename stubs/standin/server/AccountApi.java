// Stand-in for the app's backend (not the real server): the account (issue: login session, password, SMS, register, password and phone changes, captcha, settings, account close, push) paths.
package standin.server;

/**
 * The account part's paths; its state lives in the store's "account" section (seed.json).
 */
final class AccountApi extends Api {

    AccountApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
    }
}
