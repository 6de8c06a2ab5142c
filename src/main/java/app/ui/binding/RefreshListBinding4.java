/*
 * Binds a ConstraintLayout-rooted list screen that holds a SmartRefreshLayout, a RecyclerView, two
 * view stubs and a TitleBar. inflate builds it from ResourceIdTable.refreshListLayout, attaching
 * to a parent only on request. bind requires all five children in a fixed order and throws with
 * the resource name of the first one missing. The fields are final and set once by the
 * constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshListBinding4 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ViewStub footerStub;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores references as given, in the order bind passes them. The two ViewStub arguments share
     * a type, so swapping them would compile.
     */
    public RefreshListBinding4(@NonNull ConstraintLayout root,
            @NonNull ViewStub emptyStub,
            @NonNull RecyclerView list,
            @NonNull ViewStub footerStub,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.emptyStub = emptyStub;
        this.list = list;
        this.footerStub = footerStub;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Gives a detached root without parent layout params.
     */
    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout_ attributes become
        // params for that parent type.
        View root = inflater.inflate(ResourceIdTable.refreshListLayout, parent, false);
        // A null parent with a true flag makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding4 bind(@NonNull View rootView) {
        // Holds each id as it is looked up, so the exception names the view whose lookup failed.
        int id;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            // The field called emptyStub holds the view found under ViewIds.loadingStub, and
            // footerStub holds the one under ViewIds.errorStub. The ids, not the field names,
            // decide which stub each field refers to.
            id = ViewIds.loadingStub;
            ViewStub emptyStub = (ViewStub) rootView.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }
            id = ViewIds.contentList;
            RecyclerView list = (RecyclerView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = ViewIds.errorStub;
            ViewStub footerStub = (ViewStub) rootView.findViewById(id);
            if (footerStub == null) {
                break missingId;
            }
            id = ViewIds.refreshLayout;
            // ViewIds.loadingStub, errorStub and refreshLayout also appear in
            // FrameRefreshListBinding. Each is resolved only within this rootView.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout top view; any other type throws a
            // ClassCastException here.
            return new RefreshListBinding4((ConstraintLayout) rootView, emptyStub, list, footerStub, refreshLayout,
                    titleBar);
        }
        // Reached only through a break. The message carries the resource name of the stored id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
