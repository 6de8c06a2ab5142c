/*
 * Loads the task configuration from `userUrl` and maps it to `ResponseBean<TaskCreditBean>`, even
 * though the endpoint name says config and the bean says credit.
 */
package app.task.network

import app.network.base.BaseRequest
import app.network.base.HttpConstant
import com.fasterxml.jackson.core.type.TypeReference
import com.galravex.legendbox.main.task.bean.TaskCreditBean
import com.galravex.legendbox.network.bean.ResponseBean

class TaskConfigRequest : BaseRequest<ResponseBean<TaskCreditBean>>() {

    override fun getPath(): String {
        return "/v1/Task/getTaskconfig"
    }

    override fun getBaseUrl(): String {
        return HttpConstant.userUrl
    }

    override fun createTypeReference(): TypeReference<*> {
        return TaskConfigTypeReference()
    }

    /**
     * The subclass exists only to keep the generic parameter for Jackson's deserializer.
     */
    private class TaskConfigTypeReference : TypeReference<ResponseBean<TaskCreditBean>>()
}
