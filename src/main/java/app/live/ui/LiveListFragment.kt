/*
 * Shows one live category as a two-column grid with load-more, and implements the view callbacks
 * that a LiveCategoryPresenter drives. The presenter supplies the list the adapter displays and
 * reports changes through notifyItemsInserted or notifyDataChanged. It switches between the grid,
 * an empty page and an error page through setLoadingVisible, showEmpty and showContent. Both pages
 * come from view stubs that are inflated on first use and cached. EventBus messages on the main
 * thread trigger a refresh or a tag selection for the matching category.
 */
package app.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.base.mvp.BaseMvpFragment
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.live.callback.LiveListFragmentView
import app.live.callback.LiveListPresenterView
import app.live.presenter.LiveCategoryPresenter
import app.ui.GridSpacingDecoration
import app.ui.binding.FrameRefreshListBinding
import app.util.EventBusUtils
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.live.bean.LiveClickTagEvent
import com.galravex.legendbox.main.live.bean.LiveRefreshEvent
import com.galravex.legendbox.main.live.bean.LiveTagBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveListFragment : BaseMvpFragment<LiveListPresenterView>(), LiveListFragmentView {
    private lateinit var listBinding: FrameRefreshListBinding

    /**
     * 空数据时显示的页面
     */
    private var loadingView: View? = null
    /**
     * 用于显示错误（加载失败）
     */
    private var errorView: View? = null
    private lateinit var adapter: LiveListAdapter
    private var selectTab = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        listBinding = FrameRefreshListBinding.inflate(inflater, container, false)
        // A new binding means any stub views inflated earlier belong to the old hierarchy, so the
        // caches are cleared and the stubs will be inflated again.
        loadingView = null
        errorView = null
        return listBinding.root
    }

    override fun initViews(root: View) {
        super.initViews(root)
        val context = requireContext()
        // The adapter gets the list returned by presenter.getData(). Later changes to that list
        // appear only after one of the notify callbacks runs.
        adapter = LiveListAdapter(context, presenter.getData())
        listBinding.list.setAdapter(adapter)
        listBinding.list.setLayoutManager(GridLayoutManager(context, 2))
        val spacing = resources.getDimensionPixelSize(DimenRes.live_item_spacing)
        val rowSpacing = resources.getDimensionPixelSize(DimenRes.live_row_spacing)
        val edgeSpacing = resources.getDimensionPixelSize(DimenRes.live_edge_spacing)
        // The decoration gets the same column count, 2, as the GridLayoutManager, so change both
        // together.
        listBinding.list.addItemDecoration(GridSpacingDecoration(context, spacing, rowSpacing, edgeSpacing, 2))
        listBinding.refreshLayout.setOnLoadMoreListener {
            presenter.loadMore()
        }
    }

    /**
     * true shows the list area and hides any error page. false hides the list area and shows the
     * error page, inflating it and wiring its reload button only on the first such call.
     */
    override fun setLoadingVisible(show: Boolean) {
        if (show) {
            listBinding.refreshLayout.setVisibility(View.VISIBLE)
            errorView?.setVisibility(View.GONE)
        } else {
            listBinding.refreshLayout.setVisibility(View.GONE)
            if (errorView == null) {
                errorView = listBinding.errorStub.inflate()
                val loadButton = errorView!!.findViewById<Button>(ViewIds.btn_reload)
                loadButton.setOnClickListener {
                    // A retry goes ahead only with a network: it reveals the list area again and
                    // then calls presenter.startTimer(). Without a network a toast is shown and
                    // the error page stays.
                    if (NetworkUtils2.isNetworkAvailable) {
                        errorView?.visibility = View.GONE
                        listBinding.refreshLayout.visibility=View.VISIBLE
                        presenter.startTimer()
                    } else {
                        ToastUtils.showCenterToast(StringRes.network_unavailable)
                    }
                }
            } else {
                errorView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun setNoMoreData(empty: Boolean) {
        listBinding.refreshLayout.setNoMoreData(empty)
    }

    /**
     * The hint text is set only when the stub is first inflated; later calls just make the cached
     * page visible again. The grid is hidden in both cases.
     */
    override fun showEmpty() {
        if (loadingView == null) {
            loadingView = listBinding.loadingStub.inflate()
            val textView=loadingView!!.findViewById<TextView>(ViewIds.tv_hint)
            textView.text=resources.getString(StringRes.live_list_empty)
        } else {
            loadingView!!.visibility = View.VISIBLE
        }
        listBinding.list.visibility=View.GONE
    }

    override fun showContent() {
        if (loadingView != null) {
            listBinding.loadingStub.visibility = View.GONE
            listBinding.list.visibility=View.VISIBLE
        }
    }

    override fun showError() {
        // Ends the pending load-more and marks the list as having no more data.
        listBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun notifyItemsInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun getData(): Bundle? {
        return arguments
    }

    override fun finishLoadMore(enabled: Boolean) {
        listBinding.refreshLayout.finishLoadMore(enabled)
    }

    override fun finishRefresh(enabled: Boolean) {
        listBinding.refreshLayout.finishRefresh(enabled)
    }

    override fun createPresenter(): LiveListPresenterView {
        return LiveCategoryPresenter(this)
    }

    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListRefresh(event: LiveRefreshEvent) {
        // Refreshes only when this category's name contains event.mName, compared
        // case-sensitively. getClassifyData() must not be null by the time events arrive.
        if (presenter.getClassifyData()!!.name?.contains(event.mName, false) == true) {
            presenter.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickTab(event: LiveClickTagEvent) {
        // mId is used as an index into the category's tag list, so it must be within that list's
        // range. The mute setting is applied only for a category whose name contains 热门.
        selectTab = event.mId
        if (presenter.getClassifyData()!!.name?.contains("热门", false) == true) {
            val tag: LiveTagBean = presenter.getClassifyData()!!.list!![selectTab]
            presenter.setIsMute(tag.id)
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private val views: MutableMap<Int, View> = LinkedHashMap<Int, View>()

    fun clearViewCache() {
        views.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering depends on the same flag, which this class fixes at true.
        if (shouldRegisterEventBus()) {
            EventBusUtils.unregister(this)
        }
    }
}
