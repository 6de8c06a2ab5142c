/*
 * Binds a list screen made of a title bar, a pull-to-refresh container around a RecyclerView, and
 * two ViewStub placeholders. bind checks five ids in order and throws naming the first one
 * missing. The inflate overloads call bind after loading the layout. Both stub fields keep the
 * stubs as found at bind time.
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
import com.galravex.legendbox.title.TitleBar;

public final class MyPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Once inflated, a ViewStub is replaced in the hierarchy, so this field keeps pointing at the
   * stub, not at the view that takes its place.
   */
  @NonNull
  public final ViewStub emptyPageStub;

  @NonNull
  public final ViewStub noNetworkStub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView postList;

  /**
   * Parameters follow bind's lookup order; the title bar comes last and must be passed even though
   * no field holds it.
   */
  public MyPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageStub, @NonNull ViewStub noNetworkStub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPostList,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.emptyPageStub = emptyPageStub;
    this.noNetworkStub = noNetworkStub;
    this.refreshLayout = refreshLayout;
    this.postList = rvPostList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; a true flag then needs that
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPostBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the exception below.
    int id;
    // Any break jumps past the return to the exception code; reaching the constructor means all
    // five lookups found a view.
    missingId: {
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageStub = rootView.findViewById(id);
      if (emptyPageStub == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Found by searching below the root, so the refresh layout may sit at any depth in the
      // hierarchy.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_post_list;
      RecyclerView rvPostList = rootView.findViewById(id);
      if (rvPostList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new MyPostBinding((ConstraintLayout) rootView, emptyPageStub, noNetworkStub,
          refreshLayout, rvPostList, title);
    }
    // Names the first id that was missing, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
