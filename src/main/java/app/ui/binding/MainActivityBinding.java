/*
 * Turns the main_activity layout into typed fields for its root, tab layout and view pager. bind
 * requires four views: an inner constraintLayout, the no_network_viewstub stub, the tab layout and
 * the pager. It throws a NullPointerException naming the first one findViewById cannot find. The
 * inner layout, the stub and a second reference to the root reach the constructor but are not
 * kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.view.MainTabLayout;
import com.galravex.legendbox.view.BanScrollViewpager;

public final class MainActivityBinding implements ViewBinding {
  /**
   * 主activity
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 底部tab
   */
  @NonNull
  public final MainTabLayout tabLayout;

  /**
   * tab对应的viewpager
   */
  @NonNull
  public final BanScrollViewpager viewPager;

  /**
   * bind passes the same object as both rootView and rootView2.
   */
  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout rootView2,
      @NonNull ViewStub noNetworkViewStub, @NonNull MainTabLayout tabLayout,
      @NonNull BanScrollViewpager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no container layout params and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root needs no lookup, so it can never be the missing view; this cast throws
      // ClassCastException if the root is another type.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.no_network_viewstub;
      // The assignment to ViewStub checks the found view's class, so a different view type with
      // this id throws ClassCastException.
      ViewStub noNetworkViewStub = rootView.findViewById(id);
      if (noNetworkViewStub == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MainTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BanScrollViewpager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityBinding((ConstraintLayout) rootView, constraintLayout, rootView2,
          noNetworkViewStub, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
