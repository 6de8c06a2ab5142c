/*
 * Binds the activity_my_task layout, which holds two ViewStubs, a SmartRefreshLayout, a
 * NewNormalTabLayout, an ExpandRecyclerView, a TitleBar and a TextView. bind checks seven ids in a
 * fixed order and keeps six views plus the root as fields. It throws a NullPointerException naming
 * the first id that finds nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NewNormalTabLayout;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

public final class MyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like noNetworkViewstub, this holds the stub object, which its parent no longer contains once
   * it has been inflated.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewNormalTabLayout tabLayout;

  @NonNull
  public final ExpandRecyclerView taskList;

  /**
   * Bound from R.id.tv_coupon, so its name does not match its id. Look for tv_coupon in the layout
   * when changing this view.
   */
  @NonNull
  public final TextView titleTitle;

  /**
   * Receives the TitleBar from bind without storing it.
   */
  public MyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NewNormalTabLayout tabLayout,
      @NonNull ExpandRecyclerView taskList, @NonNull TitleBar title, @NonNull TextView titleTitle) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.taskList = taskList;
    this.titleTitle = titleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag means inflate returns the layout's own root, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.activity_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTaskBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_page_viewstub;
      // The lookup runs against the current tree, so both stubs must still be in place, not yet
      // inflated, when bind runs.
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

      id = R.id.tab_layout;
      NewNormalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_list;
      ExpandRecyclerView taskList = rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.title;
      // Required for bind to succeed even though no field keeps it.
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A missing view here is reported under its id tv_coupon, not under the field name
      // titleTitle.
      id = R.id.tv_coupon;
      TextView titleTitle = rootView.findViewById(id);
      if (titleTitle == null) {
        break missingId;
      }

      // Seven found views go in, and the title bar is dropped by the constructor.
      return new MyTaskBinding((ConstraintLayout) rootView, emptyPageViewstub, noNetworkViewstub,
          refreshLayout, tabLayout, taskList, title, titleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id holds the last lookup attempted, so the message names exactly the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
