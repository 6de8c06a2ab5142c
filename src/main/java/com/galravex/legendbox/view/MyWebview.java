/*
 * WebView whose constructors all pass their context through createCompatContext, which on API 21
 * and 22 swaps it for a configuration context built from a fresh Configuration and otherwise
 * returns it unchanged.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebview extends WebView {

    public MyWebview(Context context) {
        // The helper is a static call inside the super argument because Java allows no statement
        // before super.
        super(createCompatContext(context));
    }

    public MyWebview(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    public MyWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }

    public MyWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(createCompatContext(context), attrs, defStyleAttr, defStyleRes);
    }

    /*在 API 21-22 上使用新建 Configuration 的 Context 创建 WebView*/
    public static Context createCompatContext(Context context) {
        Context c = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            c = context.createConfigurationContext(new Configuration());
        } else {
            c = context;
        }
        return c;
    }
}
