/*
 * Binds the profile item layout to typed fields for a drawee logo and six text views, all of which
 * are kept. inflate builds the tree and passes it to bind. bind looks up the seven children in
 * order and throws a NullPointerException naming the first missing ID. Then it casts the root to
 * ConstraintLayout and builds the binding. Field names and IDs differ for most views, so bind
 * shows which ID fills which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class ProfileItemBinding3 {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under ViewIds.textProfileLabel.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView levelA;

    /**
     * Shares ViewIds.imageIcon with DetailHeaderBinding and ExpandableCardBinding, so each layout
     * must give its own icon that ID.
     */
    @NonNull
    public final SimpleDraweeView logo;

    /**
     * Found under ViewIds.textActualRank.
     */
    @NonNull
    public final TextView progressActualRank;

    /**
     * Despite its name, this is a TextView found under ViewIds.textProgress. A layout that uses a
     * progress widget under that ID would fail the cast in bind.
     */
    @NonNull
    public final TextView progressBar;

    /**
     * Found under ViewIds.textSign, the ID that the other bindings also use for their sign or area
     * text.
     */
    @NonNull
    public final TextView sign;

    /**
     * Found under ViewIds.textValue.
     */
    @NonNull
    public final TextView value1;

    /**
     * Every parameter is stored, so the fields cover all views that bind requires.
     */
    public ProfileItemBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView label1,
            @NonNull TextView levelA, @NonNull SimpleDraweeView logo,
            @NonNull TextView progressActualRank, @NonNull TextView progressBar,
            @NonNull TextView sign, @NonNull TextView value1) {
        this.rootView = rootView;
        this.label1 = label1;
        this.levelA = levelA;
        this.logo = logo;
        this.progressActualRank = progressActualRank;
        this.progressBar = progressBar;
        this.sign = sign;
        this.value1 = value1;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is false, so attaching only happens through
        // addView below. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.layoutProfileItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attachment, so a root that fails bind has already been added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding3 bind(@NonNull View rootView) {
        // Lookups run in the order of the constructor's parameters, and each one stops the method
        // on null.
        TextView label = rootView.findViewById(ViewIds.textProfileLabel);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textProfileLabel));
        }
        TextView levelA = rootView.findViewById(ViewIds.textLevelA);
        if (levelA == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textLevelA));
        }
        SimpleDraweeView logo = rootView.findViewById(ViewIds.imageIcon);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.imageIcon));
        }
        TextView actual = rootView.findViewById(ViewIds.textActualRank);
        if (actual == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textActualRank));
        }
        TextView progress = rootView.findViewById(ViewIds.textProgress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textProgress));
        }
        TextView sign = rootView.findViewById(ViewIds.textSign);
        if (sign == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textSign));
        }
        TextView value = rootView.findViewById(ViewIds.textValue);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textValue));
        }
        // Positional arguments: five TextViews in a row around the logo, so swapping two of them
        // would compile but bind wrong fields.
        return new ProfileItemBinding3((ConstraintLayout) rootView, label, levelA, logo, actual, progress, sign, value);
    }
}
