/*
 * Binds a layout with an icon and two text views, keeping the icon and the root layout as fields.
 * Both inflate overloads inflate the layout and hand the tree to bind. bind finds icon,
 * message_text and caption_text in that order, and throws naming the first id absent.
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

public final class ImageTextBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at inflation. Adding to parent happens afterwards,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.function_activity_group_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        // The local subtitleText is found by message_text and titleText by caption_text; the
        // constructor receives them in that order. If icon is present but message_text is not, the
        // exception names message_text and caption_text is never searched.
        missingId: {
            id = ViewIds.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.message_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.caption_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only once all three views are found, so a non-ConstraintLayout root
            // that also lacks a child reports the missing id instead of a ClassCastException.
            return new ImageTextBinding((ConstraintLayout) rootView, icon, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
