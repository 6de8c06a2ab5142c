/*
 * Presenter for the live home page, bound to LiveTagView. It exposes category data, banners, tab
 * count, fragments, status height and the current tab, and it reacts to tab selection and timers.
 * getData, getBannerList and getFragments may return null, so callers must check.
 */
package app.live.callback

import androidx.fragment.app.Fragment
import com.galravex.legendbox.main.live.bean.LiveBannerEntity
import com.galravex.legendbox.main.live.bean.LiveClassifyData
import app.base.mvp.Presenter

interface LiveHomeView : Presenter<LiveTagView> {
    fun getData(): MutableList<LiveClassifyData>?
    fun getCurrent(): Int

    fun refreshVideo()

    fun setDataRequest(back: Int, newPos: Int)

    fun startTimer()

    fun getStatusHeight(): Int

    fun stopTimer()

    fun onTabSelected(position: Int, name: String?)

    fun setCurrent(position: Int)

    fun getBannerList(): MutableList<LiveBannerEntity>?

    fun getTabCount(): Int

    fun getFragments(): MutableList<Fragment>?
}
