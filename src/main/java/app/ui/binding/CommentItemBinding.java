/*
 * Gives typed access to the views of the comment row layout. inflate builds the view tree from
 * ResourceIdTable.commentItem and hands its root to bind, which looks up twelve child views by ID
 * from ViewIds and passes them to the constructor. bind checks the children in a fixed order and
 * stops at the first absent one, reporting that view's resource name. The resulting object holds
 * final references tied to that one view tree, so a recycled row can reuse the binding instead of
 * searching the tree again. The root itself must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.CustomRatingBar;
import com.galravex.legendbox.view.textview.ExpandableTextview;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

// Row with avatar, rating bar, expandable text and several labels.
public final class CommentItemBinding {
    /**
     * Each field is assigned once in the constructor from a view found by bind; being public and
     * final, callers read them directly but cannot replace them.
     */
    public final CustomRatingBar ratingBar;
    public final ImageView verifiedIcon;
    public final SimpleDraweeView avatarImage;
    public final TextView shareCountText;
    public final ImageView badgeImage;
    public final TextView moreText;
    public final TextView timeText;
    public final TextView replyCountText;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final ExpandableTextview contentText;
    public final TextView likeCountText;

    /**
     * Stores the given references without checking them, so only bind guarantees non-null views; a
     * direct call with nulls yields a binding whose fields may be null.
     */
    public CommentItemBinding(
            final ConstraintLayout rootLayout,
            final ImageView badgeImage,
            final SimpleDraweeView avatarImage,
            final ImageView verifiedIcon,
            final SimpleDraweeView avatarImageSecond,
            final CustomRatingBar ratingBar,
            final TextView nameText,
            final ExpandableTextview contentText,
            final TextView timeText,
            final TextView likeCountText,
            final TextView replyCountText,
            final TextView shareCountText,
            final TextView moreText) {
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.verifiedIcon = verifiedIcon;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
        this.shareCountText = shareCountText;
        this.moreText = moreText;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static CommentItemBinding bind(final View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found. Example: if the badge is found but the avatar is not, id equals
        // ViewIds.avatarImage when control leaves the block.
        int id;
        // Any break jumps past the return to the error lines after the block, so the return inside
        // runs only when every view was found.
        missingView:
        {
            id = ViewIds.badgeImage;
            final ImageView badgeImage = (ImageView) rootView.findViewById(id);
            if (badgeImage == null) {
                break missingView;
            }
            id = ViewIds.avatarImage;
            final SimpleDraweeView avatarImage = (SimpleDraweeView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingView;
            }
            id = ViewIds.verifiedIcon;
            final ImageView verifiedIcon = (ImageView) rootView.findViewById(id);
            if (verifiedIcon == null) {
                break missingView;
            }
            id = ViewIds.secondAvatarImage;
            final SimpleDraweeView avatarImageSecond = (SimpleDraweeView) rootView.findViewById(id);
            if (avatarImageSecond == null) {
                break missingView;
            }
            id = ViewIds.ratingBar;
            final CustomRatingBar ratingBar = (CustomRatingBar) rootView.findViewById(id);
            if (ratingBar == null) {
                break missingView;
            }
            id = ViewIds.userNameText;
            final TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingView;
            }
            id = ViewIds.expandableContent;
            final ExpandableTextview contentText = (ExpandableTextview) rootView.findViewById(id);
            if (contentText == null) {
                break missingView;
            }
            id = ViewIds.postTimeText;
            final TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingView;
            }
            id = ViewIds.likeCountText;
            final TextView likeCountText = (TextView) rootView.findViewById(id);
            if (likeCountText == null) {
                break missingView;
            }
            id = ViewIds.replyCountText;
            final TextView replyCountText = (TextView) rootView.findViewById(id);
            if (replyCountText == null) {
                break missingView;
            }
            id = ViewIds.actionText;
            final TextView shareCountText = (TextView) rootView.findViewById(id);
            if (shareCountText == null) {
                break missingView;
            }
            id = ViewIds.moreText;
            final TextView moreText = (TextView) rootView.findViewById(id);
            if (moreText == null) {
                break missingView;
            }
            // The root is cast here, after every lookup, so a missing child is reported first; a
            // root that is not a ConstraintLayout then fails with ClassCastException.
            return new CommentItemBinding(
                    (ConstraintLayout) rootView,
                    badgeImage,
                    avatarImage,
                    verifiedIcon,
                    avatarImageSecond,
                    ratingBar,
                    nameText,
                    contentText,
                    timeText,
                    likeCountText,
                    replyCountText,
                    shareCountText,
                    moreText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable; it throws Resources.NotFoundException if the ID has no resource.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Inflate the layout and optionally attach it.
    public static CommentItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // attachToRoot is false, so parent only supplies layout params and attaching happens
        // explicitly below; with attach true, parent must be non-null or addView fails.
        final View root = inflater.inflate(ResourceIdTable.commentItem, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Return the bound root view.
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, typed as ConstraintLayout.
        return rootLayout;
    }

}
