/*
 * Binds the phone-verification screen layout. inflate builds it and passes it to bind, which
 * resolves nine children by ID in a fixed order and builds the binding with the ConstraintLayout
 * root. Screen code then works through the public fields: the account text, the code input, the
 * get-code button, the countdown label and the next-step button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

/**
 * 注销账户验证手机号
 */
public final class LogoutAccountVerifyPhoneActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed TextView, while codeInput is an EditText. bind's cast to TextView also accepts an
     * EditText in the layout, since EditText extends TextView. Through this field, however,
     * getText returns a CharSequence rather than an Editable.
     */
    public final TextView accountInput;
    /**
     * 验证码输入框
     */
    public final EditText codeInput;
    /**
     * Bound as a TextView, and bind attaches no click listener, so any click handling is set by
     * the caller.
     */
    public final TextView getCodeButton;
    /**
     * 倒计时文本
     */
    public final TextView countdownText;
    /**
     * 下一步按钮
     */
    public final TextView nextStepButton;

    /**
     * Parameters follow bind's lookup order. Seven of the nine children are TextViews, so
     * reordering arguments would still compile but assign the wrong widgets to the fields.
     */
    public LogoutAccountVerifyPhoneActivityBinding(ConstraintLayout rootView, TextView account, TextView code,
            TextView etAccountInput, EditText etCodeInput, TextView getCode, TitleBar title, TextView countdownText,
            TextView hint1, TextView nextStepButton) {
        this.rootView = rootView;
        this.accountInput = etAccountInput;
        this.codeInput = etCodeInput;
        this.getCodeButton = getCode;
        this.countdownText = countdownText;
        this.nextStepButton = nextStepButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent, so the root comes back unattached and bind runs on it
     * directly.
     */
    public static LogoutAccountVerifyPhoneActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate always gets false as its third argument, so it returns the layout root
     * rather than the parent, and the layout root is the view bind must receive. Attaching is done
     * separately with addView. With attachToParent true, parent must be non-null.
     */
    public static LogoutAccountVerifyPhoneActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.logout_account_verify_phone_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LogoutAccountVerifyPhoneActivityBinding bind(View view) {
        // Example: if tv_countdown_time is missing, the first six checks pass, id holds
        // R.id.tv_countdown_time and the message names it. tv_hint1 and tv_next_step are never
        // looked up.
        int id = R.id.account;
        TextView account = (TextView) view.findViewById(id);
        if (account != null) {
            id = R.id.code;
            TextView code = (TextView) view.findViewById(id);
            if (code != null) {
                id = R.id.et_account_input;
                TextView etaccountinput = (TextView) view.findViewById(id);
                if (etaccountinput != null) {
                    id = R.id.et_code_input;
                    EditText etcodeinput = (EditText) view.findViewById(id);
                    if (etcodeinput != null) {
                        id = R.id.get_code;
                        TextView getcode = (TextView) view.findViewById(id);
                        if (getcode != null) {
                            id = R.id.title;
                            // The title ID is cast to TitleBar here, so this layout's title view
                            // must be a TitleBar or a subclass.
                            TitleBar title = (TitleBar) view.findViewById(id);
                            if (title != null) {
                                id = R.id.tv_countdown_time;
                                TextView tvcountdowntime = (TextView) view.findViewById(id);
                                if (tvcountdowntime != null) {
                                    id = R.id.tv_hint1;
                                    TextView tvhint1 = (TextView) view.findViewById(id);
                                    if (tvhint1 != null) {
                                        id = R.id.tv_next_step;
                                        TextView tvnextstep = (TextView) view.findViewById(id);
                                        if (tvnextstep != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine lookups succeed.
                                            return new LogoutAccountVerifyPhoneActivityBinding((ConstraintLayout) view,
                                                    account,
                                                    code,
                                                    etaccountinput,
                                                    etcodeinput,
                                                    getcode,
                                                    title,
                                                    tvcountdowntime,
                                                    tvhint1,
                                                    tvnextstep);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
