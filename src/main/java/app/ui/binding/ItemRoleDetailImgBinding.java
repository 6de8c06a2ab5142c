/*
 * Turns one item_role_detail_img row into a LinearLayout root and a single image view found by id.
 * inflate creates the row and bind wraps it, so row code can load an image through ivRoleDetail
 * without calling findViewById again.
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

public final class ItemRoleDetailImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivRoleDetail;

  public ItemRoleDetailImgBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivRoleDetail) {
    this.rootView = rootView;
    this.ivRoleDetail = ivRoleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root itself; parent only sets its layout params, and
    // attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDetailImgBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always means iv_role_detail was absent.
    missingId: {
      id = R.id.iv_role_detail;
      // A view under iv_role_detail that is not a SimpleDraweeView throws ClassCastException at
      // this assignment.
      SimpleDraweeView ivRoleDetail = rootView.findViewById(id);
      if (ivRoleDetail == null) {
        break missingId;
      }

      // The root cast requires the row layout to begin with a LinearLayout.
      return new ItemRoleDetailImgBinding((LinearLayout) rootView, ivRoleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
