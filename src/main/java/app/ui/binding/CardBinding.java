/*
 * Gives typed access to a card layout with a corner image, a plain image, a title and a subtitle
 * under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the four
 * children and constructs the binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.view.CornerImageView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CardBinding {
    public final ConstraintLayout root;

    public final CornerImageView cornerImage;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    public CardBinding(ConstraintLayout root, CornerImageView cornerImage, ImageView imageView, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.cornerImage = cornerImage;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Convenience form with no parent: the inflated root gets no layout params from a parent and
     * is never attached.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks children in the order corner image, image, title, subtitle, and the first null stops
     * the chain. For example, a missing title leaves id at cardTitleId, whose resource name goes
     * into the exception.
     */
    public static CardBinding bind(View view) {
        int id;

        id = ViewIds.cardCornerImageId;
        CornerImageView cornerImage = view.findViewById(id);
        if (cornerImage != null) {
            id = ViewIds.cardImageId;
            ImageView image = view.findViewById(id);
            if (image != null) {
                id = ViewIds.cardTitleId;
                TextView title = view.findViewById(id);
                if (title != null) {
                    id = ViewIds.cardSubtitleId;
                    TextView subtitle = view.findViewById(id);
                    if (subtitle != null) {
                        return new CardBinding((ConstraintLayout) view, cornerImage, image, title, subtitle);
                    }
                }
            }
        }

        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Passing false to the inflater and calling addView separately keeps the returned view as the
     * inflated root, which bind then casts to ConstraintLayout.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.cardLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
