/*
 * Fetches the task list from the user host and parses it into `ResponseBean<TaskListBean>`, the
 * same wrapper shape as the game search reply.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.network.bean.ResponseBean

class TaskListRequest : BaseRequest<ResponseBean<TaskListBean>>() {

    override fun getPath(): String {
        return "/v1/Task/getTaskList"
    }

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return TaskListTypeReference()
    }

    /**
     * Capturing the generic type in a subclass lets Jackson fill `TaskListBean` rather than a map.
     */
    private class TaskListTypeReference : TypeReference<ResponseBean<TaskListBean>>()
}
