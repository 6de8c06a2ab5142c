/*
 * Drives a wallet transaction list across three tabs. It keeps filter state in fields: category
 * type, money range, and either a month or a day range. requestData turns that state into a query
 * map for BillModel and sends it to the fetch method matching tabType. Results come back through
 * balanceCallback, which uses the loadingMore flag to decide whether a page replaces balanceList
 * or is appended to it. Tab switches refill categoryList from the cached categoryData.
 */
package app.wallet.presenter;

import app.wallet.contract.BalanceBillView;
import app.wallet.contract.BalanceDetailCallback;
import app.wallet.contract.RefreshView;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.wallet.bean.BalanceDetailData;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.main.wallet.bean.BillCategoryData;
import com.galravex.legendbox.main.wallet.bean.BillCategoryResponseBean;
import com.galravex.legendbox.main.wallet.model.BillModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.base.BasePresenter;

/**
 * 钱包流水记录列表Presenter
 */
public class BalanceDetailPresenter extends BasePresenter<RefreshView> implements BalanceBillView {
    /**
     * Empty string means no bound; buildQueryParams sends only non-empty values, passed through as
     * given.
     */
    public String minMoney, maxMoney;
    public final List<BalanceDetailData> balanceList;
    public final List<BillCategoryData> categoryList;
    public final BillModel model;
    /**
     * tabType 1, 2 or 3 picks both the model fetch method and the category list; selectedType -1
     * means no type filter.
     */
    public int tabType, selectedType;
    /**
     * timeMode -1 sends no time filter, 1 uses the month fields, 2 uses the day-range fields.
     */
    public int timeMode, monthStartYear, monthStartMonth, dayStartYear, dayStartMonth, dayStartDay, dayEndYear, dayEndMonth, dayEndDay;
    public BillCategoryResponseBean categoryData;
    /**
     * True while a next-page request is in flight, so the callback appends instead of replacing;
     * the flag is cleared after each response or error.
     */
    public boolean loadingMore;
    /**
     * Current page as reported by the last response with items; a next-page request asks for page
     * + 1.
     */
    public int page;
    /**
     * Set once a response with data arrives; until then onResume keeps retrying the first load.
     */
    public boolean hasLoaded;
    public BalanceDetailPresenter(LifecycleOwner owner) {
        balanceList = new ArrayList<>();
        categoryList = new ArrayList<>();
        model = new BillModel();
        // The model observes the owner's lifecycle; balanceCallback is already assigned here
        // because field initializers run before the constructor body.
        owner.getLifecycle().addObserver(model);
        model.setListener(balanceCallback);
        selectedType = -1;
        maxMoney = "";
        minMoney = "";
        timeMode = -1;
        tabType = 1;
    }
    @Override
    public int getPageSize() {
        // Returns tabType, not a count.
        return tabType;
    }
    @Override
    public int getPageIndex() {
        // Returns selectedType, -1 when no type is chosen.
        return selectedType;
    }
    @Override
    public List<BillCategoryData> getCategories() {
        return categoryList;
    }
    @Override
    public void resetList() {
        // Clears every filter, then fetches the current tab with no parameters; the month and day
        // fields keep their values but are ignored while timeMode is -1.
        timeMode = -1;
        minMoney = "";
        maxMoney = "";
        selectedType = -1;
        switch (tabType) {
            case 1:
                model.fetchBillsByType(null);
                break;
            case 2:
                model.fetchBills(null);
                break;
            case 3:
                model.fetchBillDetails(null);
                break;
        }
    }
    @Override
    public void setListParams(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Switches to day-range mode, which replaces any month filter set through setFilter.
        timeMode = 2;
        dayStartYear = startYear;
        dayStartMonth = startMonth;
        dayStartDay = startDay;
        dayEndYear = endYear;
        dayEndMonth = endMonth;
        dayEndDay = endDay;
        requestData();
    }
    /**
     * Example: selectedType 4, minMoney "10", maxMoney "" and timeMode -1 give {type=4,
     * min_money=10}. In day mode stime and etime join year, month and day with hyphens without
     * zero padding, so month 3 appears as "3".
     */
    public final Map<String, Object> buildQueryParams() {
        Map<String, Object> param = new HashMap<>();
        if (selectedType != -1) {
            param.put("type", selectedType);
        }
        if (!TextUtils.isEmpty(minMoney)) {
            param.put("min_money", minMoney);
        }
        if (!TextUtils.isEmpty(maxMoney)) {
            param.put("max_money", maxMoney);
        }
        if (timeMode == 1) {
            param.put("stime", monthStartYear + "-" + monthStartMonth);
            param.put("timeType", "month");
        } else if (timeMode == 2) {
            param.put("stime", dayStartYear + "-" + dayStartMonth + "-" + dayStartDay);
            param.put("etime", dayEndYear + "-" + dayEndMonth + "-" + dayEndDay);
            param.put("timeType", "day");
        }
        return param;
    }
    public final void requestData() {
        Map<String, Object> param = buildQueryParams();
        // An empty map is sent as null, so the model gets the same argument as an unfiltered
        // reset.
        fetch(param.size() > 0 ? param : null);
    }
    /** Asks the current tab's bill list. */
    private void fetch(Map<String, Object> param) {
        // Any tabType other than 1, 2 or 3 sends nothing.
        switch (tabType) {
            case 1:
                model.fetchBillsByType(param);
                break;
            case 2:
                model.fetchBills(param);
                break;
            case 3:
                model.fetchBillDetails(param);
                break;
        }
    }
    @Override
    public List<BalanceDetailData> getDetails() {
        return balanceList;
    }
    @Override
    public void queryBill(int type, String min, String max) {
        // Replaces the type and money filters while keeping the current time filter.
        selectedType = type;
        minMoney = min;
        maxMoney = max;
        requestData();
    }
    @Override
    public void hideRefresh() {
        // Marks the request as a page append before sending; the map keeps all current filters and
        // adds page + 1, so page 2 asks for page 3.
        loadingMore = true;
        Map<String, Object> param = buildQueryParams();
        param.put("page", page + 1);
        if (param.size() > 0) {
            fetch(param);
        } else {
            model.fetchBillsByType(null);
        }
    }
    @Override
    public void loadNextPage() {
        // Clears the type and money filters and tells the view no category is selected, then
        // re-requests with any time filter still applied.
        minMoney = "";
        maxMoney = "";
        selectedType = -1;
        getView().showSelectedCategory(selectedType);
        requestData();
    }
    @Override
    public void showEmpty() {
        // Fetches tab-1 bills without filters, whatever tabType is.
        model.fetchBillsByType(null);
    }
    @Override
    public void setPageIndex(int index) {
        // Filters are cleared before the switch so the new tab starts unfiltered; if categoryData
        // has not arrived yet, categoryList stays empty until onBillCategoriesLoaded fills it.
        tabType = index;
        selectedType = -1;
        minMoney = "";
        maxMoney = "";
        timeMode = -1;
        try {
            switch (index) {
                case 1:
                    categoryList.clear();
                    if (categoryData != null) {
                        categoryList.addAll(categoryData.getBalanceCategoryList());
                    }
                    model.fetchBillsByType(null);
                    break;
                case 2:
                    categoryList.clear();
                    if (categoryData != null) {
                        categoryList.addAll(categoryData.getCoinCategoryList());
                    }
                    model.fetchBills(null);
                    break;
                case 3:
                    categoryList.clear();
                    if (categoryData != null) {
                        categoryList.addAll(categoryData.getDealCoinCategoryList());
                    }
                    model.fetchBillDetails(null);
                    break;
            }
            // The view receives -1, so no category shows as selected after a tab switch.
            getView().showSelectedCategory(selectedType);
        } catch (Exception ex) {
        }
    }
    @Override
    public void setFilter(int year, int month) {
        // Month mode replaces any day range set through setListParams.
        timeMode = 1;
        monthStartYear = year;
        monthStartMonth = month;
        requestData();
    }
    @Override
    public void onResume() {
        // Only the first load is automatic. Without a network the refresh indicator is turned off
        // and hasLoaded stays false, so the next resume tries again.
        if (!hasLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setRefreshing(true);
                model.fetchBillsByType(null);
                model.fetchBillCategories();
            } else {
                getView().setRefreshing(false);
            }
        }
    }
    public final BalanceDetailCallback balanceCallback = new BalanceDetailCallback() {
        @Override
        public void onBalanceDetailLoaded(ResponseBean<BalanceDetailResponseBean> bean) {
            // With no data the view shows zero totals; hasLoaded is not set, so a later onResume
            // loads again.
            if (bean.getData() == null) {
                getView().finishLoadMore();
                getView().showMessage(tabType, "0", "0");
                if (!loadingMore) {
                    getView().hideLoading();
                }
                loadingMore = false;
                return;
            }
            getView().showMessage(tabType, bean.getData().getDisburse(), bean.getData().getIncome());
            List<BalanceDetailData> items = bean.getData().getBalanceDetailDataList();
            // currentPage and lastPage decide whether more pages exist: page 3 of 3 ends loading,
            // while page 2 of 3 keeps it enabled.
            if (items != null && items.size() > 0) {
                getView().finishRefresh();
                page = bean.getData().getCurrentPage();
                int total = bean.getData().getLastPage();
                if (loadingMore) {
                    if (page >= total) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoadEnabled(true);
                    }
                    int oldCount = balanceList.size();
                    balanceList.addAll(items);
                    // Example: 20 rows already shown and 20 new ones give updateProgress(20, 20),
                    // the insert start and the count.
                    getView().updateProgress(oldCount, bean.getData().getBalanceDetailDataList().size());
                } else {
                    if (page >= total) {
                        getView().setNoMoreData(true);
                    } else {
                        getView().setNoMoreData(false);
                    }
                    // A refresh replaces the whole list rather than merging into it.
                    balanceList.clear();
                    balanceList.addAll(items);
                    getView().onEmpty();
                }
            } else {
                // An empty page while appending only ends the load-more state; otherwise the list
                // is emptied and loading is hidden.
                if (loadingMore) {
                    getView().finishLoadMore();
                } else {
                    balanceList.clear();
                    getView().hideLoading();
                }
            }
            hasLoaded = true;
            loadingMore = false;
        }
        @Override
        public void onBillError(ResponseBean bean) {
            ToastUtil.showToast(bean.getMsg());
            // Only a failed append disables further loading; a failed refresh just shows the
            // message.
            if (loadingMore) {
                getView().setLoadEnabled(false);
            }
            loadingMore = false;
        }
        @Override
        public void onBillCategoriesLoaded(ResponseBean<BillCategoryResponseBean> bean) {
            // Categories are filled from getBalanceCategoryList here, whatever tabType is;
            // setPageIndex picks the other lists on a switch.
            categoryData = bean.getData();
            categoryList.clear();
            if (categoryData != null) {
                categoryList.addAll(categoryData.getBalanceCategoryList());
            }
            getView().showSelectedCategory(selectedType);
        }
    };
}
