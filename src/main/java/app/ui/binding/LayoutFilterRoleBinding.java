/*
 * Holds typed references to the views of the layout_filter_role layout: two Buttons, a plain View
 * and a RecyclerView under a ConstraintLayout root. Both inflate methods inflate the layout and
 * hand its root to bind. bind checks five ids in order and builds the binding. If any of the five
 * is missing, bind throws an exception naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class LayoutFilterRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View outsize;

  @NonNull
  public final RecyclerView rvFilterRole;

  public LayoutFilterRoleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ConstraintLayout layout, @NonNull View outsize,
      @NonNull RecyclerView rvFilterRole) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.outsize = outsize;
    this.rvFilterRole = rvFilterRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even once the root is in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFilterRoleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // The view at the layout id must be present, or bind fails here.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.outsize;
      View outsize = rootView.findViewById(id);
      if (outsize == null) {
        break missingId;
      }

      id = R.id.rv_filter_role;
      RecyclerView rvFilterRole = rootView.findViewById(id);
      if (rvFilterRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
      return new LayoutFilterRoleBinding((ConstraintLayout) rootView, btnConfirm, btnReset, layout,
          outsize, rvFilterRole);
    }
    // The message names the first id, in lookup order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
