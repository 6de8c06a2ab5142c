/*
 * These are the actions the detail screen asks of its presenter. getTitle returns the title taken
 * from the Intent extras, and getItems returns the presenter's own list.
 */
package app.message.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.message.bean.MessageDetailData

interface DetailView : Presenter<DetailPageView> {
    fun getTitle(): String
    fun refresh()
    fun retryLoad()
    fun loadMore()
    fun getItems(): MutableList<MessageDetailData>
    fun loadFirstPage()
    fun deleteItem(position: Int)
}
