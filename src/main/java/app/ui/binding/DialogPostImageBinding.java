/*
 * Holds typed references to the dialog_post_image layout's ImageView, TextView and ViewPager under
 * a ConstraintLayout root. Either inflate overload builds the layout and passes its root to bind,
 * which checks the three ids in a fixed order before constructing the immutable binding.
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
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

public final class DialogPostImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager viewpager;

  public DialogPostImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvIndex, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvIndex = tvIndex;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached. attachToParent must be false here, since true
    // with a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostImageBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogPostImageBinding((ConstraintLayout) rootView, ivExit, tvIndex, viewpager);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. If both
    // tv_index and viewpager are absent, checking stops at tv_index and the message ends in a name
    // of the form package:id/tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
