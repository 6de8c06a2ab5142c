/*
 * Binds the shadow card layout, whose root is a FrameLayout. inflate builds
 * ResourceIdTable.layoutShadowCard and passes its root to bind. bind walks fourteen ViewIds
 * entries in a fixed order and throws, naming the first one absent. Several fields are filled from
 * ids whose names differ from the field names, so the lookups in bind are the reference for which
 * view each field holds. Every field is final and set once per binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ShadowCardBinding2 {

    public final FrameLayout root;

    public final Button button;

    public final ConstraintLayout layoutLeft;

    public final ConstraintLayout layoutRight;

    /**
     * Holds the view found under ViewIds.imageRight.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final View divider;

    public final LinearLayout layoutBottom;

    /**
     * Holds the view found under ViewIds.textDesc.
     */
    public final TextView textTitle;

    /**
     * Filled from the value parameter, which bind looks up under ViewIds.textValue.
     */
    public final TextView textValue;

    /**
     * The constructor receives fourteen views in lookup order. The title and desc parameters are
     * assigned nowhere below, so only the other twelve become fields.
     */
    public ShadowCardBinding2(FrameLayout root, Button button, ConstraintLayout layoutLeft,
            ConstraintLayout layoutRight, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour, View divider, LinearLayout layoutBottom,
            TextView textTitle, TextView title, TextView desc, TextView value) {
        this.root = root;
        this.button = button;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.divider = divider;
        this.layoutBottom = layoutBottom;
        this.textTitle = textTitle;
        this.textValue = value;
    }

    @NonNull
    public static ShadowCardBinding2 bind(@NonNull View view) {
        int id;
        // id is overwritten before every lookup, so on exit it holds the first id whose lookup
        // returned null. For example, if everything up to layoutBottom resolves but textDesc is
        // missing, the message names textDesc.
        missingId:
        {
            id = ViewIds.button;
            Button button = view.findViewById(id);
            if (button != null) {
                id = ViewIds.layoutLeft;
                ConstraintLayout layoutLeft = view.findViewById(id);
                if (layoutLeft != null) {
                    id = ViewIds.layoutRight;
                    ConstraintLayout layoutRight = view.findViewById(id);
                    if (layoutRight != null) {
                        // imageOne comes from imageRight, while imageTwo through imageFour come
                        // from the ordinal ids below.
                        id = ViewIds.imageRight;
                        ImageView imageOne = view.findViewById(id);
                        if (imageOne != null) {
                            id = ViewIds.imageSecond;
                            ImageView imageTwo = view.findViewById(id);
                            if (imageTwo != null) {
                                id = ViewIds.imageThird;
                                ImageView imageThree = view.findViewById(id);
                                if (imageThree != null) {
                                    id = ViewIds.imageFourth;
                                    ImageView imageFour = view.findViewById(id);
                                    if (imageFour != null) {
                                        id = ViewIds.divider;
                                        View divider = view.findViewById(id);
                                        if (divider != null) {
                                            id = ViewIds.layoutBottom;
                                            LinearLayout layoutBottom = view.findViewById(id);
                                            if (layoutBottom != null) {
                                                id = ViewIds.textDesc;
                                                TextView textTitle = view.findViewById(id);
                                                if (textTitle != null) {
                                                    // textHeading and textStatus must be present for
                                                    // bind to succeed, even though the views found here
                                                    // are not stored.
                                                    id = ViewIds.textHeading;
                                                    TextView title = view.findViewById(id);
                                                    if (title != null) {
                                                        id = ViewIds.textStatus;
                                                        TextView desc = view.findViewById(id);
                                                        if (desc != null) {
                                                            id = ViewIds.textValue;
                                                            TextView value = view.findViewById(id);
                                                            if (value != null) {
                                                                // Each typed assignment casts the found view, so an
                                                                // id bound to the wrong widget class throws
                                                                // ClassCastException rather than being reported
                                                                // missing. The root itself must be a FrameLayout.
                                                                return new ShadowCardBinding2(
                                                                        (FrameLayout) view, button, layoutLeft, layoutRight, imageOne, imageTwo, imageThree, imageFour, divider, layoutBottom, textTitle, title, desc, value);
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
            // Reached only when a lookup returned null; execution continues to the error path
            // after the block.
            break missingId;
        }
        // getResourceName renders the failing id as a package:type/entry name for the exception
        // text.
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static ShadowCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must provide layout params when
        // adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShadowCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts to
        // FrameLayout.
        View root = inflater.inflate(ResourceIdTable.layoutShadowCard, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
