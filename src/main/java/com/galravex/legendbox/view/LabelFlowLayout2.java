/*
 * Shows a list of strings as uniformly styled, clickable labels in a FlowLayout, with no selection
 * state. Attributes set the height, text size and color, padding, margins and background shared by
 * every label. setData rebuilds the views when the count changes, renames them in place when it
 * stays the same, and clears everything on null. A click reports the label's index and text to the
 * listener.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galravex.legendbox.R;

import java.util.ArrayList;
import java.util.List;

public class LabelFlowLayout2 extends FlowLayout {

    public int labelHeight;
    public int textSize;
    public int textColor;
    public int labelPaddingLeft;
    public int labelPaddingRight;
    public int labelMarginLeft;
    public int labelMarginRight;
    public int labelBackground;
    /**
     * Copy of the latest data whose order matches the child views, so a child index can look up
     * its text.
     */
    public final List<String> labels;
    public LabelClickListener clickListener;

    public LabelFlowLayout2(Context context) {
        this(context, null);
    }

    public LabelFlowLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs the dp defaults still apply for height, text size, padding and text
        // color.
        initLabelAttrs(context, attrs);
        labels = new ArrayList<>();
    }

    private void initLabelAttrs(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LabelFlowLayout2);
        labelHeight = t.getDimensionPixelSize(R.styleable.LabelFlowLayout2_fl_height, dp2px(18));
        textColor = t.getColor(R.styleable.LabelFlowLayout2_fl_text_color, Color.parseColor("#999999"));
        textSize = t.getDimensionPixelSize(R.styleable.LabelFlowLayout2_fl_text_size, dp2px(12));
        labelPaddingLeft = t.getDimensionPixelSize(R.styleable.LabelFlowLayout2_fl_label_padding_left, dp2px(5));
        labelPaddingRight = t.getDimensionPixelSize(R.styleable.LabelFlowLayout2_fl_label_padding_right, dp2px(5));
        labelMarginLeft = t.getDimensionPixelSize(R.styleable.LabelFlowLayout2_fl_label_margin_left, 0);
        labelMarginRight = t.getDimensionPixelSize(R.styleable.LabelFlowLayout2_fl_label_margin_right, 0);
        labelBackground = t.getResourceId(R.styleable.LabelFlowLayout2_fl_background, 0);
        t.recycle();
    }

    public void setData(List<String> data) {
        if (data != null) {
            if (labels.size() != data.size()) {
                labels.clear();
                labels.addAll(data);
                removeAllViews();
                // Walks the list backwards while addLabel inserts at index 0, so children end in
                // list order: for a, b, c it adds c, then b before it, then a before both.
                for (int i = labels.size() - 1; i >= 0; i--) {
                    addLabel(labels.get(i));
                }
            } else {
                labels.clear();
                labels.addAll(data);
                refreshLabels();
            }
        } else {
            labels.clear();
            removeAllViews();
        }
    }

    public void setOnclickListener(LabelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addLabel(String label) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, labelHeight);
        params.leftMargin = labelMarginLeft;
        params.rightMargin = labelMarginRight;
        TextView view = new TextView(getContext());
        view.setText(label);
        // Vertical centering keeps the text in the middle of the fixed labelHeight.
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (labelBackground != 0) {
            view.setBackground(getResources().getDrawable(labelBackground));
        }
        view.setPadding(labelPaddingLeft, 0, labelPaddingRight, 0);
        view.setOnClickListener(this::onLabelClick);
        // Inserting at index 0 pairs with the reverse loop in setData to keep list order.
        addView(view, 0, params);
    }

    private void onLabelClick(View v) {
        // The child index maps into labels because setData keeps both in the same order.
        int position = indexOfChild(v);
        if (clickListener != null) {
            clickListener.onLabelClick(position, labels.get(position));
        }
    }

    public final void refreshLabels() {
        for (int i = 0; i < labels.size(); i++) {
            // Only the text changes here; style attributes were applied when the views were built.
            TextView label = (TextView) getChildAt(i);
            label.setText(labels.get(i));
        }
    }

    public interface LabelClickListener {
        void onLabelClick(int position, String label);
    }
}
