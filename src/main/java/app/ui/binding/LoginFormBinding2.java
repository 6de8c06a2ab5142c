/*
 * Binds typed references to a login form layout: account, password and code inputs, two check
 * boxes, a login button, icon views and a protocol view. bind searches fourteen children under a
 * ConstraintLayout root, fails on the first one absent, and otherwise passes them all to the
 * constructor. Both inflate overloads create that root from the login form resource and route
 * through bind; the one-argument form uses no parent.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.galravex.legendbox.main.login.view.ProtocolView;

public final class LoginFormBinding2 {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final Button loginButton;

    public final CheckBox agreeCheckBox;

    public final CheckBox rememberCheckBox;

    public final EditText accountInput;

    public final EditText passwordInput;

    public final EditText codeInput;

    public final ImageView clearAccountIcon;

    public final ImageView showPasswordIcon;

    public final ImageView closeIcon;

    public final ProtocolView protocolView;

    /**
     * Argument order must follow the call in bind. Neighbouring parameters share the types
     * TextView, EditText and ImageView, so a mistaken order would compile but wire the wrong
     * views.
     */
    public LoginFormBinding2(
            androidx.constraintlayout.widget.ConstraintLayout root,
            TextView titleText,
            Button loginButton,
            CheckBox agreeCheckBox,
            CheckBox rememberCheckBox,
            EditText accountInput,
            EditText passwordInput,
            EditText codeInput,
            ImageView clearAccountIcon,
            ImageView showPasswordIcon,
            ImageView closeIcon,
            TextView captionText,
            ProtocolView protocolView,
            TextView hintText,
            TextView noteText) {
        this.root = root;
        this.loginButton = loginButton;
        this.agreeCheckBox = agreeCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.clearAccountIcon = clearAccountIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.closeIcon = closeIcon;
        this.protocolView = protocolView;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent the inflater has nothing to generate layout params from, so layout
     * attributes on the form's root element are not applied until the caller adds the view
     * somewhere. Passing false keeps addView from being called on null.
     */
    public static LoginFormBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding2 inflate(
            android.view.LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater call so that the view is added, at most once, by
        // addView below.
        android.view.View root = inflater.inflate(ResourceIdTable.loginFormLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginFormBinding2 bind(android.view.View rootView) {
        // Checks each required child in order; the first missing one is reported by its resource name.
        int id;
        
        // Each check runs only if the previous view was found, so the error names the earliest
        // absent view in this order. For example, a form lacking both the code input and the close
        // icon reports ViewIds.codeInput.
        id = ViewIds.loginTitleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText != null) {id = ViewIds.loginButton;
        Button loginButton = rootView.findViewById(id);
        if (loginButton != null) {id = ViewIds.agreeCheckBox;
        CheckBox agreeCheckBox = rootView.findViewById(id);
        if (agreeCheckBox != null) {id = ViewIds.rememberCheckBox;
        CheckBox rememberCheckBox = rootView.findViewById(id);
        if (rememberCheckBox != null) {id = ViewIds.accountInput;
        EditText accountInput = rootView.findViewById(id);
        if (accountInput != null) {id = ViewIds.passwordInput;
        EditText passwordInput = rootView.findViewById(id);
        if (passwordInput != null) {id = ViewIds.codeInput;
        EditText codeInput = rootView.findViewById(id);
        if (codeInput != null) {id = ViewIds.clearAccountIcon;
        ImageView clearAccountIcon = rootView.findViewById(id);
        if (clearAccountIcon != null) {id = ViewIds.showPasswordIcon;
        ImageView showPasswordIcon = rootView.findViewById(id);
        if (showPasswordIcon != null) {id = ViewIds.closeIcon;
        ImageView closeIcon = rootView.findViewById(id);
        if (closeIcon != null) {id = ViewIds.captionText;
        TextView captionText = rootView.findViewById(id);
        if (captionText != null) {id = ViewIds.protocolView;
        ProtocolView protocolView = rootView.findViewById(id);
        if (protocolView != null) {id = ViewIds.hintText;
        TextView hintText = rootView.findViewById(id);
        // noteText is read from ViewIds.labelText, so it refers to whichever view carries that
        // identifier in this layout.
        if (hintText != null) {id = ViewIds.labelText;
        TextView noteText = rootView.findViewById(id);
        if (noteText != null) {
          // The root is cast to ConstraintLayout only after all fourteen children are found.
          // Another root type then fails with ClassCastException rather than the missing-view
          // message.
          return new LoginFormBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleText, loginButton, agreeCheckBox, rememberCheckBox, accountInput, passwordInput, codeInput, clearAccountIcon, showPasswordIcon, closeIcon, captionText, protocolView, hintText, noteText);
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
        
        // getResourceName turns the last searched constant into its package:type/entry name for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
