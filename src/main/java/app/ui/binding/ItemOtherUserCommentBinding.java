package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.CustomRatingBar;

/**
 * Holds the views of R.layout.item_other_user_comment;
 * bind looks up every view by id and each one is required.
 */
public final class ItemOtherUserCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView time;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  public ItemOtherUserCommentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull SimpleDraweeView avatar,
      @NonNull TextView gameName, @NonNull TextView time, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView gameTime, @NonNull TextView content, @NonNull TextView likeCount,
      @NonNull TextView commentCount) {
    this.root = root;
    this.container = container;
    this.avatar = avatar;
    this.gameName = gameName;
    this.time = time;
    this.ratingBar = ratingBar;
    this.gameTime = gameTime;
    this.content = content;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOtherUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherUserCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      CustomRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.game_time;
      TextView gameTime = rootView.findViewById(id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      return new ItemOtherUserCommentBinding((ConstraintLayout) rootView, container, avatar,
          gameName, time, ratingBar, gameTime, content, likeCount, commentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
