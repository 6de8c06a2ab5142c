/*
 * Gives typed access to a layout whose root is a LinearLayout holding one SimpleDraweeView.
 * inflate builds the tree from ResourceIdTable.layoutAvatar, attaches it only when asked, and
 * passes the root to bind, which finds the image by ID and returns the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定：单张图片 */
public final class AvatarBinding2 {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SimpleDraweeView avatarImage;

    public AvatarBinding2(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatarImage) {
        this.root = rootView;
        this.avatarImage = avatarImage;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AvatarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here because false is passed. Attachment happens
        // through addView below, and that path needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.layoutAvatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarBinding2 bind(@NonNull View rootView) {
        int id = ViewIds.pictureImage;
        SimpleDraweeView avatarImage = rootView.findViewById(id);
        // With a single lookup no labeled block is needed. A missing image is reported by its
        // resource name.
        if (avatarImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast unchecked, so bind must get this layout's root. Any other view type
        // throws ClassCastException.
        return new AvatarBinding2((LinearLayout) rootView, avatarImage);
    }
}
