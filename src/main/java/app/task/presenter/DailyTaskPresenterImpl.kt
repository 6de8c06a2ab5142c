/*
 * Loads the daily task groups through a model that observes the lifecycle, and keeps them in a
 * list the view reads through groupList. The model reports back through one callback registered at
 * construction. A success replaces the whole list and passes the user's red count to the view.
 */
package app.task.presenter

import androidx.lifecycle.LifecycleOwner
import app.task.contract.DailyTaskCallback
import app.task.contract.DailyTaskPresenter
import app.task.contract.DailyTaskView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.DailyTaskGroupListBean
import com.galravex.legendbox.main.task.bean.DailyTaskListBean
import com.galravex.legendbox.main.task.model.DailyTaskListModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class DailyTaskPresenterImpl(lifecycleOwner: LifecycleOwner) :
  BasePresenter<DailyTaskView>(),
  DailyTaskPresenter {

  private val model = DailyTaskListModel()
  private val groups = ArrayList<DailyTaskGroupListBean>()

  private val callback = object : DailyTaskCallback {
    override fun onSuccess(data: ResponseBean<DailyTaskListBean>) {
      val list = data.data.list
      // Clearing before adding makes each success replace the groups instead of appending, so
      // repeated resumes don't duplicate entries.
      groups.clear()
      groups.addAll(list)
      view.setRedCount(data.data.userRedCount)
    }

    override fun onError(data: ResponseBean<*>) {
    }
  }

  init {
    lifecycleOwner.lifecycle.addObserver(model)
    model.setCallback(callback)
  }

  override val groupList: List<DailyTaskGroupListBean>
    get() = groups

  override fun onResume() {
    super.onResume()
    // Every resume with a network connection reloads the list; without one, the view is marked
    // logged out and nothing is requested.
    if (NetworkUtils2.isNetworkAvailable()) {
      view.setLoggedIn(true)
      model.loadDailyTaskList()
    } else {
      view.setLoggedIn(false)
    }
  }

  override fun loadDailyTasks() {
    model.loadDailyTaskList()
  }
}
