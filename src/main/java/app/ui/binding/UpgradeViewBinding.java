/*
 * Gives typed access to the upgrade_view layout: two nested ConstraintLayouts, five images, a
 * divider, an UpgradeProgressBar, an arrow image and four texts. inflate builds the layout and
 * hands its root to bind. bind looks up the 14 ids in a fixed order, passes them with the root to
 * the constructor, and throws as soon as one lookup returns null. Every view passed to the
 * constructor is kept in a public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.galravex.legendbox.view.UpgradeProgressBar;

public final class UpgradeViewBinding {
    /**
     * The outer view given to bind. It is separate from contentLayout, which bind finds by its own
     * id below the root.
     */
    public final ConstraintLayout root;
    /**
     * contentLayout is the first lookup and footerLayout the second, so a layout lacking either
     * fails before any image is checked.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * coverImage, backImage, iconView and closeView come from cover_image, back_image, icon_view
     * and close_view, in that order.
     */
    public final ImageView coverImage;
    public final ImageView backImage;
    public final ImageView iconView;
    public final ImageView closeView;
    /**
     * Bound to ViewIds.upgrade_logo, not a generic logo id.
     */
    public final ImageView logoView;
    /**
     * Uses the same ViewIds.divider constant as SearchPageBinding's dividerOne; this works because
     * each lookup only searches its own root. It is held as plain View, so any view class is
     * accepted.
     */
    public final View divider;
    /**
     * A progress_bar element of any class other than UpgradeProgressBar makes the typed assignment
     * in bind throw ClassCastException.
     */
    public final UpgradeProgressBar progressBar;
    public final TextView titleText;
    public final ImageView arrowView;
    /**
     * percentText, sizeText and hintText are the last three lookups, from percent_text, size_text
     * and hint_text. hint_text is checked last of all.
     */
    public final TextView percentText;
    public final TextView sizeText;
    public final TextView hintText;

    /**
     * Takes the root plus the 14 looked-up views in lookup order. Neighbors of the same type (the
     * five ImageViews, for example) can be swapped without a compile error.
     */
    public UpgradeViewBinding(ConstraintLayout root,
                              ConstraintLayout contentLayout,
                              ConstraintLayout footerLayout,
                              ImageView coverImage,
                              ImageView backImage,
                              ImageView iconView,
                              ImageView closeView,
                              ImageView logoView,
                              View divider,
                              UpgradeProgressBar progressBar,
                              TextView titleText,
                              ImageView arrowView,
                              TextView percentText,
                              TextView sizeText,
                              TextView hintText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.iconView = iconView;
        this.closeView = closeView;
        this.logoView = logoView;
        this.divider = divider;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.arrowView = arrowView;
        this.percentText = percentText;
        this.sizeText = sizeText;
        this.hintText = hintText;
    }

    @NonNull
    public static UpgradeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false, so the result is upgrade_view's root, and parent only supplies
        // its layout params.
        View root = inflater.inflate(ResourceIdTable.upgrade_view, parent, false);
        if (attachToParent) {
            // Runs before bind. If a view is missing, the root is already attached to parent when
            // the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeViewBinding bind(@NonNull View root) {
        // Every view is required; the first one that is missing is reported below.
        int id = ViewIds.content_layout;
        ConstraintLayout contentLayout = root.findViewById(id);
        if (contentLayout != null) {
            id = ViewIds.footer_layout;
            ConstraintLayout footerLayout = root.findViewById(id);
            if (footerLayout != null) {
                id = ViewIds.cover_image;
                ImageView coverImage = root.findViewById(id);
                if (coverImage != null) {
                    id = ViewIds.back_image;
                    ImageView backImage = root.findViewById(id);
                    if (backImage != null) {
                        id = ViewIds.icon_view;
                        ImageView iconView = root.findViewById(id);
                        if (iconView != null) {
                            id = ViewIds.close_view;
                            ImageView closeView = root.findViewById(id);
                            if (closeView != null) {
                                id = ViewIds.upgrade_logo;
                                ImageView logoView = root.findViewById(id);
                                if (logoView != null) {
                                    id = ViewIds.divider;
                                    View divider = root.findViewById(id);
                                    if (divider != null) {
                                        id = ViewIds.progress_bar;
                                        // The declared local type is what enforces
                                        // UpgradeProgressBar, through findViewById's generic
                                        // return.
                                        UpgradeProgressBar progressBar = root.findViewById(id);
                                        if (progressBar != null) {
                                            id = ViewIds.title_text;
                                            TextView titleText = root.findViewById(id);
                                            if (titleText != null) {
                                                id = ViewIds.arrow_view;
                                                ImageView arrowView = root.findViewById(id);
                                                if (arrowView != null) {
                                                    id = ViewIds.percent_text;
                                                    TextView percentText = root.findViewById(id);
                                                    if (percentText != null) {
                                                        id = ViewIds.size_text;
                                                        TextView sizeText = root.findViewById(id);
                                                        if (sizeText != null) {
                                                            id = ViewIds.hint_text;
                                                            TextView hintText = root.findViewById(id);
                                                            if (hintText != null) {
                                                                // The root cast runs last. The top element of
                                                                // upgrade_view must be a ConstraintLayout, separate
                                                                // from content_layout.
                                                                return new UpgradeViewBinding((ConstraintLayout) root,
                                                                        contentLayout,
                                                                        footerLayout,
                                                                        coverImage,
                                                                        backImage,
                                                                        iconView,
                                                                        closeView,
                                                                        logoView,
                                                                        divider,
                                                                        progressBar,
                                                                        titleText,
                                                                        arrowView,
                                                                        percentText,
                                                                        sizeText,
                                                                        hintText);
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
            }
        }
        // Example: with only size_text missing, the chain gets through percent_text, sets id to
        // size_text, gets null and drops out, so the message names size_text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
