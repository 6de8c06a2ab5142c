/*
 * Shows the user's bargain list in a RecyclerView that shares the presenter's bargainList, and
 * hands pull-to-refresh and load-more to BargainPresenter. The presenter reports back through the
 * MyBargainListView methods. These notify the adapter, end the refresh or load-more animations,
 * and switch between the list, an empty page and an error page, each page inflated from a stub on
 * first use. Row actions either load a bargain's detail, after a confirm dialog when its status is
 * non-zero, or fetch order buy info and then open the order submit screen. createView and then
 * initView must run before any view callback, because binding and adapter are lateinit.
 */
package app.bargain.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.EdgeOffsetDecoration
import app.network.base.BaseRequest
import app.order.request.OrderBuyInfoRequest
import app.ui.binding.FragmentMyDickerBinding
import app.ui.user.MyBargainAdapter
import app.user.contract.MyBargainListView
import app.user.home.presenter.BargainPresenter
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.order_submit.BargainOrderSubmitActivity
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.user.home.bean.MyBargainData
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.ConfirmDialog
import core.base.MvpFragment

class MyBargainFragment : MvpFragment<BargainPresenter>(), MyBargainListView {
    /**
     * Assigned in createView; every other member reads it, so nothing here may run before
     * createView.
     */
    private lateinit var binding: FragmentMyDickerBinding
    /**
     * Assigned in initView; the notify methods and onStop throw
     * UninitializedPropertyAccessException if they are called earlier.
     */
    private lateinit var adapter: MyBargainAdapter

    /**
     * Null until showEmpty first inflates the stub; after that it is reused and only its
     * visibility changes.
     */
    private var emptyPage: View? = null
    /**
     * Null until setRefreshing(false) first inflates the error stub; later calls only toggle its
     * visibility.
     */
    private var errorPage: View? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyDickerBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        super.initView(view)

        // The adapter gets the presenter's own list, so the presenter changes that list and then
        // calls notifyItemRangeInserted or notifyDataSetChanged here instead of passing new data.
        adapter = MyBargainAdapter(requireContext(), presenter.bargainList)
        binding.dickerList.adapter = adapter
        binding.dickerList.layoutManager = LinearLayoutManager(requireContext())

        val marginPixel = resources.getDimensionPixelSize(R.dimen.dp_8)
        // Puts the same 8dp gap between items, before the first item and after the last one.
        val decoration = EdgeOffsetDecoration(LinearLayout.VERTICAL, marginPixel).apply {
            setFirstOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
            setLastOffset(resources.getDimensionPixelSize(R.dimen.dp_8))
        }
        binding.dickerList.addItemDecoration(decoration)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })

        adapter.setListener(object : MyBargainAdapter.Listener {
            override fun onCancelBargain(bargainId: String, status: Int, price: Int) {
                // Status 0 loads the detail straight away; any other status first asks for
                // confirmation, with the price as text in the message (price 30 puts "30" into
                // remind_deduct_hint).
                if (status == 0) {
                    presenter.loadBargainDetail(bargainId)
                } else {
                    ConfirmDialog.ConfirmDialogBuilder(
                        requireContext()
                    )
                        .setTitle(resources.getString(R.string.remind_deduct))
                        .setMessage(resources.getString(R.string.remind_deduct_hint, price.toString()))
                        .setCancelable(true, true)
                        .setListener(object : ConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm() {
                                presenter.loadBargainDetail(bargainId)
                            }

                            // Dismissing the dialog leaves the bargain as it is.
                            override fun onCancel() {}
                        }).build().show()
                }

            }

            override fun onPayClick(data: MyBargainData) {
                // The !! asserts throw a NullPointerException if any of these four fields is null.
                openBargainSubmit(
                    data.commodityId!!.toInt(),
                    data.serverId!!.toInt(),
                    data.serverName!!,
                    data.counterOfferPrince!!
                )
            }
        })
    }

    override fun createPresenter(): BargainPresenter = BargainPresenter(this)


    /**
     * true shows the list and hides the error page, while false hides the list and shows the error
     * page.
     */
    override fun setRefreshing(showList: Boolean) {
        if (showList) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorPage?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            // The reload button is wired only here, when the stub is first inflated; later
            // failures just show the same page again.
            if (errorPage == null) {
                errorPage = binding.noNetworkStub.inflate()

                errorPage!!.findViewById<Button>(R.id.btn_reload)
                    .setOnClickListener {
                        // Reload checks connectivity first: online, it restores the list and
                        // refreshes; offline, it only shows a toast and the error page stays.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorPage?.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            presenter.refresh()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }
                    }
            } else {
                errorPage?.visibility = View.VISIBLE
            }

        }
    }

    override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        // Passes the flag to finishRefresh as the success flag that ends the refresh animation.
        binding.refreshLayout!!.finishRefresh(enabled)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        // Passes the flag to finishLoadMore in the same way, to end the load-more animation.
        binding.refreshLayout!!.finishLoadMore(enabled)
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(noMoreData)
    }

    override fun finishRefresh() {
        // Does nothing until the empty page has been inflated, so the list's visibility only
        // changes after showEmpty has run at least once.
        if (emptyPage != null) {
            binding.emptyPageViewstub!!.visibility = View.GONE
            binding.refreshLayout!!.visibility = View.VISIBLE
        }
    }

    override fun finishLoadMore() {
        // Ends load-more and marks that there is no more data, so further load-more pulls stay off
        // until setNoMoreData(false) is called.
        binding.refreshLayout!!.finishLoadMoreWithNoMoreData()
    }

    override fun showError(data: ResponseBean<*>) {
        ToastUtil.showToast(data.msg)
    }

    override fun onStop() {
        super.onStop()
        // Releases the adapter's countdowns each time the fragment stops.
        adapter.releaseCountdowns()
    }

    override fun showEmpty() {
        if (emptyPage == null) {
            // The first call inflates the stub and sets the hint text once; later calls only
            // reveal the page. The list is hidden in both cases.
            emptyPage = binding!!.emptyPageViewstub!!.inflate()
            val tvHint = emptyPage!!.findViewById<TextView>(R.id.tv_hint)
            tvHint.text = resources.getString(R.string.empty_data)
        } else {
            emptyPage!!.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    /**
     * Builds an OrderBuyInfoRequest keyed by server_id and commodity_id. On success it opens
     * BargainOrderSubmitActivity with the returned detail and these same arguments, and errors are
     * shown as a toast. bean!! throws if success delivers null.
     */
    fun openBargainSubmit(
        commodityId: Int,
        serverId: Int,
        serverName: String,
        price: String,
    ) {
        OrderBuyInfoRequest().apply {
            setCallback(object : BaseRequest.Callback2<ResponseBean<OrderDetailBean>>() {
                override fun onSuccess(bean: ResponseBean<OrderDetailBean>?) {
                    BargainOrderSubmitActivity.start(context, bean!!.data, commodityId, serverId, serverName, price)
                }

                override fun onError(bean: ResponseBean<*>?) {
                    // A null error bean means there is no server message, so a generic network
                    // error toast is shown.
                    if (bean != null) showError(bean) else ToastUtil.showResIdToast(R.string.network_error)
                }
            })
            // The request body holds only server_id and commodity_id; serverName and price are not
            // sent and reach the activity only through the success callback.
            executeBody(mutableMapOf<String, Any>().apply {
                this["server_id"] = serverId
                this["commodity_id"] = commodityId
            })
        }
    }
}
