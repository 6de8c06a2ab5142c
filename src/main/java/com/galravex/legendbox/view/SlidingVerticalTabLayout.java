/*
 * A vertical tab strip: a ScrollView holding one vertical LinearLayout of inflated tab views, one
 * per title, that can follow a ViewPager by acting as its page-change listener. The constructor
 * runs initAttributes before initViews, because the paints, the default indicator drawable and the
 * container are built from the values just read. setTitles stores the titles and count, and
 * populateTabs builds each tab with addTab. Page events write positionOffset, which scrollToTab
 * and calcIndicatorRect both read to blend the current tab with the next. onDraw then paints the
 * indicator bar from indicatorRect, and tab clicks either move the pager or update currentTab
 * directly before telling the listener.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

import java.util.List;

public class SlidingVerticalTabLayout extends ScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Kept for the LayoutInflater calls in addTab.
     */
    public final Context context;
    public int tabHeight;//选项卡高度
    public int tabWidth;//选项卡宽度
    public int tabMargin;//选项卡之间的间隔
    /**
     * When true, addTab gives each tab height 0 and weight 1, which overrides tabWidth and
     * tabHeight.
     */
    public boolean tabSpaceEqual;//选项卡所占空间平均，即在垂直方向上占同一长度

    public float selectedTextSize;//选中标签文字大小
    public float unselectedTextSize;//未选中标签文字大小
    public int selectedTextColor;//选中标签文字颜色
    public int unselectedTextColor;//未选中标签文字颜色
    public boolean selectedTextBold;//选中标签文字是否加粗
    public boolean unselectedTextBold;//未选中标签文字是否加粗
    public boolean textItalic;//标签文字是否斜体
    public int titlePadding;//标题左右内边距

    public GradientDrawable selectedBackground;//选中选项卡背景
    public GradientDrawable unselectedBackground;//未选中选项卡背景
    /**
     * prevTabBackground and nextTabBackground exist only when an unselected background colour is
     * set, and they use that same colour.
     */
    public GradientDrawable prevTabBackground;//选中Tab的前一个Tab背景
    public GradientDrawable nextTabBackground;//选中Tab的下一个Tab背景

    /**
     * When true, calcIndicatorRect insets the indicator span so it matches the text line height of
     * textPaint.
     */
    public boolean indicatorWidthEqualTitle;//指示器宽度是否与标题宽度相等
    public int indicatorColor;//指示器颜色
    public int indicatorHeight;//指示器高度
    /**
     * onDraw paints nothing while this is 0, which is its default.
     */
    public int indicatorWidth;//指示器宽度
    public float indicatorCornerRadius;//指示器圆角半径
    public GradientDrawable indicatorBackground;
    //转场偏移量
    public float positionOffset;
    //阴影画笔
    public Paint bgPaint;
    //阴影宽度
    public float shadowWidth;
    //阴影颜色
    public int shadowColor;
    //阴影X偏移
    public float shadowDx;
    //阴影Y偏移
    public float shadowDy;
    /**
     * Written by calcIndicatorRect and trimmed from each end of the tab span; it is only
     * recomputed when indicatorWidthEqualTitle is set.
     */
    public float indicatorPadding;

    /**
     * onDraw uses this as the x position where the indicator bar starts, not as a bottom margin.
     */
    public int indicatorMarginBottom;

    /**
     * Built only when no tl_indicator_background drawable was supplied.
     */
    public GradientDrawable defaultIndicatorDrawable;

    //当前Tab
    public int currentTab = 0;

    //ViewPager
    public ViewPager viewPager;
    //Title
    public List<String> titles;

    //指示器矩形
    public Rect indicatorRect = new Rect();

    //Tab矩形
    public Rect tabRect = new Rect();

    //Tab数量
    public int tabCount;

    //每个Tab的容器
    public LinearLayout tabContainer;

    //Tab文字画笔
    public Paint textPaint;

    //Tab点击监听器
    public OnTabSelectListener listener;

    //标题布局文件
    public int titleLayoutId = 0;
    /**
     * The last value passed to scrollTo; scrollToTab skips the scroll and the log when the new
     * value is the same.
     */
    public int lastScrollY;

    //TabSelectListener
    public interface OnTabSelectListener {
        /**
         * Called on a click on a tab other than the current one.
         */
        void onTabSelect(int position);

        /**
         * Called on a click on the tab that is already current.
         */
        void onTabReselect(int position);
    }

    public SlidingVerticalTabLayout(Context context) {
        this(context, null);
    }

    public SlidingVerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingVerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Fill viewport stretches tabContainer to at least this view's height, which the
        // weight-based equal spacing needs in order to share out space.
        setFillViewport(true);
        setWillNotDraw(false);
        // A software layer lets the setShadowLayer shadow on bgPaint render under the rounded
        // indicator shape; hardware drawing on older platforms ignores shadow layers on shapes.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // With clipping off, the indicator shadow and tab content can draw past the child and
        // padding bounds.
        setClipChildren(false);
        setClipToPadding(false);

        // Must run before initViews, which reads shadow, text size, indicator colour and corner
        // values from these fields.
        initAttributes(context, attrs);
        initViews(context);

        if (attrs != null) {
            String layout_height = attrs.getAttributeValue(
                    "http://schemas.android.com/apk/res/android", "layout_height");
            if (layout_height != null && !layout_height.equals("-1") && !layout_height.equals("-2")) {
                int[] systemAttrs = {android.R.attr.layout_height};
                TypedArray a = context.obtainStyledAttributes(attrs, systemAttrs);
                int height = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                a.recycle();
            }
        }

    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // With no attributes every field keeps its Java default, so text sizes, colours, indicator
        // sizes and shadow all stay 0.
        if (attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingVerticalTabLayout);

        tabSpaceEqual = typedArray.getBoolean(R.styleable.SlidingVerticalTabLayout_tl_tab_space_equal, false);
        tabWidth = typedArray.getDimensionPixelSize(R.styleable.SlidingVerticalTabLayout_tl_tab_width, 0);
        tabHeight = typedArray.getDimensionPixelSize(R.styleable.SlidingVerticalTabLayout_tl_tab_height, 0);
        tabMargin = typedArray.getDimensionPixelSize(R.styleable.SlidingVerticalTabLayout_tl_tab_margin, 0);

        unselectedTextSize = typedArray.getDimension(R.styleable.SlidingVerticalTabLayout_tl_unselected_textsize, dpToPx(16));
        selectedTextSize = typedArray.getDimension(R.styleable.SlidingVerticalTabLayout_tl_selected_textsize, 0);

        // A selected size of 0 means unset, so selected tabs fall back to the unselected size.
        if (selectedTextSize == 0) {
            selectedTextSize = unselectedTextSize;
        }
        selectedTextColor = typedArray.getColor(R.styleable.SlidingVerticalTabLayout_tl_selected_textColor, Color.parseColor("#CF1232"));
        unselectedTextColor = typedArray.getColor(R.styleable.SlidingVerticalTabLayout_tl_unselected_textColor, Color.parseColor("#000000"));
        selectedTextBold = typedArray.getBoolean(R.styleable.SlidingVerticalTabLayout_tl_selected_text_bold, false);
        unselectedTextBold = typedArray.getBoolean(R.styleable.SlidingVerticalTabLayout_tl_unselected_text_bold, false);
        textItalic = typedArray.getBoolean(R.styleable.SlidingVerticalTabLayout_tl_text_italic, false);
        //文字内间距
        titlePadding = typedArray.getDimensionPixelSize(R.styleable.SlidingVerticalTabLayout_tl_title_padding, 0);
        //Tab背景
        int selectBgColor = typedArray.getColor(R.styleable.SlidingVerticalTabLayout_selected_bg_color, 0);
        int unselectBgColor = typedArray.getColor(R.styleable.SlidingVerticalTabLayout_unselected_bg_color, 0);
        //背景圆角
        float bgCornerRadius = typedArray.getDimension(R.styleable.SlidingVerticalTabLayout_bg_corner_radius, 0);
        // A colour of 0 counts as unset, so the matching backgrounds stay null and addTab leaves
        // the inflated background alone.
        if (selectBgColor != 0) {
            selectedBackground = new GradientDrawable();
            selectedBackground.setColor(selectBgColor);
        }

        if (unselectBgColor != 0) {
            unselectedBackground = new GradientDrawable();
            unselectedBackground.setColor(unselectBgColor);

            nextTabBackground = new GradientDrawable();
            nextTabBackground.setColor(unselectBgColor);

            prevTabBackground = new GradientDrawable();
            prevTabBackground.setColor(unselectBgColor);

            if (bgCornerRadius > 0) {
                // Radii run top-left, top-right, bottom-right, bottom-left, each as an x,y pair.
                // The tab below the selected one rounds its top-right corner and the tab above
                // rounds its bottom-right corner, so the corners next to the selected tab are
                // rounded.
                nextTabBackground.setCornerRadii(new float[]{0f, 0f, bgCornerRadius, bgCornerRadius, 0f, 0f, 0f, 0f});
                prevTabBackground.setCornerRadii(new float[]{0f, 0f, 0f, 0f, bgCornerRadius, bgCornerRadius, 0f, 0f});
            }
        }

        //indicator
        indicatorWidthEqualTitle = typedArray.getBoolean(R.styleable.SlidingVerticalTabLayout_tl_indicator_width_equal_title, false);
        indicatorColor = typedArray.getColor(R.styleable.SlidingVerticalTabLayout_tl_indicator_color, Color.parseColor("#CF1232"));
        indicatorHeight = typedArray.getDimensionPixelSize(R.styleable.SlidingVerticalTabLayout_tl_indicator_height, 0);
        indicatorWidth = typedArray.getDimensionPixelSize(R.styleable.SlidingVerticalTabLayout_tl_indicator_width, 0);
        indicatorCornerRadius = typedArray.getDimension(R.styleable.SlidingVerticalTabLayout_tl_indicator_corner_radius, dpToPx(1));
        // The cast requires the attribute to name a GradientDrawable, such as a shape; any other
        // drawable type throws ClassCastException.
        indicatorBackground = (GradientDrawable) typedArray.getDrawable(R.styleable.SlidingVerticalTabLayout_tl_indicator_background);
        indicatorMarginBottom = typedArray.getDimensionPixelSize(R.styleable.SlidingVerticalTabLayout_tl_indicator_margin_bottom, 0);
        //阴影
        shadowWidth = typedArray.getDimension(R.styleable.SlidingVerticalTabLayout_tl_indicator_shadow_width, 0);
        shadowColor = typedArray.getInt(R.styleable.SlidingVerticalTabLayout_tl_indicator_shadow_color, Color.parseColor("#CF1232"));
        shadowDx = typedArray.getDimension(R.styleable.SlidingVerticalTabLayout_tl_indicator_shadow_dx, 0);
        shadowDy = typedArray.getDimension(R.styleable.SlidingVerticalTabLayout_tl_indicator_shadow_dy, 0);
        typedArray.recycle();
    }

    public final void initViews(Context context) {
        bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        // The white fill with this shadow is drawn under the indicator in onDraw, so the shadow
        // values must already be loaded.
        bgPaint.setShadowLayer(shadowWidth, shadowDx, shadowDy, shadowColor);

        //indicator
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This paint is never used to draw text; calcIndicatorRect reads its ascent and descent to
        // size the indicator to the title height.
        textPaint.setTextSize(selectedTextSize);

        if (indicatorBackground == null) {
            defaultIndicatorDrawable = new GradientDrawable();
            defaultIndicatorDrawable.setColor(indicatorColor);
            defaultIndicatorDrawable.setCornerRadius(indicatorCornerRadius);
        }

        //tab容器
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // This container is the ScrollView's single child, and every tab lookup by index goes
        // through it.
        addView(tabContainer, layoutParams);
    }

    /**
     * Tab添加后的回调
     */
    public void onTabAdded(int position, View tab) {

    }

    /**
     * Requires titles to hold at least tabCount entries. Child heights are still 0 until the next
     * layout pass, so the first scroll and redraw are posted instead of run here.
     */
    public void populateTabs() {
        tabContainer.removeAllViews();
        for (int i = 0; i < tabCount; i++) {
            addTab(titles.get(i), i);
        }
        post(this::refreshCurrentTab);
    }

    /**
     * Scrolls to the current tab and redraws the indicator, once the tabs have been laid out.
     */
    private void refreshCurrentTab() {
        scrollToTab(currentTab);
        invalidate();
    }

    /**
     * The tab index comes from the view's tag, set in addTab. With a pager, selecting a tab only
     * calls setCurrentItem; restyling then comes from onPageSelected if this view is registered as
     * the pager's listener.
     */
    private void onTabClick(int position, View v) {
        int tmpPosition = (int) v.getTag();
        if (viewPager != null) {
            if (viewPager.getCurrentItem() != tmpPosition) {
                viewPager.setCurrentItem(tmpPosition);
                if (listener != null) {
                    listener.onTabSelect(tmpPosition);
                }
            } else {
                if (listener != null) {
                    listener.onTabReselect(tmpPosition);
                }
            }
        } else {
            // Without a pager nothing else will restyle or scroll, so this branch updates
            // currentTab, styles, scroll and indicator itself.
            if (currentTab != tmpPosition) {
                currentTab = position;
                updateTabStyles(position);
                scrollToTab(position);
                invalidate();
                if (listener != null) {
                    listener.onTabSelect(tmpPosition);
                }
            } else {
                if (listener != null) {
                    listener.onTabReselect(tmpPosition);
                }
            }
        }
    }

    /**
     * Centres the point positionOffset of the way from this tab's centre to the next tab's centre.
     * The shift is offset × (h/2 + margin + next h/2): the h × offset here, plus half the change
     * in tabRect span, plus margin × offset. Example: tab top 300, heights 100, margin 0, view
     * height 400, offset 0.5 gives 50, then 300+50+50−200 = 200, and offsetY 0. ScrollView clamps
     * the value to its scroll range.
     */
    public final void scrollToTab(int position) {
        int currentTab = (int) (tabContainer.getChildAt(position).getHeight() * positionOffset + 0.5);
        int newScrollY = tabContainer.getChildAt(position).getTop() + tabContainer.getChildAt(position).getHeight() / 2 + currentTab - getHeight() / 2;
        // Runs before offsetY is computed because offsetY reads the interpolated tabRect span that
        // this call writes.
        calcIndicatorRect(position);
        int offsetY = (int) ((tabRect.bottom - tabRect.top - tabContainer.getChildAt(position).getHeight()) / 2 + tabMargin * positionOffset + 0.5);
        int newScrollY2 = newScrollY + offsetY;
        if (newScrollY2 != lastScrollY) {
            lastScrollY = newScrollY2;
            scrollTo(0, newScrollY2);
            LogUtils.log("SlidingTabLayout", "newScrollX2:" + newScrollY2);
        }
    }

    /**
     * With titleLayoutId 0 the inflated tab_layout_item is used as is. Otherwise its children are
     * replaced by the custom layout, which must contain a view with id tv_tab_title, or setText
     * throws NullPointerException.
     */
    public final void addTab(String title, int position) {
        ViewGroup tabView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
        TextView tv_tab_title;

        if (titleLayoutId == 0) {
            tv_tab_title = tabView.findViewById(R.id.tv_tab_title);

            // The cast requires the title in tab_layout_item to sit directly in a RelativeLayout;
            // titlePadding becomes side margins.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_tab_title.getLayoutParams();
            params.setMargins(titlePadding, 0, titlePadding, 0);
        } else {
            View root = LayoutInflater.from(context).inflate(titleLayoutId, null);
            tabView.removeAllViews();

            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rootParams.setMargins(titlePadding, 0, titlePadding, 0);
            rootParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tabView.addView(root, rootParams);

            tv_tab_title = root.findViewById(R.id.tv_tab_title);
        }
        tv_tab_title.setText(title);

        // The click handler reads the index back from this tag.
        tabView.setTag(position);

        tabView.setOnClickListener((View.OnClickListener) v -> SlidingVerticalTabLayout.this.onTabClick(position, v));

        // Gives the starting styling that updateTabStyles gives later, so a rebuilt tab looks
        // right before any page event.
        if (position == currentTab) {
            tv_tab_title.setTextColor(selectedTextColor);
            tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            setTextStyle(tv_tab_title, selectedTextBold, textItalic);
            if (selectedBackground != null) {
                tabView.setBackground(selectedBackground);
            }
        } else {
            tv_tab_title.setTextColor(unselectedTextColor);
            tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            setTextStyle(tv_tab_title, unselectedTextBold, textItalic);
            if (position == currentTab - 1) {
                if (prevTabBackground != null) {
                    tabView.setBackground(prevTabBackground);
                }
            } else if (position == currentTab + 1) {
                if (nextTabBackground != null) {
                    tabView.setBackground(nextTabBackground);
                }
            } else {
                tabView.setBackground(unselectedBackground);
            }
        }

        LinearLayout.LayoutParams lp_tab;
        // Equal spacing wins. Otherwise a positive tabWidth or tabHeight is used as given, and a
        // width of 0 means full width and a height of 0 means wrap content.
        if (tabSpaceEqual) {
            lp_tab = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
        } else {
            if (tabWidth > 0) {
                if (tabHeight > 0) {
                    lp_tab = new LinearLayout.LayoutParams(tabWidth, tabHeight);
                } else {
                    lp_tab = new LinearLayout.LayoutParams(tabWidth, LayoutParams.WRAP_CONTENT);
                }

            } else {
                if (tabHeight > 0) {
                    lp_tab = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, tabHeight);
                } else {
                    lp_tab = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
            }
        }
        // Only tabs after the first get a top margin, so tabMargin is the gap between neighbours;
        // scrollToTab and calcIndicatorRect both add it.
        if (position > 0) {
            lp_tab.setMargins(0, tabMargin, 0, 0);
        }
        tabContainer.addView(tabView, lp_tab);
        onTabAdded(position, tabView);
    }

    /**
     * Maps the two flags to one of four default typefaces, replacing any typeface set in a custom
     * title layout.
     */
    public final void setTextStyle(TextView tv, boolean textBold, boolean textItalic) {
        if (textBold) {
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
     * 更新Tab样式
     */
    public void updateTabStyles(int position) {
        // Restyles every tab, so the container must hold tabCount children, each with a
        // tv_tab_title. Neighbours of the selected tab get the prev or next background when one
        // exists, and unselectedBackground otherwise.
        for (int i = 0; i < tabCount; i++) {
            if (i == position) {
                View tabView = tabContainer.getChildAt(i);
                TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
                tv_tab_title.setTextColor(selectedTextColor);
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                setTextStyle(tv_tab_title, selectedTextBold, textItalic);
                if (selectedBackground != null) {
                    tabView.setBackground(selectedBackground);
                }
            } else {
                View tabView = tabContainer.getChildAt(i);
                TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
                tv_tab_title.setTextColor(unselectedTextColor);
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
                setTextStyle(tv_tab_title, unselectedTextBold, textItalic);
                if (i == position - 1) {
                    if (prevTabBackground != null) {
                        tabView.setBackground(prevTabBackground);
                    } else {
                        tabView.setBackground(unselectedBackground);
                    }
                } else if (i == position + 1) {
                    if (nextTabBackground != null) {
                        tabView.setBackground(nextTabBackground);
                    } else {
                        tabView.setBackground(unselectedBackground);
                    }
                } else {
                    tabView.setBackground(unselectedBackground);
                }
            }
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 计算指示器所在Tab位置
     */
    public final void calcIndicatorRect(int index) {
        // Despite their names, left and right hold the tab's top and bottom y, shifted by
        // paddingTop. Example: tab 0–100 and next tab 110–210, offset 0.5 gives 55–155; with a
        // text line height of 40 the inset is 30, so the indicator spans 85–125.
        View currentTabView = tabContainer.getChildAt(index);
        int paddingTop = getPaddingTop();
        float left = currentTabView.getTop() + paddingTop;
        float right = currentTabView.getBottom() + paddingTop;

        if (indicatorWidthEqualTitle) {
            // The inset is half the tab height left over after the text line height.
            indicatorPadding = (right - left - (textPaint.descent() - textPaint.ascent())) / 2;
        }

        // The last tab has no next tab, so the span stays on it whatever positionOffset is.
        if (index < tabCount - 1) {
            View nextTabView = tabContainer.getChildAt(index + 1);
            float nextTabLeft = nextTabView.getTop() + paddingTop;
            float nextTabRight = nextTabView.getBottom() + paddingTop;

            left = left + positionOffset * (nextTabLeft - left);
            right = right + positionOffset * (nextTabRight - right);

            if (indicatorWidthEqualTitle) {
                float nextTabLeftPadding = (nextTabRight - nextTabLeft - (textPaint.descent() - textPaint.ascent())) / 2;
                indicatorPadding = indicatorPadding + positionOffset * (nextTabLeftPadding - indicatorPadding);
            }
        }
        indicatorRect.top = (int) left;
        indicatorRect.bottom = (int) right;
        if (indicatorWidthEqualTitle) {
            indicatorRect.top = (int) (left + indicatorPadding);
            indicatorRect.bottom = (int) (right - indicatorPadding);
        }
        // tabRect keeps the full span without the text inset, for scrollToTab.
        tabRect.top = (int) left;
        tabRect.bottom = (int) right;

        // A fixed indicatorHeight overrides the span and centres it in the tab. It then moves by
        // half of each tab's height plus the tab margin. Heights 100 and 100, no margin, with
        // indicator 20 give a start of 40, which becomes 90 at offset 0.5.
        if (indicatorHeight > 0) {
            float indicatorLeft = currentTabView.getTop() + (currentTabView.getHeight() - indicatorHeight) / 2 + paddingTop;
            if (index < tabCount - 1) {
                View nextTab = tabContainer.getChildAt(index + 1);
                indicatorLeft = indicatorLeft + positionOffset * (currentTabView.getHeight() / 2 + tabMargin + nextTab.getHeight() / 2);
            }
            indicatorRect.top = (int) indicatorLeft;
            indicatorRect.bottom = indicatorRect.top + indicatorHeight;
        }
    }

    /**
     * The canvas here scrolls with the content, so indicatorRect is drawn in content coordinates.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (indicatorWidth > 0) {
            // Despite their names, bottom is the bar's left x and top its right x: horizontally it
            // spans indicatorMarginBottom to indicatorMarginBottom + indicatorWidth.
            int top = indicatorMarginBottom + indicatorWidth;
            int bottom = indicatorMarginBottom;
            RectF rectF = new RectF(bottom, indicatorRect.top, top, indicatorRect.bottom);
            // Half the width plus the shadow on both sides, rounded. Example: width 8 and shadow 2
            // give (8+4)/2 + 0.5 = 6.5, so 6. The shadowed fill is drawn first so the indicator
            // drawable sits on top of it.
            int radius = (int) ((indicatorWidth + 2 * shadowWidth) / 2 + 0.5);
            canvas.drawRoundRect(rectF, radius, radius, bgPaint);

            if (indicatorBackground != null) {
                indicatorBackground.setBounds(bottom, indicatorRect.top, top, indicatorRect.bottom);
                indicatorBackground.draw(canvas);
            } else {
                defaultIndicatorDrawable.setBounds(bottom, indicatorRect.top, top, indicatorRect.bottom);
                defaultIndicatorDrawable.draw(canvas);
            }
        }
    }

    /**
     * The offset is stored before scrollToTab because scrollToTab and calcIndicatorRect read the
     * field, not the parameter.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.positionOffset = positionOffset;

        scrollToTab(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only restyles the tabs; scroll and indicator position keep following onPageScrolled.
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.log("SlidingTabLayout", "onPageSelected: position:" + position);
        currentTab = position;

        updateTabStyles(position);

    }

    /**
     * Only stores the value; addTab and the posted refresh read it, so it takes effect on the next
     * setTitles or populateTabs.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only addTab reads this, so it must be set before setTitles to affect the tabs.
     */
    public void setTitleLayout(int titleLayoutId) {
        this.titleLayoutId = titleLayoutId;
    }

    /**
     * 设置Tab标题
     */
    public void setTitles(List<String> titles) {
        // A null or empty list throws before any state changes.
        if (titles == null || titles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }

        this.titles = titles;
        tabCount = titles.size();
        populateTabs();
    }

    /**
     * Rounds to the nearest pixel: 16 dp at density 2.75 gives 44.0 + 0.5, which truncates to 44.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
