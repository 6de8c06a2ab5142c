package com.galravex.legendbox.main.login.view;

import app.base.ConfirmDialog;
import app.base.mvp.BaseMvpActivity;
import app.cache.model.ReportRecord;
import app.data.entity.AccountItem2;
import app.login.ui.LoadingDialog;
import app.login.ui.LoginManager;
import app.login.ui.contract.PasswordLoginPresenter;
import app.login.ui.contract.PasswordLoginView;
import app.login.ui.presenter.PasswordLoginPresenterImpl;
import app.network.base.HttpConstant;
import app.storage.LoginPrefs;
import app.ui.account.SearchHistoryAdapter;
import app.ui.binding.PasswordLoginActivityBinding;
import app.ui.binding.PasswordLoginPopwindowBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.BoxApplication;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.model.BackLogoffModel;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账号密码登录
 * The login hub: account and password, the recent-accounts list, and the ways to the other login
 * screens (one-tap login, SMS login, register, forget password, unbind phone).
 */
public class PasswordLoginActivity extends BaseMvpActivity<PasswordLoginPresenter> implements PasswordLoginView {

    /**
     * Request code of the bind-phone screen; 1 is the slide verification's.
     */
    public static final int REQUEST_BIND_PHONE = 2;

    public PasswordLoginActivityBinding binding;
    public LoadingDialog loadingDialog;
    public PopupWindow accountPopup;
    public BackLogoffModel backLogoffModel;
    /**
     * Slide verification result; all four stay empty until a verification has been passed.
     */
    public String sessionId = "";
    public String ncToken = "";
    public String sig = "";
    public String scene = "";

    /**
     * Closes the one-tap authorization page. Callers may hold an instance that was never started,
     * so this uses only the application's QuickLogin.
     */
    public void quitQuickLogin() {
        BoxApplication application = BoxApplication.getInstance();
        if (application != null && application.quickLogin != null) {
            application.quickLogin.quitActivity();
        }
    }

    @Override
    public void initViews() {
        binding = PasswordLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingDialog = new LoadingDialog(this);
        backLogoffModel = new BackLogoffModel();
        getLifecycle().addObserver(backLogoffModel);
        bindClickListeners();
        bindTextWatchers();
    }

    @Override
    public void initData() {
        binding.btnLogin.setEnabled(false);
        // The arrow opens the recent accounts, so it shows only when there are some.
        List<ReportRecord> recent = presenter.getRecentAccounts();
        binding.ivArrowDown.setVisibility(recent == null || recent.isEmpty() ? View.GONE : View.VISIBLE);
        // One-tap login is offered only when the carrier gives a number; otherwise this form is
        // the way to log in.
        binding.quickLogin.setVisibility(View.GONE);
        QuickLogin quickLogin = getQuickLogin();
        if (quickLogin != null) {
            quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                @Override
                public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                    binding.quickLogin.setVisibility(View.VISIBLE);
                }

                @Override
                public void onGetMobileNumberError(String YDToken, String msg) {
                    binding.quickLogin.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public PasswordLoginPresenter createPresenter() {
        return new PasswordLoginPresenterImpl(this);
    }

    public final QuickLogin getQuickLogin() {
        BoxApplication application = BoxApplication.getInstance();
        return application == null ? null : application.quickLogin;
    }

    public final void bindClickListeners() {
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.accountClear.setOnClickListener(v -> binding.accountInput.setText(""));
        binding.ivPasswordClear.setOnClickListener(v -> binding.passwordInput.setText(""));
        binding.btnLogin.setOnClickListener(v -> onLoginClick());
        binding.ivArrowDown.setOnClickListener(v -> showAccountPopup());
        binding.forgetPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            intent.putExtra("account_num", binding.accountInput.getText().toString().trim());
            startActivity(intent);
        });
        binding.accountRegister.setOnClickListener(v -> startActivity(new Intent(this, AccountRegisterActivity.class)));
        binding.otherWay.setOnClickListener(v -> startActivity(new Intent(this, CodeLoginActivity.class)));
        binding.unbundle.setOnClickListener(v -> {
            Intent intent = new Intent(this, PhoneUnBundleActivity.class);
            intent.putExtra("phone_num", "");
            startActivity(intent);
        });
        binding.quickLogin.setOnClickListener(v -> startQuickLogin());
        binding.isShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.passwordInput.setSelection(binding.passwordInput.getText().length());
        });
    }

    public final void bindTextWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = binding.accountInput.getText().toString().trim();
                String password = binding.passwordInput.getText().toString().trim();
                binding.btnLogin.setEnabled(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password));
                binding.accountClear.setVisibility(TextUtils.isEmpty(account) ? View.INVISIBLE : View.VISIBLE);
                binding.ivPasswordClear.setVisibility(TextUtils.isEmpty(password) ? View.INVISIBLE : View.VISIBLE);
            }
        };
        binding.accountInput.addTextChangedListener(watcher);
        binding.passwordInput.addTextChangedListener(watcher);
    }

    /**
     * Checks run in order: agreement, empty fields, network; only the first failure is shown.
     */
    public final void onLoginClick() {
        String account = binding.accountInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        if (!binding.protocol.isProtocolChecked()) {
            ToastUtil.showResIdToast(R.string.please_check_protocol);
            return;
        }
        if (!LoginPrefs.isProtocolChecked()) {
            LoginPrefs.saveProtocolChecked(true);
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showResIdToast(R.string.user_account_empty);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showResIdToast(R.string.password_length_no_six);
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable()) {
            new ConfirmDialog.ConfirmDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.networks_error))
                    .setMessage(getResources().getString(R.string.please_check_network))
                    .setButtonsVisible(false, true)
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    }).build().show();
            return;
        }
        login(account, password);
    }

    public final void login(String account, String password) {
        loadingDialog.show();
        presenter.login(account, password, sessionId, ncToken, sig, scene);
    }

    /**
     * One-tap login through the carrier. When the carrier gives no number or no token, a toast
     * says so and this form stays the way to log in.
     */
    public final void startQuickLogin() {
        if (!binding.protocol.isProtocolChecked()) {
            ToastUtil.showResIdToast(R.string.please_check_protocol);
            return;
        }
        QuickLogin quickLogin = getQuickLogin();
        if (quickLogin == null) {
            return;
        }
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                quickLogin.onePass(new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String YDToken, String accessCode) {
                        // No request in this app trades the carrier token for a session, so the
                        // page closes and this form stays.
                        quitQuickLogin();
                        ToastUtil.showResIdToast(R.string.login_fail);
                    }

                    @Override
                    public void onGetTokenError(String YDToken, String msg) {
                        quitQuickLogin();
                        ToastUtil.showToast(msg);
                    }
                });
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                binding.quickLogin.setVisibility(View.GONE);
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Recent login names under the account field; picking one fills the field.
     */
    public final void showAccountPopup() {
        List<ReportRecord> records = presenter.getRecentAccounts();
        if (records == null || records.isEmpty()) {
            return;
        }
        List<AccountItem2> items = new ArrayList<>();
        for (ReportRecord record : records) {
            AccountItem2 item = new AccountItem2();
            item.setAccount(record.getMessage());
            item.setTime(record.getTime());
            items.add(item);
        }
        PasswordLoginPopwindowBinding popBinding = PasswordLoginPopwindowBinding.inflate(getLayoutInflater());
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(items);
        adapter.setOnItemClickListener(account -> {
            binding.accountInput.setText(account);
            binding.accountInput.setSelection(account.length());
            binding.passwordInput.setText("");
            accountPopup.dismiss();
        });
        popBinding.rvLoginAccountList.setLayoutManager(new LinearLayoutManager(this));
        popBinding.rvLoginAccountList.setAdapter(adapter);
        accountPopup = new PopupWindow(popBinding.getRoot(), binding.accountInput.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountPopup.setOutsideTouchable(true);
        accountPopup.showAsDropDown(binding.accountInput);
    }

    @Override
    public void onLoginSuccess(int gameId) {
        // LoginManager has already stored the session and opened the game, if any.
        hideLoading();
        ToastUtil.showResIdToast(R.string.login_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBindPhoneRequired(String bindPhoneToken, String account) {
        Intent intent = new Intent(this, BindPhoneLoginActivity.class);
        intent.putExtra("password_login_bind_phone_token", bindPhoneToken);
        intent.putExtra("username", account);
        startActivityForResult(intent, REQUEST_BIND_PHONE);
    }

    @Override
    public void onLimitReached() {
        hideLoading();
        SlideVerifyActivity.launch(this, HttpConstant.rootUrl + "slideVerify.html?scene=login");
    }

    @Override
    public void onLogoffRequired(String logoffToken) {
        hideLoading();
        new ConfirmDialog.ConfirmDialogBuilder(this)
                .setTitle(getResources().getString(R.string.login_fail))
                .setMessage(getResources().getString(R.string.you_account_is_logoff))
                .setButtons(getResources().getString(R.string.cancel), getResources().getString(R.string.back_logoff))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        showBackLogoffDialog(logoffToken);
                    }
                }).build().show();
    }

    /**
     * Second confirmation before undoing the logoff; the typed account is sent as user_account.
     */
    public final void showBackLogoffDialog(String logoffToken) {
        new ConfirmDialog.ConfirmDialogBuilder(this)
                .setTitle(getResources().getString(R.string.dialog_hint))
                .setMessage(getResources().getString(R.string.sure_back_logoff))
                .setButtons(getResources().getString(R.string.cancel), getResources().getString(R.string.confirm))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("user_account", binding.accountInput.getText().toString().trim());
                        params.put("logoff_token", logoffToken);
                        backLogoffModel.setCallback(new BackLogoffModel.BackLogoffCallback() {
                            @Override
                            public void onSuccess(ResponseBean<?> data) {
                                ToastUtil.showToast(getResources().getString(R.string.logoffsuccess));
                            }

                            @Override
                            public void onError(ResponseBean<?> response) {
                                ToastUtil.showToast(response.getMsg());
                            }
                        });
                        backLogoffModel.logoff(params);
                    }
                }).build().show();
    }

    @Override
    public void onError(String message) {
        hideLoading();
        ToastUtil.showToast(message);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Slide verification passed: log in again with its values.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null && data.getExtras() != null) {
            Object callbackParams = data.getExtras().get("callback_params");
            if (callbackParams instanceof Map) {
                Map<String, String> params = (Map<String, String>) callbackParams;
                sessionId = params.get("sessionId");
                ncToken = params.get("nc_token");
                sig = params.get("sig");
                scene = params.get("scene");
                login(binding.accountInput.getText().toString().trim(),
                        binding.passwordInput.getText().toString().trim());
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_BIND_PHONE) {
            // The phone is bound and the login finished there.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without logging in fails the pending login request, if any.
        LoginManager.getInstance().notifyLoginFailed();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (accountPopup != null && accountPopup.isShowing()) {
            accountPopup.dismiss();
        }
        hideLoading();
        super.onDestroy();
    }
}
