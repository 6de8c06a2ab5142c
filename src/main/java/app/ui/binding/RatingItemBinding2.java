/*
 * Binds the rating-item layout from ResourceIdTable.ratingItem. bind casts the root, then resolves
 * nine child views in a nested chain and throws with the resource name of the first absent one.
 * The constructor stores a subset under field names that do not match the ids they came from, so
 * the mapping below decides which view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RatingItemBinding2 {
    public final ConstraintLayout root;

    public final SimpleDraweeView coverImage;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView countView;

    public final TextView tagView;
    public final TextView infoView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;

    /**
     * Arguments are positional, and bind passes its locals in an order that differs from their id
     * names. The trace below shows where each view lands.
     */
    public RatingItemBinding2(ConstraintLayout root, ConstraintLayout contentView, ImageView tagView,
            SimpleDraweeView coverImage, ImageView certifyView, TextView titleView,
            TextView subtitleView, TextView countView, TextView status2View, TextView priceView,
            TextView infoView) {
        this.root = root;
        this.contentLayout = contentView;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Trace: bind's status2View, found under ViewIds.countView, arrives as the countView
        // argument, so the infoView field holds the view for ViewIds.countView.
        this.infoView = countView;
        // bind's countView, found under ViewIds.levelView, arrives as status2View, so the
        // countView field holds the view for ViewIds.levelView.
        this.countView = status2View;
        this.priceView = priceView;
        // The tagView field holds the TextView found under ViewIds.infoView.
        this.tagView = infoView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RatingItemBinding2 bind(View rootView) {
        // The cast precedes all lookups, so a root of the wrong type throws ClassCastException
        // before any missing-view check.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        int id;
        // id always holds the lookup currently being tried. The first null ends the chain, either
        // by leaving the block normally after the first lookup or through the break after a later
        // one.
        missingId: {
            id = ViewIds.tagImage;
            ImageView tagView = rootView.findViewById(id);
            if (tagView != null) {
                id = ViewIds.coverImage;
                SimpleDraweeView coverImage = rootView.findViewById(id);
                if (coverImage != null) {
                    id = ViewIds.certifyView;
                    ImageView certifyView = rootView.findViewById(id);
                    if (certifyView != null) {
                        id = ViewIds.titleView;
                        TextView titleView = rootView.findViewById(id);
                        if (titleView != null) {
                            id = ViewIds.subtitleView;
                            TextView subtitleView = rootView.findViewById(id);
                            if (subtitleView != null) {
                                id = ViewIds.countView;
                                TextView status2View = rootView.findViewById(id);
                                if (status2View != null) {
                                    id = ViewIds.levelView;
                                    TextView countView = rootView.findViewById(id);
                                    if (countView != null) {
                                        id = ViewIds.priceView;
                                        TextView priceView = rootView.findViewById(id);
                                        if (priceView != null) {
                                            id = ViewIds.infoView;
                                            TextView infoView = rootView.findViewById(id);
                                            if (infoView != null) {
                                                // cl fills both root and contentView, so
                                                // contentLayout is the root itself.
                                                return new RatingItemBinding2(cl, cl, tagView, coverImage,
                                                        certifyView, titleView, subtitleView, status2View,
                                                        countView, priceView, infoView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break missingId;
            }
        }
        // The message reports the missing view by resource name, for example the name behind
        // ViewIds.levelView if only that view is absent.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static RatingItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the parent, if any, just provides LayoutParams before the optional
        // manual attach.
        View root = inflater.inflate(ResourceIdTable.ratingItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
