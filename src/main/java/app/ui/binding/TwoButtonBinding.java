/*
 * Binds the twoButton layout: two Buttons, an inner ConstraintLayout, a plain View and a
 * RecyclerView under a ConstraintLayout root. inflate creates the tree detached. bind resolves the
 * five children in order, returns the binding only when all exist, and otherwise throws with the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TwoButtonBinding {
    public final ConstraintLayout root;

    public final Button firstButton;

    public final Button secondButton;

    public final View view;

    public final RecyclerView recyclerView;

    /**
     * root is the outer layout cast from the inflated view. It is distinct from constraintLayout2,
     * which bind finds under ViewIds.buttonsLayout.
     */
    public TwoButtonBinding(ConstraintLayout root, Button firstButton, Button secondButton,
                            ConstraintLayout constraintLayout2,
                            View view, RecyclerView recyclerView) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    public static TwoButtonBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false leave the view detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static TwoButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                           boolean attachToParent) {
        // The parent is passed only for layout params. Attaching through addView keeps the
        // inflater's return value as the layout root that bind casts.
        View view = layoutInflater.inflate(ResourceIdTable.twoButton, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TwoButtonBinding bind(View view) {
        // Declared outside the condition because it is assigned inside the && test and then used
        // in the constructor call.
        View innerView;
        int id = ViewIds.buttonsFirst;
        Button firstButton = (Button) view.findViewById(id);
        if (firstButton != null) {
            id = ViewIds.buttonsSecond;
            Button secondButton = (Button) view.findViewById(id);
            if (secondButton != null) {
                id = ViewIds.buttonsLayout;
                ConstraintLayout constraintLayout =
                        (ConstraintLayout) view.findViewById(id);
                // The buttonsView id enters id only after buttonsLayout was found, because &&
                // short-circuits. So a missing layout is reported under its own id.
                if (constraintLayout != null && (innerView = view.findViewById((id = ViewIds.buttonsView))) != null) {
                    id = ViewIds.buttonsRecycler;
                    RecyclerView recyclerView =
                            (RecyclerView) view.findViewById(id);
                    if (recyclerView != null) {
                        // All five children were found. The outer cast can still throw
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new TwoButtonBinding((ConstraintLayout) view, firstButton,
                                secondButton, constraintLayout, innerView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
