/*
 * Binds the pager layout's views to final fields: a cover image, two text views and a ViewPager,
 * all found under one root. inflate inflates the layout, adds it to parent when asked, and calls
 * bind. bind looks up each id in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Holds typed references for ResourceIdTable.pagerFrameLayout. Unlike the other bindings here, its root
 * must be a FrameLayout, and bind casts to that type.
 */
public final class PagerBinding2 {
    public final FrameLayout rootFrame;

    public final ImageView coverImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * A ViewPager shows no pages until the caller sets a PagerAdapter on it.
     */
    public final ViewPager pager;

    /**
     * bind also passes containerLayout and extraImage, which it found under ViewIds.contentLayout
     * and ViewIds.pagerExtraImage.
     */
    public PagerBinding2(FrameLayout rootFrame, ConstraintLayout containerLayout,
                         ImageView extraImage, ImageView coverImage, TextView titleText,
                         TextView subtitleText, ViewPager pager) {
        this.rootFrame = rootFrame;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

    public FrameLayout getRoot() {
        return rootFrame;
    }

    public static PagerBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root rather than parent, which is
        // what bind needs.
        View root = inflater.inflate(ResourceIdTable.pagerFrameLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerBinding2 bind(View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            // containerLayout is found under ViewIds.contentLayout, the id DetailPageBinding3 also
            // uses, and is checked first. A root whose subtree lacks it fails before any other
            // view is tried.
            id = ViewIds.contentLayout;
            ConstraintLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            id = ViewIds.pagerExtraImage;
            ImageView extraImage = rootView.findViewById(id);
            if (extraImage == null) {
                break missingId;
            }

            id = ViewIds.coverImage;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = ViewIds.pagerTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // subtitleText comes from the shared ViewIds.secondaryText id, not a pager-specific
            // one.
            id = ViewIds.secondaryText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            return new PagerBinding2((FrameLayout) rootView, containerLayout, extraImage, coverImage, titleText, subtitleText, pager);
        }
        // With the pager missing, id equals ViewIds.pager at this point and the message ends with
        // that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
