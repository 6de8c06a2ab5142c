/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one ExpandTextView.
 * inflate builds the tree and hands it to bind, which looks the child up by ID and either builds
 * the holder or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.view.ExpandTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ExpandTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandTextView expandTextView;

  public ExpandTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandTextView expandTextView) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params from the parent
    // without being attached; attaching happens below, and a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(ResourceIdTable.expandText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = ViewIds.expandTextView;
      ExpandTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrongly typed root could raise ClassCastException.
      return new ExpandTextBinding((ConstraintLayout) rootView, expandTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
