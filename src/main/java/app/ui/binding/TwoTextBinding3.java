/*
 * Binds a ConstraintLayout layout with two text views, loaded from ResourceIdTable.resIdTwoText.
 * bind requires both itemContent and tvContent to be present, and the binding exposes the root and
 * tvContent. inflate(inflater) inflates without a parent and without attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TwoTextBinding3 {
  public final ConstraintLayout rootView;

  public final TextView tvContent;

  public TwoTextBinding3(ConstraintLayout rootView, TextView ItemContent, TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoTextBinding3 inflate(LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static TwoTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag given to LayoutInflater is false so that the layout root, not the parent,
    // reaches bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIdTable.resIdTwoText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoTextBinding3 bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // itemContent is checked first, so it is the id reported when both views are absent.
      id = ViewIds.itemContent;

      TextView ItemContent = rootView.findViewById(id);
      if (ItemContent == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new TwoTextBinding3((ConstraintLayout) rootView, ItemContent, tvContent);
    }
    // Example: if only tvContent is missing, the itemContent check passes and the message names
    // tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
