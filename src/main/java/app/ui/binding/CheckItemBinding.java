/*
 * Binds a ConstraintLayout row inflated from ResourceIdTable.layoutCheckItem to one CheckBox and
 * five TextViews held in final fields. inflate builds the tree and passes the root to bind. bind
 * checks the six children in a fixed order and either returns a fully populated binding or throws,
 * naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CheckItemBinding {
    public final ConstraintLayout rootView;

    public final CheckBox checkBtn;

    public final TextView countText;

    public final TextView statusText;

    public final TextView timeText;

    public final TextView titleText;

    /**
     * Holds the TextView found under ViewIds.itemText2, which reaches the constructor through its
     * priceText parameter.
     */
    public final TextView titleTop;

    public CheckItemBinding(ConstraintLayout rootView, CheckBox checkBtn,
            TextView titleText, TextView priceText,
            TextView countText, TextView statusText,
            TextView timeText) {
        this.rootView = rootView;
        this.checkBtn = checkBtn;
        this.countText = countText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.titleTop = priceText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutCheckItem;
        // attachToRoot is false here so that the addView call that follows, not the inflater,
        // decides whether the row joins parent.
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckItemBinding bind(View rootView) {
        int id;
        // Worked case: the checkbox and itemText1 exist but itemText2 does not. The lookup at that
        // step returns null, id is left as ViewIds.itemText2, and the message becomes the prefix
        // followed by that ID's resource name.
        missingId: {
            id = ViewIds.itemCheckBox;
            CheckBox checkBtn = rootView.findViewById(id);
            if (checkBtn != null) {
                id = ViewIds.itemText1;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    id = ViewIds.itemText2;
                    TextView priceText = rootView.findViewById(id);
                    if (priceText != null) {
                        id = ViewIds.itemText3;
                        TextView countText = rootView.findViewById(id);
                        if (countText != null) {
                            id = ViewIds.statusText;
                            TextView statusText = rootView.findViewById(id);
                            if (statusText != null) {
                                id = ViewIds.itemText4;
                                TextView timeText = rootView.findViewById(id);
                                if (timeText != null) {
                                    // The cast assumes the layout's root element is a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    return new CheckItemBinding((ConstraintLayout) rootView, checkBtn, titleText, priceText, countText, statusText, timeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
