/*
 * Runs a live-streaming home screen with four parts: a banner carousel that turns its own pages, a
 * tab strip bound to a pager of child fragments, a horizontal tag list that can also open as a
 * six-column popup, and pull-to-refresh with an error view that is inflated only when first
 * needed. LiveListPresenter supplies the data and calls back through view methods such as
 * setAdapter, setBannerImages, setCurrentTab and setLoadingVisible. User actions go back to the
 * presenter through onTabSelected, refreshVideo, startTimer and the range calls. Tag and tab
 * choices are broadcast on EventBus as LiveClickTagEvent. The banner timer is started in
 * setCurrentTab and is stopped and restarted with onPause and onResume.
 */
package app.live.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.galravex.legendbox.main.live.bean.LiveClickTagEvent
import com.galravex.legendbox.main.live.bean.LiveTagBean
import com.galravex.legendbox.view.SlidingTabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.util.EventBusUtils
import app.util.IntervalTimer
import app.util.NetworkUtils2
import app.util.ToastUtils
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.ids.ViewIds
import app.ui.GridSpacingDecoration
import app.ui.SpacingItemDecoration
import app.ui.ViewUtils
import app.ui.binding.HomeBinding2
import app.ui.binding.ListBinding
import app.base.mvp.BaseMvpFragment
import app.home.contract.PageRangeProvider
import app.home.ui2.FragmentListAdapter
import app.home.ui2.LiveBannerPagerAdapter
import app.live.callback.LiveHomeView
import app.live.callback.LiveTagView
import app.live.event.AnchorBannedEvent
import app.live.presenter.LiveListPresenter
import app.login.ui.LoginManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

class LiveMainFragment : BaseMvpFragment<LiveHomeView>(), LiveTagView, PageRangeProvider {
    private lateinit var binding: HomeBinding2
    private var tagAdapter: LiveTagAdapter? = null
    private lateinit var pagerAdapter: FragmentListAdapter
    private lateinit var bannerAdapter: LiveBannerPagerAdapter
    private var emptyView: View? = null
    /**
     * Index of the checked tag; it survives setAdapter reloads and is reset to 0 only when it no
     * longer fits the new list.
     */
    private var currentTagIndex = 0
    private var selectedFilter = 0
    /**
     * Starts at 1, so the first setBannerImages opens the fragment pager on page 1 unless a tab or
     * swipe has changed it.
     */
    private var currentPosition = 1
    private lateinit var liveAdapter: LiveListAdapter
    private var countDownTimer: IntervalTimer? = null
    /**
     * Banner page count last seen by setCurrentTab; idSet is refilled when this changes or when
     * the set runs empty.
     */
    private var bannerCount = 0
    private val viewCache: MutableMap<Int?, View> = LinkedHashMap<Int?, View>()
    /**
     * Banner pages not yet chosen by a random jump; each pick removes its page, so a page repeats
     * only after every page has been used.
     */
    private val idSet: MutableSet<Int?> = Collections.synchronizedSet<Int?>(HashSet<Int?>())

    /**
     * Each message moves the banner one page forward; the wrap-around at the padding page is done
     * by the scroll-state listener in initRefresh.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (binding.viewPager != null) {
                binding.viewPager.setCurrentItem(
                    binding.viewPager.currentItem + 1
                )
            }
        }
    }

    private var popupWindow: PopupWindow? = null
    override fun createPresenter(): LiveHomeView {
        return LiveListPresenter(this)
    }

    /**
     * The PageRangeProvider answers are not kept here but come straight from the presenter, and
     * updateRange forwards the requested range to it.
     */
    override fun getPageSize(): Int =
        presenter.getStatusHeight()

    override fun getPage(): Int =
        presenter.getTabCount()

    override fun updateRange(start: Int, end: Int) {
        presenter.setDataRequest(start, end)
    }

    override fun createView(
        inflater: LayoutInflater,
        group: ViewGroup?, state: Bundle?
    ): View {
        // Not attached here, because the fragment hands the root back to its host.
        binding = HomeBinding2.inflate(inflater, group, false)
        return binding.root
    }

    override fun initViews(view: View?) {
        val mAdapter = LiveBannerPagerAdapter(
            context,
            presenter.getBannerList()
        )
        binding.viewPager.setAdapter(mAdapter.also { bannerAdapter = it })
        // Keeps three banner pages on each side alive so that the jumps done for the looping do
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.secondViewPager.setAdapter(
            FragmentListAdapter(
                childFragmentManager,
                presenter.getFragments()!!
            ).also { pagerAdapter = it })
        binding.tabLayout.setOnTabSelectListener(object : SlidingTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab-0 tap by a user who is not logged in opens the login prompt, but the code
                // below still switches to that tab.
                if (position == 0 && !LoginManager.getInstance().isLoggedIn) {
                    LoginManager.getInstance().showLogin()
                }

                binding.secondViewPager.setCurrentItem(position)
                currentPosition = position
                // The tab position indexes presenter.getData() directly, so that list must have at
                // least as many entries as the strip has titles.
                presenter.onTabSelected(
                    presenter.getData()!!.get(position).id,
                    presenter.getData()!!.get(position).name!!
                )
                // After a tap, the tag bar shows only when the tapped entry's list is non-empty; a
                // null list counts as empty.
                if (presenter.getData()!!.get(position).list == null || presenter.getData()!!.get(
                        position
                    ).list!!.isEmpty()
                ) {
                    binding.contentLayout.setVisibility(View.GONE)
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE)
                }
                // Tag 0 is not re-broadcast on tab or page changes; setAdapter and tag clicks post
                // it whatever its value.
                if (currentTagIndex != 0) {
                    EventBus.getDefault().post(LiveClickTagEvent(currentTagIndex))
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.secondViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                // After a swipe the tag bar's visibility depends on the page index alone, with
                // only page 1 showing it.
                if (position == 1) {
                    binding.contentLayout.setVisibility(View.VISIBLE)
                } else {
                    binding.contentLayout.setVisibility(View.GONE)
                }
                if (currentTagIndex != 0) {
                    EventBus.getDefault().post(LiveClickTagEvent(currentTagIndex))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        val spacing: Int = resources.getDimensionPixelSize(DimenRes.live_tag_spacing)
        // Even horizontal gaps between tags, plus a wider inset before the first tag and after the
        // last.
        val decoration: SpacingItemDecoration = SpacingItemDecoration(RecyclerView.HORIZONTAL, spacing)
        decoration.setPaddingStart(resources.getDimensionPixelSize(DimenRes.live_tag_edge_spacing))
        decoration.setPaddingEnd(resources.getDimensionPixelSize(DimenRes.live_tag_edge_spacing))
        binding.recyclerView.addItemDecoration(decoration)
        initRefresh()
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorBanned(event: AnchorBannedEvent) {
        presenter.setCurrent(event.liveId)
    }

    override fun setBannerImages(titles: List<String>?) {
        // Binds the given titles to the tab strip, refreshes the fragment pager, then returns to
        // currentPosition without animation so the user's tab survives a reload.
        binding.tabLayout.setViewPager(binding.secondViewPager, titles)
        pagerAdapter.notifyDataSetChanged()
        binding.secondViewPager.setCurrentItem(currentPosition, false)
    }

    override fun setAdapter(mList: MutableList<LiveTagBean>?) {
        // A null or empty list leaves the previous adapter and popup in place.
        if (!mList.isNullOrEmpty()) {
            // One adapter serves both the horizontal strip and the popup grid, so a check made in
            // either list shows in both.
            tagAdapter = LiveTagAdapter(context!!, mList)
            binding.recyclerView.adapter = tagAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Keeps the earlier choice when it still fits; for example index 4 with a three-item
            // list falls back to 0. Either way, the chosen tag is broadcast.
            if (currentTagIndex < mList.size) {
                tagAdapter!!.setItemChecked(currentTagIndex)
                EventBus.getDefault().post(LiveClickTagEvent(currentTagIndex))
            } else {
                currentTagIndex = 0
                tagAdapter!!.setItemChecked(currentTagIndex)
                EventBus.getDefault().post(LiveClickTagEvent(currentTagIndex))
            }
            val popupBinding = ListBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
            popupBinding.itemList.layoutManager = GridLayoutManager(context, 6)
            popupBinding.itemList.adapter = tagAdapter


            var decoration = GridSpacingDecoration(
                context,
                resources.getDimensionPixelSize(DimenRes.live_tag_spacing),
                resources.getDimensionPixelSize(DimenRes.live_tag_popup_spacing),
                resources.getDimensionPixelSize(DimenRes.live_tag_popup_padding),
                6
            )
            popupBinding.itemList.addItemDecoration(decoration)
            popupBinding.iconImage.setOnClickListener { view -> onPopupCloseClick(view) }
            // The popup is built again on every non-empty reload and replaces the previous
            // PopupWindow reference.
            popupWindow = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            popupWindow!!.setBackgroundDrawable(ColorDrawable(getResources().getColor(ColorRes.live_tag_popup_background)))
            // Outside-touchable plus focusable lets a tap outside close the popup, and the dismiss
            // listener then hides the divider.
            popupWindow!!.setOutsideTouchable(true)
            popupWindow!!.setFocusable(true)
            popupWindow!!.setOnDismissListener { onPopupDismissed() }
            ViewUtils.setSlowClickListener(binding.imageFirst) {
                showPopup()
            }

            tagAdapter!!.setListener(object : LiveTagAdapter.LiveTagListener {
                // A tag click in either list records the index, moves the check mark, closes the
                // popup and broadcasts the new tag.
                override fun onTagSelected(position: Int) {
                    currentTagIndex = position
                    tagAdapter!!.setItemChecked(currentTagIndex)
                    hidePopup()
                    EventBus.getDefault().post(LiveClickTagEvent(currentTagIndex))
                }
            })
        }
    }

    override fun setCurrentTab(count: Int) {
        // count is the banner page count including the two padding pages. For example, count 5
        // shows 3 indicator dots and random starts from pages {1, 2, 3}.
        if (count > 0) {
            binding.viewPager.setVisibility(View.VISIBLE)
            binding.indicator.setVisibility(View.VISIBLE)
        } else {
            binding.viewPager.setVisibility(View.GONE)
            binding.indicator.setVisibility(View.GONE)
        }
        bannerAdapter.notifyDataSetChanged()
        if (count > 1) {
            binding.indicator.setCount(count - 2)
        } else {
            binding.indicator.setCount(count)
        }
        if (count > 1) {
            if (bannerCount != count) {
                bannerCount = count
                fillIds(bannerCount, idSet)
            }
            // Opens on a random real page. The set is refilled right after it is emptied, so the
            // next call has pages to pick from.
            binding.viewPager.setCurrentItem(pickRandomId(idSet), false)
            if (idSet.isEmpty()) {
                fillIds(bannerCount, idSet)
            }

            // Both timer arguments are presenter.getCurrent() times 1000; a value of 3 gives 3000
            // for each. The existing timer is reconfigured rather than replaced.
            if (countDownTimer == null) {
                countDownTimer = IntervalTimer(
                    (presenter.getCurrent() * 1000).toLong(), (presenter.getCurrent() * 1000).toLong(), handler
                )
            } else {
                countDownTimer!!.setConfig(
                    (presenter.getCurrent() * 1000).toLong(),
                    (presenter.getCurrent() * 1000).toLong(),
                    handler
                )
            }
            countDownTimer!!.start()
        }
    }

    override fun setLoadingVisible(isSuccess: Boolean) {
        // On success the list is shown and any error view hidden; on failure the list is hidden.
        if (isSuccess) {
            binding.refreshLayout.visibility = View.VISIBLE
            if (emptyView != null) {
                emptyView!!.visibility = View.GONE
            }
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (emptyView == null) {
                // The stub is inflated on the first failure only, and the retry listener is
                // attached once; later failures just show it again.
                emptyView = binding.stubFirst.inflate()
                emptyView!!.findViewById<Button>(ViewIds.retry_button).setOnClickListener { view -> onRetryClick(view) }
            } else {
                emptyView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun notifyTabChanged(position: Int) {
        liveAdapter.notifyItemRemoved(position)
    }


    override fun finishRefresh(enable: Boolean) {
        // Ends the refresh layout's refresh state with the given flag.
        binding.refreshLayout.finishRefresh(enable)
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-down asks the presenter for fresh data; a load-more gesture only calls
            // presenter.stopTimer.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.refreshVideo()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.stopTimer()
            }
        })
        binding.imageSecond.setOnClickListener { view -> onFilterResetClick(view) }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 is a padding page, so banner page p lights dot p - 1.
                binding.indicator.setSelected(position - 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Once scrolling settles on a padding page, this jumps without animation to the
                // matching real page. With size 5, page 0 goes to 3 and page 4 goes to 1.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    var size = presenter.getBannerList()!!.size
                    if (binding.viewPager.getCurrentItem() == 0) {
                        binding.viewPager.setCurrentItem(size - 2, false)
                    } else if (binding.viewPager.getCurrentItem() == size - 1) {
                        binding.viewPager.setCurrentItem(1, false)
                    }
                }
            }
        })
    }

    private fun hidePopup() {
        if (popupWindow != null && popupWindow!!.isShowing()) {
            binding.divider.setVisibility(View.GONE)
            popupWindow!!.dismiss()
        }
    }

    private fun showPopup() {
        if (popupWindow != null && !popupWindow!!.isShowing()) {
            val dl = binding.contentLayout
            // A y offset of minus the tag bar's height lifts the popup so its top lines up with
            // the tag bar's top edge instead of its bottom.
            popupWindow!!.showAsDropDown(dl, 0, -dl.height)
            // The divider is shown while the popup is open and hidden again by hidePopup or the
            // dismiss listener.
            binding.divider.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Adds ids 1..bannerCount - 2, e.g. bannerCount 5 gives {1, 2, 3}. The padding pages 0 and
     * bannerCount - 1 are never added.
     */
    private fun fillIds(bannerCount: Int, idSet: MutableSet<Int?>) {
        for (i in 0 until bannerCount - 2) {
            idSet.add(i + 1)
        }
    }

    private fun pickRandomId(idSet: MutableSet<Int?>): Int {
        // Math.random() is below 1, so the index falls in 0 until size; for a set of 3 it is 0, 1
        // or 2.
        val index = (Math.random() * idSet.size).toInt()
        val list = idSet.toTypedArray<Int?>()
        val picked = list[index] as Int
        idSet.remove(picked)
        return picked
    }

    /**
     * Changes only an AppBarLayout.Behavior; any other behaviour, or none, leaves the bar
     * unchanged.
     */
    fun resetAppBarOffset() {
        val params: CoordinatorLayout.LayoutParams =
            binding.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams
        val behavior = params.getBehavior()
        if (behavior is AppBarLayout.Behavior) {
            // 将AppBarLayout滚动到(0, 0)位置
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }

    private fun onPopupCloseClick(view: View?) {
        hidePopup()
    }

    private fun onPopupDismissed() {
        // Runs on every dismissal, including taps outside, so the divider never outlives the
        // popup.
        binding.divider.setVisibility(View.GONE)
    }

    private fun onFilterResetClick(view: View) {
        // Scrolls the app bar back to the top, clears the filter choice and hides the reset button
        // itself.
        resetAppBarOffset()
        selectedFilter = 0
        binding.imageSecond.setVisibility(View.GONE)
    }

    private fun onRetryClick(view: View) {
        // Without a network the error view stays up and a centred toast is shown; with one, the
        // list reappears and presenter.startTimer is called.
        if (NetworkUtils2.isNetworkAvailable()) {
            emptyView?.visibility = View.GONE
            binding.refreshLayout.setVisibility(View.VISIBLE)
            presenter.startTimer()
        } else {
            ToastUtils.showCenterToast(StringRes.network_unavailable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters on the same condition that shouldRegisterEventBus reports, and that method
        // always returns true here.
        if (shouldRegisterEventBus()) {
            EventBusUtils.unregister(this)
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed view hierarchy, so they are dropped with it.
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        if (countDownTimer != null) {
            // Stops the banner while the fragment is not in the foreground.
            countDownTimer!!.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the banner only if setCurrentTab has created the timer and the banner has more
        // than one page, the same condition under which setCurrentTab starts it.
        if (countDownTimer != null && binding.viewPager.getAdapter()!!.getCount() > 1) {
            countDownTimer!!.start()
        }
    }
}
