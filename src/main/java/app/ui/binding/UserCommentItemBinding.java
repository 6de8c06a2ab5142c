/*
 * Binds the user_commet_item layout, a ConstraintLayout holding a SimpleDraweeView, two ImageViews
 * and six TextViews. inflate builds the tree and calls bind, which takes the root as layout,
 * resolves nine child ids in order and either builds the holder or throws naming the first id not
 * found.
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

public final class UserCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Set from the root view itself in bind, so layout and root are the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matters: six TextViews sit side by side, so swapping two in bind's call would
   * compile and bind the wrong views to fields.
   */
  public UserCommentItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivComment,
      @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivLike, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvGameName, @NonNull TextView tvGameTime,
      @NonNull TextView tvLike, @NonNull TextView tvTime) {
    this.root = root;
    this.layout = layout;
    this.ivCover = ivCover;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvGameName = tvGameName;
    this.tvGameTime = tvGameTime;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached only through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_commet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type fails first with
      // ClassCastException, ahead of any missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // iv_like and tv_like are distinct ids resolved to an ImageView and a TextView; both must
      // exist.
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new UserCommentItemBinding((ConstraintLayout) rootView, layout, ivComment, ivCover,
          ivLike, tvComment, tvContent, tvGameName, tvGameTime, tvLike, tvTime);
    }
    // Example: if tv_game_time is the first absent id, id still holds R.id.tv_game_time and the
    // NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
