/*
 * Holds typed references to the views of the compact row layout so callers can reach them without
 * repeated lookups. inflate builds the layout from ResourceIdTable.compactRow, attaches it only on
 * request, then hands the root to bind. bind resolves each child by id and either returns a filled
 * binding or throws an exception naming the first id it could not find. Every field is final, so a
 * binding always points at the views found when it was built.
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

public final class CompactRowBinding {
  public final ConstraintLayout root;

  public final ImageView arrowIcon;

  /**
   * Same object as root: bind passes the root view, cast to ConstraintLayout, for both.
   */
  public final ConstraintLayout content;

  public final TextView labelText;

  public final TextView valueText;

  public CompactRowBinding(ConstraintLayout root, ConstraintLayout content, TextView labelText,
      TextView valueText, TextView hintText, ImageView arrowIcon) {
    this.root = root;
    this.content = content;
    this.labelText = labelText;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static CompactRowBinding bind(View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout content = (ConstraintLayout) rootView;
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    missingId: {
      id = ViewIds.firstText;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.secondText;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.thirdText;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView arrowIcon = (ImageView) rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      return new CompactRowBinding((ConstraintLayout) rootView, content, labelText, valueText,
          hintText, arrowIcon);
    }
    // Reached only through a break, so id is the first id in lookup order whose view was absent;
    // if both secondText and iconImage are missing, the message names secondText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CompactRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false still lets parent supply layout params; attaching
    // is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.compactRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
