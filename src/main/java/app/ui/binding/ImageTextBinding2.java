/*
 * Holds an avatar image view and two text views found inside a constraint-layout root. inflate
 * creates the root from its resource and hands it to bind. bind casts the root once up front,
 * looks up the three children in order and builds the holder, or throws naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageTextBinding2 {
    public final ConstraintLayout root;

    public final SimpleDraweeView avatar;

    public final TextView nameText;

    public final TextView levelText;

    public ImageTextBinding2(ConstraintLayout root, ConstraintLayout layout,
            SimpleDraweeView avatar, TextView nameText, TextView levelText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageTextBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.imageTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextBinding2 bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        final ConstraintLayout layout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = ViewIds.itemAvatar;
            SimpleDraweeView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // levelText is looked up under the subtitleText id, the same constant
            // ExpandItemBinding uses for its subtitle view.
            id = ViewIds.subtitleText;
            TextView levelText = rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }

            return new ImageTextBinding2(layout, layout, avatar, nameText, levelText);
        }

        // Reached only when a required child view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
