/*
 * Binds the balance detail fragment layout. Its root ConstraintLayout holds a SmartRefreshLayout,
 * a RecyclerView list and two ViewStubs, one named for an empty page and one for no network.
 * Either inflate overload produces a detached root and delegates to bind. bind resolves the four
 * ids in turn and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class FragmentBalanceDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView balanceList;

    /**
     * This holds the stub itself. Once ViewStub.inflate replaces the stub in the hierarchy, this
     * reference no longer points into the live layout, and the inflated content is reached through
     * what inflate returns.
     */
    @NonNull
    public final ViewStub emptyPageViewstub;

    @NonNull
    public final ViewStub noNetworkViewstub;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentBalanceDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView balanceList, @NonNull ViewStub emptyPageViewstub,
            @NonNull ViewStub noNetworkViewstub, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.balanceList = balanceList;
        this.emptyPageViewstub = emptyPageViewstub;
        this.noNetworkViewstub = noNetworkViewstub;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no parent-derived
        // layout params and is not in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed with attachToParent false is still used by the inflater to generate the
        // root's layout parameters, but the root is not added to it here.
        View root = inflater.inflate(R.layout.fragment_balance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceDetailBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported below.
        int id;
        // Lookup order is balance_list, empty_page_viewstub, no_network_viewstub, refresh_layout.
        // With refresh_layout and balance_list both absent, the block breaks at balance_list and
        // the exception names that one.
        missingId: {
            id = R.id.balance_list;
            RecyclerView balanceList = rootView.findViewById(id);
            if (balanceList == null) {
                break missingId;
            }

            id = R.id.empty_page_viewstub;
            ViewStub emptyPageViewstub = rootView.findViewById(id);
            if (emptyPageViewstub == null) {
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

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise, after all four lookups have passed.
            return new FragmentBalanceDetailBinding((ConstraintLayout) rootView, balanceList,
                    emptyPageViewstub, noNetworkViewstub, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
