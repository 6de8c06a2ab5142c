/*
 * Binds a layout whose root is a ConstraintLayout and keeps typed references to its image and
 * label children. inflate builds the view tree from ResourceIdTable.avatarTextLayout and passes it
 * to bind. bind looks up each child by its ViewIds id and either returns a filled binding or
 * throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class AvatarTextBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final TextView labelText;

    public AvatarTextBinding2(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView imageView, @NonNull TextView labelText) {
        this.root = root;
        this.imageView = imageView;
        this.labelText = labelText;
    }

    @NonNull
    public static AvatarTextBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view; e.g.
        // with the image found and the label absent, it holds ViewIds.itemLabel.
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            id = ViewIds.itemImage;
            SimpleDraweeView imageView = (SimpleDraweeView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.itemLabel;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException, not the NullPointerException below,
            // if the layout root is not a ConstraintLayout.
            return new AvatarTextBinding2((ConstraintLayout) rootView, imageView, labelText);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AvatarTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.avatarTextLayout;
        // Passing false makes inflate return the layout's own root rather than parent, while
        // parent still supplies layout params; parent must be non-null whenever attachToParent is
        // true, or addView fails.
        View root = inflater.inflate(id, parent, false);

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
