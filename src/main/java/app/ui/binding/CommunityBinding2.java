/*
 * Gives typed access to the views of the fragment_community layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Fields are final and set once in the
 * constructor, so a binding keeps pointing at the views found when it was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ExpandTextView;

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot without knowing the
 * concrete layout type.
 */
public final class CommunityBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView communityInfoList;

  @NonNull
  public final ViewStub emptyPage;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final LinearLayout recentBrowse;

  @NonNull
  public final RecyclerView recentBrowseList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Takes every view bind located, but keeps only seven in fields. flBannerLayout, ivTitleBg and
   * tvTitle must exist for bind to succeed, yet they are not stored, so callers that need them
   * must find them on the root themselves.
   */
  public CommunityBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView communityInfoList, @NonNull ViewStub emptyPage,
      @NonNull ConstraintLayout flBannerLayout, @NonNull ImageView ivTitleBg,
      @NonNull ViewStub noNetworkStub, @NonNull LinearLayout recentBrowse,
      @NonNull RecyclerView recentBrowseList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ExpandTextView tvTitle) {
    this.rootView = rootView;
    this.communityInfoList = communityInfoList;
    this.emptyPage = emptyPage;
    this.noNetworkStub = noNetworkStub;
    this.recentBrowse = recentBrowse;
    this.recentBrowseList = recentBrowseList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params
    // from the parent, and the explicit addView below decides whether the view is attached.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still holding the
    // missing view's id. If empty_page and tv_title were both absent, the message would name only
    // empty_page.
    missingId: {
      id = R.id.community_info_list;
      RecyclerView communityInfoList = rootView.findViewById(id);
      if (communityInfoList == null) {
        break missingId;
      }

      id = R.id.empty_page;
      ViewStub emptyPage = rootView.findViewById(id);
      if (emptyPage == null) {
        break missingId;
      }

      id = R.id.fl_banner_layout;
      ConstraintLayout flBannerLayout = rootView.findViewById(id);
      if (flBannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      id = R.id.recent_browse;
      LinearLayout recentBrowse = rootView.findViewById(id);
      if (recentBrowse == null) {
        break missingId;
      }

      id = R.id.recent_browse_list;
      RecyclerView recentBrowseList = rootView.findViewById(id);
      if (recentBrowseList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ExpandTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CommunityBinding2((ConstraintLayout) rootView, communityInfoList, emptyPage,
          flBannerLayout, ivTitleBg, noNetworkStub, recentBrowse, recentBrowseList, refreshLayout,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
