/*
 * Binds the home fragment layout: a ConstraintLayout root holding two image buttons, a status bar
 * view, a NormalTabLayout and a ViewPager. inflate builds the layout and passes the new view to
 * bind. bind requires all five children, checked in a fixed order. It stops at the first missing
 * one and throws a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.NormalTabLayout;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class MainHomeFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView more;

  public final ImageView search;

  public final NormalTabLayout tabLayout;

  public final ViewPager viewPager;

  public MainHomeFragmentBinding(ConstraintLayout rootLayout, ImageView more, ImageView search,
      StatusBarHeightView statusBar, NormalTabLayout tabLayout, ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.more = more;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static MainHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added to parent when requested, so bind receives
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_hom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainHomeFragmentBinding bind(View rootView) {
    // id tracks the ID of the lookup in progress, so the error message can name whichever check
    // failed.
    int id;
    id = R.id.iv_more;
    ImageView more = rootView.findViewById(id);
    if (more != null) {
      id = R.id.iv_search;
      ImageView search = rootView.findViewById(id);
      if (search != null) {
        id = R.id.status_bar;
        StatusBarHeightView statusBar = rootView.findViewById(id);
        // status_bar is required like the other views. A layout without it makes bind throw, and
        // tab_layout and viewpager are then never searched.
        if (statusBar != null) {
          id = R.id.tab_layout;
          NormalTabLayout tabLayout = rootView.findViewById(id);
          if (tabLayout != null) {
            id = R.id.viewpager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager != null) {
              // The root is cast only after all five children are found. A missing child is
              // therefore reported before a wrong root type would be.
              return new MainHomeFragmentBinding((ConstraintLayout) rootView, more, search, statusBar, tabLayout, viewPager);
            }
          }
        }
      }
    }
    // Example: with iv_more, iv_search and status_bar present but tab_layout absent, id is
    // R.id.tab_layout here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
