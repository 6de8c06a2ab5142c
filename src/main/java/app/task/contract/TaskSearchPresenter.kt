/*
 * Searches tasks with a query that may be null and exposes the matching games to the view.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.TaskGameBean
import core.base.Presenter

interface TaskSearchPresenter : Presenter<TaskSearchView> {
  fun getGameList(): List<TaskGameBean>

  fun search(query: String?)
}
