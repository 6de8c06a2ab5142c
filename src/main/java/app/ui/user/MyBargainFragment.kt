/*
 * Shows an invite list with pull-to-refresh and two sortable columns, handing data loading to
 * InvitePresenter. The presenter calls back through the view methods to finish a refresh, show the
 * empty page, toggle the network error page or redraw the list. Each column tap advances that
 * column's sort state, resets the other column, and sends the resulting order and field to
 * presenter.search. The empty and retry pages are inflated from stubs on first need and afterwards
 * only shown or hidden.
 */
package app.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.mvp.BaseMvpFragment
import app.home.callback.InviteDetailView
import app.home.presenter.detail.InvitePresenter
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.DrawableRes
import app.ids.StringRes
import app.ids.ViewIds
import app.ui.SpacingItemDecoration
import app.ui.binding.ListScreenBinding
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyBargainFragment : BaseMvpFragment<InvitePresenter>(), InviteDetailView {
    private lateinit var binding: ListScreenBinding

    private lateinit var adapter: InviteAdapter
    // 0：未排序，1：升序，2：降序
    private var registerSortState = 0
    /**
     * Same 0/1/2 scheme as registerSortState; after any tap at most one of the two is nonzero.
     */
    private var rewardSortState = 0
    /**
     * Null until the first sort tap; both are assigned before every search call.
     */
    private var sortOrder: String? = null
    private var sortField: String? = null
    private var emptyPage: View? = null
    private var retryPage: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun createPresenter(): InvitePresenter {
        return InvitePresenter(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // The adapter is built from whatever getInviteList returns, and later redraws come through
        // notifyDataSetChanged rather than a new adapter.
        adapter = InviteAdapter(requireContext(), presenter.getInviteList())
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                resources.getDimensionPixelSize(DimenRes.divider_height),
                ContextCompat.getColor(context!!, ColorRes.divider_color),
                resources.getDimensionPixelSize(DimenRes.divider_margin),
                resources.getDimensionPixelSize(DimenRes.divider_margin)
            ).apply {
                setFirstItemSpace(resources.getDimensionPixelSize(DimenRes.divider_edge_space))
                setLastItemSpace(resources.getDimensionPixelSize(DimenRes.divider_edge_space))
            }
        )
        // Pull-to-refresh reloads through presenter.refresh.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
        // closeButton drives the register-time sort and shareButton the reward sort.
        binding.closeButton.setOnClickListener { view: View? ->
            this.onRegisterTimeSortClick(view)
        }
        binding.shareButton.setOnClickListener { view: View? ->
            this.onRewardSortClick(
                view
            )
        }
    }

    fun onRegisterTimeSortClick(view: View?) {
        sortField = "register_time"
        resetRewardSort()
        rewardSortState = 0

        // Cycle: unsorted or descending goes to ascending, ascending goes to descending; repeated
        // taps give asc, desc, asc, and tapping the other column in between restarts this one at
        // asc.
        when (registerSortState) {
            0, 2 -> {
                registerSortState = 1
                sortOrder = "asc"
                binding.iconLeft.setImageResource(DrawableRes.sort_up_selected)
                binding.iconRight.setImageResource(DrawableRes.sort_down_normal)
            }

            1 -> {
                registerSortState = 2
                sortOrder = "desc"
                binding.iconLeft.setImageResource(DrawableRes.sort_up_normal)
                binding.iconRight.setImageResource(DrawableRes.sort_down_selected)
            }
        }

        // sortField and sortOrder were both just assigned, so the non-null assertions hold.
        presenter.search(sortOrder!!, sortField!!)
    }

    fun onRewardSortClick(view: View?) {
        sortField = "reward_amount"
        resetRegisterSort()
        registerSortState = 0

        // Same cycle as the register column, drawn on avatarImage and coverImage.
        when (rewardSortState) {
            0, 2 -> {
                rewardSortState = 1
                sortOrder = "asc"
                binding.avatarImage.setImageResource(DrawableRes.sort_up_selected)
                binding.coverImage.setImageResource(DrawableRes.sort_down_normal)
            }

            1 -> {
                rewardSortState = 2
                sortOrder = "desc"
                binding.avatarImage.setImageResource(DrawableRes.sort_up_normal)
                binding.coverImage.setImageResource(DrawableRes.sort_down_selected)
            }
        }

        presenter.search(sortOrder!!, sortField!!)
    }

    override fun setNetworkEnabled(enable: Boolean) {
        if (enable) {
            binding.refreshLayout.visibility = View.VISIBLE

            if (retryPage != null) {
                retryPage!!.visibility = View.GONE
            }
        } else {
            binding.refreshLayout.visibility = View.GONE
            // The error page is inflated and wired to onRetryClick only once; later offline calls
            // just make it visible again.
            if (retryPage == null) {
                retryPage = binding.errorStub.inflate()
                retryPage!!.findViewById<Button>(ViewIds.btn_retry).setOnClickListener { view: View? ->
                    this.onRetryClick(
                        view
                    )
                }
            } else {
                retryPage!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Retries only with a network; otherwise the list stays hidden and a toast is shown.
     */
    fun onRetryClick(view: View?) {
        if (NetworkUtils2.isNetworkAvailable()) {
            retryPage?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            presenter.refresh()
        } else {
            ToastUtils.showCenterToast(app.ids.StringRes.network_unavailable)
        }
    }

    override fun showEmptyView() {
        // The empty text is set once on inflation; later calls only show the page, and in both
        // cases the list is hidden.
        if (emptyPage == null) {
            emptyPage = binding.emptyStub.inflate()
            val emptyText: TextView = emptyPage!!.findViewById<TextView>(ViewIds.tv_hint)
            emptyText.text = this@MyBargainFragment.resources.getString(StringRes.empty_invite_hint)
        } else {
            emptyPage!!.visibility = View.VISIBLE
        }

        binding.refreshLayout.visibility = View.GONE
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    /**
     * Does nothing until the empty page has been inflated; after that it hides the empty stub and
     * shows the list again.
     */
    override fun hideLoading() {
        if (emptyPage != null) {
            binding.emptyStub.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Puts the register column back to unsorted with both arrows normal; called when the reward
     * column is tapped.
     */
    fun resetRegisterSort() {
        registerSortState = 0
        binding.iconLeft.setImageResource(DrawableRes.sort_up_normal)
        binding.iconRight.setImageResource(DrawableRes.sort_down_normal)
    }

    fun resetRewardSort() {
        rewardSortState = 0
        binding.avatarImage.setImageResource(DrawableRes.sort_up_normal)
        binding.coverImage.setImageResource(DrawableRes.sort_down_normal)
    }
}
