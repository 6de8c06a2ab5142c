/*
 * Binds a scrolling page laid out under a FrameLayout root: a pager with an indicator, header and
 * footer, a nested scroll view, top and bottom lists, cover and avatar images, two further images,
 * two refresh layouts, two ViewStubs, a pull header, a status bar view and title and subtitle
 * texts. bind resolves 19 children of the root by id in a fixed order and returns a binding only
 * if all of them exist; otherwise it throws, naming the first missing id. inflate creates the
 * layout from ResourceIdTable.scrollPage and delegates to bind. All fields are final and set once
 * by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.PullHeaderView;
import com.galravex.legendbox.view.RectangleIndicator;
import com.galravex.legendbox.view.StatusBarHeightView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ScrollPageBinding2 {
  /**
   * Cast from the bound root only in the constructor call, after every lookup, so a root of
   * another type throws ClassCastException only once all children have been found.
   */
  public final FrameLayout root;

  public final ConstraintLayout footer;

  public final ConstraintLayout header;

  public final ImageView badge;

  public final RecyclerView bottomList;

  public final SimpleDraweeView coverImage;

  /**
   * Both stubs must be bound before they are inflated: ViewStub.inflate removes the stub from the
   * hierarchy, and a later lookup by its id would fail and make bind throw.
   */
  public final ViewStub emptyStub;

  public final RectangleIndicator indicator;

  /**
   * Comes from the listRefresh id, while refreshLayout comes from contentRefresh; both share a
   * type, so swapping them compiles without error.
   */
  public final SmartRefreshLayout listRefresh;

  public final ViewStub loadingStub;

  public final ViewPager pager;

  public final SmartRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final RecyclerView topList;

  public final SimpleDraweeView avatar;

  /**
   * Parameter order differs from the field declaration order; many arguments share a type (two
   * SimpleDraweeViews, two RecyclerViews, two SmartRefreshLayouts, two ViewStubs), so a positional
   * swap compiles silently.
   */
  public ScrollPageBinding2(FrameLayout root, ViewPager pager, ConstraintLayout header,
      NestedScrollView scrollView, ViewStub emptyStub, ConstraintLayout footer,
      RecyclerView topList, RecyclerView bottomList, RectangleIndicator indicator,
      SimpleDraweeView coverImage, SimpleDraweeView avatar, ImageView badge, ImageView extraImage,
      SmartRefreshLayout refreshLayout, ViewStub loadingStub, PullHeaderView pullHeader,
      SmartRefreshLayout listRefresh, StatusBarHeightView statusBar, TextView titleText,
      TextView subtitleText) {
    this.root = root;
    this.pager = pager;
    this.header = header;
    this.scrollView = scrollView;
    this.emptyStub = emptyStub;
    this.footer = footer;
    this.topList = topList;
    this.bottomList = bottomList;
    this.indicator = indicator;
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.badge = badge;
    this.refreshLayout = refreshLayout;
    this.loadingStub = loadingStub;
    this.listRefresh = listRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public FrameLayout getRoot() {
    return root;
  }

  public static ScrollPageBinding2 bind(View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    missingId: {
      id = ViewIds.viewPager;
      // A view with this id but of another type throws ClassCastException here, not the missing-id
      // exception; only a null result takes the break.
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.header;
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The emptyStub id is the same one LiveRoomBinding4 looks up; findViewById searches only
      // this root's subtree, so each layout finds its own stub.
      id = ViewIds.emptyStub;
      ViewStub emptyStub = (ViewStub) rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      id = ViewIds.footer;
      ConstraintLayout footer = (ConstraintLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.topList;
      RecyclerView topList = (RecyclerView) rootView.findViewById(id);
      if (topList == null) {
        break missingId;
      }

      id = ViewIds.bottomList;
      RecyclerView bottomList = (RecyclerView) rootView.findViewById(id);
      if (bottomList == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      RectangleIndicator indicator = (RectangleIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.coverImage;
      SimpleDraweeView coverImage = (SimpleDraweeView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // The userAvatar id is stored in the avatar field, next to coverImage of the same type.
      id = ViewIds.userAvatar;
      SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.badge;
      ImageView badge = (ImageView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // extraImage must be present for bind to succeed, just like badge.
      id = ViewIds.extraImage;
      ImageView extraImage = (ImageView) rootView.findViewById(id);
      if (extraImage == null) {
        break missingId;
      }

      // The field name refreshLayout comes from the contentRefresh id.
      id = ViewIds.contentRefresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Found under the generic stub id and stored as loadingStub; LiveRoomBinding4 binds its
      // error stub under the same id.
      id = ViewIds.stub;
      ViewStub loadingStub = (ViewStub) rootView.findViewById(id);
      if (loadingStub == null) {
        break missingId;
      }

      id = ViewIds.pullHeader;
      PullHeaderView pullHeader = (PullHeaderView) rootView.findViewById(id);
      if (pullHeader == null) {
        break missingId;
      }

      id = ViewIds.listRefresh;
      SmartRefreshLayout listRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = ViewIds.statusBar;
      StatusBarHeightView statusBar = (StatusBarHeightView) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The pageTitleText id becomes the titleText field.
      id = ViewIds.pageTitleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ScrollPageBinding2((FrameLayout) rootView, pager, header, scrollView, emptyStub,
          footer, topList, bottomList, indicator, coverImage, avatar, badge, extraImage,
          refreshLayout, loadingStub, pullHeader, listRefresh, statusBar, titleText, subtitleText);
    }
    // id is the first absent id in lookup order; with both scrollView and statusBar missing, the
    // message names scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ScrollPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added below only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(ResourceIdTable.scrollPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
