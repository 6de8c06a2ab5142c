/*
 * Gives typed access to the detail layout: a ConstraintLayout root with an inner ConstraintLayout,
 * two SimpleDraweeView images and seven TextViews. inflate builds ResourceIdTable.layoutDetail,
 * attaches it only on request, and passes the root to bind. bind resolves ten required children in
 * a fixed order and constructs the holder. Only the three-argument inflate exists here, so callers
 * always state the parent and the attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定：两张图片和多行文本 */
public final class DetailBinding3 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleDraweeView coverImage;
    /**
     * Resolved from ViewIds.pictureImage, while coverImage uses ViewIds.coverImage. Those IDs are
     * the only thing telling the two images apart.
     */
    @NonNull
    public final SimpleDraweeView bannerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Parameters follow bind's lookup order. Seven of them are TextViews, so a swapped argument
     * compiles but mislabels fields. Callers building this by hand must keep the order.
     */
    public DetailBinding3(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout gameDetailLayout,
            @NonNull SimpleDraweeView coverImage, @NonNull SimpleDraweeView bannerImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull TextView discountText, @NonNull TextView countText, @NonNull TextView dateText,
            @NonNull TextView descriptionText) {
        this.root = rootView;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.countText = countText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view. The addView
        // call below attaches it, and that requires a non-null parent.
        View root = inflater.inflate(ResourceIdTable.layoutDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding3 bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // On a failed lookup the break skips the return. id holds the ID just tried, so the throw
        // names the first missing view. Example: if everything through priceText is found but the
        // discount view is absent, the message names ViewIds.discountText and the later lookups
        // never run.
        missingId: {
            id = ViewIds.detailLayout;
            // The inner layout is checked first, so a layout lacking it fails before any image is
            // looked up.
            ConstraintLayout gameDetailLayout = rootView.findViewById(id);
            if (gameDetailLayout == null) {
                break missingId;
            }

            id = ViewIds.coverImage;
            SimpleDraweeView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = ViewIds.pictureImage;
            SimpleDraweeView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.priceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.discountText;
            TextView discountText = rootView.findViewById(id);
            if (discountText == null) {
                break missingId;
            }

            id = ViewIds.countText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.descriptionText;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is unchecked. bind given another root type throws
            // ClassCastException instead of the missing-view error.
            return new DetailBinding3((ConstraintLayout) rootView, gameDetailLayout, coverImage,
                    bannerImage, titleText, subtitleText, priceText, discountText, countText, dateText,
                    descriptionText);
        }
        // getResourceName gives the package:type/name form of the ID, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
