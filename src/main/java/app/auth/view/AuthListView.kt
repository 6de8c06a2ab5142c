/*
 * View contract for the paged type list: refresh and load-more indicators, empty and error states,
 * and change notifications.
 */
package app.auth.view

import com.galravex.legendbox.network.bean.ResponseBean
import core.base.MvpView

interface AuthListView : MvpView {
    fun showListError(data: ResponseBean<*>?)

    fun setRefreshing(refreshing: Boolean)

    fun showEmpty()

    fun setLoadingMore(loading: Boolean)

    fun notifyDataChanged()

    fun setNoMoreData(noMore: Boolean)
}
