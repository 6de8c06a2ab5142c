/*
 * Binds the title form layout, a ConstraintLayout root with a confirm button, a text input, an
 * image, a TitleBar and a text, keeping only the button and the input. inflate delegates to
 * inflateAndAttach without a parent. That method inflates ResourceIdTable.titleFormLayout, may
 * attach it, and calls bind, which checks five ids before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

// Binding class for ResourceIdTable.titleFormLayout. It gives direct references to views from ViewIds.
public final class TitleFormBinding {
    public final ConstraintLayout root;
    public final Button confirmButton;  // ViewIds.titleFormConfirmButton.
    public final EditText inputField;  // ViewIds.titleFormInput.

    // extraImage, titleBar and titleText are required views but are not kept.
    public TitleFormBinding(
            ConstraintLayout root,
            Button confirmButton,
            EditText inputField,
            ImageView extraImage,
            TitleBar titleBar,
            TextView titleText
    ) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks the button, input, image, title bar and text in that order, and throws
     * NullPointerException with the resource name at the first missing id. The three views the
     * constructor discards must still exist, so removing one from the layout breaks bind. Example:
     * without the title bar, the fourth lookup throws after the first three succeed.
     */
    public static TitleFormBinding bind(View rootView) {
        // Find view by id.
        Button confirmButton = rootView.findViewById(ViewIds.titleFormConfirmButton);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleFormConfirmButton));
        }
        EditText inputField = rootView.findViewById(ViewIds.titleFormInput);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleFormInput));
        }
        ImageView extraImage = rootView.findViewById(ViewIds.titleFormImage);
        if (extraImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleFormImage));
        }
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleBar));
        }
        TextView titleText = rootView.findViewById(ViewIds.titleFormText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleFormText));
        }
        // The root cast follows all lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new TitleFormBinding(
                (ConstraintLayout) rootView,
                confirmButton,
                inputField,
                extraImage,
                titleBar,
                titleText);
    }

    public static TitleFormBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * attachToParent true adds the view to parent before bind runs, so parent must not be null,
     * and it keeps holding the view if bind throws.
     */
    public static TitleFormBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.titleFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
