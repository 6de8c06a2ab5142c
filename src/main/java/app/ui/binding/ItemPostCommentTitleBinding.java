/*
 * Binds the item_post_comment_title layout. inflate expands it against an optional parent, and
 * bind resolves seven children by id, in a fixed order, into an instance. The instance exposes the
 * root ConstraintLayout, two SimpleDraweeViews, a RichTextView, an ImageTextView and two
 * TextViews. rv_reply_list must be present for bind to succeed but is not kept as a field. The
 * first absent id stops the lookups and is reported by name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.view.RichTextView;
import com.galravex.legendbox.view.ImageTextView;

public final class ItemPostCommentTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final SimpleDraweeView ivSign;

  @NonNull
  public final RichTextView tvContent;

  @NonNull
  public final ImageTextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  public ItemPostCommentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivPhoto, @NonNull SimpleDraweeView ivSign,
      @NonNull RecyclerView rvReplyList, @NonNull RichTextView tvContent,
      @NonNull ImageTextView tvLike, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivSign = ivSign;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for LayoutParams returns the inflated root rather than parent. addView
    // then attaches the root when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_post_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // rv_reply_list is sought before the text views, so if it and tv_content are both absent,
      // the error names rv_reply_list.
      id = R.id.rv_reply_list;
      RecyclerView rvReplyList = rootView.findViewById(id);
      if (rvReplyList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // RichTextView and ImageTextView are assigned from the generic result of findViewById. A
      // view of another class under these ids therefore throws ClassCastException here.
      RichTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ItemPostCommentTitleBinding((ConstraintLayout) rootView, ivPhoto, ivSign,
          rvReplyList, tvContent, tvLike, tvNickname, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
