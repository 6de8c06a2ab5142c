/*
 * Binds the live follow screen: a top content area, a coordinator layout, a refresh layout holding
 * two lists, an empty-page ViewStub, a ConstraintLayout Group and count labels. inflate expands
 * R.layout.activity_live_follow and passes the root to bind. bind resolves fifteen ids in order
 * and builds the binding only when all are present, otherwise it throws naming the first missing
 * one. Eleven of the found views plus the root are kept as fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.PullHeaderView;

public final class LiveFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewStub emptyPageViewstub;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so setting
   * its visibility affects several views at once.
   */
  @NonNull
  public final Group followGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final RecyclerView rvLivingList;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLivingNum;

  /**
   * Receives fifteen views; pullHeaderView, title, tvLivingHint and tvMyFollow must be found by
   * bind but no field keeps them.
   */
  public LiveFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopContent, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewStub emptyPageViewstub, @NonNull Group followGroup, @NonNull ImageView ivBack,
      @NonNull PullHeaderView pullHeaderView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFollowList, @NonNull RecyclerView rvLivingList,
      @NonNull TextView title, @NonNull TextView tvFollowNum, @NonNull TextView tvLivingHint,
      @NonNull TextView tvLivingNum, @NonNull TextView tvMyFollow) {
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.coordinator = coordinator;
    this.emptyPageViewstub = emptyPageViewstub;
    this.followGroup = followGroup;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvFollowList = rvFollowList;
    this.rvLivingList = rvLivingList;
    this.tvFollowNum = tvFollowNum;
    this.tvLivingNum = tvLivingNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false means bind receives the inflated root, not parent; parent only
    // contributes layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_live_follow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFollowBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so on break id holds the first absent view in this
    // order; e.g. if cl_top_content through follow_group resolve but iv_back does not, the message
    // names iv_back.
    missingId: {
      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = rootView.findViewById(id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.follow_group;
      Group followGroup = rootView.findViewById(id);
      if (followGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The id here is camel-cased (pullHeaderView) unlike the other ids, so the layout must
      // declare it with exactly this spelling.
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

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = rootView.findViewById(id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.rv_living_list;
      RecyclerView rvLivingList = rootView.findViewById(id);
      if (rvLivingList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_living_hint;
      TextView tvLivingHint = rootView.findViewById(id);
      if (tvLivingHint == null) {
        break missingId;
      }

      id = R.id.tv_living_num;
      TextView tvLivingNum = rootView.findViewById(id);
      if (tvLivingNum == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      TextView tvMyFollow = rootView.findViewById(id);
      if (tvMyFollow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all fifteen lookups succeeded.
      return new LiveFollowBinding((ConstraintLayout) rootView, clTopContent, coordinator,
          emptyPageViewstub, followGroup, ivBack, pullHeaderView, refreshLayout, rvFollowList,
          rvLivingList, title, tvFollowNum, tvLivingHint, tvLivingNum, tvMyFollow);
    }
    // Only reached through break; getResourceName converts the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
