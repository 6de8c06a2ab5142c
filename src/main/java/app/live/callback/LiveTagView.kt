/*
 * View for the live home tabs driven by LiveHomeView. It takes tab adapter data, banner images,
 * the current tab, tab change notices, refresh finish and loading visibility, and the adapter and
 * banner lists may be null.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveTagBean
import app.base.mvp.MvpView

interface LiveTagView : MvpView {
    fun setAdapter(dataBeans: MutableList<LiveTagBean>?)
    fun setBannerImages(images: List<String>?)
    fun setCurrentTab(position: Int)
    fun notifyTabChanged(position: Int)
    fun finishRefresh(success: Boolean)
    fun setLoadingVisible(visible: Boolean)
}
