package app.live.ui

import d.y.a.a

class StubPagerAdapter internal constructor() : a() {

    /**
     * Every call throws NullPointerException, whatever tab is passed.
     */
    fun setPage(tab: Int) {
        throw NullPointerException()
    }

}
