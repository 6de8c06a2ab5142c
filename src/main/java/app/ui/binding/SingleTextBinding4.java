/*
 * Binds a ConstraintLayout layout with a single text view, loaded from
 * ResourceIdTable.resIdSingleText. bind casts the root, looks up the text view under
 * ViewIds.tvSingleContent, and stores the root both as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SingleTextBinding4 {
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind supplies the cast root for both fields.
   */
  public final ConstraintLayout contentLayout;

  public final TextView tvContent;

  public SingleTextBinding4(ConstraintLayout rootView, ConstraintLayout contentLayout,
      TextView tvContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvContent = tvContent;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleTextBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag given to LayoutInflater is false so that bind receives the layout root. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(ResourceIdTable.resIdSingleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleTextBinding4 bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast comes before the lookup. A root of another class therefore fails with
      // ClassCastException even when the text view is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvSingleContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new SingleTextBinding4((ConstraintLayout) rootView, contentLayout, tvContent);
    }
    // Reached only when tvSingleContent is absent, so that is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
