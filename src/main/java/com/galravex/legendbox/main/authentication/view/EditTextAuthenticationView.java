/*
 * Shows one labelled text input row for the authentication form, with a title, an editable field,
 * a pass or fail marker and an optional divider line. The form reads the trimmed title and input
 * back through the getters and drives the marker and divider through the setters.
 */
package com.galravex.legendbox.main.authentication.view;

import app.ui.binding.EditTextAuthenticationViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galravex.legendbox.R;

/**
 * <p>功能描述：带输入框的认证信息项</p>
 *
 */
public class EditTextAuthenticationView extends FrameLayout {

    public EditTextAuthenticationViewBinding binding;
    /**
     * 最大字符限制
     */
    public int maxLen = 99;

    public EditTextAuthenticationView(@NonNull Context context) {
        this(context, null);
    }

    public EditTextAuthenticationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public final void initBinding() {
        binding = EditTextAuthenticationViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public EditText getEditText() {
        return binding.etInfoName;
    }

    public int getMaxLen() {
        return maxLen;
    }

    public String getText() {
        // Leading and trailing spaces are dropped, so "  Li  " is returned as "Li" and a field of
        // only spaces as "".
        return binding.etInfoName.getText().toString().trim();
    }

    public String getTitle() {
        return binding.tvInfoTitle.getText().toString().trim();
    }

    public void setEditTextHint(String hint) {
        binding.etInfoName.setHint(hint);
    }

    /**
     * 设置edittext是否可编辑
     */
    public void setFocusable1(boolean isFocused) {
        // Both flags are set together so that false stops focus by touch as well as by keyboard,
        // making the field read-only while still visible.
        binding.etInfoName.setFocusable(isFocused);
        binding.etInfoName.setFocusableInTouchMode(isFocused);
    }

    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public void setSatisfy(boolean isSatisfy) {
        // The label and icon are switched as a pair so they always show the same result.
        if (isSatisfy) {
            binding.tvSatisfy.setText(getContext().getResources().getString(R.string.satisfy));
            binding.ivSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.ic_satisfy));
        } else {
            binding.tvSatisfy.setText(getContext().getResources().getString(R.string.no_satisfy));
            binding.ivSatisfy.setBackground(getContext().getResources().getDrawable(R.drawable.ic_no_satisfy));
        }
    }

    public void setTitle(String title) {
        binding.tvInfoTitle.setText(title);
    }

    public void setUnderline(boolean isShow) {
        if (isShow) {
            binding.divider.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden divider takes no space in the layout.
            binding.divider.setVisibility(GONE);
        }
    }
}
