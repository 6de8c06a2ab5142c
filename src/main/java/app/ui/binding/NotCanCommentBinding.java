/*
 * Binds a layout with a LinearLayout root and a single required image view. inflate creates the
 * tree and passes it to bind. bind finds the image by id and builds the binding, or throws a
 * NullPointerException naming iv_photo if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class NotCanCommentBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type instead of ConstraintLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  public NotCanCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotCanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.not_can_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotCanCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after
      // iv_photo has been found.
      return new NotCanCommentBinding((LinearLayout) rootView, ivPhoto);
    }
    // This is reached only when iv_photo is absent, so it is the only name this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
