/*
 * Binds the edit title layout, a ConstraintLayout root with a text input, a TitleBar and two
 * texts, to final fields. inflate delegates to inflateAndAttach with no parent; that method
 * inflates ResourceIdTable.editTitleLayout, may attach it, and calls bind. bind checks four child
 * ids, and the constructor keeps three of them along with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

// Binding class for ResourceIdTable.editTitleLayout. It gives direct references to views from ViewIds.
public final class EditTitleBinding {
    public final ConstraintLayout root;
    public final EditText searchInput;  // ViewIds.editTitleInput.
    public final TextView titleText;  // ViewIds.headerText.
    public final TextView hintText;  // ViewIds.editTitleHint.

    // titleBar is a required view but is not kept.
    public EditTitleBinding(
            ConstraintLayout root,
            EditText searchInput,
            TitleBar titleBar,
            TextView titleText,
            TextView hintText
    ) {
        this.root = root;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up the input, the title bar, the header text and the hint in that order, and throws
     * NullPointerException with the resource name at the first absent id. The title bar must be
     * present even though it is not stored. The headerText and titleBar ids are the same ones
     * DetailBinding2 looks up.
     */
    public static EditTitleBinding bind(View rootView) {
        // Find view by id.
        EditText searchInput = rootView.findViewById(ViewIds.editTitleInput);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.editTitleInput));
        }
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleBar));
        }
        TextView titleText = rootView.findViewById(ViewIds.headerText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.headerText));
        }
        TextView hintText = rootView.findViewById(ViewIds.editTitleHint);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.editTitleHint));
        }
        // Casting rootView after the lookups means a root of another class fails with
        // ClassCastException.
        return new EditTitleBinding(
                (ConstraintLayout) rootView,
                searchInput,
                titleBar,
                titleText,
                hintText);
    }

    public static EditTitleBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Adding the view before bind means a missing child throws after the view was attached.
     * attachToParent true needs a non-null parent.
     */
    public static EditTitleBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.editTitleLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
