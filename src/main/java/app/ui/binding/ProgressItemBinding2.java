/*
 * Binds a list item layout built from an ImageTextView icon, a photo, title and subtitle texts,
 * and a RoundProgressBar2. bind requires all five children and throws a NullPointerException
 * naming the first missing id. It passes them, with the cast root, to the constructor, which keeps
 * the icon, photo and both texts as fields. inflate inflates the item and reuses bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.RoundProgressBar2;

public final class ProgressItemBinding2 {
    public final ConstraintLayout root;

    @NonNull public final ImageTextView icon;

    @NonNull public final SimpleDraweeView photo;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    /**
     * Title and subtitle are both TextView, so their order here must match the call in bind or the
     * two fields would silently swap.
     */
    public ProgressItemBinding2(
            @NonNull ConstraintLayout root,
            @NonNull ImageTextView icon,
            @NonNull SimpleDraweeView photo,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull RoundProgressBar2 progress) {
        this.root = root;
        this.icon = icon;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ProgressItemBinding2 bind(@NonNull View view) {
        int iconId = ViewIds.iconText;
        int photoId = ViewIds.photo;
        int titleId = ViewIds.itemTitle;
        int subtitleId = ViewIds.itemSubtitle;
        // The progress bar is required like the other children; a layout without a view under this
        // id cannot be bound.
        int progressId = ViewIds.progress;
        ImageTextView icon = view.findViewById(iconId);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(iconId));
        }
        SimpleDraweeView photo = view.findViewById(photoId);
        if (photo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(photoId));
        }
        TextView titleText = view.findViewById(titleId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleId));
        }
        TextView subtitleText = view.findViewById(subtitleId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(subtitleId));
        }
        // Assigning to RoundProgressBar2 casts the found view, so a view of another class under
        // this id fails with ClassCastException before the null check runs.
        RoundProgressBar2 progress = view.findViewById(progressId);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(progressId));
        }
        return new ProgressItemBinding2((ConstraintLayout) view, icon, photo, titleText,
                subtitleText, progress);
    }

    /**
     * Inflates without attaching so the return value is the item root, then attaches it with
     * addView only when asked. A true flag needs a non-null parent.
     */
    @NonNull
    public static ProgressItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.progressItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
