/*
 * Gives typed access to the views of the button card layout so callers can reach them without
 * repeated lookups. inflate builds ResourceIdTable.layoutButtonCard and passes its root to bind.
 * bind checks fifteen ViewIds entries in a fixed order and fails on the first absent one, naming
 * its resource. Only the views assigned in the constructor are exposed as fields, and the root
 * doubles as getRoot's result. Every field is final, so a binding describes exactly one inflated
 * hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonCardBinding2 {

    public final ConstraintLayout root;

    public final Button button;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    /**
     * Filled from the view that bind finds under ViewIds.lineBottom; the field name and the id
     * differ.
     */
    public final View dividerTop;

    public final View dividerBottom;

    public final TextView textDesc;

    public final TextView textPrice;

    public final TextView textCount;

    /**
     * Receives every view that bind located, in lookup order. The assignments below decide which
     * of them callers can reach through the binding.
     */
    public ButtonCardBinding2(ConstraintLayout root, Button button, ConstraintLayout layoutInner,
            ImageView imageLeft, ImageView imageRight, View dividerTop, View dividerBottom,
            LinearLayout layoutLinear, ShadowLayout shadowLayout, TextView textDesc,
            TextView textPrice, TextView textCount, TextView plaintext,
            TextView approveReservationForHotelNo, TextView incomeToEarn) {
        this.root = root;
        this.button = button;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.textDesc = textDesc;
        this.textPrice = textPrice;
        this.textCount = textCount;
    }

    @NonNull
    public static ButtonCardBinding2 bind(@NonNull View view) {
        int id;
        // A labelled block lets every nesting level share one failure exit. id is overwritten
        // before each lookup, so on exit it holds the first id that returned null. For example, if
        // all views up to textCount resolve but textNote does not, the exception names textNote's
        // resource.
        missingId:
        {
            // The lookup order sets which missing view gets reported when several are absent; the
            // earliest one in this chain wins.
            id = ViewIds.button;
            Button button = view.findViewById(id);
            if (button != null) {
                id = ViewIds.layoutInner;
                ConstraintLayout layoutInner = view.findViewById(id);
                if (layoutInner != null) {
                    id = ViewIds.imageLeft;
                    ImageView imageLeft = view.findViewById(id);
                    if (imageLeft != null) {
                        id = ViewIds.imageRight;
                        ImageView imageRight = view.findViewById(id);
                        if (imageRight != null) {
                            // The view stored as dividerTop is looked up under lineBottom, so a
                            // layout must define that id for bind to succeed.
                            id = ViewIds.lineBottom;
                            View dividerTop = view.findViewById(id);
                            if (dividerTop != null) {
                                id = ViewIds.dividerBottom;
                                View dividerBottom = view.findViewById(id);
                                if (dividerBottom != null) {
                                    id = ViewIds.layoutLinear;
                                    LinearLayout layoutLinear = view.findViewById(id);
                                    if (layoutLinear != null) {
                                        id = ViewIds.shadowLayout;
                                        ShadowLayout shadowLayout = view.findViewById(id);
                                        if (shadowLayout != null) {
                                            id = ViewIds.textDesc;
                                            TextView textDesc = view.findViewById(id);
                                            if (textDesc != null) {
                                                id = ViewIds.textPrice;
                                                TextView textPrice = view.findViewById(id);
                                                if (textPrice != null) {
                                                    id = ViewIds.textCount;
                                                    TextView textCount = view.findViewById(id);
                                                    if (textCount != null) {
                                                        // These last three lookups still gate success: a
                                                        // layout lacking textNote, textStatus or textAmount
                                                        // makes bind throw, even though none of them is kept
                                                        // in a field.
                                                        id = ViewIds.textNote;
                                                        TextView plaintext = view.findViewById(id);
                                                        if (plaintext != null) {
                                                            id = ViewIds.textStatus;
                                                            TextView approveReservationForHotelNo = view.findViewById(id);
                                                            if (approveReservationForHotelNo != null) {
                                                                id = ViewIds.textAmount;
                                                                TextView incomeToEarn = view.findViewById(id);
                                                                if (incomeToEarn != null) {
                                                                    // Each typed findViewById assignment casts the
                                                                    // result, so a view with the right id but the wrong
                                                                    // class throws ClassCastException instead of being
                                                                    // reported as missing. The bound view itself must be
                                                                    // a ConstraintLayout.
                                                                    return new ButtonCardBinding2(
                                                                            (ConstraintLayout) view, button, layoutInner, imageLeft, imageRight, dividerTop, dividerBottom, layoutLinear, shadowLayout, textDesc, textPrice, textCount, plaintext, approveReservationForHotelNo, incomeToEarn);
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
            }
            // Reached only when some lookup returned null; falling out of the block leads to the
            // throw below.
            break missingId;
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static ButtonCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to resolve
        // against; the caller must supply layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind needs; the
        // parent, when given, only shapes the layout params.
        View root = inflater.inflate(ResourceIdTable.layoutButtonCard, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that was passed to bind.
        return root;
    }
}
