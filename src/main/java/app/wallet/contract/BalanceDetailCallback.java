/*
 * Callback contract for loading bill details and bill categories. Both loads report failure
 * through the single onBillError method.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.main.wallet.bean.BillCategoryResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface BalanceDetailCallback {
    void onBalanceDetailLoaded(ResponseBean<BalanceDetailResponseBean> response);

    void onBillError(ResponseBean responseBean);

    void onBillCategoriesLoaded(ResponseBean<BillCategoryResponseBean> response);
}
