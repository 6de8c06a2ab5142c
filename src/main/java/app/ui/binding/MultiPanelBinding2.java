/*
 * Gives typed access to the views of the multi panel layout: four item containers, a divider and
 * two footer texts under a LinearLayout root. bind checks for each child in a fixed order and
 * builds the holder only if all seven exist. Otherwise it throws a NullPointerException naming the
 * first missing ID. The inflate overloads load the layout, optionally attach it, and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class MultiPanelBinding2 {
    /**
     * This is the view given to bind, cast to LinearLayout, so a layout with another root type
     * fails in bind. getRoot returns it.
     */
    public final LinearLayout root;

    public final ConstraintLayout itemOne;

    public final ConstraintLayout itemTwo;

    public final ConstraintLayout itemThree;

    public final ConstraintLayout itemFour;

    public final View divider;

    public final TextView footerTitle;

    public final TextView footerText;

    public MultiPanelBinding2(
            LinearLayout root,
            ConstraintLayout itemOne,
            ConstraintLayout itemTwo,
            ConstraintLayout itemThree,
            ConstraintLayout itemFour,
            View divider,
            TextView footerTitle,
            TextView footerText) {
        this.root = root;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.divider = divider;
        this.footerTitle = footerTitle;
        this.footerText = footerText;
    }

    /**
     * The children are checked one after another, and the first null stops the chain. Returning
     * normally means all seven lookups succeeded.
     */
    public static MultiPanelBinding2 bind(View rootView) {
        int id = ViewIds.firstItem;

        ConstraintLayout itemOne = rootView.findViewById(id);
        if (itemOne != null) {
            id = ViewIds.secondItem;

            ConstraintLayout itemTwo = rootView.findViewById(id);
            if (itemTwo != null) {
                id = ViewIds.thirdItem;

                ConstraintLayout itemThree = rootView.findViewById(id);
                if (itemThree != null) {
                    id = ViewIds.fourthItem;

                    ConstraintLayout itemFour = rootView.findViewById(id);
                    if (itemFour != null) {
                        // The divider is found under the shared topDivider ID. Because the lookup
                        // is scoped to rootView, a topDivider in some other inflated layout is
                        // never picked up.
                        id = ViewIds.topDivider;

                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            id = ViewIds.footerTitle;

                            TextView footerTitle = rootView.findViewById(id);
                            if (footerTitle != null) {
                                id = ViewIds.footerLabel;

                                TextView footerText = rootView.findViewById(id);
                                // When footerLabel is missing, id stays at footerLabel and the
                                // message below names it.
                                if (footerText != null)
                                    return new MultiPanelBinding2((LinearLayout)rootView, itemOne, itemTwo, itemThree, itemFour, divider, footerTitle, footerText);
                            }
                        }
                    }
                }
            }
        }
        // The resource name gives the missing view's package:type/entry form instead of its raw
        // number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * container until the caller adds it somewhere.
     */
    public static MultiPanelBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the view is attached with
     * parent.addView after inflation.
     */
    public static MultiPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.multiPanel, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
