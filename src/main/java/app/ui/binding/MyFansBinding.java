/*
 * Binds the fans screen: a RecyclerView for the fan list, a SmartRefreshLayout, a TitleBar and two
 * ViewStubs for the empty-page and no-network states. bind checks five ids in sequence and throws
 * with the name of the first missing id; otherwise it passes every view it found to the
 * constructor and returns the binding.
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

public final class MyFansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the stub itself; once inflated, the stub leaves the hierarchy and this field no
   * longer points at a displayed view.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView fansList;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public MyFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView fansList,
      @NonNull ViewStub noNetworkViewstub, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.fansList = fansList;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Screen form with no parent: the returned root is detached and is typically handed to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the root stays the screen's ConstraintLayout, which bind casts
    // and searches.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Both stubs have to still be in the hierarchy when bind runs, because a stub that has
      // already been inflated is no longer found under its id.
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.fans_list;
      RecyclerView fansList = rootView.findViewById(id);
      if (fansList == null) {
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

      // The title here is a TitleBar view found directly by id, unlike screens that wrap an
      // included title bar layout in a TitleBarBinding; its presence is still required.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the screen layout's root to be a ConstraintLayout.
      return new MyFansBinding((ConstraintLayout) rootView, emptyPageViewstub, fansList,
          noNetworkViewstub, refreshLayout, title);
    }
    // For example, with refresh_layout and title both absent, the search stops at refresh_layout
    // and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
