/*
 * Presents the daily-task tab. DailyTaskListModel fetches the list, and it is added as an observer
 * of the owner's lifecycle before the callback is attached in init. That callback replaces groups
 * wholesale and forwards the red-dot count to the view. Each onResume checks network availability,
 * passes the result to setLoggedIn, and reloads only when online; refresh reloads without that
 * check.
 */
package app.task.hall

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.DailyTaskGroupListBean
import com.galravex.legendbox.main.task.bean.DailyTaskListBean
import com.galravex.legendbox.main.task.model.DailyTaskListModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.task.contract.DailyTaskCallback
import g.s.b.r.task.view.DailyTaskStateView
import g.s.b.r.task.view.DailyTaskView

/**
 *  《任务大厅 > 日常任务》
 */
class DailyTaskPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<DailyTaskStateView>(), DailyTaskView {
    private val dailyTaskModel = DailyTaskListModel()

    override val groups = mutableListOf<DailyTaskGroupListBean>()
    private val callback = object : DailyTaskCallback {

        override fun onSuccess(response: ResponseBean<DailyTaskListBean>) {
            val newGroups = response.data.list
            groups.clear()
            groups.addAll(newGroups)

            // 设置用户红点的总个数
            view.setUserRedCount(response.data.userRedCount)
        }

        // Errors leave groups and the view untouched, so the previous list stays shown.
        override fun onError(response: ResponseBean<*>) {
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(dailyTaskModel)

        dailyTaskModel.setCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setLoggedIn(true)

            dailyTaskModel.loadDailyTaskList()
        } else {
            view.setLoggedIn(false)
        }
    }

    override fun refresh() {
        dailyTaskModel.loadDailyTaskList()
    }
}
