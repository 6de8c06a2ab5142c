// Stand-in for the app's backend (not the real server): the home (issue: home, game lists, search, gifts, game detail, comments, my games, download, game start) paths.
package standin.server;

/**
 * The home part's paths; its state lives in the store's "home" section (seed.json).
 */
final class HomeApi extends Api {

    HomeApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
    }
}
