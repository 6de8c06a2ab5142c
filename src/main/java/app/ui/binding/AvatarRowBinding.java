/*
 * Wraps one inflated row layout and holds direct references to its avatar image, name text and
 * badge view, so callers skip repeated lookups. Callers either call inflate, which inflates the
 * layout and then delegates to bind, or call bind on a view they already have. bind resolves each
 * child by id and stops with a NullPointerException that names the missing id. It then casts the
 * root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AvatarRowBinding {
    public final ConstraintLayout root;

    @NonNull public final SimpleDraweeView avatar;

    @NonNull public final TextView nameText;

    @NonNull public final View badge;

    public AvatarRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull SimpleDraweeView avatar,
            @NonNull TextView nameText,
            @NonNull View badge) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.badge = badge;
    }

    /**
     * Children are checked in declaration order, so when several are absent the message names only
     * the first. The root cast runs last, so a missing child is reported before a root of the
     * wrong type raises ClassCastException.
     */
    @NonNull
    public static AvatarRowBinding bind(@NonNull View view) {
        int avatarId = ViewIds.mainImage;
        int nameId = ViewIds.infoText;
        int badgeId = ViewIds.badge;
        SimpleDraweeView avatar = view.findViewById(avatarId);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(avatarId));
        }
        TextView nameText = view.findViewById(nameId);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(nameId));
        }
        View badge = view.findViewById(badgeId);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(badgeId));
        }
        return new AvatarRowBinding((ConstraintLayout) view, avatar, nameText, badge);
    }

    /**
     * The parent is passed to inflate only so the root gets layout params built from it. Attaching
     * is done separately with addView, which needs a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.avatarRowLayout, parent, false);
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
