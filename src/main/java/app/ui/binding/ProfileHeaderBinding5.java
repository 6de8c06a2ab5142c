/*
 * Binds a profile header layout that embeds a card-info section next to an avatar, a badge and a
 * name text. bind finds the included card root first and wraps it with CardInfoBinding.bind, then
 * checks the other three views in order. If a view is missing, bind throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileHeaderBinding5 {

    public final ConstraintLayout rootView;

    /**
     * A nested binding for the included card layout rather than a view; reach the card's children
     * through it.
     */
    public final CardInfoBinding header;
    public final ImageView avatar;
    public final ImageView badge;
    public final TextView nameText;

    public ProfileHeaderBinding5(ConstraintLayout rootView, CardInfoBinding header, ImageView avatar, ImageView badge, TextView nameText) {
        this.rootView = rootView;
        this.header = header;
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static ProfileHeaderBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileHeaderBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.profileHeaderLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileHeaderBinding5 bind(View rootView) {
        int id;
        View header;
        id = ViewIds.cardInfo;
        header = rootView.findViewById(id);
        if (header != null) {
            // The nested binding is built as soon as the card root is found, before avatar, badge
            // and name are confirmed, so it runs even when a later lookup fails and bind throws.
            CardInfoBinding binding_header = CardInfoBinding.bind(header);
            id = ViewIds.headerAvatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = ViewIds.headerBadge;
                ImageView badge = rootView.findViewById(id);
                if (badge != null) {
                    id = ViewIds.nameText;
                    TextView nameText = rootView.findViewById(id);
                    if (nameText != null) {
                        // The cast requires the header root to be a ConstraintLayout.
                        return new ProfileHeaderBinding5((ConstraintLayout) rootView, binding_header, avatar, badge, nameText);
                    }
                }
            }
        }
        // The message names the id held last, which is the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
