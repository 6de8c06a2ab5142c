/*
 * Presenter for a live screen that loads recommended banners first and then the live
 * classification list, through a model that observes the host lifecycle. onResume and refreshVideo
 * start the banner load. The banner result triggers the classification load, and the
 * classification result rebuilds the tab fragments, titles and selection. The flags isRefresh,
 * isBannerOk and isClassifyOk are shared across these callbacks, so a manual refresh only ends
 * once a classification result or error arrives. onViewReady must assign the model callback before
 * any of these results can reach this presenter.
 */
package app.live.presenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.mvp.BasePresenter
import app.home.ui.ExtraKeys
import app.live.callback.LiveClassifyCallback
import app.live.callback.LiveHomeView
import app.live.callback.LiveTagView
import app.live.ui.LiveFollowFragment
import app.live.ui.LiveListFragment
import app.util.NetworkUtils2
import com.galravex.legendbox.main.live.bean.LiveBannerEntity
import com.galravex.legendbox.main.live.bean.LiveClassifyBean
import com.galravex.legendbox.main.live.bean.LiveClassifyData
import com.galravex.legendbox.main.live.bean.LiveListData
import com.galravex.legendbox.main.live.bean.LiveRecommendBannerBean
import com.galravex.legendbox.main.live.bean.LiveRefreshEvent
import com.galravex.legendbox.main.live.bean.LiveTagBean
import com.galravex.legendbox.network.bean.ResponseBean
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

class LiveListPresenter(mOwner: LifecycleOwner) : BasePresenter<LiveTagView>(), LiveHomeView {
    private var isRefresh = false           //是否处于手动刷新中
    private var isInitOk = false            //页面Ok
    private var isBannerOk = false          //轮播数据加载成功
    private var isClassifyOk = false        //分类数据加载成功
    private var isFirst = true        //是否第一次
    private var selectedId = -1          //当前选中的分类ID
    private var vID = -1                    //版本ID
    private var tID = -1                    //标签ID
    private var tName: String? = null               // 标签名称
    private var curPage = 0                 //当前页数
    /**
     * Fixed value returned by getCurrent.
     */
    private val curMaxPage = 3
    private var redDotState = 0              //是否有红点
    private val cacheList = ArrayList<LiveListData>()
    private var tagList: MutableList<LiveClassifyData> = ArrayList()
    private val bannerList = ArrayList<LiveBannerEntity>()
    /**
     * Public list that each classification response rebuilds, one fragment per entry.
     */
    val fragment = arrayListOf<Fragment>()
    /**
     * Created on first access, which happens in init when it is registered as a lifecycle
     * observer.
     */
    private val model by lazy {
        LiveHomeModel()
    }

    init {
        // 让 Model 跟随宿主的生命周期
        mOwner.lifecycle.addObserver(model)
    }

    //移除指定直播并通知视图
    override fun setCurrent(id: Int) {
        // Removes only the first entry whose liveId matches and returns at once. The view gets
        // that entry's former index, so the index shift after removeAt never affects the loop.
        for (i in cacheList.indices) {
            if (cacheList[i].liveId == id) {
                cacheList.removeAt(i)
                view.notifyTabChanged(i)
                return
            }
        }
    }

    override fun onResume() {
        // isInitOk becomes true only in handleClassifyResponse, so each resume retries the
        // banner-then-classification chain until one classification load succeeds.
        if (!isInitOk) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view!!.setLoadingVisible(true)
                //先加载主界面轮播信息
                model.loadRecommendBanners()
            } else {
                //无网络时结束加载状态
                view!!.setLoadingVisible(false)
            }
        }
    }

    //加载直播分类数据
    override fun startTimer() {
        // Loads classifications directly, skipping the banner step, then clears the version and
        // tag IDs.
        model.loadLiveClassify()
        resetQueryParams()
    }

    //组装列表请求参数
    override fun stopTimer() {
        val parames = LinkedHashMap<String, Any>().apply {
            when (true) {
                (vID != ExtraKeys.INVALID_ID) -> this["version"] = vID//版本
                else -> {}
            }
            when (true) {
                (tID != ExtraKeys.INVALID_ID) -> this["tag"] = tID
                else -> {}
            }
            this["page"] = curPage + 1//页码
        }
    }

    override fun onViewReady() {
        // Results from the model only reach this presenter once this callback is assigned.
        model.callback = responseCallback
    }

    override fun refreshVideo() {
        // With this flag set, the next classification result or error reports the refresh outcome
        // through updateLoadingState and then clears the flag.
        isRefresh = true
        resetQueryParams()
        //重置数据,并重新获取Banner数据
        model.loadRecommendBanners()
        //通知当前分类刷新
        if (selectedId.toString().isNotEmpty() && !tName.isNullOrEmpty()) {
            EventBus.getDefault().post(LiveRefreshEvent(selectedId, tName!!, true))
        }
    }


    override fun getCurrent() = curMaxPage

    override fun getData() = tagList

    override fun getBannerList() = bannerList

    /**
     * Returns the tag ID, not a height.
     */
    override fun getStatusHeight() = tID

    /**
     * Returns the version ID, not a tab count.
     */
    override fun getTabCount() = vID

    override fun getFragments(): MutableList<Fragment> = fragment

    /**
     * The stored ID and name are what refreshVideo posts in its LiveRefreshEvent.
     */
    override fun onTabSelected(selectedId: Int, name: String?) {
        this.selectedId = selectedId
        this.tName = name
    }

    override fun setDataRequest(versionId: Int, tagId: Int) {
        // Repeating the same version and tag pair changes nothing.
        if (vID != versionId || tID != tagId) {
            vID = versionId
            tID = tagId
            //组装请求参数
            val parames = LinkedHashMap<String, Any>().apply {
                when (true) {
                    (vID != ExtraKeys.INVALID_ID) -> this["version"] = vID//版本
                    else -> {}
                }
                when (true) {
                    (tID != ExtraKeys.INVALID_ID) -> this["tag"] = tID
                    else -> {}
                }
            }
        }
    }

    private val responseCallback = object : LiveClassifyCallback {
        override fun handleClassifyError(data: ResponseBean<*>) {
            // Because isClassifyOk is now false, a refresh in progress ends with
            // finishRefresh(false).
            isClassifyOk = false
            if (isRefresh) {
                updateLoadingState()
            }
            // The flag is cleared whether or not a refresh was running.
            isRefresh = false
        }

        override fun handleClassifyResponse(data: ResponseBean<LiveClassifyBean>) {
            isClassifyOk = true
            isInitOk = true
            if (isRefresh) {
                updateLoadingState()
            }
            isRefresh = false
            // data.data.list!! throws if the list is null. For entries A, B, C, the first response
            // selects B's id and name.
            if (isFirst && data.data.list!!.size > 1) {
                // Only the first response picks the second entry, if there is one, as the selected
                // tab; later responses keep the current selection.
                selectedId = data.data.list!![1].id
                tName = data.data.list!![1].name
            }
            isFirst = false
            redDotState = data.data.followRedDot
            // getOrNull guards lists with fewer than two entries; the second entry's tag list goes
            // to the adapter only when it is non-empty.
            if (!data.data.list!!.getOrNull(1)?.list.isNullOrEmpty()) {
                view.setAdapter(data.data.list!![1].list as MutableList<LiveTagBean>)
            }
            // tagList becomes the response's own list, which getData returns.
            tagList = data.data.list as MutableList<LiveClassifyData>
            val titles = ArrayList<String>().apply {
                for (element in data.data.list as MutableList<LiveClassifyData>) {
                    // Entries with a null name get an empty title.
                    add(
                        element.name ?: ""
                    )
                }
            }

            //重新添加Fragment
            fragment.clear()
            for (i in titles.indices) {
                val mFragment: Fragment
                // Entries whose name contains the literal 关注 get a LiveFollowFragment; all others,
                // including entries with a null name, get a LiveListFragment.
                mFragment = if ((data.data.list as MutableList<LiveClassifyData>)[i].name?.contains("关注") == true) {
                    LiveFollowFragment()
                } else {
                    LiveListFragment()
                }
                val bundle = Bundle()
                // Each fragment receives its whole classification entry under the key "live_tag".
                bundle.putSerializable("live_tag", (data.data.list as MutableList<LiveClassifyData>)[i])
                mFragment.arguments = bundle
                fragment.add(mFragment)
            }

            view.setBannerImages(titles)
        }

        override fun handleClassifyUpdate(data: ResponseBean<*>) {
            // Only the banner flag is cleared here; classification state is left as it was.
            isBannerOk = false
        }

        override fun handleBannerResponse(data: ResponseBean<LiveRecommendBannerBean>) {
            isBannerOk = true
            if (!data.data.list.isNullOrEmpty()) {
                bannerList.clear()
                var i = 0
                // Drops entries with null bannerData from the response list in place. The i--
                // cancels the i++ so the shifted element is checked. For [a, null, b], i=1 removes
                // null, then b is checked at index 1.
                while (i < data.data.list!!.size) {
                    if (data.data.list!![i].bannerData == null) {
                        data.data.list!!.removeAt(i)
                        i--
                    }
                    i++
                }
                // Two or more banners are wrapped with the last at the front and the first at the
                // end. For [a, b, c] the result is [c, a, b, c, a], size 5. A single banner is
                // added as is.
                if (data.data.list!!.size == 1) {
                    bannerList.addAll(data.data.list!!)
                } else if (data.data.list!!.size > 1) {
                    bannerList.add(data.data.list!![data.data.list!!.size - 1])
                    bannerList.addAll(data.data.list!!)
                    bannerList.add(data.data.list!![0])
                }
                // If every entry had null bannerData, bannerList stays cleared and this passes 0.
                view?.setCurrentTab(bannerList.size)
            }

            //轮播数据返回后再加载分类数据
            model.loadLiveClassify()
        }
    }

    fun updateLoadingState() {
        // Reports success only when both the banner and classification loads last succeeded.
        view?.finishRefresh(isBannerOk && isClassifyOk)
    }

    fun resetQueryParams() {
        // Both IDs return to ExtraKeys.INVALID_ID, so the next setDataRequest with any valid pair
        // counts as a change.
        vID = ExtraKeys.INVALID_ID
        tID = ExtraKeys.INVALID_ID
    }
}
