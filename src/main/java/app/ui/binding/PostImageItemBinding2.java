/*
 * Binds a two-image item layout: inflate creates it from resources, optionally adds it to a
 * parent, and bind fetches iv_image1 and iv_image2, throwing a NullPointerException that names the
 * first one absent.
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

public final class PostImageItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivImage1;

  @NonNull
  public final SimpleDraweeView ivImage2;

  public PostImageItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivImage1, @NonNull SimpleDraweeView ivImage2) {
    this.root = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_post_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImageItemBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // iv_image1 is checked first, so if both images are missing the message names iv_image1.
    missingId: {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PostImageItemBinding2((ConstraintLayout) rootView, ivImage1, ivImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
