/*
 * Presenter for a community detail page that reads the community id and name from the launching
 * intent in onCreate, then registers its tab callback with the model in onViewCreated. On each
 * onResume it fetches the tab list (only until one load succeeds, and only with network) and
 * always fetches the user's credit points. Tab results rebuild one PostListFragment per named tab,
 * each carrying community_id and tab_id arguments. Credit results are cached and answer
 * getUserCredit and hasMoreCredit. The model also observes the lifecycle owner passed in.
 */
package app.community.detail

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.community.adapter.PostListFragment
import app.community.games.view.CreditTabCallback
import app.community.games.view.UserCreditPageView
import app.community.games.view.UserCreditView
import core.base.BasePresenter
import app.report.StatsReporter
import app.util.NetworkUtil
import app.util.ToastUtil
import com.galravex.legendbox.main.community.bean.CommunityTabData
import com.galravex.legendbox.main.community.model.CommunityDetailModel
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

class CommunityDetailPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<UserCreditPageView>(),
    UserCreditView {

    private val model: CommunityDetailModel = CommunityDetailModel()
    /**
     * Stays -1 if the intent extras are missing or lack "community_id".
     */
    private var communityId = -1
    private var communityName = ""
    /**
     * Once true, onResume stops requesting tabs; refreshCredit ignores this flag.
     */
    private var tabsLoaded = false

    /**
     * Keeps only tabs with a non-null name, so entry i lines up with entry i of the names list
     * built in the callback.
     */
    private var tabList = mutableListOf<CommunityTabData>()
    private val fragments = mutableListOf<PostListFragment>()

    init {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    private val listener = object : CreditTabCallback {
        override fun onCreditTabsLoaded(tabs: List<CommunityTabData>) {
            tabList.clear()
            // Example: tabs [A(id 3), unnamed(id 4), B(id 7)] give tabList [A, B] and names ["A",
            // "B"], so the fragments get tab_id 3 and 7.
            tabList.addAll(tabs.filter { it.name != null })
            val names = tabs.mapNotNull { it.name }
            fragments.clear()
            names.indices.forEach { index ->
                val fragment = PostListFragment().also {
                    val params = Bundle()
                    params.putInt("community_id", communityId)
                    params.putInt("tab_id", tabList[index].id)
                    it.arguments = params
                }
                fragments.add(fragment)
                view.showCreditNames(names)
            }
            tabsLoaded = true
        }

        override fun onCreditTabCreditLoaded(data: UserCreditPointsBean) {
            creditPoints = data
        }

        override fun onCreditTabResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

    }

    /**
     * Null until a credit load succeeds.
     */
    private var creditPoints: UserCreditPointsBean? = null

    override fun getUserCredit(): UserCreditPointsBean {
        // Before any credit data arrives, callers get an all-zero bean instead of null.
        return creditPoints ?: UserCreditPointsBean(0, 0, 0)
    }

    override fun getCreditItems(): List<PostListFragment> {
        return fragments
    }

    override fun getUserName(): String {
        return communityName
    }

    override fun getCreditPage(): Int {
        return communityId
    }

    override fun hasMoreCredit(): Boolean {
        return if (creditPoints != null) {
            // Example: myCredit 10 and publishCredit 5 give true; it stays false until credits
            // load.
            creditPoints!!.myCredit >= creditPoints!!.publishCredit
        } else false
    }

    override fun refreshCredit() {
        // Requests tabs even if they were already loaded.
        model.loadCommunityTabs(communityId)
        model.loadUserCredits()
    }

    override fun onResume() {
        if (!tabsLoaded) {
            if (NetworkUtil.isNetworkAvailable()) {
                view.setCreditLoading(true)
                model.loadCommunityTabs(communityId)
            } else {
                // Offline, the spinner is cleared and tabsLoaded stays false, so the next onResume
                // tries again.
                view.setCreditLoading(false)
            }
        }
        model.loadUserCredits()
    }

    override fun onCreate() {
        // With no extras, id and name keep -1 and "".
        view.getIntent3().extras?.let {
            this.communityId = it.getInt("community_id", -1)
            this.communityName = it.getString("community_name", "")
        }
    }

    override fun onViewCreated() {
        model.setCallback(listener)
        // page visit statistics for the community detail page
        StatsReporter.reportCommunity("5000", communityId)
    }

}
