package app.member.buyrecord.contract

import android.content.Intent
import app.base.mvp.MvpView
import com.galravex.legendbox.main.wallet.bean.AccountCheckData
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData

/**
 * View for the recharge page; getData supplies the Intent whose extras RechargePresenter reads in
 * onCreate2 for game, server and role.
 */
interface RechargeView : MvpView {

    /**
     * 网络连接状态检查不通过
     */
    fun onNetworkError()

    /**
     * 展示充值档位
     *
     * @param data 充值档位列表
     */
    fun showRechargeTypes(data: List<GameRechargeTypeData>)

    /**
     * 展示账号检查内容
     *
     * @param data 账号检查的返回数据
     */
    fun showAccountInfo(data: AccountCheckData)

    /**
     * 设置充值按钮状态状态
     *
     * @param enable 是否设置为启用状态
     */
    fun setRechargeEnabled(enable: Boolean)

    /**
     * 获取页面参数
     */
    fun getData(): Intent?

    /**
     * 当优惠券信息更新
     */
    fun onCouponsUpdated()
}
