/*
 * Callback through which BuyerBargainRepository reports three separate requests, each with a
 * success and a failure method: the paged group list, progress, and detail.
 */
package app.user.contract

import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean

interface BuyerBargainCallback {
  fun onGroupsLoaded(data: ResponseBean<BuyerBargainGroupBean>)
  fun onGroupsFailed(data: ResponseBean<*>)
  fun onProgressLoaded(data: ResponseBean<*>)
  fun onProgressFailed(data: ResponseBean<*>)
  fun onDetailLoaded(data: ResponseBean<*>)
  fun onDetailFailed(data: ResponseBean<*>)
}
