/*
 * Binds the row_info layout: a ConstraintLayout root holding an ImageView, three TextViews and a
 * plain View. inflate creates the tree and passes the root to bind. bind requires five ids and
 * constructs the holder only when all of them resolve. The holder exposes the five child views as
 * fields; it has no getRoot method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RowInfoBinding {
    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView labContent;

    @NonNull
    public final TextView labExplain;

    @NonNull
    public final TextView labName;

    @NonNull
    public final View lineA;

    /**
     * bind passes the root as a ConstraintLayout, and the three TextView arguments must keep their
     * order, since swapping them still compiles.
     */
    public RowInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
            @NonNull TextView labContent, @NonNull TextView labExplain, @NonNull TextView labName,
            @NonNull View lineA) {
        this.imgIcon = imgIcon;
        this.labContent = labContent;
        this.labExplain = labExplain;
        this.labName = labName;
        this.lineA = lineA;
    }

    @NonNull
    public static RowInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the layout root; when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(ResourceIdTable.row_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks img_icon, row_lab_content, lab_explain, row_lab_name, then row_line_a, and breaks
        // at the first null.
        missingId: {
            id = ViewIds.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = ViewIds.row_lab_content;
            TextView labContent = rootView.findViewById(id);
            if (labContent == null) {
                break missingId;
            }

            id = ViewIds.lab_explain;
            TextView labExplain = rootView.findViewById(id);
            if (labExplain == null) {
                break missingId;
            }

            id = ViewIds.row_lab_name;
            TextView labName = rootView.findViewById(id);
            if (labName == null) {
                break missingId;
            }

            // lineA is typed as plain View, so a view of any class at ViewIds.row_line_a satisfies
            // the lookup.
            id = ViewIds.row_line_a;
            View lineA = rootView.findViewById(id);
            if (lineA == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found.
            return new RowInfoBinding((ConstraintLayout) rootView, imgIcon, labContent, labExplain,
                    labName, lineA);
        }
        // The missing id is reported by resource name rather than by its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
