/* Stand-in for the pre-androidx support library class that SmartRefreshLayout 2.x (a support-library build, no
 * Jetifier under Maven) links against; it hands on to the served androidx class. */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
