/*
 * Gives typed references to the six views looked up in the find-service-result layout. inflate
 * inflates the layout without attaching it, adds it to the parent on request, and hands the root
 * to bind. bind checks each id in turn, stops at the first view that is absent and reports that id
 * in a NullPointerException. Otherwise it builds a binding whose fields hold the root and all six
 * views.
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

public final class ActivityFindServiceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView gameInfoList;

  @NonNull
  public final TextView gameNum;

  /**
   * Holds the ViewStub itself, not whatever it inflates. Once inflated, a stub removes itself from
   * the hierarchy, so this reference still points at the detached stub.
   */
  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar title;

  public ActivityFindServiceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView gameInfoList,
      @NonNull TextView gameNum, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.gameInfoList = gameInfoList;
    this.gameNum = gameNum;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindServiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindServiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the method
    // still returns the layout's own root. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_find_service_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindServiceResultBinding bind(@NonNull View rootView) {
    // Kept current before each findViewById, so after a break it names the first absent view. For
    // example, if only refresh_layout is missing, the message uses that id, because the later
    // title lookup never runs.
    int id;
    missingId: {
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

      id = R.id.game_num;
      TextView gameNum = rootView.findViewById(id);
      if (gameNum == null) {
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

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityFindServiceResultBinding((ConstraintLayout) rootView, emptyPageViewstub,
          gameInfoList, gameNum, noNetworkViewstub, refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
