/*
 * Presenter for a live-room screen that owns the room, banner and followed-room lists the view
 * reads, asks LiveListModel for data and applies each result through one callback object.
 * onViewCreated binds that callback. After that, a full load starts with the banner, and the
 * banner callback, on success or failure, then requests the room list with no filter. The
 * followed-room list is fetched on its own whenever the user is logged in. The flags refreshing,
 * loadingMoreList, loadingMoreFollow and filterChanged are set before a request and read in the
 * callbacks to decide between appending and replacing, and which view calls to make.
 */
package app.live.room

import androidx.lifecycle.LifecycleOwner
import app.login.LoginManager
import app.home.ui.HomeExtras
import app.live.treasure.contract.LiveBannerView
import app.live.treasure.contract.LiveListPresenterView
import app.live.treasure.contract.LiveRoomListView
import app.util.NetworkUtils
import com.galravex.legendbox.main.live.bean.LiveBannerEntity
import com.galravex.legendbox.main.live.bean.LiveFollowBean
import com.galravex.legendbox.main.live.bean.LiveFollowData
import com.galravex.legendbox.main.live.bean.LiveListBean
import com.galravex.legendbox.main.live.bean.LiveListData
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.main.live.model.LiveListModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

/**
 * 直播列表
 */
class LiveListPresenter(owner: LifecycleOwner) : BasePresenter<LiveRoomListView>(), LiveListPresenterView {

    /**
     * 直播列表数据model
     */
    private val model: LiveListModel by lazy { LiveListModel() }

    /**
     * Accessing model here runs the lazy initializer, so the model is created with the presenter
     * and follows the owner's lifecycle.
     */
    init {
        owner.lifecycle.addObserver(model)
    }

    /**
     * 直播列表实体类
     */
    override val liveList: MutableList<LiveListData> = ArrayList()

    /**
     * 直播间推荐位
     */
    override val bannerList: MutableList<LiveBannerEntity> = ArrayList()

    /**
     *
     * 关注的直播间列表实体
     */
    override val followList: MutableList<LiveFollowData> = ArrayList()
    /**
     * 关注的直播间列表当前页码
     */
    private var currentPage = 0
    /**
     * 关注的直播间列表最后一页
     */
    private var lastPage = 0

    /**
     * 直播间当前页码
     */
    private var livePage = 0
    /**
     * 筛选标签
     */
    override var tagId: Int = -1
        /**
         * Changed only by applyFilter and resetFilter.
         */
        private set
    /**
     * 筛选版本
     */
    override var versionId: Int = -1
        private set

    /**
     * No request built in this class sends it; loadMore sends only version, tag and page.
     */
    override val pageSize: Int = 3

    /**
     * 推荐位轮播间隔(秒)
     */
    override val bannerInterval: Long = 5
    /**
     * 是否刷新中
     */
    private var refreshing = false
    /**
     * 是否加载关注直播间数据中
     */
    private var loadingMoreFollow = false
    /**
     * 是否加载直播列表数据中
     */
    private var loadingMoreList = false
    /**
     * 是否已初始化
     */
    private var initialized = false
    /**
     * 筛选改变
     */
    private var filterChanged = false

    /**
     * 推荐位是否已经加载完成
     */
    private var bannerLoaded = false
    /**
     * 直播间列表是否加载完成
     */
    private var listLoaded = false

    /**
     * 定义直播列表,推荐位回调
     */
    private val listener = object : LiveBannerView {
        // listLoaded is set before updateContentState so that, during a refresh, the room list
        // shows once the banner has also loaded.
        override fun onLiveListLoaded(data: LiveListBean) {
            listLoaded = true
            if (refreshing) updateContentState()
            val list = data.liveList
            if (!list.isNullOrEmpty()) {
                view.finishRefresh(true)
                livePage = data.curPage!!
                val totalPage = data.totalPage!!
                if (loadingMoreList) {
                    // Example: curPage 3 and totalPage 3 end paging with no more data; curPage 2
                    // keeps load-more enabled.
                    if (livePage >= totalPage) {
                        view.finishLoadMoreNoData()
                    } else {
                        view.finishLoadMore(true)
                    }
                    // The old size is taken before appending so the inserted range is correct: 10
                    // rooms plus 5 new gives start 10, count 5.
                    val rangeStart = liveList.size
                    liveList.addAll(list)
                    view.notifyRoomRangeInserted(rangeStart, data.liveList!!.size)
                } else {
                    if (livePage >= totalPage) {
                        view.setNoMoreData(true)
                    }
                    liveList.clear()
                    liveList.addAll(list)
                    view.refreshRoomListAndCheckTop()
                }
            } else {
                // An empty page while loading more means the end was reached; an empty first load
                // replaces the list with nothing and shows the empty view.
                if (loadingMoreList) {
                    view.finishLoadMoreNoData()
                } else {
                    liveList.clear()
                    view.showEmptyView()
                }
            }
            // Scrolls only after a filter change that left rooms to show.
            if (filterChanged && liveList.size > 0) {
                /* 列表有筛选，自动滑动到列表顶部*/
                view.scrollRoomListToTop()
            }
            // Flags are cleared after every successful result, so the next response is treated as
            // a plain first-page load unless a caller sets them again.
            filterChanged = false
            initialized = true
            refreshing = false
            loadingMoreList = false
        }

        override fun onLiveListFailed(data: ResponseBean<*>) {
            // A failed list keeps updateContentState from showing the list, and a pending
            // load-more is finished as failed.
            listLoaded = false
            if (refreshing) updateContentState()
            if (loadingMoreList) {
                view.finishLoadMore(false)
            }
            refreshing = false
            loadingMoreList = false
        }

        override fun onBannerLoaded(data: ResponseBean<LiveRecommendBannerBean>) {
            bannerLoaded = true
            if (!data.data.list.isNullOrEmpty()) {
                // 替换无推荐位后的bannerList
                bannerList.clear()
                // After removeAt, i-- followed by i++ re-checks the same index, which now holds
                // the next item. Entries with null bannerData are removed from the response list
                // itself.
                var i = 0
                while (i < data.data.list!!.size) {
                    // 移除无推荐数据的项
                    if (data.data.list!![i].bannerData == null) {
                        data.data.list!!.removeAt(i)
                        i--
                    }
                    i++
                }
                // With more than one entry, the last item is added first and the first item last
                // for wrap-around: A,B,C becomes C,A,B,C,A, size 5. If the response list is null
                // or empty, bannerList keeps its previous contents.
                if (data.data.list!!.size == 1) {// 仅有一个banner
                    bannerList.addAll(data.data.list!!)
                } else if (data.data.list!!.size > 1) {
                    //首部插入末项，尾部插入首项
                    bannerList.add(data.data.list!![data.data.list!!.size - 1])
                    bannerList.addAll(data.data.list!!)
                    bannerList.add(data.data.list!![0])
                }
                // 设置直播view推荐位信息
                view?.updateBanner(bannerList.size)
            }
            // The room list is requested after the banner, whether the banner succeeded or failed.
            model.loadLiveList(null)
        }

        override fun onBannerFailed(data: ResponseBean<*>) {
            bannerLoaded = false
            model.loadLiveList(null)
        }

        // Page numbers and follow info are updated only for a non-empty list; an empty list hides
        // the follow group.
        override fun onFollowLoaded(data: LiveFollowBean) {
            val list = data.list
            if (!list.isNullOrEmpty()) {
                view.showFollowInfo(data.total, data.livingNum)
                currentPage = data.currPage
                lastPage = data.lastPage
                if (loadingMoreFollow) {
                    val rangeStart = followList.size
                    followList.addAll(list)
                    view.notifyFollowRangeInserted(rangeStart, data.list!!.size)
                } else {
                    followList.clear()
                    followList.addAll(list)
                    view.refreshFollowList()
                }
            } else {
                view?.hideFollowGroup()
            }
            loadingMoreFollow = false
        }
    }

    override fun onResume() {
        // initialized becomes true only after a successful list load. Until then, every resume
        // with a connection starts the banner-then-list chain again, and with no connection it
        // only reports the offline state.
        if (!initialized) {
            //未初始化需要加载数据
            if (NetworkUtils.isConnected()) {
                view!!.setNetworkState(true)
                // 获取推荐位直播间列表
                model.loadRecommendBanner()
            } else {
                view!!.setNetworkState(false)
            }
        }
        //检查是否用户登录检查关注的直播间列表
        val manager = LoginManager.getInstance()
        // The followed-room list is reloaded on every resume when the user is logged in.
        if (manager.isLogin()) {
            model.loadFollowingLives()
        } else {
            view.hideFollowGroup()
        }
    }


    override fun onViewCreated() {
        model.bindCallback(listener)
    }

    override fun refreshData() {
        // refreshing makes the list callbacks call updateContentState. The filter is reset before
        // the chain, so it matches the unfiltered list request that the banner callback makes.
        refreshing = true
        //重置筛选标签
        resetFilter()
        // 获取推荐位直播间列表
        model.loadRecommendBanner()
        //检查登录状态加载关注的直播间列表
        val manager = LoginManager.getInstance()
        if (manager.isLogin()) {
            model.loadFollowingLives()
        } else {
            view.hideFollowGroup()
        }
    }

    /**
     * Unlike refreshData, this skips the banner and requests the unfiltered room list directly.
     */
    override fun reload() {
        // 检查是否登录用户自动加载关注直播间列表
        val manager = LoginManager.getInstance()
        if (manager.isLogin()) {
            model.loadFollowingLives()
        } else {
            view.hideFollowGroup()
        }
        // 加载直播间列表
        resetFilter()
        model.loadLiveList(null)
    }

    override fun loadMoreFollow() {
        // Requests the next page only while pages remain: currentPage 2 and lastPage 4 fetch page
        // 3.
        if (currentPage < lastPage) {
            loadingMoreFollow = true
            model.loadFollowingLives(currentPage + 1)
        }
    }

    override fun loadMore() {
        loadingMoreList = true
        // Example: versionId NONE, tagId 7 and livePage 2 give {tag=7, page=3}.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        if (versionId != HomeExtras.NONE) {
            params["version"] = versionId
        }
        if (tagId != HomeExtras.NONE) {
            params["tag"] = tagId
        }
        params["page"] = livePage + 1
        model.loadLiveList(params)
    }

    override fun applyFilter(newVersion: Int, newTag: Int) {
        // Nothing is requested when both values are unchanged. No page is sent and loadingMoreList
        // stays false, so the callback replaces the list, and filterChanged then scrolls it to the
        // top.
        if (versionId != newVersion || tagId != newTag) {
            filterChanged = true
            versionId = newVersion
            tagId = newTag
            val params: MutableMap<String, Any?> = LinkedHashMap()
            if (newVersion != HomeExtras.NONE) {
                params["version"] = newVersion
            }
            if (newTag != HomeExtras.NONE) {
                params["tag"] = newTag
            }
            model.loadLiveList(params)
        }
    }

    override fun removeLiveById(id: Int) {
        // Only the first room with a matching id is removed. The loop stops right after the
        // removal, so it never indexes past the shortened list.
        for (i in 0 until liveList.size) {
            if (liveList[i].liveId == id) {
                liveList.removeAt(i)
                view.removeLiveItem(i)
                break
            }
        }
    }

    private fun updateContentState() {
        // The room list is shown only after both the banner and the list have loaded successfully.
        if (bannerLoaded && listLoaded) view?.showRoomList()
    }

    private fun resetFilter() {
        versionId = HomeExtras.NONE
        tagId = HomeExtras.NONE
    }
}
