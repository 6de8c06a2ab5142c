package app.transaction.gamearea

import app.base.mvp.MvpView

/**
 * 交易专区View接口
 */
interface TransactionView : MvpView {
    /**
     * 控制列表与无网络页面的显示与隐藏
     */
    fun setContentVisible(visible: Boolean)

    /**
     * 通知数据变更
     */
    fun notifyDataChanged()
}
