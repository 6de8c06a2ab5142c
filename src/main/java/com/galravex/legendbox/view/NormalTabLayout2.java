/*
 * Draws a horizontal row of text tabs whose selected title is restyled and raised, with an
 * indicator spanning the full width of the selected tab. All styling comes from public fields, and
 * addTab and onDraw read context, shadowPaint and the indicator drawables, so these need values
 * before setTitles builds the children. Taps go to the ViewPager, whose onPageSelected callback
 * stores currentTab, restyles the titles through updateTabSelection and redraws the indicator; a
 * tap on the page already shown is reported as a reselect instead.
 */
package com.galravex.legendbox.view;

import app.util.LogUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

import java.util.List;

public class NormalTabLayout2 extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int tabPosition);
    }

    public float selectedTextSize;

    public int selectedTextColor, unselectedTextColor;

    public boolean selectedTextBold, unselectedTextBold, textItalic;

    public int indicatorHeight, indicatorMarginBottom;

    public float shadowWidth;

    public int tabMargin, tabWidth;

    public int tabMarginTop;

    public boolean tabSpaceEqual;

    public int titlePadding;

    public int currentTab;

    public ViewPager viewPager;

    public List<String> titles;

    public OnTabSelectListener listener;

    public Paint shadowPaint;

    /**
     * onDraw uses indicatorDrawable when set and otherwise defaultIndicatorDrawable, so one of
     * them must be non-null once indicatorHeight is positive.
     */
    public GradientDrawable indicatorDrawable, defaultIndicatorDrawable;

    /**
     * Chooses how addTab positions each title inside its item; values without a case leave the
     * item layout's own rules.
     */
    public int tabGravity;

    public Context context;

    public float unselectedTextSize;

    protected NormalTabLayout2() {
        super(null);
    }

    /**
     * 更新Tab选中的状态
     */
    public final void updateTabSelection(int position) {
        // Unselected titles get tabMarginTop as top margin and the selected one none, so the
        // selected title sits higher; the params are cast to RelativeLayout ones, so the title's
        // parent in the item layout must be a RelativeLayout.
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                TextView tv_tab_title = getChildAt(i).findViewById(R.id.tv_tab_title);
                tv_tab_title.setTextColor(selectedTextColor);
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                setTextStyle(tv_tab_title, selectedTextBold, textItalic);
                RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) tv_tab_title.getLayoutParams());
                lp.setMargins(0, 0, 0, 0);
            } else {
                TextView tv_tab_title = getChildAt(i).findViewById(R.id.tv_tab_title);
                tv_tab_title.setTextColor(unselectedTextColor);
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
                setTextStyle(tv_tab_title, unselectedTextBold, textItalic);
                RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) tv_tab_title.getLayoutParams());
                lp.setMargins(0, tabMarginTop, 0, 0);
            }
        }
    }

    /**
     * 更新Tabs
     */
    public void updateTabs() {
        // Children are added in title order, so getChildAt(currentTab) in onDraw finds the
        // selected tab.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            addTab(titles.get(i), i);
        }
    }

    public void setTitles(List<String> titles) {
        if (null == titles || titles.size() == 0)
            throw new IllegalStateException("Titles can not be EMPTY !");
        this.titles = titles;
        updateTabs();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.getChildCount() <= 0)
            return;
        // The indicator spans the selected tab from its left to its right edge, and the shadow
        // rectangle is always drawn before the drawable.
        if (indicatorHeight > 0) {
            final View currentTabView = getChildAt(currentTab);
            final int height = getHeight();
            int left = currentTabView.getLeft();
            int top = height - indicatorHeight - indicatorMarginBottom;
            int right = left + currentTabView.getWidth();
            int bottom = height - indicatorMarginBottom;
            // E.g. indicatorHeight 4 and shadowWidth 2 give (4 + 4) / 2 + 0.5 = 4.5, cast to a
            // radius of 4.
            int round = (int) ((indicatorHeight + shadowWidth * 2) / 2 + 0.5);
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawRoundRect(rectF, round, round, shadowPaint);
            if (indicatorDrawable != null) {
                indicatorDrawable.setBounds(left, top, right, bottom);
                indicatorDrawable.draw(canvas);
            } else {
                defaultIndicatorDrawable.setBounds(left, top, right, bottom);
                defaultIndicatorDrawable.draw(canvas);
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * onPageScrolled does nothing, so invalidating here is what moves the indicator, which jumps
     * to the new tab once the page is selected.
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.debug("SlidingTabLayout", "onPageSelected: position:" + position);
        currentTab = position;
        updateTabSelection(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only records the index; addTab compares each position against it, so set it before setTitles
     * for the starting tab to appear selected.
     */
    public void setShowTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public final void addTab(String title, final int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        TextView view = v.findViewById(R.id.tv_tab_title);
        view.setText(title);
        // The tag and click listener sit on the title, not the item root, so only taps on the
        // title count and onTabClick reads the index from it.
        view.setTag(position);
        view.setOnClickListener(tab -> onTabClick(tab));
        // These params come from the title's entry in the item layout and are edited in place
        // before the item is added.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (position == currentTab) {
            view.setTextColor(selectedTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextStyle(view, selectedTextBold, textItalic);
            lp.setMargins(0, 0, 0, 0);
        } else {
            view.setTextColor(unselectedTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            setTextStyle(view, unselectedTextBold, textItalic);
            lp.setMargins(0, tabMarginTop, 0, 0);
        }
        view.setPadding(titlePadding, 0, titlePadding, 0);
        // Place the title inside its RelativeLayout according to tabGravity
        switch (tabGravity) {
            case 1:
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 2:
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 3:
                // Dropping the centering without adding an alignment leaves the title at the
                // RelativeLayout's default top-left position.
                lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                break;
            case 4:
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 6:
                lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 8:
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 9:
                // Moves the title to the bottom-left corner after dropping the centering.
                lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }
        // Equal spacing takes priority over a fixed tabWidth, otherwise the tab wraps; only tabs
        // after the first get tabMargin on their left.
        LayoutParams lp_tab = tabSpaceEqual ? new LayoutParams(0,
                LayoutParams.MATCH_PARENT, 1.0f) : (tabWidth > 0 ? new LayoutParams(
                tabWidth, LayoutParams.MATCH_PARENT) : new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        if (position > 0) lp_tab.setMargins(tabMargin, 0, 0, 0);
        addView(v, lp_tab);
    }

    /**
     * Without a ViewPager taps are ignored. Otherwise a different page is selected and reported
     * through onTabSelect, and restyling is left to onPageSelected; tapping the page already shown
     * calls onTabReselect instead.
     */
    private void onTabClick(View tab) {
        final int position = (int) tab.getTag();
        if (viewPager != null) {
            if (viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        }
    }

    /**
     * Maps the two flags onto one of four default typefaces.
     */
    public final void setTextStyle(TextView view, boolean bold, boolean italic) {
        if (bold) {
            if (italic) {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            } else {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            if (italic) {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
}
