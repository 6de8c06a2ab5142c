/*
 * Drives the voucher page. It loads a voucher list, optionally filtered by a game-name keyword and
 * by a game label tab, plus the labels used as tab titles. Tab index 0 sends no labelId. Any other
 * index looks up labels[index].labelId, so labels must have arrived before a non-zero tab is used.
 * Each voucher response replaces the whole list, with no paging. onResume requests vouchers and
 * labels together until a non-empty voucher response sets loaded.
 */
package app.user.coupon.presenter

import app.base.mvp.BasePresenter
import app.coupon.contract.UniversalCouponCallback
import app.member.buyrecord.contract.UniversalCouponListView
import app.member.buyrecord.contract.UniversalCouponView
import app.util.DateUtils
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.coupon.bean.CouponGameLabelData
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponData
import com.galravex.legendbox.main.user.coupon.model.UniversalCouponModel
import com.galravex.legendbox.network.bean.ResponseBean
import androidx.lifecycle.LifecycleOwner

/**
 * 代金券类型页面P层
 */
open class UniversalCouponPresenter constructor(private val owner: LifecycleOwner) :BasePresenter<UniversalCouponListView>() , UniversalCouponView{

    /**
     * Built during construction, because the init block touches it.
     */
    val model: UniversalCouponModel by lazy { UniversalCouponModel() }

    /**
     * 游戏分类数据 第一个默认全部
     */
    private val labels =  mutableListOf<CouponGameLabelData>()
    /**
     * 代金券数据
     */
    private val coupons =  mutableListOf<UniversalCouponData>()


    /**
     * 搜索 游戏名称
     */
    private var filterName: String? = null

    /**
     * 当前分类的 index  默认为全部
     */
    private var selectedTabIndex = 0

    /**
     * 是否初始化后 已经加载一次数据
     */
    private var loaded = false

    init {
        val dateUtils = DateUtils
        owner.lifecycle.addObserver(model)
        model.setCallback(object : UniversalCouponCallback {
            override fun onUniversalCouponLoaded(data: UniversalCouponBean) {
                // An empty result leaves the previous vouchers in place and loaded false, so the
                // next onResume requests again.
                if(data.gameList.isNullOrEmpty()){
                    view?.showNoMoreData()
                }else{
                    coupons.clear()
                    coupons.addAll(data.gameList!!)
                    view?.showEmpty()
                    // Hands over the whole response and the active keyword, or an empty string
                    // when none is set.
                    view?.onUniversalCouponSelected(data, filterName ?: "")
                    loaded = true
                    view?.setLoadingMore(true)
                }
            }
            override fun onGameLabelsLoaded(data: List<CouponGameLabelData>) {
                // Labels keep the same order as the tab titles sent to the view, so a tab index
                // maps directly to an index into labels. A null labelName becomes an empty title.
                labels.clear()
                labels.addAll(data)
                val list = mutableListOf<String>()
                data.forEach { list.add(it.labelName ?: "") }
                view?.showGameLabels(list)
            }

            // Voucher errors appear as a centered toast. Label errors are ignored, so the tabs
            // keep their previous contents.
            override fun onCouponError(data: ResponseBean<*>) = ToastUtils.showCenterMessage(data.msg)

            override fun onLabelError(data: ResponseBean<*>) {}
        })
    }

    /**
     * 搜索游戏
     */
    override fun setSearchKeyword(gameName: String) {
        // The keyword is stored so that later tab changes and reloads reuse it.
        filterName = gameName
        if(selectedTabIndex == 0) model.sendCouponRequest(gameName = gameName)
        else model.sendCouponRequest(labels[selectedTabIndex].labelId , gameName)
    }

    override fun onResume() {
        if (!loaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setRefreshing(true)
                // Two independent requests. Their results arrive through separate callbacks in no
                // fixed order.
                model.sendCouponRequest(gameName = filterName)
                model.loadGameLabels()
            } else {
                view.setRefreshing(false)
            }
        }
    }

    override fun loadCurrentPage() {
        // Sends only the stored keyword, with no labelId, whatever tab is selected.
        model.sendCouponRequest(gameName = filterName)
    }

    override fun getUniversalCoupons(): MutableList<UniversalCouponData> = coupons

    override fun setCurrentPage(index: Int) {
        // Stores the tab so that later keyword searches and refreshes use its label.
        selectedTabIndex = index
        if(index == 0) model.sendCouponRequest(gameName = filterName)
        else model.sendCouponRequest(labels[index].labelId, filterName)
    }

    override fun refreshList() {
        // A refresh drops the keyword but keeps the selected tab's label.
        filterName = null
        if(selectedTabIndex == 0) model.sendCouponRequest()
        else model.sendCouponRequest(labelId = labels[selectedTabIndex].labelId)
    }

    override fun setPageSize(index: Int) {
        // Does not store the index. For a non-zero index it sends the label without the keyword.
        if(index == 0) model.sendCouponRequest(gameName = filterName)
        else model.sendCouponRequest(labelId = labels[index].labelId)
    }
}
