/*
 * Binds like_message_item: a ConstraintLayout row with one ImageView, two drawee images and three
 * text views. inflate creates the tree and hands it to bind. bind treats the root itself as the
 * container, looks up the other six ids in order, and throws on the first one absent.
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

public final class LikeMessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final SimpleDraweeView ivGameCover;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached from bind only after all six child lookups returned non-null views.
   */
  public LikeMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivDot,
      @NonNull SimpleDraweeView ivGameCover, @NonNull SimpleDraweeView ivPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivDot = ivDot;
    this.ivGameCover = ivGameCover;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without the root being attached yet.
    View root = inflater.inflate(R.layout.like_message_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root rather than a looked-up child, so it can never be reported
      // missing. If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // any id lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first, so a break reports exactly the view that was not
      // found.
      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time here; both arguments refer to the same view.
      return new LikeMessageItemBinding((ConstraintLayout) rootView, container, ivDot, ivGameCover,
          ivPhoto, tvContent, tvName, tvTime);
    }
    // Example: with tv_content absent, the message ends in "id/tv_content" and the later tv_name
    // and tv_time lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
