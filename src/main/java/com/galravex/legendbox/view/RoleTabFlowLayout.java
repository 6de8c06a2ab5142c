/*
 * Lays out text tabs built from a list of strings and reports a click on a tab as its index and
 * label. setData rebuilds the child TextViews when the list size changes and otherwise only
 * rewrites their texts. items keeps the same order as the children, so a child's index finds its
 * label.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RoleTabFlowLayout extends FlowLayout{

    public int itemHeight;
    public int textSize;
    public int textColor;
    public int backgroundRes;
    public int paddingLeft;
    public int paddingRight;
    public int marginLeft;
    public int marginRight;

    public List<String> items;

    public LabelFlowLayout2.LabelClickListener onItemClickListener;
    public RoleTabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayList<>();
    }


    public void addItem(String label) {
        // Each tab is WRAP_CONTENT wide and itemHeight px tall, with left and right margins from
        // the fields.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight);
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;

        TextView textView = new TextView(getContext());
        textView.setText(label);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(textColor);
        // textSize is taken as raw pixels, not sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (backgroundRes != 0) {
            textView.setBackground(getResources().getDrawable(backgroundRes));
        }
        textView.setPadding(paddingLeft, 0, paddingRight, 0);

        textView.setOnClickListener(v -> dispatchItemClick(v));
        // Inserting at index 0 puts each new tab in front of the existing ones, which is why
        // setData adds the items in reverse.
        addView(textView, 0, params);
    }

    public void setData(List<String> data) {
        if (data != null) {
            if (items.size() != data.size()) {
                items.clear();
                items.addAll(data);
                removeAllViews();
                // Reverse order plus insertion at the front gives children in list order: for [A,
                // B, C], C, then B, then A go to the front, leaving A, B, C.
                for (int i = items.size() - 1; i >= 0; i--) {
                    addItem(items.get(i));
                }
            } else {
                items.clear();
                items.addAll(data);
                // With the same size the existing TextViews are reused, so only their texts change
                // and the child count still equals items.size().
                updateTexts();
            }

        } else {
            // A null list removes the tabs and clears items.
            items.clear();
            removeAllViews();
        }
    }

    public void setOnclickListener(LabelFlowLayout2.LabelClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void dispatchItemClick(View view) {
        // The child's position doubles as its index in items, which relies on the order kept by
        // setData.
        int index = indexOfChild(view);
        if (onItemClickListener != null) {
            onItemClickListener.onLabelClick(index, items.get(index));
        }
    }

    public final void updateTexts() {
        for (int i = 0; i < items.size(); ++i) {
            ((TextView) getChildAt(i)).setText(items.get(i));
        }
    }
}
