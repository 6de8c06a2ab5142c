/*
 * Binds a ConstraintLayout layout with one image view and one text view, loaded from
 * ResourceIdTable.resIdImageText. inflate hands the new root to bind. bind finds ivImage, then
 * tvText, and throws a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageTextBinding3 {
  public final ConstraintLayout rootView;

  public final ImageView ivImage;

  public final TextView tvText;

  public ImageTextBinding3(ConstraintLayout rootView, ImageView ivImage, TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag given to LayoutInflater is false so that the layout root, not the parent,
    // reaches bind.
    View root = inflater.inflate(ResourceIdTable.resIdImageText, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextBinding3 bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = ViewIds.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ImageTextBinding3((ConstraintLayout) rootView, ivImage, tvText);
    }
    // Example: if only ivImage is absent, tvText is never looked up and the message names ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
