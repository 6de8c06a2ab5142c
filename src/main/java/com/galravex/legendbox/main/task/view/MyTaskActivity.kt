/*
 * Shows the user's tasks under three tabs (participating, finished, expired) as an expandable
 * grouped list with pull-to-refresh and load-more. The adapter wraps presenter.gameDataList
 * directly: the presenter changes that list and then redraws it through showContent,
 * notifyRangeInserted or notifyRangeChanged. Paging results come back through setRefreshing,
 * setLoadMoreEnabled, setNoMoreData and showNoMoreFooter. The empty and no-network views come from
 * ViewStubs inflated at most once, and each one takes the place of refreshLayout while it is
 * shown.
 */
package com.galravex.legendbox.main.task.view

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpActivity
import app.ui.binding.MyTaskBinding
import app.task.adapter.TaskGameAdapter
import app.task.detail.dialog.TaskAwardDialog
import app.task.dialog.showDrawTaskHintDialog
import app.task.dialog.showTaskDetailDialog
import app.task.contract.MyTaskPresenter
import app.task.contract.MyTaskView
import app.task.presenter.MyTaskPresenterImpl
import app.ui.view.recycler.ExpandableLinearDivider
import app.ui.setOnFastClickListener
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity

/**
 * @Description: 我的任务-
 */
class MyTaskActivity : MvpActivity<MyTaskPresenter>(), MyTaskView {

    private val binding: MyTaskBinding by lazy { MyTaskBinding.inflate(layoutInflater) }

    private lateinit var adapter: TaskGameAdapter


    private var networkErrorView: View? = null

    private var emptyView: View? = null


    override fun initView() {
        // Must run before bindListeners, which attaches a click listener to the lateinit adapter;
        // in the reverse order that access throws UninitializedPropertyAccessException.
        initList()

        bindListeners()
    }

    override fun initData() {
        setContentView(binding.root)
    }

    override fun createPresenter(): MyTaskPresenter = MyTaskPresenterImpl(this)

    fun initList() {
        binding.tabLayout.setTitles(
            mutableListOf(
                resources.getString(R.string.participation),
                resources.getString(R.string.finished),
                resources.getString(R.string.expired)
            )
        )
        binding.taskList.apply {
            // Shares the presenter's gameDataList instance, so presenter edits become visible once
            // the matching notify method is called.
            this@MyTaskActivity.adapter = TaskGameAdapter(this@MyTaskActivity, presenter.gameDataList)
            this@MyTaskActivity.adapter.setAutoExpand(false)
            setAdapter(this@MyTaskActivity.adapter)

            // Sizes and colors come from resources; the two offsets below add extra space above
            // the first item and below the last one.
            val divider = ExpandableLinearDivider(
                resources.getDimensionPixelSize(R.dimen.dp_12),
                resources.getDimensionPixelSize(R.dimen.dp_1),
                resources.getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getColor(context, R.color.color_F5F5F5),
                ContextCompat.getColor(context, R.color.color_30E2E2E2),
                ContextCompat.getColor(context, R.color.color_30E2E2E2)
            )
            divider.setFirstItemTopOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
            divider.setLastItemBottomOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
            addItemDecoration(divider)

            // With no item animator, the per-group change notifications redraw rows in place
            // without the default change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun bindListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })
        // 跳转到 我的优惠劵
        binding.titleTitle.setOnFastClickListener { startActivity(Intent(this, MyCouponActivity::class.java)) }
        // 任务点击事件
        adapter.setOnItemClickListener { groupIndex, childIndex, data ->
            val taskList = data.taskList
            // A tap does nothing when the group has no task list or the tapped slot is null.
            if (taskList != null && taskList[childIndex] != null) {
                // The current tab decides the action: tab 0 asks the presenter for the task
                // detail, tab 1 opens the detail dialog with mode 4, and any other tab opens it
                // with mode 6.
                when (binding.tabLayout.getmCurrentTab()) {
                    0 -> {
                        // 参与中
                        presenter.loadTaskDetail(groupIndex, childIndex)
                    }
                    1 -> {
                        // 已完成
                        showTaskDetailDialog(data.taskList!![childIndex], 4, null)
                    }
                    else -> {
                        // 已过期
                        showTaskDetailDialog(data.taskList!![childIndex], 6, null)
                    }
                }
            }
        }

        // 选中 tab 监听器
        binding.tabLayout.setOnTabSelectListener { position ->
            adapter.selectedPosition = position // 设置选中索引
            // The adapter's selected index is set before the presenter switches data, so rows
            // drawn for the new tab already see the new index.
            presenter.selectTab(position)
        }
    }

    override fun showContent() {
        adapter.notifyDataSetChanged()
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun scrollToTop() {
        adapter.scrollToTop()
    }

    override fun setLoggedIn(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.refreshLayout.visibility = View.VISIBLE

            networkErrorView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE

            if (networkErrorView == null) {
                // Same inflate-once handling as the empty view; reload shows the list again and
                // asks the presenter to reload.
                networkErrorView = binding.noNetworkViewstub.inflate().apply {
                    findViewById<Button>(R.id.btn_reload)!!.setOnClickListener {
                        if (NetworkUtils2.isNetworkAvailable()) {
                            networkErrorView?.visibility = View.GONE
                            binding.refreshLayout.visibility = View.VISIBLE
                            presenter.reload()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }

                    }
                }
            } else {
                networkErrorView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ends the running load-more animation and reports whether the page loaded.
     */
    override fun setLoadMoreEnabled(isSuccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun setRefreshing(isSuccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
    }

    override fun showNoMoreFooter() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun hideEmpty() {
        emptyView?.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun notifyRangeInserted(range: IntRange) {
        adapter.notifyRangeInserted(range)
    }

    /**
     * The first call inflates the stub and sets its no_task hint; later calls only show it again.
     * In both cases the list is hidden, and hideEmpty reverses both steps.
     */
    override fun showEmpty() {
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate().apply {
                findViewById<TextView>(R.id.tv_hint)!!.text = this@MyTaskActivity.resources.getString(R.string.no_task)
            }
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        binding.refreshLayout.visibility = View.GONE
    }

    /**
     * Finds the task at groupIndex/childIndex and does nothing if the list or slot is null. If no
     * award was sent, a hint dialog is shown. If it was sent, the list refreshes and the award
     * dialog shows bonusInfo, or an empty string when that is null.
     */
    override fun updateItemCompleted(isSendAward: Boolean, groupIndex: Int, childIndex: Int) {
        val data = presenter.gameDataList[groupIndex]
        data.taskList?.let {
            it[childIndex]?.let { task ->
                if (!isSendAward) {
                    showDrawTaskHintDialog(task, 1)
                } else {
                    presenter.refresh()
                    TaskAwardDialog(this, task.bonusInfo ?: "").show() // 成功领取奖励弹窗
                }
            }
        }
    }

    /**
     * Notifies each group on its own, so groupStartIndex 3 with count 2 updates groups 3 and 4,
     * and a count of 0 does nothing.
     */
    override fun notifyRangeChanged(groupStartIndex: Int, count: Int, anim: Boolean) {
        repeat(count) {
            adapter.notifyGroupChanged(groupStartIndex + it, anim)
        }
    }
}
