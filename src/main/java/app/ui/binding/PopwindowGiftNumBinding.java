/*
 * Binds the popwindow_gift_num layout, a FrameLayout holding one list. Either inflate overload
 * creates the tree and passes it to bind. bind requires rv_gift_num_list and returns a binding
 * over the root and that list, or throws when the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class PopwindowGiftNumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public PopwindowGiftNumBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the root has no parent layout params until the caller
    // adds it somewhere, such as a popup window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowGiftNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required ID, so it is the one any missing-view error from this class
      // reports.
      id = R.id.rv_gift_num_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new PopwindowGiftNumBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
