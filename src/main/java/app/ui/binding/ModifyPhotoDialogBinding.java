/*
 * Gives typed access to the three text views of the modify_photo_dialog layout, whose root is a
 * LinearLayout. The one-argument inflate forwards to the three-argument form with no parent and no
 * attaching. That form inflates the layout and calls bind, which builds the binding or throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ModifyPhotoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView selectFromGallery;

  @NonNull
  public final TextView selectRecommendPhoto;

  /**
   * All three looked-up views are kept in fields, so the constructor and bind cover the same ids.
   */
  public ModifyPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView selectFromGallery, @NonNull TextView selectRecommendPhoto) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.selectFromGallery = selectFromGallery;
    this.selectRecommendPhoto = selectRecommendPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_photo_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPhotoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing view's id in
    // place. Lookups stop at the first gap.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_select_from_gallery;
      TextView selectFromGallery = rootView.findViewById(id);
      if (selectFromGallery == null) {
        break missingId;
      }

      // The id is spelled tv_select_recomend_photo while the field is selectRecommendPhoto, so
      // both names must be kept in step if either changes.
      id = R.id.tv_select_recomend_photo;
      TextView selectRecommendPhoto = rootView.findViewById(id);
      if (selectRecommendPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ModifyPhotoDialogBinding((LinearLayout) rootView, cancel, selectFromGallery,
          selectRecommendPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
