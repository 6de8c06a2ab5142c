/*
 * Binds question_image_item, a ConstraintLayout holding one required CornerImageView. inflate
 * creates the tree, and bind returns the binding or throws if iv_image is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.CornerImageView;

public final class QuestionImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView ivImage;

  public QuestionImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.question_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionImageItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_image is missing, the break leaves id set to it, so the exception below names it.
    missingId: {
      id = R.id.iv_image;
      CornerImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new QuestionImageItemBinding((ConstraintLayout) rootView, ivImage);
    }
    // The message ends in "id/iv_image" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
