/*
 * Binds the appoint-buy layout to typed fields: an empty-page ViewStub, a RecyclerView, a
 * SmartRefreshLayout and a nested TitleBarBinding for the included title bar. inflate builds
 * R.layout.appoint_buy_activity, bind checks the four IDs in order and throws on the first absent
 * one, and getRoot returns the ConstraintLayout root.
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

public final class AppointBuyActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.emptypage, an ID that does not match the field name, so layout edits must
   * keep that ID.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBarBinding titleBar;

  public AppointBuyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub emptyPageViewstub, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appoint_buy_activity, parent, false);
    // addView runs before bind, so the root is already in parent when bind checks its children,
    // and a missing view still throws after that attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointBuyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first failing lookup decides the message; views checked later are not reported in the
      // same run.
      id = R.id.emptypage;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(titlebar);

      // The cast requires the root of appoint_buy_activity to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new AppointBuyActivityBinding((ConstraintLayout) rootView, emptyPageViewstub,
          recyclerView, smartRefresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
