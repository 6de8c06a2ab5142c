/*
 * Shows a horizontal row of tab titles tied to a ViewPager, with a sliding indicator painted
 * beneath them. populateTabs inflates one child per title and tags each with its index, so a click
 * maps back to a page; setViewPager then registers this view as the pager's page-change listener.
 * onPageScrolled stores the page and its fractional offset and invalidates, and onDraw asks
 * getIndicatorOffset to interpolate between the centres of the current and next titles.
 * onPageSelected restyles every child through updateSelectedTab. The tab at index 1 comes from a
 * separate layout with an extra count view, which setNum and the styling code find by that index.
 */
package com.galravex.legendbox.view;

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

/**
 * desc   :自定义详情页导航
 */
public class DetailTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    public final Context context;

    //title
    public List<String> titles;
    public int tabMargin;
    public boolean tabSpaceEqual;
    public int tabWidth;
    public float selectedTextSize;
    public float unselectedTextSize;
    public int selectedTextColor;
    public int unselectedTextColor;
    public boolean selectedTextBold;
    public boolean unselectedTextBold;
    public boolean textItalic;
    public int titlePadding;

    //indicator
    public int indicatorHeight;
    public int indicatorWidth;
    public int indicatorColor;
    public boolean roundIndicator;
    public float indicatorCornerRadius;
    public GradientDrawable indicatorDrawable;
    public int indicatorMarginBottom;
    public float indicatorShadowWidth;
    public int indicatorShadowColor;
    public float indicatorShadowDx;
    public float indicatorShadowDy;
    /**
     * Fraction from 0 to 1 of the way from scrollPosition towards the next page, as reported by
     * the pager; it drives the indicator's interpolation.
     */
    public float positionOffset = 0;
    public Paint fillPaint;

    // text paint
    public Paint textPaint;

    public ViewPager viewPager;
    /**
     * Index that gets the selected style when tabs are built; onPageSelected and setShowTab update
     * it.
     */
    public int currentTab = 0;
    /**
     * Left page of the current scroll, used to find the tab the indicator starts from.
     */
    public int scrollPosition = 0;
    public TabSelectListener tabSelectListener;

    public DetailTabLayout(Context context) {
        this(context, null, 0);
    }

    public DetailTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // A ViewGroup skips onDraw by default, so drawing must be enabled for the indicator to
        // appear.
        setWillNotDraw(false);
        // A software layer lets the shadow layer set on fillPaint be drawn with the rounded
        // indicator.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setClipChildren(false);
        setClipToPadding(false);
        setOrientation(HORIZONTAL);
        // Attributes must be read before the paints are built, because initPaints uses the shadow
        // and indicator values.
        initAttrs(context, attrs);
        initPaints(context);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // Without attrs every field keeps its Java default, so sizes, colors and indicatorHeight
        // stay zero and onDraw draws no indicator.
        if (attrs == null) return;
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.DetailTabLayout);
        tabSpaceEqual = t.getBoolean(R.styleable.DetailTabLayout_tl_tab_space_equal, false);
        tabWidth = t.getDimensionPixelSize(R.styleable.DetailTabLayout_tl_tab_width, 0);
        tabMargin = t.getDimensionPixelSize(R.styleable.DetailTabLayout_tl_tab_margin, 0);

        unselectedTextSize = t.getDimension(R.styleable.DetailTabLayout_tl_unselected_textsize, dpToPx(16));
        // A zero selected size means unset and falls back to the unselected size, so both states
        // share one size by default.
        selectedTextSize = t.getDimension(R.styleable.DetailTabLayout_tl_selected_textsize, 0);
        if (selectedTextSize == 0) {
            selectedTextSize = unselectedTextSize;
        }
        selectedTextColor = t.getColor(R.styleable.DetailTabLayout_tl_selected_textColor, Color.parseColor("#CF1232"));
        unselectedTextColor = t.getColor(R.styleable.DetailTabLayout_tl_unselected_textColor, Color.parseColor("#000000"));
        selectedTextBold = t.getBoolean(R.styleable.DetailTabLayout_tl_selected_text_bold, false);
        // Unselected titles are never bold, because no attribute is read for this flag.
        unselectedTextBold = false;
        textItalic = t.getBoolean(R.styleable.DetailTabLayout_tl_text_italic, false);

        titlePadding = t.getDimensionPixelSize(R.styleable.DetailTabLayout_tl_title_padding, 0);

        indicatorColor = t.getColor(R.styleable.DetailTabLayout_tl_indicator_color, Color.parseColor("#CF1232"));
        indicatorHeight = t.getDimensionPixelSize(R.styleable.DetailTabLayout_tl_indicator_height, 0);
        indicatorWidth = t.getDimensionPixelSize(R.styleable.DetailTabLayout_tl_indicator_width, 0);
        indicatorCornerRadius = t.getDimension(R.styleable.DetailTabLayout_tl_indicator_corner_radius, dpToPx(1));
        // The background attribute must resolve to a GradientDrawable or this cast throws; when it
        // is absent the value is null and initPaints builds one.
        indicatorDrawable = (GradientDrawable) t.getDrawable(R.styleable.DetailTabLayout_tl_indicator_background);
        indicatorMarginBottom = t.getDimensionPixelSize(R.styleable.DetailTabLayout_tl_indicator_margin_bottom, 0);
        indicatorShadowWidth = t.getDimension(R.styleable.DetailTabLayout_tl_indicator_shadow_width, 0);
        indicatorShadowColor = t.getInt(R.styleable.DetailTabLayout_tl_indicator_shadow_color, Color.parseColor("#CF1232"));
        indicatorShadowDx = t.getDimension(R.styleable.DetailTabLayout_tl_indicator_shadow_dx, 0);
        indicatorShadowDy = t.getDimension(R.styleable.DetailTabLayout_tl_indicator_shadow_dy, 0);
        t.recycle();
    }

    public final void initPaints(Context context) {
        //fill
        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        // The shadow values come from initAttrs; a shadow width of zero removes the shadow layer.
        fillPaint.setShadowLayer(indicatorShadowWidth, indicatorShadowDx, indicatorShadowDy, indicatorShadowColor);

        // text
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(selectedTextSize);

        //indicator
        if (indicatorDrawable == null) {
            // A drawable given in XML is used as it is; only this fallback takes indicatorColor
            // and indicatorCornerRadius.
            indicatorDrawable = new GradientDrawable();
            indicatorDrawable.setColor(indicatorColor);
            indicatorDrawable.setCornerRadius(indicatorCornerRadius);
        }
    }

    public void setViewPager(ViewPager viewPager, List<String> titles) {
        // Titles are checked and stored before the pager, so a null pager still leaves the new
        // titles assigned when the exception is thrown.
        if (titles == null || titles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        //初始化TAB名称
        this.titles = titles;
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = viewPager;
        // Removing first keeps a single registration when setViewPager is called again with the
        // same pager.
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        populateTabs();
    }

    public void setTitles(List<String> titles) {
        if (titles == null || titles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.titles = titles;
        populateTabs();
    }

    public void populateTabs() {
        // Every tab is rebuilt from scratch, so currentTab decides which one gets the selected
        // style.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            addTab(titles.get(i), i);
        }
    }

    public final void addTab(String title, int position) {
        View tabView;
        TextView view_num = null;
        // Only the second tab uses the layout with the tv_num count view; setNum and
        // updateSelectedTab rely on that index.
        if (position == 1) {
            tabView = LayoutInflater.from(context).inflate(R.layout.detail_tab_layout_item, null);
            view_num = tabView.findViewById(R.id.tv_num);
        } else {
            tabView = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        }
        TextView view_title = tabView.findViewById(R.id.tv_tab_title);
        view_title.setText(title);
        // The index tag lets onTabClick find the page without searching the children.
        tabView.setTag(position);
        tabView.setOnClickListener(this::onTabClick);
        //字体大小 颜色
        if (position == currentTab) {
            view_title.setTextColor(selectedTextColor);
            view_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextStyle(view_title, selectedTextBold, textItalic);
            if (view_num != null)
                view_num.setTextColor(selectedTextColor);
        } else {
            view_title.setTextColor(unselectedTextColor);
            view_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            setTextStyle(view_title, unselectedTextBold, textItalic);
            if (view_num != null)
                view_num.setTextColor(unselectedTextColor);
        }

        view_title.setPadding(titlePadding, 0, titlePadding, 0);

        LayoutParams llp;
        // 设置 tabs 排列方式
        if (tabSpaceEqual) {
            // Equal spacing gives each tab zero width and weight 1, splitting the row evenly;
            // otherwise a positive tabWidth fixes the width, and failing that each tab wraps its
            // content.
            llp = new LayoutParams(
                    0, LayoutParams.MATCH_PARENT, 1.0f
            );
        } else {
            if (tabWidth > 0) {
                llp = new LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
            } else {
                llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
        }
        // Only tabs after the first get a left margin, so tabMargin is the gap between tabs, with
        // none before the first.
        if (position > 0) {
            //左边间距
            llp.setMargins(tabMargin, 0, 0, 0);
        }
        addView(tabView, llp);
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 1.5 gives 1.5
        // + 0.5 = 2.0, stored as 2.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void onTabClick(View v) {
        // Clicks do nothing until setViewPager has run. Moving to a new page lets the pager's
        // onPageSelected callback restyle the tabs; tapping the page already shown reports a
        // reselect instead.
        int position = (int) v.getTag();
        if (viewPager != null) {
            if (viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelect(position);
                }
            } else {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabReselect(position);
                }
            }
        }
    }

    public final void setTextStyle(TextView view_title, boolean bold, boolean italic) {
        if (bold && italic) {
            view_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        } else if (bold) {
            view_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (italic) {
            view_title.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        } else {
            view_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getIndicatorOffset reads child views, so nothing is drawn before tabs exist.
        if (getChildCount() <= 0) return;

        // draw indicator
        if (indicatorHeight > 0) {
            int paddingLeft = getPaddingLeft();
            int height = getHeight();
            int left = paddingLeft + getIndicatorOffset();
            // The indicator sits indicatorMarginBottom above the bottom edge: with height 48,
            // margin 4 and indicatorHeight 3 it spans y 41 to 44.
            int indicatorTop = height - indicatorMarginBottom - indicatorHeight;
            int indicatorRight = left + indicatorWidth;
            int indicatorBottom = height - indicatorMarginBottom;
            if (roundIndicator) {
                // The radius is half the height, and integer division truncates first, so a height
                // of 5 gives radius 2.
                int indicatorRadius = (int) ((indicatorHeight / 2) + 0.5);
                RectF indicatorRect = new RectF(left, indicatorTop, indicatorRight, indicatorBottom);
                canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, fillPaint);
            }
            // The drawable is drawn in every case with the same bounds, over the shadowed
            // rectangle when roundIndicator is set.
            indicatorDrawable.setBounds(left, indicatorTop, indicatorRight, indicatorBottom);
            indicatorDrawable.draw(canvas);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        this.positionOffset = positionOffset;
        // Invalidating on each scroll step makes the indicator follow the swipe.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        // This only restyles the titles; the indicator's position comes from onPageScrolled.
        updateSelectedTab(currentTab);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final void updateSelectedTab(int position) {
        // Loops over titles and expects one child per title in the same order, as populateTabs
        // creates them.
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                TextView view_title = getChildAt(i).findViewById(R.id.tv_tab_title);
                view_title.setTextColor(selectedTextColor);
                view_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                setTextStyle(view_title, selectedTextBold, textItalic);
                // Index 1 is the tab with the count view, whose color follows its title's.
                if (i == 1) {
                    TextView view_num = getChildAt(i).findViewById(R.id.tv_num);
                    view_num.setTextColor(selectedTextColor);
                }
            } else {
                TextView view_title = getChildAt(i).findViewById(R.id.tv_tab_title);
                view_title.setTextColor(unselectedTextColor);
                view_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
                setTextStyle(view_title, unselectedTextBold, textItalic);
                if (i == 1) {
                    TextView view_num = getChildAt(i).findViewById(R.id.tv_num);
                    view_num.setTextColor(unselectedTextColor);
                }
            }
        }
    }

    public final int getIndicatorOffset() {
        // scrollPosition must index an existing child, or currentTabView is null here.
        View currentTabView = getChildAt(scrollPosition);
        TextView view_title = currentTabView.findViewById(R.id.tv_tab_title);
        float currentTabWidth = view_title.getWidth();
        float currentTabStartX = currentTabView.getLeft() + view_title.getLeft();
        float targetTabStartX = 0;
        float targetTabWidth = 0;
        // Centres the indicator under the current title: a title starting at x 10 with width 60
        // and indicatorWidth 20 gives 10 + 30 - 10 = 30.
        int offset = (int) (currentTabStartX + currentTabWidth / 2 - indicatorWidth / 2.0f + 0.5);
        // The last tab has no neighbour, so its offset is not interpolated.
        if (scrollPosition < titles.size() - 1) {
            View nextTabView = getChildAt(scrollPosition + 1);
            TextView view_title2 = nextTabView.findViewById(R.id.tv_tab_title);
            targetTabWidth = view_title2.getWidth();
            targetTabStartX = nextTabView.getLeft() + view_title2.getLeft();
            // Shifts by positionOffset times the distance between title centres: with the next
            // centre at 130, the current at 40 and an offset of 0.5, it adds 45, giving 75.
            offset += (int) (positionOffset * (targetTabStartX + targetTabWidth / 2 - (currentTabStartX + currentTabWidth / 2)) + 0.5);
        }
        return offset;
    }

    public void setShowTab(int num) {
        // Only changes which tab populateTabs styles as selected and leaves existing tabs as they
        // are, so it takes effect on the next setViewPager or setTitles.
        currentTab = num;
    }

    public void setNum(String num) {
        // Needs at least two tabs, because the count view lives in the child at index 1.
        TextView view_num = getChildAt(1).findViewById(R.id.tv_num);
        view_num.setText(num);
    }

    /**
     * Tab选择监听
     */
    public void setOnTabSelectListener(TabSelectListener listener) {
        // The listener is called only from taps, not from swiping the pager.
        this.tabSelectListener = listener;
    }

    /**
     * TAB选择器
     */
    public interface TabSelectListener {
        /**
         * Called after a tap moves the pager to a different page.
         */
        void onTabSelect(int position);

        /**
         * Called when the tapped tab is already the pager's current page.
         */
        void onTabReselect(int position);
    }

}
