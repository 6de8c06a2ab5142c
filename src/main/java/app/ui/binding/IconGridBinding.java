/*
 * Binds a small grid layout of three images and several texts to typed fields. inflate builds the
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up nine views by id in order and stops at the first one missing with a
 * NullPointerException naming its resource. Seven of the found views are kept as public final
 * fields next to the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * 图片+文字
 */
public final class IconGridBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView gridText2;

    @NonNull
    public final TextView gridText3;

    @NonNull
    public final TextView gridText4;

    // The grid container and the spare text are only required to exist; they are not kept.
    public IconGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
        @NonNull ImageView icon2, @NonNull ImageView icon3,
        @NonNull RelativeLayout gridContainer, @NonNull TextView spareText,
        @NonNull TextView title, @NonNull TextView gridText2,
        @NonNull TextView gridText3, @NonNull TextView gridText4) {
        this.rootView = rootView;
        this.icon = icon;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.title = title;
        this.gridText2 = gridText2;
        this.gridText3 = gridText3;
        this.gridText4 = gridText4;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id here is read from the R layout table; false keeps the inflated root as the
        // return value, and a non-null parent only supplies layout params.
        View root = inflater.inflate(com.galravex.legendbox.R.layout.iconGridFrameLayout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw below with id still holding the failing id.
        // Example: with all three icons found but no view under gridContainerId, the message names
        // that id and the texts are never looked up.
        missingId: {
            id = ViewIds.iconId;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.icon2Id;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = ViewIds.icon3Id;
            ImageView icon3 = rootView.findViewById(id);
            if (icon3 == null) {
                break missingId;
            }

            id = ViewIds.gridContainerId;
            RelativeLayout gridContainer = rootView.findViewById(id);
            if (gridContainer == null) {
                break missingId;
            }

            id = ViewIds.spareTextId;
            TextView spareText = rootView.findViewById(id);
            if (spareText == null) {
                break missingId;
            }

            // The title is found under titleBarId; the view with that id must be a TextView, as a
            // view of another type fails at this assignment with ClassCastException rather than
            // with the missing-view error.
            id = ViewIds.titleBarId;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.gridText2Id;
            TextView gridText2 = rootView.findViewById(id);
            if (gridText2 == null) {
                break missingId;
            }

            id = ViewIds.gridText3Id;
            TextView gridText3 = rootView.findViewById(id);
            if (gridText3 == null) {
                break missingId;
            }

            id = ViewIds.gridText4Id;
            TextView gridText4 = rootView.findViewById(id);
            if (gridText4 == null) {
                break missingId;
            }

            // The TextView arguments are matched by position; reordering them still compiles but
            // swaps which view ends up in which field. The root cast throws ClassCastException
            // unless it is a FrameLayout.
            return new IconGridBinding((FrameLayout) rootView, icon, icon2,
                icon3, gridContainer, spareText, title, gridText2, gridText3, gridText4);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
