/*
 * Edits the user's self-introduction and sends it to the profile-edit endpoint. The starting text
 * comes from the "introduction" extra and is kept in originalIntroduction so leaving can tell
 * whether anything changed. The title bar's right button saves. Back, from either the title bar or
 * the system key, goes through one unsaved-changes check that either closes the screen or offers a
 * save/discard dialog. A successful save returns the new text under the same "introduction" key
 * with RESULT_OK and closes the screen.
 */
package com.galravex.legendbox.main.user.info.view;

import app.client.core.base.BaseActivity;
import app.client.core.base.ConfirmDialog;
import app.ui.binding.EditorIntroductionBinding;
import app.user.info.api.EditProfileRequest;
import app.user.info.dialog.SaveConfirmDialog;
import app.network.base.BaseRequest;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.galravex.legendbox.R;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.title.TitleBar2;

import java.util.HashMap;
import java.util.Map;

public class EditorIntroductionActivity extends BaseActivity {

    public EditorIntroductionBinding binding;
    public String originalIntroduction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.half_transparent));
        binding = EditorIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadIntroduction();
        bindListeners();
    }

    public final void loadIntroduction() {
        // Expects the launching intent to carry an extras bundle. A missing key falls back to an
        // empty string, which also leaves the save button disabled.
        originalIntroduction = getIntent().getExtras().getString("introduction", "");
        binding.editorIntroduction.setText(originalIntroduction);
        // Puts the cursor at the end of the existing text, e.g. after the 12th character for a
        // 12-character introduction.
        binding.editorIntroduction.setSelection(originalIntroduction.length());
        binding.titleBar.setRightBtnEnable(!TextUtils.isEmpty(originalIntroduction));
    }

    public final void bindListeners() {
        binding.editorIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String introduction = s.toString();
                // Runs after every edit, so the save button tracks whether the field currently
                // holds any text.
                binding.titleBar.setRightBtnEnable(!TextUtils.isEmpty(introduction) && introduction.length() > 0);
            }
        });
        binding.titleBar.setBacklistener(new TitleBar.BackListener() {
            @Override
            public void onBack() {
                checkUnsavedAndExit();
            }
        });
        binding.titleBar.setRightClickListener(new TitleBar2.RightClickListener() {
            @Override
            public void onClick() {
                saveIntroduction();
            }
        });
    }

    public final void checkUnsavedAndExit() {
        String introduction = binding.editorIntroduction.getText().toString();
        // An empty field counts as nothing to save, so clearing the text and pressing back closes
        // without a prompt even when the original was non-empty.
        if (TextUtils.isEmpty(introduction) || introduction.equals(originalIntroduction)) {
            finish();
        } else {
            SaveConfirmDialog confirmDialog = new SaveConfirmDialog(this);
            confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onDiscard() {
                    finish();
                }

                @Override
                public void onSave() {
                    // Saving from the dialog goes through the same validation, and the screen only
                    // closes if the request succeeds.
                    saveIntroduction();
                }
            });
            confirmDialog.show();
        }
    }

    public final void saveIntroduction() {
        String introduction = binding.editorIntroduction.getText().toString();
        if (TextUtils.isEmpty(introduction)) {
            return;
        }
        // The limit is checked on the untrimmed text: 30 characters pass, while 31 show the hint
        // toast and nothing is sent.
        if (introduction.length() > 30) {
            ToastUtil.showResIdToast(R.string.modify_info_introduction_hint);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("introduction", introduction.trim());
        BaseRequest<ResponseBean> request = new EditProfileRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showResIdToast(R.string.modify_success);
                Intent intent = new Intent();
                intent.putExtra("introduction", introduction);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // On failure the server message is shown and the screen stays open with the edit
                // intact.
                ToastUtil.showToast(errorBean.getMsg());
            }
        });
        request.postWithParams(params);
    }

    @Override
    public void onBackPressed() {
        checkUnsavedAndExit();
    }
}
