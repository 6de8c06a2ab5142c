/*
 * Holds the data for the follow screen: rooms that are live now and the users this account
 * follows. Both lists are filled from a model's callbacks. Resume and refresh reload both from the
 * first page, and loadNextPage appends further pages of follows. The refreshing and loadingMore
 * flags are set before each request, and they tell the shared callback which finish call to make
 * and whether to replace or append. Follow toggles are recorded by position and applied to a row
 * only after the model confirms them.
 */
package app.live.room

import androidx.lifecycle.LifecycleOwner
import core.base.BasePresenter
import app.live.treasure.contract.LiveFollowListView
import app.live.treasure.contract.LiveFollowPresenterView
import app.live.treasure.contract.LiveListView
import app.util.ToastUtil
import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LivingListBean
import com.galravex.legendbox.main.live.bean.LivingListData
import com.galravex.legendbox.main.live.model.LiveFollowModel

/**
 * @description 直播关注列表Presenter
 */
class LiveFollowPresenter(owner: LifecycleOwner) : BasePresenter<LiveListView>(), LiveFollowPresenterView {

    /**
     * The getters hand these same instances to the view, so every change happens in place and is
     * followed by a notify call.
     */
    private val livingList: MutableList<LivingListData> = ArrayList()

    private val followList: MutableList<LiveFollowData> = ArrayList()

    /**
     * The page number from the last follow reply. loadNextPage asks for one more, so after
     * currPage 2 it requests page 3.
     */
    private var currentPage = 0

    /**
     * Maps a row position to the uid sent for a follow toggle that is still waiting for its reply.
     * A second toggle on the same position before the reply arrives overwrites the first entry.
     */
    private val pendingToggleUids = HashMap<Int, Int>()

    private var refreshing = false

    private var loadingMore = false

    private val listener = object : LiveFollowListView {
            override fun onFollowList(data: LiveFollowBean) {
                // finishRefresh is reported once per refresh, before the empty check, so it runs
                // even when the list comes back empty.
                if (refreshing) {
                    refreshing = false
                    view.finishRefresh(true)
                }

                val resultList = data.list
                // An empty page while loading more only ends paging and leaves the rows in place.
                // An empty first page clears the rows and shows the empty page.
                if (resultList.isNullOrEmpty()) {
                    if (loadingMore) {
                        view.finishLoadMoreWithNoMoreData()
                    } else {
                        followList.clear()
                        view.showEmptyPage()
                    }
                    return
                }

                view.showFollowList()

                currentPage = data.currPage
                val lastPage = data.lastPage

                if (loadingMore) {// 加载更多
                    // Example: currPage 3 with lastPage 3 ends paging, but that page's rows are
                    // still appended below.
                    if (currentPage >= lastPage) {// 已经到最后一页
                        view.finishLoadMoreWithNoMoreData()
                    } else {
                        view.finishLoadMore(true)
                    }

                    val size = followList.size
                    followList.addAll(resultList)

                    // The range starts at the old size. With 20 rows and 10 new ones, this
                    // notifies start 20, count 10.
                    view.notifyFollowRangeInserted(size, resultList.size)
                } else {
                    // A first page replaces all rows, and only the total is sent to the view here.
                    if (currentPage >= lastPage) {
                        view.setNoMoreData(true)
                    }
                    followList.clear()
                    followList.addAll(resultList)

                    view.setFollowNum(data.total)
                }
            }

            override fun onLivingList(data: LivingListBean) {
                val livingList = data.list.orEmpty()
                view.setLivingNum(data.liveNum)
                // The local list shadows this field, hence the qualified receiver. An empty
                // response empties the previous living list.
                this@LiveFollowPresenter.livingList.clear()
                this@LiveFollowPresenter.livingList.addAll(livingList)
                view.notifyLiveListChanged()
            }

            override fun onToggleFollow(savaParams: Map<String, Any>) {
                val pos = savaParams["position"] as Int
                // The row flips only after the model reports success, and is found again by the
                // uid recorded for pos.
                val uid = pendingToggleUids.remove(pos)
                // The row is looked up by uid, so it is found even if rows moved. If no row has
                // that uid, nothing flips and no toast is shown.
                val index = followList.indexOfFirst { it.uid == uid }
                if (index < 0) return
                val data = followList[index]
                data.isFollow = !data.isFollow
                if (data.isFollow) {
                    ToastUtil.showToast("关注成功")
                }else{
                    ToastUtil.showToast("已取消关注")
                }
                view!!.notifyFollowItemChanged(index)
            }
    }

    private val followModel by lazy {
        LiveFollowModel()
    }

    override fun getLivingListData(): MutableList<LivingListData> {
        return livingList
    }

    override fun getFollowListData(): MutableList<LiveFollowData> {
        return followList
    }

    override fun onViewCreated() {
        followModel.bindCallback(listener)
    }

    override fun onResume() {
        // Clearing this flag makes the follow reply replace the rows. refreshing is left as it is,
        // so no finishRefresh is sent.
        loadingMore = false
        followModel.loadLivingList()
        followModel.loadFollowList()
    }

    override fun toggleFollow(position: Int) {
        val data = followList[position]
        pendingToggleUids[position] = data.uid
        // The requested status is the opposite of the current one: 0 when already followed, 1 when
        // not. The position is passed along and comes back in the reply params.
        if (data.isFollow) {
            followModel.updateFollowStatus(data.uid, 0, position)
        } else {
            followModel.updateFollowStatus(data.uid, 1, position)
        }
    }

    override fun loadNextPage() {
        loadingMore = true
        // The current page is not changed here; it moves only when the reply sets currentPage.
        followModel.loadFollowList(currentPage + 1)
    }

    override fun refreshFollowList() {
        // Both flags are set before the requests, so the callback finishes the refresh and
        // replaces the rows.
        refreshing = true
        loadingMore = false
        followModel.loadLivingList()
        followModel.loadFollowList()
    }

    init {
        // Property initializers run before this block, so the lazy model is created here and
        // starts observing the owner's lifecycle.
        owner.lifecycle.addObserver(followModel)
    }
}
