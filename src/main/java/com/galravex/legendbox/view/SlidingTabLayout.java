/*
 * A horizontally scrolling tab strip that shows one title per page of a ViewPager, or stands
 * alone. It draws a sliding indicator beneath the current title. The constructor reads XML
 * attributes, then builds paints and an empty LinearLayout container. setViewPager or setTitles
 * fills that container with one inflated item per title. Page-change callbacks update
 * pageScrollPosition and positionOffset, which drive both the indicator drawn in onDraw and the
 * strip's scroll position. Title clicks either move the ViewPager or, without one, restyle the
 * tabs directly; both paths notify the OnTabSelectListener.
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
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;//顶部的viewPager
    public List<String> titles;//标题的数据
    public final Context context;
    public int selectedPosition = 0;//当前选中的位置
    public OnTabSelectListener tabSelectListener;//标题的点击事件
    public LinearLayout tabContainer;//用于存放每个标题项的容器
    public int tabCount;// 标题的个数
    public Paint indicatorPaint;//指示器的画笔
    public Paint textPaint; //常规文本画笔
    public int indicatorColor;//指示器颜色
    public int indicatorHeight;//指示器高度
    public int indicatorWidth;//指示器长度
    public float indicatorCornerRadius;//指示器的圆角
    public GradientDrawable indicatorBackground;//指示器背景
    public GradientDrawable defaultIndicatorDrawable;//传入的指示器没有背景，则使用默认的指示器背景
    public int indicatorMarginBottom;//指示器到底部的距离
    public float indicatorShadowWidth;//阴影宽度
    public int indicatorShadowColor;//阴影颜色
    public float indicatorShadowDx;//阴影水平偏移
    public float indicatorShadowDy;//阴影垂直偏移
    public float unselectedTextSize;//未选中时标题的字体大小
    public float selectedTextSize;//选中时标题的字体大小
    public int selectedTextColor;//选中时标题的文本颜色
    public int unselectedTextColor;//未选中时标题的文本颜色
    public boolean selectedTextBold;//选中时标题的文本是否加粗
    public boolean unselectedTextBold;//未选中时标题的文本是否加粗
    public boolean textItalic;//是否斜体
    public int unselectedMarginTop;//未选中的标题顶部的Margin
    public int titlePadding;//所有标题的左右Padding

    public int tabGravity;//标题对齐方式
    public int tabWidth;//标题的宽度  --固定值
    public boolean tabSpaceEqual;//标题是否占屏 0~~~1  --默认false
    public int tabMargin; //标题的间距
    /**
     * Fraction from 0 to 1 of the way from the tab at pageScrollPosition to the next one, as
     * reported by onPageScrolled.
     */
    public float positionOffset;//标题的左右偏移量
    /**
     * Follows dragging, unlike selectedPosition, which changes only when a page is selected or a
     * tab clicked.
     */
    public int pageScrollPosition = 0;//标题的位置--拖动
    /**
     * This and the two tab widths below are measured once per scrollTabPosition and reused while a
     * drag continues. A value of 0 means "not measured yet".
     */
    public int selectedTitleWidth = 0;
    public int titleWidthDelta = 0; //相邻标题的宽度差
    public int selectedTabWidth = 0;
    public int unselectedTabWidth = 0;
    /**
     * Tab whose widths are cached. When scrollToCurrentTab gets a different position, the caches
     * are cleared.
     */
    public int scrollTabPosition = 0;//当前滚动到的位置


    public SlidingTabLayout(Context context) {
        this(context, null, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters here. readAttributes must run before initDrawing, because the paints and
     * default indicator are built from the attribute values. When attrs is null every field keeps
     * its Java default, so the indicator height is 0 and no indicator is drawn.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setFillViewport(true);//设置滚动视图是否可以伸缩其内容以填充视口
        setWillNotDraw(false);//重写onDraw()和DispatchDraw()应该设置,使用库的开发人员，此方法是优化支持在所有后台操作库的视图
        setLayerType(LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        this.setClipChildren(false);
        this.setClipToPadding(false);//不限制子元素
        //读取属性
        readAttributes(context, attrs);
        //初始化画笔
        initDrawing(context);
        String layoutHeight = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                "layout_height"); //读取layout_height属性
        // The raw values -1 and -2 are match_parent and wrap_content, so this branch runs only for
        // explicit dimensions.
        if (layoutHeight != null && !layoutHeight.equals("-1") && !layoutHeight.equals("-2")) {
            // 设置的值为dp或px
            TypedArray height = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
            height.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            height.recycle();
        }
    }

    /**
     * 读取属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // The defaults passed to the getters below apply only when attrs exist. Without attrs,
        // sizes and colors stay 0.
        if (attrs == null)
            return;
        TypedArray ta_primary = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        tabSpaceEqual = ta_primary.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);//是否占满--默认false
        // The default Gravity.CENTER_VERTICAL matches none of the cases in addTab's switch, so
        // titles keep the rules from the item layout.
        tabGravity = ta_primary.getInt(R.styleable.SlidingTabLayout_tl_tab_gravity, Gravity.CENTER_VERTICAL);

        tabWidth = ta_primary.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_width, 0);//tab的宽度--默认wrap
        tabMargin = ta_primary.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_margin, 0);//tab的间距

        unselectedTextSize = ta_primary.getDimension(R.styleable.SlidingTabLayout_tl_unselected_textsize, dpToPx(16));//未选中的字体大小
        selectedTextSize = ta_primary.getDimension(R.styleable.SlidingTabLayout_tl_selected_textsize, 0);//选中的字体大小

        // A selected size of 0 means the attribute was not set. For example, with only
        // tl_unselected_textsize set to 14sp, both states render at 14sp.
        if (selectedTextSize == 0) {
            selectedTextSize = unselectedTextSize;//如果选中的字体大小为0，则等于未选中的字体大小
        }

        selectedTextColor = ta_primary.getColor(R.styleable.SlidingTabLayout_tl_selected_textColor, Color.parseColor("#CF1232"));//选中字体的颜色
        unselectedTextColor = ta_primary.getColor(R.styleable.SlidingTabLayout_tl_unselected_textColor, Color.parseColor("#000000"));//未选中字体的颜色
        selectedTextBold = ta_primary.getBoolean(R.styleable.SlidingTabLayout_tl_selected_text_bold, false);//选中字体是否加粗--默认false
        unselectedTextBold = ta_primary.getBoolean(R.styleable.SlidingTabLayout_tl_unselected_text_bold, false);//未选中字体是否加粗--默认false
        textItalic = ta_primary.getBoolean(R.styleable.SlidingTabLayout_tl_text_italic, false);//是否斜体

        unselectedMarginTop = ta_primary.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_title_unselected_margin_top, 0);//未选中的顶部的间隔高度
        titlePadding = ta_primary.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_title_padding, 0);//标题的左右间距

        indicatorColor = ta_primary.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#CF1232"));//指示器的颜色
        indicatorHeight = ta_primary.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_height, 0);//指示器的高度
        indicatorWidth = ta_primary.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_width, 0);//指示器的宽度
        indicatorCornerRadius = ta_primary.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, dpToPx(1));//指示器的圆角
        // The cast requires any drawable given here to be a GradientDrawable. When none is given
        // the result is null and initDrawing builds a default.
        indicatorBackground = (GradientDrawable) ta_primary.getDrawable(R.styleable.SlidingTabLayout_tl_indicator_background);//指示器的背景
        indicatorMarginBottom = ta_primary.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0);//指示器到底部的距离
        indicatorShadowWidth = ta_primary.getDimension(R.styleable.SlidingTabLayout_tl_indicator_shadow_width, 0);//指示器的阴影宽度
        indicatorShadowColor = ta_primary.getInt(R.styleable.SlidingTabLayout_tl_indicator_shadow_color, Color.parseColor("#CF1232"));//指示器的阴影颜色
        indicatorShadowDx = ta_primary.getDimension(R.styleable.SlidingTabLayout_tl_indicator_shadow_dx, 0);//指示器的阴影水平偏移
        indicatorShadowDy = ta_primary.getDimension(R.styleable.SlidingTabLayout_tl_indicator_shadow_dy, 0);//指示器的阴影垂直偏移
        ta_primary.recycle();//回收一下
    }

    /**
     * 传入两个参数get到标题的list集合
     */
    public void setViewPager(ViewPager vp, List<String> title) {
        //判断传入的集合是否为空，或者长度为0，抛出异常为标题不能为空
        if (title == null || title.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.titles = title;//标题
        this.tabCount = title.size();//个数
        //传入的ViewPager不为空，或则是ViewPager的适配器的值不为空
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }

        this.viewPager = vp;
        // Removing first keeps repeated calls from registering this listener twice, which would
        // double every scroll update.
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        this.selectedPosition = vp.getCurrentItem();
        // The indicator starts under the current page with no drag offset, so the first draw
        // places it correctly.
        this.pageScrollPosition = this.selectedPosition;
        this.positionOffset = 0;
        populateTabs();
    }

    /**
     * All existing tab views are discarded and rebuilt in title order, so each child's index
     * equals its title's position.
     */
    public void populateTabs() {
        this.tabContainer.removeAllViews();
        for (int i = 0; i < tabCount; i++) {
            addTab(titles.get(i), i);
        }
    }

    /**
     * Each item is inflated with no parent. The title's layout params therefore come from its own
     * parent inside the item layout, which the cast below requires to be a RelativeLayout.
     */
    public final void addTab(String title, int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
        tv_tab_title.setText(title);
        // The tag stores the index that onTabClick reads back.
        tv_tab_title.setTag(position);
        tv_tab_title.setOnClickListener(v -> onTabClick(position, v));
        RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) tv_tab_title.getLayoutParams();
        if (position == selectedPosition) {
            tv_tab_title.setTextColor(selectedTextColor);
            tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextStyle(tv_tab_title, selectedTextBold,textItalic);
            int marginSides =0;
            tvParams.setMargins(marginSides, 0, marginSides, 0);
        } else {
            tv_tab_title.setTextColor(unselectedTextColor);
            tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            setTextStyle(tv_tab_title, unselectedTextBold,textItalic);
            tvParams.setMargins(0, unselectedMarginTop, 0, 0);
        }
        tv_tab_title.setPadding(titlePadding, 0, titlePadding, 0);
        // Gravity codes outside 1, 2, 3, 4, 6, 8 and 9 add no rule. Codes 3, 6 and 9 also drop
        // CENTER_IN_PARENT, so the new alignment is not overridden by centering.
        switch (tabGravity) {
            case 1:// 居左
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 2:// 居上
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 3:
                tvParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                break;
            case 4:// 居右
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 6:
                tvParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 8:// 底部
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 9:// 底部居左
                tvParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }
        LinearLayout.LayoutParams params = null;
        // Equal spacing takes priority over a fixed tabWidth. Each tab then gets weight 1 of the
        // container's width.
        if (tabSpaceEqual) {//充满空间的话
            params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        } else {//并不充满空间
            if (tabWidth > 0) {//如果宽度大于0的话
                params = new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
            } else {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
        }
        // Only tabs after the first get a left margin, so n tabs have n-1 gaps of tabMargin.
        if (position>0){
            //标题之间的间距
            params.setMargins(tabMargin, 0, 0, 0);
        }
        tabContainer.addView(tabView, params);
    }

    /**
     * With a ViewPager, the new styling arrives through onPageSelected and the indicator motion
     * through onPageScrolled, after setCurrentItem. Here the code only notifies the listener. A
     * click on the tab already showing reports a reselect instead.
     */
    private void onTabClick(int position, View v) {
        int curPosition = (int) v.getTag();
        if (viewPager != null) {
            if (viewPager.getCurrentItem() != curPosition) {//当前的选中的position不等于当前点击的position，点击后，执行viewPager的跳转，执行点击监听回调
                viewPager.setCurrentItem(curPosition);
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelect(curPosition);
                }
            } else {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabReselect(curPosition);
                }
            }
        } else {
            // Without a ViewPager there are no page callbacks. This branch therefore updates the
            // selection, styles, scroll and indicator itself.
            if (selectedPosition != curPosition) {
                selectedPosition = position;
                pageScrollPosition = position;
                updateTabStyles(position);
                scrollToCurrentTab(position);
                invalidate();//重新绘制
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelect(curPosition);
                }
            } else {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabReselect(curPosition);
                }
            }
        }
    }

    /**
     * Requires the container to hold tabCount children, as populateTabs leaves it. Every tab is
     * restyled, so at most one shows as selected.
     */
    public final void updateTabStyles(int position){
        for (int i = 0; i < tabCount; i++) {
            if(i==position){
                TextView tv_tab_title = tabContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
                tv_tab_title.setTextColor(selectedTextColor);
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                setTextStyle(tv_tab_title, selectedTextBold,textItalic);
                RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) tv_tab_title.getLayoutParams();
                tvParams.setMargins(0, 0, 0, 0);
            }else{
                TextView tv_tab_title = tabContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
                tv_tab_title.setTextColor(unselectedTextColor);
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
                setTextStyle(tv_tab_title, unselectedTextBold,textItalic);
                RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) tv_tab_title.getLayoutParams();
                tvParams.setMargins(0, unselectedMarginTop, 0, 0);
            }
        }
    }

    /**
     * 初始化画笔
     */
    public final void initDrawing(Context context) {
        //-----------------初始化画笔--------------
        indicatorPaint = new Paint();
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setAntiAlias(true);
        // The shadow values come from readAttributes, so this must run after it.
        indicatorPaint.setShadowLayer(indicatorShadowWidth, indicatorShadowDx, indicatorShadowDy, indicatorShadowColor);//设置阴影
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿标志
        // Sized to the selected text so scrollToCurrentTab measures titles at the selected size.
        textPaint.setTextSize(selectedTextSize);
        //------------------初始化画笔--------------
        //初始化默认指示器
        if (indicatorBackground == null) {
            defaultIndicatorDrawable = new GradientDrawable();
            defaultIndicatorDrawable.setColor(indicatorColor);//指示器颜色
            defaultIndicatorDrawable.setCornerRadius(indicatorCornerRadius);//指示器圆角
        }

        //初始化容器
        tabContainer = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(tabContainer, layoutParams);
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // An indicatorHeight of 0, the default, turns the indicator off. When it is above 0, the
        // tab at pageScrollPosition must exist to draw it, since calculateIndicatorLeft reads that
        // child.
        if (indicatorHeight > 0 && pageScrollPosition < tabContainer.getChildCount()) {
            int left = getPaddingLeft() + calculateIndicatorLeft();
            int top = height - indicatorHeight - indicatorMarginBottom;
            int right = left + indicatorWidth;
            int bottom = height - indicatorMarginBottom;
            // The corner radius is half the indicator height plus both shadow widths, rounded. For
            // example, height 6 and shadow 2 give (6 + 4) / 2 + 0.5 = 5.5, which truncates to 5.
            int shadowFix = (int) ((indicatorHeight + 2 * indicatorShadowWidth) / 2 + 0.5);
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawRoundRect(rectF, shadowFix, shadowFix, indicatorPaint);
            // The rounded rectangle above carries the shadow, and the drawable is painted over it
            // with the same bounds.
            if (indicatorBackground != null) {
                indicatorBackground.setBounds(left, top, right, bottom);
                indicatorBackground.draw(canvas);
            } else {
                defaultIndicatorDrawable.setBounds(left, top, right, bottom);
                defaultIndicatorDrawable.draw(canvas);
            }
        }
    }

    /**
     * 计算指示器所在的位置
     */
    public final int calculateIndicatorLeft() {
        View currentTabView = tabContainer.getChildAt(pageScrollPosition);
        TextView textView = currentTabView.findViewById(R.id.tv_tab_title);
        // The indicator is centered on the title text. For example, a tab at left 100 with its
        // title at 10 and width 60, and an indicator width of 20, give 100 + 10 + (60 - 20) / 2 =
        // 130.
        int left = textView.getLeft() + currentTabView.getLeft() + (textView.getWidth() - indicatorWidth) / 2;//左侧Offset
        // The last tab has no next tab, so its indicator does not slide.
        if (pageScrollPosition < tabCount - 1) {
            View nextTabView = tabContainer.getChildAt(pageScrollPosition + 1);
            TextView nextTextView = nextTabView.findViewById(R.id.tv_tab_title);
            // The distance from the current title's center to its tab's right edge. It is added to
            // the gap between tabs and the next title's center offset, which gives the full
            // center-to-center distance.
            int rightMargin = currentTabView.getWidth() - textView.getRight() + textView.getWidth() / 2;
            int leftMargin = nextTabView.getLeft() - currentTabView.getRight();
            int offsetDx = nextTextView.getLeft() + nextTextView.getWidth() / 2;
            // positionOffset interpolates along that distance. For example, an offset of 0.5 over
            // a distance of 120 moves the indicator 60 pixels.
            left += (int) (positionOffset * (rightMargin + leftMargin + offsetDx) + 0.5);
        }
        return left;
    }

    /**
     * dp转px
     */
    public final int dpToPx(float dpVal) {
        // Rounds to the nearest pixel. For example, 1dp at density 2.75 gives 2.75 + 0.5 = 3.25,
        // which becomes 3.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpVal * scale + 0.5f);
    }

    /**
     * 滚动变化时的回调
     *
     * @param positionOffset       偏移量的百分比
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.log("SlidingTabLayout", "onPageScrolled: position:" + position + ";positionOffset:" + positionOffset + ";positionOffsetPixels:" + positionOffsetPixels);
        // position is the left page of the pair on screen, so the indicator and scroll both
        // interpolate from it toward position + 1.
        this.pageScrollPosition = position;
        this.positionOffset = positionOffset;
        scrollToCurrentTab(position);
        invalidate();//重新绘制
    }

    /**
     * 在滚动完成后调用，给出当前选项卡的位置
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.log("SlidingTabLayout", "onPageSelected: position:" + position);
        selectedPosition = position;//选中状态的位置
        updateTabStyles(position);
    }

    /**
     * 当滚动状态更改时调用
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * 滚动到当前的标题
     */
    public final void scrollToCurrentTab(int position) {
        // Widths are cached per tab. Moving to a new tab clears them so they are measured again
        // for it.
        if (scrollTabPosition != position) {
            selectedTabWidth = 0;
            selectedTitleWidth = 0;
            unselectedTabWidth = 0;
            scrollTabPosition = position;
        }
        Log.e("mScrolledPosition", "mScrolledPosition:" + scrollTabPosition);
        int offsetX = 0;
        View currentTabView = tabContainer.getChildAt(scrollTabPosition);
        TextView textView = currentTabView.findViewById(R.id.tv_tab_title);
        // Before layout the widths read as 0, so measuring repeats on later calls until real sizes
        // are available.
        if (selectedTabWidth == 0) {
            //测量View的宽高
            selectedTitleWidth = textView.getWidth();//选中区域的标题的宽度
            selectedTabWidth = currentTabView.getWidth();//选中区域的宽度
            if (scrollTabPosition < tabCount - 1) {//如果当前选中的位置小于count-1
                //当标题宽度的轻微变大时计算
                float currentTitleWidth = textPaint.measureText(titles.get(position));
                float nextTitleWidth = textPaint.measureText(titles.get(position + 1));
                titleWidthDelta = (int) (nextTitleWidth - currentTitleWidth + 0.5);
            }
        }
        //对齐方式
        if (tabGravity == 1) {
            offsetX = currentTabView.getLeft() + selectedTitleWidth / 2 - getWidth() / 2;
            Log.e("mScrolledPosition", "Left:" + currentTabView.getLeft() + "; mSelectedTitleWidth:" + selectedTitleWidth / 2);
        } else if (tabGravity == 4) {
            offsetX = currentTabView.getLeft() + (selectedTabWidth - selectedTitleWidth / 2) - getWidth() / 2;
        } else {
            offsetX = currentTabView.getLeft() + selectedTabWidth / 2 - getWidth() / 2;
        }
        Log.e("mScrolledPosition", "newScrollX:" + offsetX);
        if (scrollTabPosition < tabCount - 1) {
            View nextTabView = tabContainer.getChildAt(scrollTabPosition + 1);
            if (unselectedTabWidth == 0) {
                unselectedTabWidth = nextTabView.getWidth();
            }
            Log.e("mScrolledPosition", "mUnselectedTabWidth:" + unselectedTabWidth);
            // While dragging, the strip moves toward the next tab by the next tab's width plus the
            // margin plus half the title width difference, scaled by positionOffset.
            offsetX += (int) (positionOffset * (unselectedTabWidth + tabMargin + (titleWidthDelta / 2)) + 0.5);
        }
        Log.e("mScrolledPosition", "newScrollX:" + offsetX);
        // HorizontalScrollView clamps this to its content, so negative offsets near the first tab
        // stop at 0.
        scrollTo(offsetX, 0);
    }
    /**
     * 改变字体风格
     */
    public final void setTextStyle(TextView tv, boolean bold, boolean textItalic) {
        if (bold) {
            if (textItalic) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            if (textItalic) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * 暴露方法可以外界调用
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }


    /**
     * 标题的点击事件
     */
    public interface OnTabSelectListener {
        /**
         * 点击的监听事件
         */
        void onTabSelect(int position);

        /**
         * 再次点击的监听事件
         */
        void onTabReselect(int position);
    }


    /**
     * The tabs are rebuilt while selectedPosition is kept. If that position is past the new count,
     * no tab is styled as selected, and onDraw's bounds check hides the indicator.
     */
    public void setTitles(List<String> titles){
        if (titles == null || titles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        this.titles = titles;//标题
        this.tabCount = titles.size();//个数
        populateTabs();
    }

}
