/*
 * Binds a two-text row, a title and a value, whose root is a LinearLayout rather than the
 * ConstraintLayout the sibling bindings use. inflate builds the layout resource, optionally
 * attaches it, and passes the root to bind, which checks both texts in order and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LabelPairBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    public LabelPairBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LabelPairBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the parent only supplies layout params here;
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.labelPairLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelPairBinding bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.labelTitle;
        // The title is checked first, so if both texts are missing the message names the title id.
        TextView tv_title = rootView.findViewById(id);
        if (tv_title == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.labelValue;
        TextView tv_value = rootView.findViewById(id);
        if (tv_value == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout for this cast; a different top element throws
        // ClassCastException.
        return new LabelPairBinding((LinearLayout) rootView, tv_title, tv_value);
    }
}
