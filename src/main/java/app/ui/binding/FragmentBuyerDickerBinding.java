/*
 * Binds the fragment_buyer_dicker layout, which holds a RecyclerView, two view stubs and a
 * SmartRefreshLayout under a ConstraintLayout root. inflate builds the layout and hands the root
 * to bind. bind checks the four ids in order and returns a binding holding each view, or throws
 * with the resource name of the first missing one.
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

public final class FragmentBuyerDickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dickerList;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBuyerDickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dickerList, @NonNull ViewStub emptyPageViewstub,
      @NonNull ViewStub noNetworkViewstub, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dickerList = dickerList;
    this.emptyPageViewstub = emptyPageViewstub;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerDickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyerDickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root for bind; with true it would
    // return parent instead. A true attachToParent therefore needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_buyer_dicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyerDickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // If both stubs were missing, only empty_page_viewstub would be named, because it is looked up
    // before no_network_viewstub.
    missingId: {
      id = R.id.dicker_list;
      RecyclerView dickerList = rootView.findViewById(id);
      if (dickerList == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must also be a
      // ConstraintLayout, or the cast throws.
      return new FragmentBuyerDickerBinding((ConstraintLayout) rootView, dickerList,
          emptyPageViewstub, noNetworkViewstub, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
