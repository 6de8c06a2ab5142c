/*
 * Binds item_post_image3, a ConstraintLayout row with three SimpleDraweeView images and an
 * ImageTextView for the image count. bind requires all four children, in id order iv_image1 to
 * iv_image3 then tv_image_num, and throws with the first absent id. The three-argument inflate is
 * the only way to create the binding from scratch.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;

public final class PostImage3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage1;

  @NonNull
  public final SimpleDraweeView ivImage2;

  @NonNull
  public final SimpleDraweeView ivImage3;

  @NonNull
  public final ImageTextView tvImageNum;

  public PostImage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivImage1, @NonNull SimpleDraweeView ivImage2,
      @NonNull SimpleDraweeView ivImage3, @NonNull ImageTextView tvImageNum) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result the ConstraintLayout root even when a parent supplies layout params;
    // attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.item_post_image3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImage3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If only iv_image2 and tv_image_num were missing, the break after the second lookup leaves
      // id at R.id.iv_image2, and tv_image_num is never checked.
      id = R.id.iv_image1;
      SimpleDraweeView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      SimpleDraweeView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      SimpleDraweeView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      ImageTextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      // All four children are non-null at this point, matching the @NonNull fields. The root cast
      // is the last check that can fail.
      return new PostImage3Binding((ConstraintLayout) rootView, ivImage1, ivImage2, ivImage3,
          tvImageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
