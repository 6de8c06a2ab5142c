package app.core.common.databinding;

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

/**
 * Holds the views of R.layout.activity_community_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView ivPostSuspend;

  @NonNull
  public final ViewStub noNetworkStub;

  public ActivityCommunityBinding(@NonNull ConstraintLayout root, @NonNull TitleBar titleBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull View line1, @NonNull ViewPager viewpager,
      @NonNull ImageView ivPostSuspend, @NonNull ViewStub noNetworkStub) {
    this.root = root;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.line1 = line1;
    this.viewpager = viewpager;
    this.ivPostSuspend = ivPostSuspend;
    this.noNetworkStub = noNetworkStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.iv_post_suspend;
      ImageView ivPostSuspend = rootView.findViewById(id);
      if (ivPostSuspend == null) {
        break missingId;
      }

      id = R.id.no_network_stub;
      ViewStub noNetworkStub = rootView.findViewById(id);
      if (noNetworkStub == null) {
        break missingId;
      }

      return new ActivityCommunityBinding((ConstraintLayout) rootView, titleBar, tabLayout, line1,
          viewpager, ivPostSuspend, noNetworkStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
