/*
 * Binds the task detail screen: a refresh layout with a list, a bottom background image, two
 * ViewStubs for empty and no-network pages, and a title bar. inflate expands
 * R.layout.activity_task_detailed and passes the root to bind. bind resolves six ids in order and
 * throws on the first one missing. The root is also exposed as contentLayout, so rootView and
 * contentLayout refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class TaskDetailedBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSpringFestival;

  /**
   * Stores six of its eight arguments; title must be present for bind to succeed but no field
   * keeps it.
   */
  public TaskDetailedBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewStub emptyPageViewstub,
      @NonNull ImageView ivBottomBg, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSpringFestival,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyPageViewstub = emptyPageViewstub;
    this.ivBottomBg = ivBottomBg;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.rvSpringFestival = rvSpringFestival;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailedBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_task_detailed, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailedBinding2 bind(@NonNull View rootView) {
    int id;
    // Because contentLayout is cast before any lookup, a root that is not a ConstraintLayout
    // throws ClassCastException before any missing-id check runs.
    missingId: {
      // The root layout doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here each step sets id first, so a break reports the first absent view; e.g. if
      // empty_page_viewstub and iv_bottomBg resolve but no_network_viewstub does not, the message
      // names no_network_viewstub.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.iv_bottomBg;
      ImageView ivBottomBg = rootView.findViewById(id);
      if (ivBottomBg == null) {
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

      id = R.id.rv_springFestival;
      RecyclerView rvSpringFestival = rootView.findViewById(id);
      if (rvSpringFestival == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as contentLayout.
      return new TaskDetailedBinding2((ConstraintLayout) rootView, contentLayout, emptyPageViewstub,
          ivBottomBg, noNetworkViewstub, refreshLayout, rvSpringFestival, title);
    }
    // Only reached through break; the resource name makes the missing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
