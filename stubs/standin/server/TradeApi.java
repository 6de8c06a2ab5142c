// Stand-in for the app's backend (not the real server): the trade (issue: role trading market) paths.
package standin.server;

/**
 * The trade part's paths; its state lives in the store's "trade" section (seed.json).
 */
final class TradeApi extends Api {

    TradeApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
    }
}
