package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Description:  交易中心货币筛选
 */
class CommodityConfigTypeToken : TypeReference<ResponseBean<TransactionCenterFilterBean>>()
