/*
 * Binds a card layout with an image, a divider and three text views under a ConstraintLayout root.
 * inflateWithParent inflates the layout and passes the root to bind. bind casts the root first,
 * then looks up each child and throws a NullPointerException naming the first ID not found. The
 * cast root fills both root and container, so those two fields always hold the same view.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageCardBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView title;
    @NonNull public final SimpleDraweeView image;
    @NonNull public final TextView caption;
    @NonNull public final TextView subtitle;
    @NonNull public final ConstraintLayout container;
    @NonNull public final View divider;

    /**
     * Parameter order (container, image, divider, title, subtitle, caption) differs from the field
     * order. The three TextView parameters can be swapped without a compile error, so callers must
     * follow this list.
     */
    public ImageCardBinding(@NonNull ConstraintLayout root,
                            @NonNull ConstraintLayout container,
                            @NonNull SimpleDraweeView image,
                            @NonNull View divider,
                            @NonNull TextView title,
                            @NonNull TextView subtitle,
                            @NonNull TextView caption) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ImageCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attach) {
        // attachToRoot false returns the inflated view itself; the parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(ResourceIdTable.imageCard, parent, false);
        // Requires a non-null parent when attach is true, since addView is called on it directly.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of the wrong type fails with ClassCastException before
        // any child lookup.
        ConstraintLayout container = (ConstraintLayout) rootView;
        SimpleDraweeView image = rootView.findViewById(ViewIds.coverImage);
        if (image == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.coverImage);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        View divider = rootView.findViewById(ViewIds.coverDivider);
        if (divider == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.coverDivider);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView title = rootView.findViewById(ViewIds.coverTitle);
        if (title == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.coverTitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView subtitle = rootView.findViewById(ViewIds.coverSubtitle);
        if (subtitle == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.coverSubtitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView caption = rootView.findViewById(ViewIds.coverCaption);
        if (caption == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.coverCaption);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Passing container twice is what makes root and container the same view.
        return new ImageCardBinding(container, container, image, divider, title, subtitle, caption);
    }
}
