/*
 * Holds typed references to the views of the home recommend layout so callers need not look them
 * up again. inflate creates the layout from resources and hands its root to bind. bind looks up
 * each required child by id in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming that id's resource name. When every lookup succeeds, bind passes the
 * views to the constructor, which copies a subset of them into public final fields; the binding
 * keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.PullHeaderView;
import com.galravex.legendbox.view.RectangleIndicator;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class HomeRecommendFragmentBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to FrameLayout, so the layout's top element has
   * to be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final ConstraintLayout clTimeLayout;

  /**
   * Once a ViewStub is inflated it removes itself from its parent, so this field keeps referring
   * to the stub object, not to the view that replaced it.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ConstraintLayout flBannerLayout;

  @NonNull
  public final RecyclerView gameInfoList;

  @NonNull
  public final RecyclerView homeTab;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final SimpleDraweeView ivCompetition1;

  @NonNull
  public final SimpleDraweeView ivCompetition2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SmartRefreshLayout loadmoreLayout;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives every view bind looked up, including iv_time_bg, pullHeaderView and status_bar, but
   * assigns only those that have a public field; the parameter order has to match the call at the
   * end of bind.
   */
  public HomeRecommendFragmentBinding(@NonNull FrameLayout rootView, @NonNull ViewPager bannerPager,
      @NonNull ConstraintLayout clTimeLayout, @NonNull ViewStub emptyPageViewstub,
      @NonNull ConstraintLayout flBannerLayout, @NonNull RecyclerView gameInfoList,
      @NonNull RecyclerView homeTab, @NonNull RectangleIndicator indicator,
      @NonNull SimpleDraweeView ivCompetition1, @NonNull SimpleDraweeView ivCompetition2,
      @NonNull ImageView ivMore, @NonNull ImageView ivTimeBg,
      @NonNull SmartRefreshLayout loadmoreLayout, @NonNull ViewStub noNetworkViewstub,
      @NonNull PullHeaderView pullHeaderView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView tvSearch, @NonNull TextView tvTime) {
    this.root = rootView;
    this.bannerPager = bannerPager;
    this.clTimeLayout = clTimeLayout;
    this.emptyPageViewstub = emptyPageViewstub;
    this.flBannerLayout = flBannerLayout;
    this.gameInfoList = gameInfoList;
    this.homeTab = homeTab;
    this.indicator = indicator;
    this.ivCompetition1 = ivCompetition1;
    this.ivCompetition2 = ivCompetition2;
    this.ivMore = ivMore;
    this.loadmoreLayout = loadmoreLayout;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the add below can depend on the flag; parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.new_home_recommend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeRecommendFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, then breaks out of this labelled block on null; since the
    // lookups run in a fixed order, only the first missing id is reported, e.g. if both tv_search
    // and tv_time are absent, the error names tv_search.
    missingId: {
      id = R.id.banner;
      ViewPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.cl_time_layout;
      ConstraintLayout clTimeLayout = rootView.findViewById(id);
      if (clTimeLayout == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      // findViewById can return the stub only while it is still in the tree, that is before it is
      // inflated, so bind has to run on a freshly inflated layout.
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.fl_banner_layout;
      ConstraintLayout flBannerLayout = rootView.findViewById(id);
      if (flBannerLayout == null) {
        break missingId;
      }

      id = R.id.game_info_list;
      RecyclerView gameInfoList = rootView.findViewById(id);
      if (gameInfoList == null) {
        break missingId;
      }

      id = R.id.home_tab;
      RecyclerView homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_competition1;
      SimpleDraweeView ivCompetition1 = rootView.findViewById(id);
      if (ivCompetition1 == null) {
        break missingId;
      }

      id = R.id.iv_competition2;
      SimpleDraweeView ivCompetition2 = rootView.findViewById(id);
      if (ivCompetition2 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // iv_time_bg, pullHeaderView and status_bar are checked like the others, so a layout lacking
      // any of them fails here even though the binding exposes no field for them.
      id = R.id.iv_time_bg;
      ImageView ivTimeBg = rootView.findViewById(id);
      if (ivTimeBg == null) {
        break missingId;
      }

      id = R.id.loadmore_layout;
      SmartRefreshLayout loadmoreLayout = rootView.findViewById(id);
      if (loadmoreLayout == null) {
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

      id = R.id.status_bar;
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast assumes the root is a FrameLayout; another root type throws ClassCastException
      // instead of the missing-view error.
      return new HomeRecommendFragmentBinding((FrameLayout) rootView, bannerPager, clTimeLayout,
          emptyPageViewstub, flBannerLayout, gameInfoList, homeTab, indicator, ivCompetition1,
          ivCompetition2, ivMore, ivTimeBg, loadmoreLayout, noNetworkViewstub, pullHeaderView,
          refreshLayout, statusBar, tvSearch, tvTime);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
