package com.galravex.legendbox.main.search.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ids.DimenRes
import app.common.core.R
import app.ids.StringRes
import app.base.mvp.BaseMvpActivity
import app.ui.binding.LabelFilterBinding
import app.search.adapter.SearchHintAdapter
import app.search.adapter.SearchLiveAdapter
import app.search.contract.SearchLiveContract
import app.search.contract.SearchLiveView
import app.search.live.presenter.SearchLivePresenter
import app.ui.GridSpacingDecoration
import app.ui.setFastClickListener
import app.util.KeyboardUtils
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchLiveActivity : BaseMvpActivity<SearchLiveContract>(), SearchLiveView {

    override fun createPresenter(): SearchLiveContract {
        return SearchLivePresenter(this)
    }

    /**
     * Inflated from loadingStub on the first offline signal, then only shown or hidden, because a
     * ViewStub can be inflated only once.
     */
    private var rulesView: View? = null   // 网络请求数据失败 提示view
    /**
     * Inflated from emptyStub by the first showEmpty call and then only shown or hidden.
     */
    private var emptyView: View? = null

    /**
     * A one-shot flag. When it is true, the next afterTextChanged resets it to false and returns
     * without changing any panel.
     */
    private var suppressTextWatcher = false

    /**
     * Inflation is deferred until the first getBinding call, which is setContentView in initViews.
     */
    private val lazyBinding = lazy { LabelFilterBinding.inflate(layoutInflater) }

    private var historyAdapter: SearchHintAdapter? = null
    private var resultAdapter: SearchLiveAdapter? = null

    private fun getBinding(): LabelFilterBinding {
        return lazyBinding.value
    }

    override fun configure() {
        // The window pans instead of resizing when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initData() {
        // initView must run first, because initListener attaches the hint listener through
        // historyAdapter?. and would skip it if the adapter were still null.
        initView()
        initListener()
    }

    override fun initViews() {
        setContentView(getBinding().rootLayout)
    }

    /**
     * When online, history is reloaded and the offline view is hidden. When offline, the content
     * panel is hidden and the offline view is shown.
     */
    override fun setNetworkAvailable(isAvailable: Boolean) {
        if (isAvailable) {
            presenter.loadHistory()
            rulesView?.visibility = View.GONE
        } else {
            // 显示没有网络的
            getBinding().clContent.visibility = View.GONE
            if (rulesView == null) {
                rulesView = getBinding().loadingStub.inflate()
                // The reload button checks the network again before reloading; if the network is
                // still down, it only shows a toast.
                rulesView!!.findViewById<Button>(R.id.bt_reload).setOnClickListener {
                    if (NetworkUtils2.isNetworkAvailable()) {
                        rulesView?.visibility = View.GONE
                        presenter.loadHistory()
                    } else {
                        ToastUtils.showCenterToast(StringRes.network_unavailable)
                    }
                }
            } else {
                rulesView?.visibility = View.VISIBLE
            }
        }
    }

    override fun showEmpty() {
        if (emptyView == null) {
            emptyView = getBinding().emptyStub.inflate()
            // The tip text is set only on inflation, because later calls just make the view
            // visible again.
            emptyView!!.findViewById<TextView>(R.id.tv_tips).text =
                    resources.getString(StringRes.search_empty_tip)
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        getBinding().refreshLayout.visibility = View.GONE
    }

    override fun showHints() {
        // History labels are shown only when the presenter's hint list has items; otherwise the
        // whole clContent panel is hidden.
        if (presenter.getHintList().size > 0) {
            getBinding().clContent.visibility = View.VISIBLE
            getBinding().flLabels.setData(presenter.getHintList())
        } else {

            getBinding().clContent.visibility = View.GONE
        }
    }

    override fun notifyHintChanged() {
        // The adapter receives the trimmed text in the box as its current keyword.
        historyAdapter?.setKeyword(getBinding().etSearch.text.trim().toString())
        historyAdapter?.notifyDataSetChanged()
    }

    override fun notifyResultChanged() {
        resultAdapter?.notifyDataSetChanged()


        resultAdapter?.setKeyword(getBinding().etSearch.text.trim().toString())
    }

    override fun showList() {
        if (emptyView != null) {
            emptyView?.visibility = View.GONE
        }
        getBinding().refreshLayout.visibility = View.VISIBLE
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Ends the refresh animation, passing the flag through to the layout.
        getBinding().refreshLayout.finishRefresh(refreshing)
    }

    override fun showNoMoreData() {
        // Ends load-more and marks the footer as having no more data.
        getBinding().refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        // Sets or clears the no-more-data state without ending a load.
        getBinding().refreshLayout.setNoMoreData(noMoreData)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        // Ends load-more, passing the flag through to the layout.
        getBinding().refreshLayout.finishLoadMore(enabled)
    }

    private fun initListener() {
        getBinding().ivClear.setFastClickListener {
            // Clearing the text fires the watcher with empty text, which shows and reloads
            // history.
            getBinding().etSearch.setText("")
        }

        getBinding().tvSearch.setFastClickListener {
            // This control closes the screen; it does not run a search.
            finish()
        }

        // 删除按钮
        getBinding().rlFilter.setFastClickListener {
            // rlFilter clears the search history through the presenter.
            presenter.clearHistory()
        }

        getBinding().flLabels.setOnclickListener { _, labelText ->

            presenter.search(labelText)
            // Set before setText so the watcher ignores this change and does not switch to the
            // hints panel.
            suppressTextWatcher = true
            getBinding().etSearch.setText(labelText)
            // Moves the cursor to the end of the inserted label text.
            getBinding().etSearch.setSelection(labelText.length)

            getBinding().rvFirst.visibility = View.GONE
            getBinding().refreshLayout.visibility = View.VISIBLE
            getBinding().clContent.visibility = View.GONE
            getBinding().ivClear.visibility = View.VISIBLE
        }

        historyAdapter?.setListener(object : SearchHintAdapter.OnHintClickListener {
            override fun onHintClick(hint: String?) {
                val keyword = hint.orEmpty()
                // Has the same one-shot effect as assigning the field directly.
                setSuppressTextWatcher(true)

                getBinding().etSearch.setText(keyword)
                getBinding().etSearch.setSelection(keyword.length)

                getBinding().rvFirst.visibility = View.GONE
                getBinding().refreshLayout.visibility = View.VISIBLE
                getBinding().clContent.visibility = View.GONE
                presenter.search(keyword)
            }
        })

        // 刷新处理
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more and refresh both use the current trimmed text in the box as the
                // keyword.
                val keyword = getBinding().etSearch.text.toString().trim()
                presenter.loadMore(keyword)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val keyword = getBinding().etSearch.text.toString().trim()
                presenter.refresh(keyword)
            }
        })

        getBinding().etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                val keyword = s.toString()

                // Consumes the one-shot skip set by a programmatic setText.
                if (suppressTextWatcher) {
                    suppressTextWatcher = false
                    return
                }

                // The check uses the untrimmed text, so a single space counts as non-empty and
                // opens the hints panel with keyword " ".
                if (!TextUtils.isEmpty(keyword)) {
                    // 显示联想词
                    getBinding().ivClear.visibility = View.VISIBLE
                    getBinding().rvFirst.visibility = View.VISIBLE
                    getBinding().clContent.visibility = View.GONE
                    getBinding().refreshLayout.visibility = View.GONE
                    presenter.cancelRequest(keyword)
                } else {
                    getBinding().ivClear.visibility = View.GONE
                    // 显示历史搜索内容
                    getBinding().rvFirst.visibility = View.GONE
                    getBinding().clContent.visibility = View.VISIBLE
                    getBinding().refreshLayout.visibility = View.GONE
                    // The empty view exists only after the first showEmpty call, so it is hidden
                    // only if it was inflated.
                    if (emptyView != null) {
                        emptyView?.visibility = View.GONE
                    }
                    presenter.loadHistory()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        getBinding().etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                KeyboardUtils.hideKeyboard(this@SearchLiveActivity)
                // The text is trimmed before searching, so input of "  " searches with an empty
                // keyword.
                val keyword = getBinding().etSearch.text.toString().trim()
                // 隐藏联想，显示搜索结果列表
                getBinding().rvFirst.visibility = View.GONE
                getBinding().refreshLayout.visibility = View.VISIBLE
                getBinding().clContent.visibility = View.GONE
                presenter.search(keyword)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    private fun initView() {
        // 联想 历史列表
        val hintList = getBinding().rvFirst

        historyAdapter = SearchHintAdapter(
            this@SearchLiveActivity,
            presenter.getHistoryList()
        )


        hintList?.layoutManager = LinearLayoutManager(hintList?.context)
        hintList?.adapter = historyAdapter


        // 直播搜索结果
        val resultList = getBinding().rvSecond
        resultAdapter = SearchLiveAdapter(this, presenter.getResultList())

        // The span count of 2 must match the last argument of GridSpacingDecoration, so spacing is
        // computed for the same number of columns.
        resultList?.layoutManager = GridLayoutManager(resultList?.context, 2)
        resultList?.addItemDecoration(
            GridSpacingDecoration(
                this, resultList.resources.getDimensionPixelSize(
                    DimenRes.grid_spacing_horizontal
                ),
                resultList.resources.getDimensionPixelSize(DimenRes.grid_spacing_vertical),
                resultList.resources.getDimensionPixelSize(DimenRes.grid_spacing_edge),
                2
            )
        )
        resultList?.adapter = resultAdapter
    }

    fun getHistoryAdapter(): SearchHintAdapter? {
        return historyAdapter
    }

    fun setHistoryAdapter(adapter: SearchHintAdapter?) {
        this.historyAdapter = adapter
    }

    fun getResultAdapter(): SearchLiveAdapter? {
        return resultAdapter
    }

    fun setResultAdapter(adapter: SearchLiveAdapter?) {
        this.resultAdapter = adapter
    }

    /**
     * Exposes the one-shot flag, which afterTextChanged clears after skipping one change.
     */
    fun isSuppressTextWatcher(): Boolean {
        return suppressTextWatcher
    }

    fun setSuppressTextWatcher(value: Boolean) {
        suppressTextWatcher = value
    }
}
