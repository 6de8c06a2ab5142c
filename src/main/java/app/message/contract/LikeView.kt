/*
 * These are the actions the like screen asks of its presenter. getItems hands out the presenter's
 * own list, so adapter positions and deleteItem positions refer to it.
 */
package app.message.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.message.bean.MessageLikeData

/**
 * Description：点赞消息
 */
interface LikeView : Presenter<LikePageView> {
    fun refresh()
    fun retryLoad()
    fun loadMore()
    fun getItems(): MutableList<MessageLikeData>
    fun loadFirstPage()
    fun deleteItem(position: Int)
}
