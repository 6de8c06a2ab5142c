package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Description:  交易中心获取商品列表
 */
class CommodityListTypeToken : b<ResponseBean<TransactionCenterBean>>()
