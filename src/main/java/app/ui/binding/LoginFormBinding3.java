/*
 * Binds a login form layout loaded from ResourceIdTable.resIdLoginForm. The form has a next-step
 * button, two check boxes, a phone field, two password fields, three image views, a ProtocolView
 * and several text views. inflate creates the tree, optionally attaches it, and passes the root to
 * bind. bind resolves fourteen child ids from ViewIds in a fixed order and builds the binding only
 * after every lookup succeeds. The first absent view raises a NullPointerException that names it.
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

import com.galravex.legendbox.main.login.view.ProtocolView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class LoginFormBinding3 {
    public final ConstraintLayout rootView;

    public final Button btNextStep1;

    public final CheckBox checkbox0;

    public final CheckBox checkbox1;

    public final EditText etPhone;

    public final EditText etPwd;

    public final EditText etPwsNew;

    public final ImageView ic_pwds1;

    public final ImageView ic_pwds2;

    public final ImageView ic_pwds3;

    public final ProtocolView protocolView;

    /**
     * Arguments line up by position, and many share a type: three EditTexts, three ImageViews and
     * four TextViews. Swapping two of the same type still compiles but attaches the wrong view.
     */
    public LoginFormBinding3(ConstraintLayout rootView,
                              TextView passwordRegister,
                              Button btNextStep1,
                              CheckBox checkbox0,
                              CheckBox checkbox1,
                              EditText etPhone,
                              EditText etPwd,
                              EditText etPwsNew,
                              ImageView ic_pwds1,
                              ImageView ic_pwds2,
                              ImageView ic_pwds3,
                              TextView tvForgetPwd,
                              ProtocolView protocolView,
                              TextView tvPhoneLogin,
                              TextView tv_account) {
        this.rootView = rootView;
        this.btNextStep1 = btNextStep1;
        this.checkbox0 = checkbox0;
        this.checkbox1 = checkbox1;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etPwsNew = etPwsNew;
        this.ic_pwds1 = ic_pwds1;
        this.ic_pwds2 = ic_pwds2;
        this.ic_pwds3 = ic_pwds3;
        this.protocolView = protocolView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoginFormBinding3 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place getRoot().
        return inflate(inflater, null, false);
    }

    public static LoginFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The attach flag given to LayoutInflater is false so that the inflated ConstraintLayout,
        // not the parent, is returned and passed to bind.
        View root = inflater.inflate(ResourceIdTable.resIdLoginForm, parent, false);
        // The parent must be non-null whenever attachToParent is true, because addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginFormBinding3 bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every one of the fourteen lookups breaks out of this block on null. id is left holding
        // the constant that failed.
        missingId: {
            // passwordRegister is checked first, so a layout lacking it reports that id before any
            // other view is examined.
            id = ViewIds.passwordRegister;
            TextView passwordRegister = rootView.findViewById(id);
            if (passwordRegister == null) {
                break missingId;
            }

            id = ViewIds.btNextStep1;
            Button btNextStep1 = rootView.findViewById(id);
            if (btNextStep1 == null) {
                break missingId;
            }

            id = ViewIds.checkbox0;
            CheckBox checkbox0 = rootView.findViewById(id);
            if (checkbox0 == null) {
                break missingId;
            }

            id = ViewIds.checkbox1;
            CheckBox checkbox1 = rootView.findViewById(id);
            if (checkbox1 == null) {
                break missingId;
            }

            id = ViewIds.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = ViewIds.etPwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = ViewIds.etPwsNew;
            EditText etPwsNew = rootView.findViewById(id);
            if (etPwsNew == null) {
                break missingId;
            }

            // The three icPwds lookups are separate. A layout missing only icPwds2 still passes
            // icPwds1 and then stops here, one step later.
            id = ViewIds.icPwds1;
            ImageView ic_pwds1 = rootView.findViewById(id);
            if (ic_pwds1 == null) {
                break missingId;
            }

            id = ViewIds.icPwds2;
            ImageView ic_pwds2 = rootView.findViewById(id);
            if (ic_pwds2 == null) {
                break missingId;
            }

            id = ViewIds.icPwds3;
            ImageView ic_pwds3 = rootView.findViewById(id);
            if (ic_pwds3 == null) {
                break missingId;
            }

            id = ViewIds.tvForgetPwd;
            TextView tvForgetPwd = rootView.findViewById(id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = ViewIds.protocolView;
            // findViewById returns the view already typed as ProtocolView. A different view class
            // at this id fails with ClassCastException instead of the missing-view message.
            ProtocolView protocolView = rootView.findViewById(id);
            if (protocolView == null) {
                break missingId;
            }

            id = ViewIds.tvPhoneLogin;
            TextView tvPhoneLogin = rootView.findViewById(id);
            if (tvPhoneLogin == null) {
                break missingId;
            }

            id = ViewIds.tvAccount;
            TextView tv_account = rootView.findViewById(id);
            if (tv_account == null) {
                break missingId;
            }

            // The root cast happens only after all fourteen children are found.
            return new LoginFormBinding3((ConstraintLayout) rootView, passwordRegister, btNextStep1,
                    checkbox0, checkbox1, etPhone, etPwd, etPwsNew, ic_pwds1, ic_pwds2, ic_pwds3,
                    tvForgetPwd, protocolView, tvPhoneLogin, tv_account);
        }
        // Example: if etPwd is absent, the five lookups before it pass, the break happens there,
        // and the message names etPwd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
