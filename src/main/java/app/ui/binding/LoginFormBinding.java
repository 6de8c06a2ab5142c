/*
 * Binds the login form layout to typed fields: two EditText inputs, a login Button, a remember
 * CheckBox, a ProtocolView, several icons and texts, and a ViewStub. Either inflate overload loads
 * the layout and calls bind. bind walks eighteen IDs in a fixed chain, and only when all resolve
 * does it call the constructor, which copies a subset into public final fields. A single missing
 * ID aborts the whole bind with a NullPointerException that names that ID. Callers get either a
 * complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.login.view.ProtocolView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class: `LoginFormBinding`
 * 主要功能：拿到两个输入框、按钮、复选框、协议视图及 ViewStub 等组件。
 */
public final class LoginFormBinding {
    public final ConstraintLayout root;
    public final ImageView logo;
    public final EditText account;
    public final TextView accountTitle;
    /**
     * Filled from the ViewIds.toggleImage lookup, the same ID ExpandListBinding uses for its
     * toggle.
     */
    public final ImageView clearButton;
    public final Button loginButton;
    public final TextView passwordTitle;
    public final CheckBox rememberCheck;
    public final ImageView eyeIcon;
    public final ImageView helpIcon;
    public final View divider;
    public final TextView subTitle;
    public final EditText password;
    public final ProtocolView protocol;
    public final TextView passwordHint;
    /**
     * Receives the constructor's errorMsg argument, which bind takes from the ViewIds.errorMessage
     * lookup.
     */
    public final TextView errorText;
    /**
     * Holds the stub itself; nothing here inflates it, so its content exists only after a caller
     * inflates the stub.
     */
    public final ViewStub extraView;

    /**
     * The parameter order differs from the field order: errorMsg comes eighth, between
     * passwordTitle and rememberCheck. footer comes after divider, and extraLabel before
     * extraView. The call in bind depends on this order.
     */
    public LoginFormBinding(ConstraintLayout root, ImageView logo, EditText account, TextView accountTitle, ImageView clearButton, Button loginButton,
                             TextView passwordTitle, TextView errorMsg, CheckBox rememberCheck, ImageView eyeIcon, ImageView helpIcon, View divider, LinearLayout footer,
                             TextView subTitle, EditText password, ProtocolView protocol, TextView passwordHint, TextView extraLabel, ViewStub extraView) {
        this.root = root;
        this.logo = logo;
        this.account = account;
        this.accountTitle = accountTitle;
        this.clearButton = clearButton;
        this.loginButton = loginButton;
        this.passwordTitle = passwordTitle;
        this.rememberCheck = rememberCheck;
        this.eyeIcon = eyeIcon;
        this.helpIcon = helpIcon;
        this.divider = divider;
        this.subTitle = subTitle;
        this.password = password;
        this.protocol = protocol;
        this.passwordHint = passwordHint;
        this.errorText = errorMsg;
        this.extraView = extraView;
    }

    /**
     * The chain checks eighteen IDs in order, and each step reassigns id before findViewById. When
     * a lookup returns null, control drops to the throw with id still naming that view. Example:
     * if the layout lacks rememberCheck, the first seven checks pass and the message reports
     * rememberCheck's resource name. A view of the wrong type throws ClassCastException at its
     * assignment, not the NullPointerException.
     */
    public static LoginFormBinding bind(View view) {
        int id = ViewIds.logo;
        ImageView logo = view.findViewById(id);
        if (logo != null) {
            id = ViewIds.account;
            EditText account = view.findViewById(id);
            if (account != null) {
                id = ViewIds.accountTitle;
                TextView accountTitle = view.findViewById(id);
                if (accountTitle != null) {
                    id = ViewIds.toggleImage;
                    ImageView clear = view.findViewById(id);
                    if (clear != null) {
                        id = ViewIds.loginButton;
                        Button login = view.findViewById(id);
                        if (login != null) {
                            id = ViewIds.passwordTitle;
                            TextView passwordTitle = view.findViewById(id);
                            if (passwordTitle != null) {
                                id = ViewIds.errorMessage;
                                TextView errorView = view.findViewById(id);
                                if (errorView != null) {
                                    id = ViewIds.rememberCheck;
                                    CheckBox remember = view.findViewById(id);
                                    if (remember != null) {
                                        id = ViewIds.eyeIcon;
                                        ImageView eye = view.findViewById(id);
                                        if (eye != null) {
                                            id = ViewIds.helpIcon;
                                            ImageView help = view.findViewById(id);
                                            if (help != null) {
                                                // Typed as a plain View, so any widget class with
                                                // this ID satisfies the check.
                                                id = ViewIds.loginDivider;
                                                View divider = view.findViewById(id);
                                                if (divider != null) {
                                                    // footerLayout and extraLabel must both be present
                                                    // for bind to succeed.
                                                    id = ViewIds.footerLayout;
                                                    LinearLayout footer = view.findViewById(id);
                                                    if (footer != null) {
                                                        id = ViewIds.loginSubtitle;
                                                        TextView subtitle = view.findViewById(id);
                                                        if (subtitle != null) {
                                                            id = ViewIds.password;
                                                            EditText password = view.findViewById(id);
                                                            if (password != null) {
                                                                id = ViewIds.protocol;
                                                                ProtocolView protocol = view.findViewById(id);
                                                                if (protocol != null) {
                                                                    id = ViewIds.passwordHint;
                                                                    TextView passwordHint = view.findViewById(id);
                                                                    if (passwordHint != null) {
                                                                        id = ViewIds.extraLabel;
                                                                        TextView extraLabel = view.findViewById(id);
                                                                        if (extraLabel != null) {
                                                                            id = ViewIds.extraStub;
                                                                            // A ViewStub is removed from the hierarchy once it
                                                                            // is inflated, so binding a form whose stub has
                                                                            // already been inflated fails at this step.
                                                                            ViewStub extraStub = view.findViewById(id);
                                                                            if (extraStub != null) {
                                                                                // The root is cast to ConstraintLayout, so a form
                                                                                // rooted in any other ViewGroup throws
                                                                                // ClassCastException here.
                                                                                return new LoginFormBinding((ConstraintLayout) view, logo, account, accountTitle, clear, login, passwordTitle, errorView, remember, eye, help, divider, footer, subtitle, password, protocol, passwordHint, extraLabel, extraStub);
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
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Builds the form with no parent and no attach, leaving layout params unset on the root.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached. addView runs only when attach is true, and a null
     * parent then throws NullPointerException.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.loginFormLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
