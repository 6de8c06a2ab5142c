/*
 * These are the actions the attention screen asks of its presenter. getItems hands out the
 * presenter's own list, which the adapter notices index into.
 */
package app.message.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.message.bean.MessageAttentionData

/**
 * Description：关注消息
 */
interface AttentionView : Presenter<AttentionPageView> {
    fun refresh()
    fun retryLoad()
    fun loadMore()
    fun getItems(): MutableList<MessageAttentionData>
    fun loadFirstPage()
    fun deleteItem(position: Int)
}
