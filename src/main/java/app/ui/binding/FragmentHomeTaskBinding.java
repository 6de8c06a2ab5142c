package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_home_task_b;
 * bind looks up every view by id and each one is required.
 */
public final class FragmentHomeTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView taskSearch;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ConstraintLayout clMyCoupon;

  @NonNull
  public final ConstraintLayout clMyTask;

  @NonNull
  public final TextView tvMyTask;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final ViewStub emptyPageStub;

  public FragmentHomeTaskBinding(@NonNull ConstraintLayout root, @NonNull ImageView taskSearch,
      @NonNull ImageView ivRule, @NonNull ConstraintLayout clMyCoupon,
      @NonNull ConstraintLayout clMyTask, @NonNull TextView tvMyTask,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ViewStub noNetworkStub, @NonNull ViewStub emptyPageStub) {
    this.root = root;
    this.taskSearch = taskSearch;
    this.ivRule = ivRule;
    this.clMyCoupon = clMyCoupon;
    this.clMyTask = clMyTask;
    this.tvMyTask = tvMyTask;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.noNetworkStub = noNetworkStub;
    this.emptyPageStub = emptyPageStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_task_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.task_search;
      ImageView taskSearch = rootView.findViewById(id);
      if (taskSearch == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.cl_my_coupon;
      ConstraintLayout clMyCoupon = rootView.findViewById(id);
      if (clMyCoupon == null) {
        break missingId;
      }

      id = R.id.cl_my_task;
      ConstraintLayout clMyTask = rootView.findViewById(id);
      if (clMyTask == null) {
        break missingId;
      }

      id = R.id.tv_my_task;
      TextView tvMyTask = rootView.findViewById(id);
      if (tvMyTask == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.no_network_stub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      id = R.id.empty_page_stub;
      ViewStub emptyPageStub = rootView.findViewById(id);
      if (emptyPageStub == null) {
        break missingId;
      }

      return new FragmentHomeTaskBinding((ConstraintLayout) rootView, taskSearch, ivRule,
          clMyCoupon, clMyTask, tvMyTask, refreshLayout, rvList, noNetworkStub, emptyPageStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
