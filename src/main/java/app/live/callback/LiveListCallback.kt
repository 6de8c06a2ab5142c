/*
 * Receives live list and attention results, each either as an untyped response or as an already
 * parsed bean.
 */
package app.live.callback

import com.galravex.legendbox.main.live.bean.LiveAttentionBean
import com.galravex.legendbox.main.live.bean.LiveListsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface LiveListCallback {
    fun handleListResponse(bean: ResponseBean<*>)
    fun handleLiveList(lives: LiveListsBean)
    fun handleAttentionResponse(bean: ResponseBean<*>)
    fun handleAttention(attention: LiveAttentionBean)
}
