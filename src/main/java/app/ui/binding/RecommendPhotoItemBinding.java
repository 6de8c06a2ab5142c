/*
 * Turns one recommend_photo_item layout into a binding that keeps all four of its views: a
 * ConstraintLayout root with a SimpleDraweeView, a TextView and a plain View. Only the
 * three-argument inflate exists, so callers always state the parent and the attach flag. bind
 * throws a NullPointerException naming the first of iv_photo, tv_name and v_background it cannot
 * find.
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

public final class RecommendPhotoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView photoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View backgroundView;

  /**
   * Every argument is stored; bind supplies them in lookup order.
   */
  public RecommendPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView photoImage, @NonNull TextView nameText,
      @NonNull View backgroundView) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.nameText = nameText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root itself is returned, taking layout params from a
    // non-null parent; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recommend_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPhotoItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_photo;
      SimpleDraweeView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.v_background;
      // Declared as View, so any view class with id v_background passes.
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new RecommendPhotoItemBinding((ConstraintLayout) rootView, photoImage, nameText,
          backgroundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
