/*
 * Wraps the activity_universal_coupon_detail layout. inflate() builds the tree, bind() resolves
 * five ids under it, and the constructor keeps two ViewStubs, a RecyclerView and a
 * SmartRefreshLayout as fields beside the ConstraintLayout root. The TitleBar under title must
 * exist for bind() to succeed, but it cannot be reached through the binding.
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
import com.galravex.legendbox.title.TitleBar;

public final class UniversalCouponDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds the stub itself. Once ViewStub.inflate() replaces it in the tree, this reference still
     * points at the detached stub, so a second inflate() on it fails. Keep the view that inflate()
     * returns instead.
     */
    public final ViewStub emptyPageViewstub;

    /**
     * The same stub rules apply as for emptyPageViewstub.
     */
    public final ViewStub noNetworkViewstub;

    public final RecyclerView recyclerview;

    public final SmartRefreshLayout refreshLayout;

    // The title bar is only checked for presence in bind(), not kept as a field.
    public UniversalCouponDetailBinding(ConstraintLayout rootView, ViewStub emptyPageViewstub, ViewStub noNetworkViewstub, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, TitleBar title) {
        this.rootView = rootView;
        this.emptyPageViewstub = emptyPageViewstub;
        this.noNetworkViewstub = noNetworkViewstub;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static UniversalCouponDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UniversalCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so bind() receives the layout root; attaching, when asked
        // for, happens through addView below.
        View view = inflater.inflate(R.layout.activity_universal_coupon_detail, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    // Looks up every child view; the first missing one aborts with its resource name.
    public static UniversalCouponDetailBinding bind(View rootView) {
        // Lookups run in alphabetical order of id name, with id updated first. For example, if
        // recyclerview is missing, both stubs pass and id holds R.id.recyclerview at the throw.
        int id = R.id.empty_page_viewstub;
        ViewStub emptyPageViewstub = (ViewStub)rootView.findViewById(id);
        if (emptyPageViewstub != null) {
            id = R.id.no_network_viewstub;
            ViewStub noNetworkViewstub = (ViewStub)rootView.findViewById(id);
            if (noNetworkViewstub != null) {
                id = R.id.recyclerview;
                RecyclerView recyclerview = (RecyclerView)rootView.findViewById(id);
                if (recyclerview != null) {
                    id = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout)rootView.findViewById(id);
                    if (refreshLayout != null) {
                        id = R.id.title;
                        // The cast needs the view under title to be a TitleBar or a subclass;
                        // otherwise bind() fails with ClassCastException.
                        TitleBar title = (TitleBar)rootView.findViewById(id);
                        if (title != null)
                            return new UniversalCouponDetailBinding((ConstraintLayout)rootView, emptyPageViewstub, noNetworkViewstub, recyclerview, refreshLayout, title);
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries that id's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
