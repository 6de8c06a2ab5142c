package app.shared.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_my_post_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityMyPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPostList;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final ViewStub emptyPageStub;

  public ActivityMyPostBinding(@NonNull ConstraintLayout root,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPostList,
      @NonNull ViewStub noNetworkStub, @NonNull ViewStub emptyPageStub) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rvPostList = rvPostList;
    this.noNetworkStub = noNetworkStub;
    this.emptyPageStub = emptyPageStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_post_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_post_list;
      RecyclerView rvPostList = rootView.findViewById(id);
      if (rvPostList == null) {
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

      return new ActivityMyPostBinding((ConstraintLayout) rootView, refreshLayout, rvPostList,
          noNetworkStub, emptyPageStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
