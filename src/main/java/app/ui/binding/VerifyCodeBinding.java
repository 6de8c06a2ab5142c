/*
 * Binds a ConstraintLayout-rooted layout to a title, four OneNumberEditText inputs, a Button, an
 * ImageView and several TextViews. Only the single inflate overload with no parent leaves the root
 * detached; the three-argument one builds from ResourceIdTable.verifyCodeLayout and can attach it.
 * Either way the tree goes to bind, which makes eleven lookups in a fixed order. bind returns a
 * binding only if every lookup finds its view and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.login.view.OneNumberEditText;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class VerifyCodeBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final OneNumberEditText codeInput1;

    @NonNull
    public final OneNumberEditText codeInput2;

    @NonNull
    public final OneNumberEditText codeInput3;

    @NonNull
    public final OneNumberEditText codeInput4;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    public VerifyCodeBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull OneNumberEditText codeInput1, @NonNull OneNumberEditText codeInput2, @NonNull OneNumberEditText codeInput3, @NonNull OneNumberEditText codeInput4, Button submitButton, ImageView logoImage, TextView codeText, TextView hintText, TextView timerText, TextView tipText) {
        this.root = root;
        this.titleText = titleText;
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.hintText = hintText;
        this.subtitleText = tipText;
    }

    @NonNull
    public static VerifyCodeBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; after a break it is the id the exception reports.
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            id = ViewIds.titleText;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.codeInput1;
            // The four inputs use the generic findViewById, whose type is inferred from the
            // assignment, so a view of another type throws ClassCastException here rather than
            // breaking out.
            OneNumberEditText codeInput1 = rootView.findViewById(id);
            if (codeInput1 == null) {
                break missingId;
            }
            id = ViewIds.codeInput2;
            OneNumberEditText codeInput2 = rootView.findViewById(id);
            if (codeInput2 == null) {
                break missingId;
            }
            id = ViewIds.codeInput3;
            OneNumberEditText codeInput3 = rootView.findViewById(id);
            if (codeInput3 == null) {
                break missingId;
            }
            // The inputs are checked in order 1 to 4; if both codeInput2 and codeInput4 are
            // absent, only codeInput2 is reported.
            id = ViewIds.codeInput4;
            OneNumberEditText codeInput4 = rootView.findViewById(id);
            if (codeInput4 == null) {
                break missingId;
            }
            id = ViewIds.submitButton;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = ViewIds.logoImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            // The codeText view is resolved under ViewIds.titleBar and must be present for bind to
            // succeed.
            id = ViewIds.titleBar;
            TextView codeText = (TextView) rootView.findViewById(id);
            if (codeText == null) {
                break missingId;
            }
            id = ViewIds.hintText;
            TextView hintText = (TextView) rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            // timerText and tipText are also required; a null for either breaks out like the
            // earlier lookups.
            id = ViewIds.timerText;
            TextView timerText = (TextView) rootView.findViewById(id);
            if (timerText == null) {
                break missingId;
            }
            id = ViewIds.tipText;
            TextView tipText = (TextView) rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new VerifyCodeBinding((ConstraintLayout) rootView, titleText, codeInput1, codeInput2, codeInput3, codeInput4, submitButton, logoImage, codeText, hintText, timerText, tipText);
        }

        // Reached only through a break; getResourceName gives the failed id's package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false return a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.verifyCodeLayout;
        // With false, inflate returns the layout root instead of parent; attachToParent true then
        // adds it, which requires a non-null parent.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
