/*
 * Runs a game search whose results are game groups with child tasks, held in the presenter's
 * getGameList() and shown by a GameTaskAdapter built on that list. A search runs on every
 * non-empty edit and again when the keyboard's search action is pressed; clearing the text empties
 * the adapter's list instead. Tapping a task or its confirm action opens a dialog, and the dialog
 * callbacks change that task in place in the presenter's list by group and child index, then
 * redraw only that row. The presenter calls back showContent, scrollToTop, showEmpty, hideEmpty
 * and setLoadingVisible. The no-network and empty pages are inflated once from ViewStubs and then
 * toggled.
 */
package com.galravex.legendbox.main.task.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.TaskBean
import app.task.adapter.GameTaskAdapter
import app.task.contract.TaskSearchPresenter
import app.task.contract.TaskSearchView
import app.task.presenter.TaskListPresenter
import app.task.detail.dialog.TaskDrawDialog
import app.task.dialog.showDrawTaskHintDialog
import app.task.dialog.showTaskDetailDialog
import app.ui.addTextChangeListener
import app.ui.binding.ActivityTaskSearchBinding
import app.ui.gone
import app.ui.view.recycler.ExpandableLinearDivider
import app.ui.visible
import app.util.EventTracker
import app.util.KeyboardUtils
import app.util.NetworkUtils
import app.util.ToastUtil
import core.base.MvpActivity

class TaskSearchActivity : MvpActivity<TaskSearchPresenter>(), TaskSearchView {

    private val binding: Lazy<ActivityTaskSearchBinding> = lazy { ActivityTaskSearchBinding.inflate(layoutInflater) }

    /**
     * Assigned in initRecyclerView, which has to run before initListeners because initListeners
     * registers the task listener on this adapter.
     */
    lateinit var adapter: GameTaskAdapter

    private var networkErrorView: View? = null

    private var emptyPageView: View? = null

    override fun initView() {
        initRecyclerView()

        initListeners()
    }

    override fun initData() {
        setContentView(binding.value.root)
    }

    override fun createPresenter(): TaskSearchPresenter = TaskListPresenter(this)

    private fun initListeners() {
        // Setting empty text fires the text-change listener's empty branch, which clears the list
        // and hides this button.
        binding.value.ivClearSearch.setOnClickListener {
            binding.value.etSearch.setText("")
        }

        binding.value.tvCancel.setOnClickListener {
            finish()
        }

        // Returning false reports the action as not handled, so the editor's default handling
        // still runs after the search.
        binding.value.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // 软键盘右下角是搜索，代表是用户主动搜索的
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideKeyboard(this)

                    // Unlike the text-change listener, this path passes the keyword to the
                    // presenter even when it is empty.
                    val keyword = binding.value.etSearch.text.toString()
                    presenter.search(keyword)
                }
            }
            false
        }

        adapter.setListener(object : GameTaskAdapter.OnTaskActionListener {
            override fun onTaskConfirm(group: Int, child: Int, task: TaskBean, position: Int) {
                // Indexes from the adapter callback address presenter.getGameList() directly; a
                // null taskList skips the update.
                EventTracker().track("6")
                // The confirm dialog's cancel only resets taskState, while the detail dialog's
                // cancel also adds one to getTaskNum.
                showDrawTaskHintDialog(task, position, object : TaskDrawDialog.Listener {
                    override fun onTaskSelected(position: Int) {
                        presenter.getGameList()[group].taskList?.get(child)?.also {
                            // taskisLooT is set to 1 on the stored task, and then only that child
                            // row is redrawn.
                            it.taskisLooT = 1
                        }

                        adapter.notifyChildChanged(group, child)
                    }

                    override fun onCancel() {
                        presenter.getGameList()[group].taskList?.get(child)?.taskState = 0

                        adapter.notifyChildChanged(group, child)
                    }

                    override fun onStartGame() {
                        // Both dialogs open the game detail screen with the task's game id and
                        // now_start_game set to true.
                        val intent = Intent(this@TaskSearchActivity, GameDetailActivity::class.java).apply {
                            putExtra("game_id", task.gameId)
                            putExtra("now_start_game", true)
                        }
                        startActivity(intent)
                    }

                })
            }

            override fun onTaskClick(group: Int, child: Int, task: TaskBean, position: Int) {
                showTaskDetailDialog(task, position, object : TaskDrawDialog.Listener {
                    override fun onTaskSelected(position: Int) {
                        presenter.getGameList()[group].taskList?.get(child)?.also {
                            it.taskisLooT = 1
                        }

                        adapter.notifyChildChanged(group, child)
                    }

                    override fun onCancel() {
                        // 领取次数加一
                        presenter.getGameList()[group].taskList?.get(child)?.also {
                            // A null getTaskNum counts as 0, so null becomes 1 and 3 becomes 4.
                            it.getTaskNum = (presenter.getGameList()[group].taskList?.get(child)?.getTaskNum ?: 0) + 1
                        }

                        presenter.getGameList()[group].taskList?.get(child)?.also {
                            it.taskState = 0
                        }

                        adapter.notifyChildChanged(group, child)
                    }

                    override fun onStartGame() {
                        val intent = Intent(this@TaskSearchActivity, GameDetailActivity::class.java).apply {
                            putExtra("game_id", task.gameId)
                            putExtra("now_start_game", true)
                        }
                        startActivity(intent)
                    }

                })
            }
        })
    }

    private fun initRecyclerView() {
        binding.value.rvList.apply {
            // A local copy, so the dimension and colour lookups below use the RecyclerView's
            // resources.
            val resources = resources

            this@TaskSearchActivity.adapter = GameTaskAdapter(context, presenter.getGameList())
            setAdapter(this@TaskSearchActivity.adapter)

            // A 12dp corner offset and 1dp horizontal and vertical gaps; groups and children use
            // the same colour resource.
            val topCornerOffset = resources.getDimensionPixelSize(R.dimen.dp_12)
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.dp_1)
            val verticalSpacing = resources.getDimensionPixelSize(R.dimen.dp_1)
            val windowBackgroundColor = ContextCompat.getColor(context, R.color.color_F5F5F5)
            val groupBackgroundColor = ContextCompat.getColor(context, R.color.color_30E2E2E2)
            val childBackgroundColor = ContextCompat.getColor(context, R.color.color_30E2E2E2)

            addItemDecoration(ExpandableLinearDivider(topCornerOffset,
                    horizontalSpacing,
                    verticalSpacing,
                    windowBackgroundColor,
                    groupBackgroundColor,
                    childBackgroundColor).apply {
                // An extra 12dp is added above the first item and below the last one.
                setFirstItemTopOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
                setLastItemBottomOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
            })

            layoutManager = LinearLayoutManager(context)
        }

        // 实时查询游戏处理
        // 输入框为空时：清空游戏列表
        // 输入框有内容时：展示所有匹配内容的游戏
        binding.value.etSearch.addTextChangeListener({ text ->
            val searchText = text.toString()

            // A search runs on every edit that leaves text, not only on the keyboard action.
            if (!TextUtils.isEmpty(searchText)) {  // 有搜索内容
                presenter.search(searchText)
                binding.value.ivClearSearch.visible()
                binding.value.rvList.visible()
            } else { // 无搜索内容时，不展示任何游戏
                (adapter.mTaskList as MutableList).clear()
                showContent()
                binding.value.ivClearSearch.gone()
                hideEmpty()
            }
        })
    }


    /**
     * The adapter gets the current text before every full redraw, so rows are drawn against the
     * latest input.
     */
    override fun showContent() {
        adapter.setKeyword(binding.value.etSearch.text.toString())
        adapter.notifyDataSetChanged()
    }

    override fun scrollToTop() {
        // Expands every group, then returns the list to its first item.
        adapter.expandAll()
        binding.value.rvList.scrollToPosition(0)
    }

    /**
     * Only the no-network page is shown or hidden here; the list and empty page are left as they
     * are.
     */
    override fun setLoadingVisible(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            if (networkErrorView != null) networkErrorView!!.visibility = View.GONE
        } else {
            if (networkErrorView == null) {
                networkErrorView = binding.value.noNetworkViewstub.inflate()
                val btnReload = networkErrorView!!.findViewById<Button>(R.id.btn_reload)!!
                // Retry hides the error view when connected and re-runs the search for the current
                // keyword.
                btnReload.setOnClickListener {
                    if (NetworkUtils.isNetworkConnected()) {
                        networkErrorView?.visibility = View.GONE
                        val keyword = binding.value.etSearch.text.toString()
                        // If the box is empty when retry is tapped, the error page is hidden but
                        // no search runs.
                        if (!TextUtils.isEmpty(keyword)) presenter.search(keyword)
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }
                }
            } else {
                networkErrorView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun hideEmpty() {
        // Nothing happens until showEmpty has inflated the empty page at least once.
        if (null != emptyPageView) {
            binding.value.emptyPageViewstub.visibility = View.GONE
            binding.value.rvList.visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        if (emptyPageView == null) {
            emptyPageView = binding.value.emptyPageViewstub.inflate()
            val hintTV = emptyPageView!!.findViewById<TextView>(R.id.tv_hint)!!
            hintTV.text = resources.getString(R.string.no_this_game)
        } else {
            emptyPageView!!.visibility = View.VISIBLE
        }
        // The list is hidden whether the empty page was just inflated or only shown again.
        binding.value.rvList.visibility = View.GONE
    }
}
