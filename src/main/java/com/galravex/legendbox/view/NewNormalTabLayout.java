/*
 * Horizontal tab row with one inflated tab view per title and a bar indicator painted behind the
 * tabs. setTitles or setViewPager stores the titles and rebuilds all tab views, so one of them has
 * to run before clicks, selection or indicator drawing, which index both titles and the children.
 * Selection flows from a tab click, or from the ViewPager's onPageSelected, into currentTab and
 * updateTabSelection, which restyles every title and repositions red dots. During a swipe
 * onPageScrolled records the page and offset, and onDraw interpolates the indicator's left edge
 * and width between two tabs, letting the left edge move only in the current scroll direction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;

import java.util.List;

public class NewNormalTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * 标题
     */
    public List<String> titles;

    /**
     * 滑块高度 宽度 与 下间距
     */
    public int indicatorHeight, indicatorWidth, indicatorMarginBottom;

    /**
     * 滑块背景圆角
     */
    public float indicatorCornerRadius;

    /**
     * 滑块颜色，
     */
    public int indicatorColor;

    /**
     * 画笔
     */
    public Paint selectedTextPaint, unselectedTextPaint, shadowPaint;
    /**
     * Comes from the tl_indicator_background attribute, which must be a GradientDrawable; only
     * when that is absent does initPaints build one from indicatorColor and indicatorCornerRadius.
     */
    public GradientDrawable indicatorDrawable;

    public final Context context;

    /**
     * When true, addTab ignores tabWidth.
     */
    public boolean tabSpaceEqual;

    /**
     * Chooses between the measured selected-title width and the fixed indicatorWidth, in both the
     * width and the left-edge calculation.
     */
    public boolean indicatorWidthEqualTitle;

    /**
     * 选中文字大小，未选中文字大小，选中文字颜色，未选中文字颜色
     */
    public float selectedTextSize, unselectedTextSize;
    public int selectedTextColor, unselectedTextColor;
    public boolean selectedTextBold, unselectedTextBold, textItalic;
    public int titlePadding;
    public boolean gradient;
    public int gradientStartColor, gradientEndColor;
    /**
     * Fixed tab width in pixels, used only when tabSpaceEqual is false and the value is positive;
     * otherwise tabs wrap their content.
     */
    public int tabWidth;
    /**
     * Left margin placed before every tab except the first.
     */
    public int tabMargin;

    /**
     * 页面滑动偏移
     */
    public float positionOffset;
    /**
     * 是否显示阴影
     */
    public boolean indicatorShowShadow;
    /**
     * Shadow blur, offsets and color are copied into shadowPaint's shadow layer once in
     * initPaints; later changes to these fields don't reach the paint.
     */
    public float shadowWidth;
    public int shadowColor;
    public float shadowDx, shadowDy;
    /**
     * 是否向右滑动
     */
    public boolean scrollingForward = true;
    /**
     * Last drawn left edge, kept between draws so updateIndicatorRect can hold it while the
     * computed edge moves against the scroll direction.
     */
    public int indicatorLeft;
    /**
     * 当前选中位置 & 滑动位置
     */
    public int currentTab = 0, scrollPosition = -1;

    /**
     * Reused on each draw; filled by updateIndicatorRect and read by onDraw.
     */
    public Rect indicatorRect = new Rect();

    /**
     * Set only by setViewPager; when null, a tab click restyles the tabs directly instead of
     * changing the page.
     */
    public ViewPager viewPager;

    /**
     * 回调函数
     */
    public OnTabSelectListener tabSelectListener;

    public interface OnTabSelectListener {
        void onTabSelect(int index);
    }

    public NewNormalTabLayout(Context context) {
        this(context, null, 0);
    }

    public NewNormalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewNormalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // ViewGroups skip onDraw by default; the indicator is painted there, so drawing must be
        // enabled.
        setWillNotDraw(false);
        // Software layer so the shadow layer on shadowPaint renders for the rounded rectangle
        // drawn in onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setClipChildren(false);
        setClipToPadding(false);

        setOrientation(HORIZONTAL);

        // Order matters: initPaints copies text sizes, indicator style and shadow values that
        // initAttributes reads. Without attrs each of them stays at its Java default, so text
        // sizes are 0 and an indicatorHeight of 0 turns the indicator off.
        initAttributes(context, attrs);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowWidth, shadowDx, shadowDy, shadowColor);

        selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedTextPaint.setTextSize(selectedTextSize);

        unselectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedTextPaint.setTextSize(unselectedTextSize);

        // Color and corner radius apply only to a drawable created here, not to one from the
        // attribute.
        if (indicatorDrawable == null) {
            indicatorDrawable = new GradientDrawable();
            indicatorDrawable.setColor(indicatorColor);
            indicatorDrawable.setCornerRadius(indicatorCornerRadius);
        }
    }


    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewNormalTabLayout);
        // 是否均分tab宽度
        tabSpaceEqual = ta.getBoolean(R.styleable.NewNormalTabLayout_tl_tab_space_equal, false);
        // tab宽度
        tabWidth = ta.getDimensionPixelSize(R.styleable.NewNormalTabLayout_tl_tab_width, 0);
        tabMargin = ta.getDimensionPixelSize(R.styleable.NewNormalTabLayout_tl_tab_margin, 0);

        unselectedTextSize = ta.getDimension(R.styleable.NewNormalTabLayout_tl_unselected_textsize, dpToPx(16));
        selectedTextSize = ta.getDimension(R.styleable.NewNormalTabLayout_tl_selected_textsize, 0);
        // An unset or zero selected size falls back to the unselected size.
        if (selectedTextSize == 0) {
            selectedTextSize = unselectedTextSize;
        }

        selectedTextColor = ta.getColor(R.styleable.NewNormalTabLayout_tl_selected_textColor, Color.parseColor("#CF1232"));
        unselectedTextColor = ta.getColor(R.styleable.NewNormalTabLayout_tl_unselected_textColor, Color.parseColor("#000000"));

        selectedTextBold = ta.getBoolean(R.styleable.NewNormalTabLayout_tl_selected_text_bold, false);
        unselectedTextBold = ta.getBoolean(R.styleable.NewNormalTabLayout_tl_unselected_text_bold, false);

        textItalic = ta.getBoolean(R.styleable.NewNormalTabLayout_tl_text_italic, false);

        titlePadding = ta.getDimensionPixelSize(R.styleable.NewNormalTabLayout_tl_title_padding, 0);

        gradient = ta.getBoolean(R.styleable.NewNormalTabLayout_is_gradient, false);
        gradientStartColor = ta.getColor(R.styleable.NewNormalTabLayout_gradient_start_color, Color.parseColor("#FFF2DC"));
        gradientEndColor = ta.getColor(R.styleable.NewNormalTabLayout_gradient_end_color, Color.parseColor("#FFD093"));

        indicatorWidthEqualTitle = ta.getBoolean(R.styleable.NewNormalTabLayout_tl_indicator_width_equal_title, false);

        indicatorColor = ta.getColor(R.styleable.NewNormalTabLayout_tl_indicator_color, Color.parseColor("#CF1232"));
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.NewNormalTabLayout_tl_indicator_height, 0);
        indicatorWidth = ta.getDimensionPixelSize(R.styleable.NewNormalTabLayout_tl_indicator_width, 0);
        indicatorCornerRadius = ta.getDimension(R.styleable.NewNormalTabLayout_tl_indicator_corner_radius, dpToPx(1));
        indicatorDrawable = (GradientDrawable) ta.getDrawable(R.styleable.NewNormalTabLayout_tl_indicator_background);
        indicatorMarginBottom = ta.getDimensionPixelSize(R.styleable.NewNormalTabLayout_tl_indicator_margin_bottom, 0);

        indicatorShowShadow = ta.getBoolean(R.styleable.NewNormalTabLayout_tl_indicator_show_shadow, false);
        shadowWidth = ta.getDimension(R.styleable.NewNormalTabLayout_tl_indicator_shadow_width, 0);
        shadowColor = ta.getInt(R.styleable.NewNormalTabLayout_tl_indicator_shadow_color, Color.parseColor("#CF1232"));
        shadowDx = ta.getDimension(R.styleable.NewNormalTabLayout_tl_indicator_shadow_dx, 0);
        shadowDy = ta.getDimension(R.styleable.NewNormalTabLayout_tl_indicator_shadow_dy, 0);

        ta.recycle();
    }


    /**
     * dp 转 px
     */
    public final int dpToPx(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 计算indicator宽度
     */
    public final int getIndicatorWidth() {
        int indicatorWidth;
        // A negative scrollPosition means no onPageScrolled call has arrived yet, so currentTab
        // decides; once set, scrollPosition is never reset to -1 and the swiped page is used
        // instead.
        if (scrollPosition < 0) {
            if (indicatorWidthEqualTitle) {
                indicatorWidth = (int) (selectedTextPaint.measureText(titles.get(currentTab)) + 0.5);
            } else {
                indicatorWidth = this.indicatorWidth;
            }
        } else {
            if (indicatorWidthEqualTitle) {
                float leftTextWidth = selectedTextPaint.measureText(titles.get(scrollPosition));
                indicatorWidth = (int) (leftTextWidth + 0.5);
                // The last tab has no right neighbour, so its width stays the title width.
                if (scrollPosition < titles.size() - 1) {
                    float rightTextWidth = selectedTextPaint.measureText(titles.get(scrollPosition + 1));
                    // Width slides between the two titles by the offset: left 60 px, right 100 px
                    // and offset 0.25 give 60 + 0.25 × 40 = 70 px.
                    indicatorWidth = (int) (indicatorWidth + positionOffset * (rightTextWidth - leftTextWidth));
                }
            } else {
                indicatorWidth = this.indicatorWidth;
            }
        }
        return indicatorWidth;
    }

    /**
     * 判定indicatorRect
     * @return 是否需要重绘
     */
    public final boolean updateIndicatorRect() {
        // Same test as hasIndicator: a positive height plus either a fixed width or a
        // title-matched width.
        if ((this.indicatorHeight > 0 && this.indicatorWidth > 0) || (this.indicatorHeight > 0 && this.indicatorWidthEqualTitle)) {
            int measuredHeight = getHeight();
            // The bar sits above the bottom margin: height 120, indicatorHeight 6 and margin 10
            // give top 104 and bottom 110.
            int indicatorTop = measuredHeight - this.indicatorHeight - indicatorMarginBottom;
            int indicatorBottom = measuredHeight - indicatorMarginBottom;
            int left = this.computeIndicatorLeft();
            boolean shouldInvalidate = false;
            //关键代码
            if (scrollingForward) {
                if (indicatorLeft < left) {
                    indicatorLeft = left;
                    shouldInvalidate = true;
                }
            } else {
                if (indicatorLeft > left) {
                    indicatorLeft = left;
                    shouldInvalidate = true;
                }
            }
            // The right edge uses the freshly computed left, not the stored one, so it follows the
            // swipe directly while the left edge may lag and the bar stretches.
            int indicatorRight = left + getIndicatorWidth();
            indicatorRect.left = indicatorLeft;
            indicatorRect.top =indicatorTop;
            indicatorRect.right = indicatorRight;
            indicatorRect.bottom = indicatorBottom;
            return shouldInvalidate;
        }
        return false;
    }

    /**
     * 计算indicator左边距
     */
    public final int computeIndicatorLeft() {
        int indicatorLeft;
        int leftSpace;
        if (scrollPosition < 0) {
            // Child i is the tab for titles[i], as updateTabs adds them in order; each child must
            // contain a tv_tab_title view.
            View currentTabView = getChildAt(this.currentTab);
            final TextView currentTextView = currentTabView.findViewById(R.id.tv_tab_title);
            if (indicatorWidthEqualTitle) {
                float currentTabTextWidth = selectedTextPaint.measureText(titles.get(currentTab));
                // Centres a bar of the measured title width on the title view: tab left + text
                // view left + half the text view width − half the text width.
                indicatorLeft = (int) (currentTabView.getLeft() + currentTextView.getLeft() + currentTextView.getWidth() / 2f - currentTabTextWidth / 2f + 0.5);
            } else {
                indicatorLeft = (int) (currentTabView.getLeft() + currentTabView.getWidth() / 2f - indicatorWidth / 2f + 0.5);
            }
        } else {
            View currentTabView = getChildAt(this.scrollPosition);
            final TextView currentTextView = currentTabView.findViewById(R.id.tv_tab_title);
            float currentTabTextWidth = selectedTextPaint.measureText(titles.get(scrollPosition));
            if (indicatorWidthEqualTitle) {
                leftSpace = (int) (currentTabView.getLeft() + currentTextView.getLeft() + currentTextView.getWidth() / 2f - currentTabTextWidth / 2f + 0.5);
            } else {
                leftSpace = (int) (currentTabView.getLeft() + currentTabView.getWidth() / 2f - indicatorWidth / 2f + 0.5);
            }
            LogUtils.debug("NormalTabLayout", "leftSpace: " + leftSpace);
            // The last tab has no next tab, so no step is added.
            if (this.scrollPosition < this.titles.size() - 1) {
                View nexttabView = getChildAt(this.scrollPosition + 1);
                final TextView nextTextView = nexttabView.findViewById(R.id.tv_tab_title);
                // Adds the offset's share of the distance between the title-centred starts of this
                // tab and the next, e.g. starts of 100 and 300 at offset 0.5 add 100.
                leftSpace += (int) (positionOffset * (
                        nexttabView.getLeft() + nextTextView.getLeft() + nextTextView.getWidth() / 2f - selectedTextPaint.measureText(titles.get(scrollPosition + 1)) / 2f -
                                (currentTabView.getLeft() + currentTextView.getLeft() + currentTextView.getWidth() / 2f - currentTabTextWidth / 2f)) + 0.5);
            }
            indicatorLeft = leftSpace;
            LogUtils.debug("NormalTabLayout", "leftSpace: " + leftSpace);
        }
        return indicatorLeft;
    }

    public final boolean hasIndicator() {
        return (this.indicatorHeight > 0 && this.indicatorWidth > 0) || (this.indicatorHeight > 0 && this.indicatorWidthEqualTitle);
    }

    public void setViewPager(ViewPager vp, List<String> tabTitles) {
        // Null or empty titles, and a missing ViewPager or adapter, each throw
        // IllegalStateException; the titles are stored before the ViewPager check.
        if (tabTitles == null || tabTitles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        } else {
            // The caller's list is kept by reference, not copied.
            this.titles = tabTitles;
            if (vp != null && vp.getAdapter() != null) {
                this.viewPager = vp;
                this.viewPager.addOnPageChangeListener(this);
                this.updateTabs();
            } else {
                throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
            }
        }
    }

    public void setTitles(List<String> titles) {
        if (titles == null || titles.size() == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        } else {
            this.titles = titles;
            this.updateTabs();
        }
    }

    /**
     * 更新显示数据
     */
    public void updateTabs() {
        // Each call discards the current tab views and inflates new ones, so styling set on the
        // old views is lost; the new ones are styled from currentTab.
        this.removeAllViews();

        for (int i = 0; i < titles.size(); ++i) {
            this.addTab((String) titles.get(i), i);
        }
    }

    public final void addTab(String title, int position) {
        // Inflated without a parent, so the root's own size attributes are dropped and the params
        // built below decide the tab size.
        View tabView = LayoutInflater.from(this.context).inflate(R.layout.new_tab_layout_item, null);
        ExpandTextView tab_text = tabView.findViewById(R.id.tv_tab_title);
        tab_text.setText(title);
        // The tag carries the position back to onTabClick.
        tab_text.setTag(position);
        tab_text.setOnClickListener(this::onTabClick);
        tab_text.setGradientStartColor(this.gradientStartColor);
        tab_text.setGradientEndColor(this.gradientEndColor);

        // Under gradient the selected title gets the gradient flag instead of selectedTextColor;
        // this mirrors updateTabSelection, so both must change together.
        if (position == this.currentTab) {
        	if (gradient) {
        		tab_text.setGradientEnabled(true);
			} else {
				tab_text.setGradientEnabled(false);
				tab_text.setTextColor(this.selectedTextColor);
			}
            tab_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.selectedTextSize);
            this.setTextStyle(tab_text, this.selectedTextBold, this.textItalic);
        } else {
            tab_text.setGradientEnabled(false);
            tab_text.setTextColor(this.unselectedTextColor);
            tab_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unselectedTextSize);
            this.setTextStyle(tab_text, this.unselectedTextBold, this.textItalic);
        }

        tab_text.setPadding(this.titlePadding, 0, this.titlePadding, 0);
        LayoutParams layoutParams;
        if (this.tabSpaceEqual) {
            // A width of 0 with weight 1 shares the row equally.
            layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1.0F;
        } else if (tabWidth > 0) {
            layoutParams = new LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        if (position > 0) {
            layoutParams.setMargins(tabMargin, 0, 0, 0);
        }
        this.addView(tabView, layoutParams);
    }

    private void onTabClick(View v) {
        int position = (Integer) v.getTag();
        if (currentTab != position) {

            // Moving to a higher index counts as forward: current 1 and clicked 3 give -2.
            if (currentTab - position <= 0) {
                scrollingForward = true;
            } else {
                scrollingForward = false;
            }
            this.currentTab = position;
            // With a ViewPager the page change reaches onPageSelected, which restyles the tabs;
            // without one they are restyled here and redrawn at once.
            if (this.viewPager != null) {
                this.viewPager.setCurrentItem(position);
            } else {
                this.updateTabSelection(position);
                invalidate();
            }

            if (this.tabSelectListener != null) {
                // The listener fires only when the clicked tab differs from currentTab.
                this.tabSelectListener.onTabSelect(position);
            }
        }

    }

    /**
     * 设置小红点位置
     *
     * @param currentTab 当前位置
     */
    private void setDotPosition(int currentTab) {
        // Each tab view must hold an iv_red_dot image laid out in a ConstraintLayout and a
        // tv_tab_title view; only visible dots are moved.
        for (int i = 0; i < titles.size(); i++) {
            View view = getChildAt(i);
            ImageView imageView = view.findViewById(R.id.iv_red_dot);
            if (imageView.getVisibility() == VISIBLE) {
                TextView textView = view.findViewById(R.id.tv_tab_title);
                //文字高度与宽度获取
                int text_height;
                int text_width;
                if (currentTab == i){
                    // The selected tab measures with the selected paint's ascent-to-descent span,
                    // the others with the unselected paint's top-to-bottom span.
                    text_height = (int) (selectedTextPaint.getFontMetrics().descent - selectedTextPaint.getFontMetrics().ascent);
                    text_width = (int) (selectedTextPaint.measureText(titles.get(i)) + 0.5);
                }else {
                    text_height = (int) (unselectedTextPaint.getFontMetrics().bottom - unselectedTextPaint.getFontMetrics().top);
                    text_width = (int) (unselectedTextPaint.measureText(titles.get(i)) + 0.5);
                }

                LogUtils.debug("NormalTabLayout", "width:"+textView.getWidth() + "; height:"+textView.getHeight() + "; textWidth:" + text_width +"; textHeight:" + text_height);
                // The dot goes to the title's right end and its top: a 100 px text view and 40 px
                // of text height give a top margin of 30.
                int top_margin = (int) (textView.getHeight() / 2f - text_height / 2f + 0.5);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                lp.setMargins((int) (text_width + 0.5), top_margin, 0, 0);
            }else {
                continue;
            }

        }
    }


    /**
     * Maps the two flags onto one of the four default typeface styles.
     */
    public final void setTextStyle(TextView tv, boolean bold, boolean italic) {
        if (bold) {
            if (italic) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else if (italic) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    /**
     * Restyles every tab, not only the old and new one, then moves the red dots because title
     * widths change with the selected size.
     */
    public final void updateTabSelection(int position) {
        for (int i = 0; i < titles.size(); ++i) {
            if (i == position) {
                ExpandTextView tab_text = getChildAt(i).findViewById(R.id.tv_tab_title);
                if (this.gradient) {
                    tab_text.setGradientEnabled(true);
                } else {
                	tab_text.setGradientEnabled(false);
                    tab_text.setTextColor(this.selectedTextColor);
                }
                tab_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.selectedTextSize);
                this.setTextStyle(tab_text, this.selectedTextBold, this.textItalic);
            } else {
                ExpandTextView tab_text = getChildAt(i).findViewById(R.id.tv_tab_title);
                tab_text.setGradientEnabled(false);
                tab_text.setTextColor(this.unselectedTextColor);
                tab_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unselectedTextSize);
                this.setTextStyle(tab_text, this.unselectedTextBold, this.textItalic);
            }
        }
        setDotPosition(position);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // onDraw runs before the children are drawn, so the indicator ends up underneath the tabs.
        if (this.hasIndicator()) {
            this.updateIndicatorRect();
            if (this.indicatorShowShadow) {
                // The shadow radius is half the indicator height, truncated: height 7 gives 3,
                // independent of indicatorCornerRadius.
                float corneaR = (int) (this.indicatorHeight / 2 + 0.5F);
                RectF roundRect = new RectF(indicatorRect.left, indicatorRect.top, indicatorRect.right, indicatorRect.bottom);
                canvas.drawRoundRect(roundRect, corneaR, corneaR, shadowPaint);
            }


            // The drawable is painted over the shadow shape with the same bounds.
            indicatorDrawable.setBounds(indicatorRect.left, indicatorRect.top, indicatorRect.right, indicatorRect.bottom);
            indicatorDrawable.draw(canvas);
        }
    }

    public int getmCurrentTab() {
        return this.currentTab;
    }

    /**
     * Only sets currentTab, without restyling or redrawing; called before setTitles or
     * setViewPager it picks the tab shown as selected when the tabs are built.
     */
    public void setShowTab(int showTab) {
        this.currentTab = showTab;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the left page of the pair in view and the fraction scrolled toward the
        // next one.
        this.scrollPosition = position;
        // Direction comes from the change in offset; an unchanged offset leaves direction and
        // drawing alone, and a redraw is requested only when an indicator exists.
        if (this.positionOffset != positionOffset) {
            if (this.positionOffset <= positionOffset) {
                scrollingForward = true;
            }
            if (this.positionOffset > positionOffset) {
                scrollingForward = false;
            }
            this.positionOffset = positionOffset;
            if (this.hasIndicator()) {
                invalidate();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.info("NormalTabLayout", "onPageSelected: position:" + position);
        // currentTab must follow the page so later clicks and rebuilt tabs compare against it.
        this.currentTab = position;
        this.updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 设置TabSelect监听
     */
    public void setOnTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

}
