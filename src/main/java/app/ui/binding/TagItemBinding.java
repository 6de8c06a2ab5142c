package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TagItemBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout containerLayout;

  public final ImageView iconImage;

  public final TextView labelText;

  /**
   * bind passes the same root object as both rootLayout and containerLayout.
   */
  public TagItemBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout,
      ImageView iconImage, TextView labelText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The inflater is told not to attach; parent must be non-null when attachToParent is true.
   */
  public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.tagItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagItemBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Because the cast runs before the lookups, a root of another class throws
      // ClassCastException before either ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The icon is taken from the iconRight ID.
      id = ViewIds.iconRight;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.tagLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      return new TagItemBinding((ConstraintLayout) rootView, rootLayout, iconImage, labelText);
    }
    // Example: with the icon found but tagLabel absent, id holds ViewIds.tagLabel and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
