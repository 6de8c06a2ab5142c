/*
 * Binds a community post layout made of cover and avatar images, a RichTextPartView body, a name
 * text, like, comment and share ImageTextViews, two count texts, a time text and two spacers. bind
 * looks up all twelve children by id in declaration order and throws a NullPointerException naming
 * the first absent one. It then builds the binding around the cast ConstraintLayout root, and the
 * constructor stores the ten content views as fields. inflate inflates the post layout and goes
 * through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.richtext.view.RichTextPartView;
import com.galravex.legendbox.view.ImageTextView;

public final class RichTextPostBinding {
    public final ConstraintLayout root;

    @NonNull public final SimpleDraweeView coverImage;

    @NonNull public final SimpleDraweeView avatarImage;

    @NonNull public final RichTextPartView richText;

    @NonNull public final TextView nameText;

    @NonNull public final ImageTextView likeButton;

    @NonNull public final ImageTextView commentButton;

    @NonNull public final TextView commentCount;

    @NonNull public final TextView timeText;

    @NonNull public final ImageTextView shareButton;

    @NonNull public final TextView shareCount;

    /**
     * Many parameters share a type: two SimpleDraweeViews, three ImageTextViews, four TextViews
     * and two Spaces. A reordered argument would compile and put the wrong view behind a field, so
     * keep this list aligned with the call in bind.
     */
    public RichTextPostBinding(
            @NonNull ConstraintLayout root,
            @NonNull SimpleDraweeView coverImage,
            @NonNull SimpleDraweeView avatarImage,
            @NonNull RichTextPartView richText,
            @NonNull TextView nameText,
            @NonNull ImageTextView likeButton,
            @NonNull ImageTextView commentButton,
            @NonNull TextView commentCount,
            @NonNull TextView timeText,
            @NonNull ImageTextView shareButton,
            @NonNull TextView shareCount,
            @NonNull Space leftSpacer,
            @NonNull Space rightSpacer) {
        this.root = root;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.richText = richText;
        this.nameText = nameText;
        this.likeButton = likeButton;
        this.commentButton = commentButton;
        this.commentCount = commentCount;
        this.timeText = timeText;
        this.shareButton = shareButton;
        this.shareCount = shareCount;
    }

    @NonNull
    public static RichTextPostBinding bind(@NonNull View view) {
        // The cover image uses the mainImage id, the same id AvatarRowBinding reads for its
        // avatar. Ids are resolved within this post's subtree only, so the two layouts do not
        // interfere.
        int coverId = ViewIds.mainImage;
        int avatarId = ViewIds.avatarImage;
        int richTextId = ViewIds.richText;
        int nameId = ViewIds.nameLabel;
        int likeId = ViewIds.likeButton;
        int commentButtonId = ViewIds.commentButton;
        int commentCountId = ViewIds.commentCount;
        // The time text is found by the dateText id and the name by nameLabel. The local names
        // here follow the fields, not the ids.
        int timeId = ViewIds.dateText;
        int shareButtonId = ViewIds.shareButton;
        // The share count is read by the countText id, which InfoPanelBinding2 also uses for its
        // count text.
        int shareCountId = ViewIds.countText;
        // Both spacers must be present and must be Space views for bind to succeed; a missing one
        // throws like any other child.
        int startSpacerId = ViewIds.startSpace;
        int endSpacerId = ViewIds.endSpace;
        SimpleDraweeView coverImage = view.findViewById(coverId);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(coverId));
        }
        SimpleDraweeView avatarImage = view.findViewById(avatarId);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(avatarId));
        }
        RichTextPartView richText = view.findViewById(richTextId);
        if (richText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(richTextId));
        }
        TextView nameText = view.findViewById(nameId);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(nameId));
        }
        ImageTextView likeButton = view.findViewById(likeId);
        if (likeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(likeId));
        }
        ImageTextView commentButton = view.findViewById(commentButtonId);
        if (commentButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(commentButtonId));
        }
        TextView commentCount = view.findViewById(commentCountId);
        if (commentCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(commentCountId));
        }
        TextView timeText = view.findViewById(timeId);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(timeId));
        }
        ImageTextView shareButton = view.findViewById(shareButtonId);
        if (shareButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(shareButtonId));
        }
        TextView shareCount = view.findViewById(shareCountId);
        if (shareCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(shareCountId));
        }
        Space leftSpacer = view.findViewById(startSpacerId);
        if (leftSpacer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(startSpacerId));
        }
        Space rightSpacer = view.findViewById(endSpacerId);
        if (rightSpacer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(endSpacerId));
        }
        // The cast to ConstraintLayout happens only after every child is found, so a missing child
        // is reported before a root of the wrong type.
        return new RichTextPostBinding((ConstraintLayout) view, coverImage, avatarImage, richText,
                nameText, likeButton, commentButton, commentCount, timeText, shareButton,
                shareCount, leftSpacer, rightSpacer);
    }

    /**
     * Inflates detached so the returned view is the post root, which bind needs. addView attaches
     * it only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static RichTextPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.richTextPostLayout, parent, false);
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
