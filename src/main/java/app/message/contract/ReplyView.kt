/*
 * These are the actions the reply screen asks of its presenter: the same paging, refresh and
 * delete calls as the other lists. startReply also takes comment and target ids, text, type, user
 * id and the row position.
 */
package app.message.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.message.bean.MessageReplyData

/**
 * Description：回复消息
 */
interface ReplyView : Presenter<ReplyPageView> {
    fun refresh()
    fun retryLoad()
    fun loadMore()
    fun getItems(): MutableList<MessageReplyData>
    fun loadFirstPage()
    fun deleteItem(position: Int)

    fun startReply(
            commentId: Int,
            replyToId: Int,
            content: String,
            type: Int,
            userId: Int,
            position: Int
    )
}
