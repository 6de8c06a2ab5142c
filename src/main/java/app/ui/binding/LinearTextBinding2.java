/*
 * Binds a linear-layout row of three text views, kept here as name, value and time. Callers either
 * inflate the row, with or without a parent, or bind a root that already exists. Both paths end in
 * bind, which checks the three ids in order and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LinearTextBinding2 {
    public final LinearLayout root;

    public final TextView nameText;

    public final TextView valueText;

    public final TextView timeText;

    public LinearTextBinding2(LinearLayout root, TextView nameText, TextView valueText,
            TextView timeText) {
        this.root = root;
        this.nameText = nameText;
        this.valueText = valueText;
        this.timeText = timeText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates a detached row: with a null parent the root gets no layout parameters from a
     * parent, and attachment is skipped.
     */
    public static LinearTextBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearTextBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.linearTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearTextBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.linearName;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.linearValue;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.linearTime;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only after all three lookups returned views. The root cast requires the
            // layout's top element to be a LinearLayout.
            return new LinearTextBinding2((LinearLayout) rootView, nameText, valueText, timeText);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
