/*
 * Binds the ranking list screen, a ConstraintLayout root whose tree contains a tab layout, a
 * SmartRefreshLayout, a RecyclerView, a view with id line and two ViewStubs. inflate builds the
 * home_ranking_fragment layout and hands the root to bind. bind looks up each id in order, then
 * either constructs the binding from the found views or throws an exception naming the first
 * missing id. Only the root and five of its children are kept as fields.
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
import com.galravex.legendbox.view.NormalTabLayout;

public final class HomeRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final NormalTabLayout tabLayout;

  public HomeRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull View line, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGameList,
      @NonNull NormalTabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern as the other bindings: parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_ranking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Both stubs are looked up as ViewStub, so this binding must be made before either stub is
      // inflated. Once inflated, a stub is no longer in the tree.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      // Typed as plain View, so whatever its class, only its presence is checked.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.rv_game_list;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      // tab_layout is also an id in the detail screen, where it holds a different view class.
      // Lookups are per tree, so each binding casts to its own type.
      id = R.id.tab_layout;
      NormalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast directly. A root that is not a ConstraintLayout throws ClassCastException
      // even though every child was found.
      return new HomeRankingBinding((ConstraintLayout) rootView, emptyPageViewstub, line,
          noNetworkViewstub, refreshLayout, rvGameList, tabLayout);
    }
    // For example, a missing refresh_layout gives a message ending in ":id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
