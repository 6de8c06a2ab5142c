/*
 * Binds an already inflated profile item whose root is a ConstraintLayout, resolving four required
 * child views by id and throwing a NullPointerException that names the first id that is absent.
 * Only bind is offered here, so the view must be inflated elsewhere before it is wrapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ViewIds;

public final class ProfileItemBinding2 {
    public final ConstraintLayout root;
    public final ImageView avatarImage;
    public final SimpleDraweeView photoView;
    public final ImageView badgeImage;
    public final TextView nameText;

    public ProfileItemBinding2(ConstraintLayout root, ImageView avatarImage, SimpleDraweeView photoView, ImageView badgeImage, TextView nameText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.photoView = photoView;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }

    /**
     * Field names do not all follow the ids: badgeImage comes from the cornerImage id and nameText
     * from the labelText id, so layout id changes must be matched here.
     */
    public static ProfileItemBinding2 bind(View view) {
        int resId = ViewIds.avatarImage;
        ImageView avatarImage = view.findViewById(resId);
        if (avatarImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.photoView;
        SimpleDraweeView photoView = view.findViewById(resId);
        if (photoView == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.cornerImage;
        ImageView badgeImage = view.findViewById(resId);
        if (badgeImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.labelText;
        TextView nameText = view.findViewById(resId);
        if (nameText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The view itself becomes root by cast, so a root that is not a ConstraintLayout throws
        // ClassCastException after the four lookups have passed.
        return new ProfileItemBinding2((ConstraintLayout) view, avatarImage, photoView, badgeImage, nameText);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
