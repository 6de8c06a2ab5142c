/*
 * Exposes the views of a list layout built from ResourceIdTable.refreshList: two ViewStub
 * placeholders, a SmartRefreshLayout and a RecyclerView. inflate creates and optionally attaches
 * the layout, then bind looks up the four children in order and either builds the holder or
 * throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding13 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub firstStub;

  @NonNull
  public final ViewStub secondStub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding13(@NonNull ConstraintLayout rootView, @NonNull ViewStub firstStub,
      @NonNull ViewStub secondStub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding13 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.refreshList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding13 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it holds the missing child's id;
    // e.g. a layout without the second stub stops at ViewIds.secondStub and never looks up the
    // refresh layout.
    missingId: {
      id = ViewIds.firstStub;
      // A ViewStub is removed from the hierarchy once inflated, so binding must happen before
      // either stub is inflated or this lookup returns null.
      ViewStub firstStub = rootView.findViewById(id);
      if (firstStub == null) {
        break missingId;
      }

      id = ViewIds.secondStub;
      ViewStub secondStub = rootView.findViewById(id);
      if (secondStub == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The RecyclerView is found by ViewIds.refreshRecyclerView, not by ViewIds.recyclerView.
      id = ViewIds.refreshRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RefreshListBinding13((ConstraintLayout) rootView, firstStub, secondStub,
          refreshLayout, recyclerView);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
