/*
 * Declares the order list query, with paging defaults of page 1 and 15 items.
 */
package order.list.contract

interface OrderListApi {

    fun getOrderList(keyword: String, trade_type: Int = 0, page: Int = 1, page_size: Int = 15)
}
