/*
 * Lists the user's bargain offers with pull-to-refresh and load-more, driven by
 * MyBargainPresenter, which is called for refresh, paging and cancelling and answers through the
 * MyBargainView methods here. Those callbacks finish refresh or load, forward row changes to the
 * adapter, show the empty page or swap the list for a network error page. The adapter is built
 * over the list returned by getBargainList, and row actions come back through its listener.
 * Cancelling may first ask for confirmation, and paying fetches order info before opening the
 * order submit screen.
 */
package app.ui.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galravex.legendbox.main.transaction.order_submit.BargainOrderSubmitActivity
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.user.home.bean.MyBargainData
import com.galravex.legendbox.network.bean.ResponseBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.util.NetworkUtils2
import app.util.ToastUtils
import app.ui.SpacingItemDecoration
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.base.mvp.BaseMvpFragment
import app.base.CommonDialog
import app.home.callback.MyBargainView
import app.home.presenter.detail.MyBargainPresenter
import app.net.base.ApiRequest
import app.order.submit.request.OrderBuyInfoRequest
import app.ui.binding.RecyclerRefreshBinding2

class BargainListFragment : BaseMvpFragment<MyBargainPresenter>(), MyBargainView {

    private lateinit var binding: RecyclerRefreshBinding2
    lateinit var adapter: MyBargainAdapter
    /**
     * Both pages are inflated from their view stubs only on first use and afterwards only toggled
     * by visibility; null means not yet inflated.
     */
    private var emptyPageView: View? = null
    private var errorPageView: View? = null

    /**
     * Emptied by clearCache whenever the fragment's view is destroyed.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        RecyclerRefreshBinding2.inflate(inflater).let { binding ->
            this.binding = binding
            return binding.root
        }
    }

    /**
     * The presenter must already exist here, since the adapter is built from its list; the
     * listener set below routes row actions either to the presenter or to navigateToBargainOrder.
     */
    override fun initViews(rootView: View) {
        super.initViews(rootView)
        val context: Context = requireContext()
        val dataList = presenter.getBargainList()
        adapter = MyBargainAdapter(context, dataList).apply {
            binding.recyclerView.adapter = this
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The same spacing dimension is used between items and as start and end padding.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(1, resources.getDimensionPixelSize(DimenRes.item_spacing))
                .apply {
                    setPaddingStart(resources.getDimensionPixelSize(DimenRes.item_spacing))
                    setPaddingEnd(resources.getDimensionPixelSize(DimenRes.item_spacing))
                })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }
        })
        adapter.setListener(object : MyBargainAdapter.Listener {
            override fun onCancelBargain(bargainId: String, refundAmount: Int, amount: Int) {
                // A zero refund amount cancels at once; otherwise a dialog shows the amount and
                // only its positive button cancels, while the negative callback does nothing.
                if (refundAmount == 0) {
                    presenter.cancelBargain(bargainId)
                } else {
                    val dialog = CommonDialog.Builder(this@BargainListFragment.context)
                        .apply {
                            setCheckboxText(resources.getString(StringRes.cancel_bargain_title))
                            setTitle(resources.getString(StringRes.cancel_bargain_content, amount.toString()))
                            setButtonVisibility(true, true)
                            setCallback(object : CommonDialog.Callback {
                                override fun onPositive() {
                                    presenter.cancelBargain(bargainId)
                                }

                                override fun onNegative() {
                                }
                            })
                        }.build()
                    dialog.show()
                }
            }

            // The commodity and server ids arrive as strings and are converted to Int for the
            // order request; the counter offer price is passed on as the order price.
            override fun onPayClick(item: MyBargainData) {
                navigateToBargainOrder(
                    item.commodityId!!.toInt(),
                    item.serverId!!.toInt(),
                    item.serverName!!,
                    item.counterOfferPrince!!
                )
            }
        })
    }

    /**
     * Only when connected does it swap the error page for the list and reload; otherwise it shows
     * a toast and leaves the error page up.
     */
    private fun onRetryClick(view: View) {
        if (NetworkUtils2.isNetworkConnected()) {
            errorPageView?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            presenter.refresh()
        } else {
            ToastUtils.showMessage(StringRes.network_error)
        }
    }

    /**
     * The retry button is wired once, at the moment the error stub is inflated, because later
     * calls only change visibility.
     */
    override fun setNetworkEnabled(enabled: Boolean) {
        if (enabled) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorPageView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorPageView == null) {
                errorPageView = binding.stubError.inflate()
                errorPageView!!.findViewById<Button>(ViewIds.btn_retry)
                    .setOnClickListener(this::onRetryClick)
            } else {
                errorPageView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The hint text is set only on first inflation; later calls just show the page again. The list
     * is hidden in both cases.
     */
    override fun showEmptyView() {
        if (emptyPageView == null) {
            emptyPageView = binding.stubEmpty.inflate()
            emptyPageView!!.findViewById<TextView>(ViewIds.tv_hint).text =
                resources.getString(StringRes.empty_bargain_hint)
        } else {
            emptyPageView!!.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    override fun setNoMoreData(enabled: Boolean) {
        binding.refreshLayout.setNoMoreData(enabled)
    }

    /**
     * This and the neighbouring methods pass the presenter's load state on to the refresh layout;
     * this one also marks that no more pages remain.
     */
    override fun finishLoadMoreNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun finishLoadMore(success: Boolean) {
        binding.refreshLayout.finishLoadMore(success)
    }

    override fun finishRefresh(success: Boolean) {
        binding.refreshLayout.finishRefresh(success)
    }

    /**
     * Does nothing until the empty page has been inflated at least once; after that it hides the
     * empty stub view and shows the list again.
     */
    override fun hideLoading() {
        if (emptyPageView != null) {
            binding.stubEmpty.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only when the fragment is finally removed.
        adapter.releaseCountdowns()
    }

    /**
     * Called by the presenter after it changes the list, to pass the change on to the adapter.
     */
    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun createPresenter() = MyBargainPresenter(this)

    fun clearCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    // implement callback from MyBargainView
    override fun showBargainResult(result: ResponseBean<*>) {
        // Shows the response message from a bargain action centered, whatever its outcome.
        ToastUtils.showCenterMessage(result.msg)
    }

    // util function to navigate to order
    fun navigateToBargainOrder(commodityId: Int, serverId: Int, serverName: String, price: String) {
        // Asks for order info for the given server and commodity; on success opens the bargain
        // order submit screen with that info plus the passed ids, server name and price, and on
        // error shows the server message.
        OrderBuyInfoRequest().apply {
            setCallback(object : ApiRequest.RequestCallback2<ResponseBean<OrderDetailBean>>() {
                override fun onSuccess(data: ResponseBean<OrderDetailBean>?) {
                    BargainOrderSubmitActivity.start(context, data!!.data, commodityId, serverId, serverName, price)
                }

                override fun onError(data: ResponseBean<*>) {
                    ToastUtils.showCenterMessage(data.msg)
                }
            })
        }.send(mutableMapOf<String, Any?>().apply {
            // Both keys are sent with Int values.
            put("server_id", serverId)
            put("commodity_id", commodityId)
        })
    }
}
