/*
 * Shows a live-room screen made of a looping banner, a horizontal list of followed anchors and a
 * two-column grid of rooms, all backed by lists the presenter owns. The presenter changes those
 * lists and then calls the view methods here, such as notifyRoomRangeInserted or updateBanner, so
 * the adapters redraw the same list objects. Pull-to-refresh, load-more and scrolling the follow
 * list to its end go back to the presenter. The visible height of the room list decides whether
 * the top content may collapse with the app bar. A RepeatingTimer drives banner paging; it is
 * stopped in onPause and restarted in onResume.
 */
package app.live.list

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.view.LiveFollowActivity
import app.live.event.AnchorBannedEvent
import app.live.room.LiveListPresenter
import app.live.treasure.contract.LiveListPresenterView
import app.live.treasure.contract.LiveRoomListView
import app.home.contract.PagingView
import app.home.adapter2.LiveBannerAdapter
import app.ui.binding.ActivityLiveListBinding
import app.ui.GridSpacingDecoration
import app.util.DensityUtils
import app.util.LogUtils
import app.util.NetworkUtils2
import app.util.RepeatingTimer
import app.util.ToastUtil
import core.base.MvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveListFragment : MvpFragment<LiveListPresenterView>(), LiveRoomListView, PagingView {

    /**
     * Set in createView; every other method reads it, so none may run before the view is inflated.
     */
    private lateinit var binding: ActivityLiveListBinding
    private lateinit var liveAdapter: LiveListAdapter3
    private lateinit var followAdapter: LiveFollowAdapter
    private lateinit var bannerAdapter: LiveBannerAdapter
    /**
     * Inflated from its ViewStub on first use and then only shown or hidden, because a ViewStub
     * can inflate only once.
     */
    private var emptyView: View? = null
    private var networkErrorView: View? = null

    /**
     * Created on the first updateBanner with more than one entry, then reconfigured and reused.
     */
    private var countDownTimer: RepeatingTimer? = null

    /**
     * Running sum of vertical scroll deltas of the room list, used to show the back-to-top button;
     * it goes back to 0 only when that button is tapped.
     */
    private var scrollY = 0

    // Advances the banner by one page on each timer tick
    private val bannerHandler = object : Handler() {
        // The message contents are ignored. Moving to the last page leads to the wrap-around in
        // the page listener, which then jumps back to page 1.
        override fun handleMessage(msg: Message) {
            binding.banner?.let {
                binding.banner.currentItem = binding.banner.currentItem + 1
            }
        }
    }

    override fun isEventBusEnabled() = true

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityLiveListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createPresenter(): LiveListPresenterView {
        return LiveListPresenter(this)
    }

    override fun initView(view: View) {
        // The adapters take the presenter's lists directly, so initView must run after the
        // presenter exists.
        bannerAdapter = LiveBannerAdapter(context, presenter.bannerList)
        binding.banner.adapter = bannerAdapter
        binding.banner.offscreenPageLimit = 3

        followAdapter = LiveFollowAdapter(context!!, presenter.followList)
        binding.rvFollowList.adapter = followAdapter
        val linearLayoutManager = LinearLayoutManager(context!!)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvFollowList.layoutManager = linearLayoutManager

        liveAdapter = LiveListAdapter3(context!!, presenter.liveList)
        binding.roomList.adapter = liveAdapter
        binding.roomList.layoutManager = GridLayoutManager(context!!, 2)
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_7)
        val rowSpacing = resources.getDimensionPixelSize(R.dimen.dp_8)
        val edgeSpacing = resources.getDimensionPixelSize(R.dimen.dp_12)
        // Gaps from dimension resources: 7dp between items, 8dp between rows and 12dp at the
        // edges, for 2 columns to match the grid.
        val itemDecoration = GridSpacingDecoration(context!!, itemSpacing, rowSpacing, edgeSpacing, 2)
        binding.roomList.addItemDecoration(itemDecoration)

        initListeners()
    }

    /**
     * scrollFlags of 0 pins the top content so it cannot scroll off. SCROLL_FLAG_SCROLL lets it
     * collapse with the list. The params are assigned back so the new flags take effect.
     */
    fun setAppBarScrollBanned(isBan: Boolean) {
        val layoutParams = binding.clTopContent.layoutParams as AppBarLayout.LayoutParams
        if (isBan) {
            layoutParams.scrollFlags = 0
        } else {
            val flag = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            layoutParams.scrollFlags = flag
        }
        binding.clTopContent.layoutParams = layoutParams
    }

    fun initListeners() {
        binding.tvLiving.setOnClickListener {
            LiveFollowActivity.start(context!!)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refreshData()
            }

        })
        binding.ivTopBtn.setOnClickListener {
            // Both the app bar offset and the list position are reset here, so scrollY is zeroed
            // to match.
            resetListScrollPosition()
            scrollY = 0
            binding.ivTopBtn.visibility = View.GONE
        }
        binding.banner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Wrap around the padding pages at both ends of the looping banner
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // The banner list holds one padding page at each end. With 5 entries, settling
                    // on page 0 jumps to page 3, and settling on page 4 jumps to page 1, both
                    // without animation.
                    var index = presenter.bannerList.size
                    if (binding.banner.currentItem == 0) {
                        binding.banner.setCurrentItem(index - 2, false)
                    } else if (binding.banner.currentItem == index - 1) {
                        binding.banner.setCurrentItem(1, false)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Page 1 is the first real banner, so the indicator index is shifted down by one.
                binding.indicator.setSelected(position - 1)
            }

        })
        binding.rvFollowList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Holds the direction of the latest scroll delta only, so a last move to the left
            // clears it.
            var isScrollingRight = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtils.d("RecyclerView", "newState:" + newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // More follows are requested only when scrolling stops, the last item is fully
                    // visible and the final movement was to the right. Settling at the end after
                    // dragging left does not load.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
                        && isScrollingRight) {
                        presenter.loadMoreFollow()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.d("RecyclerView", "dx:" + dx)
                isScrollingRight = dx > 0
            }
        })
        binding.roomList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is negative when scrolling up, so the sum falls again. The button shows past
                // 140dp of scroll and hides below it.
                scrollY += dy
                if (scrollY > DensityUtils.dp2px(140)) {
                    binding.ivTopBtn.visibility = View.VISIBLE
                } else {
                    binding.ivTopBtn.visibility = View.GONE
                }
            }

        })
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }


    override fun showFollowInfo(followNum: Int, livingNum: Int) {
        binding.followGroup.visibility = View.VISIBLE
        // Shown in brackets, so 12 follows shows as "(12)".
        binding.tvFollowNum.text = "(" + followNum + ")"
        if (livingNum > 0) {
            // A positive live count is put into the living_people string; 0 or less shows the
            // not_live text.
            binding.tvLiving.text = resources.getString(R.string.living_people, livingNum)
        } else {
            binding.tvLiving.text = resources.getString(R.string.not_live)
        }
    }

    override fun hideFollowGroup() {
        binding.followGroup.visibility = View.GONE
    }

    override fun showEmptyView() {
        if (emptyView == null) {
            // The first call inflates the stub and sets its hint; later calls only make it visible
            // again.
            emptyView = binding.emptyStub.inflate()
            emptyView!!.findViewById<TextView>(R.id.tv_hint)!!.text = resources.getString(R.string.not_live_hint)
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.roomList.visibility = View.GONE
        // With the list hidden there is nothing to scroll, so the top content is pinned.
        setAppBarScrollBanned(true)
    }

    override fun showRoomList() {
        emptyView?.visibility = View.GONE
        binding.roomList.visibility = View.VISIBLE
    }

    override fun refreshFollowList() {
        followAdapter.notifyDataSetChanged()
    }

    override fun removeLiveItem(position: Int) {
        liveAdapter.notifyItemRemoved(position)
    }

    /**
     * Returns the presenter's versionId.
     */
    override fun getPageSize(): Int {
        return presenter.versionId
    }

    override fun getPageIndex(): Int {
        // Returns the presenter's tagId.
        return presenter.tagId
    }


    /**
     * GridLayoutManager extends LinearLayoutManager, so this cast matches the manager set in
     * initView.
     */
    override fun scrollRoomListToTop() {
        (binding.roomList.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }


    /**
     * Sends the chosen version and label to the presenter as a filter.
     */
    override fun updatePaging(versionId: Int, labelId: Int) {
        presenter.applyFilter(versionId, labelId)
    }


    override fun refreshRoomListAndCheckTop() {
        liveAdapter.notifyDataSetChanged()
        // Posted so the scroll range is read after the adapter change has been laid out.
        binding.roomList.post {
            LogUtils.d("scroll", "Extent:" + binding.roomList.computeVerticalScrollExtent()
                    + ";Range:" + binding.roomList.computeVerticalScrollRange())
            // Space below the top content inside the coordinator. If the list's full content
            // height is greater than this, collapsing the app bar leaves room to scroll; otherwise
            // the top content is pinned.
            val bannerHeight = binding.coordinator.height - binding.clTopContent.height
            if (binding.roomList.computeVerticalScrollRange() > bannerHeight) {
                setAppBarScrollBanned(false)
            } else {
                setAppBarScrollBanned(true)
            }
        }
    }

    override fun notifyRoomRangeInserted(startPosition: Int, count: Int) {
        liveAdapter.notifyItemRangeInserted(startPosition, count)
    }

    override fun notifyFollowRangeInserted(startPosition: Int, count: Int) {
        followAdapter.notifyItemRangeInserted(startPosition, count)

    }

    override fun finishLoadMore(isSuccess: Boolean) {
        binding.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun finishRefresh(isSuccess: Boolean) {
        binding.refreshLayout.finishRefresh(isSuccess)
    }

    override fun finishLoadMoreNoData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun updateBanner(count: Int) {
        // Zero entries hides both the banner and the indicator; any positive count shows them.
        if (count > 0) {
            binding.banner.visibility = View.VISIBLE
            binding.indicator.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.GONE
            binding.indicator.visibility = View.GONE
        }

        bannerAdapter.notifyDataSetChanged()
        if (count > 1) {
            // With more than one entry the two padding pages are left out, so 5 entries show 3
            // dots. A single entry has no padding and shows 1 dot.
            binding.indicator.setCount(count - 2)
        } else {
            binding.indicator.setCount(count)
        }
        if (count > 1) {
            // Starts on page 1, the first real banner. The timer is created or reconfigured with
            // bannerInterval times 1000 for both arguments, so an interval of 3 gives 3000. With
            // one entry or none, no timer is started.
            binding.banner.setCurrentItem(1, false)
            if (countDownTimer == null) {
                countDownTimer = RepeatingTimer(
                        presenter.bannerInterval * 1000, presenter.bannerInterval * 1000, bannerHandler)
            } else {
                countDownTimer!!.configure(
                        presenter.bannerInterval * 1000, presenter.bannerInterval * 1000, bannerHandler)
            }
            countDownTimer!!.start()

        }
    }

    /**
     * Received on the main thread, so the presenter can change the room list and notify the
     * adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorBanned(event: AnchorBannedEvent) {
        presenter.removeLiveById(event.liveId)
    }


    /**
     * 重置列表位置，移动到顶部
     */
    fun resetListScrollPosition() {
        // Setting the AppBarLayout behavior offset to 0 expands the app bar at once. The list is
        // then moved to position 0 with no offset.
        val params = binding.appbarLayout.layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
        val layoutManager = binding.roomList.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer only if it was created before and the banner still has more than one
        // page.
        if (countDownTimer != null && binding.banner.adapter!!.count > 1) {
            countDownTimer!!.start()
        }
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.stop()
    }

    /**
     * Without network the whole refresh layout is hidden and the error view is shown in its place,
     * inflated from its stub on first use.
     */
    override fun setNetworkState(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            binding.refreshLayout.visibility = View.VISIBLE
            networkErrorView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (networkErrorView == null) {
                networkErrorView = binding.noNetworkStub.inflate()
                val reloadButton = networkErrorView!!.findViewById<Button>(R.id.btn_reload)!!
                // Reload runs only when a connection is found at tap time; otherwise a toast is
                // shown and the error view stays.
                reloadButton.setOnClickListener {
                    if (NetworkUtils2.isConnected) {
                        networkErrorView?.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
