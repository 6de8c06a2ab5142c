package app.order.list

import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import com.galravex.legendbox.network.bean.ResponseBean
import com.fasterxml.jackson.core.type.TypeReference

//请求返回数据（UserOrderListBean）的类型
class OrderListParser : TypeReference<ResponseBean<UserOrderListBean>>() {}
