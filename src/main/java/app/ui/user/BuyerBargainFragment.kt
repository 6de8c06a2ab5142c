/*
 * Lists bargain offers the user received as a buyer, with pull-to-refresh and paging, and lets the
 * user accept or turn down each one through a confirm dialog. The adapter is built over the
 * presenter's bargains list and reports taps through its listener. A dialog's positive button
 * calls the presenter, whose replies come back as toasts and, after a refusal, as removal of the
 * adapter row. Network loss swaps the list for a retry page and an empty result swaps it for a
 * hint page; each page is inflated from a view stub the first time and toggled after that. The
 * adapter is released when the view is destroyed.
 */
package app.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.CommonDialog
import app.base.mvp.BaseMvpFragment
import app.home.callback.BuyerBargainGroupView
import app.home.presenter.detail.BuyerBargainGroupPresenter
import app.home.ui2.BuyerBargainAdapter
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.ui.SpacingItemDecoration
import app.ui.binding.RefreshListBinding12
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.network.bean.ResponseBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BuyerBargainFragment : BaseMvpFragment<BuyerBargainGroupPresenter>(), BuyerBargainGroupView {
    private lateinit var binding: RefreshListBinding12
    private lateinit var adapter: BuyerBargainAdapter
    private var retryPage: View? = null
    private var emptyPage: View? = null
    override fun createPresenter(): BuyerBargainGroupPresenter = BuyerBargainGroupPresenter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding12.inflate(inflater)
        return binding.root
    }

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun notifyItemRangeInserted(startIndex: Int, endIndex: Int) {
        adapter.notifyItemRangeInserted(startIndex, endIndex)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // The adapter shares presenter.bargains, so the presenter's changes show after
        // notifyDataSetChanged or notifyItemRangeInserted.
        adapter = BuyerBargainAdapter(binding.listView.context, presenter.bargains)
        // The same padding dimension serves as the gap between items and as the top and bottom
        // edge.
        val space = SpacingItemDecoration(1, binding.listView.resources.getDimensionPixelSize(DimenRes.padding))
        space.setTopSpacing(binding.listView.resources.getDimensionPixelSize(DimenRes.padding))
        space.setBottomSpacing(binding.listView.resources.getDimensionPixelSize(DimenRes.padding))
        binding.listView.addItemDecoration(space)
        val manager = LinearLayoutManager(binding.listView.context)
        binding.listView.layoutManager = manager
        binding.listView.adapter = adapter
        adapter.listener = object : BuyerBargainAdapter.BargainActionListener {
            // Accepting asks for confirmation first. Only the positive button joins; the negative
            // button does nothing.
            override fun onAgree(id: String, amount: Int) {
                val builder = CommonDialog.Builder(context)
                builder.setCheckboxText(resources.getString(StringRes.confirmTitle))
                // The amount is put into the title as a decimal string, so 30 becomes "30".
                builder.setTitle(resources.getString(StringRes.confirmJoinFormat, Integer.toString(amount)))
                builder.setButtonVisibility(true, true)
                builder.setCallback(object : CommonDialog.Callback {
                    override fun onPositive() {
                        // id arrives as a string and is parsed with toInt, which throws
                        // NumberFormatException for anything but a plain integer.
                        presenter.joinBargain(id.toInt())
                    }

                    override fun onNegative() {

                    }

                })
                builder.build().show()
            }

            // position is passed through to the presenter so that showGroupDetail can later remove
            // that same row.
            override fun onRefuse(id: String, amount: Int, position: Int) {
                val builder = CommonDialog.Builder(context)
                builder.setCheckboxText(resources.getString(StringRes.rejectTitle))
                builder.setTitle(resources.getString(StringRes.rejectMessage))
                builder.setButtonVisibility(true, true)
                builder.setCallback(object : CommonDialog.Callback {
                    override fun onPositive() {
                        presenter.loadBargainDetailWithStatus(id.toInt(), position)
                    }

                    override fun onNegative() {

                    }
                })
                builder.build().show()
            }

        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

        })
    }

    override fun showJoinResult(data: ResponseBean<*>) {
        ToastUtils.showCenterMessage(data.msg)
    }

    override fun setNetworkEnabled(enabled: Boolean) {
        if (enabled) {
            binding.refreshLayout.visibility = View.VISIBLE
            if (retryPage != null) {
                retryPage!!.visibility = View.GONE
            }
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (retryPage == null) {
                // The retry page is inflated from loadingStub only once and then kept. A stub
                // cannot be inflated twice, so later calls only show the page again.
                retryPage = binding.loadingStub.inflate()
                val button = retryPage!!.findViewById<Button>(ViewIds.retryButton)
                // A tap hides the page only if a connection exists at that moment. Otherwise a
                // toast is shown and the page stays.
                button.setOnClickListener(View.OnClickListener {
                    if (NetworkUtils2.isConnected()) {
                        retryPage?.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        presenter.release()
                    } else {
                        ToastUtils.showCenterToast(StringRes.networkError)
                    }
                })
            } else {
                retryPage!!.visibility = View.VISIBLE
            }
        }
    }

    override fun showEmptyView() {
        if (emptyPage == null) {
            // The empty page uses errorStub and gets its hint text only on the first inflate.
            emptyPage = binding.errorStub.inflate()
            val hint = emptyPage!!.findViewById<TextView>(ViewIds.hintText)
            hint.text = resources.getString(StringRes.noBargainHint)
        } else {
            emptyPage!!.visibility = View.VISIBLE
        }
        // Only the list view is hidden here; the refresh layout around it stays visible.
        binding.listView.visibility = View.GONE
    }

    override fun setNoMoreData(hasNext: Boolean) {
        binding.refreshLayout.setNoMoreData(hasNext)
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
        if (emptyPage != null) {
            emptyPage!!.visibility = View.GONE
        }
        binding.listView.visibility = View.VISIBLE
    }

    /**
     * The response body is not read. The toast shows a fixed string, and the row at the position
     * given to loadBargainDetailWithStatus is removed from the adapter.
     */
    override fun showGroupDetail(data: ResponseBean<*>, position: Int) {
        ToastUtils.showCenterMessage(context!!.resources.getString(StringRes.removeSuccess))
        adapter.removeItem(position)
    }

    override fun showGroupStatus(data: ResponseBean<*>) {
        ToastUtils.showCenterMessage(data.msg)
    }

    /**
     * Turns off pull-up loading while no next page exists, so onLoadMore is not triggered.
     */
    override fun setHasNextPage(hasNext: Boolean) {
        binding.refreshLayout.setEnableLoadMore(hasNext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.release()
    }


}
