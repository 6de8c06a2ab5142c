/*
 * Holds references to the game support list screen's views: a search field with a cancel text, a
 * vertical tab layout, a refresh layout and a RecyclerView, plus two ViewStubs for an empty page
 * and a no-network page. The inflate overloads build the tree and call bind. bind resolves eight
 * ids in order, throws on the first one missing, and passes them to the constructor, which stores
 * every view except the title bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageEditText;
import com.galravex.legendbox.view.SlidingVerticalTabLayout;

/**
 * A view binding class for the view {@code R.layout.activity_game_support_list}.
 * <p>Views are referenced by name.
 */
public final class GameSupportListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the stub itself. After ViewStub.inflate() the stub is removed from the hierarchy, so
   * this field no longer points at a visible view. The inflated layout is reached through the view
   * that inflate() returns.
   */
  @NonNull
  public final ViewStub emptyPageStub;

  @NonNull
  public final ImageEditText searchEditText;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingVerticalTabLayout tabLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * The root comes first, then the views in bind's lookup order. title is required by bind but not
   * assigned to any field.
   */
  public GameSupportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageStub, @NonNull ImageEditText searchEditText,
      @NonNull ViewStub noNetworkStub, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlidingVerticalTabLayout tabLayout,
      @NonNull TitleBar title, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.emptyPageStub = emptyPageStub;
    this.searchEditText = searchEditText;
    this.noNetworkStub = noNetworkStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if any, only supplies layout params here, and
    // attaching happens below on request.
    View root = inflater.inflate(R.layout.activity_game_support_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSupportListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the value left after a break is the missing one.
    missingId: {
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageStub = rootView.findViewById(id);
      if (emptyPageStub == null) {
        break missingId;
      }

      id = R.id.et_search;
      ImageEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingVerticalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new GameSupportListBinding((ConstraintLayout) rootView, emptyPageStub, searchEditText,
          noNetworkStub, recyclerView, refreshLayout, tabLayout, title, cancelText);
    }
    // Only the first missing id is reported. With both tab_layout and tv_cancel absent, the
    // message names tab_layout, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
