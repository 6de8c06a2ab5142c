package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.BalanceDetailData;
import com.galravex.legendbox.main.wallet.bean.BillCategoryData;

import core.base.Presenter;

import java.util.List;

/**
 * Presenter contract for the paged bill list, which drives a RefreshView.
 */
public interface BalanceBillView extends Presenter<RefreshView> {
    int getPageIndex();

    int getPageSize();

    void loadNextPage();

    void resetList();

    void showEmpty();

    List<BalanceDetailData> getDetails();

    List<BillCategoryData> getCategories();

    void setFilter(int i, int i2);

    void queryBill(int i, String s, String s2);

    void setPageIndex(int i);

    void setListParams(int i, int i2, int i3, int i4, int i5, int i6);

    void hideRefresh();
}
