/*
 * Loads and pages a bill list of three kinds (billType 1, 2 or 3, each mapped to its own BillModel
 * fetch) with optional filters. Loaded rows are kept in detailList and the current kind's
 * categories in categoryList. Filter setters and date pickers update fields, then reloadList
 * rebuilds the query with buildQueryParams and requests the first page; hideLoading requests
 * currentPage + 1 with loadingMore set. billCallback, registered on the model, turns each response
 * into view calls, appending rows when loadingMore is true and replacing them otherwise, then
 * clears loadingMore. Category lists come from one cached categoryResponse, fetched from onResume
 * and sliced per bill kind.
 */
package wallet.presenter;

import android.text.TextUtils;

import com.galravex.legendbox.main.wallet.bean.BalanceDetailData;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.main.wallet.bean.BillCategoryData;
import com.galravex.legendbox.main.wallet.bean.BillCategoryResponseBean;
import com.galravex.legendbox.main.wallet.model.BillModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.base.mvp.BasePresenter;
import app.util.NetworkUtils2;
import app.util.ToastUtils;
import app.wallet.contract.BalanceDetailCallback;
import app.wallet.view.BillDetailView;
import app.wallet.view.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillPresenter extends BasePresenter<LoadingView>
        implements BillDetailView {
    /**
     * Rows shown by the view: replaced by a first-page response and appended to by a next-page
     * response.
     */
    public final List<BalanceDetailData> detailList = new ArrayList<>();
    public final List<BillCategoryData> categoryList = new ArrayList<>();

    public final BalanceDetailCallback billCallback = new BalanceDetailCallback() {

        @Override
        public void onBalanceDetailLoaded(ResponseBean<BalanceDetailResponseBean> bean) {
            // With null data, the totals are shown as zero and the content state is restored only
            // for a first-page request. loaded stays false.
            if (bean.getData() == null) {
                getView().hideContent();
                getView().showMessage(billType,"0","0");
                if (!loadingMore) {
                    getView().showContent();
                }
                loadingMore = false;
                return;
            }

            getView().showMessage(billType,bean.getData().getDisburse(), bean.getData().getIncome());

            List<BalanceDetailData> list = bean.getData().getBalanceDetailDataList();
            if (list != null && list.size() > 0) {
                getView().hideLoading();
                // currentPage is taken only from non-empty responses, so an empty page leaves the
                // last good page number in place.
                currentPage = bean.getData().getCurrentPage();
                int lastPage = bean.getData().getLastPage();
                if (loadingMore) {
                    // On a paging response, reaching or passing lastPage ends paging; otherwise
                    // load-more stays enabled.
                    if (currentPage >= lastPage) {
                        getView().hideContent();
                    } else {
                        getView().setLoadMoreEnabled(true);
                    }
                    // The old size is the insert position: with 20 rows held and 10 arriving, the
                    // call is showProgress(20, 10).
                    int size = detailList.size();
                    detailList.addAll(list);
                    getView().showProgress(size, bean.getData().getBalanceDetailDataList().size());
                } else {
                    // First page: the refreshing flag is set to whether this single page is also
                    // the last, and the list is replaced rather than appended.
                    if (currentPage >= lastPage) {
                        getView().setRefreshing(true);
                    } else {
                        getView().setRefreshing(false);
                    }
                    detailList.clear();
                    detailList.addAll(list);
                    getView().showEmptyView();
                }
            } else {
                // An empty page while paging just ends paging. On a first load, the rows are
                // cleared before showContent.
                if (loadingMore) {
                    getView().hideContent();
                } else {
                    detailList.clear();
                    getView().showContent();
                }
            }
            loaded = true;
            loadingMore = false;
        }

        @Override
        public void onBillError(ResponseBean bean) {
            ToastUtils.showCenterMessage(bean.getMsg());
            // A failed next-page request turns off load-more. A failed first load leaves loaded
            // false, so onResume retries.
            if (loadingMore) {
                getView().setLoadMoreEnabled(false);
            }
            loadingMore = false;
        }

        @Override
        public void onBillCategoriesLoaded(ResponseBean<BillCategoryResponseBean> bean) {
            // Fills categoryList with the kind 1 (balance) categories whatever billType is
            // current; selectBillType slices again for kinds 2 and 3.
            categoryResponse = bean.getData();
            categoryList.clear();
            if (categoryResponse != null) {
                categoryList.addAll(categoryResponse.getBalanceCategoryList());
            }
            getView().showErrorCode(categoryType);
        }
    };
    public int billType;
    public int currentPage;
    /**
     * -1 means no category filter, and buildQueryParams then omits "type".
     */
    public int categoryType;
    public String minMoney;
    public String maxMoney;
    /**
     * True while a next-page request is in flight; billCallback reads it to decide between append
     * and replace.
     */
    public boolean loadingMore;
    /**
     * Set only when a response carries data, so onResume retries the first load after an error or
     * a null-data response.
     */
    public boolean loaded;
    public BillCategoryResponseBean categoryResponse;
    public final BillModel billModel = new BillModel();
    public int filterYear;
    public int filterMonth;
    /**
     * -1 means no time filter, 1 means a month from filterYear and filterMonth, and 2 means a day
     * range from the start and end fields.
     */
    public int timeMode;

    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public int endDay;
    public BillPresenter(LifecycleOwner lifecycle) {
        lifecycle.getLifecycle().addObserver(billModel);
        billModel.setListener(billCallback);
        categoryType = -1;
        maxMoney = "";
        minMoney = "";
        timeMode = -1;
        billType = 1;
    }

    @Override
    public void loadBills(int startOfYear, int startOfMonth, int startOfDay, int endOfYear, int endOfMonth, int endOfDay) {
        // Day-range mode: the six parts are stored here and sent as stime and etime by
        // buildQueryParams.
        timeMode = 2;

        this.startYear = startOfYear;
        this.startMonth=startOfMonth;
        this.startDay=startOfDay;

        this.endYear=endOfYear;
        this.endMonth=endOfMonth;
        this.endDay=endOfDay;

        reloadList();
    }

    @Override
    public void selectBillType(int flag) {
        // Changing kind clears every filter, including the time filter, before the new list is
        // requested.
        billType = flag;
        categoryType = -1;
        minMoney = "";
        maxMoney = "";
        timeMode = -1;
        // Before categories arrive, categoryResponse is null. categoryList is then left empty,
        // but the bills are still requested.
        try {
            // Each case swaps categoryList for that kind's categories and fetches page one without
            // filters. Any other flag fetches nothing but still notifies the view. Exceptions from
            // this block are caught and dropped.
            switch (flag) {
                case 1:
                    categoryList.clear();
                    if (categoryResponse != null) {
                        categoryList.addAll(categoryResponse.getBalanceCategoryList());
                    }
                    billModel.fetchBillsByType(null);
                    break;
                case 2:
                    categoryList.clear();
                    if (categoryResponse != null) {
                        categoryList.addAll(categoryResponse.getCoinCategoryList());
                    }
                    billModel.fetchBills(null);
                    break;
                case 3:
                    categoryList.clear();
                    if (categoryResponse != null) {
                        categoryList.addAll(categoryResponse.getDealCoinCategoryList());
                    }
                    billModel.fetchBillDetails(null);
                    break;
            }
            getView().showErrorCode(categoryType);
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoading() {
        // Resets all filters and fetches the first page of the current kind without parameters.
        timeMode = -1;
        minMoney = "";
        maxMoney = "";
        categoryType = -1;
        switch (billType) {
            case 1:
                billModel.fetchBillsByType(null);
                break;
            case 2:
                billModel.fetchBills(null);
                break;
            case 3:
                billModel.fetchBillDetails(null);
                break;
        }
    }

    @Override
    public void onDateSelected(int year, int monthOfYear) {
        // Month mode replaces any day range, because buildQueryParams reads only the fields for
        // the current timeMode.
        timeMode = 1;
        filterYear = year;
        filterMonth = monthOfYear;
        reloadList();
    }

    // query filters: category, amount range and either a month or a day range
    public final Map<String, Object> buildQueryParams() {
        // Only active filters become entries. With none set, the map is empty and reloadList sends
        // null instead.
        Map<String, Object> map = new HashMap<>();
        if (categoryType != -1) {
            map.put("type", categoryType);
        }
        if (!TextUtils.isEmpty(minMoney)) {
            map.put("min_money", minMoney);
        }
        if (!TextUtils.isEmpty(maxMoney)) {
            map.put("max_money", maxMoney);
        }
        // Parts are joined without zero padding: year Y and month 3 give "Y-3". A day range also
        // sends etime, e.g. "Y-1-5" to "Y-2-10".
        if (timeMode == 1) {
            map.put("stime", filterYear + "-" + filterMonth);
            map.put("timeType", "month");
        } else if (timeMode == 2) {
            map.put("stime", startYear+"-"+startMonth+"-"+startDay);
            map.put("etime", endYear+"-"+endMonth+"-"+endDay);
            map.put("timeType", "day");
        }
        return map;

    }

    @Override
    public void onResume() {
        // Runs only until a first load succeeds. The bill and category requests go out together.
        if (!loaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setLoadingVisible(true);
                billModel.fetchBillsByType(null);
                billModel.fetchBillCategories();
            } else {
                // Offline: the loading indicator is hidden and nothing is requested; the next
                // onResume tries again.
                getView().setLoadingVisible(false);
            }
        }
    }

    @Override
    public void showEmptyBills() {
        // Always fetches kind 1 without filters, whatever billType is current.
        billModel.fetchBillsByType(null);
    }

    @Override
    public void hideLoading() {
        // Set before the request so that billCallback appends the page instead of replacing the
        // list.
        loadingMore = true;
        Map<String, Object> param = buildQueryParams();
        // The next page after currentPage (e.g. 3 after 2), sent together with the active filters.
        param.put("page", currentPage + 1);
        if (param.size() > 0) {
            switch (billType) {
                case 1:
                    billModel.fetchBillsByType(param);
                    break;
                case 2:
                    billModel.fetchBills(param);
                    break;
                case 3:
                    billModel.fetchBillDetails(param);
                    break;
            }
        } else {
            billModel.fetchBillsByType(null);
        }
    }

    public final void reloadList() {
        // First page only: no page entry is sent and loadingMore is not set, so the callback
        // replaces detailList.
        Map<String, Object> param = buildQueryParams();
        if (param.size() > 0) {
            switch (billType) {
                case 1:
                    billModel.fetchBillsByType(param);
                    break;
                case 2:
                    billModel.fetchBills(param);
                    break;
                case 3:
                    billModel.fetchBillDetails(param);
                    break;
            }
        } else {
            switch (billType) {
                case 1:
                    billModel.fetchBillsByType(null);
                    break;
                case 2:
                    billModel.fetchBills(null);
                    break;
                case 3:
                    billModel.fetchBillDetails(null);
                    break;
            }
        }

    }

    @Override
    public List<BillCategoryData> getBillCategories() {
        return this.categoryList;
    }

    @Override
    public List<BalanceDetailData> getBalanceDetails() {
        return detailList;
    }

    @Override
    public int getSelectedType() {
        return billType;
    }

    @Override
    public int getPageIndex() {
        // Reports the selected category, or -1 when none is selected.
        return categoryType;
    }

    @Override
    public void showMessage(int categoryType, String minMoney, String maxMoney) {
        // Applies the category and amount filters together and reloads. The time filter is kept.
        this.categoryType = categoryType;
        this.minMoney = minMoney;
        this.maxMoney = maxMoney;
        reloadList();
    }

    @Override
    public void clearFilter() {
        // Clears the category and amount filters but keeps any month or day-range filter set
        // earlier.
        this.minMoney = "";
        this.maxMoney = "";
        categoryType = -1;
        getView().showErrorCode(categoryType);
        reloadList();
    }
}
