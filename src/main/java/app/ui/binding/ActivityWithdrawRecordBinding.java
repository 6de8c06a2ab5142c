/*
 * Typed view holder for the withdrawal record screen, with a tab strip above a refreshable list
 * and two stub placeholders. inflate builds the layout and calls bind, which resolves six ids in
 * order and constructs the object. A missing id, or a root other than ConstraintLayout, makes bind
 * throw.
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
import com.galravex.legendbox.view.NewNormalTabLayout;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlBillList;

  /**
   * NewNormalTabLayout is a project view class; a view at tab_layout of another class fails the
   * lookup in bind with ClassCastException.
   */
  @NonNull
  public final NewNormalTabLayout tabLayout;

  public ActivityWithdrawRecordBinding(@NonNull ConstraintLayout root,
      @NonNull ViewStub emptyPageViewstub, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlBillList,
      @NonNull NewNormalTabLayout tabLayout, @NonNull TitleBar title) {
    this.root = root;
    this.emptyPageViewstub = emptyPageViewstub;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.rlBillList = rlBillList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, while parent
    // still supplies its LayoutParams. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each null result breaks out of this labeled block with id left on the failed lookup. Later
    // ids are not checked, so only the first missing view is reported.
    missingId: {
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

      id = R.id.rl_bill_list;
      RecyclerView rlBillList = rootView.findViewById(id);
      if (rlBillList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      NewNormalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityWithdrawRecordBinding((ConstraintLayout) rootView, emptyPageViewstub,
          noNetworkViewstub, refreshLayout, rlBillList, tabLayout, title);
    }
    // getResourceName turns the int into an entry name such as <package>:id/rl_bill_list for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
