/*
 * Binds a list screen that has a title bar, a title text, a RecyclerView inside a pull-to-refresh
 * container and two ViewStubs. inflate builds the layout and hands it to bind. bind resolves
 * stub_empty, stub_error, refresh_view, list_recycler, title_bar and list_title_text in that
 * order. It returns the binding when all six are found and otherwise throws an exception naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * 带有标题栏
 */
public final class TitleRefreshListBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The stubs are stored as found. Once either is inflated it is replaced in its parent, so this
     * reference then no longer points into the live hierarchy.
     */
    @NonNull
    public final ViewStub stubEmpty;

    @NonNull
    public final ViewStub stubError;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public TitleRefreshListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewStub stubEmpty, @NonNull ViewStub stubError,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull TitleBar titleBar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.stubEmpty = stubEmpty;
        this.stubError = stubError;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TitleRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout params from the layout file are not applied,
        // and the returned view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleRefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params. Adding the view is a separate
        // step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.function_activity_pawn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleRefreshListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and stop at the first miss. For example, if
        // list_recycler is absent, id holds ViewIds.list_recycler at the break and title_bar and
        // list_title_text are never searched.
        missingId: {
            id = ViewIds.stub_empty;
            ViewStub stub_empty = rootView.findViewById(id);
            if (stub_empty == null) {
                break missingId;
            }

            id = ViewIds.stub_error;
            ViewStub stub_error = rootView.findViewById(id);
            if (stub_error == null) {
                break missingId;
            }

            id = ViewIds.refresh_view;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.list_recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // title_bar must exist and be a TitleBar. A view of another type under that id fails
            // at this assignment with ClassCastException rather than with the missing-view
            // message.
            id = ViewIds.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.list_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // refreshLayout comes before recyclerView in both the lookups and the constructor. The
            // root cast runs only here, after all six views are found.
            return new TitleRefreshListBinding((ConstraintLayout) rootView, stub_empty, stub_error,
                    refreshLayout, recyclerView, titleBar, titleText);
        }
        // The id left by the last lookup is turned into its resource name, so the message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
