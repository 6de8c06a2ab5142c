/*
 * Renders the daily task screen: a link to the task detail record page, a count text and a grouped
 * task list that stays fully expanded. The adapter wraps the presenter's groupList directly, so
 * the presenter changes that list and then calls setRedCount, which sets the count and redraws
 * every row. setLoggedIn switches between the normal content and a no-network view that is
 * inflated once. That view's reload button checks connectivity again before restoring the content
 * and asking the presenter to load the tasks.
 */
package com.galravex.legendbox.main.task.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpActivity
import app.ui.binding.DailyTaskActivityBinding
import app.task.adapter.DailyTaskAdapter
import app.task.contract.DailyTaskPresenter
import app.task.contract.DailyTaskView
import app.task.presenter.DailyTaskPresenterImpl
import app.ui.setOnQuickClickListener
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R

/**
 * @Description: 每日任务-
 */
class DailyTaskActivity : MvpActivity<DailyTaskPresenter>(), DailyTaskView {

    /**
     * Inflated lazily on first access, so initView and initData can each touch the binding first;
     * initData attaches its root as the content view.
     */
    private val binding: DailyTaskActivityBinding by lazy { DailyTaskActivityBinding.inflate(layoutInflater) }
    private lateinit var adapter: DailyTaskAdapter

    // 无网络提示视图
    private var errorView: View? = null

    override fun initView() {
        // 跳转到红点任务详情记录页
        binding.detailText.setOnQuickClickListener {
            startActivity(Intent(this, TaskDetailedActivity::class.java))
        }

        // 初始化任务列表
        binding.dailyTaskList.apply {

            // The adapter holds the presenter's own groupList instance, so the presenter must
            // exist here, and its later edits to that list show up on the next notify call.
            this@DailyTaskActivity.adapter = DailyTaskAdapter(this@DailyTaskActivity, presenter.groupList)
            layoutManager = LinearLayoutManager(this@DailyTaskActivity)

            // Auto-expand is off and every group is opened up front, so all tasks are visible
            // without tapping a group header.
            this@DailyTaskActivity.adapter.setAutoExpand(false)
            this@DailyTaskActivity.adapter.expandAll()
            setAdapter(this@DailyTaskActivity.adapter)
        }
    }

    override fun setRedCount(count: String) {
        binding.collectionCountText.text = count
        // Redraws the whole list in the same step, so row edits the presenter made in groupList
        // appear together with the new count.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        setContentView(binding.root)
    }

    override fun createPresenter(): DailyTaskPresenter = DailyTaskPresenterImpl(this)

    /**
     * 设置是否显示没有网络提示视图
     *
     * @param isHasNetwork
     */
    override fun setLoggedIn(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.bottomBgImage.visibility = View.VISIBLE
            binding.scrollView.visibility = View.VISIBLE
            binding.rootLayout.setBackgroundColor(Color.parseColor("#330907"))

            errorView?.visibility = View.GONE
        } else {
            binding.bottomBgImage.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            binding.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"))

            // A ViewStub can be inflated only once, so the inflated view is kept and later offline
            // calls only make it visible again.
            if (errorView == null) {
                errorView = binding.noNetworkStub.inflate().apply {
                    findViewById<Button>(R.id.btn_reload)!!.setOnClickListener {
                        // Restores the online layout directly rather than through
                        // setLoggedIn(true), then reloads; when still offline it only shows a
                        // toast and leaves the error view up.
                        if (NetworkUtils2.isNetworkAvailable()) {
                            errorView?.visibility = View.GONE
                            binding.bottomBgImage.visibility = View.VISIBLE
                            binding.scrollView.visibility = View.VISIBLE
                            binding.rootLayout.setBackgroundColor(Color.parseColor("#330907"))

                            presenter.loadDailyTasks()
                        } else {
                            ToastUtil.showResIdToast(R.string.network_error)
                        }

                    }
                }
            } else {
                errorView?.visibility = View.VISIBLE
            }
        }
    }
}
