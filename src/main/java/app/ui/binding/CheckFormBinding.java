/*
 * Binds the check form layout, a ConstraintLayout root with a submit button, two check boxes, two
 * text inputs and three icons, to final fields. inflate delegates to inflateAndAttach with no
 * parent. inflateAndAttach inflates ResourceIdTable.checkFormLayout, may add it to a parent, then
 * calls bind, which looks up ten child ids and builds the binding. Two of those ids, the title and
 * agreement texts, are checked for presence but dropped by the constructor, so the layout must
 * still contain them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

// Binding class for ResourceIdTable.checkFormLayout. It gives direct references to views from ViewIds.
public final class CheckFormBinding {
    /**
     * The root view, cast from the view given to bind; getRoot returns this same object.
     */
    public final ConstraintLayout root;
    public final Button submitButton;  // ViewIds.checkFormSubmitButton.
    public final CheckBox firstCheckBox;  // ViewIds.checkFormFirstCheckBox.
    public final CheckBox secondCheckBox;  // ViewIds.checkFormSecondCheckBox.
    public final EditText nameInput;  // ViewIds.checkFormNameInput.
    public final EditText phoneInput;  // ViewIds.checkFormPhoneInput.
    public final ImageView firstIcon;  // ViewIds.checkFormFirstIcon.
    public final ImageView clearIcon;  // ViewIds.checkFormClearIcon.
    public final ImageView eyeIcon;  // ViewIds.checkFormEyeIcon.

    // titleText and agreementText are required views but are not kept.
    public CheckFormBinding(
            ConstraintLayout root,
            Button submitButton,
            CheckBox firstCheckBox,
            CheckBox secondCheckBox,
            EditText nameInput,
            EditText phoneInput,
            ImageView firstIcon,
            ImageView clearIcon,
            ImageView eyeIcon,
            TextView titleText,
            TextView agreementText
    ) {
        // There is no null check here; the non-null guarantee comes from bind.
        this.root = root;
        this.submitButton = submitButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.firstIcon = firstIcon;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Runs ten lookups in a fixed order under rootView and throws NullPointerException, with the
     * id's resource name, at the first one that returns null. A found view of the wrong class
     * raises ClassCastException at the assignment. Example: if only the phone input is absent, the
     * button, both check boxes and the name input are found first, then the method throws and
     * returns nothing.
     */
    public static CheckFormBinding bind(View rootView) {
        // Find view by id.
        Button submitButton = rootView.findViewById(ViewIds.checkFormSubmitButton);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormSubmitButton));
        }
        CheckBox firstCheckBox = rootView.findViewById(ViewIds.checkFormFirstCheckBox);
        if (firstCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormFirstCheckBox));
        }
        CheckBox secondCheckBox = rootView.findViewById(ViewIds.checkFormSecondCheckBox);
        if (secondCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormSecondCheckBox));
        }
        EditText nameInput = rootView.findViewById(ViewIds.checkFormNameInput);
        if (nameInput == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormNameInput));
        }
        EditText phoneInput = rootView.findViewById(ViewIds.checkFormPhoneInput);
        if (phoneInput == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormPhoneInput));
        }
        ImageView firstIcon = rootView.findViewById(ViewIds.checkFormFirstIcon);
        if (firstIcon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormFirstIcon));
        }
        ImageView clearIcon = rootView.findViewById(ViewIds.checkFormClearIcon);
        if (clearIcon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormClearIcon));
        }
        ImageView eyeIcon = rootView.findViewById(ViewIds.checkFormEyeIcon);
        if (eyeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormEyeIcon));
        }
        // The title lookup uses ViewIds.formTitleText, an id that DetailBinding2 also looks up,
        // rather than an id prefixed with checkForm.
        TextView titleText = rootView.findViewById(ViewIds.formTitleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.formTitleText));
        }
        TextView agreementText = rootView.findViewById(ViewIds.checkFormAgreementText);
        if (agreementText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.checkFormAgreementText));
        }
        // rootView is cast only after all lookups pass, so a root that is not a ConstraintLayout
        // fails with ClassCastException.
        return new CheckFormBinding(
                (ConstraintLayout) rootView,
                submitButton,
                firstCheckBox,
                secondCheckBox,
                nameInput,
                phoneInput,
                firstIcon,
                clearIcon,
                eyeIcon,
                titleText,
                agreementText);
    }

    /**
     * Inflates with a null parent and without attaching, so the root gets no layout params built
     * from a parent.
     */
    public static CheckFormBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation. The view is added by addView when
     * attachToParent is true, which then requires a non-null parent. bind runs after addView, so
     * if a required view is missing, the exception comes after the view was already attached.
     */
    public static CheckFormBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.checkFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
