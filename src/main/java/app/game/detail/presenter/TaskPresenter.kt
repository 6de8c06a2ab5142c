/*
 * Holds the task list for a game detail view and tells its TaskView whether tasks are present
 * whenever new detail data arrives. Constructing it ties a GameDetailTaskModel to the given
 * lifecycle.
 */
package app.game.detail.presenter

import androidx.lifecycle.LifecycleOwner
import core.base.BasePresenter
import core.base.Presenter
import app.game.detail.contract.TaskListener
import app.game.detail.contract.TaskView
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.model.GameDetailTaskModel
import com.galravex.legendbox.main.task.bean.TaskBean

/**
 * 任务相关控制器
 */
class TaskPresenter(
    taskIdArg: Int,
    private val lifecycleOwner: LifecycleOwner
) : BasePresenter<TaskView>(), Presenter<TaskView> {

    private var gameDetail: GameDetailResponseBean? = null
    private val tasks = mutableListOf<TaskBean>()

    @get:JvmName("lazyTaskModel")
    private val taskModel: GameDetailTaskModel by lazy { GameDetailTaskModel() }

    init {
        // Touching taskModel here creates the lazy model at construction and makes it follow the
        // owner's lifecycle.
        lifecycleOwner.lifecycle.addObserver(taskModel)
        taskModel.callback = object : TaskListener {}
    }

    /**
     * 根据游戏详情更新任务列表
     */
    fun updateGameDetail(data: GameDetailResponseBean) {
        this.gameDetail = data
        val list = data.taskList
        // A null or empty list keeps the previous tasks and only calls onTasksEmpty, while
        // gameDetail is replaced in both cases.
        if (list.isNullOrEmpty()) {
            view?.onTasksEmpty()
        } else {
            tasks.clear()
            tasks.addAll(list)
            view?.onTasksLoaded()
        }
    }

    /** 获取当前游戏详情对象 */
    fun getGameDetail(): GameDetailResponseBean? = gameDetail
    /** 获取内部任务缓存 */
    fun getTasks(): List<TaskBean> = tasks
    /** 获取任务模型 */
    fun getTaskModel(): GameDetailTaskModel = taskModel
}
