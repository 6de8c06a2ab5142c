/*
 * Binds the activity_user_buyorder layout, whose ConstraintLayout root contains a ViewStub, a
 * RecyclerView, a SmartRefreshLayout and a view under the titlebar ID. inflate builds the tree and
 * calls bind. bind checks the four IDs in order and throws a NullPointerException naming the first
 * one missing. The titlebar view is not exposed directly. It is wrapped by TitleBarBinding.bind
 * into a nested binding.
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

public final class UserBuyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Reference to the stub as found at bind time. A ViewStub removes itself from its parent when
   * inflated, after which this field points to a detached view.
   */
  @NonNull
  public final ViewStub commonEmptyPageViewstub;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * A nested binding rather than a View, built from the view found under the titlebar ID.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  public UserBuyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub commonEmptyPageViewstub, @NonNull RecyclerView rvCollection,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TitleBarBinding titlebar) {
    this.rootView = rootView;
    this.commonEmptyPageViewstub = commonEmptyPageViewstub;
    this.rvCollection = rvCollection;
    this.smartrefresh = smartrefresh;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_user_buyorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBuyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_empty_page_viewstub;
      // The stub has to be looked up while it is still in the tree. If it has already been
      // inflated, this lookup can return null and bind throws.
      ViewStub commonEmptyPageViewstub = (ViewStub) rootView.findViewById(id);
      if (commonEmptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = (RecyclerView) rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Kept as a plain View because its children are resolved by TitleBarBinding.bind, not here.
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Runs only after the titlebar view is found. Anything TitleBarBinding.bind throws leaves
      // this method unchanged, without the message built below.
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      return new UserBuyOrderBinding((ConstraintLayout) rootView, commonEmptyPageViewstub,
          rvCollection, smartrefresh, binding_titlebar);
    }
    // Reached only for the four top-level lookups, so the message names one of
    // common_empty_page_viewstub, rv_collection, smartrefresh or titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
