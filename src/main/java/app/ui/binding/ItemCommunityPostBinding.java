/*
 * Turns one item_community_post row into typed references under a ConstraintLayout root. These are
 * the more button, the avatar and sign images, the rich-text body, the like, comment and share
 * counters, and the nickname, title and time texts. inflate creates the row and bind checks twelve
 * ids in a fixed order, throwing on the first one that is absent. The binding then exposes the
 * content views through fields, so row code can fill a post without calling findViewById again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.view.RichTextPartView;
import com.galravex.legendbox.view.ImageTextView;

public final class ItemCommunityPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final SimpleDraweeView ivSign;

  @NonNull
  public final RichTextPartView richTextView;

  @NonNull
  public final ImageTextView tvComment;

  @NonNull
  public final ImageTextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final TextView tvTime;

  public ItemCommunityPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull SimpleDraweeView ivPhoto, @NonNull SimpleDraweeView ivSign,
      @NonNull RichTextPartView richTextView, @NonNull ImageTextView tvComment,
      @NonNull ImageTextView tvLike, @NonNull TextView tvNickname, @NonNull TextView tvPostTitle,
      @NonNull ImageTextView tvShare, @NonNull TextView tvTime, @NonNull Space view1,
      @NonNull Space view2) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivSign = ivSign;
    this.richTextView = richTextView;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPostTitle = tvPostTitle;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root rather than the parent; parent only supplies layout params,
    // and attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing id to the exception. For example,
    // with tv_like missing, the lookups stop there and the message names tv_like.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      SimpleDraweeView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      // rich_text_view must be a RichTextPartView, and the three counters must be ImageTextView; a
      // view of another class under any of these ids throws ClassCastException at the assignment,
      // not a missing-view error.
      RichTextPartView richTextView = rootView.findViewById(id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      ImageTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = rootView.findViewById(id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // view1 and view2 are required Space widgets, so removing either from the layout makes every
      // bind throw.
      id = R.id.view1;
      Space view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      Space view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The constructor takes these arguments by position, and several neighbours share a type:
      // tvNickname, tvPostTitle and tvTime are TextViews, and tvComment, tvLike and tvShare are
      // ImageTextViews. Swapping any of them would still compile but would bind the wrong view, so
      // the order must match the constructor's parameter list.
      return new ItemCommunityPostBinding((ConstraintLayout) rootView, ivMore, ivPhoto, ivSign,
          richTextView, tvComment, tvLike, tvNickname, tvPostTitle, tvShare, tvTime, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
