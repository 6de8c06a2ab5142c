package app.game.detail.contract

/**
 * 任务模型的回调接口
 */
interface TaskListener {
}
