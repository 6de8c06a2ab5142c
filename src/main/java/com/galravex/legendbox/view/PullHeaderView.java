/*
 * A pull-to-refresh header that the refresh layout drives through onStateChanged: each drag state
 * sets a fixed label, Refreshing starts an endless rotation of the image, and a return to None
 * stops it. The constructor reads top and bottom padding, an optional spinner drawable and a text
 * color from XML attributes, then inflates the layout and applies them. A failed finish shows a
 * failure label, which the next PullDownToRefresh state replaces.
 */
package com.galravex.legendbox.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.galravex.legendbox.R;

/**
 * <p>
 *     自定义下拉刷新Header
 * </p>
 */

public class PullHeaderView extends FrameLayout implements RefreshHeader {
    public ImageView refreshImage;
    public TextView refreshText;

    /**
     * 上部padding
     */
    public int paddingTop;
    /**
     * 下部padding
     * */
    public int paddingBottom;

    public RotateAnimation rotateAnimation;

    public Drawable loadingDrawable;

    /**
     * 文本字体颜色
     */
    public int textColor;

    public PullHeaderView(Context context) {
        this(context, null);
    }

    public PullHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs runs first because initView applies the padding, drawable and color that it
        // reads.
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * 初始化自定义属性
     * @param context
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        // 自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullHeaderView);
        // Top padding defaults to 8dp converted by dpToPx, e.g. 22 px at density 2.75 (8*2.75+0.5
        // = 22.5, cut to 22); bottom padding defaults to 0 px.
        paddingTop = typedArray.getDimensionPixelSize(R.styleable.PullHeaderView_ph_padding_top, dpToPx(8));
        paddingBottom = typedArray.getDimensionPixelSize(R.styleable.PullHeaderView_ph_padding_bottom, 0);
        // Stays null when the attribute is absent, and initView then keeps the layout's own image.
        loadingDrawable = typedArray.getDrawable(R.styleable.PullHeaderView_ph_loading);
        textColor = typedArray.getColor(R.styleable.PullHeaderView_ph_text_color, 0);
        typedArray.recycle();
    }

    /**
     * 初始化View
     * @param context
     */
    public final void initView(Context context) {
        // 默认padding间距为8dp
        View view = LayoutInflater.from(context).inflate(R.layout.pull_refresh_header, this, true);
        // With attachToRoot true, inflate returns the root, which is this header, so the padding
        // goes on the header itself around the inflated children.
        view.setPadding(0, paddingTop, 0, paddingBottom);

        refreshImage = findViewById(R.id.refresh_img);
        refreshText = findViewById(R.id.refresh_text);

        if (loadingDrawable != null) {
            refreshImage.setBackground(loadingDrawable);
        }

        // Zero counts as "not set", so a transparent color from the attribute leaves the layout's
        // text color in place.
        if (textColor != 0) {
            refreshText.setTextColor(textColor);
        }

        // The pivot at half width and half height makes the image spin about its own centre, one
        // turn per 1000 ms, until clearAnimation in the None state.
        rotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        // 保持旋转后的位置
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // 线性同步操作
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!success) {
            // The failure label is a fixed literal, not a resource; returning 0 asks the layout
            // for no delay before it closes the header.
            refreshText.setText("刷新失败");
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                refreshText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                refreshText.setText("松开刷新");
                break;
            case Refreshing:
                refreshText.setText("正在刷新");
                // Refreshing is the only state that starts the spin; only None stops it.
                refreshImage.startAnimation(rotateAnimation);
                break;
            case None:
                // 默认为重置
                refreshImage.clearAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * dp转px
     * @param dp
     * @return
     */
    public final int dpToPx(float dp){
        // Scales dp by screen density and adds 0.5 before the int cast so the result rounds to the
        // nearest pixel: 3dp at density 1.5 gives 4.5+0.5 = 5.0, so 5 px.
        final float scale = getResources().getDisplayMetrics().density;
        return (int)(dp*scale+0.5f);
    }
}
