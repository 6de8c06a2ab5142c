/*
 * Draws a horizontal row of text tabs with an indicator bar under the selected one, optionally
 * following a ViewPager. The constructor reads styling from XML attributes, then builds the paints
 * and indicator drawable from them. setViewPager or setTitles inflates one child per title through
 * addTab; taps go through onTabClick, page changes arrive through the OnPageChangeListener
 * callbacks, and both end in updateTabSelection restyling the titles. onDraw places the indicator
 * from currentTab and the scroll state stored by onPageScrolled, which getIndicatorOffset
 * interpolates between neighbouring tabs.
 */
package com.galravex.legendbox.view;

import app.util.LogUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

import java.util.List;

public class NormalTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Called only after a tap changes the tab, not when a page is swiped.
     */
    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    public float selectedTextSize;

    public int selectedTextColor, unselectedTextColor;

    public boolean selectedTextBold, unselectedTextBold, textItalic;

    public int indicatorColor;

    public int indicatorHeight, indicatorWidth, indicatorMarginBottom;

    public float indicatorCornerRadius;

    public boolean indicatorShowShadow;

    public float shadowWidth, shadowDx, shadowDy;

    public int shadowColor;

    public int tabMargin, tabWidth;

    public boolean tabSpaceEqual;

    public int titlePadding;

    /**
     * currentTab is the selected child index; scrollPosition stays -1 until the first
     * onPageScrolled, and from then on getIndicatorOffset places the indicator from the scroll
     * state.
     */
    public int currentTab = 0, scrollPosition = -1;

    /**
     * Fraction from 0 to 1 of the way from scrollPosition toward the next page, as reported by the
     * ViewPager.
     */
    public float positionOffset;

    public ViewPager viewPager;

    public List<String> titles;

    public OnTabSelectListener tabSelectListener;

    public Paint textPaint, shadowPaint;

    public GradientDrawable indicatorDrawable;

    public int gradientStartColor, gradientEndColor;

    public boolean isGradient;

    public final Context context;

    public float unselectedTextSize;

    public NormalTabLayout(Context context) {
        this(context, null, 0);
    }

    public NormalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default, and the
     * software layer lets the shadow layer on shadowPaint render around the rounded rectangle.
     * readAttributes must run before initPaints, which reads the shadow, size and indicator fields
     * it fills.
     */
    public NormalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.setWillNotDraw(false);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.setClipChildren(false);
        this.setClipToPadding(false);

        this.setOrientation(LinearLayout.HORIZONTAL);

        readAttributes(context, attrs);
        initPaints(context);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes every style field keeps its Java default, so sizes and colors are 0
        // and the indicator has zero size and is never drawn.
        if (null == attrs) return;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NormalTabLayout);

        tabSpaceEqual = ta.getBoolean(R.styleable.NormalTabLayout_tl_tab_space_equal, false);
        tabWidth = ta.getDimensionPixelSize(R.styleable.NormalTabLayout_tl_tab_width, 0);

        tabMargin = ta.getDimensionPixelSize(R.styleable.NormalTabLayout_tl_tab_margin, 0);

        unselectedTextSize = ta.getDimension(R.styleable.NormalTabLayout_tl_unselected_textsize, dp2px(16));
        // A selected size of 0, which is also the default, falls back to the unselected size.
        selectedTextSize = ta.getDimension(R.styleable.NormalTabLayout_tl_selected_textsize, 0);
        if (selectedTextSize == 0) {
            selectedTextSize = unselectedTextSize;
        }

        selectedTextColor = ta.getColor(R.styleable.NormalTabLayout_tl_selected_textColor, Color.parseColor("#CF1232"));
        unselectedTextColor = ta.getColor(R.styleable.NormalTabLayout_tl_unselected_textColor, Color.parseColor("#000000"));

        selectedTextBold = ta.getBoolean(R.styleable.NormalTabLayout_tl_selected_text_bold, false);

        unselectedTextBold = ta.getBoolean(R.styleable.NormalTabLayout_tl_unselected_text_bold, false);

        textItalic = ta.getBoolean(R.styleable.NormalTabLayout_tl_text_italic, false);

        titlePadding = ta.getDimensionPixelSize(R.styleable.NormalTabLayout_tl_title_padding, 0);
        isGradient = ta.getBoolean(R.styleable.NormalTabLayout_is_gradient, false);
        gradientStartColor = ta.getColor(R.styleable.NormalTabLayout_gradient_start_color, Color.parseColor("#FFF2DC"));
        gradientEndColor = ta.getColor(R.styleable.NormalTabLayout_gradient_end_color, Color.parseColor("#FFD093"));

        indicatorColor = ta.getColor(R.styleable.NormalTabLayout_tl_indicator_color, Color.parseColor("#CF1232"));
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.NormalTabLayout_tl_indicator_height, 0);
        indicatorWidth = ta.getDimensionPixelSize(R.styleable.NormalTabLayout_tl_indicator_width, 0);
        indicatorCornerRadius = ta.getDimension(R.styleable.NormalTabLayout_tl_indicator_corner_radius,
                dp2px(1));

        // The background attribute must resolve to a GradientDrawable, since it is cast; when
        // absent it is null and initPaints builds one.
        indicatorDrawable = (GradientDrawable) ta.getDrawable(R.styleable.NormalTabLayout_tl_indicator_background);

        indicatorMarginBottom = ta.getDimensionPixelSize(R.styleable.NormalTabLayout_tl_indicator_margin_bottom, 0);
        indicatorShowShadow = ta.getBoolean(R.styleable.NormalTabLayout_tl_indicator_show_shadow, false);
        shadowWidth = ta.getDimension(R.styleable.NormalTabLayout_tl_indicator_shadow_width, 0);
        shadowColor = ta.getInt(R.styleable.NormalTabLayout_tl_indicator_shadow_color, Color.parseColor("#CF1232"));
        shadowDx = ta.getDimension(R.styleable.NormalTabLayout_tl_indicator_shadow_dx, 0);
        shadowDy = ta.getDimension(R.styleable.NormalTabLayout_tl_indicator_shadow_dy, 0);

        ta.recycle();
    }

    public final void initPaints(Context context) {
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        // Blur, offsets and color are copied into the paint once, so changing the shadow fields
        // later does not change the drawn shadow.
        shadowPaint.setShadowLayer(shadowWidth, shadowDx, shadowDy, shadowColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(selectedTextSize);
        // Only a missing background attribute leads to a drawable built from indicatorColor and
        // indicatorCornerRadius; a supplied drawable keeps its own color and corners.
        if (indicatorDrawable == null) {
            indicatorDrawable = new GradientDrawable();
            indicatorDrawable.setColor(indicatorColor);
            indicatorDrawable.setCornerRadius(indicatorCornerRadius);
        }

    }


    /**
     * Titles are checked and stored before the ViewPager is checked, so a null pager or adapter
     * throws but leaves the new titles in place. The layout then registers itself as a page
     * listener and builds its tabs.
     */
    public void setViewPager(ViewPager viewPager, List<String> titles) {
        if (null == titles || titles.size() == 0)
            throw new IllegalStateException("Titles can not be EMPTY !");
        this.titles = titles;
        if (viewPager == null || viewPager.getAdapter() == null)
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);
        updateTabs();
    }

    /**
     * Child index i always matches title index i, which updateTabSelection, onTabClick and
     * getIndicatorOffset rely on.
     */
    public void updateTabs() {
        this.removeAllViews();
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

    public int getmCurrentTab() {
        return currentTab;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.getChildCount() <= 0)
            return;

        // The indicator is drawn only when both sizes are positive; e.g. a view 100 high with
        // indicatorHeight 6 and margin 4 gets top 90 and bottom 96. The shadow is drawn first so
        // the drawable covers it.
        if (indicatorHeight > 0 && indicatorWidth > 0) {
            final int height = getHeight();
            int left = getIndicatorOffset();
            int top = height - indicatorHeight - indicatorMarginBottom;
            int right = left + indicatorWidth;
            int bottom = height - indicatorMarginBottom;
            if (indicatorShowShadow) {
                // indicatorHeight / 2 is integer division, so the added 0.5 is dropped by the
                // cast; a height of 7 gives a radius of 3.
                int round = (int) (indicatorHeight / 2 + 0.5);
                RectF rectF = new RectF(left, top, right, bottom);
                canvas.drawRoundRect(rectF, round, round, shadowPaint);
            }
            indicatorDrawable.setBounds(left, top, right, bottom);
            indicatorDrawable.draw(canvas);
        }

    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.debug("NormalTabLayout", "onPageScrolled: position:" + position + ";positionOffset:"
                + positionOffset + ";positionOffsetPixels:" + positionOffsetPixels);
        // Storing position and offset and invalidating lets onDraw slide the indicator along with
        // the swipe.
        this.scrollPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int index) {
        LogUtils.debug("NormalTabLayout", "onPageSelected: position:" + index);
        // This callback restyles the titles but does not invalidate; the indicator's place comes
        // from the scroll state.
        this.currentTab = index;
        updateTabSelection(index);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only records the index; titles are styled from it by the next updateTabs, so call this
     * before setViewPager or setTitles for the starting tab to appear selected.
     */
    public void setShowTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public final void addTab(String title, final int position) {
        // Inflated without a parent, so the item's layout params come from the choice below rather
        // than from its XML root.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        ExpandTextView view = v.findViewById(R.id.tv_tab_title);
        view.setText(title);
        // The tag on the item root carries the index that onTabClick reads back.
        v.setTag(position);
        v.setOnClickListener(tab -> onTabClick(tab));
        view.setGradientStartColor(gradientStartColor);
        view.setGradientEndColor(gradientEndColor);
        // Styling here matches updateTabSelection, so a freshly built row reflects currentTab.
        if (position == currentTab) {
            if (isGradient) {
                view.setGradientEnabled(true);
            } else {
                view.setGradientEnabled(false);
                view.setTextColor(selectedTextColor);
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextStyle(view, selectedTextBold, textItalic);
        } else {
            view.setGradientEnabled(false);
            view.setTextColor(unselectedTextColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            setTextStyle(view, unselectedTextBold, textItalic);
        }
        view.setPadding(titlePadding, 0, titlePadding, 0);

        // Equal spacing takes priority over a fixed tabWidth, and without either the tab wraps its
        // title; every tab fills the row's height.
        LayoutParams lp_tab = tabSpaceEqual ? new LayoutParams(0,
                LayoutParams.MATCH_PARENT, 1.0f) : (tabWidth > 0 ? new LayoutParams(
                tabWidth, LayoutParams.MATCH_PARENT) : new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        // The margin goes only before tabs after the first, so tabMargin is the gap between
        // neighbours.
        if (position > 0) lp_tab.setMargins(tabMargin, 0, 0, 0);
        addView(v, lp_tab);
    }

    /**
     * A tap on the current tab does nothing. With a ViewPager, setCurrentItem leads to
     * onPageSelected, which restyles; without one the titles are restyled and redrawn here. In
     * both cases currentTab is updated before the listener is told.
     */
    private void onTabClick(View tab) {
        final int position = (int) tab.getTag();
        if (currentTab != position) {
            currentTab = position;
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            } else {
                updateTabSelection(position);
                invalidate();
            }
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelect(position);
            }
        }
    }

    /**
     * Maps the two flags onto one of four default typefaces, which replaces any typeface set by
     * the item layout.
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

    public final void updateTabSelection(int position) {
        // Walks the titles rather than the children, so the children must have been built from the
        // same list.
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                ExpandTextView tv_tab_title = getChildAt(i).findViewById(R.id.tv_tab_title);
                if (isGradient) {
                    tv_tab_title.setGradientEnabled(true);
                } else {
                    tv_tab_title.setGradientEnabled(false);
                    tv_tab_title.setTextColor(selectedTextColor);
                }
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                setTextStyle(tv_tab_title, selectedTextBold, textItalic);
            } else {
                ExpandTextView tv_tab_title = getChildAt(i).findViewById(R.id.tv_tab_title);
                tv_tab_title.setGradientEnabled(false);
                tv_tab_title.setTextColor(unselectedTextColor);
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
                setTextStyle(tv_tab_title, unselectedTextBold, textItalic);
            }
        }
    }

    /**
     * Centers the indicator under a tab by rounding left + width / 2 - indicatorWidth / 2. While
     * idle it uses currentTab; once scrolling it starts at scrollPosition's tab and moves by
     * positionOffset times the distance between the two tab centers. E.g. tabs at left 0 and 200,
     * each 200 wide, indicatorWidth 40, offset 0.5: 100 - 20 = 80, plus 0.5 * (300 - 100) = 100,
     * gives 180.
     */
    public final int getIndicatorOffset() {
        int leftSpace;
        if (scrollPosition == -1) {
            View currentTabView = this.getChildAt(currentTab);
            return (int) (currentTabView.getLeft() + currentTabView.getWidth() / 2.0f - indicatorWidth / 2.0f + 0.5);
        } else {
            View currentTabView = this.getChildAt(scrollPosition);
            leftSpace = (int) (currentTabView.getLeft() + currentTabView.getWidth() / 2.0f - indicatorWidth / 2.0f + 0.5);
            // The last tab has no neighbour, so the indicator stays centered under it.
            if (scrollPosition < titles.size() - 1) {
                View nextTabView = this.getChildAt(scrollPosition + 1);
                int nextTabWidth = nextTabView.getWidth();
                leftSpace += (int) (positionOffset * (nextTabView.getLeft() + nextTabWidth / 2.0f - (currentTabView.getLeft() + currentTabView.getWidth() / 2.0f)) + 0.5);
            }
        }
        LogUtils.verbose("NormalTabLayout", "leftSpace: " + leftSpace);
        return leftSpace;
    }

    /**
     * Rounds to the nearest pixel; at density 3, 16 dp becomes 48 px.
     */
    public final int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
