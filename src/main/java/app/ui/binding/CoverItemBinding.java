/*
 * Gives typed access to the cover item layout: inflate builds it from ResourceIdTable.coverItem,
 * and bind looks up the cover image, the title and the divider in that order, failing on the first
 * absent one with its resource name.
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

// Cover image item with title and divider.
public final class CoverItemBinding {
    public final SimpleDraweeView coverImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final View bottomDivider;

    public CoverItemBinding(
            final ConstraintLayout rootLayout,
            final SimpleDraweeView coverImage,
            final TextView titleText,
            final View bottomDivider) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static CoverItemBinding bind(final View rootView) {
        // Holds the ID last looked up, so after a break it names the missing view; with the cover
        // present but no title, for example, it is ViewIds.itemTitle.
        int id;
        missingView:
        {
            id = ViewIds.itemCover;
            final SimpleDraweeView coverImage = (SimpleDraweeView) rootView.findViewById(id);
            if (coverImage == null) {
                break missingView;
            }
            id = ViewIds.itemTitle;
            final TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingView;
            }
            id = ViewIds.itemDivider;
            // Kept as plain View, so any view with this ID passes.
            final View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingView;
            }
            // The root cast comes after the lookups; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new CoverItemBinding(
                    (ConstraintLayout) rootView,
                    coverImage,
                    titleText,
                    bottomDivider);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Inflate the layout into a new root.
    public static CoverItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflate the layout and optionally attach it.
    public static CoverItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // attachToRoot is false, so parent only supplies layout params; attach true with a null
        // parent fails at addView, and a later bind failure leaves the root already added.
        final View root = inflater.inflate(ResourceIdTable.coverItem, parent, false);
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
