/*
 * Receives a gift-list load result: the game bean, or the error response.
 */
package app.gift.callback

import com.galravex.legendbox.main.gift.bean.GiftcenterGameBean
import com.galravex.legendbox.network.bean.ResponseBean

interface GiftListCallback {

    fun onSuccess(data: GiftcenterGameBean)

    fun onError(data: ResponseBean<*>)
}
