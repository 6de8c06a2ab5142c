/*
 * Binds the fragment_my_dicker layout. inflate builds it and hands it to bind, which finds a list,
 * two ViewStub placeholders and a SmartRefreshLayout by ID and wraps them with the
 * ConstraintLayout root. The stubs stay uninflated here; inflating them, and filling the list, is
 * left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class MyDickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound from R.id.dicker_list. bind assigns no adapter or layout manager, so the list shows
     * nothing until the caller sets both.
     */
    public final RecyclerView list;
    /**
     * Holds the stub object itself. ViewStub.inflate removes the stub from its parent and returns
     * the inflated view, so after inflation this field points at a view that is no longer in the
     * hierarchy.
     */
    public final ViewStub emptyPageStub;
    public final ViewStub noNetworkStub;
    /**
     * 下拉刷新layout
     */
    public final SmartRefreshLayout refreshLayout;

    public MyDickerBinding(ConstraintLayout rootView, RecyclerView dickerList, ViewStub emptyPageViewstub,
            ViewStub noNetworkViewstub,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.list = dickerList;
        this.emptyPageStub = emptyPageViewstub;
        this.noNetworkStub = noNetworkViewstub;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the inflater builds no layout params for the root, so the root's layout_
     * attributes have no effect until it is added to a container.
     */
    public static MyDickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached and added afterwards only when attachToParent is true; parent
     * must then be non-null.
     */
    public static MyDickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_my_dicker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MyDickerBinding bind(View view) {
        // id always holds the ID being looked up, so the exception names the first missing view.
        int id = R.id.dicker_list;
        RecyclerView dickerlist = (RecyclerView) view.findViewById(id);
        if (dickerlist != null) {
            id = R.id.empty_page_viewstub;
            ViewStub emptypageviewstub = (ViewStub) view.findViewById(id);
            if (emptypageviewstub != null) {
                id = R.id.no_network_viewstub;
                ViewStub nonetworkviewstub = (ViewStub) view.findViewById(id);
                if (nonetworkviewstub != null) {
                    // This layout uses R.id.refresh_layout, a different ID from the refreshlayout
                    // looked up for the find-service screen, so the two constants cannot be
                    // swapped.
                    id = R.id.refresh_layout;
                    SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) view.findViewById(id);
                    if (smartrefreshlayout != null) {
                        // The root is cast only after all four lookups succeed, so a missing child
                        // is always reported first.
                        return new MyDickerBinding((ConstraintLayout) view,
                                dickerlist,
                                emptypageviewstub,
                                nonetworkviewstub,
                                smartrefreshlayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
