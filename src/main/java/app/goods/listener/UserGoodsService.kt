/*
 * Declares goods operations: listing a user's sell goods by page, and posting shelf, back and
 * price changes for one commodity id, each with an optional type.
 */
package app.goods.listener

interface UserGoodsService {
    fun getUserSellGoods(type: Int = 0, isRefresh: Int = 0, page: Int = 1)

    fun postUserGoodsDownShelf(commodityId: Int, type: Int = 0)

    fun postUserGoodsBack(commodityId: Int, type: Int = 0)

    fun updateGoodsPrice(commodityId: Int, price: String = "", type: Int = 0)

    fun postUserGoodsOnShelf(commodityId: Int, type: Int = 0)
}
