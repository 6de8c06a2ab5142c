/*
 * Callback pair for a daily-task list load: a typed DailyTaskListBean reply on success, or an
 * untyped ResponseBean on error.
 */
package g.s.b.r.task.view

import com.galravex.legendbox.main.task.bean.DailyTaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 说明：获取每日任务（任务大厅-日常任务） 数据回调
 *
 */
interface DailyTaskListCallback {
    fun onDailyTaskLoaded(response: ResponseBean<DailyTaskListBean>)
    fun onDailyTaskError(response: ResponseBean<*>)
}
