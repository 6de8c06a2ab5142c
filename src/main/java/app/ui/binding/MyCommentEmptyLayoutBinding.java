/*
 * Binds the my_comment_empty_layout layout, whose root is a FrameLayout, and exposes it with the
 * container LinearLayout and the photo SimpleDraweeView. inflate expands the layout under an
 * optional parent. bind looks up the two children and throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class MyCommentEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  public MyCommentEmptyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull SimpleDraweeView ivPhoto) {
    this.rootView = rootView;
    this.container = container;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams without attaching. Passing attachToParent as true adds the root by
    // hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_comment_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommentEmptyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // If container is absent, iv_photo is never looked up and the error names container.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast needs the root to be a FrameLayout; any
      // other root type throws ClassCastException.
      return new MyCommentEmptyLayoutBinding((FrameLayout) rootView, container, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
