/*
 * Holds final references to the root and two child views of one inflated layout, so callers reach
 * them without their own lookups. Both entry points end in bind: inflate loads the layout first,
 * while bind alone accepts a view that was inflated elsewhere. bind throws before construction if
 * a child is absent.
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

public final class ItemBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView photoImage;

  @NonNull public final TextView photoText;

  public ItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView photoImage,
      @NonNull TextView photoText) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.photoText = photoText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. The next line adds it only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIdTable.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      id = ViewIds.photoImage;
      // id is written before each lookup so that, after a break, it still holds the id that came
      // back null.
      ImageView photoImage =  rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = ViewIds.photoText;
      TextView photoText =  rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      return new ItemBinding((ConstraintLayout) rootView, photoImage, photoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
