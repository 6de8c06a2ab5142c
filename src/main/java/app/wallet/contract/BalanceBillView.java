/*
 * Presenter contract for a paged, filterable bill list, bound to a RefreshView. It exposes the
 * paging state (index, size, next page, reset) and the loaded details and categories. Filtering is
 * done by month, by category with a min and max amount, or by a start and end date range.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.BalanceDetailData;
import com.galravex.legendbox.main.wallet.bean.BillCategoryData;

import core.base.Presenter;

import java.util.List;

public interface BalanceBillView extends Presenter<RefreshView> {
    int getPageIndex();

    int getPageSize();

    void loadNextPage();

    void resetList();

    void showEmpty();

    List<BalanceDetailData> getDetails();

    List<BillCategoryData> getCategories();

    void setFilter(int year, int month);

    void queryBill(int type, String min, String max);

    void setPageIndex(int index);

    void setListParams(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay);

    void hideRefresh();
}
