/*
 * Requests one page of orders; by default this is status 0, page 1, with fifteen items.
 */
package app.user.order.callback

interface OrderListFetcher {

    fun getOrderList(orderKeyword: String?, status: Int = 0, page: Int = 1, pageSize: Int = 15)
}
