/*
 * Declares the sell-list operations a model offers; each goods action takes the list position
 * along with the collection id.
 */
package user.sell.callback

interface SellApi {
    fun getUserSellGoods(state: Int = 0, category: Int = 0, page: Int = 1)

    fun updateGoodsPrice(collectionId: Int, price: String = "", position:Int=0)

    fun postUserGoodsDownShelf(collectionId: Int, position: Int=0)

    fun postUserGoodsOnShelf(collectionId: Int, position: Int=0)

    fun postUserGoodsBack(collectionId: Int, position: Int=0)
}
