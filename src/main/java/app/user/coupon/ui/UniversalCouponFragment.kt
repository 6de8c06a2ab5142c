/*
 * Shows a searchable, tab-filtered list of universal coupons with the user's balance and an
 * optional hint, and handles refresh, retry and the return from a per-game recharge screen. The
 * fragment is the view half of an MVP pair. User actions such as tab selection, pull to refresh,
 * search and retry go to UniversalCouponPresenter, which calls back through the
 * UniversalCouponListView methods to update tabs, rows, counts and the empty or retry states.
 * Views exist only between createView and onDestroyView.
 */
package app.user.coupon.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.core.R
import app.base.mvp.BaseMvpFragment
import app.client.core.databinding.ListPageBinding
import app.member.buyrecord.contract.UniversalCouponListView
import app.member.buyrecord.contract.UniversalCouponView
import app.user.coupon.presenter.UniversalCouponPresenter
import coupon.adapter.CouponAdapter2
import app.ui.setFastClickListener
import app.util.KeyboardUtils
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponData
import com.galravex.legendbox.main.user.coupon.view.UniversalCouponDetailActivity
import com.galravex.legendbox.main.user.coupon.view.UniversalCouponGameRechargeActivity
import com.galravex.legendbox.view.SlidingVerticalTabLayout

class UniversalCouponFragment : BaseMvpFragment<UniversalCouponView>(),
    UniversalCouponListView {

    /**
     * Holds the binding only while the view exists; the binding getter throws if used before
     * createView or after onDestroyView clears it.
     */
    private var _binding: ListPageBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * Passed to the recharge screen launcher and checked in onActivityResult, so only that
         * screen's result updates the balance.
         */
        const val REQUEST_CODE = 0x000001

        /**
         * Keys read from the recharge screen's result extras.
         */
        const val EXTRA_BALANCE = "coupon_balance"
        const val EXTRA_COUPON_HINT = "coupon_hint"

        fun getRequestCode() = REQUEST_CODE
    }

    private lateinit var couponAdapter: CouponAdapter2
    /**
     * The empty and retry views are inflated the first time they are needed and afterwards only
     * shown or hidden.
     */
    private var emptyView: View? = null
    private var retryView: View? = null

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.tvDetail.setFastClickListener { startActivity(Intent(activity, UniversalCouponDetailActivity::class.java)) }
        // Only a new selection reaches the presenter; tapping the current tab again does nothing.
        binding.tabLayout.setOnTabSelectListener(object : SlidingVerticalTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                presenter.setCurrentPage(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.searchInput.setOnEditorActionListener(::onEditorAction)
        // Launched through this fragment with REQUEST_CODE so that the result comes back to
        // onActivityResult below.
        couponAdapter.setOnItemClickListener {
            UniversalCouponGameRechargeActivity.startFromFragment(
                getRequestCode(),
                this,
                it.gameId,
                it.gameName,
                it.gameLogoUrl,
                it.dailyRechargeTop,
                it.rechargedAmount
            )
        }
    }

    /**
     * Hands the selected tab index to the presenter to reload that tab.
     */
    private fun onRefresh() {
        presenter.setPageSize(binding.tabLayout.currentTab)
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = binding.searchInput.text.toString()
            KeyboardUtils.hideKeyboard(activity)

            presenter.setSearchKeyword(keyword)
        }
        // Returning false leaves the event unconsumed, so the default IME handling still runs
        // after the search starts.
        return false
    }

    /**
     * Checks connectivity first. With a connection it swaps the retry view for the list and
     * reloads the current page; without one it only shows a toast and leaves the retry view up.
     */
    private fun onRetryClick(view: View) {
        if (NetworkUtils2.isNetworkConnected()) {
            retryView?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            presenter.loadCurrentPage()
        } else {
            ToastUtils.showCenterToast(R.string.network_error)
        }
    }

    override fun createPresenter(): UniversalCouponPresenter {
        return UniversalCouponPresenter(this)
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ListPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        // Starts with a single default tab until the presenter supplies game labels through
        // showGameLabels.
        binding.tabLayout.titles = listOf("全部")
        // Must run before initListeners, which sets a click listener on this lateinit adapter.
        couponAdapter = CouponAdapter2(
            binding.recyclerView.context,
            presenter.getUniversalCoupons()
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = couponAdapter
        }
        initListeners()
    }

    override fun showGameLabels(tabList: List<String>) {
        binding.tabLayout.titles = tabList
    }

    override fun showEmpty() {
        emptyView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    /**
     * true shows the list and hides the retry view. false hides the list and shows the retry view,
     * inflating it and wiring its button only the first time; later calls reuse the kept view.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            binding.refreshLayout.visibility = View.VISIBLE
            retryView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (retryView == null) {
                retryView = binding.stubBottom.inflate().apply {
                    findViewById<Button>(R.id.btn_retry).setOnClickListener(::onRetryClick)
                }
            } else {
                retryView?.visibility = View.VISIBLE
            }
        }
    }

    override fun setLoadingMore(loading: Boolean) {
        binding.refreshLayout.setNoMoreData(loading)
    }

    /**
     * Gives the search keyword to the adapter and redraws every row. It then shows the balance,
     * shows the hint only when it is non-null and non-empty, and shows a count taken from the size
     * of the presenter's current coupon list. The hint view is made visible here but never hidden
     * again.
     */
    override fun onUniversalCouponSelected(data: UniversalCouponBean, keyWord: String) {
        couponAdapter.setKeyword(keyWord)
        couponAdapter.notifyDataSetChanged()

        binding.fourthText.text = data.balance
        data.couponHint?.let {
            if (it.isNotEmpty()) {
                binding.thirdText.visibility = View.VISIBLE
                binding.thirdText.text = data.couponHint
            }
        }

        binding.secondText.text = resources.getString(R.string.coupon_count, presenter.getUniversalCoupons().size)
    }

    /**
     * Replaces the list with the empty view, inflating it and setting its empty-coupon text only
     * the first time.
     */
    override fun showNoMoreData() {
        if (emptyView == null) {
            emptyView = binding.contentLayout.inflate().apply {
                findViewById<TextView>(R.id.tv_empty).text =
                    getString(R.string.empty_coupon)
            }
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is ignored unless all three conditions hold: RESULT_OK, this fragment's
        // request code, and a non-null Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == getRequestCode() && data != null) {
            data.extras?.let {
                // Missing keys fall back to an empty string. An absent balance therefore blanks
                // the shown balance, while an absent hint leaves the hint view as it was.
                val balance = it.getString(EXTRA_BALANCE, "")
                val htp = it.getString(EXTRA_COUPON_HINT, "")
                binding.fourthText.text = balance
                if (htp != null && htp.isNotEmpty()) {
                    binding.thirdText.visibility = View.VISIBLE
                    binding.thirdText.text = htp
                }

                // Reloads the selected tab so the list reflects the recharge.
                presenter.setPageSize(binding.tabLayout.currentTab)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and inflated views belong to the destroyed hierarchy, and the fragment
        // instance can outlive it.
        _binding = null
        emptyView = null
        retryView = null
    }
}
