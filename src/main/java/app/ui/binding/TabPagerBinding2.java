/*
 * Binds a tab-and-pager screen: a ConstraintLayout root with an image, a NormalTabLayout and a
 * ViewPager. inflate builds the tabPager layout, attaches it if asked and calls bind, which stops
 * at the first missing id with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.view.NormalTabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TabPagerBinding2 {
    public final ConstraintLayout root;
    public final ImageView iconImage;
    public final NormalTabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding2(ConstraintLayout root, ImageView iconImage, NormalTabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * iconImage is read from the headerImage id. The tab layout and pager are only located here;
     * bind does not link them or give the pager an adapter.
     */
    public static TabPagerBinding2 bind(View view) {
        int resId = ViewIds.headerImage;
        ImageView iconImage = view.findViewById(resId);
        if (iconImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.tabLayout;
        NormalTabLayout tabLayout = view.findViewById(resId);
        if (tabLayout == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.viewPager;
        ViewPager viewPager = view.findViewById(resId);
        if (viewPager == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TabPagerBinding2((ConstraintLayout) view, iconImage, tabLayout, viewPager);
    }

    /**
     * Shorthand for inflate with no parent and no attachment, so parent-based layout parameters
     * are not applied to the root.
     */
    public static TabPagerBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.tabPager, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a bind failure leaves the view in parent.
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
