package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.login.view.ProtocolView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Holds the login screen views. The registerText field holds the view with ID registerText. The
 * view under loginHintText is required by bind but is not kept.
 */
public final class LoginBinding {
    public final ImageView closeView;
    public final ImageView logoView;
    public final View divider;
    public final TextView registerText;
    public final TextView forgotText;
    public final Button loginButton;
    public final EditText accountInput;
    public final ConstraintLayout root;
    public final ProtocolView protocolView;

    /**
     * Argument order differs from field order. The fifth argument, looked up as loginHintText, is
     * not stored, and the ninth fills registerText.
     */
    public LoginBinding(ConstraintLayout root, ImageView logoView, Button loginButton, EditText accountInput, TextView registerText, View divider, ImageView closeView, ProtocolView protocolView, TextView registerText2, TextView forgotText) {
        this.root = root;
        this.logoView = logoView;
        this.loginButton = loginButton;
        this.accountInput = accountInput;
        this.divider = divider;
        this.closeView = closeView;
        this.protocolView = protocolView;
        this.registerText = registerText2;
        this.forgotText = forgotText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view afterwards, so the binding root is the layout
     * root and not the parent. attachToParent true needs a non-null parent.
     */
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutLogin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Nine lookups run in a fixed order. id is reassigned before each, so the exception reports
     * the first missing ID. The ConstraintLayout cast of the root runs only once all nine are
     * found.
     */
    public static LoginBinding bind(View rootView) {
        int id = ViewIds.loginLogo;
        ImageView logoView = rootView.findViewById(id);
        if (logoView != null) {
            id = ViewIds.loginButton;
            Button loginButton = rootView.findViewById(id);
            if (loginButton != null) {
                id = ViewIds.accountInput;
                EditText accountInput = rootView.findViewById(id);
                if (accountInput != null) {
                    id = ViewIds.loginHintText;
                    TextView registerText = rootView.findViewById(id);
                    if (registerText != null) {
                        id = ViewIds.loginDivider;
                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            id = ViewIds.loginClose;
                            ImageView closeView = rootView.findViewById(id);
                            if (closeView != null) {
                                id = ViewIds.protocolView;
                                ProtocolView protocolView = rootView.findViewById(id);
                                if (protocolView != null) {
                                    id = ViewIds.registerText;
                                    TextView registerText2 = rootView.findViewById(id);
                                    if (registerText2 != null) {
                                        id = ViewIds.forgotText;
                                        TextView forgotText = rootView.findViewById(id);
                                        if (forgotText != null) {
                                            return new LoginBinding((ConstraintLayout) rootView, logoView, loginButton, accountInput, registerText, divider, closeView, protocolView, registerText2, forgotText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
