/*
 * Shows a pull-to-refresh, paged list of coupons and routes a tapped coupon toward recharge
 * through server and role pickers. CouponListPresenter2 owns the coupon list and drives the screen
 * through the CouponListView callbacks implemented here. A coupon with no server opens the server
 * picker (request code 5); otherwise the presenter is asked, and onCouponStateChanged either opens
 * the role picker (code 6) or shows a toast. Both picker results land in onActivityResult, which
 * opens the game recharge screen. Empty and retry views come from ViewStubs, inflated on first
 * need and afterwards only shown or hidden.
 */
package app.user.coupon.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ids.ViewIds
import app.base.mvp.BaseMvpFragment
import app.ui.binding.RefreshListBinding15
import app.prefs.LoginUserPrefs
import app.ui.ViewUtils
import app.member.buyrecord.contract.CouponListView
import app.member.buyrecord.contract.CouponView
import app.user.coupon.presenter.CouponListPresenter2
import coupon.adapter.CouponClickAdapter
import app.util.DensityUtils2
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.user.coupon.view.CouponHistoryActivity
import com.galravex.legendbox.main.user.coupon.view.CouponRechargeRoleActivity
import com.galravex.legendbox.main.user.coupon.view.CouponRechargeServerActivity
import com.galravex.legendbox.main.user.coupon.view.GameCouponGameRechargeActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponListFragment : BaseMvpFragment<CouponView>(), CouponListView {
    /**
     * Set in createView and cleared in onDestroyView; the binding getter throws if used outside
     * that window.
     */
    private var _binding: RefreshListBinding15? = null
    val binding: RefreshListBinding15
        get() = _binding!!

    private var retryView: View? = null
    private var emptyView: View? = null
    private var adapter: CouponClickAdapter? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RefreshListBinding15.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        binding.list.apply {
            // The adapter reads the list object the presenter returns here, so later data reaches
            // the screen only through changes to that same list. The qualified name is needed
            // because inside apply a bare adapter means the RecyclerView's own property.
            this@CouponListFragment.adapter = CouponClickAdapter(context, presenter.getCouponChildren())
            layoutManager = LinearLayoutManager(context)
            adapter = this@CouponListFragment.adapter
            // 添加12dp间距
            addItemDecoration(CouponItemDecoration(this))
        }
        initListeners()
    }

    /**
     * Puts 12dp above, left and right of every item, and below only the last item, so neighbouring
     * items are 12dp apart rather than 24. With 3 items, only position 2 gets the bottom gap.
     */
    private class CouponItemDecoration(private val listView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = DensityUtils2.dpToPx(listView.context, 12f)
            outRect.left = DensityUtils2.dpToPx(listView.context, 12f)
            outRect.right = DensityUtils2.dpToPx(listView.context, 12f)
            // When the list has no adapter the target becomes 0 - 1 = -1, which no position
            // matches, so no bottom gap is added.
            if (((view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition ==
                        (listView.adapter?.itemCount ?: 0) - 1)
            ) {
                outRect.bottom = DensityUtils2.dpToPx(listView.context, 12f)
            }
        }
    }

    private fun initListeners() {
        ViewUtils.setFastClickListener(binding.headerView) {
            startActivity(Intent(context, CouponHistoryActivity::class.java))
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }
        })
        adapter?.setOnItemClickListener { position: Int, data: CouponChildBean ->
            data.run {
                // A serverId of 0 means no server is tied to the coupon, so the user must pick one
                // first; the result comes back to onActivityResult with code 5.
                if (serverId != 0) {
                    presenter.onCouponSelected(data)
                } else {
                    CouponRechargeServerActivity.start(
                        this@CouponListFragment,
                        LoginUserPrefs.getUid().toLong(),
                        LoginUserPrefs.getAccount(),
                        gameId,
                        gameName,
                        gameLogo,
                        5
                    )
                }
            }
        }
    }

    /**
     * Picks the empty placeholder or the list from the presenter's current data before redrawing
     * the adapter.
     */
    override fun notifyDataChanged() {
        if (presenter.getCouponChildren().isNullOrEmpty()) {
            showEmptyView()
        } else {
            showContent()
        }
        adapter?.notifyDataSetChanged()
    }

    override fun setCurrentPage(page: Int) {
        binding.titleText.text = page.toString()
    }

    /**
     * roleSelect true means the coupon's server can be used, so only a role is still needed; false
     * shows a toast naming the server instead.
     */
    override fun onCouponStateChanged(roleSelect: Boolean, data: CouponChildBean) {
        if (roleSelect) {
            CouponRechargeRoleActivity.start(
                this,
                LoginUserPrefs.getAccount(),
                data.gameId,
                data.gameLogo,
                data.gameName,
                data.serverId,
                data.serverName,
                6
            )
        } else {
            ToastUtils.showCenterMessage(
                getString(
                    StringRes.selected_server_unusable_hint,
                    data.serverName
                )
            )
        }
    }

    /**
     * Ends the refresh animation either way; false also marks the end of data, so the layout stops
     * offering load-more.
     */
    override fun setHasMore(hasMore: Boolean) {
        if (hasMore) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishRefreshWithNoMoreData()
        }
    }

    /**
     * false hides the list and shows the retry view. A ViewStub can be inflated only once, so the
     * first inflated view is kept and its retry button wired then; later calls just make it
     * visible.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            binding.refreshLayout.visibility = View.VISIBLE
            retryView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (retryView == null) {
                binding.emptyStub.inflate().let {
                    retryView = it
                    it.findViewById<Button>(ViewIds.btn_retry)!!.setOnClickListener { view: View? ->
                        onRetryClick(view)
                    }
                }
            } else {
                retryView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uses the same inflate-once pattern as the retry view, setting the empty text only on first
     * inflation, then hides the list.
     */
    fun showEmptyView(): Unit {
        if (emptyView == null) {
            binding.placeholderStub.inflate().let {
                emptyView = it
                it.findViewById<TextView>(ViewIds.tv_empty).apply {
                    text = getString(StringRes.coupon_empty)
                }
            }
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    fun showContent() {
        emptyView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun setLoadingMore(loadingMore: Boolean) {
        binding.refreshLayout.finishLoadMore(loadingMore)
    }

    override fun showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view's lifetime.
        _binding = null
    }

    private fun onRetryClick(view: View?) {
        // Retry only swaps back to the list and reloads the current page when a network is
        // connected; otherwise it leaves the retry view up and shows a toast.
        if (NetworkUtils2.isConnected()) {
            retryView?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            presenter.loadCurrentPage()
        } else {
            ToastUtils.showCenterToast(StringRes.network_unavailable)
        }
    }

    /**
     * Both pickers return the same extras, so one branch serves codes 5 and 6. A missing string
     * becomes "" and a missing id -1; context!! throws if the fragment is already detached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 5: 选择区服返回, 6: 选择角色返回
            if (requestCode == 5 ||
                requestCode == 6
            ) {
                data?.run {
                    GameCouponGameRechargeActivity.start(
                        context!!,
                        getStringExtra("game_name") ?: "",
                        getIntExtra("game_id", -1),
                        getStringExtra("game_cover_url") ?: "",
                        getIntExtra("area_service_id", -1),
                        getStringExtra("area_service") ?: "",
                        getStringExtra("area_service_role_id") ?: "",
                        getStringExtra("area_service_role") ?: ""
                    )
                }
            }
        }
    }

    override fun createPresenter(): CouponView {
        return CouponListPresenter2(this)
    }
}
