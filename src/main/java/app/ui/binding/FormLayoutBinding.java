/*
 * Wraps a form layout whose root is a FrameLayout and holds typed references to its submit button,
 * three text inputs and an image. Callers get an instance in one of two ways: inflate, which
 * inflates the layout resource and then calls bind, or bind directly on a view that is already
 * inflated. bind resolves every looked-up child by id before it constructs anything, so a returned
 * instance always has all six fields set. A layout that lacks any looked-up child, including
 * children that are not kept as fields, fails with a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FormLayoutBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ImageView captchaImage;

    /**
     * Only the root and five children are stored from the views passed in. The three
     * ConstraintLayouts and four TextViews are not reachable from the returned object, although
     * bind still requires them to exist.
     */
    public FormLayoutBinding(@NonNull FrameLayout root, @NonNull Button submitButton,
                             @NonNull EditText accountInput, @NonNull EditText passwordInput,
                             @NonNull EditText codeInput, @NonNull ImageView captchaImage,
                             @NonNull ConstraintLayout accountLayout, @NonNull ConstraintLayout passwordLayout,
                             @NonNull ConstraintLayout codeLayout, @NonNull TextView hintText,
                             @NonNull TextView linkText, @NonNull TextView balanceText,
                             @NonNull TextView footerText) {
        this.root = root;
        this.submitButton = submitButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.captchaImage = captchaImage;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false here. The parent is still passed so the inflater can build
        // the root's layout params from it, and attaching is done separately below. When
        // attachToParent is true, the caller must pass a non-null parent, because addView is
        // called on it.
        android.view.View view = inflater.inflate(com.galravex.legendbox.R.layout.formFrameLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FormLayoutBinding bind(@NonNull View view) {
        // One id variable is reused for each lookup, so the shared throw site reports whichever id
        // failed. Lookups run in order and the first missing view stops the bind, so only that
        // view is reported.
        int id;

    id = ViewIds.submitButton;
    Button submitButton = view.findViewById(id);
        if (submitButton == null) {
            throw missingId(view, id);
        }

    id = ViewIds.accountInput;
    EditText accountInput = view.findViewById(id);
        if (accountInput == null) {
            throw missingId(view, id);
        }

    id = ViewIds.passwordInput;
    EditText passwordInput = view.findViewById(id);
        if (passwordInput == null) {
            throw missingId(view, id);
        }

    id = ViewIds.codeInput;
    EditText codeInput = view.findViewById(id);
        if (codeInput == null) {
            throw missingId(view, id);
        }

    id = ViewIds.captchaImage;
    ImageView captchaImage = view.findViewById(id);
        if (captchaImage == null) {
            throw missingId(view, id);
        }

    id = ViewIds.accountLayout;
    ConstraintLayout accountLayout = view.findViewById(id);
        if (accountLayout == null) {
            throw missingId(view, id);
        }

    id = ViewIds.passwordLayout;
    ConstraintLayout passwordLayout = view.findViewById(id);
        if (passwordLayout == null) {
            throw missingId(view, id);
        }

    id = ViewIds.codeLayout;
    ConstraintLayout codeLayout = view.findViewById(id);
        if (codeLayout == null) {
            throw missingId(view, id);
        }

    id = ViewIds.hintText;
    TextView hintText = view.findViewById(id);
        if (hintText == null) {
            throw missingId(view, id);
        }

    id = ViewIds.linkText;
    TextView linkText = view.findViewById(id);
        if (linkText == null) {
            throw missingId(view, id);
        }

    id = ViewIds.balanceText;
    TextView balanceText = view.findViewById(id);
        if (balanceText == null) {
            throw missingId(view, id);
        }

    id = ViewIds.footerText;
    TextView footerText = view.findViewById(id);
        if (footerText == null) {
            throw missingId(view, id);
        }

        // The root is cast to FrameLayout after every lookup succeeds, so a view with a different
        // root type throws ClassCastException at this point. Arguments are positional and several
        // share a type, so reordering them still compiles but wires the wrong views.
        return new FormLayoutBinding((FrameLayout) view, submitButton, accountInput, passwordInput, codeInput,
                captchaImage, accountLayout, passwordLayout, codeLayout, hintText, linkText, balanceText,
                footerText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        // The message carries the id's resource name, looked up through the root's Resources,
        // rather than the raw integer.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
