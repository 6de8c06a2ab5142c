/*
 * Holds the root LinearLayout of the ResourceIdTable.linearPhoto layout and its single photo view.
 * inflate creates and optionally attaches the layout, then bind looks up the photo view by id and
 * either returns the holder or throws, naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LinearPhotoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView photoView;

  public LinearPhotoBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LinearPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(ResourceIdTable.linearPhoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = ViewIds.photoView;
      SimpleDraweeView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new LinearPhotoBinding((LinearLayout) rootView, photoView);
    }
    // With a single lookup, id here is always ViewIds.photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
