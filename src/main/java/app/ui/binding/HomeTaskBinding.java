/*
 * Binds fragment_home_task, whose ConstraintLayout root holds two ViewStubs, a refresh layout, a
 * list and several images and text views. inflate builds the tree and passes it to bind. bind
 * resolves eleven required ids in a fixed order and throws on the first one missing. The
 * constructor receives all eleven views and stores nine of them as public fields.
 */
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ExpandTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

public final class HomeTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCoupon;

  @NonNull
  public final ConstraintLayout clMyTask;

  /**
   * Refers to the stub itself. Once a ViewStub is inflated it is removed from its parent, so this
   * reference then no longer points at content in the hierarchy.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ExpandRecyclerView rvList;

  @NonNull
  public final ImageView taskSearch;

  @NonNull
  public final TextView tvMyTask;

  /**
   * Parameter order matches the argument order in bind; bind calls this only once every lookup has
   * succeeded.
   */
  public HomeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCoupon, @NonNull ConstraintLayout clMyTask,
      @NonNull ViewStub emptyPageViewstub, @NonNull ImageView ivRule,
      @NonNull ViewStub noNetworkViewstub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ExpandRecyclerView rvList, @NonNull StatusBarHeightView statusBar,
      @NonNull ImageView taskSearch, @NonNull TextView tvMyTask, @NonNull ExpandTextView tvTitle) {
    this.rootView = rootView;
    this.clMyCoupon = clMyCoupon;
    this.clMyTask = clMyTask;
    this.emptyPageViewstub = emptyPageViewstub;
    this.ivRule = ivRule;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.taskSearch = taskSearch;
    this.tvMyTask = tvMyTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from that parent.
    View root = inflater.inflate(R.layout.fragment_home_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTaskBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both iv_rule and tv_title absent, the block exits at iv_rule and never reaches tv_title.
    missingId: {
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

      // A ViewStub can be found by id only until it is inflated, since inflation replaces it in
      // its parent. Binding a root whose stubs were already inflated therefore breaks out here or
      // at no_network_viewstub.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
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

      id = R.id.rv_list;
      ExpandRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // status_bar and tv_title are required like every other id, so a layout lacking either one
      // fails bind.
      id = R.id.status_bar;
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.task_search;
      ImageView taskSearch = rootView.findViewById(id);
      if (taskSearch == null) {
        break missingId;
      }

      id = R.id.tv_my_task;
      TextView tvMyTask = rootView.findViewById(id);
      if (tvMyTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ExpandTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeTaskBinding((ConstraintLayout) rootView, clMyCoupon, clMyTask,
          emptyPageViewstub, ivRule, noNetworkViewstub, refreshLayout, rvList, statusBar,
          taskSearch, tvMyTask, tvTitle);
    }
    // The message gives the full resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
