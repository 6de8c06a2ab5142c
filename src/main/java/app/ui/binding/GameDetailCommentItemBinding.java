/*
 * Binds one comment entry of the game detail view: avatar and sign images loaded through Fresco's
 * SimpleDraweeView, a custom rating bar, an expandable content text, like, reply and delete
 * controls, and several text labels. Only the three-argument inflate exists, so callers must
 * always supply a parent and decide whether to attach. inflate expands
 * R.layout.game_detail_comment_item and hands the root to bind. bind checks twelve ids in order
 * and throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.CustomRatingBar;
import com.galravex.legendbox.view.textview.ExpandableTextview;

public final class GameDetailCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final CustomRatingBar ratingbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextview tvCommentContent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Stores twelve of its thirteen arguments; ivSign must exist for bind to succeed, but no field
   * keeps it.
   */
  public GameDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull SimpleDraweeView ivPhoto, @NonNull ImageView ivReply,
      @NonNull SimpleDraweeView ivSign, @NonNull CustomRatingBar ratingbar,
      @NonNull TextView tvComment, @NonNull ExpandableTextview tvCommentContent,
      @NonNull TextView tvCommentTime, @NonNull TextView tvDelete, @NonNull TextView tvGameTime,
      @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.ivReply = ivReply;
    this.ratingbar = ratingbar;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvDelete = tvDelete;
    this.tvGameTime = tvGameTime;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, and parent supplies its
    // layout params, so list-style sizing works even when the item is not attached here.
    View root = inflater.inflate(R.layout.game_detail_comment_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each assigns id first, so after a break id is the first
    // missing one; e.g. if iv_like, iv_photo and iv_reply resolve but iv_sign does not, the
    // exception names iv_sign.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      SimpleDraweeView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      CustomRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // tvCommentContent must be an ExpandableTextview in the layout; the assignment from
      // findViewById's generic return throws ClassCastException for any other view type.
      id = R.id.tv_comment_content;
      ExpandableTextview tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      TextView tvGameTime = rootView.findViewById(id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout; otherwise this throws
      // ClassCastException after all twelve lookups passed.
      return new GameDetailCommentItemBinding((ConstraintLayout) rootView, ivLike, ivPhoto, ivReply,
          ivSign, ratingbar, tvComment, tvCommentContent, tvCommentTime, tvDelete, tvGameTime,
          tvLike, tvName);
    }
    // Reached only via break; the resource name gives a readable id in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
