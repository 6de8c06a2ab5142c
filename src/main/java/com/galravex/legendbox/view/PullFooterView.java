/*
 * A load-more footer for the SmartRefreshLayout library: the layout reports drag and load states
 * through onStateChanged, and the footer swaps its label text and starts or stops a spinning image
 * in response. The five label texts, the spinner drawable and the text color come from XML
 * attributes in the constructor, with string resources filling any text left empty. Once
 * setNoMoreData(true) has been called, state changes no longer touch the label, so the no-more
 * hint stays until the flag is cleared.
 */
package com.galravex.legendbox.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.galravex.legendbox.R;

/**
 * <p>
 *     自定义请求刷新Footer
 * </p>
 */

public class PullFooterView extends FrameLayout implements RefreshFooter {
    /**
     * 上线提拉底部,往上拉加载更多
     */
    public String pullUpLoadText;
    /**
     * 释放加载更多
     */
    public String releaseLoadText;
    /**
     * 加载中...
     */
    public String loadingText;
    /**
     * 没有更多数据
     */
    public String noMoreHint;
    /**
     * 加载失败
     */
    public String loadDefeatText;

    /**
     * Optional background for the spinning image, read from the ph_loading attribute; null keeps
     * whatever the inflated layout gives the image.
     */
    public Drawable loadingDrawable;

    public TextView refreshText;
    public ImageView refreshImage;
    public RotateAnimation rotateAnimation;
    public final Context context;
    /**
     * 文本字体颜色
     */
    public int textColor;

    /**
     * 是否没有更多数据
     */
    public boolean noMoreData = false;

    public PullFooterView(Context context) {
        this(context,null);
    }

    public PullFooterView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PullFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // With a null AttributeSet no attribute is read, so the five texts take their string
        // resources and the drawable and color keep their defaults.
        initAttrs(context, attrs);

        // Runs after initAttrs so that loadingDrawable and textColor are already read when the
        // inflated views are set up.
        initView(context);
    }

    /**
     * 初始化view
     * @param context
     */
    public final void initView(Context context) {
        // Inflating with this as root and attachToRoot true adds the layout's views as children of
        // the footer, so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.pull_refresh_footer,this, true);
        refreshText = findViewById(R.id.refresh_text);
        refreshImage = findViewById(R.id.refresh_img);

        if (loadingDrawable != null) {
            refreshImage.setBackground(loadingDrawable);
        }

        // Zero doubles as "not set", so a fully transparent color given in the attribute is
        // ignored and the layout's own text color stays.
        if (textColor != 0) {
            refreshText.setTextColor(textColor);
        }

        // The pivot sits at half the image's width and height, so it spins about its own centre;
        // one turn takes 1000 ms and repeats without end until clearAnimation is called.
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

    /**
     * 初始化自定义属性
     * @param context
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PullFooterView);

            pullUpLoadText = typedArray.getString(R.styleable.PullFooterView_pf_pull_up_load_text);
            loadingText = typedArray.getString(R.styleable.PullFooterView_pf_loading_text);
            releaseLoadText = typedArray.getString(R.styleable.PullFooterView_pf_release_load_text);
            noMoreHint = typedArray.getString(R.styleable.PullFooterView_pf_no_more_hint);
            loadDefeatText = typedArray.getString(R.styleable.PullFooterView_pf_load_defeat);

            loadingDrawable = typedArray.getDrawable(R.styleable.PullFooterView_ph_loading);
            // 0 is the "unset" default that initView checks before applying a color.
            textColor = typedArray.getColor(R.styleable.PullFooterView_ph_text_color, 0);

            // The TypedArray is recycled once all values are copied into fields; nothing reads
            // from it afterwards.
            typedArray.recycle();
        }

        // isEmpty treats both a missing attribute (null) and an empty string as unset, so either
        // falls back to the string resource.
        if (TextUtils.isEmpty(pullUpLoadText)) {
            pullUpLoadText = getResources().getString(R.string.pull_up_load);
        }
        if (TextUtils.isEmpty( releaseLoadText)) {
            releaseLoadText = getResources().getString(R.string.release_load);
        }
        if (TextUtils.isEmpty(loadingText)) {
            loadingText = getResources().getString(R.string.loading);
        }
        if (TextUtils.isEmpty(noMoreHint)) {
            noMoreHint = getResources().getString(R.string.no_more_data);
        }
        if (TextUtils.isEmpty(loadDefeatText)) {
            loadDefeatText = getResources().getString(R.string.load_defeat);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style: the layout moves the footer along with the content as it is pulled.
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
        // On failure this shows loadDefeatText. The returned 0 is the delay in
        // milliseconds the layout waits before closing. The spin is not stopped here; that happens
        // when the state reaches None.
        if (!success) {
            refreshText.setText(loadDefeatText);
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
        // While no more data is flagged the label keeps noMoreHint; only a reset to None is still
        // handled, so a spin started before the flag was set still gets cleared.
        if (noMoreData) {
            if (newState == RefreshState.None) {
                refreshImage.clearAnimation();
            }
            return;
        }

        switch (newState) {
            case PullUpToLoad:
                refreshText.setText(pullUpLoadText);
                break;
            case ReleaseToLoad:
                refreshText.setText(releaseLoadText);
                break;
            case Loading:
                refreshText.setText(loadingText);
                // Loading is the only state that starts the spin, and None is the state that stops
                // it.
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

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a change of the flag touches the views, so repeated calls with the same value leave
        // the current label as it is.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                refreshText.setText(noMoreHint);
                // The spinner is hidden while no more data is flagged; clearing the flag shows it
                // again along with the pull-up text.
                refreshImage.setVisibility(GONE);
            } else {
                refreshText.setText(pullUpLoadText);
                refreshImage.setVisibility(VISIBLE);
            }
        }
        // Returns true for every input, also when the flag did not change.
        return true;
    }

    /**
     * Applies the color straight to the label; the textColor field keeps the value read from the
     * attribute.
     */
    public void setTextColor(int textColor) {
        refreshText.setTextColor(textColor);
    }
}
