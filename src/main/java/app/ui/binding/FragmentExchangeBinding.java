/*
 * Holds typed references to the fragment_exchange layout's two ViewStubs, its SmartRefreshLayout
 * and its RecyclerView. The inflate method creates the view tree and passes its root to bind. bind
 * finds each required id under that root and builds the binding. If any id is absent, bind throws
 * an exception naming it.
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

/**
 * Every field is set once from views found under the same root, and none is null when the binding
 * comes from bind.
 */
public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the stub itself. An inflated ViewStub is removed from its parent, so this field
   * keeps the stub object, not the view that replaced it.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExchange;

  public FragmentExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvExchange) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.rvExchange = rvExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws. The root's layout
    // params still come from parent because parent is passed here.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // bind must run before either stub is inflated, because an inflated stub leaves the tree and
    // its id lookup would then fail. Any null lookup breaks to the exception with id naming the
    // missing view.
    missingId: {
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_exchange;
      RecyclerView rvExchange = rootView.findViewById(id);
      if (rvExchange == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new FragmentExchangeBinding((ConstraintLayout) rootView, emptyPageViewstub,
          noNetworkViewstub, refreshLayout, rvExchange);
    }
    // The exception message names the resource, for example the rv_exchange id when only the list
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
