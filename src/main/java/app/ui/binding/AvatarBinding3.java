/*
 * Holds typed references to an avatar layout whose ConstraintLayout root contains an ImageView and
 * a CornerImageView. inflate creates the layout from its resource and hands it to bind, which
 * looks up each child by ID and builds the holder, so callers get either a fully populated object
 * or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.view.CornerImageView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class AvatarBinding3 {
    public final ConstraintLayout root;

    public final ImageView avatar;
    public final CornerImageView cornerImage;

    public AvatarBinding3(ConstraintLayout root, ImageView avatar, CornerImageView cornerImage) {
        this.root = root;
        this.avatar = avatar;
        this.cornerImage = cornerImage;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up children in order, and id always holds the ID of the latest lookup, so when one
     * returns null the message names the first missing view: cornerImageId if only the avatar was
     * found.
     */
    public static AvatarBinding3 bind(View view) {
        int id;

        id = ViewIds.avatarId;
        ImageView avatar = view.findViewById(id);
        if (avatar != null) {
            id = ViewIds.cornerImageId;
            CornerImageView cornerImage = view.findViewById(id);
            if (cornerImage != null) {
                return new AvatarBinding3((ConstraintLayout) view, avatar, cornerImage);
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static AvatarBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.avatarLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
