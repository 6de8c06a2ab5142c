package app.transaction.center.request

import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.network.bean.ResponseBean
import g.g.a.b.w.b

/**
 * Description:  交易中心货币筛选
 */
class CommodityConfigTypeToken : b<ResponseBean<TransactionCenterFilterBean>>()
