/*
 * Gives typed access to a row layout whose root is a LinearLayout holding three text views. Both
 * inflate overloads end in bind, which finds textView31, textView32 and textView33 by ID in that
 * order. bind throws a NullPointerException naming the first missing ID, or builds the holder when
 * all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ThreeTextRowBinding2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * All three views share the TextView type, so the argument order in bind must match this
   * parameter order or fields would silently point at the wrong views.
   */
  public ThreeTextRowBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container, so any later
    // addView falls back to that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since it is added to by hand after
    // inflation.
    View root = inflater.inflate(ResourceIdTable.threeTextRow2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextRowBinding2 bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    // For example, a tree holding textView31 but not textView32 leaves id at ViewIds.textView32,
    // and textView33 is never searched.
    missingId: {
      id = ViewIds.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = ViewIds.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = ViewIds.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three lookups succeed, so a missing view
      // is reported first.
      return new ThreeTextRowBinding2((LinearLayout) rootView, textView31, textView32, textView33);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
