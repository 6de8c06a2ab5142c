// Stand-in for the app's backend (not the real server): the money (issue: wallet, recharges, withdrawals, VIP, red-envelope tasks, coupons, points mall, credit, task hall) paths.
package standin.server;

/**
 * The money part's paths; its state lives in the store's "money" section (seed.json).
 */
final class MoneyApi extends Api {

    MoneyApi(Store store) {
        super(store);
    }

    @Override
    protected void register() {
    }
}
