// Stand-in for the app's backend (not the real server): the live (issue: live rooms, room chat and gifts, in-room recharge, float window, chat connection) paths.
package standin.server;

/**
 * The live part's paths; its state lives in the store's "live" section (seed.json).
 */
final class LiveApi extends Api {

    LiveApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
    }
}
