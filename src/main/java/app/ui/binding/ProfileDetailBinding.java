/*
 * Binds a profile detail layout under a ConstraintLayout root: an action button, a header
 * container, a SimpleDraweeView avatar, a TitleBar and fifteen text views. inflate builds the tree
 * from ResourceIdTable.profileDetailLayout and attaches it to a parent only on request. bind then
 * looks up the nineteen children in a fixed order and passes all of them to the constructor, or
 * throws naming the first id it could not find. The fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileDetailBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final SimpleDraweeView avatar;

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

    @NonNull
    public final TextView detailText7;

    @NonNull
    public final TextView detailText8;

    @NonNull
    public final TextView detailText9;

    @NonNull
    public final TextView detailText10;

    /**
     * Parameters follow bind's lookup order. Fifteen of them share the type TextView, so a
     * reordering compiles silently; any change must be matched in the call at the end of bind.
     */
    public ProfileDetailBinding(@NonNull ConstraintLayout root,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout headerContainer,
            @NonNull SimpleDraweeView avatar,
            @NonNull TitleBar titleBar,
            @NonNull TextView detailText1,
            @NonNull TextView detailText2,
            @NonNull TextView detailText3,
            @NonNull TextView detailText4,
            @NonNull TextView detailText5,
            @NonNull TextView detailText6,
            @NonNull TextView detailText7,
            @NonNull TextView detailText8,
            @NonNull TextView detailText9,
            @NonNull TextView detailText10,
            @NonNull TextView detailText11,
            @NonNull TextView detailText12,
            @NonNull TextView detailText13,
            @NonNull TextView detailText14,
            @NonNull TextView detailText15) {
        this.root = root;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.detailText1 = detailText1;
        this.detailText2 = detailText3;
        this.detailText3 = detailText4;
        this.detailText4 = detailText5;
        this.detailText5 = detailText7;
        this.detailText6 = detailText9;
        this.detailText7 = detailText10;
        this.detailText8 = detailText11;
        this.detailText9 = detailText13;
        this.detailText10 = detailText14;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root comes back detached and without parent-specific layout
     * params.
     */
    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build the root's layout params; the separate addView below
        // does the attaching.
        View root = inflater.inflate(ResourceIdTable.profileDetailLayout, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it is exactly the id that returned null.
        int id;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.actionButton;
            Button actionButton = (Button) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.headerContainer;
            ConstraintLayout headerContainer = (ConstraintLayout) rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }
            id = ViewIds.avatar;
            // A view under this id that is not a SimpleDraweeView fails the cast with a
            // ClassCastException, not the missing-view exception.
            SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // ViewIds.primaryText, primaryLabel, secondaryText and secondaryLabel are also used by
            // ItemInfoBinding. Each lookup is scoped to its own rootView, so a shared id resolves
            // separately within each tree.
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
            id = ViewIds.infoText;
            TextView detailText3 = (TextView) rootView.findViewById(id);
            if (detailText3 == null) {
                break missingId;
            }
            id = ViewIds.infoLabel;
            TextView detailText4 = (TextView) rootView.findViewById(id);
            if (detailText4 == null) {
                break missingId;
            }
            // Lookups run in this sequence, so with both statusText and summaryLabel missing, the
            // message names statusText.
            id = ViewIds.statusText;
            TextView detailText5 = (TextView) rootView.findViewById(id);
            if (detailText5 == null) {
                break missingId;
            }
            id = ViewIds.noteText;
            TextView detailText6 = (TextView) rootView.findViewById(id);
            if (detailText6 == null) {
                break missingId;
            }
            id = ViewIds.detailText;
            TextView detailText7 = (TextView) rootView.findViewById(id);
            if (detailText7 == null) {
                break missingId;
            }
            id = ViewIds.detailLabel;
            TextView detailText8 = (TextView) rootView.findViewById(id);
            if (detailText8 == null) {
                break missingId;
            }
            id = ViewIds.extraText;
            TextView detailText9 = (TextView) rootView.findViewById(id);
            if (detailText9 == null) {
                break missingId;
            }
            id = ViewIds.extraLabel;
            TextView detailText10 = (TextView) rootView.findViewById(id);
            if (detailText10 == null) {
                break missingId;
            }
            id = ViewIds.secondaryText;
            TextView detailText11 = (TextView) rootView.findViewById(id);
            if (detailText11 == null) {
                break missingId;
            }
            id = ViewIds.secondaryLabel;
            TextView detailText12 = (TextView) rootView.findViewById(id);
            if (detailText12 == null) {
                break missingId;
            }
            id = ViewIds.captionText;
            TextView detailText13 = (TextView) rootView.findViewById(id);
            if (detailText13 == null) {
                break missingId;
            }
            id = ViewIds.summaryText;
            TextView detailText14 = (TextView) rootView.findViewById(id);
            if (detailText14 == null) {
                break missingId;
            }
            id = ViewIds.summaryLabel;
            TextView detailText15 = (TextView) rootView.findViewById(id);
            if (detailText15 == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The root cast then requires a
            // ConstraintLayout top view, or a ClassCastException is thrown.
            return new ProfileDetailBinding((ConstraintLayout) rootView, actionButton, headerContainer, avatar, titleBar,
                    detailText1, detailText2, detailText3, detailText4, detailText5, detailText6, detailText7,
                    detailText8, detailText9, detailText10, detailText11, detailText12, detailText13, detailText14,
                    detailText15);
        }
        // Only a break reaches this throw, and id still holds the failing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
