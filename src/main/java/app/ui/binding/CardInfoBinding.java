/*
 * Keeps direct references to the views of a card layout whose root is a ConstraintLayout, so
 * callers can reach them without repeating lookups. The caller inflates the layout itself and
 * passes its root to bind. bind looks up nine required children in a fixed order. It builds the
 * binding once all nine are found, and otherwise throws a NullPointerException naming the first id
 * that came back null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;

import com.galravex.legendbox.view.CornerImageView;
import com.galravex.legendbox.view.round.RoundImageView;

public final class CardInfoBinding {
    public final ImageView badge;
    public final CornerImageView cornerImage;
    public final TextView countText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView priceText;
    public final RoundImageView roundImage;
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional, and four TextView parameters sit next to each other, so a call
     * that swaps nameText and priceText still compiles but wires the wrong views; bind passes them
     * in the declared order.
     */
    public CardInfoBinding(ConstraintLayout rootView, ImageView topIcon, CornerImageView cornerImage, ImageView bottomIcon, RoundImageView roundImage, ImageView badge, TextView nameText, TextView levelText, TextView priceText, TextView countText) {
        this.rootView = rootView;
        this.cornerImage = cornerImage;
        this.roundImage = roundImage;
        this.badge = badge;
        this.nameText = nameText;
        this.levelText = levelText;
        this.priceText = priceText;
        this.countText = countText;
    }

    /**
     * Returns the same object that was passed to bind, already cast to ConstraintLayout there.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CardInfoBinding bind(View rootView) {
        // id always holds the last looked-up view so the error names the missing one
        int id = ViewIds.topIcon;
        // Each cast assumes the view under that id has the named class; a view of another class
        // throws ClassCastException here instead of reaching the missing-view error below.
        ImageView topIcon = (ImageView) rootView.findViewById(id);
        if (topIcon != null) {
            id = ViewIds.cornerImage;
            CornerImageView cornerImage = (CornerImageView) rootView.findViewById(id);
            if (cornerImage != null) {
                id = ViewIds.bottomIcon;
                ImageView bottomIcon = (ImageView) rootView.findViewById(id);
                if (bottomIcon != null) {
                    id = ViewIds.roundImage;
                    RoundImageView roundImage = (RoundImageView) rootView.findViewById(id);
                    if (roundImage != null) {
                        id = ViewIds.cardBadge;
                        ImageView badge = (ImageView) rootView.findViewById(id);
                        if (badge != null) {
                            id = ViewIds.nameText;
                            TextView nameText = (TextView) rootView.findViewById(id);
                            if (nameText != null) {
                                id = ViewIds.levelText;
                                TextView levelText = (TextView) rootView.findViewById(id);
                                if (levelText != null) {
                                    id = ViewIds.priceText;
                                    TextView priceText = (TextView) rootView.findViewById(id);
                                    if (priceText != null) {
                                        id = ViewIds.countText;
                                        TextView countText = (TextView) rootView.findViewById(id);
                                        if (countText != null) {
                                            // The root is cast only here, after all nine lookups
                                            // succeed, so a root that is not a ConstraintLayout
                                            // fails with ClassCastException rather than the
                                            // missing-view message.
                                            return new CardInfoBinding((ConstraintLayout) rootView, topIcon, cornerImage, bottomIcon, roundImage, badge, nameText, levelText, priceText, countText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the five image views are
        // found but nameText is not, the nest unwinds with id equal to ViewIds.nameText, and the
        // message names that entry. getResourceName throws Resources.NotFoundException if id is
        // not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
