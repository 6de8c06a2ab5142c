/*
 * Builds one mixed list for a followed-anchors screen: first the followed anchors who are live,
 * then, once the live pages run out, those who are offline. The model loads pages and answers
 * through the callback object. The callback appends title rows, notice rows and data rows to items
 * and tells the view what to show. offlineMode decides which list webInfo pages next. The entry
 * methods set refreshing and loadingMore, and the callbacks clear them. onViewReady must register
 * the callback before any response can arrive.
 */
package app.live.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.live.callback.GameRoomDataView
import app.live.callback.LiveListCallback
import app.live.callback.LiveRoomFragmentView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.live.bean.LiveAttentionBean
import com.galravex.legendbox.main.live.bean.LiveAttentionIsEmptyData
import com.galravex.legendbox.main.live.bean.LiveAttentionTitleData
import com.galravex.legendbox.main.live.bean.LiveClassifyData
import com.galravex.legendbox.main.live.bean.LiveListsBean
import com.galravex.legendbox.main.live.model.LiveAttentionModel
import com.galravex.legendbox.network.bean.ResponseBean

internal class LiveAttentionPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<LiveRoomFragmentView>(), GameRoomDataView {
    /**
     * The handlers run only when the model answers, so they can use the fields declared below the
     * object. Each handler reads and changes those shared flags.
     */
    private val callback = object : LiveListCallback {
        // Handles a live-list response that carries no page. It marks the live list as not loaded
        // and lets the empty state show. It closes whichever indicator, refresh or load-more, is
        // open.
        override fun handleListResponse(data: ResponseBean<*>) {
            liveLoaded = false
            showEmpty = true
            if (refreshing) view.setRefreshDataFinish(true)
            if (loadingMore) view.onOtherVisibleCompat(false)
            refreshing = false
            loadingMore = false
        }

        // Handles an offline-list response that carries no page. The finished state is shown only
        // if showEmpty was set earlier, for example when the first live page came back empty.
        override fun handleAttentionResponse(data: ResponseBean<*>) {
            liveListDone = true
            if (liveListDone && showEmpty) {
                view.showRefreshDataFinish()
            }
            if (refreshing) view.setRefreshDataFinish(true)
            if (loadingMore) view.onOtherVisibleCompat(false)
            refreshing = false
            loadingMore = false
        }

        override fun handleLiveList(data: LiveListsBean) {
            liveLoaded = true
            view.hideRefreshDataFinish()
            if (refreshing) view.setRefreshDataFinish(true)
            // Adds the live section's title once per fresh load; onResume and webHide set
            // showLiveTitle back to true.
            if (showLiveTitle) {
                items += LiveAttentionTitleData().apply {
                    title = "正在直播"
                    num = data.total
                }
                showLiveTitle = false
            }
            val list = data.list
            // On an empty live page, a notice row is added and offline page 1 is requested at
            // once. showEmpty becomes true only when this is not a load-more.
            if (list == null || list.isEmpty()) {
                showEmpty = !loadingMore
                offlineMode = true
                items += LiveAttentionIsEmptyData().apply {
                    isEmpty = true
                    mContent = "暂无关注的主播开播！"
                }
                model.loadAttentionList(1)
            } else {
                showEmpty = false
                livePage = data.currPage
                val lastPage = data.lastPage
                // loadingMore is cleared here only when no offline request is chained; it stays
                // set while any chained offline request runs, and handleAttention clears it.
                if (loadingMore) {
                    // For example, currPage 2 with lastPage 3 leaves live pages to fetch, so
                    // webInfo next requests live page 3. With currPage 3 and lastPage 3, the list
                    // switches to offline mode and offline page 1 is chained.
                    if (livePage < lastPage) {
                        view.onOtherVisibleCompat(true)
                        offlineMode = false
                        loadingMore = false
                    } else {
                        offlineMode = true
                        model.loadAttentionList(1)
                    }
                    // Saves the old size before appending, so the inserted range starts right
                    // after the old rows: 12 rows plus 10 new ones gives notifyItemsInserted(12,
                    // 10).
                    val position = items.size
                    items.addAll(list)
                    view.notifyItemsInserted(position, list.size)
                } else {
                    if (livePage < lastPage) {
                        offlineMode = false
                        view.setHideRecommendLive(false)
                    } else {
                        offlineMode = true
                        model.loadAttentionList(1)
                    }
                    // This first-load path sends no insert notification.
                    items.addAll(list)
                }
            }
            loaded = true
            refreshing = false
        }

        override fun handleAttention(data: LiveAttentionBean) {
            view.hideRefreshDataFinish()
            val list = data.list
            // Adds the offline title once, after the live rows.
            if (showOfflineTitle) {
                items += LiveAttentionTitleData().apply {
                    title = "暂未开播"
                    num = data.total
                }
                showOfflineTitle = false
            }
            // On an empty offline page, a load-more switches to the recommend screen. A first load
            // instead adds a notice row and finishes loading.
            if (list == null || list.isEmpty()) {
                if (loadingMore) view.initRecommendLiveScreen()
                else {
                    items += LiveAttentionIsEmptyData().apply {
                        isEmpty = true
                        mContent = "暂无未开播的关注主播！"
                    }
                    view.setLoadingFinish()
                    liveListDone = true
                    if (liveListDone && showEmpty) view.showRefreshDataFinish()
                }
            } else {
                liveListDone = false
                offlinePage = data.currPage
                val lastPage = data.lastPage
                // Offline paging works like live paging. While pages remain, load-more stays
                // available; on the last page the recommend screen is shown.
                if (loadingMore) {
                    if (offlinePage < lastPage) view.onOtherVisibleCompat(true)
                    else view.initRecommendLiveScreen()
                    val position = items.size
                    items.addAll(list)
                    view.notifyItemsInserted(position, list.size)
                } else {
                    if (offlinePage < lastPage) view.setHideRecommendLive(false)
                    else view.setHideRecommendLive(true)
                    items.addAll(list)
                    view.setLoadingFinish()
                }
            }
            loaded = true
            refreshing = false
            loadingMore = false
        }
    }
    private var liveLoaded = false
    private var loaded = false
    private var showLiveTitle = true
    private var showOfflineTitle = true
    private var showEmpty = false
    private var liveListDone = false
    /**
     * When true, webInfo requests offline pages; otherwise it requests live pages.
     */
    private var offlineMode = false
    private var refreshing = false
    private var loadingMore = false
    private var classifyData: LiveClassifyData? = null
    private val model = LiveAttentionModel()
    private var classifyId = -1
    private var listType = 0
    private var livePage = 1
    private var nextLivePage = 0
    private var offlinePage = 1
    private var nextOfflinePage = 0
    /**
     * Holds Any because title rows, notice rows and both kinds of anchor rows share one list.
     */
    private val items by lazy { mutableListOf<Any>() }

    init {
        // Makes the model observe the owner's lifecycle as soon as the presenter is built.
        lifecycleOwner.lifecycle.addObserver(model)
    }

    override fun onCreate() {
        view.getData()?.apply {
            // If the "live_tag" argument is missing or is not a LiveClassifyData, the cast throws.
            val data = getSerializable("live_tag") as LiveClassifyData
            classifyData = data
            classifyId = data.id
        }
    }

    override fun onResume() {
        // Each resume while online rebuilds the list: it clears the rows, resets both titles and
        // requests the first live page for classifyId.
        if (NetworkUtils2.isNetworkConnected()) {
            view.onVisibleCompat(true)
            items.clear()
            showLiveTitle = true
            showOfflineTitle = true
            model.loadLiveList(classifyId)
        } else view.onVisibleCompat(false)
    }

    override fun gotoTimeTask() {
        // Reloads the live list with the current listType and no page argument.
        model.loadLiveList(classifyId, listType)
    }

    override fun webInfo() {
        if (offlineMode) {
            // Requests the page after the last one received; after offline page 2 it asks for page
            // 3.
            nextOfflinePage = offlinePage + 1
            loadingMore = true
            model.loadAttentionList(nextOfflinePage)
        } else {
            nextLivePage = livePage + 1
            loadingMore = true
            model.loadLiveList(classifyId, listType, nextLivePage)
        }
    }

    override fun onViewReady() {
        model.registerCallback(callback)
    }

    override fun getListData() = items

    /**
     * Pull-to-refresh: it resets the title and empty flags and sets refreshing so a callback
     * closes the refresh indicator. It then reloads the live list with type 0.
     */
    override fun webHide() {
        showLiveTitle = true
        showOfflineTitle = true
        liveListDone = false
        showEmpty = false
        refreshing = true
        items.clear()
        model.loadLiveList(classifyId, 0)
    }
}
