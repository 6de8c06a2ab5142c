/*
 * Shows the universal coupon balance and the games it can recharge, as the passive view of
 * UniversalCouponPresenter. initView builds the tab strip and an adapter over the presenter's own
 * list, then wires the listeners. Tab, search, refresh and reload events go to the presenter,
 * which calls back through the UniversalCouponView methods to switch between the list, error and
 * empty pages and to redraw the list. Picking a game opens the recharge screen for a result, and
 * the balance and hint it returns update the header before the current tab is reloaded.
 */
package app.coupon.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.contract.UniversalCouponPresenterContract
import app.coupon.contract.UniversalCouponView
import app.coupon.presenter.UniversalCouponPresenter
import app.coupon.adapter.CouponAdapter2
import core.base.MvpFragment
import app.ui.binding.UniversalRechargeTicketBinding
import app.ui.setOnFastClickListener
import app.util.KeyboardUtils
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import com.galravex.legendbox.main.user.coupon.view.UniversalCouponDetailActivity
import com.galravex.legendbox.main.user.coupon.view.UniversalCouponGameRechargeActivity
import com.galravex.legendbox.view.SlidingVerticalTabLayout

/**
 *
 * 优惠券代金券界面
 *
 */
class CouponFragment : MvpFragment<UniversalCouponPresenterContract>(), UniversalCouponView {

    /**
     * Set in createView and nulled in onDestroyView, so the fragment does not hold a destroyed
     * view hierarchy.
     */
    private var binding: UniversalRechargeTicketBinding? = null

    /**
     * Reading this before createView or after onDestroyView throws a NullPointerException.
     */
    private val mBinding: UniversalRechargeTicketBinding
        get() = binding!!

    /**
     * Inflated from noNetworkStub on the first failed load and only toggled after that, because a
     * ViewStub can be inflated once.
     */
    private var errorView: View? = null  //异常页面

    /**
     * Inflated from emptyPageStub by finishRefresh and hidden again by hideLoading.
     */
    private var noGameView: View? = null

    private lateinit var adapter: CouponAdapter2


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UniversalRechargeTicketBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        // Starts with a single tab; showTags replaces these titles when the presenter supplies its
        // own.
        val tabList = mutableListOf("全部")
        mBinding.tabLayout.setTitles(tabList)
        val recyclerView = mBinding.recyclerView
        val context = recyclerView.context
        // The adapter gets the presenter's list itself and is later only notified, so it shows
        // whatever the presenter keeps in that list.
        val list = presenter.universalCouponList()
        adapter = CouponAdapter2(context, list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // This must run after adapter is assigned, because initListeners uses the lateinit adapter
        // and would otherwise throw UninitializedPropertyAccessException.
        initListeners()
    }

    override fun createPresenter(): UniversalCouponPresenter {
        return UniversalCouponPresenter(this)
    }


    override fun showTags(tabList: List<String>) {
        mBinding.tabLayout.setTitles(tabList)
    }

    fun initListeners() {
        mBinding.refreshLayout.setOnRefreshListener { presenter.selectTab(mBinding.tabLayout.currentTab) }
        mBinding.tvDetail.setOnFastClickListener {
            startActivity(Intent(activity, UniversalCouponDetailActivity::class.java))
        }
        //tab切换
        mBinding.tabLayout.setOnTabSelectListener(object : SlidingVerticalTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                presenter.setCouponStatus(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        //搜索的监听
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action reads the keyword, and an empty keyword is still
                // sent.
                val keyword = mBinding.etSearch.text.toString()
                KeyboardUtils.hideSoftKeyboard(activity)
                presenter.setSearchKeyword(keyword)
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return@setOnEditorActionListener false
        }
        adapter.setOnItemClickListener {
            // Opens the recharge screen under REQUEST_CODE with the tapped game's data, and
            // onActivityResult handles the outcome.
            UniversalCouponGameRechargeActivity.startFromFragment(REQUEST_CODE, this, it.gameId, it.gameName, it.gameLogoUrl, it.dailyRechargeTop, it.rechargedAmount)
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            if (errorView != null) {
                errorView!!.visibility = View.GONE
            }
        } else {
            // false hides the list and shows the error page, inflating it and wiring its reload
            // button only on first use.
            mBinding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = mBinding.noNetworkStub.inflate()
                val btnReload = errorView!!.findViewById<Button>(R.id.btn_reload)!!
                btnReload.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Reload goes ahead only when a network is available; otherwise a toast is
                        // shown and the error page stays.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorView!!.visibility = View.GONE
                            mBinding.refreshLayout.visibility = View.VISIBLE
                            presenter.reloadCoupons()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                })
            } else {
                errorView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the empty page and hides the list. The hint text is set only on first inflation
     * because the same view is reused afterwards.
     */
    override fun finishRefresh() {
        if (noGameView == null) {
            noGameView = mBinding.emptyPageStub.inflate()
            val textView = noGameView!!.findViewById<TextView>(R.id.tv_hint)!!
            textView.text = getString(R.string.no_game)
        } else {
            noGameView!!.visibility = View.VISIBLE
        }
        mBinding.refreshLayout.visibility = View.GONE
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        mBinding.refreshLayout.setNoMoreData(noMoreData)
    }

    override fun hideLoading() {
        if (noGameView != null) {
            noGameView!!.visibility = View.GONE
        }
        mBinding.refreshLayout.visibility = View.VISIBLE
    }

    /**
     * Passes the keyword to the adapter and redraws it from the shared list, then refreshes the
     * balance, hint and game count.
     */
    override fun onCouponDetail(coupon: UniversalCouponBean, searchKeyword: String?) {
        adapter.setSearchKeyword(searchKeyword)
        adapter.notifyDataSetChanged()
        //更新余额
        mBinding.tvRechargeTicketMoney.text = coupon.balance
        // A null or empty hint leaves tvHint as it was, since this code never hides it.
        if (!coupon.couponHint.isNullOrEmpty()) {
            mBinding.tvHint.visibility = View.VISIBLE
            mBinding.tvHint.text = coupon.couponHint
        }
        // The count is the size of the presenter's list; for example, 12 entries fill
        // total_recharge_game with 12.
        mBinding.tvGameNum.text = resources.getString(R.string.total_recharge_game,
                presenter.universalCouponList().size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All four conditions must hold, so a cancelled result or missing data leaves the header
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                // Missing keys fall back to an empty string, which then clears the balance text.
                val balance = bundle.getString(KEY_BALANCE, "")
                val hint = bundle.getString(KEY_HINT, "")
                //更新余额
                mBinding.tvRechargeTicketMoney.text = balance
                if (!hint.isNullOrEmpty()) {
                    mBinding.tvHint.visibility = View.VISIBLE
                    mBinding.tvHint.text = hint
                }
                // Reselecting the current tab makes the presenter reload the list after a
                // recharge.
                presenter.selectTab(mBinding.tabLayout.currentTab)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        /**
         * Extras keys read from the recharge screen's result Intent in onActivityResult.
         */
        const val KEY_BALANCE = "coupon_balance"

        const val KEY_HINT = "coupon_hint"

        //请求码
        val REQUEST_CODE = 0x01
    }
}
