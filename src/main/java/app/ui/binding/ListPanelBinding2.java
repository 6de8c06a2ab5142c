/*
 * Binds a list panel layout to typed fields: a header row with left and right sections, footer
 * sections, a RecyclerView, an empty-state stub and several text views. inflate builds the tree
 * from ResourceIdTable.layoutListPanel2 and passes it to bind. bind resolves eleven children in a
 * fixed order before calling the constructor. A missing child aborts with a NullPointerException
 * naming its ID. bind must run while the stub is still in place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ListPanelBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final LinearLayout headerRight;

    @NonNull
    public final LinearLayout footerLeft;

    @NonNull
    public final LinearLayout footerRight;

    /**
     * Holds the stub itself, not the layout it later inflates. After ViewStub.inflate the stub
     * leaves the hierarchy, so this field then refers to a detached view, and a ViewStub can be
     * inflated only once.
     */
    @NonNull
    public final ViewStub emptyStub;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    /**
     * Parameter order must match the call at the end of bind. Several adjacent parameters are
     * LinearLayouts or TextViews, so swapped arguments would compile and bind the wrong views.
     */
    public ListPanelBinding2(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout headerContainer,
        @NonNull LinearLayout headerLeft,
        @NonNull LinearLayout headerRight,
        @NonNull LinearLayout footerLeft,
        @NonNull LinearLayout footerRight,
        @NonNull ViewStub emptyStub,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView titleText,
        @NonNull TextView buttonOneText,
        @NonNull TextView buttonThreeText,
        @NonNull TextView countText
    ) {
        this.root = root;
        this.headerLeft = headerLeft;
        this.headerRight = headerRight;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.emptyStub = emptyStub;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListPanelBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the root layout parameters suited to
        // parent's type. The explicit addView then attaches it only when requested.
        View root = inflater.inflate(ResourceIdTable.layoutListPanel2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves eleven children in sequence. The first missing one throws, so a partly bound panel
     * is never returned.
     */
    @NonNull
    public static ListPanelBinding2 bind(@NonNull View root) {
        int id;
        ConstraintLayout headerContainer;
        LinearLayout headerLeft;
        LinearLayout headerRight;
        LinearLayout footerLeft;
        LinearLayout footerRight;
        ViewStub emptyStub;
        RecyclerView recyclerView;
        TextView titleText;
        TextView buttonOneText;
        TextView buttonThreeText;
        TextView countText;
        id = ViewIds.listPanelHeader;
        // The header container must be a ConstraintLayout. Another type under
        // ViewIds.listPanelHeader throws ClassCastException here.
        headerContainer = root.findViewById(id);
        if (headerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.headerLeft;
        headerLeft = root.findViewById(id);
        if (headerLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.headerRight;
        headerRight = root.findViewById(id);
        if (headerRight == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.footerLeft;
        footerLeft = root.findViewById(id);
        if (footerLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.footerRight;
        footerRight = root.findViewById(id);
        if (footerRight == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The stub must still be in the tree when bind runs. Binding a root whose stub has already
        // been inflated will not find it here as a ViewStub.
        id = ViewIds.emptyStub;
        emptyStub = root.findViewById(id);
        if (emptyStub == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.recyclerView;
        // findViewById searches the whole subtree, so the RecyclerView may sit at any depth below
        // root.
        recyclerView = root.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.listTitleText;
        titleText = root.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The two button texts are required like every other child. Removing either from the
        // layout makes bind throw.
        id = ViewIds.buttonOneText;
        buttonOneText = root.findViewById(id);
        if (buttonOneText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.buttonThreeText;
        buttonThreeText = root.findViewById(id);
        if (buttonThreeText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.listCountText;
        countText = root.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast requires the layout's top element to be a ConstraintLayout. Otherwise
        // ClassCastException is thrown before any binding exists.
        return new ListPanelBinding2(
            (ConstraintLayout) root,
            headerContainer,
            headerLeft,
            headerRight,
            footerLeft,
            footerRight,
            emptyStub,
            recyclerView,
            titleText,
            buttonOneText,
            buttonThreeText,
            countText
        );
    }

}
