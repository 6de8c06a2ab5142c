/*
 * Shows a certification tag made of a bright bar image, a left icon, a right shadow image and a
 * title on a gradient background, inflated once in the constructor. Each setter fills one part,
 * and for the bright bar, the shadow and the title an empty string hides that part instead.
 */
package com.galravex.legendbox.main.authentication.view;

import app.ui.binding.CertificationMarkItemBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galravex.legendbox.R;

/**
 * <p>功能描述：实名认证资质标签</p>
 *
 */
public class CertificationMarkView extends FrameLayout {

    public CertificationMarkItemBinding binding;

    public CertificationMarkView(@NonNull Context context) {
        this(context, null);
    }

    public CertificationMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public final void initBinding() {
        binding = CertificationMarkItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setBrightBar(String uri) {
        // Only the exact empty string hides the bar; any other value, including null, is passed to
        // setImageURI.
        if ("".equals(uri)) {
            //移除控件
            binding.brightBar.setVisibility(GONE);
        } else {
            binding.brightBar.setImageURI(uri);
            binding.brightBar.setVisibility(VISIBLE);
        }
    }

    public void setLeftIcon(String uri) {
        binding.icon.setImageURI(uri);
    }

    public void setRightShadow(String uriAndColor) {
        if ("".equals(uriAndColor)) {
            binding.rightShadow.setVisibility(GONE);
        } else {
            binding.rightShadow.setImageURI(uriAndColor);
            binding.rightShadow.setVisibility(VISIBLE);
        }
    }

    public void setTitleName(String titleName) {
        // An empty title hides the whole background container rather than only the text.
        if ("".equals(titleName)) {
            //移除控件
            binding.background.setVisibility(GONE);
        } else {
            binding.titleName.setText(titleName);
            // Padding is 9 dp on the left and 5 dp on the right, set again on each call.
            binding.titleName.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.dp_9), 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_5), 0);
            binding.background.setVisibility(VISIBLE);
        }

    }

    public void setTitleNameColor(String titleNameColor) {
        // The string must be a colour that Color.parseColor accepts, such as "#FF8800"; an unknown
        // form throws IllegalArgumentException.
        binding.titleName.setTextColor(Color.parseColor(titleNameColor));
    }

    public void setGradientColors(@ColorInt int startColor, @ColorInt int endColor) {
        int[] colors = {startColor, endColor};
        // The background view's drawable must be a GradientDrawable or this cast throws; it is
        // changed in place rather than replaced.
        GradientDrawable mGradientDrawable = (GradientDrawable) binding.background.getBackground();
        //设置渐变方向为从左到右
        mGradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // 指定渐变颜色组
        mGradientDrawable.setColors(colors);
    }
}
