/*
 * Binds a list-item style layout of one ImageView and two TextViews under a ConstraintLayout root.
 * Both inflate overloads build ResourceIdTable.imageTwoTextLayout and pass the root to bind. bind
 * requires the icon, name text and detail text, in that order, and throws with the resource name
 * of the first one missing.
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

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageTwoTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  public ImageTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView nameText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the item root, which bind needs.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(ResourceIdTable.imageTwoTextLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTwoTextBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // id is reset before each lookup, so after a break it identifies the failed view. A missing
      // detail text yields a message naming ViewIds.itemDetailText.
      id = ViewIds.itemIconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.itemNameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.itemDetailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ImageTwoTextBinding((ConstraintLayout) rootView, iconView, nameText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
