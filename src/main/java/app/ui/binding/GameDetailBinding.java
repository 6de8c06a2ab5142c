/*
 * Binds the game detail screen, a FrameLayout root whose tree contains an app bar, a collapsing
 * toolbar, a banner, a tab layout, a view pager, two timelines, icon and text views, an install
 * button and ViewStubs. inflate builds the game_detail_activity layout and passes the root to
 * bind. bind resolves every required id in a fixed order and calls the constructor only when all
 * of them resolve; the constructor keeps the views named by the fields. If any id is absent, bind
 * throws an exception naming the first missing one, so a binding either exists complete or not at
 * all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.DetailTabLayout;
import com.galravex.legendbox.view.HorizontalTimelineView;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;
import com.youth.banner.Banner;

public final class GameDetailBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to FrameLayout. getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ConstraintLayout clServices;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ImageView ivAndroidIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final ImageView ivIosIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPcIcon;

  /**
   * Kept as the ViewStub itself. The field is final, so after the stub is inflated it still points
   * at the stub, not at the view that took its place.
   */
  @NonNull
  public final ViewStub noNetworkViewstub;

  /**
   * Typed as the platform ProgressBar. FindServiceResultBinding uses the same progressbar id for a
   * RoundProgressBar2. Both work because each bind searches only its own tree.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final DetailTabLayout tabLayout;

  @NonNull
  public final HorizontalTimelineView timeline1;

  @NonNull
  public final HorizontalTimelineView timeline2;

  @NonNull
  public final TextView tvBottomBtnStatus;

  @NonNull
  public final TextView tvDownloadAmount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvOpenServiceTime1;

  @NonNull
  public final TextView tvOpenServiceTime2;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRanking;

  /**
   * Typed ImageTextView despite the tv prefix, so the view under tv_recharge must be that class or
   * bind throws ClassCastException. The same holds for tvTransaction.
   */
  @NonNull
  public final ImageTextView tvRecharge;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvService1;

  @NonNull
  public final TextView tvService2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageTextView tvTransaction;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Same stub rule as noNetworkViewstub: for its whole life the field keeps the stub reference,
   * never the inflated content.
   */
  @NonNull
  public final ViewStub vsGiftGuidance;

  /**
   * Only assigns references and checks nothing. Many parameters share a type and are matched by
   * position, so swapping two TextView arguments still compiles but wires the wrong views to the
   * fields.
   */
  public GameDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull Button btnInstall, @NonNull ConstraintLayout clServices,
      @NonNull ConstraintLayout clTitle, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout contentLayout, @NonNull ImageView ivAndroidIcon,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivCover, @NonNull ImageView ivIosIcon,
      @NonNull ImageView ivMore, @NonNull ImageView ivPcIcon, @NonNull ImageView ivScoreBg,
      @NonNull LinearLayout llDownlaodLayout, @NonNull LinearLayout llPopularLayout,
      @NonNull LinearLayout llRankingLayout, @NonNull ViewStub noNetworkViewstub,
      @NonNull ProgressBar progressbar, @NonNull ConstraintLayout rlBottomBtn,
      @NonNull View serviceLine, @NonNull ShadowLayout slStartgame, @NonNull StatusBarHeightView statusBar,
      @NonNull DetailTabLayout tabLayout, @NonNull HorizontalTimelineView timeline1,
      @NonNull HorizontalTimelineView timeline2, @NonNull TextView tvBottomBtnStatus,
      @NonNull TextView tvDownloadAmount, @NonNull TextView tvGameName, @NonNull TextView tvGameSize,
      @NonNull TextView tvLabel, @NonNull TextView tvList, @NonNull TextView tvOpenServiceTime1,
      @NonNull TextView tvOpenServiceTime2, @NonNull TextView tvPopular, @NonNull TextView tvRanking,
      @NonNull ImageTextView tvRecharge, @NonNull TextView tvScore, @NonNull TextView tvService1,
      @NonNull TextView tvService2, @NonNull TextView tvServiceTitle, @NonNull TextView tvTitle,
      @NonNull ImageTextView tvTransaction, @NonNull TextView tvVersion,
      @NonNull ViewPager viewpager, @NonNull ViewStub vsGiftGuidance) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnInstall = btnInstall;
    this.clServices = clServices;
    this.clTitle = clTitle;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.ivAndroidIcon = ivAndroidIcon;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivIosIcon = ivIosIcon;
    this.ivMore = ivMore;
    this.ivPcIcon = ivPcIcon;
    this.noNetworkViewstub = noNetworkViewstub;
    this.progressbar = progressbar;
    this.tabLayout = tabLayout;
    this.timeline1 = timeline1;
    this.timeline2 = timeline2;
    this.tvBottomBtnStatus = tvBottomBtnStatus;
    this.tvDownloadAmount = tvDownloadAmount;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvLabel = tvLabel;
    this.tvList = tvList;
    this.tvOpenServiceTime1 = tvOpenServiceTime1;
    this.tvOpenServiceTime2 = tvOpenServiceTime2;
    this.tvPopular = tvPopular;
    this.tvRanking = tvRanking;
    this.tvRecharge = tvRecharge;
    this.tvScore = tvScore;
    this.tvService1 = tvService1;
    this.tvService2 = tvService2;
    this.tvTitle = tvTitle;
    this.tvTransaction = tvTransaction;
    this.tvVersion = tvVersion;
    this.viewpager = viewpager;
    this.vsGiftGuidance = vsGiftGuidance;
  }

  /**
   * The covariant return type lets callers get the FrameLayout without casting. It is the same
   * view as rootView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has nothing to build layout params
   * from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attaching happens through
    // addView below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.game_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // All lookups sit inside this labeled block. A break jumps straight to the resource-name
    // lookup below with id still set to the failing view. The success path returns from inside the
    // block and never reaches the throw.
    missingId: {
      // findViewById searches rootView and all of its descendants, so deeply nested views resolve
      // from the root. If an id appears twice in the tree, the first match found is the one
      // returned.
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_install;
      Button btnInstall = rootView.findViewById(id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.cl_services;
      ConstraintLayout clServices = rootView.findViewById(id);
      if (clServices == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // This id is in camel case, unlike most others here. Renaming it in the layout means
      // renaming this reference too, or the build breaks.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      CoordinatorLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_android_icon;
      ImageView ivAndroidIcon = rootView.findViewById(id);
      if (ivAndroidIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_ios_icon;
      ImageView ivIosIcon = rootView.findViewById(id);
      if (ivIosIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pc_icon;
      ImageView ivPcIcon = rootView.findViewById(id);
      if (ivPcIcon == null) {
        break missingId;
      }

      id = R.id.iv_score_bg;
      ImageView ivScoreBg = rootView.findViewById(id);
      if (ivScoreBg == null) {
        break missingId;
      }

      // ll_downlaod_layout is the id exactly as it is spelled in the resources. Changing the
      // spelling in only one place breaks the build at this reference.
      id = R.id.ll_downlaod_layout;
      LinearLayout llDownlaodLayout = rootView.findViewById(id);
      if (llDownlaodLayout == null) {
        break missingId;
      }

      id = R.id.ll_popular_layout;
      LinearLayout llPopularLayout = rootView.findViewById(id);
      if (llPopularLayout == null) {
        break missingId;
      }

      id = R.id.ll_ranking_layout;
      LinearLayout llRankingLayout = rootView.findViewById(id);
      if (llRankingLayout == null) {
        break missingId;
      }

      // A ViewStub removes itself from the tree when inflated. Binding a tree whose stub was
      // already inflated would therefore not find a ViewStub under this id.
      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      // The generic findViewById casts on assignment. A view here that is not a ProgressBar throws
      // ClassCastException instead of breaking to the missing-id path.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      ConstraintLayout rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class under service_line passes. Only its presence
      // is checked.
      id = R.id.service_line;
      View serviceLine = rootView.findViewById(id);
      if (serviceLine == null) {
        break missingId;
      }

      id = R.id.sl_startGame;
      ShadowLayout slStartgame = rootView.findViewById(id);
      if (slStartgame == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DetailTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeline1;
      HorizontalTimelineView timeline1 = rootView.findViewById(id);
      if (timeline1 == null) {
        break missingId;
      }

      id = R.id.timeline2;
      HorizontalTimelineView timeline2 = rootView.findViewById(id);
      if (timeline2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn_status;
      TextView tvBottomBtnStatus = rootView.findViewById(id);
      if (tvBottomBtnStatus == null) {
        break missingId;
      }

      id = R.id.tv_download_amount;
      TextView tvDownloadAmount = rootView.findViewById(id);
      if (tvDownloadAmount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_open_service_time1;
      TextView tvOpenServiceTime1 = rootView.findViewById(id);
      if (tvOpenServiceTime1 == null) {
        break missingId;
      }

      id = R.id.tv_open_service_time2;
      TextView tvOpenServiceTime2 = rootView.findViewById(id);
      if (tvOpenServiceTime2 == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = rootView.findViewById(id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      ImageTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service1;
      TextView tvService1 = rootView.findViewById(id);
      if (tvService1 == null) {
        break missingId;
      }

      id = R.id.tv_service2;
      TextView tvService2 = rootView.findViewById(id);
      if (tvService2 == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      ImageTextView tvTransaction = rootView.findViewById(id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every id above resolved, and only then is a
      // binding object created.
      id = R.id.vs_gift_guidance;
      ViewStub vsGiftGuidance = rootView.findViewById(id);
      if (vsGiftGuidance == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException after all lookups succeed. The arguments must follow the constructor's
      // parameter order exactly.
      return new GameDetailBinding((FrameLayout) rootView, appBarLayout, banner, btnInstall,
          clServices, clTitle, collapsingToolbarLayout, contentLayout, ivAndroidIcon, ivBack,
          ivCover, ivIosIcon, ivMore, ivPcIcon, ivScoreBg, llDownlaodLayout, llPopularLayout,
          llRankingLayout, noNetworkViewstub, progressbar, rlBottomBtn, serviceLine, slStartgame,
          statusBar, tabLayout, timeline1, timeline2, tvBottomBtnStatus, tvDownloadAmount, tvGameName,
          tvGameSize, tvLabel, tvList, tvOpenServiceTime1, tvOpenServiceTime2, tvPopular, tvRanking,
          tvRecharge, tvScore, tvService1, tvService2, tvServiceTitle, tvTitle, tvTransaction,
          tvVersion, viewpager, vsGiftGuidance);
    }
    // For example, if tv_score is the first missing view, the message ends in ":id/tv_score", with
    // the app's package before the colon.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, while a view of the wrong class raises
    // ClassCastException at its assignment, so callers can tell the two failures apart by
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
