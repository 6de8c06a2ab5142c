/*
 * Declares the paged collection-list request, with pageSize defaulting to 15 when omitted.
 */
package app.ui.collect.view

interface CollectionListApi {
    /**
     * 获取收藏列表
     */
    fun getCollectList(page: Int, pageSize: Int = 15)
}
