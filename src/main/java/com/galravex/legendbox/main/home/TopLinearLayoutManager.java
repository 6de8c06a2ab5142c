/*
 * Adds nothing to LinearLayoutManager, so all layout and scrolling behaviour comes from the
 * parent.
 */
package com.galravex.legendbox.main.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class TopLinearLayoutManager extends LinearLayoutManager {

    /**
     * Passes the XML attributes and style references unchanged to the parent.
     */
    public TopLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
