/*
 * Binds a LinearLayout inflated from ResourceIdTable.layoutWheelPicker to its two WheelPicker
 * children, found under firstWheelPicker and secondWheelPicker. bind checks them in that order and
 * throws naming the first absent ID. inflate creates the tree and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.WheelPicker;

public final class WheelPickerBinding {
    public final WheelPicker leftWheel;

    /**
     * WheelPicker found under ViewIds.secondWheelPicker.
     */
    public final WheelPicker toggleButton;

    public WheelPickerBinding(LinearLayout rootLayout, WheelPicker leftWheel,
            WheelPicker toggleButton) {
        this.leftWheel = leftWheel;
        this.toggleButton = toggleButton;
    }

    public static WheelPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutWheelPicker;
        // Parent only supplies layout params; attaching happens in the addView call below.
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WheelPickerBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.firstWheelPicker;
            WheelPicker leftWheel = rootView.findViewById(id);
            if (leftWheel != null) {
                id = ViewIds.secondWheelPicker;
                WheelPicker toggleButton = rootView.findViewById(id);
                if (toggleButton != null) {
                    // The root is cast to LinearLayout to match the constructor, so a layout with
                    // another root type throws ClassCastException here.
                    return new WheelPickerBinding((LinearLayout) rootView, leftWheel, toggleButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
