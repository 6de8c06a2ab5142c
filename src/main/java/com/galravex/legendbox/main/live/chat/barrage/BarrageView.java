package com.galravex.legendbox.main.live.chat.barrage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.barrage.view.BarrageAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 弹幕容器
 * Items handed over by the adapter (recycleView) scroll from the right edge to the left edge on
 * one of options.lines rows, then are removed and kept for reuse (createItemView).
 */
public class BarrageView extends FrameLayout implements app.barrage.view.BarrageView {

    /**
     * 弹幕配置
     */
    public static class Options {
        /**
         * 弹幕行数
         */
        public int lines = 1;
        /**
         * 两条弹幕的发送间隔，adapter 按其 20 倍毫秒计
         */
        public long duration = 100;
        /**
         * 单条弹幕滚动时长的范围(毫秒为单位的最大值与最小值)
         */
        public int rangeMax = 200;
        public int rangeMin = 29;
        /**
         * 滚动速度倍数
         */
        public int speed = 1;
        /**
         * 行间距(px)
         */
        public int gap = 1;
        /**
         * 是否循环播放
         */
        public boolean loop = false;

        public void setLines(int lines) {
            this.lines = Math.max(1, lines);
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setRange(int max, int min) {
            this.rangeMax = max;
            this.rangeMin = min;
        }

        public void setSpeed(int speed) {
            this.speed = Math.max(1, speed);
        }

        public void setGap(int gap) {
            this.gap = gap;
        }

        public void setLoop(boolean loop) {
            this.loop = loop;
        }
    }

    public Options options = new Options();

    /**
     * 暂停时不再显示新的弹幕
     */
    public boolean paused = true;

    public BarrageAdapter adapter;

    /**
     * 滚动结束后回收的子项视图
     */
    private final LinkedList<View> cachedViews = new LinkedList<>();

    private final List<ObjectAnimator> running = new ArrayList<>();

    private int nextLine = 0;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    /**
     * Binds the adapter to this view; it reads the interval and the repeat count here.
     */
    public void setAdapter(BarrageAdapter adapter) {
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.release();
        }
        this.adapter = adapter;
        adapter.setBarrageView(this);
    }

    /**
     * 停止弹幕：释放 adapter，移除屏幕上的弹幕
     */
    public void stop() {
        paused = true;
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        for (ObjectAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }

    @Override
    public View createItemView(int type) {
        return cachedViews.poll();
    }

    @Override
    public long getInterval() {
        return options.duration;
    }

    @Override
    public int getRepeat() {
        return options.loop ? -1 : 1;
    }

    /**
     * Shows a bound item view: it enters at the right edge of the next row and scrolls out to the
     * left.
     */
    @Override
    public void recycleView(final View view) {
        if (paused || view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int itemHeight = view.getMeasuredHeight();
        int itemWidth = view.getMeasuredWidth();
        int line = nextLine % options.lines;
        nextLine = (line + 1) % options.lines;

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = line * (itemHeight + options.gap);
        addView(view, params);

        int width = getWidth();
        view.setTranslationX(width);
        // The scroll time grows with the distance, bounded by the range, and shrinks with speed.
        long time = (long) (width + itemWidth) * 10 / options.speed;
        long min = (long) options.rangeMin * 100;
        long max = (long) options.rangeMax * 100;
        time = Math.max(Math.min(time, Math.max(min, max)), Math.min(min, max));

        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", width, -itemWidth);
        animator.setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                removeView(view);
                view.setTranslationX(0);
                cachedViews.add(view);
            }
        });
        running.add(animator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (ObjectAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
    }
}
