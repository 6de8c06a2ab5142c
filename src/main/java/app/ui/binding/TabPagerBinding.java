/*
 * Binds a layout with two images, a status bar height view, a tab layout and a ViewPager under a
 * ConstraintLayout root. inflate builds it and passes the root to bind. bind looks up five
 * children in order, and any one missing makes it throw with that child's resource name, so a
 * returned binding never has a null tab layout or pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.NormalTabLayout;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class TabPagerBinding {

    public final ConstraintLayout root;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final NormalTabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage,
                           StatusBarHeightView statusBarHeightView, NormalTabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // Looks up every required child; the first missing one is reported by its resource name.
    public static TabPagerBinding bind(View rootView) {
        // Storing each id in id before its lookup lets a break out of the labeled block carry the
        // failed id to the message code. A missing pager, for instance, is reported under
        // ViewIds.viewPager.
        int id;
        missingId:
        {
            id = ViewIds.image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.tabSecondImage;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            // The status bar height view must exist for bind to succeed, like the views exposed as
            // fields.
            id = ViewIds.statusBarHeightView;
            StatusBarHeightView statusBarHeightView = rootView.findViewById(id);
            if (statusBarHeightView == null) {
                break missingId;
            }

            id = ViewIds.normalTabLayout;
            NormalTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabPagerBinding((ConstraintLayout) rootView, firstImage, secondImage, statusBarHeightView,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, while
        // parent still provides layout parameters. addView then attaches it when asked, which
        // needs a non-null parent.
        android.view.View root = inflater.inflate(ResourceIdTable.tabPagerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
