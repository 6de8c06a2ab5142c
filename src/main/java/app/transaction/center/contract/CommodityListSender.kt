/*
 * Requests one commodity page; every argument has a default, so callers pass only what differs.
 */
package app.transaction.center.contract

interface CommodityListSender {
    fun sendCommodityList(perPage: Int = 15, page:Int = 1, gameId: Int = 0, serverId: Int = 0, sortField:Int = 0, sortOrder:Int = 0, orderTime:String = "", orderPrice:String = "")
}
