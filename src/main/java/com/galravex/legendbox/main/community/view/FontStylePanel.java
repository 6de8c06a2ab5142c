/*
 * A LinearLayout with an empty listener interface and a setter that stores nothing.
 */
package com.galravex.legendbox.main.community.view;

import android.widget.LinearLayout;

public class FontStylePanel extends LinearLayout {

    public interface PanelListener {

    }

    public void setOnFontPanelListener(PanelListener listener) {

    }

    protected FontStylePanel() {
        super(null);
    }
}
