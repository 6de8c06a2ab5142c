/*
 * Wraps the views of the choiceness_fragment layout so callers reach them as typed fields instead
 * of repeated lookups. The root is a FrameLayout holding a RecyclerView, a SmartRefreshLayout, two
 * ViewStubs and a PullHeaderView. inflate builds the tree and hands its root to bind. bind finds
 * every required id, throws naming the first one absent, and only then calls the constructor, so
 * an instance never holds a null view.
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
import com.galravex.legendbox.view.PullHeaderView;

public final class ChoicenessFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView gameInfoList;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The PullHeaderView argument is stored in no field. bind still requires pullHeaderView to
   * exist, yet callers cannot reach it through this binding.
   */
  public ChoicenessFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView gameInfoList,
      @NonNull ViewStub noNetworkViewstub, @NonNull PullHeaderView pullHeaderView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.gameInfoList = gameInfoList;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind to cast. Attaching
    // happens separately below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.choiceness_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoicenessFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // An inflated ViewStub removes itself from its parent. Binding this root again after either
      // stub has been inflated would therefore fail to find it and throw.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.game_info_list;
      RecyclerView gameInfoList = rootView.findViewById(id);
      if (gameInfoList == null) {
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

      // The cast runs only after every lookup has succeeded. A root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view message.
      return new ChoicenessFragmentBinding((FrameLayout) rootView, emptyPageViewstub, gameInfoList,
          noNetworkViewstub, pullHeaderView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
