package g.s.b.r.task.view

import com.galravex.legendbox.main.task.bean.MyTaskBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 说明：我的任务 数据回调
 *
 */
interface MyTaskCallback {
    // 错误
    fun onMyTaskError(response: ResponseBean<*>)

    // 加载完成
    fun onMyTaskLoaded(response: ResponseBean<MyTaskBean>)
}
