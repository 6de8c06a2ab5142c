/*
 * Binds a rated item row made of two images, a rating bar and four text views. inflate builds
 * ResourceIdTable.ratingItemLayout, attaches it when asked, and calls bind. bind requires each
 * view in turn and throws NullPointerException with the resource name of the first ID it cannot
 * find. The root is cast to ConstraintLayout only after all lookups succeed.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.CustomRatingBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RatingItemBinding {

    public final ConstraintLayout root;

    public final SimpleDraweeView photo;

    public final CustomRatingBar ratingBar;

    public final TextView nameText;

    /**
     * Filled from ViewIds.valueText, so a missing price view is reported under that ID's name.
     */
    public final TextView priceText;

    /**
     * Filled from ViewIds.timeText.
     */
    public final TextView timeText;

    /**
     * Filled from ViewIds.amountText, so its absence is reported as that ID.
     */
    public final TextView countText;

    /**
     * Copies the arguments into fields without checks; bind is the path that guarantees each is
     * non-null.
     */
    public RatingItemBinding(ConstraintLayout root_, SimpleDraweeView photo_,
            SimpleDraweeView secondaryPhoto_, CustomRatingBar ratingBar_, TextView nameText_,
            TextView priceText_, TextView timeText_, TextView countText_) {
        root = root_;
        photo = photo_;
        ratingBar = ratingBar_;
        nameText = nameText_;
        priceText = priceText_;
        timeText = timeText_;
        countText = countText_;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks, in order, the photo, secondary photo, rating bar, name, value, time and amount
     * views. With the rating bar and time view both missing, only ViewIds.ratingBar is reported,
     * because it comes first.
     */
    public static RatingItemBinding bind(View view) {
        int id;

        id = ViewIds.photo;
        SimpleDraweeView photo = view.findViewById(id);
        if (photo != null) {
            id = ViewIds.secondaryPhoto;
            // The secondary photo is required as well; its absence is reported under
            // ViewIds.secondaryPhoto.
            SimpleDraweeView secondaryPhoto = view.findViewById(id);
            if (secondaryPhoto != null) {
                id = ViewIds.ratingBar;
                CustomRatingBar ratingBar = view.findViewById(id);
                if (ratingBar != null) {
                    id = ViewIds.nameText;
                    TextView nameText = view.findViewById(id);
                    if (nameText != null) {
                        id = ViewIds.valueText;
                        TextView priceText = view.findViewById(id);
                        if (priceText != null) {
                            id = ViewIds.timeText;
                            TextView timeText = view.findViewById(id);
                            if (timeText != null) {
                                id = ViewIds.amountText;
                                TextView countText = view.findViewById(id);
                                if (countText != null) {
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    return new RatingItemBinding(rootView, photo, secondaryPhoto, ratingBar, nameText, priceText, timeText, countText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each lookup assigns id before searching, so here it names the view that was not found.
        Resources resources = view.getResources();
        String errorId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + errorId);
    }

    /**
     * The view is added to parent only when attach is true, which then needs a non-null parent;
     * bind runs afterwards.
     */
    public static RatingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layoutId = ResourceIdTable.ratingItemLayout;
        View view = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

}
