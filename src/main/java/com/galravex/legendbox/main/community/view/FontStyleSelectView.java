/*
 * Toggles four text styles, bold, italic, underline and strikethrough, from four buttons that all
 * route to one private handler. Each click flips the matching flag in the shared RichTextState,
 * tells the listener the new value and colors the button red when the flag is now on, or black
 * otherwise. Both the listener and the state must be set first. Until then a click only paints the
 * button black.
 */
package com.galravex.legendbox.main.community.view;

import app.community.richtext.RichTextState;
import app.ui.binding.ViewFontStyleSelectBinding;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galravex.legendbox.R;

public class FontStyleSelectView extends LinearLayout {

    /**
     * Each callback gets the flag's value after the toggle, for example true on the first bold
     * click when isBold started false.
     */
    public interface FontStyleListener {
        void onBoldChanged(boolean bold);

        void onItalicChanged(boolean italic);

        void onUnderlineChanged(boolean underline);

        void onStreakChanged(boolean strikethrough);
    }

    /**
     * The click handler reads and writes these flags, so each toggle result depends on the values
     * held at the time of the click.
     */
    public RichTextState fontStyle;

    public void setFontStyle(RichTextState fontStyle) {
        this.fontStyle = fontStyle;
    }

    public FontStyleListener listener;

    public ViewFontStyleSelectBinding binding;

    public void setOnFontStyleSelectListener(FontStyleListener listener) {
        this.listener = listener;
    }

    public FontStyleSelectView(Context context) {
        super(context);
        initViews(context);
    }

    public FontStyleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FontStyleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        binding = ViewFontStyleSelectBinding.inflate(LayoutInflater.from(context), this, true);

        // The four listeners are identical, and the handler tells the buttons apart by view id.
        binding.btnBold.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFontStyle(v);
            }
        });

        binding.btnItalic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFontStyle(v);
            }
        });

        binding.btnUnderline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFontStyle(v);
            }
        });

        binding.btnStreak.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFontStyle(v);
            }
        });
    }

    // Toggles the style bound to the clicked button; the button turns red while the style is on.
    private void setFontStyle(View view) {
        boolean styleOn = false;
        // The cast holds because only the four Button views register this handler.
        Button button = (Button) view;
        // Painting black first and then red only when the flag ends up on means a second click on
        // the same button turns it black again.
        button.setTextColor(Color.BLACK);
        if (listener != null && this.fontStyle != null) {
            int id = view.getId();
            if (id == R.id.btn_bold) {
                // Negates the stored flag, so true becomes false, and writes it back before
                // notifying, so the listener and the state agree.
                styleOn = !fontStyle.isBold;
                fontStyle.isBold = styleOn;
                listener.onBoldChanged(styleOn);
            } else if (id == R.id.btn_italic) {
                styleOn = !fontStyle.isItalic;
                fontStyle.isItalic = styleOn;
                listener.onItalicChanged(styleOn);
            } else if (id == R.id.btn_underline) {
                styleOn = !fontStyle.isUnderline;
                fontStyle.isUnderline = styleOn;
                listener.onUnderlineChanged(styleOn);
            } else if (id == R.id.btn_streak) {
                styleOn = !fontStyle.isStrikethrough;
                fontStyle.isStrikethrough = styleOn;
                listener.onStreakChanged(styleOn);
            }

            // An id matching none of the four leaves styleOn false, so the button stays black.
            if (styleOn) {
                button.setTextColor(Color.RED);
            }
        }
    }

}
