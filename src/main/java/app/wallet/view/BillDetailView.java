/*
 * Presenter contract for a bill detail screen that drives a LoadingView. It holds the bill
 * categories and balance entries, tracks the selected type, date and page, and loads bills.
 */
package app.wallet.view;

import com.galravex.legendbox.main.wallet.bean.BalanceDetailData;
import com.galravex.legendbox.main.wallet.bean.BillCategoryData;

import app.base.mvp.Presenter;

import java.util.List;

public interface BillDetailView extends Presenter<LoadingView> {
    void showLoading();

    void hideLoading();

    List<BillCategoryData> getBillCategories();

    List<BalanceDetailData> getBalanceDetails();

    void onDateSelected(int year, int month);

    void clearFilter();

    int getSelectedType();

    void selectBillType(int selectedIndex);

    /**
     * A load filters by group, selected category index, game and type, within the span from
     * firstTime to lastTime.
     */
    void loadBills(int groupId, int selectedIndex, int gameId, int type, int firstTime, int lastTime);

    int getPageIndex();

    void showMessage(int index, String title, String msg);

    void showEmptyBills();
}
