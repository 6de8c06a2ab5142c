/*
 * Requests one page of commodities; the defaults are 15 items on page 1, zero ids and filters, and
 * empty sort strings.
 */
package app.transaction.center.callback

interface CommodityListSender {
    fun sendCommodityList(
        pageSize: Int = 15,
        page: Int = 1,
        gameId: Int = 0,
        serverId: Int = 0,
        coinFilter: Int = 0,
        roleFilter: Int = 0,
        timeSort: String = "",
        priceSort: String = "")
}
