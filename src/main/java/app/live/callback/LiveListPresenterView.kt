/*
 * Presenter for a LiveListFragmentView with refresh, loadMore, a timer and a mute setting. By
 * type, getData never returns null, while getClassifyData may.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveClassifyData
import com.galravex.legendbox.main.live.bean.LiveListsData
import app.base.mvp.Presenter

interface LiveListPresenterView : Presenter<LiveListFragmentView> {
    fun startTimer()
    fun getData(): MutableList<LiveListsData>
    fun getClassifyData(): LiveClassifyData?

    fun setIsMute(startCode: Int)

    fun refresh()

    fun loadMore()
}
