/*
 * Holds typed references to the community screen's tab strip, pager, title bar, a floating image
 * and a ViewStub. inflate expands R.layout.activity_community and passes the root to bind. bind
 * resolves six ids in order and throws on the first one missing. All six children found are kept
 * as fields alongside the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.SlidingTabLayout;

public final class CommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPostSuspend;

  @NonNull
  public final View line1;

  /**
   * Refers to the stub element itself; ViewStub.inflate swaps it out of its parent, so this field
   * is the handle for inflating it, not the content it later produces.
   */
  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager viewpager;

  public CommunityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPostSuspend,
      @NonNull View line1, @NonNull ViewStub noNetworkViewstub, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBar title, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivPostSuspend = ivPostSuspend;
    this.line1 = line1;
    this.noNetworkViewstub = noNetworkViewstub;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; parent only supplies layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing id in this
    // sequence; e.g. if line1 is absent the message names line1 even if later ids are also absent.
    missingId: {
      id = R.id.iv_post_suspend;
      ImageView ivPostSuspend = rootView.findViewById(id);
      if (ivPostSuspend == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the given view is not a ConstraintLayout.
      return new CommunityBinding((ConstraintLayout) rootView, ivPostSuspend, line1,
          noNetworkViewstub, tabLayout, title, viewpager);
    }
    // Only reached via break; the resource name makes the exception readable instead of a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
