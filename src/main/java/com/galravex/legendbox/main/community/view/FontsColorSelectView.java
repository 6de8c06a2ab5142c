/*
 * Lets the user pick one of four text colors from image items. A click maps the item's id to a
 * packed ARGB color, enlarges that item while shrinking the rest, and passes the color to the
 * listener if one is set. Sizes are given in dp and converted to pixels with the context that
 * initViews stores from every constructor.
 */
package com.galravex.legendbox.main.community.view;

import app.community.richtext.RichTextState;
import app.ui.binding.ViewFontColorSelectBinding;
import app.util.DensityUtils2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galravex.legendbox.R;

public class FontsColorSelectView extends LinearLayout implements View.OnClickListener {

    public interface ColorSelectListener {
        /**
         * Despite the parameter name, the value passed is a color int from Color.parseColor, not a
         * resource id.
         */
        void onColorSelected(int colorResId);
    }

    public ColorSelectListener colorListener;
    public ViewFontColorSelectBinding binding;

    public void setOnColorSelectListener(ColorSelectListener listener) {
        this.colorListener = listener;
    }

    public Context context;

    /**
     * Accepts a RichTextState but keeps nothing from it.
     */
    public void setFontStyle(RichTextState fontStyle) {

    }

    public FontsColorSelectView(Context context) {
        super(context);
        initViews(context);
    }

    public FontsColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FontsColorSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Stored for setItemHeight, which needs it to convert dp to pixels.
        this.context = context;

        binding = ViewFontColorSelectBinding.inflate(LayoutInflater.from(context), this, true);

        binding.ivwBlack.setOnClickListener(this);
        binding.ivwGrey.setOnClickListener(this);
        binding.ivwRed.setOnClickListener(this);
        binding.ivwBlue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The int id widens to long so it can be passed straight to updateSelection.
        long id = v.getId();
        // Black is the default for any other view
        int colorResId = Color.parseColor("#FF212121");
        if (id == R.id.ivw_grey) {
            colorResId = Color.parseColor("#FF878787");
        } else if (id == R.id.ivw_red) {
            colorResId = Color.parseColor("#FFF64C4C");
        } else if (id == R.id.ivw_blue) {
            colorResId = Color.parseColor("#FF007AFF");
        }
        // Selection is updated before the listener is notified, so the item is already enlarged
        // when the callback runs.
        updateSelection(id);

        if (colorListener != null) {
            colorListener.onColorSelected(colorResId);
        }
    }

    // Shrinks all color items and enlarges the selected one.
    public final void updateSelection(long id) {
        // Unselected items are 34 dp and the selected one is 42 dp, and a view id matching none of
        // the four leaves all four at 34.
        setItemHeight(binding.ivwBlack, 34);
        setItemHeight(binding.ivwGrey, 34);
        setItemHeight(binding.ivwRed, 34);
        setItemHeight(binding.ivwBlue, 34);

        if (id == R.id.ivw_black) {
            setItemHeight(binding.ivwBlack, 42);
        } else if (id == R.id.ivw_grey) {
            setItemHeight(binding.ivwGrey, 42);
        } else if (id == R.id.ivw_red) {
            setItemHeight(binding.ivwRed, 42);
        } else if (id == R.id.ivw_blue) {
            setItemHeight(binding.ivwBlue, 42);
        }
    }

    public final void setItemHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only the height changes, and the width from the layout is kept. Calling setLayoutParams
        // makes the view lay out again at the new height.
        layoutParams.height = DensityUtils2.dp2px(context, height);
        view.setLayoutParams(layoutParams);
    }

}
