/*
 * Inflates or wraps a text card layout over a ConstraintLayout root and resolves a drawee avatar
 * plus six text views into final fields. bind looks the seven children up in order, throwing a
 * NullPointerException with the resource name of the first absent id, and casts the root only when
 * constructing the binding. Three of its ids, ViewIds.avatar, infoText and summaryText, are also
 * read by other bindings in this package.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * View binding for the {@code ResourceIdTable.textCard} layout.
 */
public final class TextCardBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final SimpleDraweeView avatar;
    /**
     * Filled from ViewIds.infoText, which ItemDetailBinding reads into priceText.
     */
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView priceText;
    public final TextView timeText;
    /**
     * Filled from ViewIds.summaryText, which ProfileCardBinding2 reads into countText.
     */
    public final TextView statusText;

    public TextCardBinding(
            ConstraintLayout root,
            TextView titleText,
            SimpleDraweeView avatar,
            TextView subtitleText,
            TextView countText,
            TextView priceText,
            TextView timeText,
            TextView statusText) {
        this.root = root;
        this.titleText = titleText;
        this.avatar = avatar;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TextCardBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true with a null parent throws from
        // addView.
        View view = inflater.inflate(ResourceIdTable.textCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups follow the constructor's argument order after the root; the first absent id stops
     * bind, so later ids are not checked.
     */
    public static TextCardBinding bind(View rootView) {
        int id;
        id = ViewIds.textCardTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The shared avatar id, also used by ItemDetailBinding.
        id = ViewIds.avatar;
        SimpleDraweeView avatar = rootView.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.infoText;
        TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.textCardCountText;
        TextView countText = rootView.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.textCardPriceText;
        TextView priceText = rootView.findViewById(id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.textCardTimeText;
        TextView timeText = rootView.findViewById(id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.summaryText;
        TextView statusText = rootView.findViewById(id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout fails with ClassCastException here, after all
        // seven lookups succeed; the six TextView arguments must stay in constructor order, since
        // a swap would still compile.
        return new TextCardBinding(
                (ConstraintLayout) rootView,
                titleText,
                avatar,
                subtitleText,
                countText,
                priceText,
                timeText,
                statusText
        );
    }
}
