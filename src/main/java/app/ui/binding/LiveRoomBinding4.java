/*
 * Gives typed access to the views of the live room screen, whose root is a DrawerLayout: top and
 * bottom bars, player, anchor and audience views, message and user lists, a pager with tab layout,
 * a refresh layout, gift icon and animation, buttons, texts and two ViewStubs. Callers get a
 * binding through one of the inflate overloads or by passing an already inflated root to bind.
 * bind checks 24 ids in a fixed order and stops at the first absent one with an exception naming
 * it, building the binding only when every lookup succeeds. All fields are final, so a binding
 * reflects the views present at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.main.live.view.LiveAnchorView;
import com.galravex.legendbox.main.live.view.LiveAudienceView;
import com.galravex.legendbox.main.live.view.LivePlayerView;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.NewNormalTabLayout;
import com.galravex.legendbox.view.PullHeaderView;
import com.galravex.legendbox.view.StatusBarHeightView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LiveRoomBinding4 {
  /**
   * Both this field and drawer hold the root passed to bind; getRoot returns this one.
   */
  public final DrawerLayout rootView;

  public final LiveAnchorView anchorView;

  public final LiveAudienceView audienceView;

  public final ConstraintLayout bottomBar;

  public final ImageView closeButton;

  public final DrawerLayout drawer;

  public final ImageTextView countView;

  /**
   * Found as a ViewStub, so bind must run before this stub is inflated: ViewStub.inflate removes
   * the stub from the hierarchy, after which a lookup by its id no longer finds it and bind would
   * throw.
   */
  public final ViewStub emptyStub;

  public final ViewStub errorStub;

  public final ImageView followButton;

  public final SVGAImageView giftAnimation;

  public final ImageView giftIcon;

  public final RecyclerView messageList;

  public final ViewPager pager;

  public final LivePlayerView playerView;

  public final RecyclerView userList;

  public final SmartRefreshLayout refreshLayout;

  public final NewNormalTabLayout tabLayout;

  public final TextView statusText;

  public final TextView titleText;

  public final ImageView shareButton;

  public final ConstraintLayout topBar;

  /**
   * Parameter order differs from the field declaration order; callers pass views positionally, so
   * two arguments of the same type, such as the two RecyclerViews or the two StatusBarHeightViews,
   * can be swapped without a compile error.
   */
  public LiveRoomBinding4(DrawerLayout rootView, LiveAudienceView audienceView,
      ConstraintLayout bottomBar, ConstraintLayout topBar, DrawerLayout drawer,
      ViewStub emptyStub, ImageView giftIcon, ImageView closeButton, ImageView shareButton,
      SVGAImageView giftAnimation, ImageView followButton, ImageTextView countView,
      LivePlayerView playerView, SmartRefreshLayout refreshLayout, StatusBarHeightView headerBar,
      ViewStub errorStub, PullHeaderView pullHeader, RecyclerView messageList,
      RecyclerView userList, StatusBarHeightView statusBar, NewNormalTabLayout tabLayout,
      TextView titleText, TextView statusText, TextView coinText, LiveAnchorView anchorView,
      ViewPager pager) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.audienceView = audienceView;
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.drawer = drawer;
    this.countView = countView;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.followButton = followButton;
    this.giftAnimation = giftAnimation;
    this.giftIcon = giftIcon;
    this.messageList = messageList;
    this.pager = pager;
    this.playerView = playerView;
    this.userList = userList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.topBar = topBar;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static LiveRoomBinding4 bind(View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    missingId: {
      id = ViewIds.audienceView;
      // A view with this id but of another type throws ClassCastException here, not the missing-id
      // exception; a null result passes the cast and is caught by the check below.
      LiveAudienceView audienceView = (LiveAudienceView) rootView.findViewById(id);
      if (audienceView == null) {
        break missingId;
      }

      id = ViewIds.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      ConstraintLayout topBar = (ConstraintLayout) rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // No lookup is needed because the drawer is the root itself; id is not updated, and if the
      // root is not a DrawerLayout this cast throws ClassCastException instead of reaching the
      // missing-id path.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = ViewIds.emptyStub;
      ViewStub emptyStub = (ViewStub) rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      id = ViewIds.giftIcon;
      ImageView giftIcon = (ImageView) rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.shareButton;
      ImageView shareButton = (ImageView) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = ViewIds.giftAnimation;
      SVGAImageView giftAnimation = (SVGAImageView) rootView.findViewById(id);
      if (giftAnimation == null) {
        break missingId;
      }

      id = ViewIds.followButton;
      ImageView followButton = (ImageView) rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = ViewIds.countView;
      ImageTextView countView = (ImageTextView) rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = ViewIds.playerView;
      LivePlayerView playerView = (LivePlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // headerBar and statusBar share the StatusBarHeightView type but use different ids, and both
      // must exist for bind to succeed.
      id = ViewIds.headerBar;
      StatusBarHeightView headerBar = (StatusBarHeightView) rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // The error stub is found under the generic stub id; findViewById searches only this root's
      // subtree, so another layout using the same id does not interfere.
      id = ViewIds.stub;
      ViewStub errorStub = (ViewStub) rootView.findViewById(id);
      if (errorStub == null) {
        break missingId;
      }

      id = ViewIds.pullHeader;
      PullHeaderView pullHeader = (PullHeaderView) rootView.findViewById(id);
      if (pullHeader == null) {
        break missingId;
      }

      id = ViewIds.messageList;
      RecyclerView messageList = (RecyclerView) rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = ViewIds.userList;
      RecyclerView userList = (RecyclerView) rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      id = ViewIds.statusBar;
      StatusBarHeightView statusBar = (StatusBarHeightView) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      NewNormalTabLayout tabLayout = (NewNormalTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id name and the field name differ: the view under titleView becomes titleText.
      id = ViewIds.titleView;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Likewise, the view under subtitleView is bound as coinText.
      id = ViewIds.subtitleView;
      TextView coinText = (TextView) rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = ViewIds.anchorView;
      LiveAnchorView anchorView = (LiveAnchorView) rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = ViewIds.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast again here; together with drawer, both arguments are the same
      // DrawerLayout object.
      return new LiveRoomBinding4((DrawerLayout) rootView, audienceView, bottomBar, topBar,
          drawer, emptyStub, giftIcon, closeButton, shareButton, giftAnimation, followButton,
          countView, playerView, refreshLayout, headerBar, errorStub, pullHeader, messageList,
          userList, statusBar, tabLayout, titleText, statusText, coinText, anchorView, pager);
    }
    // id holds the first missing id in lookup order; with both bottomBar and pager absent, the
    // message names bottomBar because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent: the root gets no parent layout params and is not attached, so the
   * caller must add it to a container itself.
   */
  public static LiveRoomBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveRoomBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This layout id comes from the app's R class rather than ResourceIdTable; the view is
    // inflated detached and added below only on request, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(com.galravex.legendbox.R.layout.liveRoomDrawerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
