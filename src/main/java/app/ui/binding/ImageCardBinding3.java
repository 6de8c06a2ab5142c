/*
 * Binds the image-card layout: inflate creates it from ResourceIdTable.imageCard, and bind
 * resolves four child views by id. The lookups go in the order icon, data image, divider, text,
 * and the first missing one ends the chain with an exception that names it. The root and the four
 * views end up in final fields of an immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.community.richtext.backup.DataImageView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageCardBinding3 {
    public final ConstraintLayout root;

    public final ImageView iconView;

    public final DataImageView imageView;
    public final View dividerView;
    public final TextView labelView;

    public ImageCardBinding3(ConstraintLayout root, ImageView iconView, DataImageView imageView,
            View dividerView, TextView labelView) {
        this.root = root;
        this.iconView = iconView;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.labelView = labelView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageCardBinding3 bind(View rootView) {
        int id;
        // id tracks the last attempted lookup. A failed first lookup skips the if body, and a
        // failure further in reaches the break. Either way control drops to the throw, with id
        // naming the absent view.
        missingId: {
            id = ViewIds.iconView;
            ImageView iconView = rootView.findViewById(id);
            if (iconView != null) {
                id = ViewIds.dataImage;
                DataImageView imageView = rootView.findViewById(id);
                if (imageView != null) {
                    id = ViewIds.dividerView;
                    View dividerView = rootView.findViewById(id);
                    if (dividerView != null) {
                        id = ViewIds.textView;
                        TextView labelView = rootView.findViewById(id);
                        if (labelView != null) {
                            // The root must be a ConstraintLayout; otherwise this cast throws
                            // ClassCastException, but only after all four lookups succeed.
                            return new ImageCardBinding3((ConstraintLayout) rootView, iconView, imageView,
                                    dividerView, labelView);
                        }
                    }
                }
                break missingId;
            }
        }
        // The resource name is resolved from the failing id, so the exception reads as the missing
        // view's resource name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static ImageCardBinding3 inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root layout_* attributes have no parent to build
        // LayoutParams from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ImageCardBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done manually after inflation, so bind always receives the inflated root
        // itself.
        View root = inflater.inflate(ResourceIdTable.imageCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
