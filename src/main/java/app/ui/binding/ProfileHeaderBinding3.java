/*
 * Binds a profile header layout to typed fields: a top-row container, avatar and cover images, and
 * name, level, score, rank and description texts. inflate builds the tree from
 * ResourceIdTable.layoutProfileHeader3 and passes it to bind. bind resolves eight children in
 * order and then the constructor stores the views. Unlike the other bindings, nothing here carries
 * nullability annotations, though bind throws before ever passing a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileHeaderBinding3 {
    /**
     * These fields are not annotated. Every value reaching the constructor through bind has passed
     * a null check, but a direct constructor call could store nulls.
     */
    public final ConstraintLayout root;
    public final SimpleDraweeView avatar;
    public final SimpleDraweeView cover;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView scoreText;
    public final TextView rankText;
    public final TextView descText;

    /**
     * Parameter order must match bind's final call. Five consecutive TextView parameters mean
     * swapped arguments compile silently.
     */
    public ProfileHeaderBinding3(
        ConstraintLayout root,
        ConstraintLayout headerTopRowInclude,
        SimpleDraweeView avatar,
        SimpleDraweeView cover,
        TextView nameText,
        TextView levelText,
        TextView scoreText,
        TextView rankText,
        TextView descText
    ) {
        this.root = root;
        this.avatar = avatar;
        this.cover = cover;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.descText = descText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileHeaderBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root gets layout parameters for parent's type without being attached. The branch
        // below adds it only when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.layoutProfileHeader3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileHeaderBinding3 bind(View root) {
        int id;
        // The top row is taken as a plain ConstraintLayout with no nested binding, so its own
        // children are reachable only through further lookups on root.
        id = ViewIds.headerTopRow;
        ConstraintLayout headerTopRowInclude = root.findViewById(id);
        if (headerTopRowInclude == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.avatarImage;
        SimpleDraweeView avatar = root.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cover image is resolved from ViewIds.iconImage. Lookup is limited to this root's
        // subtree, so other layouts using that ID do not interfere.
        id = ViewIds.iconImage;
        SimpleDraweeView cover = root.findViewById(id);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Each text lookup fails with ClassCastException if the view under the ID is not a
        // TextView, and with the NullPointerException below if it is absent.
        id = ViewIds.nameText;
        TextView nameText = root.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.levelText;
        TextView levelText = root.findViewById(id);
        if (levelText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.scoreText;
        TextView scoreText = root.findViewById(id);
        if (scoreText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.rankText;
        TextView rankText = root.findViewById(id);
        if (rankText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.descText;
        TextView descText = root.findViewById(id);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root must be a ConstraintLayout, or this cast throws. The arguments follow the
        // constructor's order exactly.
        return new ProfileHeaderBinding3(
            (ConstraintLayout) root,
            headerTopRowInclude,
            avatar,
            cover,
            nameText,
            levelText,
            scoreText,
            rankText,
            descText
        );
    }
}
