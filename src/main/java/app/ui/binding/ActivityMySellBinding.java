/*
 * Binds the my-sell list layout to an empty-page ViewStub, a RecyclerView, a SmartRefreshLayout
 * and an included title bar bound through TitleBarBinding. bind resolves the four IDs in order,
 * throws on the first one absent, and then builds the binding around the ConstraintLayout root.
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

public final class ActivityMySellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Not a view but a nested binding, built in bind from the view found under R.id.titlebar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  public ActivityMySellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView rvCollection,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.rvCollection = rvCollection;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_my_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      // The title bar is first found as a plain View, so a missing one is reported like any other;
      // only then is it passed on to TitleBarBinding.bind.
      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      // Nothing here catches an exception from TitleBarBinding.bind, so any such exception passes
      // straight out of this method.
      TitleBarBinding titleBar = TitleBarBinding.bind(titlebar);

      return new ActivityMySellBinding((ConstraintLayout) rootView, emptyPageViewstub, rvCollection,
          smartRefresh, titleBar);
    }
    // Reached only through a break, with id holding the ID of the first view not found, for
    // example R.id.rv_collection when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
