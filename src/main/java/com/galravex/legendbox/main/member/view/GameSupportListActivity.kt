/*
 * Shows a searchable, tabbed list of games, each carrying recharge figures. The presenter owns the
 * list data and answers through the UniversalCouponView callbacks. initView builds the adapter
 * from the presenter's list and then wires the listeners, so setListeners must run after the
 * adapter exists. Tab changes, pull-to-refresh, search and cancel all go to the presenter, which
 * responds with showTags, onCouponDetail, setLoading, hideLoading and finishRefresh. The empty and
 * no-network pages are inflated from view stubs on first use and cached, so each stub is inflated
 * at most once.
 */
package com.galravex.legendbox.main.member.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpActivity
import app.ui.binding.GameSupportListBinding
import app.coupon.contract.UniversalCouponPresenterContract
import app.coupon.contract.UniversalCouponView
import app.coupon.presenter.UniversalCouponPresenter
import app.coupon.adapter.CouponAdapter2
import app.util.KeyboardUtils
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.main.user.coupon.view.UniversalCouponGameRechargeActivity
import com.galravex.legendbox.view.SlidingVerticalTabLayout

class GameSupportListActivity : MvpActivity<UniversalCouponPresenterContract>(), UniversalCouponView {

    /**
     * Lazy, so the layout is inflated on first access; initData hands its root to setContentView.
     */
    val binding by lazy { GameSupportListBinding.inflate(layoutInflater) }

    private var errorView: View? = null
    private var emptyView: View? = null

    private lateinit var adapter: CouponAdapter2

    companion object {
        /**
         * Request code passed to the recharge screen; onActivityResult reloads only for results
         * that carry this code.
         */
        private val REQUEST_CODE = 1
        val requestCode get() = REQUEST_CODE

        fun start(context: Context) {
            Intent(context, GameSupportListActivity::class.java).run(context::startActivity)
        }
    }

    override fun createPresenter(): UniversalCouponPresenterContract = UniversalCouponPresenter(this)

    override fun initView() {
        // Starts with one default tab; showTags later replaces the titles with the list from the
        // presenter.
        val tabList = mutableListOf("全部")
        binding.tabLayout.setTitles(tabList)
        binding.recyclerView.apply {
            // Inside apply, adapter names the RecyclerView property, so the qualified this@ is
            // needed to also store the adapter in the activity's lateinit field, which
            // setListeners and onCouponDetail use.
            adapter = CouponAdapter2(context, presenter.universalCouponList())
                .also { this@GameSupportListActivity.adapter = it }
            layoutManager = LinearLayoutManager(context)
        }

        // Must follow the adapter assignment, because setListeners calls
        // adapter.setOnItemClickListener and reading the lateinit field before it is set throws.
        setListeners()
    }


    override fun initData() {
        setContentView(binding.root)
    }

    override fun finishRefresh() {
        // A ViewStub can be inflated only once. The first call inflates it and sets the hint, and
        // later calls only make the cached view visible again.
        emptyView?.let {
            it.visibility = View.VISIBLE
        } ?: run {
            emptyView = binding.emptyPageStub.inflate()
            emptyView?.findViewById<TextView>(R.id.tv_hint)?.let {
                it.text = getString(R.string.no_game)
            }
        }

        binding.refreshLayout.visibility = View.GONE
    }

    fun setListeners() {
        binding.cancelText.setOnClickListener {
            binding.searchEditText.setText("")
            adapter.setSearchKeyword(null)
            //取消搜索调用一次获取方法
            presenter.onTabsReady()
        }

        // Pull-to-refresh reloads whichever tab is currently selected.
        binding.refreshLayout.setOnRefreshListener { presenter.selectTab(binding.tabLayout.currentTab) }

        binding.tabLayout.setOnTabSelectListener(object : SlidingVerticalTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                presenter.setCouponStatus(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // Only the IME search action triggers a search, and an empty field sends an empty string
        // rather than null. Returning false leaves the event unconsumed, so default editor
        // handling still runs.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                val word = binding.searchEditText.text.toString()
                KeyboardUtils.hideSoftInput(this)
                presenter.setSearchKeyword(word)
            }

            false
        }

        adapter.setOnItemClickListener {
            UniversalCouponGameRechargeActivity.startFromActivity(
                requestCode,
                this,
                it.gameId,
                it.gameName,
                it.gameLogoUrl,
                it.dailyRechargeTop,
                it.rechargedAmount,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored. The current tab is reloaded only for this screen's
        // request code when the result also has extras.
        if (resultCode != RESULT_OK) return

        if (requestCode == REQUEST_CODE && (data?.extras != null)) {
            presenter.selectTab(binding.tabLayout.currentTab)
        }
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun hideLoading() {
        emptyView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun setLoading(isHasNetwork: Boolean) {

        if (isHasNetwork) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE

        } else {
            binding.refreshLayout.visibility = View.GONE
            errorView?.visibility = View.VISIBLE
            // On the first offline call errorView is still null, so the line above does nothing
            // and the stub is inflated here. The result is cached, so later calls only toggle its
            // visibility.
            errorView = errorView ?: run {
                val errorLayout = binding.noNetworkStub.inflate()
                errorLayout.findViewById<Button>(R.id.btn_reload)!!.setOnClickListener {
                    // Reload checks connectivity again first. While offline it only shows a toast
                    // and leaves the error page in place.
                    if (NetworkUtils2.isNetworkAvailable()) {
                        errorLayout.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        presenter.reloadCoupons()
                    } else ToastUtil.showResIdToast(R.string.network_error)
                }
                errorLayout
            }
        }
    }

    override fun showTags(tabList: List<String>) {
        binding.tabLayout.setTitles(tabList)
    }

    override fun onCouponDetail(data: UniversalCouponBean, searchWord: String?) {
        // Passes the search keyword to the adapter and redraws every row rather than a changed
        // range.
        adapter.setSearchKeyword(searchWord)
        adapter.notifyDataSetChanged()
    }
}
