/*
 * Collects the children of the main panel layout, seventeen views in all, into one holder of final
 * fields. They are a button, four constraint-layout panels, a separator, six icons, a divider, a
 * list container and three text views. inflate creates the panel from its resource, attaches it
 * when asked and passes the root to bind. bind resolves the ids one after another and builds the
 * holder only when none is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class MainPanelBinding {
    public final ConstraintLayout root;

    public final Button button;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout rightPanel;

    public final ConstraintLayout bottomPanel;

    public final View separator;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final ImageView iconSix;

    public final View dividerView;

    public final LinearLayout listContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView view;

    /**
     * Stores the arguments as given, with no null checks. bind is the path that ensures all
     * seventeen are non-null, so a direct caller must ensure that itself.
     */
    public MainPanelBinding(ConstraintLayout root, Button button, ConstraintLayout topPanel,
            ConstraintLayout leftPanel, ConstraintLayout rightPanel, ConstraintLayout bottomPanel,
            View separator, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            ImageView iconFour, ImageView iconFive, ImageView iconSix, View dividerView,
            LinearLayout listContainer, TextView titleText, TextView subtitleText,
            TextView view) {
        this.root = root;
        this.button = button;
        this.topPanel = topPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.separator = separator;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.dividerView = dividerView;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates a detached panel: the parent is null, so the root gets no parent layout parameters
     * and is not attached.
     */
    public static MainPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainPanelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters to the inflated root, while attachment stays under
        // this method's control. Asking to attach with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(ResourceIdTable.mainPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainPanelBinding bind(View rootView) {
        // id always holds the constant of the lookup in progress, so the exception after the block
        // names exactly the view that failed.
        int id;
        missingId: {
            // Lookups run in field order, and when several views are missing only the first in
            // this order is reported. For example, with topPanel and iconSix both absent, the
            // message names topPanel.
            id = ViewIds.panelButton;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.topPanel;
            // Assigning to a ConstraintLayout casts the found view. An id that exists but sits on
            // another view type throws ClassCastException here and never reaches the missing-view
            // path.
            ConstraintLayout topPanel = rootView.findViewById(id);
            if (topPanel == null) {
                break missingId;
            }

            id = ViewIds.leftPanel;
            ConstraintLayout leftPanel = rootView.findViewById(id);
            if (leftPanel == null) {
                break missingId;
            }

            id = ViewIds.rightPanel;
            ConstraintLayout rightPanel = rootView.findViewById(id);
            if (rightPanel == null) {
                break missingId;
            }

            id = ViewIds.bottomPanel;
            ConstraintLayout bottomPanel = rootView.findViewById(id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            // The six icons are looked up one by one, each with its own id constant, and any one
            // that is missing stops the bind.
            id = ViewIds.iconOne;
            ImageView iconOne = rootView.findViewById(id);
            if (iconOne == null) {
                break missingId;
            }

            id = ViewIds.iconTwo;
            ImageView iconTwo = rootView.findViewById(id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ViewIds.iconThree;
            ImageView iconThree = rootView.findViewById(id);
            if (iconThree == null) {
                break missingId;
            }

            id = ViewIds.iconFour;
            ImageView iconFour = rootView.findViewById(id);
            if (iconFour == null) {
                break missingId;
            }

            id = ViewIds.iconFive;
            ImageView iconFive = rootView.findViewById(id);
            if (iconFive == null) {
                break missingId;
            }

            id = ViewIds.iconSix;
            ImageView iconSix = rootView.findViewById(id);
            if (iconSix == null) {
                break missingId;
            }

            // This divider id is shared with RoundProgressBinding, whose divider lookup uses the
            // same constant.
            id = ViewIds.divider;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.listContainer;
            LinearLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = ViewIds.panelTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.panelSubtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.panelText;
            TextView view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. Many
            // neighbouring arguments share a type, so a swap such as iconTwo with iconThree would
            // still compile.
            return new MainPanelBinding((ConstraintLayout) rootView, button, topPanel, leftPanel, rightPanel, bottomPanel, separator, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, dividerView, listContainer, titleText, subtitleText, view);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
