package lib.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_credit_points_detail_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityCreditPointsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub noNetworkViewStub;

  @NonNull
  public final ViewStub emptyPageViewStub;

  public ActivityCreditPointsDetailBinding(@NonNull ConstraintLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView list,
      @NonNull ViewStub noNetworkViewStub, @NonNull ViewStub emptyPageViewStub) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.noNetworkViewStub = noNetworkViewStub;
    this.emptyPageViewStub = emptyPageViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCreditPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_points_detail_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditPointsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_network_view_stub;
      ViewStub noNetworkViewStub = rootView.findViewById(id);
      if (noNetworkViewStub == null) {
        break missingId;
      }

      id = R.id.empty_page_view_stub;
      ViewStub emptyPageViewStub = rootView.findViewById(id);
      if (emptyPageViewStub == null) {
        break missingId;
      }

      return new ActivityCreditPointsDetailBinding((ConstraintLayout) rootView, refreshLayout, list,
          noNetworkViewStub, emptyPageViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
