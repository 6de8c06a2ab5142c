/*
 * Inflates or wraps the item detail layout and gathers sixteen views into final fields: a button,
 * the root layout, several images, a round progress bar and eight text views. bind looks up
 * fifteen children by id in a fixed order, throwing a NullPointerException with the resource name
 * of the first absent one, then passes them with the root to a seventeen-argument constructor. The
 * constructor keeps the cast root as both root and contentLayout and stores the RoundProgressBar2
 * in the progressBar field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * View binding for the {@code ResourceIdTable.itemDetail} layout.
 */
public final class ItemDetailBinding {
    public final ConstraintLayout root;
    public final Button button;
    /**
     * The same object as root, because bind passes the cast root view for both.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final SimpleDraweeView avatar;
    public final ImageView image;
    public final ImageView badge;
    /**
     * Filled from the constructor's contentLayoutView parameter, which bind takes from
     * ViewIds.detailProgressBar; the ImageView parameter named progressBar does not end up here.
     */
    public final RoundProgressBar2 progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Taken from ViewIds.infoText, the same id TextCardBinding reads into its subtitleText field.
     */
    public final TextView priceText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView descriptionText;
    public final TextView actionText;

    // The second-to-last ImageView is looked up and checked, but not kept in a field.
    public ItemDetailBinding(
            ConstraintLayout root,
            Button button,
            ConstraintLayout contentLayout,
            ImageView icon,
            SimpleDraweeView avatar,
            ImageView image,
            ImageView badge,
            ImageView progressBar,
            RoundProgressBar2 contentLayoutView,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView countText,
            TextView timeText,
            TextView statusText,
            TextView descriptionText,
            TextView actionText) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.avatar = avatar;
        this.image = image;
        this.badge = badge;
        this.progressBar = contentLayoutView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemDetailBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root get layout params from parent;
        // attachToParent true needs a non-null parent, or addView throws.
        View view = inflater.inflate(ResourceIdTable.itemDetail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the constructor's argument order, with the root cast rather than looked up;
     * the first absent id throws, so later ids are not tried.
     */
    public static ItemDetailBinding bind(View rootView) {
        int id;

        id = ViewIds.detailButton;
        Button button = rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast comes after the button lookup, so an absent button is reported even when the
        // root has the wrong type; otherwise a root that is not a ConstraintLayout throws
        // ClassCastException here.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        id = ViewIds.detailIcon;
        ImageView icon = rootView.findViewById(id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Uses the shared ViewIds.avatar id, which TextCardBinding also reads.
        id = ViewIds.avatar;
        SimpleDraweeView avatar = rootView.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailImage;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailBadge;
        ImageView badge = rootView.findViewById(id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailExtraImage;
        // Despite the local's name this is a plain ImageView from ViewIds.detailExtraImage; the
        // round progress bar comes from the next lookup.
        ImageView progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailProgressBar;
        // This RoundProgressBar2 is what the binding exposes as progressBar.
        RoundProgressBar2 contentLayoutView = rootView.findViewById(id);
        if (contentLayoutView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailSubtitleText;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.infoText;
        TextView priceText = rootView.findViewById(id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailCountText;
        TextView countText = rootView.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailTimeText;
        TextView timeText = rootView.findViewById(id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailStatusText;
        TextView statusText = rootView.findViewById(id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailDescriptionText;
        TextView descriptionText = rootView.findViewById(id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.detailActionText;
        TextView actionText = rootView.findViewById(id);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // contentLayout fills both the root and contentLayout slots; arguments must follow the
        // constructor exactly, since swapping any of the eight TextView arguments, or the
        // ImageView ones, would still compile.
        return new ItemDetailBinding(
                contentLayout,
                button,
                contentLayout,
                icon,
                avatar,
                image,
                badge,
                progressBar,
                contentLayoutView,
                titleText,
                subtitleText,
                priceText,
                countText,
                timeText,
                statusText,
                descriptionText,
                actionText
        );
    }
}
