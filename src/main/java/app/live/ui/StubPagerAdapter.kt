/*
 * A pager adapter that reports zero pages and treats each page view as its own key object.
 */
package app.live.ui

import android.view.View
import androidx.viewpager.widget.PagerAdapter

class StubPagerAdapter internal constructor() : PagerAdapter() {

    override fun getCount(): Int {
        return 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    fun setPage(tab: Int) {
        throw NullPointerException()
    }

}
