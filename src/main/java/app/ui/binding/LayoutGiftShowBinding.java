/*
 * Gives typed access to the five views of the layout_gift_show layout: two image views, two text
 * views and an ExpandTextView. inflate creates the tree and hands it to bind. bind looks up each
 * view by id in a fixed order and throws at the first one that is missing.
 */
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
import com.galravex.legendbox.view.ExpandTextView;

public final class LayoutGiftShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivGift;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final ExpandTextView tvGiftNum;

  @NonNull
  public final TextView tvUsername;

  public LayoutGiftShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivGift, @NonNull SimpleDraweeView ivPhoto,
      @NonNull TextView tvGiftName, @NonNull ExpandTextView tvGiftNum,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivPhoto = ivPhoto;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root picks up layout parameters from the parent without being attached. The caller
    // decides whether to add it through attachToParent.
    View root = inflater.inflate(R.layout.layout_gift_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftShowBinding bind(@NonNull View rootView) {
    int id;
missingId: {
      // Lookups run in this order and the block is left at the first failure. So if both iv_gift
      // and tv_username are missing, only iv_gift is reported.
      id = R.id.iv_gift;
      SimpleDraweeView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      // tv_gift_num must be an ExpandTextView. Any other view type under that id fails the
      // assignment with ClassCastException.
      ExpandTextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new LayoutGiftShowBinding((ConstraintLayout) rootView, ivGift, ivPhoto, tvGiftName,
          tvGiftNum, tvUsername);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
