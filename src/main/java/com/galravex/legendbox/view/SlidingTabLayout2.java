/*
 * Draws a horizontally scrolling row of text tabs with a sliding indicator bar underneath,
 * optionally kept in step with a ViewPager. The constructor reads XML attributes into fields and
 * creates the paints and the single LinearLayout child. populateTabs then inflates one tab per
 * title once titles are supplied. Page-scroll callbacks store the fractional positionOffset, which
 * scrollToCurrentTab and updateIndicatorRect use to blend the current tab with the next, and
 * onDraw paints the indicator from indicatorRect. Tab clicks either move the ViewPager, whose
 * callbacks restyle the tabs, or restyle and scroll directly when no pager is attached.
 */
package com.galravex.legendbox.view;

import app.util.LogUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

import java.util.List;

public class SlidingTabLayout2 extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public final Context context;
    public OnTabSelectListener tabSelectListener;
    /**
     * Last value passed to scrollTo, used to skip repeated scrolls to the same position.
     */
    public int lastScrollX;
    public int tabWidth;
    public int tabMargin;
    public Paint indicatorPaint;
    public Paint textPaint;
    public int currentTab = 0;
    /**
     * Fraction from 0 to 1 of the way from currentTab's page to the next one, as last reported by
     * onPageScrolled; it stays 0 when no pager drives it.
     */
    public float positionOffset;
    public int indicatorColor;
    public int indicatorHeight;
    public int indicatorWidth;
    public float indicatorCornerRadius;
    public float indicatorTextOffset;
    public int indicatorMarginBottom;
    public float indicatorShadowWidth;
    public int indicatorShadowColor;
    public float indicatorShadowDx;
    public float indicatorShadowDy;
    public GradientDrawable indicatorDrawable;
    public GradientDrawable defaultIndicatorDrawable;
    public float unselectedTextSize;
    public float selectedTextSize;
    public int selectedTextColor;
    public int unselectedTextColor;
    public boolean selectedTextBold;
    public boolean unselectedTextBold;
    public boolean textItalic;
    public int titlePadding;
    public boolean indicatorWidthEqualTitle;
    public boolean tabSpaceEqual;
    /**
     * Indicator bounds on the x axis, in this view's content coordinates; only left and right are
     * set, and onDraw supplies the vertical extent.
     */
    public Rect indicatorRect = new Rect();
    /**
     * Interpolated bounds of the whole tab, before any title-width or fixed-width narrowing;
     * scrollToCurrentTab uses its width to centre on the sliding tab.
     */
    public Rect tabRect = new Rect();
    public LinearLayout tabContainer;
    /**
     * Zero selects the built-in tab layout; any other value is a layout inflated inside each tab
     * and must contain a view with id tv_tab_title.
     */
    public int titleLayoutRes = 0;

    public List<String> titles;
    /**
     * Cached titles.size(); the loops treat it as the number of children in tabContainer.
     */
    public int titleCount;

    public ViewPager viewPager;

    public SlidingTabLayout2(Context context) {
        this(context, null, 0);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initPaints, because the paints read the shadow settings, the
     * colours and the indicator drawable that initAttrs fills in.
     */
    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Stretches tabContainer to at least the viewport width, so weighted tabs under
        // tabSpaceEqual can share the full width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator is painted in onDraw.
        setWillNotDraw(false);
        // Software rendering lets the shadow layer set on indicatorPaint show under drawRoundRect.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setClipChildren(false);
        setClipToPadding(false);
        initAttrs(context, attrs);
        initPaints(context);
        if (attrs != null) {
            String width = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                    "layout_height");
            if (!width.equals(ViewGroup.LayoutParams.MATCH_PARENT + "")
                    && !width.equals(ViewGroup.LayoutParams.WRAP_CONTENT + "")) {
                int[] systemAttrs = {android.R.attr.layout_height};
                TypedArray a = context.obtainStyledAttributes(attrs, systemAttrs);
                a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                a.recycle();
            }
        }
    }

    /**
     * Without attrs every field keeps its Java default, so indicatorHeight is 0 and no indicator
     * is drawn.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout2);
        tabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout2_tl_tab_space_equal, false);
        tabWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout2_tl_tab_width, 0);
        tabMargin = a.getDimensionPixelSize(R.styleable.SlidingTabLayout2_tl_tab_margin, 0);
        unselectedTextSize = a.getDimension(R.styleable.SlidingTabLayout2_tl_unselected_textsize, dpToPx(16));
        selectedTextSize = a.getDimension(R.styleable.SlidingTabLayout2_tl_selected_textsize, 0);
        // A selected size of 0 means unset, so selected tabs fall back to the unselected size.
        if (selectedTextSize == 0) {
            selectedTextSize = unselectedTextSize;
        }
        selectedTextColor = a.getColor(R.styleable.SlidingTabLayout2_tl_selected_textColor, Color.parseColor("#CF1232"));
        unselectedTextColor = a.getColor(R.styleable.SlidingTabLayout2_tl_unselected_textColor, Color.parseColor("#000000"));
        selectedTextBold = a.getBoolean(R.styleable.SlidingTabLayout2_tl_selected_text_bold, false);
        unselectedTextBold = a.getBoolean(R.styleable.SlidingTabLayout2_tl_unselected_text_bold, false);
        textItalic = a.getBoolean(R.styleable.SlidingTabLayout2_tl_text_italic, false);
        titlePadding = a.getDimensionPixelSize(R.styleable.SlidingTabLayout2_tl_title_padding, 0);

        indicatorWidthEqualTitle = a.getBoolean(R.styleable.SlidingTabLayout2_tl_indicator_width_equal_title, false);
        //indicator
        indicatorColor = a.getColor(R.styleable.SlidingTabLayout2_tl_indicator_color, Color.parseColor("#CF1232"));

        indicatorHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout2_tl_indicator_height, 0);
        indicatorWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout2_tl_indicator_width, 0);
        indicatorCornerRadius = a.getDimension(R.styleable.SlidingTabLayout2_tl_indicator_corner_radius, dpToPx(1
        ));
        // Null when the attribute is absent, which makes initPaints build
        // defaultIndicatorDrawable. A value that is not a GradientDrawable, such as a shape
        // resource, fails this cast.
        indicatorDrawable = (GradientDrawable) a.getDrawable(R.styleable.SlidingTabLayout2_tl_indicator_background);

        indicatorMarginBottom = a.getDimensionPixelSize(R.styleable.SlidingTabLayout2_tl_indicator_margin_bottom, 0);
        //阴影效果
        indicatorShadowWidth = a.getDimension(R.styleable.SlidingTabLayout2_tl_indicator_shadow_width, 0);
        indicatorShadowColor = a.getInt(R.styleable.SlidingTabLayout2_tl_indicator_shadow_color, Color.parseColor("#CF1232"));
        indicatorShadowDx = a.getDimension(R.styleable.SlidingTabLayout2_tl_indicator_shadow_dx, 0);
        indicatorShadowDy = a.getDimension(R.styleable.SlidingTabLayout2_tl_indicator_shadow_dy, 0);


        a.recycle();
    }

    /**
     * Also creates and attaches tabContainer, so it must run once per instance: a
     * HorizontalScrollView accepts only one direct child.
     */
    public final void initPaints(Context context) {
        indicatorPaint = new Paint();
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setAntiAlias(true);
        // The white fill is drawn beneath the indicator drawable, mainly so this shadow shows
        // around it.
        indicatorPaint.setShadowLayer(indicatorShadowWidth, indicatorShadowDx, indicatorShadowDy, indicatorShadowColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Sized to the selected text size so that measureText in updateIndicatorRect matches the
        // width a selected title takes.
        textPaint.setTextSize(selectedTextSize);
        if (indicatorDrawable == null) {
            defaultIndicatorDrawable = new GradientDrawable();
            defaultIndicatorDrawable.setColor(indicatorColor);
            defaultIndicatorDrawable.setCornerRadius(indicatorCornerRadius);
        }
        tabContainer = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(tabContainer, params);
    }

    /**
     * Only stores the index; tab styling follows on the next populateTabs, so call this before
     * setTitles.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    /**
     * Read only in addTab, so it must be set before setTitles or setViewPager to take effect.
     */
    public void setTitleLayout(int titleLayoutRes) {
        this.titleLayoutRes = titleLayoutRes;
    }

    /**
     * Use without a ViewPager: clicks then change currentTab, restyle the tabs and scroll directly
     * in onTabClick.
     */
    public void setTitles(List<String> titles) {
        if (titles == null || titles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.titles = titles;
        this.titleCount = titles.size();
        populateTabs();
    }

    /**
     * Titles are checked before the pager, so an empty list is reported even when the pager is
     * also invalid.
     */
    public void setViewPager(ViewPager vp, List<String> titles) {
        if (titles == null || titles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.titles = titles;
        this.titleCount = titles.size();
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        // Removing first keeps a repeated call from registering this listener twice and getting
        // every page callback twice.
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        // Selection starts from the pager's page, replacing any value set by setCurrentTab.
        this.currentTab = vp.getCurrentItem();
        populateTabs();
    }


    private void refresh() {
        scrollToCurrentTab(currentTab);
        invalidate();
    }

    /**
     * Rebuilds every tab from scratch, so calling it again discards any views added through
     * onTabAdded.
     */
    public void populateTabs() {
        tabContainer.removeAllViews();
        for (int i = 0; i < titleCount; i++) {
            addTab(titles.get(i), i);
        }
        // Posted to a later message on the UI thread, so the new tabs can be laid out first.
        // scrollToCurrentTab reads child positions and widths, which are zero before layout.
        post(() -> refresh());
    }

    /**
     * The tab's tag holds its index; onTabClick reads it back.
     */
    public final void addTab(String title, final int position) {
        View tabItem;
        TextView tvTabTitle;
        // The wrapper's tv_tab_title is expected to have RelativeLayout params; titlePadding
        // becomes its left and right margin.
        ViewGroup rlTabItem = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        if (titleLayoutRes == 0) {
            tabItem = rlTabItem;
            tvTabTitle = tabItem.findViewById(R.id.tv_tab_title);
            RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) tvTabTitle.getLayoutParams();
            tvParams.setMargins(titlePadding, 0, titlePadding, 0);
        } else {
            // The wrapper is emptied and the custom view is centred in it. The custom layout must
            // contain tv_tab_title, or findViewById returns null and setText fails.
            View customView = LayoutInflater.from(context).inflate(titleLayoutRes, null);
            rlTabItem.removeAllViews();
            RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            tvParams.setMargins(titlePadding, 0, titlePadding, 0);
            tvParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rlTabItem.addView(customView, tvParams);
            tabItem = rlTabItem;
            tvTabTitle = customView.findViewById(R.id.tv_tab_title);
        }
        tvTabTitle.setText(title);
        tabItem.setTag(position);
        tabItem.setOnClickListener(v -> onTabClick(position, v));
        if (position == currentTab) {
            tvTabTitle.setTextColor(selectedTextColor);
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextStyle(tvTabTitle, selectedTextBold, textItalic);
        } else {
            tvTabTitle.setTextColor(unselectedTextColor);
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            setTextStyle(tvTabTitle, unselectedTextBold, textItalic);
        }
        LinearLayout.LayoutParams lp_tab;
        // Equal spacing uses width 0 with weight 1, so all tabs split the container evenly;
        // otherwise a positive tabWidth fixes each width, and wrap_content applies otherwise.
        if (tabSpaceEqual) {
            lp_tab = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        } else {
            if (tabWidth > 0) {
                lp_tab = new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
            } else {
                lp_tab = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
        }
        //设置间距
        if (position > 0) {
            // Every tab but the first gets a left margin, so tabMargin is the gap between
            // neighbours; the indicator and scroll maths add it when moving to the next tab.
            lp_tab.setMargins(tabMargin, 0, 0, 0);
        }
        tabContainer.addView(tabItem, lp_tab);
        // Called after the tab is in tabContainer, so overrides can adjust or decorate each tab.
        onTabAdded(position, tabItem);
    }


    /**
     * Empty hook for subclasses.
     */
    public void onTabAdded(int position, View tabItem) {

    }


    /**
     * Maps the two flags onto one of the four default typeface styles.
     */
    public final void setTextStyle(TextView textView, boolean textBold, boolean textItalic) {
        if (textBold) {
            if (textItalic) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            if (textItalic) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * The tag and position hold the same index, since addTab sets the tag from position.
     */
    private void onTabClick(int position, View tabItem) {
        int tabPos = (Integer) tabItem.getTag();
        if (viewPager != null) {
            // With a pager, setCurrentItem leads to onPageSelected, which updates currentTab and
            // the styling; here only the listener is told.
            if (viewPager.getCurrentItem() != tabPos) {
                viewPager.setCurrentItem(tabPos);
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelect(tabPos);
                }
            } else {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabReselect(tabPos);
                }
            }
        } else {
            // Without a pager this method does the pager callbacks' work: it restyles, scrolls and
            // redraws before notifying the listener.
            if (currentTab != tabPos) {
                this.currentTab = position;
                updateTabSelection(position);
                scrollToCurrentTab(position);
                invalidate();
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelect(tabPos);
                }
            } else {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabReselect(tabPos);
                }
            }

        }


    }

    /**
     * position must be a valid child index of tabContainer, or getChildAt returns null and this
     * throws.
     */
    public final void scrollToCurrentTab(int position) {
        int offset = (int) (positionOffset * tabContainer.getChildAt(position).getWidth() + 0.5);
        // Centres the tab, shifted by its share of the page offset. For example, with left 300,
        // width 200 and a view width of 400 at offset 0: 300 + 0 + 100 - 200 = 200.
        int newScrollX = tabContainer.getChildAt(position).getLeft() + offset + tabContainer.getChildAt(position).getWidth() / 2 - getWidth() / 2;
        updateIndicatorRect(position);
        // Corrects for the sliding tab's width differing from this tab's, plus the margin covered.
        // With widths 200 then 100, margin 20 and offset 0.5, tabRect is 150 wide, so the
        // correction is (150 - 200) / 2 + 10 + 0.5, which truncates to -14.
        newScrollX += (int) (((tabRect.right - tabRect.left) - tabContainer.getChildAt(position).getWidth()) / 2 + tabMargin * positionOffset + 0.5);

        // Skips scrollTo when the target is unchanged.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
            LogUtils.log("SlidingTabLayout","newScrollX2:" +newScrollX);
        }
    }

    /**
     * Restyles every tab, not just the old and new ones, so it also repairs any tab left in the
     * wrong state.
     */
    public void updateTabSelection(int position) {
        for (int i = 0; i < titleCount; ++i) {
            if (i == position) {
                TextView tv = tabContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
                tv.setTextColor(selectedTextColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                setTextStyle(tv, selectedTextBold, textItalic);
            } else {
                TextView tv = tabContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
                tv.setTextColor(unselectedTextColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
                setTextStyle(tv, unselectedTextBold, textItalic);
            }
        }
    }


    /**
     * Works out indicatorRect and tabRect; it is called through scrollToCurrentTab on each
     * page-scroll tick and on refresh.
     */
    public final void updateIndicatorRect(int position) {
        View currentTabView = tabContainer.getChildAt(position);
        // Tab positions are relative to tabContainer, which sits at this view's left padding;
        // adding the padding moves them into the coordinates onDraw uses.
        int offset = getPaddingLeft();
        float left = currentTabView.getLeft() + offset;
        float right = currentTabView.getRight() + offset;
        // Given a view and a TextPaint, determine the offset of centered text.
        if (indicatorWidthEqualTitle) {
            TextView tvTabTitle = currentTabView.findViewById(R.id.tv_tab_title);
            // Half of the tab's spare width beside its title. The title is measured at the
            // selected size: a 200 px tab with 80 px of text gives an offset of 60.
            indicatorTextOffset = (right - left - textPaint.measureText(titles.get(position))) / 2;
        }

        // The last tab has no next tab, so it is never blended and sits at its own bounds.
        if (position < titleCount - 1) {
            View nextTabView = tabContainer.getChildAt(position + 1);
            float nextTabLeft = nextTabView.getLeft() + offset;
            float nextTabRight = nextTabView.getRight() + offset;
            // Linear blend toward the next tab: at offset 0.5, left 300 moving to 520 gives 410.
            left = left + positionOffset * (nextTabLeft - left);
            right = right + positionOffset * (nextTabRight - right);
            if (indicatorWidthEqualTitle) {
                TextView tvNextTabTitle = nextTabView.findViewById(R.id.tv_tab_title);
                float nextIndicatorTextOffset = (nextTabRight - nextTabLeft - textPaint.measureText(titles.get(position + 1))) / 2;
                indicatorTextOffset = indicatorTextOffset + positionOffset * (nextIndicatorTextOffset - indicatorTextOffset);
            }
        }
        indicatorRect.left = (int) left;

        indicatorRect.right = (int) right;
        if (indicatorWidthEqualTitle) {
            // Both edges shift one pixel left, so with an offset of 60 the rect runs from left +
            // 59 to right - 61.
            indicatorRect.left = (int) (left + indicatorTextOffset - 1);
            indicatorRect.right = (int) (right - indicatorTextOffset - 1);
        }
        tabRect.left = (int) left;
        tabRect.right = (int) right;

        // A fixed indicator width overrides both the full-tab and title-width bounds, centring a
        // bar of that width under the tab.
        if (indicatorWidth > 0) {
            float indicatorLeft = currentTabView.getLeft() + (currentTabView.getWidth() - indicatorWidth) / 2 + offset;
            // With widths 200 and 100, margin 20 and indicatorWidth 40, the bar starts 80 in. At
            // offset 1 it moves 100 + 50 + 20 = 170 to 250, which is where it sits centred under
            // the next tab starting at 220.
            if (position < titleCount - 1) {
                View nextTabView = tabContainer.getChildAt(position + 1);
                // Moves by the center-to-center distance, half of each tab's width. tabMargin is
                // included in this step.
                indicatorLeft = indicatorLeft + positionOffset * (currentTabView.getWidth() / 2 + nextTabView.getWidth() / 2 + tabMargin);
            }
            //修改左右两边坐标
            indicatorRect.left = (int) indicatorLeft;
            indicatorRect.right = indicatorRect.left + indicatorWidth;
        }
    }

    /**
     * Rounds to the nearest pixel: 16 dp at density 3 gives 48.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The canvas is offset by the scroll position, so indicatorRect, which is in content
     * coordinates, stays under its tab while the strip scrolls.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The default height is 0, so the indicator appears only when tl_indicator_height is set.
        if (indicatorHeight > 0) {
            // The bar sits indicatorMarginBottom above the bottom edge and is indicatorHeight
            // tall.
            int top = (getHeight() - indicatorHeight - indicatorMarginBottom);
            int bottom = (getHeight() - indicatorMarginBottom);
            //draw shadow
            int radius = (int) ((indicatorHeight + indicatorShadowWidth * 2) / 2 + 0.5);
            //draw indicator
            RectF indicatorRectF = new RectF();
            // The corner radius is half the height plus twice the shadow width, rounded. With a
            // height of 6 and a shadow width of 2 it is (6 + 4) / 2 = 5.
            indicatorRectF.left = indicatorRect.left;
            indicatorRectF.top = top;
            indicatorRectF.right = indicatorRect.right;
            indicatorRectF.bottom = bottom;
            canvas.drawRoundRect(indicatorRectF,
                    radius,
                    radius, indicatorPaint);
            // The drawable is painted over the shadowed white bar with the same bounds, so only
            // the shadow shows around it.
            if (indicatorDrawable != null) {
                indicatorDrawable.setBounds(indicatorRect.left, top, indicatorRect.right, bottom);
                indicatorDrawable.draw(canvas);
            } else {
                defaultIndicatorDrawable.setBounds(indicatorRect.left, top, indicatorRect.right, bottom);
                defaultIndicatorDrawable.draw(canvas);
            }
        }
    }

    /**
     * position is the page at the left of the pair being scrolled between.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Must be stored before scrollToCurrentTab, which reads the field rather than the
        // parameter.
        this.positionOffset = positionOffset;
        scrollToCurrentTab(position);
        invalidate();
    }

    /**
     * Updates only the selection and styling; scrolling and the indicator follow from
     * onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.log("SlidingTabLayout","onPageSelected: position:"+position);
        //滑动关系在这里

        this.currentTab = position;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Callbacks fired from onTabClick.
     */
    public interface OnTabSelectListener {
        /**
         * Fired when a tab other than the current one is clicked.
         */
        void onTabSelect(int position);

        /**
         * Fired when the already-current tab is clicked again.
         */
        void onTabReselect(int position);
    }
}
