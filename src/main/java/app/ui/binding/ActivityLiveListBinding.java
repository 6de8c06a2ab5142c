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
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.RectangleIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_live_list_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final Group followGroup;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final ImageView ivTopBtn;

  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub noNetworkStub;

  public ActivityLiveListBinding(@NonNull ConstraintLayout root,
      @NonNull CoordinatorLayout coordinator, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout clTopContent, @NonNull ViewPager banner,
      @NonNull RectangleIndicator indicator, @NonNull Group followGroup,
      @NonNull TextView tvFollowNum, @NonNull RecyclerView rvFollowList, @NonNull TextView tvLiving,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView roomList,
      @NonNull ImageView ivTopBtn, @NonNull ViewStub emptyStub, @NonNull ViewStub noNetworkStub) {
    this.root = root;
    this.coordinator = coordinator;
    this.appbarLayout = appbarLayout;
    this.clTopContent = clTopContent;
    this.banner = banner;
    this.indicator = indicator;
    this.followGroup = followGroup;
    this.tvFollowNum = tvFollowNum;
    this.rvFollowList = rvFollowList;
    this.tvLiving = tvLiving;
    this.refreshLayout = refreshLayout;
    this.roomList = roomList;
    this.ivTopBtn = ivTopBtn;
    this.emptyStub = emptyStub;
    this.noNetworkStub = noNetworkStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_list_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = rootView.findViewById(id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.banner;
      ViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.follow_group;
      Group followGroup = rootView.findViewById(id);
      if (followGroup == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = rootView.findViewById(id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = rootView.findViewById(id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.iv_top_btn;
      ImageView ivTopBtn = rootView.findViewById(id);
      if (ivTopBtn == null) {
        break missingId;
      }

      id = R.id.empty_stub;
      ViewStub emptyStub = rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.no_network_stub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      return new ActivityLiveListBinding((ConstraintLayout) rootView, coordinator, appbarLayout,
          clTopContent, banner, indicator, followGroup, tvFollowNum, rvFollowList, tvLiving,
          refreshLayout, roomList, ivTopBtn, emptyStub, noNetworkStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
