/*
 * Shows one read-only authentication row: a title, a content text, a pass or fail marker and an
 * optional spacer. It is the display counterpart of the input row, with the same setSatisfy and
 * setUnderline behaviour but no getters for reading values back.
 */
package com.galravex.legendbox.main.authentication.view;

import app.ui.binding.TextviewAuthenticationViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galravex.legendbox.R;

/**
 * <p>功能描述：认证信息展示项</p>
 *
 */
public class TextViewAuthenticationView extends FrameLayout {

    public TextviewAuthenticationViewBinding binding;

    public TextViewAuthenticationView(@NonNull Context context) {
        this(context, null);
    }

    public TextViewAuthenticationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public final void initBinding() {
        binding = TextviewAuthenticationViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setContent(String content) {
        binding.boxNumText.setText(content);
    }

    public void setSatisfy(boolean isSatisfy) {
        // Text and icon come from the same satisfy or no_satisfy resources as the input row, so
        // both row types show a result identically.
        if (isSatisfy) {
            binding.satisfyText.setText(getContext().getResources().getString(R.string.satisfy));
            binding.satisfyImage.setBackground(getContext().getResources().getDrawable(R.drawable.ic_satisfy));
        } else {
            binding.satisfyText.setText(getContext().getResources().getString(R.string.no_satisfy));
            binding.satisfyImage.setBackground(getContext().getResources().getDrawable(R.drawable.ic_no_satisfy));
        }
    }

    public void setTitle(String title) {
        binding.boxNumTitle.setText(title);
    }

    public void setUnderline(boolean isShow) {
        if (isShow) {
            binding.spacer.setVisibility(VISIBLE);
        } else {
            // GONE removes the spacer from the layout, so rows drawn without it sit closer
            // together.
            binding.spacer.setVisibility(GONE);
        }
    }
}
