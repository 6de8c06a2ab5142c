/*
 * Binds the tabLayout layout, whose root is a LinearLayout rather than a ConstraintLayout, holding
 * a NormalTabLayout, a TitleBar and a ViewPager. bind requires all three children in that order.
 * Both inflate overloads funnel into bind after optionally adding the view to viewGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NormalTabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TabLayoutBinding {
    public final LinearLayout root;

    public final NormalTabLayout tabLayout;

    public final ViewPager viewPager;

    public TabLayoutBinding(LinearLayout root, NormalTabLayout tabLayout,
                            TitleBar titleBar, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                           boolean attachToParent) {
        // Both overloads end here. The one-argument form passes a null parent, which addView never
        // sees because attachToParent is then false.
        View view = layoutInflater.inflate(ResourceIdTable.tabLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TabLayoutBinding bind(View view) {
        int id = ViewIds.tabLayout;
        NormalTabLayout tabLayout = (NormalTabLayout) view.findViewById(id);
        if (tabLayout != null) {
            // The title bar is required: if it is absent, bind fails with ViewIds.title named in
            // the message.
            id = ViewIds.title;
            TitleBar titleBar = (TitleBar) view.findViewById(id);
            if (titleBar != null) {
                id = ViewIds.viewPager;
                ViewPager viewPager = (ViewPager) view.findViewById(id);
                if (viewPager != null) {
                    // Casts the root to LinearLayout, so a layout with any other root type throws
                    // ClassCastException here.
                    return new TabLayoutBinding(
                            (LinearLayout) view, tabLayout, titleBar, viewPager);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
