/*
 * Holds the loaded task games and drives tab switching, paging, refresh and the completion lookup
 * for one task; positions passed in index into gameDataList.
 */
package app.task.contract

import com.galravex.legendbox.main.task.bean.MyTaskGameData
import core.base.Presenter

interface MyTaskPresenter : Presenter<MyTaskView> {
  val gameDataList: List<MyTaskGameData>

  fun selectTab(position: Int)
  fun reload()
  fun loadMore()
  fun refresh()
  fun loadTaskDetail(gamePosition: Int, taskPosition: Int)
}
