package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Description:  交易中心获取商品列表
 */
class CommodityListTypeToken : TypeReference<ResponseBean<TransactionCenterBean>>()
