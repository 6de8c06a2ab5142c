/*
 * Shows a bottom-anchored dialog with the balance history, fetched page by page through
 * BalanceLogRequest and shown through BalanceDetailAdapter. onCreate sets up the window, the list
 * and the listeners, then makes the first request, and later pages are requested when the refresh
 * layout asks to load more. The shared items list, the nextPage cursor and the loadingMore flag
 * tie these steps together. loadingMore decides whether a response replaces the list or is
 * appended to it, and nextPage is sent with every request.
 */
package app.live.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppGlobal
import app.live.request2.BalanceLogRequest
import app.network.base.BaseRequest
import app.ui.EdgeOffsetDecoration
import app.ui.binding.BalanceDetailDialogBinding
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.BalanceDetailBean
import com.galravex.legendbox.main.live.bean.BalanceDetailData
import com.galravex.legendbox.network.bean.ResponseBean
import java.text.DecimalFormat

class BalanceDialog : Dialog {

    private val mContext: Context

    /**
     * Window height in pixels; zero or less makes the window wrap its content instead.
     */
    private val height: Int

    private val binding by lazy {
        BalanceDetailDialogBinding.inflate(layoutInflater)
    }

    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    constructor(mContext: Context, mHeight: Int) : super(mContext, R.style.Dialog) {
        this.mContext = mContext
        height = mHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        window?.run {
            if (height > 0) {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)
            } else {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
            setGravity(Gravity.BOTTOM)
            // Neither the back key nor an outside touch closes the dialog, so within this class
            // only the two header buttons dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            attributes.apply {
                dimAmount = 0f
            }
        }

        // The adapter shares the items list itself, so the callbacks below only change items and
        // then notify this adapter.
        adapter = BalanceDetailAdapter(mContext, items)
        binding.rvBalance.adapter = adapter
        binding.rvBalance.layoutManager = LinearLayoutManager(mContext)
        binding.rvBalance.addItemDecoration(
            EdgeOffsetDecoration(
                RecyclerView.VERTICAL,
                AppGlobal.getApplicationContext().resources.getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getColor(
                    mContext,
                    R.color.color_26DCBD9B
                )
            )
        )

        loadBalance()

        binding.dialogArrowLeft.setOnClickListener {
            dismiss()
        }

        // Unlike the back arrow, closing also notifies the confirm listener, after dismissing.
        binding.dialogClose.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }

        binding.refreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Set before the request so that the callback appends the page instead of
                // replacing the list.
                loadingMore = true
                loadBalance()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })

        binding.footview.setTextColor(context.getColor(R.color.color_45FFFFFF))

    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    /**
     * Declared after onCreate but set up at construction, so the list already exists when onCreate
     * hands it to the adapter.
     */
    private val items = mutableListOf<BalanceDetailData>()
    private lateinit var adapter: BalanceDetailAdapter
    private var loadingMore = false
    /**
     * Cursor sent as next_page. It starts at 0 and is taken from each non-empty response, and 0 or
     * less is treated as no further pages.
     */
    private var nextPage = 0

    fun loadBalance() {
        val request = BalanceLogRequest()
        val params = LinkedHashMap<String, Any>()
        params["next_page"] = nextPage
        request.apply {
            callback = object : BaseRequest.Callback2<ResponseBean<BalanceDetailBean>>() {
                override fun onSuccess(data: ResponseBean<BalanceDetailBean>) {
                    // Only a non-empty page updates nextPage; an empty one leaves the cursor as it
                    // was.
                    if (data.data.list != null && data.data.list!!.isNotEmpty()) {
                        nextPage = data.data.nextPage
                        if (loadingMore) {
                            if (nextPage <= 0) {
                                binding.refreshlayout.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.refreshlayout.finishLoadMore(true)
                            }
                            // The old size is where the insertion starts: with 20 rows and a
                            // 10-row page, rows 20 to 29 are reported as inserted.
                            val range = items.size
                            items.addAll(data.data.list!!)
                            adapter.notifyItemRangeInserted(range, data.data.list!!.size)
                        } else {
                            items.clear()
                            items.addAll(data.data.list!!)
                            adapter.notifyDataSetChanged()
                            // A first load sets up front whether load-more stays enabled, based on
                            // the new cursor.
                            binding.refreshlayout.setNoMoreData(nextPage <= 0)
                        }
                    } else {
                        if (loadingMore) {
                            binding.refreshlayout.finishLoadMoreWithNoMoreData()
                        } else {
                            items.clear()
                        }
                    }
                    loadingMore = false

                    // Balance and end time are applied even when the page is empty.
                    showMyBalance(data.data.balance)
                    binding.balanceCutoffTime.text = data.data.endTime
                }

                override fun onError(data: ResponseBean<*>) {
                    // A failed page ends the load-more animation as failed and clears the flag, so
                    // a retry appends again; a failed first load only shows the message.
                    if (loadingMore) {
                        binding.refreshlayout.finishLoadMore(false)
                        loadingMore = false
                    }
                    ToastUtil.showToast(data.msg)
                }
            }
        }.send(params)
    }

    fun showMyBalance(balance: Int) {
        // From 10000 on, the balance is shown in units of 万 (ten thousand)
        if (balance >= 10000) {
            // For example, 123456 becomes 12.35, since the pattern keeps at most two decimals and
            // drops trailing zeros, and 20000 shows as 2.
            val df = DecimalFormat("0.##")
            val num = df.format(balance * 1.0 / 10000)
            binding.myBalanceNum.text = num + "万"
        } else {
            binding.myBalanceNum.text = balance.toString()
        }
    }
}
