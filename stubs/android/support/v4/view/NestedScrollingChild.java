/* Stand-in for the pre-androidx support library class that SmartRefreshLayout 2.x (a support-library build, no
 * Jetifier under Maven) links against; it hands on to the served androidx class. */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
