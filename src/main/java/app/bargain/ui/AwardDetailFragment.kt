/*
 * Lists award details for one user id, with pull-to-refresh and load-more driving a presenter that
 * owns the row list. The presenter calls back through the view methods here to notify the adapter,
 * end refresh or load-more, and switch between the list, an empty page and a no-network page. The
 * empty and no-network pages are inflated from ViewStubs on first use and only toggled after that.
 * initView must run before any presenter callback, because the binding and adapter are lateinit.
 */
package app.bargain.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.MvpFragment
import app.ui.binding.FragmentAwardDetailBinding
import app.ui.EdgeOffsetDecoration
import app.user.contract.AwardListView
import app.user.home.presenter.AwardListPresenter
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R

class AwardDetailFragment() : MvpFragment<AwardListPresenter>(), AwardListView {

    /**
     * Puts the uid in arguments rather than a field, so it is still there when the framework
     * recreates the fragment through the no-argument constructor.
     */
    constructor(uid: String) : this() {
        arguments = Bundle().apply { putString("uid", uid) }
    }

    private lateinit var mBinding: FragmentAwardDetailBinding

    private lateinit var mAdapter: AwardDetailAdapter

    // 由ViewStub加载的空页面
    private var mEmptyPage: View? = null

    // 由ViewStub加载的错误页面
    private var errorPage: View? = null

    /**
     * Throws if the fragment has no arguments or no uid, so every instance has to be built through
     * the uid constructor.
     */
    override fun getQueryKey(): String = requireArguments().getString("uid")!!

    override fun createPresenter(): AwardListPresenter {
        return AwardListPresenter(this)
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentAwardDetailBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initView(view: View) {
        super.initView(view)

        // The adapter reads the presenter's own list, so rows change only after the presenter
        // mutates it and calls a notify method here.
        mAdapter = AwardDetailAdapter(requireContext(), presenter.items)
        mBinding.awardList.adapter = mAdapter
        mBinding.awardList.layoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = EdgeOffsetDecoration(
            RecyclerView.VERTICAL,
            this.resources.getDimensionPixelSize(R.dimen.dp_1),
            ContextCompat.getColor(context!!, R.color.color_30E2E2E2),
            resources.getDimensionPixelSize(R.dimen.dp_12),
            resources.getDimensionPixelSize(R.dimen.dp_12)
        )
        itemDecoration.setFirstOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
        itemDecoration.setLastOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
        mBinding.awardList.addItemDecoration(itemDecoration)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
    }

    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        mAdapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // True shows the list and hides any error page, and false hides the list and shows the
        // no-network page.
        if (refreshing) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            errorPage?.visibility = View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
            // A ViewStub can be inflated only once, so the inflated page is cached in errorPage
            // and reused afterwards.
            if (errorPage == null) {
                val errorPage = mBinding.noNetworkViewstub.inflate()
                this.errorPage = errorPage
                errorPage!!.findViewById<Button>(R.id.btn_reload).setOnClickListener {
                    // Reload retries only when a network is available, and otherwise shows a toast
                    // and leaves the error page up.
                    if (NetworkUtils2.isNetworkAvailable()) {
                        this.errorPage?.visibility = View.GONE
                        mBinding.refreshLayout.visibility = View.VISIBLE
                        presenter.refresh()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                errorPage!!.visibility = View.VISIBLE
            }
        }
    }

    override fun showEmpty() {
        if (mEmptyPage == null) {
            mEmptyPage = mBinding.emptyPageViewstub.inflate()
            // The hint text is set only at inflation, and later calls just make the cached page
            // visible again.
            mEmptyPage!!.findViewById<TextView>(R.id.tv_hint).text = this.resources.getString(R.string.no_detail)
        } else {
            mEmptyPage!!.visibility = View.VISIBLE
        }
        mBinding.refreshLayout.visibility = View.GONE
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        mBinding.refreshLayout.setNoMoreData(noMoreData)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        // The flag is passed as finishLoadMore's argument, which ends the current load-more.
        mBinding.refreshLayout.finishLoadMore(enabled)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        mBinding.refreshLayout.finishRefresh(enabled)
    }

    override fun finishLoadMore() {
        // Ends load-more and marks the layout as having no more data.
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun finishRefresh() {
        // Does nothing until the empty page has been inflated at least once.
        if (mEmptyPage != null) {
            mBinding.emptyPageViewstub.visibility = View.GONE
            mBinding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }
}
