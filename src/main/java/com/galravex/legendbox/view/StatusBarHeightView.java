/*
 * A LinearLayout that takes the system status bar height in pixels and either uses it as its own
 * measured height (useType 0) or as its top padding (useType 1). Every constructor runs
 * initStatusBarHeight, which reads the height and the use_type attribute.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galravex.legendbox.R;

/**
 *
 * 获取状态条高度，并填充一个和状态条高度一样的占位布局。useType = 0 直接以状态条高度作为自身高度，
 * useType = 1 设置与状态条高度相同的顶部padding
 *
 */
public class StatusBarHeightView extends LinearLayout {

    // 状态条高度
    public int statusBarHeight;

    // 使用高度填充类型:
    public int useType; //0：直接设置高度；1：设置顶部padding

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initStatusBarHeight(attrs);
    }

    public final void initStatusBarHeight(AttributeSet attrs) {

        // 获得状态条高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The height comes from the platform dimen status_bar_height and stays 0 if that
            // resource is missing or the system is older than KitKat.
            statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        } else {
            statusBarHeight = 0;
        }

        // 获取使用类型，默认：0
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            useType = array.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            array.recycle();
        }

        // 若是一般类型布局的话，设置padding
        if (useType == 1) {
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    /**
     * In mode 0 the height ignores the parent's constraints and is always statusBarHeight, while
     * the width follows the spec. Other modes measure as a normal LinearLayout.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 类型为0时直接以状态条高度作为自身高度
        if (useType == 0) {
            setMeasuredDimension(getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initStatusBarHeight(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);

        initStatusBarHeight(attrs);
    }
}
