/*
 * Exposes three text views from an inflated layout with a LinearLayout root. The inflate overloads
 * create the view and delegate to bind, which resolves tv_cancel, tv_select_from_gallery and
 * tv_select_recomend_photo in that order. It stops with a NullPointerException that names the
 * first id it cannot find, so every stored view is non-null.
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

public final class PictureSelectDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /**
   * Holds the view bound to tv_cancel; the other two fields come from tv_select_from_gallery and
   * tv_select_recomend_photo, keeping those ids as spelled.
   */
  @NonNull public final TextView cancel;

  @NonNull public final TextView selectFromGallery;

  @NonNull public final TextView selectRecommendPhoto;

  public PictureSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static PictureSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached, the returned root is the inflated LinearLayout,
    // whatever the caller passes as parent.
    View root = inflater.inflate(R.layout.dialog_picture_select, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if only tv_select_recomend_photo is missing, the first two lookups pass, id is left
    // at that third id, and its resource name ends the message.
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

      id = R.id.tv_select_recomend_photo;
      TextView selectRecommendPhoto = rootView.findViewById(id);
      if (selectRecommendPhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after the
      // three lookups.
      return new PictureSelectDialogBinding((LinearLayout) rootView, cancel, selectFromGallery,
          selectRecommendPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
