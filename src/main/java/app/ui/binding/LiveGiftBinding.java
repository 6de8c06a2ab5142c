/*
 * Binds the live gift panel layout, ResourceIdTable.liveGiftLayout, to an object with typed
 * references to its donate button, nested panel, gift view, images, divider, list and text views.
 * inflate builds the layout root and passes it to bind, which also accepts a root inflated
 * elsewhere. bind requires every listed id to exist under the root, including a guideline and an
 * extra image. It throws a NullPointerException naming the first id it cannot find. The root is
 * cast to ConstraintLayout only when the object is constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.live.gift.ShowGiveGiftView;
import com.galravex.legendbox.view.GiftDonateBtn;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LiveGiftBinding {
    public final ConstraintLayout rootLayout;

    public final GiftDonateBtn donateButton;

    /**
     * This is a second ConstraintLayout inside the root, a separate view from rootLayout that is
     * found by its own id.
     */
    public final ConstraintLayout panelLayout;

    public final ShowGiveGiftView giftView;

    public final ImageView closeIcon;

    public final ImageView bannerImage;

    public final View dividerView;

    /**
     * It needs a LayoutManager and an adapter from the caller before it displays any items.
     */
    public final RecyclerView giftList;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView countText;

    public final TextView timeText;

    /**
     * bind passes the views in its lookup order, and middleGuideline and extraImage must be
     * supplied as well.
     */
    public LiveGiftBinding(ConstraintLayout rootLayout, GiftDonateBtn donateButton,
                           ConstraintLayout panelLayout, ShowGiveGiftView giftView,
                           Guideline middleGuideline, ImageView closeIcon, ImageView bannerImage,
                           ImageView extraImage, View dividerView, RecyclerView giftList,
                           TextView nameText, TextView priceText, TextView countText,
                           TextView timeText) {
        this.rootLayout = rootLayout;
        this.donateButton = donateButton;
        this.panelLayout = panelLayout;
        this.giftView = giftView;
        this.closeIcon = closeIcon;
        this.bannerImage = bannerImage;
        this.dividerView = dividerView;
        this.giftList = giftList;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static LiveGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root. Passing
        // parent still gives that root LayoutParams from its XML attributes.
        View root = inflater.inflate(ResourceIdTable.liveGiftLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveGiftBinding bind(View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            // The donate button is checked first. With both it and the time text missing,
            // ViewIds.donateButton is the id named.
            id = ViewIds.donateButton;
            GiftDonateBtn donateButton = rootView.findViewById(id);
            if (donateButton == null) {
                break missingId;
            }

            id = ViewIds.panelLayout;
            ConstraintLayout panelLayout = rootView.findViewById(id);
            if (panelLayout == null) {
                break missingId;
            }

            id = ViewIds.giftView;
            ShowGiveGiftView giftView = rootView.findViewById(id);
            if (giftView == null) {
                break missingId;
            }

            // A ConstraintLayout Guideline is an ordinary View child, so a layout without
            // ViewIds.giftGuideline fails binding like any missing widget.
            id = ViewIds.giftGuideline;
            Guideline middleGuideline = rootView.findViewById(id);
            if (middleGuideline == null) {
                break missingId;
            }

            id = ViewIds.closeIcon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.bannerImage;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = ViewIds.giftExtraImage;
            ImageView extraImage = rootView.findViewById(id);
            if (extraImage == null) {
                break missingId;
            }

            // ViewIds.dividerView is also looked up by ItemCardBinding; the search never leaves
            // this root's subtree.
            id = ViewIds.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.giftList;
            RecyclerView giftList = rootView.findViewById(id);
            if (giftList == null) {
                break missingId;
            }

            id = ViewIds.giftNameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.giftPriceText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.giftCountText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.giftTimeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            return new LiveGiftBinding((ConstraintLayout) rootView, donateButton, panelLayout,
                    giftView, middleGuideline, closeIcon, bannerImage, extraImage, dividerView,
                    giftList, nameText, priceText, countText, timeText);
        }
        // The name is resolved only after a failure, so the resource lookup stays off the success
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the package:type/name string from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
