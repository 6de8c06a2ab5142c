/*
 * Exposes the loaded daily task groups to the view and starts a reload when asked.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.DailyTaskGroupListBean
import core.base.Presenter

interface DailyTaskPresenter : Presenter<DailyTaskView> {
  val groupList: List<DailyTaskGroupListBean>

  fun loadDailyTasks()
}
