/*
 * Binds an expandable item view tree that the caller has already inflated, looking up eleven child
 * views and storing ten of them in final fields. bind checks each id in a fixed order and throws a
 * NullPointerException with the resource name of the first absent one, so a binding returned by
 * bind has no null view field. The constructor takes thirteen views: the view passed to bind
 * arrives twice, as container and contentLayout, and neither that view nor extraText is kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.ExpandButton;
import com.galravex.legendbox.view.ExpandTextView;

import app.ids.ViewIds;

/**
 * View binding for an expandable item layout; the root view is not kept in a field.
 */
public final class ExpandableItemBinding {
    public final ExpandButton expandButton;
    /**
     * Holds the child found under ViewIds.expandableContentLayout, not the view that was passed to
     * bind.
     */
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final SimpleDraweeView avatar;
    public final TextView priceText;
    public final TextView countText;
    public final TextView timeText;
    public final ExpandTextView expandText;
    public final TextView statusText;

    /**
     * container and contentLayout both receive the view passed to bind, and extraText is only
     * checked for presence; none of these three is stored.
     */
    public ExpandableItemBinding(
            ConstraintLayout container,
            ExpandButton expandButton,
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            TextView titleText,
            TextView subtitleText,
            SimpleDraweeView avatar,
            TextView extraText,
            TextView priceText,
            TextView countText,
            TextView timeText,
            ExpandTextView expandText,
            TextView statusText) {
        this.expandButton = expandButton;
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.expandText = expandText;
        this.statusText = statusText;
    }

    /**
     * Each findViewById searches rootView and its descendants depth-first, so a matching id
     * anywhere below it satisfies the check, and when several views share an id the first one
     * reached is used.
     */
    public static ExpandableItemBinding bind(View rootView) {
        int id;
        id = ViewIds.expandButton;
        ExpandButton expandButton = rootView.findViewById(id);
        if (expandButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandableContentLayout;
        // The local is named root but comes from a child lookup; the view passed in is cast
        // separately below.
        ConstraintLayout root = rootView.findViewById(id);
        if (root == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This cast runs only after the first two lookups succeed, so an absent expand button is
        // reported before a wrong root type would raise ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = ViewIds.expandableTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandableSubtitleText;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandableAvatar;
        SimpleDraweeView avatar = rootView.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandableExtraText;
        // extraText is required even though the binding discards it, so a layout lacking this id
        // cannot be bound.
        TextView extraText = rootView.findViewById(id);
        if (extraText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandablePriceText;
        TextView priceText = rootView.findViewById(id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandableCountText;
        TextView countText = rootView.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandableTimeText;
        TextView timeText = rootView.findViewById(id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandTextView;
        ExpandTextView expandText = rootView.findViewById(id);
        if (expandText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.expandableStatusText;
        TextView statusText = rootView.findViewById(id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // contentLayout fills both the container and contentLayout positions; the arguments must
        // follow the constructor's parameter order exactly, since many neighbours share the type
        // TextView and a swap would still compile.
        return new ExpandableItemBinding(
                contentLayout,
                expandButton,
                root,
                contentLayout,
                titleText,
                subtitleText,
                avatar,
                extraText,
                priceText,
                countText,
                timeText,
                expandText,
                statusText
        );
    }
}
