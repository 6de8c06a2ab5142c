/*
 * Binds a layout holding an avatar image, a badge image, a name, an expandable body text and a
 * footer to typed fields. inflate builds the tree from ResourceIdTable.layoutExpandableText and
 * passes it to bind, which resolves all five children. bind throws a NullPointerException naming
 * the first ID it cannot find. Only a three-argument inflate is offered, so callers always state
 * the parent and whether to attach.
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
import com.galravex.legendbox.view.ExpandTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * The fields are final and all are required by bind, so a constructed binding never holds a null
 * view.
 */
public final class ExpandableTextBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final SimpleDraweeView badge;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ExpandTextView bodyText;

    @NonNull
    public final TextView footerText;

    public ExpandableTextBinding(
        @NonNull ConstraintLayout root,
        @NonNull SimpleDraweeView avatar,
        @NonNull SimpleDraweeView badge,
        @NonNull TextView nameText,
        @NonNull ExpandTextView bodyText,
        @NonNull TextView footerText
    ) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExpandableTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching lets the root take layout parameters matching
        // parent's type. The explicit addView below then decides whether it joins that parent.
        View root = inflater.inflate(ResourceIdTable.layoutExpandableText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableTextBinding bind(@NonNull View root) {
        int id;
        SimpleDraweeView avatar;
        SimpleDraweeView badge;
        TextView nameText;
        ExpandTextView bodyText;
        TextView footerText;
        id = ViewIds.authorAvatar;
        avatar = root.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // badge is resolved from ViewIds.iconImage, an ID constant the frame and profile header
        // bindings also use. findViewById searches only this root's subtree, so the shared ID does
        // not clash across layouts.
        id = ViewIds.iconImage;
        badge = root.findViewById(id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.authorNameText;
        nameText = root.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.bodyText;
        // The view found here must be an ExpandTextView or a subclass. Any other view under this
        // ID fails with ClassCastException before the null check.
        bodyText = root.findViewById(id);
        if (bodyText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = ViewIds.footerText;
        footerText = root.findViewById(id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Requires a ConstraintLayout as the layout's root element, or the cast throws
        // ClassCastException.
        return new ExpandableTextBinding(
            (ConstraintLayout) root,
            avatar,
            badge,
            nameText,
            bodyText,
            footerText
        );
    }

}
