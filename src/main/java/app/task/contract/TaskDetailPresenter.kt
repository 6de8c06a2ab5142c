/*
 * Holds the accumulated task detail rows and can load the next page, refresh them or reload them.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.DataListBean
import core.base.Presenter

interface TaskDetailPresenter : Presenter<TaskDetailView> {
  val dataList: List<DataListBean>

  fun loadMore()
  fun refresh()
  fun reload()
}
