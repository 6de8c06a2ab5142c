/*
 * Custom title bar that reads a title, a back icon and a background color from XML attributes,
 * inflates TitleBarBinding into itself, and wires the back button. A back tap goes to a
 * BackListener when one is set, and otherwise finishes the host Activity. The attributes are read
 * before initViews because initViews applies them, and initViews must run before setClickListeners
 * because it creates binding.
 */
package com.galravex.legendbox.title;

import app.ui.binding.TitleBarBinding;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.galravex.legendbox.R;

public class TitleBar extends FrameLayout {

    /**
     * The inflated RelativeLayout, exposed so subclasses such as TitleBar2 can add views to it.
     */
    public RelativeLayout container;
    public TitleBarBinding binding;

    public String title;
    public int backIconRes;
    public int titleBgColor;

    public BackListener backListener;

    public interface BackListener {
        void onBack();
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the one-argument constructor attrs is null, so title stays null, backIconRes stays
        // 0 and titleBgColor stays 0, which is a fully transparent color.
        if (attrs != null) {
            TypedArray ary = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            title = ary.getString(R.styleable.TitleBar_title);
            backIconRes = ary.getResourceId(R.styleable.TitleBar_back_icon, 0);
            titleBgColor = ary.getColor(R.styleable.TitleBar_title_bg, Color.WHITE);
            ary.recycle();
        }
        initViews();
        setClickListeners();
    }

    public final void setClickListeners() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    public final void initViews() {
        binding = TitleBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        container = binding.container;

        // This colors the FrameLayout itself; the inflated root gets titleBgColor on top of it.
        setBackgroundResource(R.color.white);
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title);
        }
        if (backIconRes != 0) {
            binding.back.setImageResource(backIconRes);
        }

        binding.getRoot().setBackgroundColor(titleBgColor);
    }

    private void onBackClick(View v) {
        if (backListener != null) {
            backListener.onBack();
        } else {
            finishActivity();
        }
    }

    public void finishActivity() {
        Context context = getContext();
        // A context that is not an Activity, such as an application context, makes the default
        // back action do nothing.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        ((Activity) context).finish();
    }

    /**
     * Overloads the Drawable setter with a resource id and applies it to the inflated root,
     * replacing the titleBgColor set in initViews.
     */
    public void setBackground(int resId) {
        binding.getRoot().setBackgroundResource(resId);
    }

    public void setBacklistener(BackListener listener) {
        backListener = listener;
    }

    /**
     * This updates only the TextView; the title field keeps the value read from XML.
     */
    public void setTitle(String title) {
        binding.title.setText(title);
    }
}
