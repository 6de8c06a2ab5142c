/*
 * Wraps an inflated layout with a FrameLayout root that holds a refresh layout around a
 * RecyclerView, a pull header and two ViewStubs. Both paths through inflate end in bind, which
 * checks five ids in order and raises a NullPointerException that names the first one missing. The
 * binding stores references to the stubs themselves, so bind has to run while they are still
 * present in the hierarchy.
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

public final class MessageChildFragmentBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  /**
   * Both stub fields keep the ViewStub objects; once a stub has been inflated it leaves the
   * hierarchy, and a second inflate call on the same stub throws IllegalStateException.
   */
  @NonNull public final ViewStub emptyPageStub;

  @NonNull public final ViewStub noNetworkStub;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView rvMessageList;

  public MessageChildFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub emptyPageStub, @NonNull ViewStub noNetworkStub,
      @NonNull PullHeaderView pullHeaderView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessageList) {
    this.rootView = rootView;
    this.emptyPageStub = emptyPageStub;
    this.noNetworkStub = noNetworkStub;
    this.refreshLayout = refreshLayout;
    this.rvMessageList = rvMessageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the FrameLayout itself and not the parent,
    // which is what bind casts and searches.
    View root = inflater.inflate(R.layout.message_child_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChildFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order: empty-page stub, no-network stub, pull header, refresh layout, list. If bind
    // runs after a stub was inflated, that stub's id may no longer be found, and the exception
    // names it.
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

      // The pull header must exist and is passed to the constructor, although it is not exposed as
      // a field.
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

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = rootView.findViewById(id);
      if (rvMessageList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after all five
      // lookups have passed.
      return new MessageChildFragmentBinding((FrameLayout) rootView, emptyPageStub, noNetworkStub,
          pullHeaderView, refreshLayout, rvMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
