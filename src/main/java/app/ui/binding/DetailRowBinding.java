/*
 * Gives typed access to the views of the detail-row layout, so callers can reach them without
 * repeated lookups. inflate builds the layout from ResourceIdTable.detailRow and hands the result
 * to bind. bind looks up seven child views by their ViewIds entries in a fixed order and stops at
 * the first one that is absent. The resulting instance keeps the root and the label, time, value,
 * expand and footer views in final fields and never changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.util.TimeTextView;
import com.galravex.legendbox.view.ExpandTextView;

public final class DetailRowBinding {
    public final ConstraintLayout root;

    public final TextView labelView;

    public final TextView footerView;

    public final TimeTextView timeView;

    public final TextView valueView;

    public final ExpandTextView expandView;

    /**
     * Argument order must match the call in bind; the views are positional, so swapping two
     * TextView arguments would compile and silently put the wrong view in a field.
     */
    public DetailRowBinding(ConstraintLayout root, TextView labelView, TimeTextView timeView,
            TextView iconView, TextView actionView, TextView valueView, ExpandTextView expandView,
            TextView footerView) {
        this.root = root;
        this.labelView = labelView;
        this.timeView = timeView;
        this.valueView = valueView;
        this.expandView = expandView;
        this.footerView = footerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DetailRowBinding bind(View rootView) {
        // id always holds the id of the most recent lookup, so when the block is left without
        // returning, it names the view that was not found.
        int id;
        // Each lookup runs only if the previous one succeeded, so the first null ends the chain.
        // If the first lookup fails, the block ends normally; any later failure reaches the break
        // below. Both paths end at the throw.
        missingId: {
            id = ViewIds.labelView;
            TextView labelView = rootView.findViewById(id);
            if (labelView != null) {
                id = ViewIds.timeView;
                TimeTextView timeView = rootView.findViewById(id);
                if (timeView != null) {
                    id = ViewIds.textView;
                    TextView icon = rootView.findViewById(id);
                    if (icon != null) {
                        id = ViewIds.actionText;
                        TextView action = rootView.findViewById(id);
                        if (action != null) {
                            id = ViewIds.valueView;
                            TextView valueView = rootView.findViewById(id);
                            if (valueView != null) {
                                id = ViewIds.expandView;
                                ExpandTextView expandView = rootView.findViewById(id);
                                if (expandView != null) {
                                    id = ViewIds.footerView;
                                    TextView footerView = rootView.findViewById(id);
                                    if (footerView != null) {
                                        // The root is cast only after all seven views are found,
                                        // so a root that is not a ConstraintLayout fails with
                                        // ClassCastException only when every child is present.
                                        return new DetailRowBinding((ConstraintLayout) rootView, labelView, timeView,
                                                icon, action, valueView, expandView, footerView);
                                    }
                                }
                            }
                        }
                    }
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view rather than a number.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent build LayoutParams for
        // the new root, and it makes inflate return the new root itself rather than the parent.
        // bind can then always be given the layout's own root.
        View root = inflater.inflate(ResourceIdTable.detailRow, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
