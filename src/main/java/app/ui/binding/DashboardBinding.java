/*
 * Gives typed access to the dashboard layout, whose root is a FrameLayout. inflate builds the tree
 * from ResourceIdTable.layoutDashboard and hands the root to bind, which resolves 35 required
 * descendants by ID in a fixed order and constructs the holder in one step. The one-argument
 * inflate is a shortcut for a parentless, unattached inflation. All fields are final and set once,
 * so a binding always refers to the views found when bind ran. If any child is absent,
 * construction stops with a NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定：图片、面板和多行文本 */
public final class DashboardBinding {
    /**
     * This is the same object passed to bind, typed as FrameLayout. getRoot returns it.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView iconImage;
    /**
     * Resolved from ViewIds.pictureImage, the same ID that AvatarBinding2 and DetailBinding3 look
     * up for their own image fields.
     */
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final LinearLayout infoPanel;
    @NonNull
    public final View separator;
    /**
     * Resolved from ViewIds.headingText. Field name and ID name differ, so trace it to the layout
     * by the ID.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Resolved from ViewIds.captionText.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * valueText1 to valueText17 are numbered in lookup order. Most are found under the matching
     * ViewIds.valueTextN, but valueText11 uses ViewIds.priceText and valueText14 uses
     * ViewIds.descriptionText.
     */
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;
    @NonNull
    public final TextView valueText5;
    @NonNull
    public final TextView valueText6;
    @NonNull
    public final TextView valueText7;
    @NonNull
    public final TextView valueText8;
    @NonNull
    public final TextView valueText9;
    @NonNull
    public final TextView valueText10;
    /**
     * Resolved from ViewIds.priceText, the ID DetailBinding3 uses for its priceText.
     */
    @NonNull
    public final TextView valueText11;
    @NonNull
    public final TextView valueText12;
    @NonNull
    public final TextView valueText13;
    /**
     * Resolved from ViewIds.descriptionText, the ID DetailBinding3 uses for its descriptionText.
     */
    @NonNull
    public final TextView valueText14;
    @NonNull
    public final TextView valueText15;
    @NonNull
    public final TextView valueText16;
    @NonNull
    public final TextView valueText17;

    /**
     * Parameters follow bind's lookup order exactly. Most of them are TextViews, so a swapped
     * argument still compiles and silently puts a view in the wrong field. Anyone building a
     * binding by hand must keep that order.
     */
    public DashboardBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout itemLayout,
            @NonNull ConstraintLayout group1, @NonNull ShadowLayout group2,
            @NonNull ImageView iconImage, @NonNull SimpleDraweeView avatarImage,
            @NonNull LinearLayout infoPanel, @NonNull View separator,
            @NonNull TextView titleText, @NonNull TextView textView5, @NonNull TextView subtitleText,
            @NonNull TextView valueText1, @NonNull TextView textView8, @NonNull TextView valueText2,
            @NonNull TextView valueText3, @NonNull TextView textView11,
            @NonNull TextView valueText4, @NonNull TextView valueText5,
            @NonNull TextView valueText6, @NonNull TextView textView15,
            @NonNull TextView valueText7, @NonNull TextView textView17,
            @NonNull TextView valueText8, @NonNull TextView valueText9,
            @NonNull TextView textView20, @NonNull TextView valueText10,
            @NonNull TextView textView22, @NonNull TextView valueText11,
            @NonNull TextView valueText12, @NonNull TextView textView25,
            @NonNull TextView valueText13, @NonNull TextView valueText14,
            @NonNull TextView valueText15, @NonNull TextView textView30,
            @NonNull TextView valueText16, @NonNull TextView valueText17) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.infoPanel = infoPanel;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * A null parent with false means the root gets no parent-derived layout params and is not
     * attached. The caller adds it where needed.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The parent, if given, only generates
        // layout params for the root.
        View root = inflater.inflate(ResourceIdTable.layoutDashboard, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // bind runs after any attachment. findViewById searches only rootView and its descendants,
        // so the result is the same attached or not.
        return bind(root);
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // Each failed lookup breaks out past the return to the throw below. id always holds the
        // last ID tried, so the message names the first missing view in this order. Example: if
        // itemLayout and the group layout exist but the shadow layout does not, id is
        // ViewIds.shadowLayout when the block exits, and no later lookups run.
        missingId: {
            id = ViewIds.itemLayout;
            // findViewById is generic, so the assignment casts to the declared type. A view that
            // has this ID but another class throws ClassCastException rather than the missing-view
            // error.
            ConstraintLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = ViewIds.groupLayout;
            ConstraintLayout group1 = rootView.findViewById(id);
            if (group1 == null) {
                break missingId;
            }

            id = ViewIds.shadowLayout;
            // ShadowLayout comes from an external library. The lookup checks that it is present
            // and of that type.
            ShadowLayout group2 = rootView.findViewById(id);
            if (group2 == null) {
                break missingId;
            }

            id = ViewIds.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.pictureImage;
            SimpleDraweeView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.infoPanel;
            LinearLayout infoPanel = rootView.findViewById(id);
            if (infoPanel == null) {
                break missingId;
            }

            id = ViewIds.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = ViewIds.headingText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The textViewN lookups are required like the rest. A layout without any one of them
            // makes bind throw.
            id = ViewIds.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = ViewIds.captionText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.valueText1;
            TextView valueText1 = rootView.findViewById(id);
            if (valueText1 == null) {
                break missingId;
            }

            id = ViewIds.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = ViewIds.valueText2;
            TextView valueText2 = rootView.findViewById(id);
            if (valueText2 == null) {
                break missingId;
            }

            id = ViewIds.valueText3;
            TextView valueText3 = rootView.findViewById(id);
            if (valueText3 == null) {
                break missingId;
            }

            id = ViewIds.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = ViewIds.valueText4;
            TextView valueText4 = rootView.findViewById(id);
            if (valueText4 == null) {
                break missingId;
            }

            id = ViewIds.valueText5;
            TextView valueText5 = rootView.findViewById(id);
            if (valueText5 == null) {
                break missingId;
            }

            id = ViewIds.valueText6;
            TextView valueText6 = rootView.findViewById(id);
            if (valueText6 == null) {
                break missingId;
            }

            id = ViewIds.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = ViewIds.valueText7;
            TextView valueText7 = rootView.findViewById(id);
            if (valueText7 == null) {
                break missingId;
            }

            id = ViewIds.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            id = ViewIds.valueText8;
            TextView valueText8 = rootView.findViewById(id);
            if (valueText8 == null) {
                break missingId;
            }

            id = ViewIds.valueText9;
            TextView valueText9 = rootView.findViewById(id);
            if (valueText9 == null) {
                break missingId;
            }

            id = ViewIds.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = ViewIds.valueText10;
            TextView valueText10 = rootView.findViewById(id);
            if (valueText10 == null) {
                break missingId;
            }

            id = ViewIds.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            // This ID fills valueText11, so a layout edit that renames the price view breaks this
            // binding as well as DetailBinding3.
            id = ViewIds.priceText;
            TextView valueText11 = rootView.findViewById(id);
            if (valueText11 == null) {
                break missingId;
            }

            id = ViewIds.valueText12;
            TextView valueText12 = rootView.findViewById(id);
            if (valueText12 == null) {
                break missingId;
            }

            id = ViewIds.textView25;
            TextView textView25 = rootView.findViewById(id);
            if (textView25 == null) {
                break missingId;
            }

            id = ViewIds.valueText13;
            TextView valueText13 = rootView.findViewById(id);
            if (valueText13 == null) {
                break missingId;
            }

            // ViewIds.descriptionText fills valueText14 here and descriptionText in
            // DetailBinding3.
            id = ViewIds.descriptionText;
            TextView valueText14 = rootView.findViewById(id);
            if (valueText14 == null) {
                break missingId;
            }

            id = ViewIds.valueText15;
            TextView valueText15 = rootView.findViewById(id);
            if (valueText15 == null) {
                break missingId;
            }

            id = ViewIds.textView30;
            TextView textView30 = rootView.findViewById(id);
            if (textView30 == null) {
                break missingId;
            }

            id = ViewIds.valueText16;
            TextView valueText16 = rootView.findViewById(id);
            if (valueText16 == null) {
                break missingId;
            }

            id = ViewIds.valueText17;
            TextView valueText17 = rootView.findViewById(id);
            if (valueText17 == null) {
                break missingId;
            }

            // This is reached only when all 35 lookups succeeded. Arguments must line up with the
            // constructor's order. The root is cast unchecked to FrameLayout, so bind given
            // another root type throws ClassCastException here.
            return new DashboardBinding((FrameLayout) rootView, itemLayout, group1, group2, iconImage,
                    avatarImage, infoPanel, separator, titleText, textView5, subtitleText, valueText1,
                    textView8, valueText2, valueText3, textView11, valueText4, valueText5, valueText6,
                    textView15, valueText7, textView17, valueText8, valueText9, textView20, valueText10,
                    textView22, valueText11, valueText12, textView25, valueText13, valueText14, valueText15,
                    textView30, valueText16, valueText17);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is the only failure bind raises for a missing view. Once bind
        // returns, every field is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
