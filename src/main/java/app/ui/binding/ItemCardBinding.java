/*
 * Binds ResourceIdTable.itemCardLayout to an object with final references to its action button,
 * badge image, divider and label text views. inflate produces the layout root and passes it to
 * bind, which can also be called on a root inflated elsewhere. bind looks up every id in a fixed
 * order under the root, including the numbered text boxes. It aborts with a NullPointerException
 * that names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ItemCardBinding {
    public final ConstraintLayout rootView;

    public final Button actionButton;

    public final ImageView badgeImage;

    /**
     * Found through ViewIds.dividerView, the same id LiveGiftBinding uses; lookups are per root,
     * so the two layouts do not interfere.
     */
    public final View dividerView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    /**
     * The parameter order follows the lookup order in bind, with labels alternating with the
     * numbered text boxes. Swapping two TextView arguments still compiles but binds the wrong
     * views.
     */
    public ItemCardBinding(ConstraintLayout rootView, Button actionButton, ImageView badgeImage,
                           View dividerView, TextView labelOne, TextView secondTextBox,
                           TextView labelTwo, TextView fourthTextBox, TextView labelThree,
                           TextView sixthTextBox, TextView labelFour, TextView labelFive,
                           TextView eighthTextBox, TextView labelSix) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached with addView after inflation instead of through LayoutInflater, so bind
     * always receives the inflated root. parent must be non-null when attachToParent is true.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.itemCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. That cast happens only in the final constructor call,
     * after all lookups pass.
     */
    public static ItemCardBinding bind(View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = ViewIds.actionButton;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            // The badge image is found under ViewIds.coverImage, an id that the banner and pager
            // bindings also look up.
            id = ViewIds.coverImage;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIds.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.labelOne;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            // Text boxes and labels are checked alternately; with labelTwo and labelSix both
            // missing, the message names ViewIds.labelTwo.
            id = ViewIds.secondTextBox;
            TextView secondTextBox = rootView.findViewById(id);
            if (secondTextBox == null) {
                break missingId;
            }

            id = ViewIds.labelTwo;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIds.fourthTextBox;
            TextView fourthTextBox = rootView.findViewById(id);
            if (fourthTextBox == null) {
                break missingId;
            }

            id = ViewIds.labelThree;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            id = ViewIds.sixthTextBox;
            TextView sixthTextBox = rootView.findViewById(id);
            if (sixthTextBox == null) {
                break missingId;
            }

            id = ViewIds.labelFour;
            TextView labelFour = rootView.findViewById(id);
            if (labelFour == null) {
                break missingId;
            }

            id = ViewIds.labelFive;
            TextView labelFive = rootView.findViewById(id);
            if (labelFive == null) {
                break missingId;
            }

            // The eighth text box uses the shared ViewIds.secondaryText id rather than an id of
            // its own.
            id = ViewIds.secondaryText;
            TextView eighthTextBox = rootView.findViewById(id);
            if (eighthTextBox == null) {
                break missingId;
            }

            id = ViewIds.labelSix;
            TextView labelSix = rootView.findViewById(id);
            if (labelSix == null) {
                break missingId;
            }

            return new ItemCardBinding((ConstraintLayout) rootView, actionButton, badgeImage,
                    dividerView, labelOne, secondTextBox, labelTwo, fourthTextBox, labelThree,
                    sixthTextBox, labelFour, labelFive, eighthTextBox, labelSix);
        }
        // Because id was set just before each lookup, this resolves exactly the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
