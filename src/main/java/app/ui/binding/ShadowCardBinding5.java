/*
 * Inflates or wraps a card whose root is a ShadowLayout, resolving a content layout, an icon, an
 * image and three text views. bind checks the six ids in order and throws a NullPointerException
 * naming the resource of the first absent one, then casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * View binding for the {@code ResourceIdTable.shadowCard5} layout.
 */
public final class ShadowCardBinding5 {
    /**
     * The view passed to bind, cast to ShadowLayout; the ConstraintLayout is a separate child
     * looked up under ViewIds.cardContentLayout.
     */
    public final ShadowLayout root;
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    // The image view is looked up and checked, but not kept in a field.
    public ShadowCardBinding5(
            ShadowLayout root,
            ConstraintLayout contentLayout,
            ImageView icon,
            ImageView image,
            TextView titleText,
            TextView subtitleText,
            TextView actionText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public ShadowLayout getRoot() {
        return root;
    }

    public static ShadowCardBinding5 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params unless attachToParent is true, in which case it
        // must be non-null.
        View view = inflater.inflate(ResourceIdTable.shadowCard5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A root of another type passes all six lookups and then fails with ClassCastException at
     * construction.
     */
    public static ShadowCardBinding5 bind(View rootView) {
        int id;
        id = ViewIds.cardContentLayout;
        // The content layout is checked first, so a tree without it fails before the icon or texts
        // are examined.
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.cardIcon;
        ImageView icon = rootView.findViewById(id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.cardImage;
        // Taking this view out of the layout makes bind throw here, though the binding exposes no
        // field for it.
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.cardTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.cardSubtitleText;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.cardActionText;
        TextView actionText = rootView.findViewById(id);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Arguments go in constructor order; icon and image share the type ImageView, so swapping
        // them would still compile and put the wrong view in icon.
        return new ShadowCardBinding5(
                (ShadowLayout) rootView,
                contentLayout,
                icon,
                image,
                titleText,
                subtitleText,
                actionText
        );
    }
}
