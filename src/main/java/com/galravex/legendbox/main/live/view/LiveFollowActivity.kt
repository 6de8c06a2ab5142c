/*
 * Runs a screen that shows a horizontal strip of live items above a vertical list of followed
 * entries, with pull-to-refresh and paging. Both adapters are built over lists the presenter
 * returns, and the activity implements the view callbacks the presenter uses to report changes.
 * User actions go to the presenter: refresh, load-more and follow toggles. The presenter answers
 * through the notify, count and finish methods, so the screens update only when it calls them.
 * Whether the top content may collapse depends on how tall the followed list is compared with the
 * space left for it.
 */
package com.galravex.legendbox.main.live.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import core.base.MvpActivity
import app.ui.binding.LiveFollowBinding
import app.live.list.LiveFollowAdapter2
import app.live.list.LiveListAdapter
import app.live.treasure.contract.LiveFollowPresenterView
import app.live.treasure.contract.LiveListView
import app.live.room.LiveFollowPresenter
import app.core.common.module.login.LoginManager
import app.ui.EdgeOffsetDecoration
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R

class LiveFollowActivity : MvpActivity<LiveFollowPresenterView>(), LiveListView {

    private val binding by lazy { LiveFollowBinding.inflate(layoutInflater) }

    private lateinit var liveAdapter: LiveListAdapter

    private lateinit var liveFollowAdapter: LiveFollowAdapter2

    private var emptyPage: View? = null

    override fun initView() {
        // The adapter reads the presenter's list, so the strip changes on screen only after the
        // presenter calls notifyLiveListChanged.
        liveAdapter = LiveListAdapter(this, presenter.getLivingListData())
        binding.rvLivingList.adapter = liveAdapter
        val livingManager = LinearLayoutManager(this)
        livingManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvLivingList.layoutManager = livingManager
        // The spacing values come from dimension resources, with separate first and last offsets
        // for the two ends of the strip.
        val decoration = EdgeOffsetDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_6))
        decoration.setFirstOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
        decoration.setLastOffset(resources.getDimensionPixelSize(R.dimen.dp_12))
        binding.rvLivingList.addItemDecoration(decoration)

        liveFollowAdapter =
            LiveFollowAdapter2(this, presenter.getFollowListData())
        binding.rvFollowList.adapter = liveFollowAdapter
        binding.rvFollowList.layoutManager = LinearLayoutManager(this)
        // Without an item animator, notifyItemChanged after a follow toggle redraws the row in
        // place instead of cross-fading it.
        binding.rvFollowList.itemAnimator = null
        // If the user is not logged in, this starts login, but the rest of the setup still runs.
        if (!LoginManager.getInstance().isLogin()) {
            LoginManager.getInstance().login()
        }
        bindListeners()
    }

    override fun initData() {
        setContentView(binding.root)
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { finish() }
        liveFollowAdapter.setListener(object :
            LiveFollowAdapter2.OnFollowActionListener {
            // Both buttons call the same presenter method, so the presenter decides the direction
            // from the item at that position.
            override fun onFollowClick(position: Int) {
                presenter.toggleFollow(position)
            }

            override fun onUnfollowClick(position: Int) {
                presenter.toggleFollow(position)
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refreshFollowList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadNextPage()
            }
        })
    }

    override fun createPresenter() = LiveFollowPresenter(this)

    override fun setLivingNum(livingNum: Int) {
        binding.followGroup.visibility = View.VISIBLE
        // Showing the group here makes the section visible once a count arrives; for example, 3 is
        // shown as "(3)".
        binding.tvLivingNum.text = "($livingNum)"
    }

    override fun notifyLiveListChanged() {
        liveAdapter.notifyDataSetChanged()
    }

    override fun setFollowNum(followNum: Int) {
        liveFollowAdapter.notifyDataSetChanged()
        binding.tvFollowNum.text = "($followNum)"
        // Posting waits for layout, so the heights and scroll range include the new rows. For
        // example, a coordinator of 1800 px and top content of 600 px leave 1200 px; a range of
        // 1500 allows collapsing, and 900 pins the header.
        binding.rvFollowList.post {
            val listHeight =
                binding.coordinator.height - binding.clTopContent.height
            if (binding.rvFollowList.computeVerticalScrollRange() > listHeight) {
                setScrollBanned(false)
            } else {
                setScrollBanned(true)
            }
        }
    }

    override fun notifyFollowItemChanged(position: Int) {
        liveFollowAdapter.notifyItemChanged(position)
    }

    /**
     * Paging appends rows, so only the new range is announced and the rows already shown are not
     * rebound.
     */
    override fun notifyFollowRangeInserted(startPosition: Int, count: Int) {
        liveFollowAdapter.notifyItemRangeInserted(startPosition, count)
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun finishRefresh(isSuccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
    }

    override fun finishLoadMore(isSuccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun showFollowList() {
        emptyPage?.visibility = View.GONE
        binding.rvFollowList.visibility = View.VISIBLE
        binding.followGroup.visibility = View.VISIBLE
    }

    override fun finishLoadMoreWithNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showEmptyPage() {
        // A ViewStub can be inflated only once, so the inflated view is kept and later calls just
        // make it visible again.
        if (emptyPage == null) {
            emptyPage = binding.emptyPageViewstub.inflate()
            val tvHint = emptyPage!!.findViewById<TextView>(R.id.tv_hint)!!
            tvHint.text = resources.getString(R.string.not_follow)
        } else {
            emptyPage!!.visibility = View.VISIBLE
        }
        binding.rvFollowList.visibility = View.GONE
        binding.followGroup.visibility = View.GONE
        // Clearing the count keeps a stale number from showing while the list is empty.
        binding.tvFollowNum.text = ""
        setScrollBanned(true)
    }

    /**
     * SCROLL_FLAG_NO_SCROLL keeps the top content fixed, while SCROLL_FLAG_SCROLL lets it scroll
     * away with the list.
     */
    private fun setScrollBanned(isBan: Boolean) {
        val layoutParams = binding.clTopContent.layoutParams as AppBarLayout.LayoutParams
        if (isBan) {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        } else {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
        // The params are assigned back so the new flags take effect on the next layout.
        binding.clTopContent.layoutParams = layoutParams
    }

    companion object {
        /**
         * 打开关注的直播列表页面
         */
        fun start(context: Context) {
            val intent = Intent(context, LiveFollowActivity::class.java)
            context.startActivity(intent)
        }
    }
}
