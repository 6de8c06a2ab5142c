/*
 * First step of password recovery: the user enters an account, and Next sends it through
 * PhoneCodeRequest. The reply's phone field and the typed account open
 * ForgetPasswordInputCodeActivity, and this screen closes. An account_num extra prefills the field
 * and enables Next. A text watcher shows the clear icon and enables Next whenever the field is not
 * empty. Pure-number accounts and a missing network are rejected before any request is sent.
 */
package com.galravex.legendbox.main.login.view;

import app.common.base.ui.BaseActivity;
import app.common.base.ui.ConfirmDialog;
import app.ui.binding.FindPasswordBinding;
import app.network.account.PhoneCodeRequest;
import app.network.base.BaseRequest;
import app.util.NetworkUtils2;
import app.util.PasswordUtils;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galravex.legendbox.R;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {
    public FindPasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FindPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        // Prefill happens only for a non-null, non-empty account_num. The cursor is placed at the
        // end of the text.
        if ((getIntent() != null) && (getIntent().getStringExtra("account_num") != null) && (!getIntent().getStringExtra("account_num").equals(""))) {
            String accountNum = getIntent().getStringExtra("account_num");
            binding.etPhoneInput.setText(accountNum);
            binding.etPhoneInput.setSelection(accountNum.length());
            binding.phoneClear.setVisibility(View.VISIBLE);
            binding.btnNextStep.setEnabled(true);
        }

        binding.ivBack.setOnClickListener(v -> onBackClicked());

        binding.etPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is not trimmed here, so a field holding only spaces still enables Next.
                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.phoneClear.setVisibility(View.VISIBLE);
                    binding.btnNextStep.setEnabled(true);
                } else {
                    binding.phoneClear.setVisibility(View.GONE);
                    binding.btnNextStep.setEnabled(false);
                }
            }
        });

        // 点击清空账号
        binding.phoneClear.setOnClickListener(v -> onClearClicked());

        // 下一步
        binding.btnNextStep.setOnClickListener(v -> onNextClicked());
    }

    /**
     * 退出该页面
     */
    private void onBackClicked() {
        finish();
    }

    /**
     * 清除输入的账号
     */
    private void onClearClicked() {
        // Setting empty text fires afterTextChanged, which hides the clear icon and disables Next.
        binding.etPhoneInput.setText("");
    }

    /**
     * 点击下一步
     */
    private void onNextClicked() {
        final String account= binding.etPhoneInput.getText().toString();

        // An account that PasswordUtils.isPureNumber accepts is refused with a toast and no
        // request is sent.
        if (PasswordUtils.isPureNumber(account)) {
            ToastUtil.showToast(getResources().getString(R.string.pure_number_cant_find_password));
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable()) {
            // The dialog's listener does nothing; it only informs the user, and the return stops
            // the request.
            new ConfirmDialog.ConfirmDialogBuilder(this)
                    .setTitle(getResources().getString(R.string.networks_error))
                    .setMessage(getResources().getString(R.string.please_check_network))
                    .setOptions(false, true)
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .build().show();
            return;
        }
        // The typed account is the only parameter sent.
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        BaseRequest<ResponseBean> baseRequest = new PhoneCodeRequest();
        baseRequest.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {

                // The response data is read as a map. Its phone value moves forward as phone_num,
                // together with the typed account.
                JSONObject json = new JSONObject((Map<String, Object>) responseBean.getData());
                try {
                    final String phoneNum = json.getString("phone");
                    Intent intent = new Intent(ForgetPasswordActivity.this, ForgetPasswordInputCodeActivity.class);
                    intent.putExtra("phone_num", phoneNum);
                    intent.putExtra("account", account);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    // If the response has no phone, the server message is shown and the user stays on this screen.
                    e.printStackTrace();
                    ToastUtil.showToast(responseBean.getMsg());
                }


            }

            @Override
            public void onError(ResponseBean response) {
                ToastUtil.showToast(response.getMsg());
            }
        });
        // Hands the params to the request; the callback above handles the success or error reply.
        baseRequest.setRequestBean(params);

    }
}
