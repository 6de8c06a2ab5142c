/*
 * Wraps a view tree inflated from ResourceIdTable.layoutAvatarItem and keeps its ConstraintLayout
 * root and three required children in final fields. inflate creates the tree and hands the root to
 * bind, which looks up each child by ID. Because bind throws when any child is absent, every
 * instance has all of its fields set.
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

public final class AvatarItemBinding2 {
    public final ConstraintLayout rootView;

    public final SimpleDraweeView avatarView;

    public final View marginBottom;

    public final TextView text;

    public AvatarItemBinding2(ConstraintLayout rootView, SimpleDraweeView avatar,
            View stampCard, TextView stampText) {
        this.rootView = rootView;
        this.avatarView = avatar;
        this.marginBottom = stampCard;
        this.text = stampText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AvatarItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutAvatarItem;
        // The parent supplies layout params for the root, but nothing is attached yet. If
        // attachToParent is true and the parent is null, the addView call throws.
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarItemBinding2 bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup. If a lookup returns null and control drops out of the
            // labelled block, id still names the view that was missing.
            id = ViewIds.draweeImage;
            SimpleDraweeView avatarView = rootView.findViewById(id);
            if (avatarView != null) {
                id = ViewIds.avatarItemView;
                View marginBottom = rootView.findViewById(id);
                if (marginBottom != null) {
                    id = ViewIds.avatarText;
                    TextView text = rootView.findViewById(id);
                    if (text != null) {
                        return new AvatarItemBinding2((ConstraintLayout) rootView, avatarView, marginBottom, text);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
