/*
 * Binds the main page layout: a ConstraintLayout holding content and empty-state containers, two
 * ViewStubs, an icon, two LinearLayouts, a SmartRefreshLayout with a RecyclerView, a title bar and
 * ten texts. inflate builds the tree, optionally adds it to a parent and calls bind, which looks
 * up twenty views by id in a fixed order. The first null result stops the search and throws a
 * NullPointerException naming that id's resource, so an instance means every listed view existed.
 * Seventeen views plus the root are kept as public final fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class MainPageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * A ViewStub field refers to the stub object itself; once a stub is inflated it is replaced in
     * the tree, so this reference does not point at the shown content.
     */
    @NonNull
    public final ViewStub stub1;

    @NonNull
    public final ImageView mainIcon;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    /**
     * Like stub1, this holds the stub, not what it inflates into.
     */
    @NonNull
    public final ViewStub stub2;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView mainText1;

    @NonNull
    public final TextView mainText2;

    @NonNull
    public final TextView mainText3;

    @NonNull
    public final TextView mainText4;

    @NonNull
    public final TextView mainText5;

    @NonNull
    public final TextView mainText6;

    @NonNull
    public final TextView mainText7;

    @NonNull
    public final TextView mainText8;

    // The title bar and the spare texts are only required to exist; they are not kept.
    public MainPageBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout emptyLayout,
        @NonNull ViewStub stub1, @NonNull ImageView mainIcon,
        @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
        @NonNull ViewStub stub2, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
        @NonNull TextView mainText1, @NonNull TextView mainText2,
        @NonNull TextView mainText3, @NonNull TextView mainText4,
        @NonNull TextView mainText5, @NonNull TextView spareText1,
        @NonNull TextView mainText6, @NonNull TextView mainText7,
        @NonNull TextView spareText2, @NonNull TextView mainText8) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.stub1 = stub1;
        this.mainIcon = mainIcon;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.stub2 = stub2;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.mainText1 = mainText1;
        this.mainText2 = mainText2;
        this.mainText3 = mainText3;
        this.mainText4 = mainText4;
        this.mainText5 = mainText5;
        this.mainText6 = mainText6;
        this.mainText7 = mainText7;
        this.mainText8 = mainText8;
    }

    /**
     * Returns the same ConstraintLayout held in rootView, which is the object inflate may have
     * added to a parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root rather than the parent, which bind needs;
        // addView below attaches when asked, and parent must then be non-null.
        View root = inflater.inflate(ResourceIdTable.mainPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainPageBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows the same pattern: a null result breaks out of this labeled block
        // past the return, and id still holds the failed id for the message. Example: if
        // everything up to the refresh layout is found but recyclerViewId yields null, the error
        // names that resource and the title bar and texts are never checked.
        missingId: {
            id = ViewIds.contentLayoutId;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.emptyLayoutId;
            ConstraintLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = ViewIds.stub1Id;
            ViewStub stub1 = rootView.findViewById(id);
            if (stub1 == null) {
                break missingId;
            }

            id = ViewIds.mainIconId;
            ImageView mainIcon = rootView.findViewById(id);
            if (mainIcon == null) {
                break missingId;
            }

            id = ViewIds.linear1Id;
            LinearLayout linear1 = rootView.findViewById(id);
            if (linear1 == null) {
                break missingId;
            }

            id = ViewIds.linear2Id;
            LinearLayout linear2 = rootView.findViewById(id);
            if (linear2 == null) {
                break missingId;
            }

            id = ViewIds.stub2Id;
            ViewStub stub2 = rootView.findViewById(id);
            if (stub2 == null) {
                break missingId;
            }

            id = ViewIds.refreshLayoutId;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.recyclerViewId;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The title bar check sits between the list views and the texts, so a missing title
            // bar is reported before any missing text.
            id = ViewIds.titleBarId;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.mainText1Id;
            TextView mainText1 = rootView.findViewById(id);
            if (mainText1 == null) {
                break missingId;
            }

            id = ViewIds.mainText2Id;
            TextView mainText2 = rootView.findViewById(id);
            if (mainText2 == null) {
                break missingId;
            }

            id = ViewIds.mainText3Id;
            TextView mainText3 = rootView.findViewById(id);
            if (mainText3 == null) {
                break missingId;
            }

            id = ViewIds.mainText4Id;
            TextView mainText4 = rootView.findViewById(id);
            if (mainText4 == null) {
                break missingId;
            }

            id = ViewIds.mainText5Id;
            TextView mainText5 = rootView.findViewById(id);
            if (mainText5 == null) {
                break missingId;
            }

            // The spare texts are interleaved with the kept ones; since all ten texts share one
            // type, their positions in the constructor call must follow the parameter list
            // exactly.
            id = ViewIds.spareText1Id;
            TextView spareText1 = rootView.findViewById(id);
            if (spareText1 == null) {
                break missingId;
            }

            id = ViewIds.mainText6Id;
            TextView mainText6 = rootView.findViewById(id);
            if (mainText6 == null) {
                break missingId;
            }

            id = ViewIds.mainText7Id;
            TextView mainText7 = rootView.findViewById(id);
            if (mainText7 == null) {
                break missingId;
            }

            id = ViewIds.spareText2Id;
            TextView spareText2 = rootView.findViewById(id);
            if (spareText2 == null) {
                break missingId;
            }

            id = ViewIds.mainText8Id;
            TextView mainText8 = rootView.findViewById(id);
            if (mainText8 == null) {
                break missingId;
            }

            // All twenty found views go to the constructor by position, and a reordering of
            // same-typed texts still compiles but silently swaps fields. The root cast throws
            // ClassCastException unless it is a ConstraintLayout.
            return new MainPageBinding((ConstraintLayout) rootView, contentLayout, emptyLayout,
                stub1, mainIcon, linear1, linear2, stub2, refreshLayout, recyclerView, titleBar, mainText1, mainText2, mainText3, mainText4, mainText5, spareText1, mainText6, mainText7, spareText2, mainText8);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
