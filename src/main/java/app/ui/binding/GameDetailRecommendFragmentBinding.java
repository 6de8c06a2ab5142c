/*
 * Holds typed references to the views of the game_detail_recommend_fragment layout, whose root is
 * a FrameLayout. Both inflate methods inflate the layout and hand its root to bind. bind resolves
 * the ViewStub, the SmartRefreshLayout and the RecyclerView in order. If any of them is missing,
 * bind throws an exception naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class GameDetailRecommendFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the stub; once inflated, a ViewStub is removed from its parent and replaced, so this
   * reference stays on the removed stub.
   */
  @NonNull
  public final ViewStub notGameViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameList;

  public GameDetailRecommendFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub notGameViewstub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGameList) {
    this.rootView = rootView;
    this.notGameViewstub = notGameViewstub;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_detail_recommend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching, when asked for, happens before bind, so a missing view throws after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static GameDetailRecommendFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The stub lookup comes first and only succeeds while the stub is still in the tree, so bind
    // must run before it is inflated.
    missingId: {
      id = R.id.not_game_viewstub;
      ViewStub notGameViewstub = rootView.findViewById(id);
      if (notGameViewstub == null) {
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

      // The cast fails with ClassCastException when the layout's top view is not a FrameLayout.
      return new GameDetailRecommendFragmentBinding((FrameLayout) rootView, notGameViewstub,
          refreshLayout, rvGameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
