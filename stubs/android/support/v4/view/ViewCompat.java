/* Stand-in for the pre-androidx support library class that SmartRefreshLayout 2.x (a support-library build, no
 * Jetifier under Maven) links against; it hands on to the served androidx class. */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
