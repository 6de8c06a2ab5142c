/*
 * Binds look_image_dialog: a back icon, a title container, a delete icon and a ViewPager under a
 * ConstraintLayout root. inflate creates the tree, and bind verifies by id that all four children
 * exist before wrapping them, throwing with the resource name of the first absent one. The result
 * exposes the back icon, the delete icon and the pager as final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

public final class LookImageDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ViewPager viewpager;

  public LookImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivDelete,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.ivDelete = ivDelete;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.look_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // cl_title must both exist and be a ConstraintLayout. Otherwise bind fails with the
      // missing-view exception or a ClassCastException.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new LookImageDialogBinding((ConstraintLayout) rootView, back, clTitle, ivDelete,
          viewpager);
    }
    // For example, if back is present but cl_title is not, id holds R.id.cl_title at the break,
    // and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
