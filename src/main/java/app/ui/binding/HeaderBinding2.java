/*
 * Binds a header layout rooted at a ConstraintLayout and exposes its title, subtitle and badge
 * views. inflate always inflates without attaching, adds the view to the parent only on request,
 * and passes the result to bind. bind looks up each child by id and throws on the first one that
 * is absent. Only the three-argument inflate exists, so every caller chooses a parent and an
 * attach mode.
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

public final class HeaderBinding2 {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badgeImage;

    /**
     * bind fills contentLayout with the same object as root. tipText is accepted but not stored.
     */
    public HeaderBinding2(@NonNull ConstraintLayout root,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView tipText,
                              @NonNull ImageView badgeImage) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params without
        // adding the view. A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(ResourceIdTable.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding2 bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a wrong root type throws ClassCastException even
        // when all children exist.
        ConstraintLayout root = (ConstraintLayout) rootView;

        int viewId = ViewIds.headerTitle;
        TextView titleText = rootView.findViewById(viewId);
        if (titleText == null) {
            throw missingId(rootView, viewId);
        }

        viewId = ViewIds.headerSubtitle;
        TextView subtitleText = rootView.findViewById(viewId);
        if (subtitleText == null) {
            throw missingId(rootView, viewId);
        }

        viewId = ViewIds.headerTip;
        TextView tipText = rootView.findViewById(viewId);
        if (tipText == null) {
            throw missingId(rootView, viewId);
        }

        viewId = ViewIds.headerBadge;
        ImageView badgeImage = rootView.findViewById(viewId);
        if (badgeImage == null) {
            throw missingId(rootView, viewId);
        }

        // root is passed twice, so contentLayout and root refer to the same view.
        return new HeaderBinding2(root, root, titleText, subtitleText, tipText, badgeImage);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // The helper builds the exception instead of throwing it, so each call site writes throw
        // and the compiler treats that branch as ending there.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
