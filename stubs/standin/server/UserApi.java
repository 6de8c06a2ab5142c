// Stand-in for the app's backend (not the real server): the user (issue: user centre, real-name and anchor verification, profile, follows and fans, messages, invites, sub-accounts, feedback) paths.
package standin.server;

/**
 * The user part's paths; its state lives in the store's "user" section (seed.json).
 */
final class UserApi extends Api {

    UserApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
    }
}
