/*
 * Binds a fragment layout whose FrameLayout root holds a ViewStub for an empty page, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the layout and passes it to bind. bind
 * requires all three children, checked in a fixed order. It throws a NullPointerException naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class UserChildFragmentBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  /**
   * A ViewStub is replaced in its parent once inflated. bind must therefore run while the stub is
   * still in the hierarchy, or this lookup fails.
   */
  public final ViewStub emptyPageStub;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView messageList;

  public UserChildFragmentBinding(FrameLayout rootLayout, ViewStub emptyPageStub,
      SmartRefreshLayout refreshLayout, RecyclerView messageList) {
    this.rootLayout = rootLayout;
    this.emptyPageStub = emptyPageStub;
    this.refreshLayout = refreshLayout;
    this.messageList = messageList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static UserChildFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when requested, so bind receives
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserChildFragmentBinding bind(View rootView) {
    int id;
    id = R.id.empty_page_viewstub;
    ViewStub emptyPageStub = rootView.findViewById(id);
    if (emptyPageStub != null) {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout != null) {
        id = R.id.rv_message_list;
        RecyclerView messageList = rootView.findViewById(id);
        if (messageList != null) {
          // The root is cast to FrameLayout only after all three lookups succeed.
          return new UserChildFragmentBinding((FrameLayout) rootView, emptyPageStub, refreshLayout, messageList);
        }
      }
    }
    // Example: with the stub present but refresh_layout absent, id is R.id.refresh_layout here, so
    // the message names it and rv_message_list is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
