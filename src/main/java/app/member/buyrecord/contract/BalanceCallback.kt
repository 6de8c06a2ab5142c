package app.member.buyrecord.contract

import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 游戏余额明细回调接口
 */
interface BalanceCallback {
    /**
     * 请求失败
     */
    fun onBalanceError(data: ResponseBean<*>)

    /**
     * 余额数据加载
     */
    fun onBalanceDetailLoaded(data: BalanceDetailBean)
}
