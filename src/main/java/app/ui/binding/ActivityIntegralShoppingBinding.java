/*
 * Collects the views of the activity_integral_shopping screen into one holder with typed final
 * fields: an app bar with a banner pager and tab layout, a refreshable goods list, and two view
 * stubs. inflate creates the layout and passes the root to bind. bind resolves every id in a fixed
 * order before calling the constructor, so a returned instance has no null field. If any lookup
 * fails, bind stops at that id and throws a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NewNormalTabLayout;
import com.galravex.legendbox.view.RectangleIndicator;

public final class ActivityIntegralShoppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds the view found under R.id.empty_page; noNetworkStub below comes from
   * R.id.no_network_viewstub, so field names and ids differ.
   */
  @NonNull
  public final ViewStub emptyPageStub;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivIntegralNotice;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final NewNormalTabLayout tabLayout;

  @NonNull
  public final TextView tvExchangeDetails;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralRule;

  @NonNull
  public final TextView tvTerm;

  /**
   * A plain View with no cast in bind, so any view class under R.id.view16 is accepted.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final ViewPager vpBanner;

  public ActivityIntegralShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clIntegral,
      @NonNull ConstraintLayout clInvite, @NonNull ConstraintLayout clTitle,
      @NonNull ViewStub emptyPageStub, @NonNull RectangleIndicator indicator,
      @NonNull ImageView ivIntegralNotice, @NonNull ViewStub noNetworkStub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull NewNormalTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvExchangeDetails, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralHint, @NonNull TextView tvIntegralRule, @NonNull TextView tvTerm,
      @NonNull View view16, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clTitle = clTitle;
    this.emptyPageStub = emptyPageStub;
    this.indicator = indicator;
    this.ivIntegralNotice = ivIntegralNotice;
    this.noNetworkStub = noNetworkStub;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tabLayout = tabLayout;
    this.tvExchangeDetails = tvExchangeDetails;
    this.tvIntegral = tvIntegral;
    this.tvIntegralRule = tvIntegralRule;
    this.tvTerm = tvTerm;
    this.view16 = view16;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML are not turned into LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent is used only to build layout params for the root;
    // addView then attaches it, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom and stop at the first failure, so their order fixes which id is
    // reported: with cl_invite and tv_term both absent, only cl_invite is named.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = (ConstraintLayout) rootView.findViewById(id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = (ConstraintLayout) rootView.findViewById(id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // Both stubs must still be in the tree when bind runs: a ViewStub removes itself from its
      // parent once inflated, so binding afterwards would fail here or at no_network_viewstub.
      id = R.id.empty_page;
      ViewStub emptyPage = (ViewStub) rootView.findViewById(id);
      if (emptyPage == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The cast to a custom type throws ClassCastException, not the missing-view exception, if
      // the layout puts a different view class under this id.
      RectangleIndicator indicator = (RectangleIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_integralNotice;
      ImageView ivIntegralNotice = (ImageView) rootView.findViewById(id);
      if (ivIntegralNotice == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = (ViewStub) rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goodsList;
      RecyclerView rvGoodsList = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      NewNormalTabLayout tabLayout = (NewNormalTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // R.id.title must resolve to a TitleBar; another view type under that id makes this cast
      // throw.
      id = R.id.title;
      TitleBar title = (TitleBar) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_exchangeDetails;
      TextView tvExchangeDetails = (TextView) rootView.findViewById(id);
      if (tvExchangeDetails == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_hint;
      TextView tvIntegralHint = (TextView) rootView.findViewById(id);
      if (tvIntegralHint == null) {
        break missingId;
      }

      id = R.id.tv_integralRule;
      TextView tvIntegralRule = (TextView) rootView.findViewById(id);
      if (tvIntegralRule == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = (TextView) rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      ViewPager vpBanner = (ViewPager) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after every lookup succeeds, so a root
      // of another class passes all checks and then fails here with ClassCastException.
      return new ActivityIntegralShoppingBinding((ConstraintLayout) rootView, appbarLayout,
          clIntegral, clInvite, clTitle, emptyPage, indicator, ivIntegralNotice, noNetworkViewstub,
          refreshLayout, rvGoodsList, tabLayout, title, tvExchangeDetails, tvIntegral,
          tvIntegralHint, tvIntegralRule, tvTerm, view16, vpBanner);
    }
    // Example: if every view up to tv_integral exists but tv_integral_hint does not, id still
    // holds R.id.tv_integral_hint, getResourceName gives its full name in package:id/entry form,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
