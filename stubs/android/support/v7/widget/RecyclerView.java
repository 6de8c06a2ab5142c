/* Stand-in for the pre-androidx support library class that SmartRefreshLayout 2.x (a support-library build, no
 * Jetifier under Maven) links against; it hands on to the served androidx class. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
