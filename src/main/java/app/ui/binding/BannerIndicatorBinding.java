/*
 * Gives code typed access to the views of one banner layout instead of repeated findViewById
 * calls. Either inflate variant inflates ResourceIdTable.bannerIndicatorLayout and hands the root
 * to bind, while bind alone works on a root inflated elsewhere. bind looks up each child id under
 * that root in a fixed order. It throws a NullPointerException naming the first id it cannot find,
 * so a returned object always has every looked-up view present. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.view.RectangleIndicator;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class BannerIndicatorBinding {
    public final ConstraintLayout rootLayout;

    public final Button actionButton;

    /**
     * Inflating a ViewStub removes it from its parent. After that this field still refers to the
     * detached stub, and a second inflate on it throws.
     */
    public final ViewStub emptyStub;

    public final RectangleIndicator rectangleIndicator;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public final ViewPager bannerPager;

    public BannerIndicatorBinding(ConstraintLayout rootLayout, Button actionButton,
                                  ViewStub emptyStub, RectangleIndicator rectangleIndicator,
                                  ImageView extraImage, ImageView iconImage, TextView extraTextOne,
                                  TextView titleText, TextView subtitleText, TextView countText,
                                  TextView extraText, ViewPager bannerPager) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.emptyStub = emptyStub;
        this.rectangleIndicator = rectangleIndicator;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.bannerPager = bannerPager;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent, the layout_ attributes on the XML root are ignored and the root stays
     * detached, so the caller attaches getRoot() itself.
     */
    public static BannerIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // false is passed on purpose: with true, LayoutInflater returns the parent rather than the
        // inflated view, and bind needs the layout's own root. Passing parent still builds
        // LayoutParams from the root's XML attributes.
        View root = inflater.inflate(ResourceIdTable.bannerIndicatorLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so any root whose subtree holds
     * these ids passes the lookups. The ConstraintLayout cast runs only after every lookup
     * succeeds, so a wrong root type surfaces as ClassCastException rather than as a missing-id
     * message.
     */
    public static BannerIndicatorBinding bind(View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            // The lookup order fixes which id the message names. If both the title text and the
            // pager are absent, ViewIds.bannerTitleText is reported because it is checked first.
            id = ViewIds.bannerActionButton;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.firstStub;
            ViewStub emptyStub = rootView.findViewById(id);
            if (emptyStub == null) {
                break missingId;
            }

            id = ViewIds.rectangleIndicator;
            RectangleIndicator rectangleIndicator = rootView.findViewById(id);
            if (rectangleIndicator == null) {
                break missingId;
            }

            id = ViewIds.bannerExtraImage;
            ImageView extraImage = rootView.findViewById(id);
            if (extraImage == null) {
                break missingId;
            }

            id = ViewIds.coverImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.bannerExtraText;
            TextView extraTextOne = rootView.findViewById(id);
            if (extraTextOne == null) {
                break missingId;
            }

            id = ViewIds.bannerTitleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.bannerSubtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.bannerCountText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = ViewIds.bannerPager;
            ViewPager bannerPager = rootView.findViewById(id);
            if (bannerPager == null) {
                break missingId;
            }

            return new BannerIndicatorBinding((ConstraintLayout) rootView, actionButton, emptyStub,
                    rectangleIndicator, extraImage, iconImage, extraTextOne, titleText, subtitleText,
                    countText, extraText, bannerPager);
        }
        // id still holds the last value assigned before the failed lookup, and getResourceName
        // turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
