/*
 * Offers three font sizes, 14, 16 and 18. A click writes the chosen size into the shared
 * RichTextState, reports it to the registered listener and marks that button red. The state object
 * and the listener both come from outside through their setters. A click made before the listener
 * is set does nothing, so setOnFontSizeChangeListener must be called for the view to react. Every
 * constructor calls initViews, which inflates the layout into this view.
 */
package com.galravex.legendbox.main.community.view;

import app.community.richtext.RichTextState;
import app.ui.binding.ViewFontSizeSelectBinding;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galravex.legendbox.R;

public class FontSizeSelectView extends LinearLayout {


    /**
     * Receives the size in the same units written to RichTextState.fontSize, one of 14, 16 or 18.
     */
    public interface FontSizeListener {
        void onFontSizeChanged(int fontSize);
    }

    public ViewFontSizeSelectBinding binding;

    /**
     * The setter stores the caller's reference, so clicks change the caller's object in place.
     */
    public RichTextState fontStyle;

    public void setFontStyle(RichTextState fontStyle) {
        this.fontStyle = fontStyle;
    }

    public FontSizeListener fontSizeListener;

    public void setOnFontSizeChangeListener(FontSizeListener fontSizeListener) {
        this.fontSizeListener = fontSizeListener;
    }

    public FontSizeSelectView(Context context) {
        super(context);
        initViews(context);
    }

    public FontSizeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FontSizeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Attaches the inflated layout to this LinearLayout, so the three buttons become its
        // children.
        binding = ViewFontSizeSelectBinding.inflate(LayoutInflater.from(context), this, true);

        binding.btnFontSizeSmall.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontSizeListener != null) {
                    // The state is written before the listener runs, so a listener that reads
                    // fontStyle already sees 14.
                    fontStyle.fontSize = 14;
                    fontSizeListener.onFontSizeChanged(14);
                    // Passing this button's id leaves it as the only red button; picking 14 and
                    // then 18 leaves only the big button red.
                    updateSelection(R.id.btn_font_size_small);
                }
            }
        });

        binding.btnFontSizeNormal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontSizeListener != null) {
                    fontStyle.fontSize = 16;
                    fontSizeListener.onFontSizeChanged(16);
                    updateSelection(R.id.btn_font_size_normal);
                }
            }
        });

        binding.btnFontSizeBig.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontSizeListener != null) {
                    fontStyle.fontSize = 18;
                    fontSizeListener.onFontSizeChanged(18);
                    updateSelection(R.id.btn_font_size_big);
                }
            }
        });
    }

    // Resets all buttons to black and highlights the selected one in red.
    public final void updateSelection(long id) {
        binding.btnFontSizeSmall.setTextColor(Color.BLACK);
        binding.btnFontSizeNormal.setTextColor(Color.BLACK);
        binding.btnFontSizeBig.setTextColor(Color.BLACK);
        // The int resource ids widen to long for the comparison, and an id matching none of the
        // three leaves every button black.
        if (R.id.btn_font_size_small == id) {
            binding.btnFontSizeSmall.setTextColor(Color.RED);
        } else if (R.id.btn_font_size_normal == id) {
            binding.btnFontSizeNormal.setTextColor(Color.RED);
        } else if (R.id.btn_font_size_big == id) {
            binding.btnFontSizeBig.setTextColor(Color.RED);
        }
    }
}
