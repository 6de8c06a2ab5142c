/*
 * Shows the task hall as an expandable list of games and their tasks, built on presenter.gameList,
 * and carries out the view calls that the presenter makes. Pull-to-refresh and load-more go to the
 * presenter. The presenter reports back through setRefreshing, setLoadMoreEnabled,
 * notifyRangeInserted, showEmpty and the other overrides. Tapping or confirming a task opens a
 * dialog. That dialog's callbacks edit the matching TaskBean in presenter.gameList by group and
 * child index, then ask the adapter to redraw just that row. createView must run before initView,
 * because initView reads mBinding.
 */
package app.task.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.task.contract.TaskHallPresenter
import app.task.contract.TaskHallView
import app.task.detail.dialog.TaskDrawDialog
import app.task.dialog.showDrawTaskHintDialog
import app.task.dialog.showTaskDetailDialog
import app.task.presenter.TaskHallPresenterImpl
import app.credit.adapter.TaskRuleDialog
import app.ui.binding.FragmentHomeTaskBinding
import app.ui.setOnFastClickListener
import app.ui.view.recycler.ExpandableLinearDivider
import app.util.EventTracker
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.view.MyTaskActivity
import com.galravex.legendbox.main.task.view.TaskSearchActivity
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity
import core.base.MvpFragment

class TaskHomeFragment : MvpFragment<TaskHallPresenter>(), TaskHallView {

    private lateinit var mBinding: FragmentHomeTaskBinding
    private lateinit var mAdapter: GameTaskAdapter
    private var networkErrorView: View? = null
    private var emptyView: View? = null

    /**
     * Clears the adapter's timers each time the fragment stops; nothing in this class starts them
     * again.
     */
    override fun onStop() {
        super.onStop()
        mAdapter.clearTimers()
    }

    override fun createPresenter(): TaskHallPresenterImpl {
        return TaskHallPresenterImpl(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        mBinding = FragmentHomeTaskBinding.inflate(inflater, container, false)
        return mBinding.getRoot()
    }

    override fun initView(rootView: View) {
        // The adapter is built on presenter.gameList. The dialog callbacks below edit that same
        // list by index before calling refreshChild.
        mAdapter = GameTaskAdapter(mBinding.rvList.context, presenter.gameList)
        mBinding.rvList.adapter = mAdapter
        val padding = mBinding.rvList.resources.getDimensionPixelSize(R.dimen.dp_12)
        // The divider gets the 12dp padding, two 1dp sizes and three colors; the first item also
        // gets 12dp above it and the last item 12dp below it.
        val divider = ExpandableLinearDivider(
            padding,
            mBinding.rvList.resources.getDimensionPixelSize(R.dimen.dp_1),
            mBinding.rvList.resources.getDimensionPixelSize(R.dimen.dp_1),
            ContextCompat.getColor(mBinding.rvList.context, R.color.color_F5F5F5),
            ContextCompat.getColor(mBinding.rvList.context, R.color.color_30E2E2E2),
            ContextCompat.getColor(mBinding.rvList.context, R.color.color_30E2E2E2)
        )
        divider.setFirstItemTopOffset(mBinding.rvList.resources.getDimensionPixelSize(R.dimen.dp_12))
        divider.setLastItemBottomOffset(mBinding.rvList.resources.getDimensionPixelSize(R.dimen.dp_12))
        mBinding.rvList.addItemDecoration(divider)
        mBinding.rvList.layoutManager = LinearLayoutManager(mBinding.rvList.context)
        // Must come after the adapter is created, since bindListeners calls mAdapter.setListener.
        bindListeners()
    }

    fun bindListeners() {
        // Both gestures only hand off to the presenter; the refresh layout is finished later
        // through setRefreshing, setLoadMoreEnabled or showNoMoreFooter.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refresh()
            }
        })

        // This and clMyTask both open MyTaskActivity.
        mBinding.tvMyTask.setOnFastClickListener { startActivity(Intent(context, MyTaskActivity::class.java)) }
        // The rule dialog shows presenter.keyword as its HTML content.
        mBinding.ivRule.setOnFastClickListener { TaskRuleDialog(context!!).apply { setRuleHtml(presenter.keyword) }.show() }
        mBinding.clMyCoupon.setOnFastClickListener {
            val intent = Intent(context, MyCouponActivity::class.java)
            // Passes scene 2 to the coupon screen.
            intent.putExtra("scene", 2)
            startActivity(intent)
        }
        mBinding.clMyTask.setOnFastClickListener { startActivity(Intent(context, MyTaskActivity::class.java)) }
        mBinding.taskSearch.setOnFastClickListener { startActivity(Intent(context, TaskSearchActivity::class.java)) }

        mAdapter.setListener(object : GameTaskAdapter.OnTaskActionListener {
            override fun onTaskClick(
                groupPosition: Int,
                childPosition: Int,
                taskDetailBean: TaskBean,
                gameIcon: Int
            ) {
                // If the fragment has no context, no dialog is shown.
                context?.let {
                    it.showTaskDetailDialog(taskDetailBean, gameIcon, object :
                        TaskDrawDialog.Listener {
                        override fun onStartGame() {
                            // Opens the game's detail screen with now_start_game set to true.
                            val intent = Intent(context, GameDetailActivity::class.java)
                            intent.putExtra("game_id", taskDetailBean.gameId)
                            intent.putExtra("now_start_game", true)
                            context?.startActivity(intent)
                        }

                        override fun onCancel() {
                            // Cancel on the detail dialog adds one to getTaskNum and sets
                            // taskState to 0 on the same bean, because apply returns its receiver;
                            // for example, getTaskNum 3 becomes 4. If taskList or the entry is
                            // null, nothing changes, but the row is still refreshed.
                            presenter.gameList
                                .get(groupPosition)
                                .taskList
                                ?.get(childPosition)?.apply {
                                    getTaskNum = getTaskNum + 1
                                }
                                ?.taskState = 0
                            mAdapter.refreshChild(groupPosition, childPosition)
                        }


                        // Sets taskisLooT to 1 on the tapped task, then redraws that row.
                        override fun onTaskSelected(position: Int) {
                            presenter.gameList
                                .get(groupPosition)
                                .taskList
                                ?.get(childPosition)
                                ?.taskisLooT = 1
                            mAdapter.refreshChild(groupPosition, childPosition)
                        }
                    })
                }
            }

            override fun onTaskConfirm(
                groupPosition: Int,
                childPosition: Int,
                data: TaskBean,
                todayGetNum: Int
            ) {
                // Sends tracking event "6" before the draw hint appears.
                EventTracker().report("6")
                // todayGetNum comes from the adapter and is passed straight to the hint dialog.
                context!!.showDrawTaskHintDialog(
                    data,
                    todayGetNum,
                    object : TaskDrawDialog.Listener {
                        // Unlike cancel in the detail dialog, this one only resets taskState to 0
                        // and leaves getTaskNum as it is.
                        override fun onCancel() {
                            presenter.gameList
                                .get(groupPosition)
                                .taskList
                                ?.get(childPosition)?.apply {
                                    taskState = 0
                                }
                            mAdapter.refreshChild(groupPosition, childPosition)
                        }

                        override fun onStartGame() {
                            val intent = Intent(context, GameDetailActivity::class.java)
                            intent.putExtra("game_id", data.gameId)
                            intent.putExtra("now_start_game", true)
                            context?.startActivity(intent)
                        }


                        override fun onTaskSelected(position: Int) {
                            presenter.gameList
                                .get(groupPosition)
                                .taskList
                                ?.get(childPosition)
                                ?.taskisLooT = 1
                            mAdapter.refreshChild(groupPosition, childPosition)
                        }
                    })
            }
        })
    }

    /**
     * Collapses every group instead of scrolling the list.
     */
    override fun scrollToTop() {
        mAdapter.collapseAll()
    }

    /**
     * When logged out, the list is hidden and the no-network stub is shown. The stub is inflated
     * only on the first such call, which also wires its reload button; later calls just make it
     * visible again.
     */
    override fun setLoggedIn(loggedIn: Boolean) {

        if (loggedIn) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            networkErrorView?.visibility = View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
            if (networkErrorView == null) {
                // A ViewStub can be inflated only once, so the result is kept in networkErrorView.
                networkErrorView = mBinding.noNetworkStub.inflate()
                networkErrorView!!.findViewById<Button>(R.id.btn_reload)!!.setOnClickListener {
                    // Reload runs only when a network is available; otherwise the list stays
                    // hidden and a toast is shown.
                    if (NetworkUtils2.isNetworkAvailable()) {
                        // The error view is hidden here, so a later failure can show it again.
                        networkErrorView?.visibility = View.GONE
                        mBinding.refreshLayout.visibility = View.VISIBLE
                        presenter.reload()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }

                }
            } else {
                networkErrorView!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The flag is passed to finishLoadMore as its success argument.
     */
    override fun setLoadMoreEnabled(enabled: Boolean) {
        mBinding.refreshLayout.finishLoadMore(enabled)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The flag is passed to finishRefresh as its success argument.
        mBinding.refreshLayout.finishRefresh(refreshing)
    }

    override fun notifyRangeInserted(range: IntRange) {
        mAdapter.notifyRangeInserted(range)
    }

    /**
     * Sets the expanded state for count groups in a row starting at start; for example, start 2
     * and count 3 change groups 2, 3 and 4.
     */
    override fun notifyRangeChanged(start: Int, count: Int, expanded: Boolean) {
        repeat(count) {
            mAdapter.setGroupExpanded(start + it, expanded)
        }
    }

    override fun showEmpty() {
        // The empty stub is inflated once and given the no_task hint; later calls only show it
        // again. The list is hidden in both cases.
        if (emptyView == null) {
            emptyView = mBinding.emptyPageStub.inflate()
            emptyView!!.findViewById<TextView>(R.id.tv_hint)!!.text = resources.getString(R.string.no_task)
        } else {
            emptyView!!.visibility = View.VISIBLE
        }

        mBinding.rvList.visibility = View.GONE
    }

    override fun hideEmpty() {
        // If the empty view was never inflated, only the list's visibility changes.
        emptyView?.visibility = View.GONE
        mBinding.rvList.visibility = View.VISIBLE
    }

    override fun showNoMoreFooter() {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showContent() {
        // Redraws every row after the presenter replaces or reloads the data.
        mAdapter.notifyDataSetChanged()
    }
}
