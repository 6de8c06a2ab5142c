/*
 * Binds a layout whose root is a LinearLayout with two text views, exposing both text views and
 * the root. inflate builds the tree and passes it to bind. bind resolves desc_text and then
 * heading_text, and throws naming the first one absent.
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

public final class LinearTextBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument overload inflates without a parent, so the root element's layout
        // params from the layout file are not applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.function_game_detail_bounty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        int id;
        // desc_text feeds subtitleText and heading_text feeds titleText. Swapping the two would
        // still compile because both are TextViews. If desc_text is missing, heading_text is never
        // searched.
        missingId: {
            id = ViewIds.desc_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.heading_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Unlike the bindings built on ConstraintLayout, this one casts the root to
            // LinearLayout, so the layout's root element must be a LinearLayout or this throws
            // ClassCastException.
            return new LinearTextBinding((LinearLayout) rootView, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
