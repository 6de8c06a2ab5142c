/*
 * Shows a list of award entries for the uid passed in the fragment's arguments, in a
 * pull-to-refresh list driven by AwardDetailPresenter. The adapter is built over presenter.items,
 * and the presenter updates that list and then calls the notify methods here. Refresh and
 * load-more gestures go to the presenter, which reports back through the finish and no-more
 * callbacks. The error and empty pages are inflated from stubs the first time they are needed and
 * are only shown or hidden after that, taking turns with the refresh layout.
 */
package app.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.base.mvp.BaseMvpFragment
import app.home.callback.AwardDetailView
import app.home.presenter.detail.AwardDetailPresenter
import app.ui.SpacingItemDecoration
import app.ui.binding.RefreshListBinding11
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AwardDetailFragment() :
    BaseMvpFragment<AwardDetailPresenter>(), AwardDetailView {
    /**
     * Stores uid in the arguments Bundle rather than in a field, so it is still there when the
     * system recreates the fragment through the no-arg constructor.
     */
    constructor(uid: String) : this() {
        arguments = Bundle().apply { putString("uid", uid) }
    }

    /**
     * Implements the view's uid by reading it from the arguments on every access, and throws if
     * there are no arguments or no uid key.
     */
    override val uid: String
        get() = requireArguments().getString("uid")!!

    private lateinit var binding: RefreshListBinding11
    private lateinit var adapter: AwardDetailAdapter

    // 空页面
    private var emptyView: View? = null
    // 错误显示页面
    private var errorView: View? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding11.inflate(inflater)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // The adapter reads the presenter's own items list, so notifyItemRangeInserted and
        // notifyDataSetChanged below must follow every change the presenter makes to it.
        adapter = AwardDetailAdapter(requireContext(), presenter.items)
        binding.recyclerList.adapter = adapter
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        val decoration = SpacingItemDecoration(
            LinearLayout.VERTICAL,
            height = resources.getDimensionPixelSize(R.dimen.space_normal),
            lineColor = ContextCompat.getColor(context!!, R.color.color_base_content_color),
            marginStart = resources.getDimensionPixelSize(R.dimen.space_large),
            marginEnd = resources.getDimensionPixelSize(R.dimen.space_large)
        )
        // Adds space_32 above the first row and below the last row, on top of the space_normal gap
        // between rows.
        decoration.setTopSpacing(resources.getDimensionPixelSize(R.dimen.space_32))
        decoration.setBottomSpacing(resources.getDimensionPixelSize(R.dimen.space_32))
        binding.recyclerList.addItemDecoration(decoration)
        // Both gestures are passed straight to the presenter, and the spinners stop only when the
        // presenter calls finishRefresh or finishLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载
                presenter.loadMore()
            }
        })
    }

    /**
     * When the network is disabled, the refresh layout is hidden and the error page is shown. The
     * page is inflated only on the first call, and its retry button is wired to onRetryClick at
     * that point, so later calls only make it visible again.
     */
    override fun setNetworkEnabled(enabled: Boolean) {
        if (enabled) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.errorStub.inflate()
                errorView!!.findViewById<Button>(R.id.btn_error)
                    .setOnClickListener { onRetryClick(it) }
            } else {
                errorView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The hint text is set only when the empty page is first inflated. The refresh layout is
     * hidden whether or not the page is new.
     */
    override fun showEmptyView() {
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate()
            emptyView!!.findViewById<TextView>(R.id.tv_hint).text = resources.getString(R.string.empty_record)
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    /**
     * Turns the layout's no-more state on or off. finishLoadMoreNoMore also sets that state, but
     * in addition it ends a load-more that is still running.
     */
    override fun setNoMoreData(noMore: Boolean) {
        binding.refreshLayout.setNoMoreData(noMore)
    }

    override fun finishLoadMoreNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    override fun hideLoading() {
        // Does nothing until showEmptyView has inflated the empty page at least once.
        if (emptyView != null) {
            binding.emptyStub.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun createPresenter(): AwardDetailPresenter {
        return AwardDetailPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // 错误显示页面点击
    private fun onRetryClick(v: View?) {
        // With no network, the error page stays on screen and a toast is shown. With a network,
        // the error page is hidden, the list comes back and a new refresh starts.
        if (NetworkUtils2.isNetworkAvailable()) {
            errorView?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            presenter.refresh()
        } else {
            ToastUtils. showCenterToast(R.string.network_not_connected)
        }
    }
}
