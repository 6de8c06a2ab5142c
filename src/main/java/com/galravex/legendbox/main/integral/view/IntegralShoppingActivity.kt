/*
 * Shows the points-exchange shop page: the user's points and rule summary at the top, a looping
 * banner carousel and a two-column grid of goods, with full-page views for no network and no data.
 * The presenter owns the goods and banner lists; the adapters wrap those lists, and the presenter
 * calls back through the page-view methods below to refresh, show or hide parts of the page. The
 * banner loops by treating the first and last pager positions as wrap points and jumping silently
 * to the matching inner page when scrolling settles. A repeating timer paired with bannerHandler
 * moves it forward one page at a time, and it is stopped while the user drags and while the
 * activity is paused.
 */
package com.galravex.legendbox.main.integral.view

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.integral.bean.IntegralRuleBean
import core.base.MvpActivity
import app.ui.binding.ActivityIntegralShoppingBinding
import app.integral.contract.IntegralShoppingPageView
import app.integral.presenter.IntegralShoppingPresenter
import app.integral.adapter.BannerPagerAdapter
import app.integral.adapter.ShoppingAdapter
import app.report.StatsReporter
import app.util.NetworkUtils2
import app.util.RepeatingTimer
import app.util.ToastUtil
import app.ui.GridSpacingDecoration
import app.ui.setOnQuickClickListener
class IntegralShoppingActivity : MvpActivity<IntegralShoppingPresenter>(),
    IntegralShoppingPageView {
    //商品页面布局
    private lateinit var goodsAdapter: ShoppingAdapter

    //轮播布局
    private lateinit var banner: BannerPagerAdapter

    //积分规则
    private var ruleContent: String? = null

    //网络异常页面
    private var errorView: View? = null

    //空状态页面
    private var emptyView: View? = null

    //页面根布局
    private val mBinding by lazy {
        ActivityIntegralShoppingBinding.inflate(layoutInflater)
    }


    /**
     * Stays null until showBanners gets more than one banner, so the `?.` calls in onPause,
     * onResume and the page listener do nothing before that.
     */
    private var bannerTimer: RepeatingTimer? = null

    /**
     * Each message moves the pager forward one page; the idle handler in initListeners then wraps
     * the position when the carousel reaches the last page.
     */
    private val bannerHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            mBinding.vpBanner?.setCurrentItem(mBinding.vpBanner.currentItem + 1)
        }
    }

    /**
     * 轮播图请求失败，隐藏轮播
     */
    override fun showBannerError() {
        // The indicator is hidden together with the pager so that no dots appear without pages.
        mBinding.vpBanner.isVisible = false
        mBinding.indicator.isVisible = false
    }

    override fun createPresenter(): IntegralShoppingPresenter =
        IntegralShoppingPresenter(this)

    override fun initView() {
        StatsReporter.reportGoods("7200", "0")
        initViews()
        initListeners()
    }

    override fun initData() {
        setContentView(mBinding.root)
    }

    override fun notifyDataChanged() {
        goodsAdapter.notifyDataSetChanged()
    }

    /**
     * 初始化组件
     */
    private fun initViews() {
        mBinding.tabLayout.setTitles(mutableListOf(resources.getString(R.string.integral_exchange)))
        // The adapter is built over the presenter's own goods list, so notifyDataChanged only has
        // to redraw after the presenter changes that list.
        goodsAdapter = ShoppingAdapter(this, presenter.getGoodsList())
        mBinding.rvGoodsList.adapter = goodsAdapter
        // Two-column grid; the final argument 2 given to GridSpacingDecoration must match this
        // span count.
        mBinding.rvGoodsList.layoutManager = GridLayoutManager(this, 2)
        val itemDecoration = GridSpacingDecoration(
            this,
            resources.getDimensionPixelSize(R.dimen.dp_6),
            resources.getDimensionPixelSize(R.dimen.dp_2),
            resources.getDimensionPixelSize(R.dimen.dp_16),
            2
        )
        mBinding.rvGoodsList.addItemDecoration(itemDecoration)
        // Like the goods adapter, the banner adapter reads the presenter's banner list, which
        // showBanners later redraws with notifyDataSetChanged.
        banner = BannerPagerAdapter(this, presenter.getBannerList())
        mBinding.vpBanner.adapter = banner
        mBinding.vpBanner.offscreenPageLimit = 3
    }

    /**
     * 初始化监听
     */
    private fun initListeners() {
        mBinding.appbarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The sum is 0 only when the app bar has scrolled up by exactly the title bar's y
                // position, and only in that case does the title get a white background instead of
                // grey.
                if (verticalOffset + mBinding.clTitle.y.toInt() == 0) {
                    mBinding.clTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    mBinding.clTitle.setBackgroundColor(Color.parseColor("#F5F5F5"))
                }
            }
        })

        mBinding.vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Wrapping happens only once scrolling has settled, so the jump is not visible.
                // With a list of size 5, settling on position 0 jumps to 3 and settling on 4 jumps
                // to 1, so positions 1 to 3 are the ones normally shown.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    bannerTimer?.start()
                    if (mBinding.vpBanner.currentItem == 0) {
                        mBinding.vpBanner.setCurrentItem(presenter.getBannerList().size - 2, false)
                    } else if (mBinding.vpBanner.currentItem == presenter.getBannerList().size - 1) {
                        mBinding.vpBanner.setCurrentItem(1, false)
                    }
                } else {
                    // Dragging or settling stops auto-advance, so the timer does not move the page
                    // while the user is swiping.
                    bannerTimer?.stop()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                Log.e("TAG", "onPageSelected: $position")
                // Pager position 1 is the first real page, so the indicator is one lower: position
                // 1 selects dot 0.
                mBinding.indicator.setSelected(position - 1)
            }
        })

        //积分规则
        mBinding.tvIntegralRule.setOnQuickClickListener {
            val intent = Intent(this, IntegralRuleActivity::class.java)
            // ruleContent is null until showRule has run, so the rule screen may get a null extra.
            intent.putExtra("rule", ruleContent)
            startActivity(intent)
        }
        //积分明细
        mBinding.tvExchangeDetails.setOnQuickClickListener {
            val intent = Intent(this, IntegralDetailsActivity::class.java)
            startActivity(intent)
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more is always passed to the presenter's no-more-data path, and no further
                // page is requested here.
                presenter.showNoMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh asks the presenter to show content; it ends through
                // setRefreshing.
                presenter.showContent()
            }
        })
    }


    override fun onPause() {
        super.onPause()
        bannerTimer?.stop()
    }

    override fun onResume() {
        super.onResume()
        // The timer restarts only when the pager has more than one page and showBanners has
        // already created it.
        if (mBinding.vpBanner.adapter?.count!! > 1) {
            bannerTimer?.start()
        }

    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        mBinding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun showBanners(size: Int) {
        mBinding.vpBanner.isVisible = true
        mBinding.indicator.isVisible = true
        banner.notifyDataSetChanged()
        // The indicator is given the size passed in, which can differ from the adapter's count.
        mBinding.indicator.setCount(size)
        if (size > 1) {
            // The pager starts on position 1 so that position 0 stays free as a wrap point.
            mBinding.vpBanner.setCurrentItem(1, false)
            // The existing timer is reconfigured rather than replaced, so repeated banner loads
            // keep a single timer.
            if (bannerTimer == null) {
                bannerTimer = RepeatingTimer(5000, 5000, bannerHandler)
            } else {
                bannerTimer?.configure(5000, 5000, bannerHandler)
            }
            bannerTimer?.start()
        }
    }


    override fun showNetworkState(isHasNetwork: Boolean) {
        if (isHasNetwork) {
            mBinding.refreshLayout.isVisible = true
            errorView?.isVisible = false
        } else {
            mBinding.refreshLayout.isVisible = false
            if (errorView == null) {
                // The error layout is inflated from its stub only the first time; later calls just
                // toggle its visibility.
                errorView = mBinding.noNetworkStub.inflate()
                errorView?.findViewById<Button>(R.id.btn_reload)?.setOnClickListener {
                    if (NetworkUtils2.isNetworkConnected()) {
                        errorView?.isVisible = false
                        mBinding.refreshLayout.isVisible = true
                        // After reconnecting, the page is handed to the presenter's empty-state
                        // path, not to a new load.
                        presenter.showEmpty()
                    } else {
                        ToastUtil.showResIdToast(R.string.network_error)
                    }

                }
            } else {
                errorView?.isVisible = true
            }
        }
    }

    override fun showNoMoreData() {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showContent() {
        emptyView?.isVisible = false
        mBinding.rvGoodsList.isVisible = true
    }

    //解除刷新状态
    override fun detachView(isSuccess: Boolean) {
        mBinding.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun setRefreshing(isSuccess: Boolean) {
        mBinding.refreshLayout.finishRefresh(isSuccess)
    }

    override fun showEmpty() {
        if (emptyView == null) {
            // On first use the inflated view is already visible, so only later calls need to set
            // isVisible.
            emptyView = mBinding.emptyPageStub.inflate()
            emptyView?.findViewById<TextView>(R.id.tv_hint)?.text =
                resources.getString(R.string.empty_data)
        } else {
            emptyView?.isVisible = true
        }
        mBinding.rvGoodsList.isVisible = false
    }

    override fun showRule(bean: IntegralRuleBean) {
        mBinding.tvIntegral.text = bean.userScore
        ruleContent = bean.scoreRule.content
        // When expireDay is 0 or less, the expiry text, its notice icon and view16 are all hidden.
        if (bean.scoreRule.expireDay > 0) {
            mBinding.tvTerm.isVisible = true
            mBinding.ivIntegralNotice.isVisible = true
            mBinding.view16.isVisible = true
            mBinding.tvTerm.text =
                getString(R.string.integral_overdue, bean.scoreRule.expireDay.toString())
        } else {
            mBinding.tvTerm.isVisible = false
            mBinding.ivIntegralNotice.isVisible = false
            mBinding.view16.isVisible = false
        }
    }
}
