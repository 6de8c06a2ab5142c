/*
 * Typed view holder for the followed-list screen layout. inflate creates the layout and passes its
 * root to bind, which checks five ids in order and builds the object from the found views. The
 * root must be a ConstraintLayout and every listed id must be present, otherwise bind throws.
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

public final class ActivityMyAttentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ViewStub stays in the tree until inflated. Once inflate() is called on the stub it is
   * replaced in its parent, and this reference no longer points into the hierarchy.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityMyAttentionBinding(@NonNull ConstraintLayout root,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView followList,
      @NonNull ViewStub noNetworkViewstub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar title) {
    this.root = root;
    this.emptyPageViewstub = emptyPageViewstub;
    this.followList = followList;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires.
    // Attaching is done by hand below when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A break from any check jumps past the return to the throw, with id naming the view not
    // found. For example, a layout missing follow_list fails with a message ending in
    // id/follow_list.
    missingId: {
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.follow_list;
      RecyclerView followList = rootView.findViewById(id);
      if (followList == null) {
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

      return new ActivityMyAttentionBinding((ConstraintLayout) rootView, emptyPageViewstub,
          followList, noNetworkViewstub, refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
