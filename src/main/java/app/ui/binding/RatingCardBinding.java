/*
 * Binds the rating-card layout from ResourceIdTable.ratingCard into an immutable holder. bind
 * casts the root first, then looks up ten child views in a fixed chain and throws with the
 * resource name of the first one it cannot find. The constructor maps some arguments onto fields
 * whose names differ from the ids they were found under, so a caller reading a field must go by
 * the mapping in the constructor, not by the field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.CustomRatingBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RatingCardBinding {
    public final ConstraintLayout root;

    public final SimpleDraweeView coverImage;

    public final TextView infoView;

    public final CustomRatingBar ratingBar;

    public final TextView priceView;

    public final TextView countView;

    public final TextView tagView;
    public final TextView subtitleView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    /**
     * The constructor receives root and contentView as the same object from bind, so root and
     * contentLayout always point to one layout.
     */
    public RatingCardBinding(ConstraintLayout root, ConstraintLayout contentView, ImageView tagView,
            SimpleDraweeView coverImage, ImageView certifyView, CustomRatingBar ratingBar,
            TextView titleView, TextView subtitleView, TextView countView, TextView levelView,
            TextView priceView, TextView infoView) {
        this.root = root;
        this.contentLayout = contentView;
        this.coverImage = coverImage;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        // The infoView field receives the levelView argument, which bind fills with the view found
        // under ViewIds.levelView.
        this.infoView = levelView;
        this.priceView = priceView;
        // The tagView field receives the infoView argument, which is the TextView found under
        // ViewIds.infoView, not the ImageView found under ViewIds.tagImage.
        this.tagView = infoView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RatingCardBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        ConstraintLayout cl = (ConstraintLayout) rootView;
        int id;
        // There are ten nested lookups: tag image, cover, certify, rating bar, title, subtitle,
        // count, level, price and info. The first null leaves the block with id still set to that
        // view's id. A failing first lookup exits normally; any later one uses the break.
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
                        id = ViewIds.ratingBar;
                        CustomRatingBar ratingBar = rootView.findViewById(id);
                        if (ratingBar != null) {
                            id = ViewIds.titleView;
                            TextView titleView = rootView.findViewById(id);
                            if (titleView != null) {
                                id = ViewIds.subtitleView;
                                TextView subtitleView = rootView.findViewById(id);
                                if (subtitleView != null) {
                                    id = ViewIds.countView;
                                    TextView countView = rootView.findViewById(id);
                                    if (countView != null) {
                                        id = ViewIds.levelView;
                                        TextView levelView = rootView.findViewById(id);
                                        if (levelView != null) {
                                            id = ViewIds.priceView;
                                            TextView priceView = rootView.findViewById(id);
                                            if (priceView != null) {
                                                id = ViewIds.infoView;
                                                TextView infoView = rootView.findViewById(id);
                                                if (infoView != null) {
                                                    // cl is passed twice, once as root and once as
                                                    // contentView.
                                                    return new RatingCardBinding(cl, cl, tagView, coverImage,
                                                            certifyView, ratingBar, titleView,
                                                            subtitleView, countView, levelView, priceView,
                                                            infoView);
                                                }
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
        // The exception message carries the resource name of the id that was being looked up when
        // the chain stopped.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static RatingCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so bind always receives the layout's own root;
        // the parent, if any, only supplies LayoutParams.
        View root = inflater.inflate(ResourceIdTable.ratingCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
