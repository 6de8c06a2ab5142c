/*
 * Binds a goods detail layout under a ConstraintLayout root: four nested ConstraintLayout
 * sections, six images, a divider, a LinearLayout container and three text views. inflate loads
 * the layout and passes its root to bind. bind looks up fifteen children in a fixed order and
 * constructs the binding only when all are non-null. Otherwise it throws a NullPointerException
 * naming the first missing id. The result exposes the found views as final public fields with no
 * further state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class GoodsDetailBinding {
    public final ImageView arrow;
    public final ImageView avatar;
    public final ImageView badge;
    public final ConstraintLayout bottomLayout;
    public final TextView contentText;
    /**
     * Typed as plain View, so any widget class may sit under the divider id.
     */
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout infoLayout;
    /**
     * The container is a LinearLayout; bind fails with ClassCastException if the layout puts
     * another class under this id.
     */
    public final LinearLayout listContainer;
    public final ImageView photo;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ConstraintLayout titleLayout;
    public final ImageView thumb;

    /**
     * Arguments are positional: five ConstraintLayouts, then six ImageViews, then three TextViews
     * in a row. Swapping two of the same type compiles but binds the wrong views, so any new
     * parameter must be added here and in the call in bind in the same position.
     */
    public GoodsDetailBinding(ConstraintLayout rootView, ConstraintLayout titleLayout, ConstraintLayout infoLayout, ConstraintLayout priceLayout, ConstraintLayout bottomLayout, ImageView icon, ImageView photo, ImageView arrow, ImageView badge, ImageView thumb, ImageView avatar, View divider, LinearLayout listContainer, TextView subTitleText, TextView titleText, TextView contentText) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.bottomLayout = bottomLayout;
        this.icon = icon;
        this.photo = photo;
        this.arrow = arrow;
        this.badge = badge;
        this.thumb = thumb;
        this.avatar = avatar;
        this.divider = divider;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a parent and is not attached.
     */
    public static GoodsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The last argument stays false so inflate returns the layout root that bind expects;
        // attaching is done afterwards, and only when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.goodsDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws after the root has already joined
        // parent.
        return bind(root);
    }

    public static GoodsDetailBinding bind(View rootView) {
        // id always holds the last looked-up view so the error names the missing one
        int id = ViewIds.titleLayout;
        // Lookups go from the four sections to the six images, the divider, the list container and
        // the three texts. This order decides which id is reported when several are absent.
        ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
        if (titleLayout != null) {
            id = ViewIds.infoLayout;
            ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(id);
            if (infoLayout != null) {
                id = ViewIds.priceLayout;
                ConstraintLayout priceLayout = (ConstraintLayout) rootView.findViewById(id);
                if (priceLayout != null) {
                    id = ViewIds.bottomLayout;
                    ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
                    if (bottomLayout != null) {
                        id = ViewIds.icon;
                        ImageView icon = (ImageView) rootView.findViewById(id);
                        if (icon != null) {
                            id = ViewIds.photo;
                            ImageView photo = (ImageView) rootView.findViewById(id);
                            if (photo != null) {
                                id = ViewIds.arrow;
                                ImageView arrow = (ImageView) rootView.findViewById(id);
                                if (arrow != null) {
                                    id = ViewIds.badge;
                                    ImageView badge = (ImageView) rootView.findViewById(id);
                                    if (badge != null) {
                                        id = ViewIds.thumb;
                                        ImageView thumb = (ImageView) rootView.findViewById(id);
                                        if (thumb != null) {
                                            id = ViewIds.avatar;
                                            ImageView avatar = (ImageView) rootView.findViewById(id);
                                            if (avatar != null) {
                                                id = ViewIds.divider;
                                                // Fetched without a cast, so only presence is
                                                // checked for this view.
                                                View divider = rootView.findViewById(id);
                                                if (divider != null) {
                                                    id = ViewIds.listContainer;
                                                    LinearLayout listContainer = (LinearLayout) rootView.findViewById(id);
                                                    if (listContainer != null) {
                                                        id = ViewIds.subTitleText;
                                                        TextView subTitleText = (TextView) rootView.findViewById(id);
                                                        if (subTitleText != null) {
                                                            id = ViewIds.titleText;
                                                            // Example: if subTitleText is found but titleText is
                                                            // not, id holds ViewIds.titleText when the nest
                                                            // unwinds, and contentText is never looked up.
                                                            TextView titleText = (TextView) rootView.findViewById(id);
                                                            if (titleText != null) {
                                                                id = ViewIds.contentText;
                                                                TextView contentText = (TextView) rootView.findViewById(id);
                                                                if (contentText != null) {
                                                                    // The root is cast only here, so a root of another
                                                                    // type passes all fifteen lookups and then throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    return new GoodsDetailBinding((ConstraintLayout) rootView, titleLayout, infoLayout, priceLayout, bottomLayout, icon, photo, arrow, badge, thumb, avatar, divider, listContainer, subTitleText, titleText, contentText);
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
        }
        // getResourceName turns the failing id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
