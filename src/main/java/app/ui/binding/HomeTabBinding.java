/*
 * Gives typed access to a tabbed home layout: a TitleBar, a SlidingTabLayout, a ViewPager, an
 * image, a divider view and a placeholder stub. inflate builds the layout and passes its root to
 * bind. bind looks the six children up in a fixed order and throws a NullPointerException naming
 * the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.SlidingTabLayout;

public final class HomeTabBinding {

    public final ConstraintLayout rootView;

    public final ImageView image;
    /**
     * Taken from the view with id ViewIds.divider and typed only as View, so any view class passes
     * bind.
     */
    public final View overlay;
    public final ViewStub placeholderStub;
    public final SlidingTabLayout tabLayout;
    public final TitleBar titleBar;
    public final ViewPager viewPager;

    public HomeTabBinding(ConstraintLayout rootView, ImageView image, View overlay, ViewStub placeholderStub, SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
        this.rootView = rootView;
        this.image = image;
        this.overlay = overlay;
        this.placeholderStub = placeholderStub;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static HomeTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added by hand after inflating with attachToRoot false, so bind gets the
        // layout root. A true attach flag with a null parent fails in addView.
        View root = inflater.inflate(ResourceIdTable.homeTabLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeTabBinding bind(View rootView) {
        // id records the latest id tried. If tabImage and divider exist but placeholderStub does
        // not, id equals ViewIds.placeholderStub at the throw.
        int id;
        id = ViewIds.tabImage;
        ImageView image = rootView.findViewById(id);
        if (image != null) {
          id = ViewIds.divider;
          View overlay = rootView.findViewById(id);
          if (overlay != null) {
            id = ViewIds.placeholderStub;
            ViewStub placeholderStub = rootView.findViewById(id);
            if (placeholderStub != null) {
              id = ViewIds.tabLayout;
              SlidingTabLayout tabLayout = rootView.findViewById(id);
              if (tabLayout != null) {
                id = ViewIds.titleBar;
                // The generic findViewById result is cast on assignment, so a non-TitleBar view
                // under ViewIds.titleBar throws ClassCastException here rather than reaching the
                // null check.
                TitleBar titleBar = rootView.findViewById(id);
                if (titleBar != null) {
                  id = ViewIds.viewPager;
                  ViewPager viewPager = rootView.findViewById(id);
                  if (viewPager != null) {
                    // Requires the root to be a ConstraintLayout.
                    return new HomeTabBinding((ConstraintLayout) rootView, image, overlay, placeholderStub, tabLayout, titleBar, viewPager);
                  }
                }
              }
            }
          }
        }
        // Names the first missing view through the id recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
