/*
 * Binds a card layout holding a plain icon image, a SimpleDraweeView picture and a text label.
 * inflate inflates the card and delegates to bind. bind looks each child up by id in the order
 * icon, picture, label, and stops with a NullPointerException naming the first absent one. It then
 * casts the root to ConstraintLayout.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageCardBinding2 {
    public final ConstraintLayout root;

    @NonNull public final ImageView icon;

    @NonNull public final SimpleDraweeView picture;

    @NonNull public final TextView label;

    public ImageCardBinding2(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull SimpleDraweeView picture,
            @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.picture = picture;
        this.label = label;
    }

    @NonNull
    public static ImageCardBinding2 bind(@NonNull View view) {
        int iconId = ViewIds.iconImage;
        int pictureId = ViewIds.picture;
        int labelId = ViewIds.label;
        // The declared types fix which view classes the layout must use for these ids: a plain
        // ImageView for the icon, and the drawee library's SimpleDraweeView for the picture. A
        // mismatch fails with ClassCastException at the assignment.
        ImageView icon = view.findViewById(iconId);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconId));
        }
        SimpleDraweeView picture = view.findViewById(pictureId);
        if (picture == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(pictureId));
        }
        TextView label = view.findViewById(labelId);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(labelId));
        }
        return new ImageCardBinding2((ConstraintLayout) view, icon, picture, label);
    }

    /**
     * Only this three-argument form exists here; pass a null parent and false for a detached card.
     * The parent only gives the root its layout params, and addView runs only when attachToParent
     * is true, so a true flag needs a parent.
     */
    @NonNull
    public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.imageCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
