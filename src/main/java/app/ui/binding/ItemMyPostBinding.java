/*
 * Gives typed access to the views of one post item in a user's post list. inflate builds
 * R.layout.item_my_post and passes the result to bind. bind checks thirteen ids in a fixed order,
 * including two Space views that have no fields. It throws a NullPointerException naming the first
 * id it cannot find, and otherwise builds the binding around the ConstraintLayout root.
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

/**
 * Created only through bind or inflate in normal use, so each field refers to a view found under
 * rootView.
 */
public final class ItemMyPostBinding implements ViewBinding {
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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The Space views view1 and view2 must be passed as non-null because bind requires them to exist
   * in the layout.
   */
  public ItemMyPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull SimpleDraweeView ivPhoto, @NonNull SimpleDraweeView ivSign,
      @NonNull RichTextPartView richTextView, @NonNull ImageTextView tvComment,
      @NonNull ImageTextView tvLike, @NonNull TextView tvNickname, @NonNull TextView tvPostTitle,
      @NonNull ImageTextView tvShare, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull Space view1, @NonNull Space view2) {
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
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view that was handed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call; false lets parent be null
   * and only affects the root's layout parameters.
   */
  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the item root, which bind searches; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_more to view2. The first null ends the block with that id still in id, and
   * the cast of the root to ConstraintLayout happens only after all of them succeed.
   */
  @NonNull
  public static ItemMyPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each findViewById so that an early break leaves the id that failed.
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

      // rich_text_view must resolve to a RichTextPartView; findViewById's generic return is
      // assigned to that type, so a view of another class there throws ClassCastException.
      id = R.id.rich_text_view;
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The two Space views are checked last: a layout that has every visible child but lacks
      // view1 or view2 still fails here.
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

      // Reached only when all thirteen lookups found a view.
      return new ItemMyPostBinding((ConstraintLayout) rootView, ivMore, ivPhoto, ivSign,
          richTextView, tvComment, tvLike, tvNickname, tvPostTitle, tvShare, tvStatus, tvTime,
          view1, view2);
    }
    // Turns the numeric id into its package:type/entry name, so the message might end in id/view2
    // when that spacer is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
