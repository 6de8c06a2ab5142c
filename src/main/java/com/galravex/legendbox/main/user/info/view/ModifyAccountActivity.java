package com.galravex.legendbox.main.user.info.view;

import app.client.core.base.BaseActivity;
import app.ui.binding.ModifyAccountBinding;
import app.login.ui.LoginRecordStore;
import app.user.info.api.UpdateAccountRequest;
import app.network.base.BaseRequest;
import app.storage.UserInfoPrefs;
import app.util.PasswordUtils;
import app.util.StatusBarUtils;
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

public class ModifyAccountActivity extends BaseActivity {

    public ModifyAccountBinding binding;
    public String originalAccount;
    /**
     * Set just before submission and read in the success callback to build the result extra.
     */
    public String pendingAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.half_transparent));
        binding = ModifyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        // Expects the launching intent to carry extras. A missing key yields an empty field with
        // the cursor at position 0.
        originalAccount = getIntent().getExtras().getString("account", "");
        binding.accountInput.setText(originalAccount);
        binding.accountInput.setSelection(originalAccount.length());
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = s.toString();
                binding.confirmButton.setEnabled(account.length() > 0);
            }
        });
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String account = binding.accountInput.getText().toString();
        if (!TextUtils.isEmpty(account)) {
            // Entries that fail the account rule never reach the network, and the user only sees
            // the limit toast.
            if (PasswordUtils.isValidAccount(account)) {
                pendingAccount = account;
                submitAccount(account.trim());
            } else {
                ToastUtil.showResIdToast(R.string.modify_account_limit);
            }
        }
    }

    public final void submitAccount(String account) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        BaseRequest<ResponseBean> request = new UpdateAccountRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean responseBean) {
                Intent intent = new Intent();
                intent.putExtra("account", pendingAccount);
                // 更新本地数据
                LoginRecordStore.saveAccount(
                        UserInfoPrefs.getUid(),
                        account,
                        UserInfoPrefs.getPhotoUrl(),
                        UserInfoPrefs.getNickname());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // On failure the screen stays open so the user can correct the entry and resubmit.
                ToastUtil.showToast(errorBean.getMsg());
            }
        });
        // Uses postWithBody, where the nickname and introduction screens use postWithParams.
        request.postWithBody(params);
    }
}
