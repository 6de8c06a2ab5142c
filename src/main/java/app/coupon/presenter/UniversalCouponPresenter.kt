/*
 * Presenter for universal coupons filtered by a label tab and an optional search keyword. It keeps
 * the selected tab index (0 meaning all), the keyword and the label list; each user action records
 * these and calls sendCouponRequest, passing a labelId read from labelList at the tab index for
 * any tab other than 0. The callback replaces couponList with each coupon result, hands the whole
 * bean and the keyword to the view, and fills labelList and the tag names from the label response.
 * onResume requests coupons and labels together until a non-empty coupon result sets loaded. Both
 * error callbacks show the response message as a toast.
 */
package app.coupon.presenter

import androidx.lifecycle.LifecycleOwner
import app.coupon.contract.UniversalCouponCallback
import app.coupon.contract.UniversalCouponPresenterContract
import app.coupon.contract.UniversalCouponView
import app.util.DateFormatter
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.user.coupon.bean.CouponGameLabelData
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponData
import com.galravex.legendbox.main.user.coupon.model.UniversalCouponModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

open class UniversalCouponPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<UniversalCouponView>(), UniversalCouponPresenterContract {

    private val model by lazy { UniversalCouponModel() }

    /**
     *  当前Tab下标，0为全部，其余为对应标签下标
     */
    private var selectedLabelIndex: Int = 0

    /**
     * 搜索关键字
     */
    private var gameName: String? = null

    private var lifecycleOwner: LifecycleOwner = lifecycleOwner

    /**
     * 当前标签列表
     */
    private val labelList = mutableListOf<CouponGameLabelData>()
    /**
     * Backing list that universalCouponList returns for binding; it is replaced whole on every
     * coupon result.
     */
    private val couponList = mutableListOf<UniversalCouponData>()

    /**
     * Set only by a non-empty coupon result, and it gates the requests made in onResume.
     */
    private var loaded = false

    /** 网络请求回调 */
    private val modelCallback = object : UniversalCouponCallback {

        override fun onUniversalCouponLoaded(data: UniversalCouponBean) {
            // An empty result clears couponList and ends the refresh. loaded stays false, so the
            // next onResume requests again.
            if (data.gameList.isNullOrEmpty()){
                couponList.clear()
                view?.hideLoading()
                view?.onCouponDetail(data, gameName)
                view?.finishRefresh()
            }else{
                couponList.clear()
                // gameList is non-null and non-empty in this branch.
                couponList.addAll(data.gameList!!)
                view?.hideLoading()
                view?.onCouponDetail(data, gameName)
                loaded = true
                // The whole result comes in one response, so further loading is turned off.
                view?.setNoMoreData(true)
            }
        }

        override fun onLabelError(data: ResponseBean<out Any>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onGameLabelsLoaded(data: List<CouponGameLabelData>) {
            labelList.clear()
            labelList.addAll(data)
            // A null labelName becomes an empty string, so tag positions stay aligned with
            // labelList indexes that the tab methods read.
            val labelListName = mutableListOf<String>()
            data.forEach {
                labelListName.add(it.labelName ?: "")
            }
            view?.showTags(labelListName)
        }

        override fun onCouponError(data: ResponseBean<out Any>) {
            ToastUtil.showToast(data.msg)
        }
    }

    /**
     * 点击标签，tabPosition为0对应全部标签
     */
    override fun selectTab(tabPosition: Int) {
        // The index is recorded for later searches, and only tab 0 sends the search keyword.
        selectedLabelIndex = tabPosition
        if (tabPosition == 0) {
            // 全部优惠券
            model.sendCouponRequest(gameName = gameName)
        } else {
            // 其他标签
            model.sendCouponRequest(labelList[tabPosition].labelId)
        }
    }

    /**
     * 清除搜索关键字并重新请求当前标签
     */
    override fun onTabsReady() {
        // Clearing the keyword means tab 0 sends no keyword and other tabs send only their
        // labelId.
        gameName = null
        if (selectedLabelIndex == 0) {
            // 全部优惠券
            model.sendCouponRequest()
        } else {
            // 其他标签
            model.sendCouponRequest(labelList[selectedLabelIndex].labelId)
        }
    }

    /**
     * 搜索提交
     */
    override fun setSearchKeyword(gameName: String) {
        // The keyword is kept so that later tab-0 selections, status changes and reloads reuse it.
        this.gameName = gameName
        if (selectedLabelIndex == 0) {
            // 全部优惠券
            model.sendCouponRequest(gameName = gameName)
        } else {
            // 其他标签
            model.sendCouponRequest(labelList[selectedLabelIndex].labelId, gameName)
        }
    }

    override fun onResume() {
        if (!loaded) {
            if (NetworkUtils2.isConnected()) {
                view.setLoading(true)
                // Labels are fetched along with coupons, so both are requested again on each
                // resume while loaded is false.
                model.sendCouponRequest(gameName = gameName)
                model.loadGameLabels()
            } else {
                view.setLoading(false)
            }
        }
    }

    /**
     * 选择状态
     * @param status
     */
    override fun setCouponStatus(status: Int) {
        // The status shares the tab index, so status 2 sends labelList[2].labelId along with the
        // current keyword.
        selectedLabelIndex = status
        if (selectedLabelIndex == 0) {
            // 全部优惠券
            model.sendCouponRequest(gameName = gameName)
        } else {
            // 其他标签
            model.sendCouponRequest(labelList[selectedLabelIndex].labelId, gameName)
        }
    }

    /**
     * 获取绑定List
     */
    override fun universalCouponList(): MutableList<UniversalCouponData> = couponList

    override fun reloadCoupons() {
        // Sends only the keyword, with no labelId, whichever tab is selected.
        model.sendCouponRequest(gameName = gameName)
    }

    /**
     * Referencing DateFormatter initializes it, and the model is registered as a lifecycle
     * observer before it gets the callback.
     */
    init {
        //初始化DateFormatter单例
        DateFormatter

        //注册生命周期的Model
        lifecycleOwner.lifecycle.addObserver(model)

        //注册Model回调
        model.setCallback(modelCallback)
    }
}
