package app.game.detail.contract

import core.base.MvpView

/**
 * 任务相关UI接口
 */
interface TaskView : MvpView {
    /** 任务列表加载完成 */
    fun onTasksLoaded()
    /** 任务为空 */
    fun onTasksEmpty()
}
