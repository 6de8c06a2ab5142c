package app.ui.collect.view

import android.content.Context
import com.galravex.legendbox.main.community.bean.PostCollectData

/**
 * Actions the collected-posts screen asks of its presenter (CollectionPresenter). Positions index
 * getCollectList(); postIds come from post events.
 */
interface CollectionPagedPresenter {
    fun toggleFollow(postId: Int)

    fun toggleCollect(postId: Int)

    fun toggleLike(postId: Int)

    fun getCollectList(): MutableList<PostCollectData>

    fun refresh()

    fun loadNextPage()

    fun requestCollect(position: Int)

    fun requestLike(position: Int)

    fun sharePostLink(context: Context, position: Int)

    fun sharePostLinkWithActivity(context: Context, position: Int)
}
