package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.GameCommodityBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Description:  交易中心游戏商品信息
 */
class GameCommodityTypeToken : TypeReference<ResponseBean<GameCommodityBean>>()
