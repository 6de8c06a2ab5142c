/*
 * Binds an info item layout under a ConstraintLayout root: a button, an image and a block of text
 * views. inflate builds the tree from ResourceIdTable.itemInfoLayout and attaches it to a parent
 * only on request. bind then requires ten children, a button, an icon and eight texts, checked in
 * a fixed order, and throws naming the first missing id. Fields are final and set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ItemInfoBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView detailText1;

    @NonNull
    public final TextView detailText2;

    @NonNull
    public final TextView detailText3;

    @NonNull
    public final TextView detailText4;

    @NonNull
    public final TextView detailText5;

    @NonNull
    public final TextView detailText6;

    /**
     * Arguments arrive in bind's lookup order. Eight of them are TextViews, so the compiler cannot
     * catch a reordering; any change here has to be mirrored in the call at the end of bind.
     */
    public ItemInfoBinding(@NonNull ConstraintLayout root,
            @NonNull Button button,
            @NonNull ImageView icon,
            @NonNull TextView detailText1,
            @NonNull TextView detailText2,
            @NonNull TextView detailText3,
            @NonNull TextView detailText4,
            @NonNull TextView detailText5,
            @NonNull TextView detailText6,
            @NonNull TextView detailText7,
            @NonNull TextView detailText8) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText6;
        this.detailText5 = detailText7;
        this.detailText6 = detailText8;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Returns a detached root. No parent is known, so the root's layout_ attributes are ignored.
     */
    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params that match
        // the parent type.
        View root = inflater.inflate(ResourceIdTable.itemInfoLayout, parent, false);
        // With a true flag, parent must be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoBinding bind(@NonNull View rootView) {
        // Holds the id of each lookup in turn; after a break it names the view that was absent.
        int id;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.infoButton;
            Button button = (Button) rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = ViewIds.iconImage;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            // Lookups run in this order, so when several views are missing the message names the
            // earliest. For example, with both primaryText and footnoteText absent it reports
            // primaryText.
            id = ViewIds.primaryText;
            TextView detailText1 = (TextView) rootView.findViewById(id);
            if (detailText1 == null) {
                break missingId;
            }
            id = ViewIds.primaryLabel;
            TextView detailText2 = (TextView) rootView.findViewById(id);
            if (detailText2 == null) {
                break missingId;
            }
            id = ViewIds.valueText;
            TextView detailText3 = (TextView) rootView.findViewById(id);
            if (detailText3 == null) {
                break missingId;
            }
            id = ViewIds.valueLabel;
            TextView detailText4 = (TextView) rootView.findViewById(id);
            if (detailText4 == null) {
                break missingId;
            }
            id = ViewIds.descriptionText;
            TextView detailText5 = (TextView) rootView.findViewById(id);
            if (detailText5 == null) {
                break missingId;
            }
            id = ViewIds.secondaryText;
            TextView detailText6 = (TextView) rootView.findViewById(id);
            if (detailText6 == null) {
                break missingId;
            }
            id = ViewIds.secondaryLabel;
            TextView detailText7 = (TextView) rootView.findViewById(id);
            if (detailText7 == null) {
                break missingId;
            }
            id = ViewIds.footnoteText;
            TextView detailText8 = (TextView) rootView.findViewById(id);
            if (detailText8 == null) {
                break missingId;
            }

            // All ten children must exist before this runs. The root cast then requires the top
            // view to be a ConstraintLayout.
            return new ItemInfoBinding((ConstraintLayout) rootView, button, icon, detailText1, detailText2, detailText3,
                    detailText4, detailText5, detailText6, detailText7, detailText8);
        }
        // getResourceName converts the failing id to its entry name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
