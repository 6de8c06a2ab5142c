/*
 * Turns the fragment_role_detail layout into a FrameLayout root and one RecyclerView, found by id.
 * inflate creates the tree and bind wraps it, so a fragment can return getRoot from its
 * view-creation step and fill the list through rvRoleList.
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

public final class FragmentRoleDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRoleList;

  public FragmentRoleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRoleList) {
    this.rootView = rootView;
    this.rvRoleList = rvRoleList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the FrameLayout itself as the returned view; parent only shapes its
    // layout params, and attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_role_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleDetailBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup here, so a break always reports rv_role_list.
    missingId: {
      id = R.id.rv_role_list;
      RecyclerView rvRoleList = rootView.findViewById(id);
      if (rvRoleList == null) {
        break missingId;
      }

      // bind fails with ClassCastException if the root of the view passed in is not a FrameLayout.
      return new FragmentRoleDetailBinding((FrameLayout) rootView, rvRoleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
