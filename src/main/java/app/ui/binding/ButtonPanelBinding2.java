/*
 * Gives typed access to the views of the button panel layout, whose root must be a FrameLayout.
 * bind walks thirteen required child IDs in a fixed order, from the action button down to the
 * footer texts, and builds the holder only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID that was missing. The two inflate overloads load the
 * layout, optionally attach it to a parent, and finish with bind, so a layout change that drops
 * any of these IDs fails on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonPanelBinding2 {
    /**
     * This is the object passed to bind, cast to FrameLayout. getRoot returns it.
     */
    public final FrameLayout root;

    public final Button actionButton;

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    /**
     * The dividers are typed only as View, so any view class carrying those IDs satisfies the
     * lookup.
     */
    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final TextView titleText;

    public final TextView descText;

    public final TextView timeText;

    public final TextView footerText;

    public ButtonPanelBinding2(
            FrameLayout root,
            Button actionButton,
            ConstraintLayout contentLayout,
            ImageView imageView,
            ImageView iconView,
            View dividerTop,
            View dividerMiddle,
            View dividerBottom,
            TextView titleText,
            TextView descText,
            TextView extraText,
            TextView timeText,
            TextView footerText,
            TextView footerExtraText) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.descText = descText;
        this.timeText = timeText;
        this.footerText = footerText;
    }

    /**
     * The lookup order decides which ID is reported when several views are missing. Only the first
     * gap in this order is named.
     */
    public static ButtonPanelBinding2 bind(View rootView) {
        // id tracks the lookup in progress. After the nested ifs fall through, it still holds the
        // ID whose findViewById returned null.
        int id = ViewIds.actionButton;

        Button actionButton = rootView.findViewById(id);
        if (actionButton != null) {
            id = ViewIds.panelContent;

            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout != null) {
                id = ViewIds.panelImage;

                ImageView imageView = rootView.findViewById(id);
                if (imageView != null) {
                    id = ViewIds.panelIcon;

                    ImageView iconView = rootView.findViewById(id);
                    if (iconView != null) {
                        // topDivider is also looked up by MultiPanelBinding2. Each binding
                        // searches only under its own root, so sharing the ID is harmless.
                        id = ViewIds.topDivider;

                        View dividerTop = rootView.findViewById(id);
                        if (dividerTop != null) {
                            id = ViewIds.middleDivider;

                            View dividerMiddle = rootView.findViewById(id);
                            if (dividerMiddle != null) {
                                id = ViewIds.bottomDivider;

                                View dividerBottom = rootView.findViewById(id);
                                if (dividerBottom != null) {
                                    id = ViewIds.panelTitle;

                                    TextView titleText = rootView.findViewById(id);
                                    if (titleText != null) {
                                        id = ViewIds.panelDescription;

                                        TextView descText = rootView.findViewById(id);
                                        if (descText != null) {
                                            id = ViewIds.panelExtra;

                                            TextView extraText = rootView.findViewById(id);
                                            if (extraText != null) {
                                                id = ViewIds.panelTime;

                                                TextView timeText = rootView.findViewById(id);
                                                if (timeText != null) {
                                                    id = ViewIds.panelFooter;

                                                    TextView footerText = rootView.findViewById(id);
                                                    if (footerText != null) {
                                                        id = ViewIds.panelFooterExtra;

                                                        TextView footerExtraText = rootView.findViewById(id);
                                                        // This is the last of the thirteen checks. Reaching
                                                        // the constructor means every lookup returned a
                                                        // view.
                                                        if (footerExtraText != null)
                                                            return new ButtonPanelBinding2((FrameLayout)rootView, actionButton, contentLayout, imageView, iconView, dividerTop, dividerMiddle, dividerBottom, titleText, descText, extraText, timeText, footerText, footerExtraText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if panelTime is absent, the chain stops after panelExtra succeeds. The
        // message then carries panelTime's package:type/entry resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the inflater has nothing to build layout params from. The root's layout_
     * attributes in the XML therefore take effect only once the view is added to a container that
     * supplies them.
     */
    public static ButtonPanelBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the inflated FrameLayout rather than
        // parent. Attaching is done separately below.
        View view = inflater.inflate(ResourceIdTable.buttonPanelFrame, parent, false);
        // This assumes parent is non-null whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public FrameLayout getRoot() {
        return this.root;
    }
}
