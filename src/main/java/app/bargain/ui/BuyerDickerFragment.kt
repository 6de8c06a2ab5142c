/*
 * Lists a buyer's bargain offers with pull-to-refresh and load-more, and lets the user agree to or
 * refuse an offer. A row action goes from the adapter's BargainListener to a confirmation dialog
 * and, on confirm, to the presenter: loadDetail to agree, or loadProgress to refuse. Results come
 * back through the view methods, such as showProgress, which shows a toast and drops the row at
 * the given position. Empty and network-error pages are inflated from ViewStubs on first use, and
 * onDestroyView releases the adapter.
 */
package app.bargain.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpFragment
import app.client.main.common.dialog.ConfirmDialogBuilder
import app.client.main.common.dialog.ConfirmDialogListener
import app.ui.binding.FragmentBuyerDickerBinding
import app.home.adapter2.BuyerBargainAdapter
import app.user.contract.BuyerBargainListView
import app.user.home.presenter.BuyerBargainPresenter
import app.ui.EdgeOffsetDecoration
import app.util.NetworkUtils
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 出价列表 (购买者)
 */
class BuyerDickerFragment : MvpFragment<BuyerBargainPresenter>(), BuyerBargainListView {
    private lateinit var binding: FragmentBuyerDickerBinding

    /**
     * 适配器
     */
    private lateinit var adapter: BuyerBargainAdapter

    /**
     * 空数据
     */
    private var emptyPageView: View? = null

    /**
     * 网络错误
     */
    private var errorPageView: View? = null

    override fun createPresenter(): BuyerBargainPresenter {
        return BuyerBargainPresenter()
    }

    /**
     * For either value of loadMoreEnabled, this ends load-more in the no-more-data state;
     * setNoMoreData(false) is what clears that state.
     */
    override fun setLoadMoreEnabled(loadMoreEnabled: Boolean) {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun setRefreshEnabled(refreshEnabled: Boolean) {
        binding.refreshLayout.finishRefresh(refreshEnabled)
    }

    override fun initView(view: View) {
        super.initView(view)

        // Inside apply, a bare adapter means the RecyclerView's own property, so the fragment
        // field is qualified with this@BuyerDickerFragment. The context and resources used here
        // are the RecyclerView's.
        binding.dickerList.apply {
            this@BuyerDickerFragment.adapter = BuyerBargainAdapter(context, presenter.items)

            val edgeOffset = resources.getDimensionPixelSize(R.dimen.dp_8)
            // Unlike the balance list, dp_8 is passed to the constructor as well as set for both
            // ends.
            val itemOffset = EdgeOffsetDecoration(1, edgeOffset)
            itemOffset.setFirstOffset(edgeOffset)
            itemOffset.setLastOffset(edgeOffset)
            addItemDecoration(itemOffset)

            layoutManager = LinearLayoutManager(context)
            adapter = this@BuyerDickerFragment.adapter
        }

        adapter.setListener(object : BuyerBargainAdapter.BargainListener {
            override fun onAgree(bargainId: String, price: Int) {
                // The price appears in the agree_bargain_hint text as a string. On confirm,
                // bargainId must be a decimal integer: "42" becomes 42, while a non-numeric id
                // makes parseInt throw NumberFormatException.
                ConfirmDialogBuilder(context)
                    .setTitle(resources.getString(R.string.is_agree_bargain))
                    .setMessage(resources.getString(R.string.agree_bargain_hint, price.toString()))
                    .showButtons(true, true)
                    .setListener(object : ConfirmDialogListener {
                        override fun onConfirm() {
                            presenter.loadDetail(Integer.parseInt(bargainId))
                        }

                        // Cancelling sends nothing to the presenter, so the row stays unchanged.
                        override fun onCancel() {

                        }

                    })
                    .build()
                    .show()
            }

            // Despite the method's name, the dialog asks whether to refuse the offer, and price is
            // not used. Confirming passes the parsed bargainId and the row's sessionId to
            // loadProgress. showProgress is the view callback that shows refuse_success and
            // removes a row.
            override fun onCounterOffer(bargainId: String, price: Int, sessionId: Int) {
                ConfirmDialogBuilder(context)
                    .setTitle(resources.getString(R.string.warm_prompt))
                    .setMessage(resources.getString(R.string.is_refuse_bargain))
                    .showButtons(true, true)
                    .setListener(object : ConfirmDialogListener {
                        override fun onConfirm() {
                            presenter.loadProgress(Integer.parseInt(bargainId), sessionId)
                        }

                        override fun onCancel() {

                        }

                    })
                    .build()
                    .show()
            }


        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
    }

    /**
     * Both error callbacks only show the response message as a toast and leave the layout
     * unchanged.
     */
    override fun showError(error: ResponseBean<*>) {
        ToastUtil.showToast(error.msg)
    }

    override fun showLoadError(error: ResponseBean<*>) {
        ToastUtil.showToast(error.msg)
    }

    override fun notifyItemRangeInserted(startPosition: Int, count: Int) {
        adapter.notifyItemRangeInserted(startPosition, count)
    }

    /**
     * 重置内容
     */
    override fun resetContent() {
        adapter.notifyDataSetChanged()
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(noMoreData)
    }

    /**
     * 设置是否可加载更多
     */
    override fun setHasMore(hasMore: Boolean) {
        // setNoMoreData keeps load-more in place but marks the end of the data, while this call
        // turns the load-more gesture on or off entirely.
        binding.refreshLayout.setEnableLoadMore(hasMore)
    }

    /**
     * 切换内容与网络错误页
     */
    override fun setRefreshing(refreshing: Boolean) {
        // Works like the balance list, including the single ViewStub inflate, except that the
        // reload button calls presenter.reset() instead of refresh().
        if (refreshing) {
            binding.refreshLayout.visibility = View.VISIBLE

            errorPageView?.let {
                it.visibility = View.GONE
            }
        } else {
            binding.refreshLayout.visibility = View.GONE

            if (errorPageView == null) {
                errorPageView = binding.noNetworkViewstub.inflate()

                val reloadBtn = errorPageView!!.findViewById<View>(R.id.btn_reload) as Button
                reloadBtn.setOnClickListener {
                    if (NetworkUtils.isNetworkAvailable()) {
                        errorPageView!!.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE

                        presenter.reset()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                errorPageView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Pairs with showEmpty: both toggle dickerList, while setRefreshing toggles refreshLayout, so
     * the empty state and the error state are switched independently.
     */
    override fun finishRefresh() {
        emptyPageView?.let {
            it.visibility = View.GONE
        }

        binding.dickerList.visibility = View.VISIBLE
    }

    override fun finishLoadMore() {
        val refreshLayout = binding.refreshLayout

        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showEmpty() {
        // The empty_data hint is set only at inflation; later calls reuse the same view.
        if (emptyPageView == null) {
            emptyPageView = binding.emptyPageViewstub.inflate()

            // 设置空数据提示内容
            val tipsView = emptyPageView!!.findViewById<TextView>(R.id.tv_hint)
            tipsView.text = resources.getString(R.string.empty_data)
        } else {
            emptyPageView!!.visibility = View.VISIBLE
        }
        binding.dickerList.visibility = View.GONE
    }

    override fun createView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = FragmentBuyerDickerBinding.inflate(layoutInflater)
        return binding.run { root }
    }

    override fun showProgress(body: ResponseBean<*>, position: Int) {
        // context!! throws if the fragment is no longer attached, and position must be a current
        // adapter position. body is not read, so the toast text is always the same.
        ToastUtil.showToast(context!!.resources.getString(R.string.refuse_success))

        adapter.removeItem(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super on every view teardown, releasing the adapter along with the view that
        // hosted it.
        adapter.release()
    }
}
