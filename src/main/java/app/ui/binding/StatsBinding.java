/*
 * Gives typed access to a ConstraintLayout root holding three TextViews. inflate builds
 * ResourceIdTable.layoutStats, attaches it only when asked, and passes the root to bind. bind
 * looks up the three texts by ID and constructs the holder, and the first one missing ends bind
 * with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定：三个文本 */
public final class StatsBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView winCountText;
    @NonNull
    public final TextView lossCountText;
    @NonNull
    public final TextView rateText;

    /**
     * The root is passed twice, as rootView and as statsLayout. Only rootView becomes the root
     * field.
     */
    public StatsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout statsLayout,
            @NonNull TextView winCountText, @NonNull TextView lossCountText,
            @NonNull TextView rateText) {
        this.root = rootView;
        this.winCountText = winCountText;
        this.lossCountText = lossCountText;
        this.rateText = rateText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. The addView call below attaches the view
        // and needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.layoutStats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        missingId: {
            // The root itself is the stats layout, so it is cast before any lookup. A root of
            // another type throws ClassCastException before id is ever set. Because no break can
            // happen here, id is still definitely assigned at the throw below.
            ConstraintLayout statsLayout = (ConstraintLayout) rootView;

            id = ViewIds.winCountText;
            TextView winCountText = rootView.findViewById(id);
            if (winCountText == null) {
                break missingId;
            }

            id = ViewIds.lossCountText;
            TextView lossCountText = rootView.findViewById(id);
            if (lossCountText == null) {
                break missingId;
            }

            // The rate text is looked up last. A layout missing both it and a count text reports
            // the count text.
            id = ViewIds.rateText;
            TextView rateText = rootView.findViewById(id);
            if (rateText == null) {
                break missingId;
            }

            // The same cast root fills both constructor slots.
            return new StatsBinding(statsLayout, statsLayout, winCountText, lossCountText,
                    rateText);
        }
        // getResourceName gives the package:type/name form of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
