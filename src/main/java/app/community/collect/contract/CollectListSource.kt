/*
 * Requests one page of the collection list; pageSize defaults to 15.
 */
package app.community.collect.contract

interface CollectListSource {
    fun getCollectlist(page: Int, pageSize: Int = 15)
}
