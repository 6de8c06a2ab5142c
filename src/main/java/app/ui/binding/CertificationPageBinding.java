/*
 * Maps an inflated certification page layout onto typed view references, so callers reach each
 * widget through a field instead of repeated id lookups. inflate builds the view tree from the
 * certificationPage layout resource, adds it to a parent if asked, and hands the root to bind.
 * bind looks up every id in a fixed order and stops at the first id it cannot find, throwing a
 * NullPointerException that carries that id's resource name. Only when all lookups succeed does it
 * pass the views to the constructor. The resulting object holds final references and no other
 * state, so it never re-points to other views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.authentication.view.CertificationMarkView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Holds one final reference per bound widget, all taken from the single view tree that bind
 * received; the fields are set once and are not refreshed if views in that tree are later
 * replaced.
 */
public final class CertificationPageBinding {
    /**
     * Root of the layout: bind casts the view it was given to ScrollView, so this field is that
     * same argument object, not a child found by id.
     */
    public final ScrollView scrollView;
    public final ConstraintLayout topCard;
    public final ConstraintLayout headerLayout;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    /**
     * A Fresco SimpleDraweeView, which loads its image by URI through Fresco's pipeline.
     */
    public final SimpleDraweeView photoView;
    public final ImageView frameImage;
    /**
     * Each row is bound from its own rowOne to rowSeven id and must be a LinearLayout in the
     * layout, or the typed lookup in bind fails.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    /**
     * Project-specific view type; the certificationMark id must resolve to an instance of this
     * class, or the assignment in bind throws ClassCastException.
     */
    public final CertificationMarkView certificationMark;
    public final RecyclerView recyclerList;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView serverText;
    public final TextView guildText;
    public final TextView vipText;
    public final TextView idText;
    public final TextView coinText;
    public final TextView goldText;
    public final TextView diamondText;
    public final TextView powerText;
    public final TextView statusText;
    public final TextView timeText;
    /**
     * Filled from the view whose id is labelText, not a rank-named id, so a change to that layout
     * id has to be mirrored in bind's lookup rather than here.
     */
    public final TextView rankText;
    public final TextView scoreText;
    public final TextView tipText;
    public final TextView noteText;
    public final TextView extraText;
    public final TextView hintText;
    public final TextView buttonText;
    public final TextView footerText;
    /**
     * Typed as plain View, so any widget class under the divider id is accepted without a cast
     * failure.
     */
    public final View divider;

    /**
     * Parameter order must match the call at the end of bind exactly; many neighbouring parameters
     * share a type, such as the long run of TextViews, so a swapped pair would compile and quietly
     * bind a widget to the wrong field.
     */
    public CertificationPageBinding(
            ScrollView scrollView,
            ConstraintLayout topCard,
            ConstraintLayout headerLayout,
            ImageView iconOneImage,
            ImageView badgeImage,
            ImageView iconImage,
            SimpleDraweeView photoView,
            ImageView frameImage,
            ImageView iconTwoImage,
            ImageView iconThreeImage,
            ImageView iconFourImage,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            ConstraintLayout layoutOne,
            LinearLayout rowFour,
            LinearLayout rowFive,
            LinearLayout rowSix,
            LinearLayout layoutTwo,
            LinearLayout rowSeven,
            CertificationMarkView certificationMark,
            RecyclerView recyclerList,
            TextView nameText,
            TextView levelText,
            TextView serverText,
            TextView guildText,
            TextView vipText,
            TextView vipValueText,
            TextView idText,
            TextView coinText,
            TextView goldText,
            TextView goldValueText,
            TextView diamondText,
            TextView powerText,
            TextView statusText,
            TextView timeText,
            TextView rankText,
            TextView scoreText,
            TextView tipText,
            TextView noteText,
            TextView noteTwoText,
            TextView extraText,
            TextView descText,
            TextView hintText,
            TextView buttonText,
            TextView buttonValueText,
            TextView footerText,
            View divider
    ) {
        // Plain reference copies with no null checks; bind hands over only non-null views, so a
        // direct caller of this public constructor must ensure the same.
        this.scrollView = scrollView;
        this.topCard = topCard;
        this.headerLayout = headerLayout;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.photoView = photoView;
        this.frameImage = frameImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.certificationMark = certificationMark;
        this.recyclerList = recyclerList;
        this.nameText = nameText;
        this.levelText = levelText;
        this.serverText = serverText;
        this.guildText = guildText;
        this.vipText = vipText;
        this.idText = idText;
        this.coinText = coinText;
        this.goldText = goldText;
        this.powerText = powerText;
        this.diamondText = diamondText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.tipText = tipText;
        this.noteText = noteText;
        this.extraText = extraText;
        this.hintText = hintText;
        this.buttonText = buttonText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Resolves each required id under view with findViewById, which checks the view itself and its
     * descendants. The lookup order matters only for errors: the first absent id ends the method,
     * so if both nameText and levelText were absent, the exception would name only nameText's id.
     */
    public static CertificationPageBinding bind(View view) {
        // resId is reused for every lookup so that the failure branch can report whichever id was
        // being sought at that moment.
        int resId = ViewIds.topCard;
        // The generic findViewById result is cast to the local's declared type here, so a view
        // that exists under this id but has another class raises ClassCastException instead of the
        // NullPointerException below.
        ConstraintLayout topCard = view.findViewById(resId);
        if (topCard == null) {
            // getResourceName yields the fully qualified name in package:type/entry form, so the
            // message is the fixed prefix followed by that name; it throws
            // Resources.NotFoundException if the id is not a known resource.
            String resourceName = view.getResources().getResourceName(resId);
            // A missing view surfaces as this exception and nothing after it runs, so no binding
            // object is ever produced for a partial layout.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.headerLayout;
        ConstraintLayout headerLayout = view.findViewById(resId);
        if (headerLayout == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The spare ids are required just like the named ones: removing any of them from the
        // layout makes bind throw.
        resId = ViewIds.spareImage1;
        ImageView iconOneImage = view.findViewById(resId);
        if (iconOneImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.badgeImage;
        ImageView badgeImage = view.findViewById(resId);
        if (badgeImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.iconImage;
        ImageView iconImage = view.findViewById(resId);
        if (iconImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.photoView;
        SimpleDraweeView photoView = view.findViewById(resId);
        if (photoView == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.frameImage;
        ImageView frameImage = view.findViewById(resId);
        if (frameImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareImage2;
        ImageView iconTwoImage = view.findViewById(resId);
        if (iconTwoImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareImage3;
        ImageView iconThreeImage = view.findViewById(resId);
        if (iconThreeImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareImage4;
        ImageView iconFourImage = view.findViewById(resId);
        if (iconFourImage == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.rowOne;
        LinearLayout rowOne = view.findViewById(resId);
        if (rowOne == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.rowTwo;
        LinearLayout rowTwo = view.findViewById(resId);
        if (rowTwo == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.rowThree;
        LinearLayout rowThree = view.findViewById(resId);
        if (rowThree == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // spareLayout1 must be a ConstraintLayout while the neighbouring rows are LinearLayouts;
        // changing its class in the layout breaks the typed assignment.
        resId = ViewIds.spareLayout1;
        ConstraintLayout layoutOne = view.findViewById(resId);
        if (layoutOne == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.rowFour;
        LinearLayout rowFour = view.findViewById(resId);
        if (rowFour == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.rowFive;
        LinearLayout rowFive = view.findViewById(resId);
        if (rowFive == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.rowSix;
        LinearLayout rowSix = view.findViewById(resId);
        if (rowSix == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // spareLayout2, unlike spareLayout1, is expected to be a LinearLayout.
        resId = ViewIds.spareLayout2;
        LinearLayout layoutTwo = view.findViewById(resId);
        if (layoutTwo == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.rowSeven;
        LinearLayout rowSeven = view.findViewById(resId);
        if (rowSeven == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.certificationMark;
        CertificationMarkView certificationMark = view.findViewById(resId);
        if (certificationMark == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only the RecyclerView reference is taken here; bind sets no adapter or layout manager on
        // it.
        resId = ViewIds.recyclerList;
        RecyclerView recyclerList = view.findViewById(resId);
        if (recyclerList == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.nameText;
        TextView nameText = view.findViewById(resId);
        if (nameText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.levelText;
        TextView levelText = view.findViewById(resId);
        if (levelText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.serverText;
        TextView serverText = view.findViewById(resId);
        if (serverText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.guildText;
        TextView guildText = view.findViewById(resId);
        if (guildText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.vipText;
        TextView vipText = view.findViewById(resId);
        if (vipText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // spareText1 fills the vipValueText argument; the same pattern pairs spareText2 with
        // goldValueText, spareText3 with noteTwoText, spareText4 with descText and spareText5 with
        // buttonValueText.
        resId = ViewIds.spareText1;
        TextView vipValueText = view.findViewById(resId);
        if (vipValueText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.idText;
        TextView idText = view.findViewById(resId);
        if (idText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.coinText;
        TextView coinText = view.findViewById(resId);
        if (coinText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.goldText;
        TextView goldText = view.findViewById(resId);
        if (goldText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareText2;
        TextView goldValueText = view.findViewById(resId);
        if (goldValueText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.diamondText;
        TextView diamondText = view.findViewById(resId);
        if (diamondText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.powerText;
        TextView powerText = view.findViewById(resId);
        if (powerText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.statusText;
        TextView statusText = view.findViewById(resId);
        if (statusText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.timeText;
        TextView timeText = view.findViewById(resId);
        if (timeText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // rankText is resolved from the labelText id; ProfileItemBinding2 reads the same id for
        // its nameText, so both bindings depend on it.
        resId = ViewIds.labelText;
        TextView rankText = view.findViewById(resId);
        if (rankText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.scoreText;
        TextView scoreText = view.findViewById(resId);
        if (scoreText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.tipText;
        TextView tipText = view.findViewById(resId);
        if (tipText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.noteText;
        TextView noteText = view.findViewById(resId);
        if (noteText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareText3;
        TextView noteTwoText = view.findViewById(resId);
        if (noteTwoText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.extraText;
        TextView extraText = view.findViewById(resId);
        if (extraText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareText4;
        TextView descText = view.findViewById(resId);
        if (descText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.hintText;
        TextView hintText = view.findViewById(resId);
        if (hintText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.buttonText;
        TextView buttonText = view.findViewById(resId);
        if (buttonText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareText5;
        TextView buttonValueText = view.findViewById(resId);
        if (buttonValueText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.footerText;
        TextView footerText = view.findViewById(resId);
        if (footerText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Last lookup; getting past it means every required id in this layout was found with the
        // expected class.
        resId = ViewIds.divider;
        View divider = view.findViewById(resId);
        if (divider == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast rather than looked up, so bind must receive the layout's ScrollView
        // root itself; a root of any other class throws ClassCastException here, after all the
        // lookups have passed.
        return new CertificationPageBinding(
                (ScrollView) view,
                topCard,
                headerLayout,
                iconOneImage,
                badgeImage,
                iconImage,
                photoView,
                frameImage,
                iconTwoImage,
                iconThreeImage,
                iconFourImage,
                rowOne,
                rowTwo,
                rowThree,
                layoutOne,
                rowFour,
                rowFive,
                rowSix,
                layoutTwo,
                rowSeven,
                certificationMark,
                recyclerList,
                nameText,
                levelText,
                serverText,
                guildText,
                vipText,
                vipValueText,
                idText,
                coinText,
                goldText,
                goldValueText,
                diamondText,
                powerText,
                statusText,
                timeText,
                rankText,
                scoreText,
                tipText,
                noteText,
                noteTwoText,
                extraText,
                descText,
                hintText,
                buttonText,
                buttonValueText,
                footerText,
                divider
        );
    }

    /**
     * Inflates with attach forced to false, then adds the view by hand when asked; parent must be
     * non-null whenever attachToParent is true, or addView throws.
     */
    public static CertificationPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from the
        // parent's type without attaching it; with a null parent, the root's layout_ attributes
        // are not resolved against any parent.
        View view = inflater.inflate(ResourceIdTable.certificationPage, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind throws, the view stays added to
            // parent.
            parent.addView(view);
        }
        // bind receives the inflated root, which is the view it casts to ScrollView.
        return bind(view);
    }

    /**
     * Returns the same object as the scrollView field, which is the root that inflate produced or
     * that was passed to bind.
     */
    public ScrollView getScrollView() {
        return scrollView;
    }
}
