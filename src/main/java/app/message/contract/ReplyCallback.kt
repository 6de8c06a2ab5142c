/*
 * These are the result hooks for the reply message list. They cover the same error, end and delete
 * outcomes as the other lists, with onReplyLoaded for a page and two more hooks for an operation's
 * success or failure.
 */
package app.message.contract

import com.galravex.legendbox.main.message.bean.MessageReplyBean
import com.galravex.legendbox.network.bean.ResponseBean

interface ReplyCallback {
    fun onReplyLoaded(data: MessageReplyBean)
    fun onError(data: ResponseBean<*>)
    fun onException(data: ResponseBean<*>)
    fun onLoadMoreFailed(data: ResponseBean<*>)
    fun onItemDeleted(saveParams: Map<String, Any>)
    fun onOperationDone(data: ResponseBean<*>)
    fun onOperationFailed(data: ResponseBean<*>)
    fun onLoadEnd(data: ResponseBean<*>)
}
