/*
 * Shows a two-column list of live rooms with pull-to-refresh and load-more, plus an empty view and
 * a retry view, acting as the view for the presenter it creates. The presenter supplies the list
 * handed to LiveListAdapter2. It reports back through the LiveRoomFragmentView callbacks, which
 * either swap the refresh layout for one of the stub views or notify the adapter. Each stub is
 * inflated at most once per created view and after that is only shown or hidden.
 */
package app.live.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.mvp.BaseMvpFragment
import app.ids.StringRes
import app.ids.ViewIds
import app.live.callback.GameRoomDataView
import app.live.callback.LiveRoomFragmentView
import app.live.presenter.LiveAttentionPresenter
import app.ui.binding.RefreshListBinding7
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.LiveRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveFollowFragment : BaseMvpFragment<GameRoomDataView>(), LiveRoomFragmentView {
    /**
     * Set in createView. Every method here dereferences it with !!, so they must run only while
     * the view exists.
     */
    private var binding: RefreshListBinding7? = null
    private lateinit var adapter: LiveListAdapter2
    private var retryView: View? = null
    private var emptyView: View? = null

    override fun showRefreshDataFinish() {
        if (emptyView == null) {
            // A ViewStub can be inflated only once. The first call inflates it and sets the tip
            // text, and later calls only make the kept view visible again.
            emptyView = binding!!.emptyStub.inflate()
            val emptyText: TextView = emptyView!!.findViewById(ViewIds.emptyTipText)
            emptyText.setText(resources.getString(StringRes.followEmptyTip))
        } else {
            emptyView!!.setVisibility(View.VISIBLE)
        }

        binding!!.refreshLayout.setVisibility(View.GONE)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding7.inflate(inflater, container, false)
        // A new binding brings fresh stubs, so the views inflated from the old ones are dropped
        // and inflated again when needed.
        emptyView = null
        retryView = null
        return binding!!.root
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        val context: Context = getContext()!!
        // The adapter holds the presenter's list, which must be non-null here. notifyItemsInserted
        // and setLoadingFinish must not run before this line sets adapter, since it is lateinit.
        adapter = LiveListAdapter2(context, presenter.getListData()!!)
        binding!!.listView.setAdapter(adapter)
        val layoutManager = GridLayoutManager(getContext(), 2)
        binding!!.listView.setLayoutManager(layoutManager)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Out of 2 spans, type 2 rows take 1, so two of them sit side by side, while rows of
            // every other type fill the whole width.
            override fun getSpanSize(position: Int): Int {
                if (adapter.getItemViewType(position) == 2) {
                    return 1
                }
                return 2
            }
        })
        binding!!.refreshLayout.setOnLoadMoreListener { presenter.webInfo() }
    }

    override fun onVisibleCompat(enable: Boolean) {
        // true shows the list and hides any retry view. false hides the list and shows the retry
        // view, inflating it and wiring its button the first time.
        if (enable) {
            binding!!.refreshLayout.setVisibility(View.VISIBLE)
            if (retryView != null) {
                retryView!!.visibility = View.GONE
            }
        } else {
            binding!!.refreshLayout.setVisibility(View.GONE)
            if (retryView == null) {
                retryView = binding!!.errorStub.inflate()
                val retryButton: Button = retryView!!.findViewById(ViewIds.retryButton)
                retryButton.setOnClickListener {
                    // Without a connection the retry view stays and only a toast is shown. With a
                    // connection the retry view is hidden and data loads again.
                    if (NetworkUtils2.isNetworkConnected()) {
                        retryView?.visibility = View.GONE
                        binding!!.refreshLayout.setVisibility(View.VISIBLE)
                        presenter.gotoTimeTask()
                    } else {
                        ToastUtils.showCenterToast(StringRes.networkUnavailable)
                    }
                }
            } else {
                retryView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun setHideRecommendLive(noMoreData: Boolean) {
        binding!!.refreshLayout.setNoMoreData(noMoreData)
    }

    override fun initRecommendLiveScreen() {
        binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onOtherVisibleCompat(enable: Boolean) {
        binding!!.refreshLayout.finishLoadMore(enable)
    }

    override fun setRefreshDataFinish(refreshing: Boolean) {
        binding!!.refreshLayout.finishRefresh(refreshing)
    }

    override fun notifyItemsInserted(startPosition: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(startPosition, itemCount)
    }

    override fun getData(): Bundle? = arguments

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListRefresh(refreshEvent: LiveRefreshEvent) {
        // Only refresh events whose mName equals this literal trigger webHide; events with other
        // names are ignored.
        if (refreshEvent.mName == "\u5173\u6ce8") {
            presenter.webHide()
        }
    }

    override fun hideRefreshDataFinish() {
        if (emptyView != null) {
            emptyView!!.visibility = View.GONE
        }
        binding!!.refreshLayout.setVisibility(View.VISIBLE)
    }

    override fun createPresenter(): GameRoomDataView {
        return LiveAttentionPresenter(this)
    }

    override fun setLoadingFinish() {
        // Rebinds every row instead of a range, unlike notifyItemsInserted.
        adapter.notifyDataSetChanged()
    }
}
