/*
 * Presents a community screen whose tabs each get a PostListFragment, and tracks the user's credit
 * points for that community. onCreate reads the community id and name from the extras of
 * view.getData(); onResume and showLoading then ask CommunityDetailModel for tabs and credits. The
 * model's replies come back through the listener object, which fills tabs, fragments and
 * creditPoints, and that listener is handed to the model in onViewReady. tabsLoaded stops onResume
 * from asking for tabs again once a tabs reply has been handled.
 */
package app.community.main

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.community.comment.PostListFragment
import app.community.games.view.CreditTabCallback
import community.contract.CreditPointsPresenter
import community.contract.CreditPointsView
import app.stat.EventReporter
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.community.bean.CommunityTabData
import com.galravex.legendbox.main.community.model.CommunityDetailModel
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

internal class CommunityMainPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<CreditPointsPresenter>(), CreditPointsView {
    private var tabs: MutableList<CommunityTabData> = mutableListOf()
    private val fragments: MutableList<PostListFragment> = mutableListOf()
    private var tabsLoaded = false
    private val model = CommunityDetailModel()
    private var creditPoints: UserCreditPointsBean? = null
    private var communityId = -1
    private var communityName = ""
    private val listener = object : CreditTabCallback {
        override fun onCreditTabsLoaded(tabList: List<CommunityTabData>) {
            // tabs and fragments are both rebuilt on each load, holding only the named tabs.
            tabs.clear()
            tabs.addAll(tabList.filter { it.name != null })
            val list = mutableListOf<String>()
            tabList.forEach {
                it.name?.let { it1 -> list.add(it1) }
            }
            fragments.clear()
            // list and tabs both skip unnamed entries in the same order, so list index i matches
            // tabs[i]; names [A, null, B] give list [A, B] with tab ids from the first and third
            // entries.
            list.forEachIndexed { index, _ ->
                val fragment = PostListFragment()
                val bundle = Bundle()
                bundle.putInt("community_id", communityId)
                bundle.putInt("tab_id", tabs[index].id)
                fragment.arguments = bundle
                fragments.add(fragment)
                view.uploadImages(list)
            }
            // Set only after a tabs reply, so until then each onResume requests tabs again.
            tabsLoaded = true
        }

        override fun onCreditTabResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onCreditTabCreditLoaded(data: UserCreditPointsBean) {
            creditPoints = data
        }
    }

    override fun getCreditTitle(): String = communityName

    override fun getCurrentPage(): Int = communityId

    /**
     * Before any credit reply this returns a new bean built from three zeros.
     */
    override fun getCreditPoints() = creditPoints ?: UserCreditPointsBean(0, 0, 0)

    init {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    override fun onCreate() {
        val bundle = view.getData().extras
        bundle?.apply {
            // If extras is null, id stays -1 and name stays empty.
            communityId = getInt("community_id", -1)
            communityName = getString("community_name", "")
        }
    }

    override fun onResume() {
        // Credits reload on every resume, but tabs only until loaded; with no network the loading
        // state is cleared and no tab request is made.
        if (!tabsLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setLoading(true)
                model.loadCommunityTabs(communityId)
            } else {
                view.setLoading(false)
            }
        }
        model.loadUserCredits()
    }

    override fun showLoading() {
        // Unlike onResume, this ignores tabsLoaded and network state.
        model.loadCommunityTabs(communityId)
        model.loadUserCredits()
    }

    override fun onViewReady() {
        model.setCallback(listener)
        EventReporter.reportModuleIndex("5000")
    }

    override fun hasMoreRecords(): Boolean {
        // True when credits cover the publish cost: myCredit 10 with publishCredit 5 gives true, 4
        // with 5 gives false; false while creditPoints is null.
        return creditPoints?.let {
            it.myCredit >= it.publishCredit
        } ?: false
    }

    override fun getRecordList(): List<PostListFragment> {
        // Returns the same list instance that the listener clears and refills on each tabs reply.
        return fragments
    }
}
