/*
 * Drives a home screen with an auto-advancing banner pager, a six-entry shortcut grid, two
 * competition tiles with an optional pop-up ad, and a paged list of game rows. initView first
 * builds the adapters over lists taken from the presenter made in createPresenter, then wires
 * listeners that send clicks, scroll position, refresh and load-more back to that presenter. The
 * presenter answers through the BannerView and PagingView callbacks, which toggle visibility,
 * finish the refresh and load-more layouts, and notify adapters. The banner timer is created on
 * the first showBanner with more than one banner, restarted in onResume, and stopped in onPause
 * and onDestroyView. Download, install and delete events arrive over EventBus on the main thread
 * and go straight to the presenter.
 */
package app.home.adapter2;

import app.analytics.EventTracker;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.home.ui.HomeExtras;
import app.home.adapter.UserMoreAdapter;
import app.home.choiceness.RecommendPresenter;
import app.home.ui2.CoverDialog;
import app.home.contract.BannerListView;
import app.home.contract.BannerView;
import app.home.contract.PagingView;
import app.install.event.AppInstallEvent;
import app.login.LoginManager;
import app.report.ModuleCodes;
import app.report.StatsReporter;
import app.storage.UserInfoPrefs;
import app.ui.ViewExtKt;
import app.ui.binding.HomeRecommendFragmentBinding;
import app.util.NetworkUtils;
import app.util.RepeatingTimer;
import app.util.ToastUtil;
import core.ConfirmDialog;
import core.base.MvpFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.gift.GiftCenterActivity;
import com.galravex.legendbox.main.home.bean.BannerBean;
import com.galravex.legendbox.main.home.bean.CompetitionBannerInfoData;
import com.galravex.legendbox.main.home.view.FindServiceActivity;
import com.galravex.legendbox.main.home.view.GameFilterAtcivity;
import com.galravex.legendbox.main.home.view.HomeChildActivity;
import com.galravex.legendbox.main.home.view.NewGameRecommendActivity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity;
import com.galravex.legendbox.main.member.view.MemberActivity;
import com.galravex.legendbox.main.search.view.SearchActivity;
import com.galravex.legendbox.main.user.home.bean.UserMoreBean;
import com.galravex.legendbox.main.web.view.CommonWebActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment2 extends MvpFragment<BannerListView> implements BannerView, PagingView {

    /**
     * Non-null from createView until onDestroyView sets it to null, so anything that can run
     * outside that window, such as a late timer message, must check it.
     */
    public HomeRecommendFragmentBinding binding;

    /**
     * Created lazily by the first showBanner call that has more than one banner, so it stays null
     * while there is at most one; every lifecycle use checks for null.
     */
    public RepeatingTimer bannerTimer;
    public ServicesAdapter listAdapter;
    public BannerAdapter2 bannerAdapter;
    public UserMoreAdapter menuAdapter;

    /**
     * Both are inflated from view stubs on first need and then kept, because a ViewStub can be
     * inflated only once; later calls just toggle visibility.
     */
    public View errorView;
    public View emptyView;
    /**
     * Filled in initViews; its order must match the switch in onMenuItemClick and the index 5 that
     * showBanner uses for the member hint.
     */
    public List<UserMoreBean> menuItems = new ArrayList<>();

    /**
     * Each message moves the banner pager one page forward, and the page-change listener wraps it
     * at the edges. The null check skips any message handled after binding has been cleared.
     */
    public final Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (binding != null && binding.bannerPager != null) {
                binding.bannerPager.setCurrentItem(binding.bannerPager.getCurrentItem() + 1);
            }
        }
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        this.binding = HomeRecommendFragmentBinding.inflate(inflater, parent, false);
        return this.binding.getRoot();
    }

    @Override
    public void initView(@NonNull View view) {
        // initViews must run first: initListeners attaches listeners to menuAdapter, listAdapter
        // and bannerAdapter, which stay null until initViews creates them.
        initViews();
        initListeners();
    }

    public final void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.loadmoreLayout.setOnLoadMoreListener(this::onLoadMore);
        // The Kotlin helper takes a function returning Unit, which is why openSearch and
        // openGameFilter return Unit and end with return null.
        ViewExtKt.setOnThrottleClickListener(binding.tvSearch, this::openSearch);
        ViewExtKt.setOnThrottleClickListener(binding.ivMore, this::openGameFilter);  // 打开游戏筛选界面
        menuAdapter.setOnItemClickListener(this::onMenuItemClick);
        // 监听翻页以及修改指示器
        binding.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager page 1 holds the first real banner while the indicator counts from zero,
                // so page p lights dot p - 1; page 1 lights dot 0.
                binding.indicator.setSelected(position - 1);
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                // Pages 0 and size-1 are looping edges: once scrolling settles on one, the pager
                // jumps without animation to the matching inner page. With 5 entries, settling on
                // 0 jumps to 3 and settling on 4 jumps to 1, so swiping keeps cycling through
                // pages 1 to 3.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int headVieCount = presenter.getBannerInfos().size();
                    if (binding.bannerPager.getCurrentItem() == 0) {
                        binding.bannerPager.setCurrentItem(headVieCount - 2, false);
                    } else if (binding.bannerPager.getCurrentItem() == headVieCount - 1) {
                        binding.bannerPager.setCurrentItem(1, false);
                    }
                }
            }
        });

        binding.gameInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last reported first-visible position, so presenter.setTabIndex runs only when that
            // position changes rather than on every scrolled pixel.
            public int firstVisibleItemPosition = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because initViews gives this list a LinearLayoutManager.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取可视的第一个view
                int currentFirstItemId = mLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != currentFirstItemId) {
                    //这里对position赋值
                    firstVisibleItemPosition = currentFirstItemId;
                    presenter.setTabIndex(firstVisibleItemPosition);
                }
            }
        });

        // Each row callback becomes one presenter call with the row position: a row tap goes to
        // selectBanner and logs an analytics event, a progress tap to removeBanner, and a button
        // tap to openBanner with the hosting activity.
        listAdapter.setListener(new ServicesAdapter.ServicesItemListener() {
            @Override
            public void onItemClick(int pos) {
                presenter.selectBanner(pos);
                MobclickAgent.onEvent(getContext(),"996_From_the_day_to_the_game_details_page");
            }

            @Override
            public void onProgressClick(int pos) {
                presenter.removeBanner(pos);
            }

            @Override
            public void onButtonClick(int pos, int type) {
                presenter.openBanner(pos, type, getActivity());
            }
        });

        // The banner adapter reports both the banner position and the clicked slot;
        // reportBannerClick uses the first to scroll and the second to pick an analytics event.
        bannerAdapter.setOnBannerClickListener((int bannerPos, int clickPos) ->
        {
            reportBannerClick(bannerPos, clickPos);
        });

    }

    @Override
    public void updatePaging(int pageIndex, int pageSize) {
        // onActivityResult passes the filter screen's returned version index and label id as the
        // first and second arguments.
        presenter.notifyRangeChanged(pageIndex, pageSize);
    }

    /**
     * 打开高级筛选
     */
    private Unit openGameFilter() {
        // Sets the static MODE_SINGLE before launching, then sends the presenter's page size under
        // the version key and its page index under the label key; request code 1 is what
        // onActivityResult checks for.
        HomeExtras.MODE_SINGLE = 1;
        Intent intent = new Intent(getContext(), GameFilterAtcivity.class);
        intent.putExtra(HomeExtras.KEY_VERSION_ID, presenter.getPageSize());
        intent.putExtra(HomeExtras.KEY_LABEL_ID, presenter.getPageIndex());
        startActivityForResult(intent, 1);
        return null;
    }
    /**
     * 打开搜索
     */
    private Unit openSearch() {
        startActivity(new Intent(getContext(), SearchActivity.class));
        return null;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The gesture only calls presenter.stopRefresh; the one finishRefresh call in this class
        // is in setLoadMoreEnabled.
        presenter.stopRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The gesture only calls presenter.hideLoading; the footer is finished later through
        // setLoadingMore or this class's own hideLoading.
        presenter.hideLoading();
    }

    private void onRetryClick(View view) {
        // errorView is non-null here because this handler is attached only right after the
        // no-network stub is inflated in setRefreshing(false). With a network, the error page is
        // swapped for the list and presenter.showLoading is called; without one, only a toast
        // appears.
        if (NetworkUtils.isNetworkAvailable()) {
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.showLoading();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    private Unit onMenuItemClick(Integer position) {
        // Built up front but launched only for positions 3 and 4.
        Intent intent = new Intent(getContext(), HomeChildActivity.class);
        // Positions follow the menuItems order from initViews; a position outside 0 to 5 does
        // nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(getContext(), NewGameRecommendActivity.class));
                break;
            case 1:
                startActivity(new Intent(getContext(), GiftCenterActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), FindServiceActivity.class));
                StatsReporter.INSTANCE.reportModuleName("7300");
                break;
            // Positions 3 and 4 open the same screen, which is told which page to show by
            // KEY_SHOW_FRAGMENT carrying the position itself.
            case 3://排行榜
            case 4://交易
                StatsReporter.INSTANCE.reportModule("3405");
                intent.putExtra(HomeExtras.KEY_SHOW_FRAGMENT, position);
                startActivity(intent);
                break;
            case 5:
                StatsReporter.reportModuleSimple("4101", 2);
                // The member page needs a logged-in user; otherwise the login flow starts instead.
                if (LoginManager.getInstance().isLogin()) {
                    MemberActivity.start(getContext(), 1);
                } else {
                    LoginManager.getInstance().goLogin();
                }
                break;
        }
        return null;
    }

    @Override
    public BannerListView createPresenter() {
        // The presenter gets this fragment as its view and holds the lists that initViews hands to
        // the adapters.
        return new RecommendPresenter(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsReporter.reportModuleSimple(ModuleCodes.codeRecharge, 1);
        MobclickAgent.onEvent(getContext(),"996_Enter_the_daily_push");
        // Redraws every game row each time the fragment returns to the foreground.
        listAdapter.notifyDataSetChanged();
        // Auto-scroll resumes only with more than one page and only if showBanner has already
        // created the timer; getAdapter is non-null because initViews set it.
        if (binding.bannerPager.getAdapter().getCount() > 1) {
            if (bannerTimer != null) {
                bannerTimer.start();
            }
        }
    }

    public final void initViews() {
        Log.i(getClass().getSimpleName(), "init: ");

        // Each adapter is built over lists from the presenter; later data changes reach the screen
        // through the notify calls in the view callbacks.
        bannerAdapter = new BannerAdapter2(getContext(), presenter.getBannerInfos());
        binding.bannerPager.setAdapter(bannerAdapter);
        // Keeps up to three pages on each side of the current one, so nearby banners are not
        // instantiated again while swiping.
        binding.bannerPager.setOffscreenPageLimit(3);

        // 游戏信息条目
        listAdapter = new ServicesAdapter(getContext(), presenter.getBannerObjects(), presenter.getDownloadTasks());
        binding.gameInfoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.gameInfoList.setAdapter(listAdapter);
        // With no item animator, notifyItemChanged from selectItem redraws the row without the
        // default change animation.
        binding.gameInfoList.setItemAnimator(null);

        // Clearing first keeps the list at six entries when the view is created again, since this
        // field outlives the view.
        menuItems.clear();
        menuItems.add(new UserMoreBean(getContext().getDrawable(R.drawable.home_index_newgame), getString(R.string.new_game)));
        menuItems.add(new UserMoreBean(getContext().getDrawable(R.drawable.home_index_gift), getString(R.string.gift_bag)));
        menuItems.add(new UserMoreBean(getContext().getDrawable(R.drawable.home_index_chooice), getString(R.string.find_service)));
        menuItems.add(new UserMoreBean(getContext().getDrawable(R.drawable.home_index_rank), getString(R.string.main_title_ranking)));
        menuItems.add(new UserMoreBean(getContext().getDrawable(R.drawable.home_index_transaction), getString(R.string.home_index_deal)));
        menuItems.add(new UserMoreBean(getContext().getDrawable(R.drawable.home_index_member), getString(R.string.member)));
        menuAdapter = new UserMoreAdapter(menuItems);
        binding.homeTab.setAdapter(menuAdapter);
        // Four columns, so the six entries lay out as a row of four and a row of two.
        binding.homeTab.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    public void notifyRange(int index, int end) {
        // RecyclerView reads the second argument as the number of items inserted starting at
        // index.
        listAdapter.notifyItemRangeInserted(index, end);
    }

    @Override
    public int getPageSize() {
        return presenter.getPageSize();
    }

    @Override
    public int getPageIndex() {
        return presenter.getPageIndex();
    }

    @Override
    public void showTitle(String text) {
        binding.tvSearch.setText(text);
    }

    @Override
    public void showSubtitle(String text) {
        // showSubtitle and showEmpty toggle the same time row; showEmpty only hides it and leaves
        // the old text.
        binding.clTimeLayout.setVisibility(View.VISIBLE);
        binding.tvTime.setText(text);
    }

    @Override
    public void showEmpty() {
        binding.clTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBanner(BannerBean bannerBean) {
        int headerViewCount = bannerBean.getBannerList().size();
        bannerAdapter.notifyDataSetChanged();
        binding.indicator.setCount(headerViewCount);
        // banner
        if (headerViewCount > 1) {
            // With more than one banner, paging starts on page 1, the first real page, and
            // auto-scroll begins. The interval is multiplied by 1000 for both timer arguments, so
            // 5 becomes 5000.
            binding.bannerPager.setCurrentItem(1, false);
            // Reconfiguring an existing timer means repeated banner loads reuse one timer instead
            // of adding another.
            if (bannerTimer == null) {
                bannerTimer = new RepeatingTimer(presenter.getBannerInterval() * 1000, presenter.getBannerInterval() * 1000, bannerHandler);
            } else {
                bannerTimer.configure(presenter.getBannerInterval() * 1000, presenter.getBannerInterval() * 1000, bannerHandler);
            }
            bannerTimer.start();
        }
        // 会员标签
        if (!TextUtils.isEmpty(bannerBean.getMemberHint())) {
            // Index 5 is the member entry built in initViews; a non-empty hint updates its label
            // and redraws the grid.
            menuItems.get(5).setHint(bannerBean.getMemberHint());
            menuAdapter.notifyDataSetChanged();
        }
        // 比赛数据
        List<CompetitionBannerInfoData> competitionData = bannerBean.getCompetitionBannerList();
        // The tiles need at least two entries and use only the first two; with fewer, or a null
        // list, both tiles are hidden.
        if (competitionData != null && competitionData.size() >= 2) {
            // 显示
            binding.ivCompetition1.setVisibility(View.VISIBLE);
            binding.ivCompetition2.setVisibility(View.VISIBLE);
            // 设置数据
            binding.ivCompetition1.setImageURI(competitionData.get(0).getImgUrl());
            binding.ivCompetition2.setImageURI(competitionData.get(1).getImgUrl());
            // Each listener holds this call's list, so a later showBanner replaces the handlers
            // along with the images.
            ViewExtKt.setOnThrottleClickListener(binding.ivCompetition1, () -> onFirstBannerClick(competitionData));
            ViewExtKt.setOnThrottleClickListener(binding.ivCompetition2, () -> onSecondBannerClick(competitionData));
        } else {
            binding.ivCompetition1.setVisibility(View.GONE);
            binding.ivCompetition2.setVisibility(View.GONE);
        }
        // 比赛弹窗广告
        CompetitionBannerInfoData advertisement = bannerBean.getCompetitionAdvertisement();
        // A new dialog is built and shown on every call whose bean carries an advertisement; a tap
        // on it logs an event and then routes like a tile tap.
        if (advertisement != null) {
            CoverDialog popup = new CoverDialog(getContext());
            popup.setImageUrl(advertisement.getImgUrl());
            popup.setListener(new CoverDialog.CoverClickListener() {
                @Override
                public void onClick() {
                    EventTracker.logEvent("996Android_Home-pop-up-click-data");
                    onBannerItemClick(advertisement);
                }
            });
            popup.show();
        }
    }

    //banner点击上报
    private void reportBannerClick(int bannerPos, int clickPos) {
        // Scrolls the presenter to the tapped banner and logs a total-click event, then a separate
        // event for slots 0 to 4; any other slot counts only toward the total.
        presenter.scrollToBanner(bannerPos);
        MobclickAgent.onEvent(getContext(),"996_Total_number_of_banner_clicks");
        switch (clickPos){
            case 0:
                MobclickAgent.onEvent(getContext(),"996_Total_number_of_banner1_hits");
                break;
            case 1:
                MobclickAgent.onEvent(getContext(),"996_Total_number_of_Banner2_hits");
                break;
            case 2:
                MobclickAgent.onEvent(getContext(),"996_Total_number_of_banner3_hits");
                break;
            case 3:
                MobclickAgent.onEvent(getContext(),"996_Total_number_of_banner4_clicks");
                break;
            case 4:
                MobclickAgent.onEvent(getContext(),"996_Total_number_of_banner5_hits");
                break;
         }
    }

    /**
     * 点击事件
     */
    public final void onBannerItemClick(CompetitionBannerInfoData data) {
        // canJump equal to 1 means no navigation: the remind text is toasted and the method
        // returns. Otherwise type picks the target: 1 is game detail, 2 a web page, 3 a live room;
        // other types do nothing.
        if (data.getCanJump() == 1) {
            ToastUtil.showToast(data.getRemindContent());
            return;
        }
        if (data.getType() == 1) {
            int id = -1;
            // Content must parse as an integer game id; a parse failure, null content included,
            // leaves -1 and the method returns without opening anything, as it also does for
            // content "-1".
            try {
                id = Integer.valueOf(data.getContent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (id == -1) return;
            MobclickAgent.onEvent(getContext(),"996_Enter_the_game_details_page_from_banner");
            Intent intent = new Intent(getContext(), GameDetailActivity.class);
            intent.putExtra("game_id", id);
            getContext().startActivity(intent);
        } else if (data.getType() == 2) {
            // Offline, a dialog with empty callbacks only informs the user and nothing is opened.
            if (!NetworkUtils.isNetworkAvailable()) {
                new ConfirmDialog.ConfirmDialogBuilder(getContext())
                        .setTitle(getResources().getString(R.string.networks_error))
                        .setMessage(getResources().getString(R.string.please_check_network))
                        .setCancelable(false, true)
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .build().show();
            } else {
                Intent intent = new Intent(getContext(), CommonWebActivity.class);
                String url = data.getContent();
                // The token is appended as a query parameter, joined with & when the URL already
                // has a query: page?a=1 becomes page?a=1&token=T, and page becomes page?token=T.
                intent.putExtra("url", url + (url.contains("?") ? "&" : "?") + "token=" + UserInfoPrefs.getToken());
                getContext().startActivity(intent);
            }
        } else if (data.getType() == 3) {// 直播间
            // Live rooms need a logged-in user; isCompetition 1 picks the competition room.
            // Content that does not parse as an int is caught silently and nothing opens.
            if (LoginManager.getInstance().isLogin()) {
                try {
                    if (data.getIsCompetition() == 1){
                        CdnLiveRoomCompetitionActivity.launch(getContext(), Integer.parseInt(data.getContent()));
                    }else {
                        CdnLiveRoomActivity.launch(getContext(), Integer.parseInt(data.getContent()));
                    }
                } catch (Exception e) {
                }
            } else {
                LoginManager.getInstance().goLogin();
            }
        }
    }

    /**
     * 第一个比赛banner点击
     */
    private Unit onFirstBannerClick(List<CompetitionBannerInfoData> list) {
        // Index 0 exists because the tiles are wired only when the list has at least two entries;
        // both tile handlers send the same log name and differ only in the event name and index.
        StatsReporter.INSTANCE.reportLog("red_click");
        EventTracker.logEvent("996Android_Homepage-banner-1-Hits");
        onBannerItemClick(list.get(0));
        return null;
    }

    /**
     * 第二个比赛banner点击
     */
    private Unit onSecondBannerClick(List<CompetitionBannerInfoData> list) {
        StatsReporter.INSTANCE.reportLog("red_click");
        EventTracker.logEvent("996Android_Homepage-BANNER-2-hits");
        onBannerItemClick(list.get(1));
        return null;
    }

    /**
     * Only scrolls the game list back to its first row; no visibility changes.
     */
    @Override
    public void showError() {
        ((LinearLayoutManager) binding.gameInfoList.getLayoutManager()).scrollToPosition(0);
    }

    @Override
    public void showLoading() {
        // The first call inflates the empty-page stub and sets its hint, later calls only show it.
        // Load-more is then hidden and the banner block gets EXIT_UNTIL_COLLAPSED; stopRefresh
        // reverses all three steps.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
            ((TextView) emptyView.findViewById(R.id.tv_hint)).setText(getResources().getString(R.string.no_services));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.loadmoreLayout.setVisibility(View.GONE);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.flBannerLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // true shows the list and hides the error page if it exists; false hides the list and
        // shows the no-network page, inflating it and wiring its retry button on first use.
        if (isRefreshing) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            if (errorView == null) {
                errorView = binding.noNetworkViewstub.inflate();
                Button btRetry = errorView.findViewById(R.id.btn_reload);
                btRetry.setOnClickListener(this::onRetryClick);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean success) {
        // Finishes the pull-to-refresh spinner with the given success flag.
        binding.refreshLayout.finishRefresh(success);
    }

    @Override
    public void setLoadingMore(boolean success) {
        // Finishes the load-more footer with the given success flag.
        binding.loadmoreLayout.finishLoadMore(success);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        binding.loadmoreLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void selectItem(int pos) {
        listAdapter.notifyItemChanged(pos);
    }

    @Override
    public void resetState() {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefresh() {
        // emptyView stays null until showLoading first inflates it, hence the check.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.loadmoreLayout.setVisibility(View.VISIBLE);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.flBannerLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
    }

    @Override
    public void hideLoading() {
        // Finishes load-more and marks that there is no more data.
        binding.loadmoreLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the filter screen started with request code 1 in openGameFilter; a missing
        // key falls back to HomeExtras.NONE before reaching updatePaging.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int versionIndex = bundle.getInt(HomeExtras.KEY_VERSION_ID, HomeExtras.NONE);
                int filterId = bundle.getInt(HomeExtras.KEY_LABEL_ID, HomeExtras.NONE);
                updatePaging(versionIndex, filterId);
            }

        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enables EventBus for this fragment so the three @Subscribe handlers below can receive
        // download, install and delete events.
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scroll while the fragment is paused; onResume starts it again.
        if (bannerTimer != null) {
            bannerTimer.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerTimer != null) {
            bannerTimer.stop();
        }
        // Removing queued messages keeps a pending page change from running after the view is
        // gone; the handler's binding check covers anything handled later.
        bannerHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }


    /**
     * ThreadMode.MAIN runs each handler on the main thread, so whatever the presenter does with
     * the event happens on the UI thread; each event type goes to its own bindAdapter method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadStatusEvent downloadStatusEvent) {
        // 下载状态接口回调
        presenter.bindAdapterThird(downloadStatusEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(AppInstallEvent appInstallEvent) {
        // 游戏安装状态接口回调
        presenter.bindAdapterFirst(appInstallEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteGameCallback(GameDeleteEvent gameDeleteEvent) {
        // 游戏删除状态接口回调
        presenter.bindAdapterSecond(gameDeleteEvent);
    }
}
