/*
 * Gives typed access to a layout with a preview image and five text views. inflate builds it from
 * ResourceIdTable.textStats and hands the root to bind. bind casts the root first, then checks the
 * six child IDs in order and throws at the first absent one with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Instances come from the public constructor or from bind, and bind fills both layout fields with
 * the same root.
 */
public final class TextStatsBinding {
    public final ConstraintLayout rootLayout;
    /**
     * bind sets this to the same object as rootLayout; a direct constructor call may pass a
     * different view.
     */
    public final ConstraintLayout contentLayout;
    public final SimpleDraweeView imageView;
    public final TextView footerText;
    public final TextView statusText;
    public final TextView infoText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Stores references without checks; the five TextView parameters are positional, so their
     * order must match the call in bind.
     */
    public TextStatsBinding(
            final ConstraintLayout rootLayout,
            final ConstraintLayout contentLayout,
            final SimpleDraweeView imageView,
            final TextView titleText,
            final TextView subtitleText,
            final TextView infoText,
            final TextView statusText,
            final TextView footerText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static TextStatsBinding bind(final View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when child views are also missing.
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Holds the ID being looked up; with image and title present but no secondary text, for
        // example, it is ViewIds.secondaryText at the break.
        int id;
        missingView:
        {
            id = ViewIds.previewImage;
            final SimpleDraweeView imageView = (SimpleDraweeView) rootView.findViewById(id);
            if (imageView == null) {
                break missingView;
            }
            id = ViewIds.titleText;
            final TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingView;
            }
            id = ViewIds.secondaryText;
            final TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingView;
            }
            id = ViewIds.infoText;
            final TextView infoText = (TextView) rootView.findViewById(id);
            if (infoText == null) {
                break missingView;
            }
            id = ViewIds.statusText;
            final TextView statusText = (TextView) rootView.findViewById(id);
            if (statusText == null) {
                break missingView;
            }
            id = ViewIds.endText;
            final TextView footerText = (TextView) rootView.findViewById(id);
            if (footerText == null) {
                break missingView;
            }
            return new TextStatsBinding(
                    rootLayout,
                    rootLayout,
                    imageView,
                    titleText,
                    subtitleText,
                    infoText,
                    statusText,
                    footerText);
        }
        // getResourceName turns the stored ID into its package:type/entry name for the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Inflate the layout and optionally attach it.
    public static TextStatsBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // parent supplies layout params only; with attach true it must be non-null, and a bind
        // failure after addView leaves the root attached.
        final View root = inflater.inflate(ResourceIdTable.textStats, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Return the bound root view.
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
