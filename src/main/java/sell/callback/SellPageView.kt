/*
 * View contract the sell presenter calls into: open a role's detail page, show loaded coin data,
 * and disable a button.
 */
package sell.callback

import app.base.mvp.MvpView
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean

interface SellPageView : MvpView {
    /**
     * 跳转到角色详情页
     */
    fun onRoleSelected(position: Int)

    /**
     * 获取到币种列表
     */
    fun onCoinDataLoaded(mCoinBean: CoinBean)

    /**
     * 不允许触碰提交按钮
     */
    fun disableSubmitButton()
}
