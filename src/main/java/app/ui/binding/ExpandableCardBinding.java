/*
 * Binds the expandable card layout to typed fields for an icon, a countdown, an ExpandTextView and
 * a group of text views. Only a three-argument inflate exists, so callers without a container pass
 * null and false. bind checks fourteen children in a fixed order and throws on the first missing
 * one. The constructor keeps twelve of them plus the root, and drops the rank RelativeLayout and
 * the old price text. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.util.TimeTextView;
import com.galravex.legendbox.view.ExpandTextView;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class ExpandableCardBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Shares ViewIds.imageIcon with the other card and header bindings.
     */
    @NonNull
    public final SimpleDraweeView imageIcon;

    /**
     * The rank text is kept, but its enclosing RelativeLayout is not, so showing or hiding the
     * whole rank area means reaching that layout through the view tree.
     */
    @NonNull
    public final TextView textRank;

    @NonNull
    public final TextView textQQNumber;

    /**
     * A TimeTextView from the app's util package, found under ViewIds.textCountdown rather than an
     * ID with the field's name.
     */
    @NonNull
    public final TimeTextView countdown;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textGameName;

    @NonNull
    public final TextView textZaXiangPeiKou;

    @NonNull
    public final TextView textPrice;

    /**
     * Filled from the view with ViewIds.textSign, the same ID that DetailHeaderBinding uses for
     * t11 and ProfileItemBinding3 uses for sign.
     */
    @NonNull
    public final TextView textAreaName;

    @NonNull
    public final TextView textQQGroupWay;

    /**
     * Typed as the app's ExpandTextView, so bind's lookup fails with ClassCastException if the
     * view with this ID is a plain TextView.
     */
    @NonNull
    public final ExpandTextView textSelfIntroduction;

    @NonNull
    public final TextView textDescription;

    // The rank layout and the old price view are only checked for presence and are not kept.
    public ExpandableCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView imageIcon, @NonNull RelativeLayout rankLayout,
            @NonNull TextView textRank, @NonNull TextView textQQNumber,
            @NonNull TimeTextView countdown, @NonNull TextView textName,
            @NonNull TextView textGameName, @NonNull TextView textZaXiangPeiKou,
            @NonNull TextView textOldPrice, @NonNull TextView textPrice,
            @NonNull TextView textAreaName, @NonNull TextView textQQGroupWay,
            @NonNull ExpandTextView textSelfIntroduction, @NonNull TextView textDescription) {
        // Assignments skip rankLayout and textOldPrice, which is why there are two fewer fields
        // than parameters after the root.
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textRank = textRank;
        this.textQQNumber = textQQNumber;
        this.countdown = countdown;
        this.textName = textName;
        this.textGameName = textGameName;
        this.textZaXiangPeiKou = textZaXiangPeiKou;
        this.textPrice = textPrice;
        this.textAreaName = textAreaName;
        this.textQQGroupWay = textQQGroupWay;
        this.textSelfIntroduction = textSelfIntroduction;
        this.textDescription = textDescription;
    }

    /**
     * Returns the root unchanged. It is attached to a parent only if inflate was called with
     * attachToParent true.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the parent is used for
        // layout parameters and then receives the root through addView. Passing null as the parent
        // together with true fails at that call.
        View root = inflater.inflate(ResourceIdTable.layoutExpandableCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called after attaching, so a missing child leaves an attached root behind
        // without a binding.
        return bind(root);
    }

    @NonNull
    public static ExpandableCardBinding bind(@NonNull View rootView) {
        // The lookups go in constructor order, and each missing ID throws a NullPointerException
        // that contains its resource name.
        SimpleDraweeView icon = rootView.findViewById(ViewIds.imageIcon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.imageIcon));
        }
        // Checked only for presence. If this ID is absent, the card cannot be bound, even though
        // the binding never keeps the view.
        RelativeLayout rankLayout = rootView.findViewById(ViewIds.layoutRank);
        if (rankLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.layoutRank));
        }
        TextView textRank = rootView.findViewById(ViewIds.textRank);
        if (textRank == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textRank));
        }
        TextView textQQNumber = rootView.findViewById(ViewIds.textQQNumber);
        if (textQQNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textQQNumber));
        }
        TimeTextView countdown = rootView.findViewById(ViewIds.textCountdown);
        if (countdown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textCountdown));
        }
        TextView textName = rootView.findViewById(ViewIds.textName);
        if (textName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textName));
        }
        TextView textGameName = rootView.findViewById(ViewIds.textGameName);
        if (textGameName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textGameName));
        }
        TextView textZaXiangPeiKou = rootView.findViewById(ViewIds.textZaXiangPeiKou);
        if (textZaXiangPeiKou == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textZaXiangPeiKou));
        }
        // The old price view is required by the layout but not stored; only textPrice is kept.
        TextView textOldPrice = rootView.findViewById(ViewIds.textOldPrice);
        if (textOldPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textOldPrice));
        }
        TextView textPrice = rootView.findViewById(ViewIds.textPrice);
        if (textPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textPrice));
        }
        // The local name follows the field, but the lookup uses ViewIds.textSign.
        TextView textAreaName = rootView.findViewById(ViewIds.textSign);
        if (textAreaName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textSign));
        }
        TextView textQQGroupWay = rootView.findViewById(ViewIds.textQQGroupWay);
        if (textQQGroupWay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textQQGroupWay));
        }
        ExpandTextView textSelfIntroduction = rootView.findViewById(ViewIds.textSelfIntroduction);
        if (textSelfIntroduction == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textSelfIntroduction));
        }
        TextView textDescription = rootView.findViewById(ViewIds.textDescription);
        if (textDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textDescription));
        }
        // The arguments are positional. rankLayout sits between icon and textRank, and
        // textOldPrice sits between textZaXiangPeiKou and textPrice. Swapping any two TextView
        // arguments still compiles but binds the wrong field. The root is cast to ConstraintLayout
        // only after all lookups have succeeded.
        return new ExpandableCardBinding((ConstraintLayout) rootView, icon, rankLayout, textRank, textQQNumber, countdown, textName, textGameName, textZaXiangPeiKou, textOldPrice, textPrice, textAreaName, textQQGroupWay, textSelfIntroduction, textDescription);
    }
}
