/*
 * Extends TitleBar with a right-aligned text button added to the inherited container. It reads
 * enabled and disabled text colors and the initial text from its own styleable, and forwards taps
 * to an optional RightClickListener. setRightBtnEnable switches both the enabled state and the
 * text color between the two configured colors.
 */
package com.galravex.legendbox.title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galravex.legendbox.R;

public class TitleBar2 extends TitleBar {

    public TextView rightButton;

    public int enableTextColor;
    public int unenableTextColor;
    public String rightText;

    public RightClickListener rightClickListener;

    public interface RightClickListener {
        void onClick();
    }

    public TitleBar2(Context context) {
        super(context);
        // Without attributes both colors are black and rightText is null, so the button starts
        // empty.
        enableTextColor = Color.parseColor("#000000");
        unenableTextColor = Color.parseColor("#000000");
        initRightButton();
    }

    public TitleBar2(Context context, AttributeSet attrs) {
        // The super constructor has already run initViews(), so container exists when
        // initRightButton() adds to it. Both constructors create rightButton, and every
        // setRightBtn* method depends on it.
        super(context, attrs);

        if (attrs != null) {
            TypedArray ary = context.obtainStyledAttributes(attrs, R.styleable.TitleBar2);
            // An absent attribute falls back to black, so enabled and disabled look the same
            // unless both are set.
            enableTextColor = ary.getColor(R.styleable.TitleBar2_enable_text_color, Color
                    .parseColor("#000000"));
            unenableTextColor = ary.getColor(R.styleable.TitleBar2_unenable_text_color, Color
                    .parseColor("#000000"));
            rightText = ary.getString(R.styleable.TitleBar2_right_text);
            ary.recycle();
        }
        initRightButton();
    }

    private void initRightButton() {
        rightButton = new TextView(getContext());
        rightButton.setTextColor(enableTextColor);
        // getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX. The
        // default sp unit would scale it a second time.
        float textSize = getResources().getDimension(R.dimen.dp_15);
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        rightButton.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }

        // Full height with centered gravity keeps the text vertically centered and makes the whole
        // bar height tappable.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // These rules take effect only because container is a RelativeLayout.
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        container.addView(rightButton, lp);
        rightButton.setOnClickListener(this::onRightClick);

    }

    /**
     * Unlike the back button, there is no fallback: with no listener, a tap is ignored.
     */
    private void onRightClick(View v) {
        if (rightClickListener != null) {
            rightClickListener.onClick();
        }
    }

    /**
     * A disabled TextView does not deliver taps, so onRightClick is not reached while disabled.
     */
    public void setRightBtnEnable(boolean enable) {
        rightButton.setEnabled(enable);
        if (enable) {
            rightButton.setTextColor(enableTextColor);
        } else {
            rightButton.setTextColor(unenableTextColor);
        }
    }

    public void setRightBtnText(String text) {
        rightButton.setText(text);
    }

    /**
     * A later setRightBtnEnable call resets the color to enableTextColor or unenableTextColor.
     */
    public void setRightBtnTextColor(int textColor) {
        rightButton.setTextColor(textColor);
    }

    public void setRightClickListener(RightClickListener listener) {
        rightClickListener = listener;
    }
}
