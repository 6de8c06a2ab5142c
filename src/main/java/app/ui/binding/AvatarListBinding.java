/*
 * Holds typed references to the views of the avatar list layout so callers reach them without
 * repeated lookups. inflate builds ResourceIdTable.layoutAvatarList and hands its root to bind.
 * bind finds each required child by ID and either returns a new binding or throws, naming the
 * first child it could not find. The constructor only assigns the final fields and keeps no other
 * state, so each inflated view tree needs its own binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class AvatarListBinding {
    public final SimpleDraweeView avatarView;
    public final TextView infoText;
    public final RecyclerView list;
    public final TextView nameText;
    public final TextView priceText;
    public final ConstraintLayout root;
    public final ImageView levelIcon;
    public final ImageView vipIcon;

    /**
     * Only assigns and does no null checks of its own. Callers other than bind must therefore pass
     * views that really exist.
     */
    public AvatarListBinding(ConstraintLayout root, TextView nameText, ConstraintLayout container, ImageView levelIcon,
            SimpleDraweeView avatarView, ImageView vipIcon, RecyclerView list, TextView infoText, TextView priceText) {
        this.root = root;
        this.nameText = nameText;
        this.levelIcon = levelIcon;
        this.avatarView = avatarView;
        this.vipIcon = vipIcon;
        this.list = list;
        this.infoText = infoText;
        this.priceText = priceText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is attached
     * to nothing.
     */
    public static AvatarListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that inflate returns the layout's own root rather than
     * the parent, which is the view bind needs. The view is then added by hand only when asked.
     * parent must be non-null whenever attachToParent is true, or addView throws.
     */
    public static AvatarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutAvatarList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is nested inside the previous null check, and id is set to the ID being tried
     * just before it. When a lookup returns null the walk stops and id still names that view.
     * Example: if nameText, container and levelIcon are found but avatarView is not, id is
     * ViewIds.avatarView when control reaches the throw.
     */
    public static AvatarListBinding bind(View rootView) {
        int id = ViewIds.nameText;
        TextView nameText = rootView.findViewById(id);
        if (nameText != null) {
            id = ViewIds.avatarContainer;
            ConstraintLayout container = rootView.findViewById(id);
            if (container != null) {
                id = ViewIds.levelIcon;
                ImageView levelIcon = rootView.findViewById(id);
                if (levelIcon != null) {
                    id = ViewIds.avatarView;
                    SimpleDraweeView avatarView = rootView.findViewById(id);
                    if (avatarView != null) {
                        id = ViewIds.vipIcon;
                        ImageView vipIcon = rootView.findViewById(id);
                        if (vipIcon != null) {
                            id = ViewIds.avatarList;
                            RecyclerView list = rootView.findViewById(id);
                            if (list != null) {
                                id = ViewIds.infoText;
                                TextView infoText = rootView.findViewById(id);
                                if (infoText != null) {
                                    id = ViewIds.priceText;
                                    TextView priceText = rootView.findViewById(id);
                                    if (priceText != null) {
                                        // The cast throws ClassCastException if rootView is not a
                                        // ConstraintLayout, even when every child was found.
                                        return new AvatarListBinding((ConstraintLayout) rootView, nameText, container, levelIcon, avatarView, vipIcon, list, infoText, priceText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry form, so the message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
