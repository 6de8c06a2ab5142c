/*
 * Binds a layout with a TitleBar, a bottom bar, a confirm button and a keypad of ten digit keys
 * plus delete and point keys. inflate builds the tree and calls bind. bind requires all fifteen
 * children and throws on the first one that is absent. The constructor keeps only the root, the
 * confirm button and the point key. The digit and delete keys are reached only through the view
 * tree, for example by ID lookups on rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class TitleButtonBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under ViewIds.buttonConfirm. No click listener is set by this binding.
     */
    @NonNull
    public final Button buttonConfirm;

    /**
     * Filled from the view with ViewIds.keyPoint, which the constructor receives in the position
     * after keyDelete.
     */
    @NonNull
    public final TextView keyboardPoint;

    // Only the confirm button and the point key are kept; the other views are only checked for presence.
    public TitleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonConfirm,
            @NonNull LinearLayout bottomBar, @NonNull TitleBar titleBar,
            @NonNull TextView keyDigit0, @NonNull TextView keyDigit1, @NonNull TextView keyDigit2,
            @NonNull TextView keyDelete, @NonNull TextView keyboardPoint,
            @NonNull TextView keyDigit3, @NonNull TextView keyDigit4,
            @NonNull TextView keyDigit5, @NonNull TextView keyDigit6,
            @NonNull TextView keyDigit7, @NonNull TextView keyDigit8,
            @NonNull TextView keyDigit9) {
        // Thirteen of the sixteen parameters are dropped here, so the bottom bar, the title bar,
        // the delete key and all ten digit keys are not reachable from the binding.
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.keyboardPoint = keyboardPoint;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attachment, so the root gets no layout parameters from
     * a container.
     */
    @NonNull
    public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true, the root is added
        // below, which requires parent to be non-null.
        View root = inflater.inflate(ResourceIdTable.layoutTitleButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing key view throws after the root has already joined
        // the parent.
        return bind(root);
    }

    @NonNull
    public static TitleButtonBinding bind(@NonNull View rootView) {
        // Each lookup is followed by a null check that throws a NullPointerException naming the
        // absent ID. Only the first failure is reported.
        Button confirm = rootView.findViewById(ViewIds.buttonConfirm);
        if (confirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.buttonConfirm));
        }
        LinearLayout bottomBar = rootView.findViewById(ViewIds.layoutBottomBar);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.layoutBottomBar));
        }
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.titleBar));
        }
        // Keys are looked up as 0, 1, 2, delete, point, then 3 to 9. This matches the
        // constructor's parameter order, not numeric order.
        TextView keyDigit0 = rootView.findViewById(ViewIds.keyDigit0);
        if (keyDigit0 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit0));
        }
        TextView keyDigit1 = rootView.findViewById(ViewIds.keyDigit1);
        if (keyDigit1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit1));
        }
        TextView keyDigit2 = rootView.findViewById(ViewIds.keyDigit2);
        if (keyDigit2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit2));
        }
        TextView keyDelete = rootView.findViewById(ViewIds.keyDelete);
        if (keyDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDelete));
        }
        // The local is keyPoint, but it fills the keyboardPoint parameter and field.
        TextView keyPoint = rootView.findViewById(ViewIds.keyPoint);
        if (keyPoint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyPoint));
        }
        TextView keyDigit3 = rootView.findViewById(ViewIds.keyDigit3);
        if (keyDigit3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit3));
        }
        TextView keyDigit4 = rootView.findViewById(ViewIds.keyDigit4);
        if (keyDigit4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit4));
        }
        TextView keyDigit5 = rootView.findViewById(ViewIds.keyDigit5);
        if (keyDigit5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit5));
        }
        TextView keyDigit6 = rootView.findViewById(ViewIds.keyDigit6);
        if (keyDigit6 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit6));
        }
        TextView keyDigit7 = rootView.findViewById(ViewIds.keyDigit7);
        if (keyDigit7 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit7));
        }
        TextView keyDigit8 = rootView.findViewById(ViewIds.keyDigit8);
        if (keyDigit8 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit8));
        }
        TextView keyDigit9 = rootView.findViewById(ViewIds.keyDigit9);
        if (keyDigit9 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.keyDigit9));
        }
        // All thirteen key arguments are TextViews, so putting any two of them in the wrong place
        // still compiles. Because only keyboardPoint is stored, a shift around keyDelete would
        // silently make that field point to a different key. The cast to ConstraintLayout runs
        // after all fifteen lookups.
        return new TitleButtonBinding((ConstraintLayout) rootView, confirm, bottomBar, titleBar, keyDigit0, keyDigit1, keyDigit2, keyDelete, keyPoint, keyDigit3, keyDigit4, keyDigit5, keyDigit6, keyDigit7, keyDigit8, keyDigit9);
    }
}
