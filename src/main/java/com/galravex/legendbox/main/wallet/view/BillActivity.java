/*
 * Shows a paged list of wallet bill entries and acts as the view side of BalanceDetailPresenter.
 * The screen has three tab buttons, a popup for category and amount filters, and a date filter.
 * User actions go one way into the presenter: the tab number, a category id with min and max
 * amount strings, or a month or day range returned by DateSelectActivity. The presenter calls back
 * through the RefreshView methods to update totals, notify the list adapter, change load-more
 * state and switch between content, empty and no-network views. initData must set binding before
 * initView runs, and setupAdapters must run before bindListeners, because the listeners use
 * popupBinding and filterPopup.
 */
package com.galravex.legendbox.main.wallet.view;

import core.base.MvpActivity;

import app.pay.ui.BalanceDetailAdapter;
import app.pay.ui.BillCategoryAdapter;
import app.ui.DropDownPopup;
import app.ui.GridDividerDecoration;
import app.ui.binding.BillActivityBinding;
import app.ui.binding.BillFilterPopwindowBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import app.wallet.contract.BalanceBillView;
import app.wallet.contract.RefreshView;
import app.wallet.presenter.BalanceDetailPresenter;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.R;

import java.util.Calendar;

/**
 * 账单详情界面
 */
public class BillActivity extends MvpActivity<BalanceBillView> implements RefreshView {

    /**
     * Root view binding, set in initData; every other method reads it, so none of them may run
     * before initData.
     */
    public BillActivityBinding binding;

    /**
     * Inflated from noNetworkViewstub by the first setRefreshing(false) call and null until then.
     */
    public View errorView;

    public BalanceDetailAdapter billAdapter;

    /**
     * Content of filterPopup, inflated apart from the activity layout; it holds the category grid,
     * the min and max amount inputs and the confirm and reset buttons.
     */
    public BillFilterPopwindowBinding popupBinding;

    public BillCategoryAdapter filterAdapter;

    public DropDownPopup filterPopup;

    /**
     * Inflated from emptyPageViewstub by the first hideLoading call and null until then.
     */
    public View emptyView;

    /**
     * The null check covers calls made before setupAdapters has built the popup, and isShowing
     * skips a popup that is already closed.
     */
    public final void dismissFilterPopup() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    public final void setupAdapters() {
        // Both adapters are built from collections taken from the presenter, so the presenter must
        // exist before this runs.
        billAdapter = new BalanceDetailAdapter(this, presenter.getDetails());
        binding.rlBillList.setAdapter(billAdapter);
        binding.rlBillList.setLayoutManager(new LinearLayoutManager(this));
        // Marks the balance tab as selected on first display; the tab listeners move the selection
        // afterwards.
        binding.tvBalance.setSelected(true);
        popupBinding = BillFilterPopwindowBinding.inflate(getLayoutInflater());
        // Category buttons are laid out three per row, so seven categories take rows of 3, 3 and
        // 1.
        popupBinding.categoryList.setLayoutManager(new GridLayoutManager(this, 3));
        filterAdapter = new BillCategoryAdapter(presenter.getCategories());
        popupBinding.categoryList.setAdapter(filterAdapter);
        popupBinding.categoryList.addItemDecoration(new GridDividerDecoration(this,
                getResources().getDimensionPixelSize(R.dimen.dp_12)));
        // The popup fills the whole area below its anchor, so taps beside the filter panel land on
        // outsideView inside the popup content, which bindListeners routes to dismissFilterPopup.
        filterPopup = new DropDownPopup(popupBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background with outside-touchable and focusable lets outside touches and the
        // back key close the popup, and lets the amount inputs take keyboard focus.
        filterPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);
    }

    public final void bindListeners() {
        // 全部
        binding.tvAll.setOnClickListener(v -> {
            // Puts the header back to the unfiltered state: Filter label dimmed, arrow pointing
            // down in black, All highlighted and the date label reset to this month. It then asks
            // the presenter to reset the list.
            binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
            binding.ivArrow.setImageResource(R.drawable.arrow_down_black_icon);
            binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
            binding.tvDate.setText(getResources().getString(R.string.this_month));
            presenter.resetList();
        });

        // 过滤器
        binding.llFilterLayout.setOnClickListener(v -> {
            // A page index other than -1 is shown as an active filter with a yellow up arrow, and
            // -1 gives a black one; onDismiss applies the same rule to the down arrow.
            if (presenter.getPageIndex() != -1) {
                binding.ivArrow.setImageResource(R.drawable.arrow_up_yellow_icon);
            } else {
                binding.ivArrow.setImageResource(R.drawable.arrow_up_black_icon);
            }
            showFilterPopup();
        });

        // 时间长选择
        binding.llDateSelect.setOnClickListener(v -> {
            // Request code 1 is the only code onActivityResult handles, and the chosen month or
            // range comes back there.
            startActivityForResult(new Intent(this, DateSelectActivity.class), 1);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more gestures go to presenter.hideRefresh; the result comes back through
            // setNoMoreData, finishLoadMore and setLoadEnabled.
            presenter.hideRefresh();
        });

        binding.tvBalance.setOnClickListener(v -> {
            // A tap on the current tab does nothing, because the guard compares
            // presenter.getPageSize() with this tab's number, 1. Otherwise the tab selection,
            // amount inputs, date label and filter header are reset before the adapter and
            // presenter switch to 1.
            if (presenter.getPageSize() != 1) {
                binding.tvBalance.setSelected(true);
                binding.tvCoin.setSelected(false);
                binding.tvDealCoin.setSelected(false);
                // Clearing the inputs also fires the TextWatchers below, which hide the clear
                // icons.
                popupBinding.minMoneyInput.setText("");
                popupBinding.maxMoneyInput.setText("");
                binding.tvDate.setText(getResources().getString(R.string.this_month));
                binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
                binding.ivArrow.setImageResource(R.drawable.arrow_down_black_icon);
                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
                billAdapter.setTradeType(1);
                presenter.setPageIndex(1);
            }
        });

        binding.tvCoin.setOnClickListener(v -> {
            // Same reset as the balance tab, using 2 for the guard, the adapter trade type and the
            // presenter page index.
            if (presenter.getPageSize() != 2) {
                binding.tvBalance.setSelected(false);
                binding.tvCoin.setSelected(true);
                binding.tvDealCoin.setSelected(false);
                popupBinding.minMoneyInput.setText("");
                popupBinding.maxMoneyInput.setText("");
                binding.tvDate.setText(getResources().getString(R.string.this_month));
                binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
                binding.ivArrow.setImageResource(R.drawable.arrow_down_black_icon);
                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
                billAdapter.setTradeType(2);
                presenter.setPageIndex(2);
            }
        });

        binding.tvDealCoin.setOnClickListener(v -> {
            // Same reset again, using 3 throughout.
            if (presenter.getPageSize() != 3) {
                binding.tvBalance.setSelected(false);
                binding.tvCoin.setSelected(false);
                binding.tvDealCoin.setSelected(true);
                popupBinding.minMoneyInput.setText("");
                popupBinding.maxMoneyInput.setText("");
                binding.tvDate.setText(getResources().getString(R.string.this_month));
                binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
                binding.ivArrow.setImageResource(R.drawable.arrow_down_black_icon);
                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
                billAdapter.setTradeType(3);
                presenter.setPageIndex(3);
            }
        });

        popupBinding.outsideView.setOnClickListener(v -> dismissFilterPopup());

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (presenter.getPageIndex() != -1) {
                    binding.ivArrow.setImageResource(R.drawable.arrow_down_yellow_icon);
                } else {
                    binding.ivArrow.setImageResource(R.drawable.arrow_down_black_icon);
                }
            }
        });

        // 输入框
        popupBinding.minMoneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds at least one character; this
                // also runs when code sets the text to an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    popupBinding.minClearIcon.setVisibility(View.GONE);
                } else {
                    popupBinding.minClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        popupBinding.maxMoneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    popupBinding.maxClearIcon.setVisibility(View.GONE);
                } else {
                    popupBinding.maxClearIcon.setVisibility(View.VISIBLE);
                }
            }
        });

        // Setting an empty string fires the watcher above, which then hides this icon; the max
        // icon below works the same way.
        popupBinding.minClearIcon.setOnClickListener(v -> popupBinding.minMoneyInput.setText(""));

        popupBinding.maxClearIcon.setOnClickListener(v -> popupBinding.maxMoneyInput.setText(""));

        popupBinding.confirmButton.setOnClickListener(v -> {
            // -1 from the adapter means no category is picked; the header colours then stay as
            // they were, but the query still runs with the amount bounds.
            int id = filterAdapter.getSelectedId();
            if (id != -1) {
                binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
                binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
            }
            // Amount bounds go to the presenter as raw input text, so either one is an empty
            // string when left blank, and the presenter does any parsing.
            presenter.queryBill(id,
                    popupBinding.minMoneyInput.getText().toString(),
                    popupBinding.maxMoneyInput.getText().toString());
            dismissFilterPopup();
        });

        popupBinding.resetButton.setOnClickListener(v -> {
            // Clears the amount inputs and restores the All highlight. The arrow stays pointing up
            // because this handler does not dismiss the popup. Then presenter.loadNextPage is
            // called.
            popupBinding.minMoneyInput.setText("");
            popupBinding.maxMoneyInput.setText("");
            binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
            binding.ivArrow.setImageResource(R.drawable.arrow_up_black_icon);
            binding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
            presenter.loadNextPage();
        });
    }

    public final void showFilterPopup() {
        // Skipped when the popup is null or already showing, so repeated taps do not stack popups.
        if (filterPopup != null && !filterPopup.isShowing()) {
            // Preselects the category that matches the presenter's current page index, then
            // rebinds every cell, because the previous selection may be in any cell.
            filterAdapter.setSelectedId(presenter.getPageIndex());
            filterAdapter.notifyDataSetChanged();
            filterPopup.showAsDropDown(binding.clFilterLayout);
        }
    }

    @Override
    public BalanceBillView createPresenter() {
        return new BalanceDetailPresenter(this);
    }

    @Override
    public void initView() {
        // setupAdapters must come first, because bindListeners attaches listeners to the
        // popupBinding and filterPopup it creates.
        setupAdapters();
        bindListeners();
    }

    @Override
    public void initData() {
        binding = BillActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The extras follow DateSelectActivity's result: date_type 1 carries select_year
                // and select_month, and any other value carries the six start and end keys.
                Bundle bundle = data.getExtras();
                int dateType = bundle.getInt("date_type");
                if (dateType == 1) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH counts from 0, so 1 is added to match the 1-based month the
                    // picker returns; March gives 2 + 1 = 3.
                    int currentMonth = calendar.get(Calendar.MONTH) + 1;
                    int currentYear = calendar.get(Calendar.YEAR);
                    int month = bundle.getInt("select_month");
                    int year = bundle.getInt("select_year");
                    // The current month shows the this_month string; any other month shows year
                    // and month joined by a dash with no zero padding, so month 3 appears as "-3"
                    // after the year.
                    if (month == currentMonth && year == currentYear) {
                        binding.tvDate.setText(getResources().getString(R.string.this_month));
                    } else {
                        binding.tvDate.setText(year + "-" + month);
                    }
                    presenter.setFilter(year, month);
                } else {
                    int startYear = bundle.getInt("start_year");
                    int startMonth = bundle.getInt("start_month");
                    int startDay = bundle.getInt("start_day");
                    int endYear = bundle.getInt("end_year");
                    int endMonth = bundle.getInt("end_month");
                    int endDay = bundle.getInt("end_day");
                    // The range label is the start date, the separator literal, then the end date,
                    // each written as year-month-day without padding.
                    binding.tvDate.setText(startYear + "-" + startMonth + "-" + startDay
                            + " 至 "
                            + endYear + "-" + endMonth + "-" + endDay);
                    presenter.setListParams(startYear, startMonth, startDay, endYear, endMonth, endDay);
                }
            }
        }
    }

    @Override
    public void onEmpty() {
        billAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(int type, String message, String message1) {
        // type picks the unit added to both totals: 1 uses box_coin, 2 uses coin and 3 uses
        // deal_coin; any other value changes nothing.
        switch (type) {
            case 1:
                // message fills the disbursement total and message1 the income total; a null or
                // empty value leaves that label's earlier text in place.
                if (!TextUtils.isEmpty(message)) {
                    binding.tvDisburseMoney.setText(message + getResources().getString(R.string.box_coin));
                }
                if (!TextUtils.isEmpty(message1)) {
                    binding.tvIncomeMoney.setText(message1 + getResources().getString(R.string.box_coin));
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(message)) {
                    binding.tvDisburseMoney.setText(message + getResources().getString(R.string.coin));
                }
                if (!TextUtils.isEmpty(message1)) {
                    binding.tvIncomeMoney.setText(message1 + getResources().getString(R.string.coin));
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(message)) {
                    binding.tvDisburseMoney.setText(message + getResources().getString(R.string.deal_coin));
                }
                if (!TextUtils.isEmpty(message1)) {
                    binding.tvIncomeMoney.setText(message1 + getResources().getString(R.string.deal_coin));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setNoMoreData(boolean value) {
        binding.refreshLayout.setNoMoreData(value);
    }

    @Override
    public void showSelectedCategory(int categoryId) {
        // Every cell is rebound so the previously selected category loses its highlight.
        filterAdapter.setSelectedId(categoryId);
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // true shows the content and hides the error view. false hides the content and shows
        // the error view, inflating the stub on the first call only.
        if (refreshing) {
            binding.clContextLayout.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            binding.clContextLayout.setVisibility(View.GONE);
            if (errorView == null) {
                // A ViewStub can be inflated only once, so later failures just make the kept
                // errorView visible again.
                errorView = binding.noNetworkViewstub.inflate();
                Button button = errorView.findViewById(R.id.btn_reload);
                button.setOnClickListener(v -> {
                    // Reload checks the network first. With a connection it restores the content
                    // and calls presenter.showEmpty; without one it shows a toast and the error
                    // view stays.
                    if (NetworkUtils2.isNetworkAvailable()) {
                        errorView.setVisibility(View.GONE);
                        binding.clContextLayout.setVisibility(View.VISIBLE);
                        presenter.showEmpty();
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error);
                    }
                });
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateProgress(int start, int itemCount) {
        // Announces rows start to start+itemCount-1 as new; start 20 with itemCount 10 covers
        // positions 20 to 29 and leaves the rows already shown alone.
        billAdapter.notifyItemRangeInserted(start, itemCount);
    }

    @Override
    public void finishRefresh() {
        // Undoes hideLoading: the empty view, if it has been inflated, is hidden and the list
        // container is shown again.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoadMore() {
        // Ends the current load-more and marks that no further pages exist.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setLoadEnabled(boolean b) {
        // The flag goes to finishLoadMore unchanged, which ends the current load-more.
        binding.refreshLayout.finishLoadMore(b);
    }

    @Override
    public void hideLoading() {
        if (emptyView == null) {
            // Inflated on the first empty result only, for the same one-use ViewStub reason as
            // errorView.
            emptyView = binding.emptyPageViewstub.inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
