/*
 * Holds typed references to the children of the card-list layout, whose root is a FrameLayout.
 * inflate builds the view tree from ResourceIdTable.cardListLayout, adds it to a parent if asked,
 * and hands it to bind. bind looks up each required child by ID in a fixed order and calls the
 * constructor only when all thirteen lookups succeed. Callers may also call bind directly on a
 * tree they already hold. A missing child raises a NullPointerException naming its resource ID,
 * and a child of the wrong class raises a ClassCastException at its lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Every field is public and final and is set once in the constructor. The class has no behavior
 * beyond exposing these views and getRoot.
 */
public final class CardListBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout, and getRoot returns it.
     */
    public final FrameLayout rootView;
    public final Button actionButton;
    public final ConstraintLayout topCard;
    public final ConstraintLayout bottomCard;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final View divider;
    public final LinearLayout infoRow;
    public final TextView labelText;
    public final TextView bottomText;

    /**
     * Four ImageViews and four TextViews sit in runs, so a misordered argument still compiles.
     * labelText takes the TextView bind finds under labelTextId, and bottomText the one under
     * bottomTextId.
     */
    public CardListBinding(FrameLayout rootView, Button actionButton, ConstraintLayout topCard, ConstraintLayout bottomCard, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, View divider, LinearLayout infoRow, TextView textView, TextView labelText, TextView bottomText, TextView textView4) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.divider = divider;
        this.infoRow = infoRow;
        this.labelText = labelText;
        this.bottomText = bottomText;
    }

    /**
     * Each lookup is nested inside the previous null check, so the chain stops at the first
     * missing child, and later IDs are never searched. findViewById also matches view itself, so
     * the root counts as found if its own ID is one of these.
     */
    public static CardListBinding bind(View view) {
        // id is one variable reassigned before each lookup, not a fresh local per step, because
        // the throw after the nest reads it. For example, if iconThree is absent, control falls
        // out with id equal to iconThreeId.
        int id = ViewIds.actionButtonId;
        // If a view exists under this ID but is not a Button, this cast throws ClassCastException
        // at once and never reaches the final throw. The same holds for each cast below.
        Button actionButton = (Button) view.findViewById(id);
        if (actionButton != null) {
            id = ViewIds.topCardId;
            ConstraintLayout topCard = (ConstraintLayout) view.findViewById(id);
            if (topCard != null) {
                id = ViewIds.bottomCardId;
                ConstraintLayout bottomCard = (ConstraintLayout) view.findViewById(id);
                if (bottomCard != null) {
                    id = ViewIds.iconOneId;
                    ImageView iconOne = (ImageView) view.findViewById(id);
                    if (iconOne != null) {
                        id = ViewIds.iconTwoId;
                        ImageView iconTwo = (ImageView) view.findViewById(id);
                        if (iconTwo != null) {
                            id = ViewIds.iconThreeId;
                            ImageView iconThree = (ImageView) view.findViewById(id);
                            if (iconThree != null) {
                                id = ViewIds.iconFourId;
                                ImageView iconFour = (ImageView) view.findViewById(id);
                                if (iconFour != null) {
                                    id = ViewIds.dividerId;
                                    // The divider is typed as a plain View, so no cast is made and
                                    // any view class under dividerId is accepted.
                                    View dividerView = view.findViewById(id);
                                    if (dividerView != null) {
                                        id = ViewIds.infoRowId;
                                        LinearLayout infoRow = (LinearLayout) view.findViewById(id);
                                        if (infoRow != null) {
                                            id = ViewIds.infoTitleId;
                                            TextView textView = (TextView) view.findViewById(id);
                                            if (textView != null) {
                                                id = ViewIds.labelTextId;
                                                TextView labelText = (TextView) view.findViewById(id);
                                                if (labelText != null) {
                                                    id = ViewIds.bottomTextId;
                                                    TextView bottomText = (TextView) view.findViewById(id);
                                                    if (bottomText != null) {
                                                        id = ViewIds.infoValueId;
                                                        TextView textView4 = (TextView) view.findViewById(id);
                                                        if (textView4 != null) {
                                                            // The argument order must match the constructor's
                                                            // parameters. The root is cast to FrameLayout only
                                                            // after every child is found, so a root of another
                                                            // class throws ClassCastException here even when all
                                                            // the children exist.
                                                            return new CardListBinding((FrameLayout) view, actionButton, topCard, bottomCard, iconOne, iconTwo, iconThree, iconFour, dividerView, infoRow, textView, labelText, bottomText, textView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that lookup's ID, so the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not
     * attached. The caller must add it somewhere.
     */
    public static CardListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The view is added before bind, so if bind throws
     * it stays attached.
     */
    public static CardListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
        // With true it would return viewGroup instead. Attaching is done by hand just below.
        View inflatedView = layoutInflater.inflate(ResourceIdTable.cardListLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        // bind receives the inflated root whether or not it was attached, so getRoot on the result
        // is that root, never viewGroup.
        return bind(inflatedView);
    }

    /**
     * Returns the same FrameLayout that bind received, the top of the inflated layout.
     */
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
