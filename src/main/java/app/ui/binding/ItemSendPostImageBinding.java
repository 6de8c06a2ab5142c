/*
 * Gives typed access to the two children of the item_send_post_image layout, a delete ImageView
 * and a CornerImageView, under a ConstraintLayout root. inflate builds the tree and calls bind,
 * which finds both ids in order and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.CornerImageView;

public final class ItemSendPostImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CornerImageView ivImage;

  public ItemSendPostImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDelete,
      @NonNull CornerImageView ivImage) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSendPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it directly; the
    // inflater itself is told not to attach.
    View root = inflater.inflate(R.layout.item_send_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPostImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The inferred cast means a plain ImageView under iv_image would throw ClassCastException
      // here, not the missing-view error.
      CornerImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Casting the root happens last, so a missing child is always reported before a wrong root
      // type.
      return new ItemSendPostImageBinding((ConstraintLayout) rootView, ivDelete, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
