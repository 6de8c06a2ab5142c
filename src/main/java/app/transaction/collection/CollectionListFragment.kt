/*
 * Shows the user's collected items in a RecyclerView whose adapter wraps the presenter's own
 * dataList, and forwards pull-to-refresh and load-more to the presenter. The presenter reports
 * back through the view interface. refreshList switches a lazily inflated empty page on or off and
 * redraws every row. setRefreshing, setLoadingMore and showNoMoreData end the refresh layout's
 * animations, and setLoading swaps between the list and a lazily inflated no-network page. A tap
 * on a row opens the role detail screen. A long press asks for confirmation before the presenter
 * cancels that collection.
 */
package app.transaction.collection

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentTransactionCollectBinding
import app.ui.collect.presenter.CollectionListPresenter
import app.ui.collect.view.CollectionListView
import app.ui.gone
import app.ui.visible
import app.util.DensityUtils2
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity
import core.base.MvpFragment
import core.ui.ConfirmDialogBuilder
import core.ui.ConfirmDialogListener

/**
 * 收藏列表
 */
class CollectionListFragment : MvpFragment<CollectionListPresenter>(), CollectionListView {

    /**
     * Assigned in createView, and every view callback reads it, so none of them may run before
     * createView.
     */
    private lateinit var mBinding: FragmentTransactionCollectBinding

    /**
     * Built in initView around the presenter's dataList object, so changes the presenter makes to
     * that list appear after notifyDataSetChanged.
     */
    private var adapter: UserCollectionAdapter? = null

    /**
     * Null until showEmpty first inflates the ViewStub; a ViewStub can be inflated only once, so
     * the result is cached here and reused.
     */
    private var emptyView: View? = null

    /**
     * Null until setLoading(false) first inflates the no-network ViewStub, cached for the same
     * reason as emptyView.
     */
    private var errorView: View? = null

    override fun setRefreshing(refreshing: Boolean) {
        mBinding.smartRefresh.finishRefresh(refreshing)
    }

    override fun setLoadingMore(loadingMore: Boolean) {
        mBinding.smartRefresh.finishLoadMore(loadingMore)
    }

    override fun showNoMoreData() {
        mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun showEmpty() {
        // The null check keeps the stub from being inflated twice; the hint text is set once, at
        // inflation.
        if (emptyView == null) {
            emptyView = mBinding.commonEmptyPageViewstub.inflate().let {
                it?.findViewById<TextView>(R.id.tv_hint)?.text = getString(R.string.empty_collect)
                it
            }
        }
        emptyView?.visible()
    }

    override fun createPresenter(): CollectionListPresenter {
        return CollectionListPresenter(this)
    }

    /**
     * Called from initView after the adapter exists; if adapter were null the item listeners would
     * be skipped, but the refresh listener is still set.
     */
    fun initListeners() {
        adapter?.let {
            it.setOnItemClickListener(object : UserCollectionAdapter.ItemClickListener {
                // position indexes presenter.dataList, the same list the adapter shows, so
                // rows and data stay aligned.
                override fun onItemClick(position: Int) {
                    // 跳转角色详情
                    RoleDetailActivity.start(
                        requireContext(),
                        presenter.dataList[position].id,
                        presenter.dataList[position].serverid,
                        presenter.dataList[position].server_name
                    )
                }

                // The position is captured at press time and reaches the presenter only if the
                // user confirms.
                override fun onItemLongClick(position: Int) {
                    // 取消收藏
                    val dialog = ConfirmDialogBuilder(requireContext())
                        .setMessage(getString(R.string.is_delete_collect))
                        .setListener(object : ConfirmDialogListener {
                            override fun onConfirm() {
                                presenter.cancelCollect(position)
                            }

                            override fun onCancel() {
                            }
                        }).build()
                    dialog.show()
                }
            })
        }

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

        })

    }

    /**
     * Only hides the page, so a later showEmpty just makes the cached view visible again.
     */
    fun hideEmptyView() {
        emptyView?.gone()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTransactionCollectBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * The empty check runs first, so removing the last item leaves dataList at size 0, which shows
     * the empty page; the adapter is still notified so it also drops the row.
     */
    override fun refreshList() {
        // 刷新列表
        if (presenter.dataList.isEmpty()) {
            showEmpty()
        } else {
            hideEmptyView()
        }
        adapter?.let {
            // Redraws every row, because the presenter may have replaced, appended or removed
            // items in the shared list.
            it.notifyDataSetChanged()
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        mBinding.rvCollection.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            adapter = UserCollectionAdapter(presenter.dataList)
            it.adapter = adapter
            // Adds an 8dp gap above every item, the first included.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.top = DensityUtils2.dp2px(requireContext(), 8f)
                }
            })
        }
        // Must follow the adapter assignment, otherwise the item click listeners are never
        // attached.
        initListeners()

    }

    /**
     * true shows the list and hides the error page; false hides the list and shows the no-network
     * page, inflating it on first use.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            mBinding.smartRefresh.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            mBinding.smartRefresh.visibility = View.GONE

            if (errorView == null) {
                errorView = mBinding.noNetworkViewstub.inflate()
                // The reload listener is attached only once, when the stub is first inflated.
                errorView!!.findViewById<Button>(R.id.btn_reload).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View) {
                        // With no connection the error page stays and a toast is shown; only a
                        // connected device returns to the list and refreshes.
                        if (NetworkUtils2.isNetworkConnected()) {
                            errorView?.visibility = View.GONE
                            mBinding.smartRefresh.visibility = View.VISIBLE
                            presenter.refresh()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
                })
            } else {
                // Later calls reuse the page that is already inflated.
                errorView!!.visibility = View.VISIBLE
            }
        }
    }

}
