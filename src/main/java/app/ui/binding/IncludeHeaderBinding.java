/*
 * Binds a layout that nests another layout through an included view. bind casts the root, finds
 * the included view and binds it through ProfileDetailBinding2.bind, then requires a divider view
 * and three text views. The nested binding is stored as header, so its views are reached through
 * that object rather than through fields here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class IncludeHeaderBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout l1;

    /**
     * A nested binding built from the view with ViewIds.includeHeader. Its own required views are
     * checked inside ProfileDetailBinding2.bind.
     */
    @NonNull
    public final ProfileDetailBinding2 header;

    /**
     * Typed only as View, so nothing beyond the presence of ViewIds.viewLine is required of it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    public IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout l1,
            @NonNull ProfileDetailBinding2 header, @NonNull View line, @NonNull TextView t1,
            @NonNull TextView t2, @NonNull TextView t3) {
        this.rootView = rootView;
        this.l1 = l1;
        this.header = header;
        this.line = line;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters here. Attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.layoutIncludeHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHeaderBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup. A root that is not a ConstraintLayout therefore
        // fails here with ClassCastException before any missing-view check runs.
        ConstraintLayout constraint = (ConstraintLayout) rootView;
        View headerView = rootView.findViewById(ViewIds.includeHeader);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.includeHeader));
        }
        // The nested bind runs before the divider and text checks. Any exception it throws
        // surfaces first and skips the remaining lookups.
        ProfileDetailBinding2 header = ProfileDetailBinding2.bind(headerView);
        View line = rootView.findViewById(ViewIds.viewLine);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.viewLine));
        }
        // The explicit casts match what the generic findViewById would infer. A null result still
        // reaches the check below.
        TextView firstText = (TextView) rootView.findViewById(ViewIds.textFirst);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textFirst));
        }
        TextView secondText = (TextView) rootView.findViewById(ViewIds.textSecond);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textSecond));
        }
        TextView thirdText = (TextView) rootView.findViewById(ViewIds.textThird);
        if (thirdText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textThird));
        }
        // rootView and constraint are the same object, so both rootView and l1 end up holding the
        // root.
        return new IncludeHeaderBinding((ConstraintLayout) rootView, constraint, header, line, firstText, secondText, thirdText);
    }
}
