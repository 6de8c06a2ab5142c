/*
 * Binds a pager screen with back and close image views, an inner ConstraintLayout and a ViewPager.
 * inflate builds the tree, and bind checks the four ids in order, failing with the name of the
 * first one that is absent.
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

public final class PagerScreenBinding {
    public final ImageView pagerBackButton;
    public final ViewPager pager;
    public final ConstraintLayout root;
    public final ImageView pagerCloseButton;

    public PagerScreenBinding(ConstraintLayout root, ImageView pagerBackButton, ConstraintLayout extraPagerLayout, ImageView pagerCloseButton, ViewPager pager) {
        this.root = root;
        this.pagerBackButton = pagerBackButton;
        this.pagerCloseButton = pagerCloseButton;
        this.pager = pager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Standalone overload: no parent supplies layout parameters, and nothing is attached.
     */
    public static PagerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(ResourceIdTable.pagerScreen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * The inner layout under ViewIds.extraPagerLayout must be present for bind to succeed. It is
     * searched between the back and close buttons.
     */
    public static PagerScreenBinding bind(View rootView) {
        int id;
        id = ViewIds.pagerBackButton;
        ImageView pagerBackButton = rootView.findViewById(id);
        if (pagerBackButton != null) {
            id = ViewIds.extraPagerLayout;
            ConstraintLayout extraPagerLayout = rootView.findViewById(id);
            if (extraPagerLayout != null) {
                id = ViewIds.pagerCloseButton;
                ImageView pagerCloseButton = rootView.findViewById(id);
                if (pagerCloseButton != null) {
                    id = ViewIds.pager;
                    ViewPager pager = rootView.findViewById(id);
                    if (pager != null) {
                        return new PagerScreenBinding((ConstraintLayout) rootView, pagerBackButton, extraPagerLayout, pagerCloseButton, pager);
                    }
                }
            }
        }
        // If the back button is present but the inner layout is absent, id equals
        // ViewIds.extraPagerLayout when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
