/*
 * Binds a list-item layout showing a photo, several icons, and price, count and time text,
 * exposing those views as final fields. inflate builds the tree and passes it to bind. bind casts
 * the root first, then resolves fifteen child ids in a fixed order. It stops at the first absent
 * one and throws an exception that names it. Every one of the fifteen lookups is required, so
 * bind's lookup list decides which ids the layout must contain.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Each field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class DetailBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final ImageView endIcon;

    /**
     * When the binding is built through bind, containerLayout and rootView hold the same object,
     * so changes made through either affect the whole item.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView countLabelText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView curCountText;

    @NonNull
    public final TextView leftLabelText;

    @NonNull
    public final SimpleDraweeView photoImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeLabelText;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor does no checking of its own. The non-null guarantee on every field comes
     * from bind, which reaches the constructor only after all fifteen lookups succeed. Direct
     * callers must pass non-null views themselves.
     */
    public DetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull ImageView bottomIcon,
            @NonNull SimpleDraweeView photoImage, @NonNull ImageView coinIcon,
            @NonNull ImageView endIcon, @NonNull ImageView sideIcon,
            @NonNull LinearLayout priceLayout, @NonNull TextView countLabelText,
            @NonNull TextView countText, @NonNull TextView curCountText,
            @NonNull TextView leftLabelText, @NonNull TextView priceText,
            @NonNull TextView subtitleText, @NonNull TextView timeLabelText,
            @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomIcon = bottomIcon;
        this.coinIcon = coinIcon;
        this.endIcon = endIcon;
        this.containerLayout = containerLayout;
        this.countLabelText = countLabelText;
        this.countText = countText;
        this.curCountText = curCountText;
        this.leftLabelText = leftLabelText;
        this.photoImage = photoImage;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.timeLabelText = timeLabelText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. Adding to parent happens
        // separately, so the same bind path runs whether or not the view ends up attached, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(ResourceIdTable.function_game_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // The root view is also used as the container layout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // The cast above runs before any lookup, so a root of another type fails with
        // ClassCastException even when every child id is present.
        int id;
        // The lookups run in this order and the first null ends the block. For example, if
        // side_icon is missing, id holds ViewIds.side_icon at the break and price_layout through
        // title_text are never searched.
        missingId: {
            id = ViewIds.bottom_icon;
            ImageView bottomIcon = rootView.findViewById(id);
            if (bottomIcon == null) {
                break missingId;
            }

            id = ViewIds.photo_image;
            SimpleDraweeView photoImage = rootView.findViewById(id);
            if (photoImage == null) {
                break missingId;
            }

            id = ViewIds.coin_icon;
            ImageView coinIcon = rootView.findViewById(id);
            if (coinIcon == null) {
                break missingId;
            }

            id = ViewIds.end_icon;
            ImageView endIcon = rootView.findViewById(id);
            if (endIcon == null) {
                break missingId;
            }

            id = ViewIds.side_icon;
            ImageView sideIcon = rootView.findViewById(id);
            if (sideIcon == null) {
                break missingId;
            }

            id = ViewIds.price_layout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = ViewIds.count_label_text;
            TextView countLabelText = rootView.findViewById(id);
            if (countLabelText == null) {
                break missingId;
            }

            id = ViewIds.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.cur_count_text;
            TextView curCountText = rootView.findViewById(id);
            if (curCountText == null) {
                break missingId;
            }

            id = ViewIds.left_label_text;
            TextView leftLabelText = rootView.findViewById(id);
            if (leftLabelText == null) {
                break missingId;
            }

            id = ViewIds.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = ViewIds.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.time_label_text;
            TextView timeLabelText = rootView.findViewById(id);
            if (timeLabelText == null) {
                break missingId;
            }

            id = ViewIds.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // After the two root references, the arguments follow the lookup order exactly. Each
            // must land in the constructor slot of the same meaning; swapping two TextViews would
            // still compile but bind the wrong labels.
            return new DetailBinding(root, root, bottomIcon, photoImage, coinIcon, endIcon,
                    sideIcon, priceLayout, countLabelText, countText, curCountText, leftLabelText,
                    priceText, subtitleText, timeLabelText, timeText, titleText);
        }
        // getResourceName turns the integer id into its package-qualified resource name, so the
        // message identifies the view as it is named in resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
