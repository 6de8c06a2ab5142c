/*
 * Caches the five child views of a constraint-layout row: an expand button, an icon and three text
 * views. inflate builds the row from its layout resource, attaches it when asked, then hands it to
 * bind. bind looks up the ids in a fixed order and either returns the holder or throws, naming the
 * first id it did not find. There is only the three-argument inflate here, so callers always
 * choose the parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.ExpandButton;

public final class ExpandItemBinding {
    public final ConstraintLayout root;

    public final ExpandButton expandButton;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public ExpandItemBinding(ConstraintLayout root, ExpandButton expandButton, ImageView icon,
            TextView titleText, TextView subtitleText, TextView valueText) {
        this.root = root;
        this.expandButton = expandButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ExpandItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.expandItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandItemBinding bind(View rootView) {
        int id;
        // id is set again before every lookup, so after a break it still holds the id that failed.
        // For example, with the button and icon present but the title absent, the message names
        // the expandTitle resource.
        missingId: {
            id = ViewIds.expandButton;
            ExpandButton expandButton = rootView.findViewById(id);
            if (expandButton == null) {
                break missingId;
            }

            id = ViewIds.expandIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.expandTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.expandValue;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout; any other root type throws
            // ClassCastException rather than the missing-view exception.
            return new ExpandItemBinding((ConstraintLayout) rootView, expandButton, icon, titleText, subtitleText, valueText);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
