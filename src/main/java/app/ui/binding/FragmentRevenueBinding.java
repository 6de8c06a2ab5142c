/*
 * Gives a revenue screen typed access to its layout: two ViewStubs for the empty and no-network
 * states, a SmartRefreshLayout and the revenue RecyclerView, all under a ConstraintLayout root.
 * inflate builds the fragment_revenue tree, and bind resolves each view by id, failing fast with
 * the resource name of the first absent one. Only the three-argument inflate exists, so callers
 * must always supply the parent and the attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class FragmentRevenueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRevenue;

  public FragmentRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRevenue) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.rvRevenue = rvRevenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation. The root is added to it
    // by hand afterwards, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A ViewStub replaces itself in the tree once inflated, so lookups by these stub ids succeed
      // only while both stubs are still uninflated, unless the inflated layout takes over the same
      // id. bind therefore belongs right after inflation.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_revenue;
      RecyclerView rvRevenue = rootView.findViewById(id);
      if (rvRevenue == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new FragmentRevenueBinding((ConstraintLayout) rootView, emptyPageViewstub,
          noNetworkViewstub, refreshLayout, rvRevenue);
    }
    // For example, with both stubs present but refreshLayout absent, id holds R.id.refreshLayout
    // at the break, and that resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
