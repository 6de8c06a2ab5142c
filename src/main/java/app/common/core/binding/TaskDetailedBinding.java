package app.common.core.binding;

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

import com.galravex.legendbox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.task_detailed;
 * bind looks up every view by id and each one is required.
 */
public final class TaskDetailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView springFestivalList;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final ViewStub emptyPageStub;

  public TaskDetailedBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBottomBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView springFestivalList,
      @NonNull ViewStub noNetworkStub, @NonNull ViewStub emptyPageStub) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.ivBottomBg = ivBottomBg;
    this.refreshLayout = refreshLayout;
    this.springFestivalList = springFestivalList;
    this.noNetworkStub = noNetworkStub;
    this.emptyPageStub = emptyPageStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailedBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = rootView.findViewById(id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spring_festival_list;
      RecyclerView springFestivalList = rootView.findViewById(id);
      if (springFestivalList == null) {
        break missingId;
      }

      id = R.id.no_network_stub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      id = R.id.empty_page_stub;
      ViewStub emptyPageStub = rootView.findViewById(id);
      if (emptyPageStub == null) {
        break missingId;
      }

      return new TaskDetailedBinding((ConstraintLayout) rootView, contentLayout, ivBottomBg,
          refreshLayout, springFestivalList, noNetworkStub, emptyPageStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
