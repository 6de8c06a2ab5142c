/*
 * Gives typed access to the user-sale-order layout: a ViewStub, a RecyclerView, a
 * SmartRefreshLayout, two status TextViews and a title bar. Unlike the plain lookups, the title
 * bar's view is handed to TitleBarBinding.bind and only that nested binding is kept, so its child
 * views are reached through the titleBar field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class UserSaleOrderActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvStatusPaying;

  @NonNull
  public final TextView tvStatusSuccess;

  /**
   * Assigns the seven references unchecked; they are non-null only when bind produced the
   * instance.
   */
  public UserSaleOrderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView rvCollection,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvStatusPaying, @NonNull TextView tvStatusSuccess) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.rvCollection = rvCollection;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvStatusPaying = tvStatusPaying;
    this.tvStatusSuccess = tvStatusSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSaleOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes give it no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSaleOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sale_order_activity, parent, false);
    // attachToParent true needs a non-null parent or addView throws NullPointerException; the
    // attach happens before bind checks any view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSaleOrderActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error below names whichever view was missing first, in
    // the order written here.
    missingId: {
      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Fetched as a plain View because only the nested binding needs it, not a concrete class.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the null check, so it never gets null; anything it throws passes straight
      // out of this bind, since nothing here catches it.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titlebar);

      id = R.id.tv_status_paying;
      TextView tvStatusPaying = rootView.findViewById(id);
      if (tvStatusPaying == null) {
        break missingId;
      }

      id = R.id.tv_status_success;
      TextView tvStatusSuccess = rootView.findViewById(id);
      if (tvStatusSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new UserSaleOrderActivityBinding((ConstraintLayout) rootView, emptyPageViewstub,
          rvCollection, smartRefresh, binding_titleBar, tvStatusPaying, tvStatusSuccess);
    }
    // Turns the failed ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
