/*
 * A request hook by task category; taskState defaults to -1 when omitted.
 */
package g.s.b.r.task.view

/**
 *  任务列表请求
 *
 */
interface TaskLoadingView {
    fun sendTaskListRequest(taskCategoryId: Int, taskState: Int = -1)
}
