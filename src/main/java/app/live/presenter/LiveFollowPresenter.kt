/*
 * Drives a follow screen with two lists: anchors now live (livingItems) and followed anchors
 * loaded page by page (followItems). A follow toggle is also available for each row. onResume and
 * refresh load both lists, and startTimer fetches the next follow page. queryIsAttentioned asks
 * the model to change a row's state, and onToggleFollow flips that row once the model answers. The
 * model is lazy, but init adds it as a lifecycle observer, so it is created along with the
 * presenter.
 */
package app.live.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.live.treasure.contract.LiveFollowListView
import app.live.callback.LiveFollowFragmentView
import app.live.callback.LiveFollowPresenterView
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LivingListBean
import com.galravex.legendbox.main.live.bean.LivingListData
import com.galravex.legendbox.main.live.model.LiveFollowModel

internal class LiveFollowPresenter(owner: LifecycleOwner) :
    BasePresenter<LiveFollowFragmentView>(), LiveFollowPresenterView {
    private val callback = object : LiveFollowListView {
        override fun onLivingList(data: LivingListBean) {
            // Replaces the living list in full; a null list counts as empty.
            val list = data.list.orEmpty()
            view.notifyLivingChanged(data.liveNum)
            livingItems.clear()
            livingItems += list
            view.userVisibleHints()
        }

        override fun onToggleFollow(savaParams: Map<String, Any>) {
            // "position" must be an Int that indexes followItems. The row's flag is flipped
            // locally, not read from the response.
            val position = savaParams["position"] as Int
            followItems[position].apply {
                isFollow = !isFollow
                if (isFollow) ToastUtils.showCenterMessage("关注成功")
                else ToastUtils.showCenterMessage("已取消关注")
            }
            view.notifyFollowChanged(position)
        }

        override fun onFollowList(data: LiveFollowBean) {
            if (refreshing) view.finishRefresh(true)
            val list = data.list
            // An empty page during a load-more only hides the progress bar. Otherwise it clears
            // the rows and shows the empty view.
            if (list == null || list.isEmpty()) {
                if (loadingMore) view.hideProgressBar()
                else {
                    followItems.clear()
                    view.emptyShow()
                }
            } else {
                view.showContent()
                page = data.currPage
                val lastPage = data.lastPage
                if (loadingMore) {
                    // For example, currPage 2 with lastPage 3 finishes load-more with more to
                    // come. With currPage 3 it hides the progress bar instead.
                    if (page < lastPage) view.finishLoadMore(true)
                    else view.hideProgressBar()
                    val position = followItems.size
                    followItems += list
                    view.notifyItemsInserted(position, list.size)
                } else {
                    // Replace path: a single remaining page triggers view.refresh(true), and the
                    // view gets the total count after the rows are swapped.
                    if (page >= lastPage) view.refresh(true)
                    followItems.clear()
                    followItems += list
                    view.notifyFollowRemoved(data.total)
                }
            }
            refreshing = false
            loadingMore = false
        }
    }
    /**
     * Holds the last currPage received; startTimer asks for page + 1, so after page 2 it requests
     * page 3.
     */
    private var page = 0
    private var refreshing = false
    private var loadingMore = false
    private val lazyModel by lazy { LiveFollowModel() }
    private val livingItems by lazy { mutableListOf<LivingListData>() }
    private val followItems by lazy { mutableListOf<LiveFollowData>() }

    init {
        owner.lifecycle.addObserver(lazyModel)
    }

    override fun onResume() {
        lazyModel.loadLivingList()
        lazyModel.loadFollowList()
    }

    override fun startTimer() {
        // Set before the request so onFollowList appends rather than replaces.
        loadingMore = true
        lazyModel.loadFollowList(page + 1)

    }

    override fun onViewReady() {
        lazyModel.bindCallback(callback)
    }

    override fun refresh() {
        // Makes onFollowList call finishRefresh(true) when the follow page arrives.
        refreshing = true
        lazyModel.loadLivingList()
        lazyModel.loadFollowList()
    }

    override fun getData() = livingItems

    override fun queryIsAttentioned(position: Int) {
        // Requests the opposite of the row's current state and passes the same position so
        // handleFollowParams toggles that row.
        val data = followItems[position]
        if (data.isFollow)
            lazyModel.updateFollowStatus(data.uid, 0, position)  // 取消关注
        else lazyModel.updateFollowStatus(data.uid, 1, position)  // 关注
    }

    override fun getFollowerData() = followItems
}
