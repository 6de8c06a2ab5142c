/*
 * Binds the expandable refresh screen layout. inflate builds ResourceIdTable.layoutExpandRefresh
 * and passes its root to bind, which walks eleven required child IDs in a fixed order. When all
 * are found, bind returns a binding holding the root, the content and header layouts, two
 * ViewStubs, the refresh layout, the expandable list, two icons and the title. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing view. The binding holds
 * only these references and does nothing beyond getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.ExpandTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ExpandRefreshBinding {
    public final ImageView backIcon;
    public final ConstraintLayout contentLayout;
    public final ExpandRecyclerView list;
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView shareIcon;
    public final ViewStub stub;
    public final TextView titleText;
    public final ViewStub errorStub;

    /**
     * Parameter names and fields do not line up one to one. imageView carries the view found under
     * ViewIds.backIcon and is stored in backIcon. The parameter named backIcon carries the
     * ViewIds.shareIcon view and is stored in shareIcon. Keep this mapping when changing the
     * argument order in bind.
     */
    public ExpandRefreshBinding(ConstraintLayout root, ConstraintLayout contentLayout,
            ConstraintLayout headerLayout, ViewStub stub, ImageView imageView, ViewStub errorStub,
            SmartRefreshLayout refreshLayout, ExpandRecyclerView recyclerView, StatusBarHeightView statusBarHeightView,
            ImageView backIcon, TextView titleText, ExpandTextView expandTextView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.stub = stub;
        this.backIcon = imageView;
        this.errorStub = errorStub;
        this.refreshLayout = refreshLayout;
        this.list = recyclerView;
        this.shareIcon = backIcon;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached so the returned view is the layout root itself, then attaches it by hand
     * only when attachToParent is true. In that case parent must be non-null.
     */
    public static ExpandRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutExpandRefresh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every lookup sits inside the previous null check, and id is reassigned just before it, so
     * the throw reports the first view in this order that is missing. Both stubs are looked up as
     * ViewStub. They are found only while not yet inflated, because a ViewStub removes itself from
     * its parent when inflated.
     */
    public static ExpandRefreshBinding bind(View rootView) {
        int id = ViewIds.expandContentLayout;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
            id = ViewIds.expandHeaderLayout;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout != null) {
                id = ViewIds.emptyStub;
                ViewStub stub = rootView.findViewById(id);
                if (stub != null) {
                    id = ViewIds.backIcon;
                    ImageView imageView = rootView.findViewById(id);
                    if (imageView != null) {
                        id = ViewIds.errorStub;
                        ViewStub errorStub = rootView.findViewById(id);
                        if (errorStub != null) {
                            id = ViewIds.refreshLayout;
                            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                            if (refreshLayout != null) {
                                id = ViewIds.expandRefreshList;
                                ExpandRecyclerView recyclerView = rootView.findViewById(id);
                                if (recyclerView != null) {
                                    id = ViewIds.statusBarView;
                                    StatusBarHeightView statusBarHeightView = rootView.findViewById(id);
                                    if (statusBarHeightView != null) {
                                        id = ViewIds.shareIcon;
                                        // This local, named backIcon, holds the share icon; the
                                        // back icon was found earlier as imageView.
                                        ImageView backIcon = rootView.findViewById(id);
                                        if (backIcon != null) {
                                            id = ViewIds.expandTitle;
                                            TextView titleText = rootView.findViewById(id);
                                            if (titleText != null) {
                                                id = ViewIds.expandText;
                                                ExpandTextView expandTextView = rootView.findViewById(id);
                                                if (expandTextView != null) {
                                                    // rootView is cast only here, after every child is
                                                    // found. A root of another type therefore passes all
                                                    // lookups and then fails with ClassCastException.
                                                    return new ExpandRefreshBinding((ConstraintLayout) rootView, contentLayout, headerLayout, stub, imageView, errorStub, refreshLayout, recyclerView, statusBarHeightView, backIcon, titleText, expandTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null. For example, if the header layout is
        // absent, the message names the ViewIds.expandHeaderLayout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
