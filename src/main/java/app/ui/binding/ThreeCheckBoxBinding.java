/*
 * Gives typed access to a ConstraintLayout-rooted layout with three check boxes. Both inflate
 * overloads end in bind, which finds checkBox, checkBox2 and checkBox3 by ID in that order. bind
 * builds the holder only when all three exist, and otherwise throws a NullPointerException naming
 * the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ThreeCheckBoxBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  public ThreeCheckBoxBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; a later addView without params falls back to that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(ResourceIdTable.threeCheckBox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeCheckBoxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    // If checkBox is found but checkBox2 is not, id equals ViewIds.checkBox2 when the break runs,
    // and checkBox3 is never looked up.
    missingId: {
      id = ViewIds.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.checkBox2;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = ViewIds.checkBox3;
      CheckBox checkBox3 = rootView.findViewById(id);
      if (checkBox3 == null) {
        break missingId;
      }

      // Casting after the lookups means a missing check box is reported before a root that is not
      // a ConstraintLayout could throw ClassCastException.
      return new ThreeCheckBoxBinding((ConstraintLayout) rootView, checkBox, checkBox2, checkBox3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
