/*
 * Binds an inflated layout with a ConstraintLayout root that holds a custom tab layout, a title
 * bar and a ViewPager. The inflate overloads produce the root and call bind, which checks
 * tab_layout, title and viewPager in that order. A NullPointerException names the first one
 * missing. The tab layout and the pager are kept as fields, and the title bar is passed to the
 * constructor as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NewNormalTabLayout;

public final class IntegralDetailsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final NewNormalTabLayout tabLayout;

  @NonNull public final ViewPager viewPager;

  /**
   * The argument order here, tab layout then title then pager, follows the lookup order in bind.
   */
  public IntegralDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewNormalTabLayout tabLayout, @NonNull TitleBar title,
      @NonNull ViewPager viewPager) {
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
  public static IntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root itself, which bind then searches.
    View root = inflater.inflate(R.layout.activity_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if the title view is absent, the tab_layout lookup passes, the title lookup breaks
    // out with id still set to the title id, and the viewPager lookup never runs.
    missingId: {
      id = R.id.tab_layout;
      NewNormalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new IntegralDetailsBinding((ConstraintLayout) rootView, tabLayout, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
