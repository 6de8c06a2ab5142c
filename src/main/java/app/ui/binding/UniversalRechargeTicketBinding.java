/*
 * Binds the fragment_universal_recharge_ticket layout to typed references for a search field, a
 * vertical tab layout, a recycler view with its refresh layout, two view stubs for empty and
 * offline pages, and four text views. Callers use the three-argument inflate, which creates the
 * view tree, or call bind on an existing tree. bind requires eleven children to exist and builds
 * the holder only when all of them are present. The recharge-number layout is checked for presence
 * but gets no field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageEditText;
import com.galravex.legendbox.view.SlidingVerticalTabLayout;

public final class UniversalRechargeTicketBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ViewStub emptyPageStub;

    public final ImageEditText etSearch;

    public final ViewStub noNetworkStub;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final SlidingVerticalTabLayout tabLayout;

    public final TextView tvDetail;

    public final TextView tvGameNum;

    public final TextView tvHint;

    public final TextView tvRechargeTicketMoney;

    /**
     * recyclerview is stored as recyclerView and the two viewstub arguments as emptyPageStub and
     * noNetworkStub; clRechargeNum is received but not stored.
     */
    public UniversalRechargeTicketBinding(ConstraintLayout rootView,
            ConstraintLayout clRechargeNum, ViewStub emptyPageViewstub,
            ImageEditText etSearch, ViewStub noNetworkViewstub,
            RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
            SlidingVerticalTabLayout tabLayout, TextView tvDetail,
            TextView tvGameNum, TextView tvHint,
            TextView tvRechargeTicketMoney) {
        this.root = rootView;
        this.emptyPageStub = emptyPageViewstub;
        this.etSearch = etSearch;
        this.noNetworkStub = noNetworkViewstub;
        this.recyclerView = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvDetail = tvDetail;
        this.tvGameNum = tvGameNum;
        this.tvHint = tvHint;
        this.tvRechargeTicketMoney = tvRechargeTicketMoney;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only a three-argument inflate exists here, so callers must pass a parent, or null with
     * attachToParent false, which the addView step requires.
     */
    public static UniversalRechargeTicketBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout params without attaching; attaching is left to addView
        // so the same root is returned in both cases.
        View root = inflater.inflate(R.layout.fragment_universal_recharge_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UniversalRechargeTicketBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cl_recharge_num;
            ConstraintLayout clRechargeNum = rootView.findViewById(id);
            if (clRechargeNum == null) {
                break missingId;
            }

            // Both stubs must still be in the tree, because an inflated ViewStub removes itself;
            // binding right after inflate meets that.
            id = R.id.empty_page_viewstub;
            ViewStub emptyPageViewstub = rootView.findViewById(id);
            if (emptyPageViewstub == null) {
                break missingId;
            }

            id = R.id.et_search;
            ImageEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.no_network_viewstub;
            ViewStub noNetworkViewstub = rootView.findViewById(id);
            if (noNetworkViewstub == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingVerticalTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_game_num;
            TextView tvGameNum = rootView.findViewById(id);
            if (tvGameNum == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_recharge_ticket_money;
            TextView tvRechargeTicketMoney = rootView.findViewById(id);
            if (tvRechargeTicketMoney == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed; a root of another class
            // throws a ClassCastException here.
            return new UniversalRechargeTicketBinding((ConstraintLayout) rootView, clRechargeNum, emptyPageViewstub,
                    etSearch, noNetworkViewstub, recyclerview, refreshLayout, tabLayout, tvDetail, tvGameNum, tvHint,
                    tvRechargeTicketMoney);
        }
        // Example: if tab_layout is absent, the six lookups before it succeeded, id holds
        // R.id.tab_layout, and the four text views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
