/*
 * Binds a card layout whose root is a ShadowLayout and exposes an icon, a content LinearLayout and
 * six text views. inflate inflates a fixed layout resource without attaching, optionally adds it
 * to a parent, and calls bind. bind checks each child id in order and throws a
 * NullPointerException naming the first one missing. The constructor keeps every text view it
 * receives except the first, named leading, which is accepted but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.ShadowLayout;

import app.ids.ViewIds;

public final class ShadowCardBinding3 {
    @NonNull
    public final ShadowLayout root;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;

    /**
     * Parameter leading is not kept. rewardText, stateText and quota become textFourth, textFifth
     * and textSixth. bind passes the views found under ViewIds.textFourth, textFifth and textSixth
     * into those three slots, so the field names line up with the ids despite the parameter names.
     */
    public ShadowCardBinding3(@NonNull ShadowLayout root, @NonNull ImageView iconImage,
                                 @NonNull LinearLayout contentLayout, @NonNull TextView leading,
                                 @NonNull TextView textFirst, @NonNull TextView textSecond,
                                 @NonNull TextView textThird, @NonNull TextView rewardText,
                                 @NonNull TextView stateText, @NonNull TextView quota) {
        this.root = root;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = rewardText;
        this.textFifth = stateText;
        this.textSixth = quota;
    }

    @NonNull
    public ShadowLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShadowCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // The layout id comes straight from the R class rather than ResourceIdTable. There is no
        // inflate overload without a parent, and attachToParent true needs a non-null parent.
        android.view.View view = inflater.inflate(com.galravex.legendbox.R.layout.game_coupon_history_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ShadowCardBinding3 bind(@NonNull View view) {
        int id;

    id = ViewIds.iconImage;
    ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw missingId(view, id);
        }

    id = ViewIds.contentLayout;
    LinearLayout contentLayout = view.findViewById(id);
        if (contentLayout == null) {
            throw missingId(view, id);
        }

    // The leading text view must exist for bind to succeed, but the constructor drops it.
    id = ViewIds.leadingText;
    TextView leading = view.findViewById(id);
        if (leading == null) {
            throw missingId(view, id);
        }

    id = ViewIds.textFirst;
    TextView textFirst = view.findViewById(id);
        if (textFirst == null) {
            throw missingId(view, id);
        }

    id = ViewIds.textSecond;
    TextView textSecond = view.findViewById(id);
        if (textSecond == null) {
            throw missingId(view, id);
        }

    id = ViewIds.textThird;
    TextView textThird = view.findViewById(id);
        if (textThird == null) {
            throw missingId(view, id);
        }

    id = ViewIds.textFourth;
    TextView textFourth = view.findViewById(id);
        if (textFourth == null) {
            throw missingId(view, id);
        }

    id = ViewIds.textFifth;
    TextView textFifth = view.findViewById(id);
        if (textFifth == null) {
            throw missingId(view, id);
        }

    id = ViewIds.textSixth;
    TextView textSixth = view.findViewById(id);
        if (textSixth == null) {
            throw missingId(view, id);
        }

        // The root is cast to ShadowLayout, so a different root type throws ClassCastException
        // once all children are found. Seven TextViews share a type here, so the argument order
        // must match the constructor exactly.
        return new ShadowCardBinding3((ShadowLayout) view, iconImage, contentLayout, leading, textFirst,
                textSecond, textThird, textFourth, textFifth, textSixth);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
