package com.galravex.legendbox.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.text.ClickableTextMovement;

/**
 * 可折叠文本：超过 {@link #COLLAPSED_LINES} 行时收起为该行数，末尾显示“展开”，展开后末尾显示“收起”。
 * The toggle is a clickable span; a tap on it toggles the text and does not reach the view's
 * OnClickListener (ClickableTextMovement sets {@link #spanTouched}), any other tap does.
 */
public class ExpandableTextview extends AppCompatTextView {

    /** Lines shown while collapsed. */
    public static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "…";
    private static final String EXPAND_TEXT = "展开";
    private static final String COLLAPSE_TEXT = "收起";
    private static final int TOGGLE_COLOR = Color.parseColor("#C18F3A");

    /**
     * Set by the movement method when a touch landed on a clickable span; the click that follows
     * the touch is then not passed on.
     */
    public boolean spanTouched;

    private boolean collapsible;
    private boolean collapsed = true;
    // Neither has an initialiser: the TextView constructor sets the text before initialisers run.
    private CharSequence fullText;
    private BufferType bufferType;
    /** Width the shown text was last fitted to; -1 forces a new fit. */
    private int fittedWidth = -1;
    private boolean applying;
    private OpenAndCloseCallback callback;

    private final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            toggle();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(TOGGLE_COLOR);
            ds.setUnderlineText(false);
        }
    };

    public ExpandableTextview(Context context) {
        this(context, null);
    }

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ClickableTextMovement.getInstance());
    }

    /**
     * @param collapsible whether long text may be folded at all
     * @param collapsed   whether it is shown folded now
     */
    public void setCollapseState(boolean collapsible, boolean collapsed) {
        this.collapsible = collapsible;
        this.collapsed = collapsed;
        refit();
    }

    public void setCollapsible(boolean collapsible, boolean collapsed) {
        setCollapseState(collapsible, collapsed);
    }

    public void setExpandState(boolean collapsible, boolean collapsed) {
        setCollapseState(collapsible, collapsed);
    }

    public void updateState(boolean collapsible, boolean collapsed) {
        setCollapseState(collapsible, collapsed);
    }

    /**
     * Told when the user opens or closes the text through the toggle.
     */
    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (applying) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        bufferType = type;
        fittedWidth = -1;
        super.setText(text, type);
    }

    private void toggle() {
        collapsed = !collapsed;
        refit();
        if (callback != null) {
            if (collapsed) {
                callback.onClose();
            } else {
                callback.onOpen();
            }
        }
    }

    private void refit() {
        fittedWidth = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            if (width > 0 && width != fittedWidth) {
                fittedWidth = width;
                applying = true;
                try {
                    super.setText(fit(width), bufferType == null ? BufferType.NORMAL : bufferType);
                } finally {
                    applying = false;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The text to show at this width: the full text when it fits in COLLAPSED_LINES lines or may
     * not fold; else folded with "…展开", or whole with "收起".
     */
    private CharSequence fit(int width) {
        if (fullText == null) {
            fullText = "";
        }
        if (!collapsible || fullText.length() == 0) {
            return fullText;
        }
        TextPaint paint = getPaint();
        Layout layout = newLayout(fullText, paint, width);
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            return fullText;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (collapsed) {
            int lastLine = COLLAPSED_LINES - 1;
            int lineStart = layout.getLineStart(lastLine);
            int end = layout.getLineEnd(lastLine);
            float toggleWidth = paint.measureText(ELLIPSIS + EXPAND_TEXT);
            // Drop the line break and as many characters as the "…展开" needs room for.
            while (end > lineStart && (fullText.charAt(end - 1) == '\n'
                    || paint.measureText(fullText, lineStart, end) + toggleWidth > width)) {
                end--;
            }
            shown.append(fullText.subSequence(0, end)).append(ELLIPSIS);
            appendToggle(shown, EXPAND_TEXT);
        } else {
            shown.append(fullText);
            appendToggle(shown, COLLAPSE_TEXT);
        }
        return shown;
    }

    private void appendToggle(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(toggleSpan, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout newLayout(CharSequence text, TextPaint paint, int width) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
        }
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            spanTouched = false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        if (spanTouched) {
            // The tap was on the toggle, which handled it.
            spanTouched = false;
            return true;
        }
        return super.performClick();
    }

    /**
     * onOpen when the text is unfolded, onClose when it is folded again.
     */
    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }

    /**
     * The same callback under its other name.
     */
    public interface OpenCloseCallback extends OpenAndCloseCallback {
    }
}
