/*
 * Binds a ConstraintLayout layout with a TimeButton and three text views, loaded from
 * ResourceIdTable.resIdTimeButtonTexts. inflate builds the tree and passes its root to bind. bind
 * resolves btTimeCollect, tvLimit, tvName and tvRedraw in that order, and throws a
 * NullPointerException naming the first missing one. The cast root is passed to the constructor
 * twice.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.task.view.TimeButton;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TimeButtonTextsBinding {
    public final ConstraintLayout rootView;

    /**
     * Resolved from ViewIds.btTimeCollect and typed as TimeButton, so a different view class at
     * that id fails at assignment.
     */
    public final TimeButton bt_Collect;

    public final TextView tvLimit;

    public final TextView tvName;

    public final TextView tvRedraw;

    public TimeButtonTextsBinding(ConstraintLayout rootView,
                                   TimeButton bt_Collect,
                                   ConstraintLayout rootLayout,
                                   TextView tvLimit,
                                   TextView tvName,
                                   TextView tvRedraw) {
        this.rootView = rootView;
        this.bt_Collect = bt_Collect;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvRedraw = tvRedraw;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TimeButtonTextsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The attach flag given to LayoutInflater is false so that the returned view is the layout
        // root bind needs, not the parent.
        View root = inflater.inflate(ResourceIdTable.resIdTimeButtonTexts, parent, false);
        // attachToParent true requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimeButtonTextsBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = ViewIds.btTimeCollect;
            TimeButton bt_Collect = rootView.findViewById(id);
            if (bt_Collect == null) {
                break missingId;
            }

            // This cast sits after the first lookup. A missing btTimeCollect is reported as a
            // missing view before a wrong root class can raise ClassCastException, while the three
            // text lookups come only after the cast.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = ViewIds.tvLimit;
            TextView tvLimit = rootView.findViewById(id);
            if (tvLimit == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tvRedraw;
            TextView tvRedraw = rootView.findViewById(id);
            if (tvRedraw == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout positions, so rootView is the same
            // cast root.
            return new TimeButtonTextsBinding(rootLayout, bt_Collect, rootLayout,
                    tvLimit, tvName, tvRedraw);
        }
        // Example: with tvName missing, btTimeCollect and tvLimit pass, and the message names
        // tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
