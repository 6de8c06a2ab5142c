/*
 * Shows a list of SelectableItem entries as clickable text labels inside a FlowLayout. setData
 * rebuilds the label views, or updates the existing ones in place when the count is unchanged. A
 * click toggles the tapped item and clears all the others, so at most one stays selected; it then
 * restyles every label and reports the tapped index and its new state.
 */
package com.galravex.legendbox.view;

import app.ui.SelectableItem;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelFlowLayout extends FlowLayout {

    /**
     * Holds the caller's item objects rather than copies, so selection changes made here are
     * visible to the caller.
     */
    public List<SelectableItem> labels;
    public int labelHeight;
    public int labelTextSize;
    public int selectedTextColor;
    public int unselectedTextColor;
    public int labelPaddingLeft;
    public int labelPaddingRight;
    public int labelMarginLeft;
    public int labelMarginRight;
    public int labelBackground;
    public LabelClickListener clickListener;

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        labels = new ArrayList<>();
    }

    public void setData(List<SelectableItem> labels) {
        // The same count reuses the existing views by index; a different count rebuilds them.
        if (this.labels.size() != labels.size()) {
            this.labels.clear();
            this.labels.addAll(labels);
            buildLabels();
        } else {
            this.labels.clear();
            this.labels.addAll(labels);
            refreshLabels();
        }
    }

    public void setOnclickListener(LabelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void onLabelClick(View v) {
        // The child index equals the item index because buildLabels adds views in list order.
        int position = indexOfChild(v);
        setSelectedLabel(position);
        if (clickListener != null) {
            clickListener.onLabelClick(position, labels.get(position).isSelected());
        }
    }

    private void setSelectedLabel(int position) {
        for (int i = 0; i < labels.size(); i++) {
            if (i == position) {
                // Tapping a selected label deselects it: with item 2 selected, tapping 2 leaves
                // none selected, while tapping 0 selects 0 and clears 2.
                labels.get(i).setSelected(!labels.get(i).isSelected());
            } else {
                labels.get(i).setSelected(false);
            }
            TextView view_title = (TextView) getChildAt(i);
            if (labels.get(i).isSelected()) {
                view_title.setTextColor(selectedTextColor);
                view_title.setSelected(true);
            } else {
                view_title.setTextColor(unselectedTextColor);
                view_title.setSelected(false);
            }
        }
    }

    public final void buildLabels() {
        this.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, labelHeight);
            params.leftMargin = labelMarginLeft;
            params.rightMargin = labelMarginRight;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i).getLabel());
            label.setTextColor(labels.get(i).isSelected() ? selectedTextColor : unselectedTextColor);
            label.setSelected(labels.get(i).isSelected());
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            // Zero means no background resource is set.
            if (labelBackground != 0) {
                label.setBackground(getResources().getDrawable(labelBackground));
            }
            label.setPadding(labelPaddingLeft, 0, labelPaddingRight, 0);
            label.setOnClickListener(this::onLabelClick);
            addView(label, params);
        }
    }

    public final void refreshLabels() {
        for (int i = 0; i < labels.size(); i++) {
            // Expects one TextView child per item, which holds because setData calls this only
            // when the count matches.
            TextView label = (TextView) getChildAt(i);
            label.setText(labels.get(i).getLabel());
            if (labels.get(i).isSelected()) {
                label.setTextColor(selectedTextColor);
                label.setSelected(true);
            } else {
                label.setTextColor(unselectedTextColor);
                label.setSelected(false);
            }
        }
    }

    public interface LabelClickListener {
        void onLabelClick(int position, boolean selected);
    }
}
