/*
 * Runs a task hall screen: a pull-to-refresh list of games, each with a group of tasks, shown
 * through GameTaskAdapter and driven by a TaskHallPresenter. The presenter calls back through the
 * GameTaskStateView methods to switch between content, empty, error and logged-out states and to
 * report refresh and load-more results. The adapter is built from presenter.games. Task dialog
 * callbacks change entries of presenter.games by group and child position, then ask the adapter to
 * redraw only that child. initViews must run before any callback that touches mAdapter or
 * mBinding.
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
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.view.MyTaskActivity
import com.galravex.legendbox.main.task.view.TaskSearchActivity
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity
import app.shared.core.R
import app.ui.binding.FragmentHomeTaskBinding
import credit.ui.HtmlDialog
import g.s.b.r.task.view.GameTaskStateView
import g.s.b.r.task.view.GameTaskView
import app.task.hall.TaskHallPresenter
import app.task.dialog.TaskDetailDialog
import app.task.adapter.util.handleTaskClick
import app.task.adapter.util.showTaskDetail
import app.base.mvp.BaseMvpFragment
import app.ui.divider.ExpandableDividerDecoration
import app.ui.setFastClickListener
import app.util.EventTracker
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TaskFragment : BaseMvpFragment<GameTaskView>(), GameTaskStateView {

    /**
     * Set in initViews. onStop or any presenter callback that runs before initViews would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: GameTaskAdapter
    private lateinit var mBinding: FragmentHomeTaskBinding
    /**
     * These stay null until their ViewStub is first inflated. A stub inflates only once, so later
     * calls only toggle visibility.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    override fun createPresenter(): TaskHallPresenter {
        return TaskHallPresenter(this)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        mBinding = FragmentHomeTaskBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initViews(view: View) {
        view.apply {

            mBinding.rvList.run {
                // The adapter reads the presenter's games list, so presenter-side changes show up
                // through the notify calls below.
                mAdapter = GameTaskAdapter(
                    context,
                    presenter.games
                ).also {
                    adapter = it
                }
                // The decoration gets three pixel sizes and three colours from resources, plus
                // extra group spacing above the first item and below the last.
                addItemDecoration(
                    ExpandableDividerDecoration(
                        resources.getDimensionPixelSize(R.dimen.task_group_spacing),
                        resources.getDimensionPixelSize(R.dimen.task_item_spacing),
                        resources.getDimensionPixelSize(R.dimen.task_item_spacing),
                        ContextCompat.getColor(
                            context, R.color.task_group_divider
                        ),
                        ContextCompat.getColor(
                            context, R.color.task_item_divider
                        ),
                        ContextCompat.getColor(
                            context, R.color.task_item_divider
                        )
                    ).apply {
                        setFirstItemTopOffset(resources.getDimensionPixelSize(R.dimen.task_group_spacing))
                        setLastItemBottomOffset(resources.getDimensionPixelSize(R.dimen.task_group_spacing))
                    }
                )
                layoutManager = LinearLayoutManager(context)
            }
            // This runs after the adapter exists, because bindListeners calls
            // mAdapter.setListener.
            bindListeners()
        }
    }

    /**
     * When logged out, the whole refresh layout is hidden and the no-network page with its retry
     * button is shown. When logged in, it is the reverse.
     */
    override fun setLoggedIn(isLoggedIn: Boolean) {

        if (isLoggedIn) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                // On first use the stub is inflated, which makes it visible. The retry button is
                // wired once, here.
                errorView = mBinding.noNetworkStub.inflate().also {
                    val reloadBtn = it.findViewById<Button>(R.id.btn_retry)
                    reloadBtn.setOnClickListener { view -> onRetryClick(view) }
                }
            } else {
                errorView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the empty-page stub with the task_empty text and hides only the list. The refresh
     * layout stays visible, so pull-to-refresh still works.
     */
    override fun showError() {

        if (emptyView == null) {
            emptyView = mBinding.emptyPageStub.inflate().also {
                it.findViewById<TextView>(R.id.tv_empty).run {
                    text = this@TaskFragment.resources.getString(R.string.task_empty)
                }
            }
        } else {
            emptyView?.visibility = View.VISIBLE
        }

        mBinding.rvList.visibility = View.GONE
    }

    override fun showEmpty() {
        // This only tells the refresh layout there is no more data to load. It does not show the
        // empty page.
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Undoes showError. If the empty page was never inflated, the safe call skips it.
     */
    override fun showContent() {
        emptyView?.visibility = View.GONE
        mBinding.rvList.visibility = View.VISIBLE
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // The flag goes to finishRefresh, which ends the refresh animation. SmartRefreshLayout
        // reads it as the success result.
        mBinding.refreshLayout.finishRefresh(isRefreshing)
    }

    override fun setLoadMoreEnabled(isEnabled: Boolean) {
        // The same applies to load-more: finishLoadMore ends the footer animation and takes the
        // flag as success.
        mBinding.refreshLayout.finishLoadMore(isEnabled)
    }

    override fun onLoadComplete() {
        mAdapter.notifyLoadComplete()
    }

    override fun onGamesReplaced() {
        mAdapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // Timers in the adapter are cleared whenever the fragment stops being visible.
        mAdapter.clearTimers()
    }

    override fun scrollToInsertedRange(insertedRange: IntRange) {
        mAdapter.notifyRangeInserted(insertedRange)

    }

    /**
     * Example: startIndex 5 and count 3 set positions 5, 6 and 7 to isEnabled. A count of 0 does
     * nothing.
     */
    override fun notifyRangeInserted(startIndex: Int, count: Int, isEnabled: Boolean) {
        repeat(count) {
            mAdapter.setItemEnabled(it + startIndex, isEnabled)
        }
    }


    private fun onRetryClick(view: View) {
        if (NetworkUtils2.isNetworkAvailable()) {
            // The error view is hidden, and a refresh starts
            // only when the network is available. Otherwise a toast is shown and the error screen
            // stays.
            errorView?.visibility = View.GONE//移除错误界面
            mBinding.refreshLayout.visibility = View.VISIBLE
            // Unlike the pull-down gesture, which calls presenter.reload, this calls
            // presenter.refresh.
            presenter.refresh()
        } else {
            ToastUtils.showCenterToast(R.string.network_unavailable)
        }
    }

    private fun bindListeners() {

        // A pull-down gesture reloads through the presenter, and a pull-up gesture asks it for the
        // next page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.reload()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }
        })


        mBinding.run {
            // tvMyTask and clMyTask open the same screen, but only clMyTask logs an analytics
            // event.
            tvMyTask.setFastClickListener {
                startActivity(Intent(context, MyTaskActivity::class.java))
            }

            ivRule.setFastClickListener {
                // context!! throws if the fragment is detached when the rule icon is tapped.
                HtmlDialog(
                    context!!
                ).run {
                    // The presenter's tabName is passed as the HTML text of the dialog.
                    setHtmlText(presenter.tabName)
                    show()
                }
            }

            clMyCoupon.setFastClickListener {
                MobclickAgent.onEvent(context, "renwu3")
                Intent(
                    context,
                    MyCouponActivity::class.java
                ).apply {
                    // The coupon screen is opened with scene 2.
                    putExtra("scene", 2)
                    startActivity(this)
                }
            }

            clMyTask.setFastClickListener {
                MobclickAgent.onEvent(context, "renwu2")
                startActivity(Intent(context, MyTaskActivity::class.java))
            }

            taskSearch.setFastClickListener {
                startActivity(Intent(context, TaskSearchActivity::class.java))
            }
        }

        // Tapping a task shows its details, and the confirm action goes through handleTaskClick.
        // Both share the same four dialog callbacks. groupPosition and childPosition must still
        // index presenter.games when a callback fires.
        mAdapter.setListener(object : GameTaskAdapter.OnTaskActionListener {
            override fun onTaskClick(
                groupPosition: Int,
                childPosition: Int,
                taskDetailBean: TaskBean,
                visibility: Int
            ) {
                MobclickAgent.onEvent(context, "renwu5")
                // If the fragment has no context, no dialog is shown and no callback will run.
                context?.showTaskDetail(taskDetailBean, visibility, object :
                    TaskDetailDialog.TaskDialogListener {
                    override fun onDismiss() {
                        // A missing count is taken as 0 before the increment, so 3 becomes 4 and
                        // null becomes 1. If the task list or the child entry is null, the safe calls skip the
                        // whole assignment.
                        presenter.games[groupPosition]
                            .taskList?.get(childPosition)
                            ?.getTaskNum = presenter.games[groupPosition]
                            .taskList?.get(childPosition)?.getTaskNum?.plus(1) ?: 1


                        // After the count update, the task state is reset to 0 and only that child
                        // row is redrawn.
                        presenter.games[groupPosition]
                            .taskList?.get(childPosition)
                            ?.taskState = 0
                        mAdapter.notifyChildChanged(groupPosition, childPosition)
                    }

                    override fun onStartGame() {
                        Intent(
                            context,
                            GameDetailActivity::class.java
                        ).apply {
                            // This path adds a source extra of 11. The confirm path below sends
                            // only game_id and now_start_game.
                            putExtra("game_id", taskDetailBean.gameId)
                            putExtra("now_start_game", true)
                            putExtra("source", 11)
                            context?.startActivity(this)
                        }
                    }

                    override fun onCancel() {
                        TODO("Not yet implemented")
                    }

                    override fun onResult(finishState: Int) {
                        // taskisLooT is set to 1 whatever finishState holds.
                        presenter.games[groupPosition]
                            .taskList?.get(childPosition)
                            ?.taskisLooT = 1
                        mAdapter.notifyChildChanged(groupPosition, childPosition)
                    }
                })
            }

            override fun onTaskConfirm(
                groupPosition: Int,
                childPosition: Int,
                data: TaskBean,
                visibility: Int
            ) {
                // Confirming logs an analytics event and also an EventTracker event "6" before the
                // dialog opens.
                MobclickAgent.onEvent(context, "renwu4")
                EventTracker().trackEvent("6")

                // Unlike the click path, this uses context!!, so a detached fragment throws here.
                context!!.handleTaskClick(data, visibility, object :
                    TaskDetailDialog.TaskDialogListener {
                    override fun onDismiss() {
                        MobclickAgent.onEvent(context, "renwu7")
                        // This dismiss resets taskState to 0 like the click path, but it does not
                        // increment getTaskNum.
                        presenter.games[groupPosition]
                            .taskList?.get(childPosition)
                            ?.taskState = 0
                        mAdapter.notifyChildChanged(groupPosition, childPosition)
                    }

                    override fun onStartGame() {
                        Intent(
                            context,
                            GameDetailActivity::class.java
                        ).apply {
                            putExtra("game_id", data.gameId)
                            putExtra("now_start_game", true)
                            context?.startActivity(this)
                        }
                    }

                    override fun onCancel() {
                        // Cancelling from the confirm dialog only logs an event and leaves the
                        // task data unchanged.
                        MobclickAgent.onEvent(context, "renwu6")
                    }

                    override fun onResult(finishState: Int) {
                        // As in the click path, a result marks the task with taskisLooT = 1 and
                        // redraws that one child.
                        presenter.games[groupPosition].taskList?.get(childPosition)
                            ?.taskisLooT = 1
                        mAdapter.notifyChildChanged(groupPosition, childPosition)
                    }
                })
            }
        })
    }
}
