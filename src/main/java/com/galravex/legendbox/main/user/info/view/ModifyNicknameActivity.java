package com.galravex.legendbox.main.user.info.view;

import app.client.core.base.BaseActivity;
import app.client.core.databinding.ModifyNicknameBinding;
import app.user.info.api.EditProfileRequest;
import app.network.base.BaseRequest;
import app.util.PasswordUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galravex.legendbox.R;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class ModifyNicknameActivity extends BaseActivity {

    public ModifyNicknameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.half_transparent));
        binding = ModifyNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        // Expects the launching intent to carry extras. A missing key falls back to an empty
        // field.
        String nickname = getIntent().getExtras().getString("nickname", "");
        binding.nicknameInput.setText(nickname);
        binding.nicknameInput.setSelection(nickname.length());
        // Returning an empty string drops the whole inserted chunk, so pasting text that contains
        // one emoji rejects all of it. Returning null keeps the input unchanged.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
                if (PasswordUtils.containsEmoji(source.toString()) ||
                        PasswordUtils.containsSpecialSign(source.toString())) {
                    ToastUtil.showResIdToast(R.string.no_input_sign);
                    return "";
                }
                return null;
        };
        // Installed after setText, so the prefilled nickname is not filtered. This call also
        // replaces any filters set on the field before.
        binding.nicknameInput.setFilters(new InputFilter[]{filter});
        binding.nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickname = s.toString();
                // Counts the raw text, so a field holding only spaces enables the button. Confirm
                // then does nothing, because the trimmed text is empty.
                binding.confirmButton.setEnabled(nickname.length() > 0);
            }
        });
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String nickname = binding.nicknameInput.getText().toString().trim();
        if (!TextUtils.isEmpty(nickname)) {
            // Length is counted after trimming. For example, 14 letters plus a trailing space
            // counts as 14 and is accepted.
            if (nickname.length() < 1 || nickname.length() > 14) {
                ToastUtil.showResIdToast(R.string.modify_nickname_limit);
            } else {
                submitNickname(nickname.trim());
            }
        }
    }

    public final void submitNickname(String nickname) {
        Map<String, Object> params = new HashMap<>();
        // The server key is "nick_name", while the returned extra uses "nickname", which
        // ModifyInfoActivity reads for request code 2.
        params.put("nick_name", nickname);
        BaseRequest<ResponseBean> request = new EditProfileRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showResIdToast(R.string.modify_success);
                Intent intent = new Intent();
                intent.putExtra("nickname", nickname);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // On failure the server message is shown and the screen stays open.
                ToastUtil.showToast(errorBean.getMsg());
            }
        });
        request.postWithParams(params);
    }
}
