/*
 * Holds the task hall games and the last keyword received, and drives reload, paging and refresh.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.TaskGameBean
import core.base.Presenter

interface TaskHallPresenter : Presenter<TaskHallView> {
  val gameList: List<TaskGameBean>
  val keyword: String

  fun reload()
  fun loadMore()
  fun refresh()
}
