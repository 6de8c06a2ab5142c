/*
 * Binds a list screen made of a refresh layout, a RecyclerView, a ViewStub for the empty state and
 * a header that has its own binding. inflate builds ResourceIdTable.refreshList and passes the
 * root to bind. bind looks up four views by ID and then binds the header subtree through
 * ImageHeaderBinding.bind. A missing view at this level throws an exception naming its resource,
 * and a missing view inside the header is reported by the nested bind instead.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RefreshListBinding8 {
  /**
   * Holds the ViewStub itself. After ViewStub.inflate the stub leaves the view tree, and this
   * field still points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Built by ImageHeaderBinding.bind from the view under ViewIds.header, so the header's own views
   * are reached through this nested binding.
   */
  @NonNull
  public final ImageHeaderBinding headerBinding;

  public RefreshListBinding8(@NonNull final ConstraintLayout root2,
      @NonNull final ViewStub emptyStub2, @NonNull final RecyclerView recyclerView,
      @NonNull final SmartRefreshLayout refreshLayout2,
      @NonNull final ImageHeaderBinding headerBinding2) {
    this.root = root2;
    this.emptyStub = emptyStub2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout2;
    this.headerBinding = headerBinding2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Passing false here still lets parent supply layout params.
    final View root = inflater.inflate(ResourceIdTable.refreshList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding8 bind(@NonNull final View rootView) {
    // id is overwritten before each lookup, so a null result leaves the failing ID in id for the
    // error message.
    int id = ViewIds.emptyStub;
    final ViewStub emptyStub = rootView.findViewById(id);
    if (emptyStub != null) {
      id = ViewIds.recyclerView;
      final RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView != null) {
        id = ViewIds.refreshLayout;
        final SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout != null) {
          id = ViewIds.header;
          final View headerBinding = rootView.findViewById(id);
          if (headerBinding != null) {
            // The nested bind runs only after the header view is found. A view missing inside the
            // header throws from there, with that layout's ID, before this constructor runs.
            final ImageHeaderBinding binding__headerBinding = ImageHeaderBinding.bind(headerBinding);
            return new RefreshListBinding8((ConstraintLayout) rootView, emptyStub, recyclerView, refreshLayout, binding__headerBinding);
          }
        }
      }
    }
    // Reached only when one of the four lookups at this level returned null. The message names the
    // resource held in id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
