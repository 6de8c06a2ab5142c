/*
 * A ViewPager whose swipe paging stays off until setIsCanScroll(true) sets canScroll; while it is
 * off, the pager neither intercepts touches from its children nor pages on its own touches.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BanScrollViewpager extends ViewPager {
    public boolean canScroll = false;

    public BanScrollViewpager(Context context) {
        super(context);
    }

    public BanScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (canScroll) {
            return super.onTouchEvent(evt);
        } else {
            // Consuming the event without calling super keeps ViewPager from starting a drag, so
            // the page never changes by swiping.
            return true;
        }
    }

    /**
     * 设置其是否能滑动换页
     */
    public void setIsCanScroll(boolean ifScroll) {
        this.canScroll = ifScroll;
    }

}
