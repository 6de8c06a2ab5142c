/*
 * Callbacks for bill history requests: bill categories and balance detail each return a typed
 * ResponseBean, and one failure method covers both.
 */
package app.wallet.view;

import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.main.wallet.bean.BillCategoryResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface BalanceDetailCallback {
    void onBalanceDetailFailed(ResponseBean response);

    void onBillCategoryResult(ResponseBean<BillCategoryResponseBean> bean);

    void onBalanceDetailResult(ResponseBean<BalanceDetailResponseBean> bean);
}
