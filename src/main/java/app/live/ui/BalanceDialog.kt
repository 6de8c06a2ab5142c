/*
 * Shows a bottom-anchored dialog with a commission balance and a paged list of balance entries
 * loaded from the server. onCreate sizes the window, attaches the adapter over the shared list and
 * sends the first request. Each load-more gesture sets refreshing and calls loadData again with
 * the page cursor that the previous response returned. The response callback either appends rows
 * (load-more) or replaces them (first load), then updates the balance label and the title text.
 * The right icon dismisses the dialog and then notifies the confirm listener.
 */
package app.live.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.AppContext
import app.live.request.BalanceLogRequest
import app.net.base.ApiRequest
import app.ui.SpacingItemDecoration
import app.ui.binding.FooterListBinding
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.BalanceDetailBean
import com.galravex.legendbox.main.live.bean.BalanceDetailData
import com.galravex.legendbox.network.bean.ResponseBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.DecimalFormat

/**
 * 佣金余额
 */
class BalanceDialog(private val mContext: Context, private val height: Int) : Dialog(mContext, R.style.DialogLive) {

    private val binding by lazy {
        FooterListBinding.inflate(layoutInflater)
    }
    /**
     * True from a load-more gesture until its response or error arrives. loadData uses it to
     * choose between appending and replacing, and to close the footer's load-more state.
     */
    private var refreshing = false
    /**
     * Page cursor sent as next_page. It starts at 0 and is replaced by the server's nextPage only
     * when a response carries entries. A value of 0 or below means there are no more pages.
     */
    private var nextPage = 0
    /**
     * The adapter shares this list by reference, so each change to it must be followed by an
     * adapter notify call.
     */
    private val list = mutableListOf<BalanceDetailData>()
    private lateinit var adapter: BalanceDetailAdapter
    private var listener: OnConfirmListener? = null

    /**
     * 加载余额明细
     */
    private fun loadData() {
        val requestLog = BalanceLogRequest()
        val params = mutableMapOf<String, Any>()
        params["next_page"] = nextPage
        requestLog.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<BalanceDetailBean>>() {
            override fun onError(data: ResponseBean<*>) {
                // Only a pending load-more is closed as failed. The flag is cleared so that the
                // next request is not taken as an append.
                if (refreshing) {
                    binding.refreshLayout.finishLoadMore(false)
                    refreshing = false
                }
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onSuccess(data: ResponseBean<BalanceDetailBean>) {
                // A page with entries moves the cursor forward. An empty or null page leaves the
                // cursor as it was.
                if (!data.data.list.isNullOrEmpty()){
                    nextPage = data.data.nextPage
                    if (refreshing) {
                        if (nextPage <= 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore(true)
                        }

                        // The old size is read before appending so the inserted range starts at
                        // the first new row. For example, 20 existing rows plus 10 new ones
                        // notifies the range starting at 20 with count 10.
                        val size = list.size
                        list.addAll(data.data.list!!)
                        adapter.notifyItemRangeInserted(size, data.data.list!!.size)
                    } else {
                        // A first load replaces all rows rather than appending to any earlier
                        // content.
                        list.clear()
                        list.addAll(data.data.list!!)
                        adapter.notifyDataSetChanged()
                        // If the first page already returns a cursor of 0 or below, the footer
                        // shows no-more-data right away.
                        binding.refreshLayout.setNoMoreData(nextPage <= 0)
                    }
                }else{
                    // An empty page during load-more ends paging.
                    if (refreshing){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        list.clear()
                    }
                }

                // Cleared after both branches, so the next request is treated as a first load
                // unless another load-more gesture sets the flag again.
                refreshing = false
                showBalance(data.data.balance)
                binding.titleText.text = data.data.endTime
            }
        })
        requestLog.send(params)
    }

    fun showBalance(balance: Int) {
        // Values of 10000 and above are shown in units of ten thousand with up to two decimals.
        // For example, 15000 gives "1.5万". Smaller values are shown as plain integers.
        if (balance >= 10000) {
            val balanceDecimal = DecimalFormat("0.##").format(balance.times(1.0).div(10000))
            binding.statusText.text = "${balanceDecimal}万"
        } else {
            binding.statusText.text = balance.toString()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        window?.apply {
            // A positive height gives a fixed-height sheet. Zero or a negative height makes the
            // window wrap its content.
            if (height > 0) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
            } else {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            setGravity(Gravity.BOTTOM)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            attributes.dimAmount = 0f
        }

        // The adapter is created before loadData runs because the success callback calls notify
        // methods on it.
        adapter = BalanceDetailAdapter(mContext, list)
        binding.listView.adapter = adapter

        binding.listView.layoutManager = LinearLayoutManager(mContext)
        val padding = AppContext.get().resources.getDimensionPixelSize(R.dimen.c03)
        val spaceItemDecoration = SpacingItemDecoration(LinearLayoutManager.VERTICAL, padding, ContextCompat.getColor(mContext, R.color.color_F0F3F5))
        binding.listView.addItemDecoration(spaceItemDecoration)
        loadData()
        binding.leftIcon.setOnClickListener { dismiss() }
        binding.rightIcon.setOnClickListener {
            // The dialog is dismissed before onConfirm, so the listener runs while the dialog is
            // already closing.
            dismiss()
            listener?.onConfirm()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshing = true
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })
        binding.footerView.setTextColor(context.getColor(R.color.white_50_transparency))
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

}
