/*
 * Holds typed references to the views of the bill_activity layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds each required child by id in a fixed order and passes them all to the
 * constructor. The first view that is not found ends the lookups with a NullPointerException that
 * names its id. The root must be a ConstraintLayout, because bind casts it to one. All fields are
 * final and set once, so one instance describes exactly one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * Implements ViewBinding, so code that works with any binding can reach this tree through getRoot.
 */
public final class BillActivityBinding implements ViewBinding {
    /**
     * The top view of the bound tree: the same object that was passed to bind, returned as-is by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContextLayout;

    @NonNull
    public final ConstraintLayout clFilterLayout;

    /**
     * Points at the stub itself. Once the stub is inflated, the platform replaces it in its parent
     * with the inflated layout, and this field no longer refers to a view in the tree.
     */
    @NonNull
    public final ViewStub emptyPageViewstub;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llDateSelect;

    @NonNull
    public final LinearLayout llFilterLayout;

    /**
     * Same rule as emptyPageViewstub: the reference stays valid only until the stub is inflated
     * and replaced.
     */
    @NonNull
    public final ViewStub noNetworkViewstub;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rlBillList;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDealCoin;

    @NonNull
    public final TextView tvDisburseMoney;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvIncomeMoney;

    /**
     * Receives every view bind found, including title, tvDisburseHint and tvIncomeHint, but keeps
     * fields only for the others. Those three must still exist for bind to reach this call.
     */
    public BillActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContextLayout, @NonNull ConstraintLayout clFilterLayout,
            @NonNull ViewStub emptyPageViewstub, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llFilterLayout,
            @NonNull ViewStub noNetworkViewstub, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rlBillList, @NonNull TitleBar title, @NonNull TextView tvAll,
            @NonNull TextView tvBalance, @NonNull TextView tvCoin, @NonNull TextView tvDate,
            @NonNull TextView tvDealCoin, @NonNull TextView tvDisburseHint,
            @NonNull TextView tvDisburseMoney, @NonNull TextView tvFilter,
            @NonNull TextView tvIncomeHint, @NonNull TextView tvIncomeMoney) {
        this.rootView = rootView;
        this.clContextLayout = clContextLayout;
        this.clFilterLayout = clFilterLayout;
        this.emptyPageViewstub = emptyPageViewstub;
        this.ivArrow = ivArrow;
        this.llDateSelect = llDateSelect;
        this.llFilterLayout = llFilterLayout;
        this.noNetworkViewstub = noNetworkViewstub;
        this.refreshLayout = refreshLayout;
        this.rlBillList = rlBillList;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvCoin = tvCoin;
        this.tvDate = tvDate;
        this.tvDealCoin = tvDealCoin;
        this.tvDisburseMoney = tvDisburseMoney;
        this.tvFilter = tvFilter;
        this.tvIncomeMoney = tvIncomeMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has no container to build layout params from. The root's
     * layout_* attributes from the XML are not applied, and the view is not attached anywhere.
     */
    @NonNull
    public static BillActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout's own root, which
        // is the view bind must receive. parent only supplies layout params here.
        View root = inflater.inflate(R.layout.bill_activity, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view whose subtree holds every id below, whether it came from
     * inflate or from another route. findViewById also checks the root itself.
     */
    @NonNull
    public static BillActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // The block ends in a return, so the code after it runs only through a break. Example: if
        // tv_date is the first missing id, the earlier lookups succeed, id is set to tv_date, the
        // null check breaks, and execution jumps to the error path.
        missingId: {
            // Lookup order decides only which error is reported. If both cl_filter_layout and
            // tv_date were missing, the break happens at cl_filter_layout, so that is the name in
            // the message.
            id = R.id.cl_context_layout;
            ConstraintLayout clContextLayout = rootView.findViewById(id);
            if (clContextLayout == null) {
                break missingId;
            }

            id = R.id.cl_filter_layout;
            ConstraintLayout clFilterLayout = rootView.findViewById(id);
            if (clFilterLayout == null) {
                break missingId;
            }

            id = R.id.empty_page_viewstub;
            ViewStub emptyPageViewstub = rootView.findViewById(id);
            if (emptyPageViewstub == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_date_select;
            LinearLayout llDateSelect = rootView.findViewById(id);
            if (llDateSelect == null) {
                break missingId;
            }

            id = R.id.ll_filter_layout;
            LinearLayout llFilterLayout = rootView.findViewById(id);
            if (llFilterLayout == null) {
                break missingId;
            }

            id = R.id.no_network_viewstub;
            ViewStub noNetworkViewstub = rootView.findViewById(id);
            if (noNetworkViewstub == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_bill_list;
            RecyclerView rlBillList = rootView.findViewById(id);
            if (rlBillList == null) {
                break missingId;
            }

            // Required even though the binding keeps no field for it, so a layout without this id
            // fails here just like one missing a stored view.
            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_deal_coin;
            TextView tvDealCoin = rootView.findViewById(id);
            if (tvDealCoin == null) {
                break missingId;
            }

            id = R.id.tv_disburse_hint;
            TextView tvDisburseHint = rootView.findViewById(id);
            if (tvDisburseHint == null) {
                break missingId;
            }

            id = R.id.tv_disburse_money;
            TextView tvDisburseMoney = rootView.findViewById(id);
            if (tvDisburseMoney == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_income_hint;
            TextView tvIncomeHint = rootView.findViewById(id);
            if (tvIncomeHint == null) {
                break missingId;
            }

            id = R.id.tv_income_money;
            TextView tvIncomeMoney = rootView.findViewById(id);
            if (tvIncomeMoney == null) {
                break missingId;
            }

            // Assumes the layout's top-level view is a ConstraintLayout. Any other root type
            // throws a ClassCastException here, even when every lookup succeeded.
            return new BillActivityBinding((ConstraintLayout) rootView, clContextLayout,
                    clFilterLayout, emptyPageViewstub, ivArrow, llDateSelect, llFilterLayout,
                    noNetworkViewstub, refreshLayout, rlBillList, title, tvAll, tvBalance, tvCoin,
                    tvDate, tvDealCoin, tvDisburseHint, tvDisburseMoney, tvFilter, tvIncomeHint,
                    tvIncomeMoney);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // tv_date is reported by a name ending in id/tv_date.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends that name to the fixed prefix. The exception is unchecked, so neither
        // bind nor either inflate overload declares it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
