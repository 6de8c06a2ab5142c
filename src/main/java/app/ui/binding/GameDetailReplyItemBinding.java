/*
 * Binds the game_detail_reply_item layout to typed references. inflate always takes a parent and
 * the attach flag, then passes the root to bind, which checks eleven child ids in a fixed order
 * and builds the instance. If any id is absent, bind throws with the first absent id's name. The
 * object keeps the root ConstraintLayout, an ImageView, a SimpleDraweeView, five TextViews and
 * tvReplyContent. The two sign views and tv_reply_hint are checked by bind but are not kept as
 * fields, so the layout must still contain them.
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
import com.galravex.legendbox.view.textview.ExpandableTextview;

public final class GameDetailReplyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLikeAmount;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReplierName;

  @NonNull
  public final ExpandableTextview tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  /**
   * Takes the root plus all eleven looked-up views in bind's lookup order. Callers that build an
   * instance directly must keep that argument order.
   */
  public GameDetailReplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
      @NonNull SimpleDraweeView ivPhoto, @NonNull SimpleDraweeView ivReceiverSign,
      @NonNull SimpleDraweeView ivReplierSign, @NonNull TextView tvDelete,
      @NonNull TextView tvLikeAmount, @NonNull TextView tvReceiverName,
      @NonNull TextView tvReplierName, @NonNull ExpandableTextview tvReplyContent,
      @NonNull TextView tvReplyHint, @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.tvDelete = tvDelete;
    this.tvLikeAmount = tvLikeAmount;
    this.tvReceiverName = tvReceiverName;
    this.tvReplierName = tvReplierName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row parent's LayoutParams without adding
    // it. addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.game_detail_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailReplyItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out here with id still set to the view just sought. For example, a
    // layout with every view except tv_reply_hint reaches the throw with id equal to
    // R.id.tv_reply_hint, and tv_reply_time is never looked up.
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

      id = R.id.iv_receiver_sign;
      SimpleDraweeView ivReceiverSign = rootView.findViewById(id);
      if (ivReceiverSign == null) {
        break missingId;
      }

      id = R.id.iv_replier_sign;
      SimpleDraweeView ivReplierSign = rootView.findViewById(id);
      if (ivReplierSign == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like_amount;
      TextView tvLikeAmount = rootView.findViewById(id);
      if (tvLikeAmount == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = rootView.findViewById(id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_replier_name;
      TextView tvReplierName = rootView.findViewById(id);
      if (tvReplierName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      // The generic result of findViewById is assigned to ExpandableTextview, so a view of another
      // class under tv_reply_content throws ClassCastException here rather than the missing-view
      // error.
      ExpandableTextview tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_hint;
      TextView tvReplyHint = rootView.findViewById(id);
      if (tvReplyHint == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eleven lookups have passed.
      return new GameDetailReplyItemBinding((ConstraintLayout) rootView, ivLike, ivPhoto,
          ivReceiverSign, ivReplierSign, tvDelete, tvLikeAmount, tvReceiverName, tvReplierName,
          tvReplyContent, tvReplyHint, tvReplyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
