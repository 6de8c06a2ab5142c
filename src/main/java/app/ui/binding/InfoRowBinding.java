/*
 * Binds the info row layout, a ConstraintLayout root holding name and level texts, a third text
 * view and an icon. inflate creates it from ResourceIdTable.infoRow and passes the root to bind.
 * bind resolves the four children in a fixed order and throws on the first one missing, so a
 * returned binding never has a null view field.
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

public final class InfoRowBinding {
  public final ConstraintLayout root;

  /**
   * Refers to the same object as root, since bind passes the cast root view for both.
   */
  public final ConstraintLayout content;

  public final ImageView icon;

  public final TextView levelText;

  public final TextView nameText;

  public InfoRowBinding(ConstraintLayout root, ConstraintLayout content, TextView nameText,
      TextView levelText, TextView coinText, ImageView icon) {
    this.root = root;
    this.content = content;
    this.nameText = nameText;
    this.levelText = levelText;
    this.icon = icon;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static InfoRowBinding bind(View rootView) {
    // Cast before the lookups, so a root of the wrong type fails with ClassCastException before
    // any missing id is reported.
    ConstraintLayout content = (ConstraintLayout) rootView;
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    missingId: {
      id = ViewIds.firstText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.secondText;
      TextView levelText = (TextView) rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      // The thirdText view is required, like the other three; without it bind throws.
      id = ViewIds.thirdText;
      TextView coinText = (TextView) rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new InfoRowBinding((ConstraintLayout) rootView, content, nameText, levelText, coinText,
          icon);
    }
    // Only a break reaches this line, so id names the first missing view; if firstText is absent,
    // no later id is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; parent.addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(ResourceIdTable.infoRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
