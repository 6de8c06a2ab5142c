/*
 * Binds a tabbed screen: a ConstraintLayout root with a NewNormalTabLayout, a title bar and a
 * ViewPager. inflate builds the layout and optionally attaches it, then bind looks up the three
 * views in order and throws a NullPointerException naming the first missing id. The tab layout and
 * pager are kept as public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NewNormalTabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * 多Tab布局
 */
public final class TabPagerBinding3 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NewNormalTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    // The title bar is only required to exist; it is not kept.
    public TabPagerBinding3(@NonNull ConstraintLayout rootView,
        @NonNull NewNormalTabLayout tabLayout, @NonNull TitleBar titleBar,
        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root, not the parent, as the value bind receives; attaching
        // through addView needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.tabPagerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding3 bind(@NonNull View rootView) {
        int id;
        // Example: a found tab layout but no view under titleBarId stops here with titleBarId in
        // id, so the pager is never looked up.
        missingId: {
            id = ViewIds.tabLayoutId;
            NewNormalTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.titleBarId;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The pager id is tabPagerId; the view there must be a ViewPager, or the assignment
            // throws ClassCastException.
            id = ViewIds.tabPagerId;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new TabPagerBinding3((ConstraintLayout) rootView, tabLayout, titleBar,
                viewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
