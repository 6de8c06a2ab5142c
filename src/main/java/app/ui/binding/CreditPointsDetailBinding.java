/*
 * Binds the activity_credit_points_detail layout. inflate creates it, and bind checks six child
 * views by id before building the binding, throwing with the resource name of the first one that
 * is missing. The one-argument inflate gives no parent and no attachment. The three-argument form
 * lets a caller supply a parent and decide whether to attach. Two view stubs, a RecyclerView and a
 * SmartRefreshLayout are exposed as fields for the caller to use.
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
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.PullHeaderView;

public final class CreditPointsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CreditPointsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView list,
      @NonNull ViewStub noNetworkViewstub, @NonNull PullHeaderView pullHeaderView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.list = list;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false, so the returned root has no parent
    // and no layout parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind must receive. A later addView
    // gives the same placement while keeping that root in hand. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditPointsDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one missing id is
    // reported even if several are absent. For example, a layout lacking both list and title
    // reports list.
    missingId: {
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.pullHeaderView;
      PullHeaderView pullHeaderView = rootView.findViewById(id);
      if (pullHeaderView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new CreditPointsDetailBinding((ConstraintLayout) rootView, emptyPageViewstub, list,
          noNetworkViewstub, pullHeaderView, refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
