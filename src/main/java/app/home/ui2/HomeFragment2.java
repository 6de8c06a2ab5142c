/*
 * Drives the home recommend screen: a looping banner pager with an indicator, a list of game
 * services, a four-column grid of six shortcut entries, and optional competition banners and a
 * pop-up ad. The HomeRecommendPresenter built in createPresenter owns the lists the adapters wrap.
 * It calls back through the view methods here to switch loading, empty and no-network states and
 * to notify item changes. Refresh, load-more, scrolling, filter results and EventBus package or
 * download events all go to the presenter. A timer posting to bannerHandler auto-advances the
 * banner while the fragment is resumed and more than one page exists.
 */
package app.home.ui2;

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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.UmengEventTracker;
import app.base.CommonDialog;
import app.base.mvp.BaseMvpFragment;
import app.event.PackageEvent;
import app.home.community.adapter.UserMoreAdapter;
import app.home.contract.BannerRefreshView;
import app.home.contract.BannerView;
import app.home.contract.PageRangeProvider;
import app.home.presenter.HomeRecommendPresenter;
import app.home.ui.ExtraKeys;
import app.ids.DrawableRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.install.DownloadEvent;
import app.install.InstallItem;
import app.login.ui.LoginManager;
import app.prefs.LoginUserPrefs;
import app.stat.EventCodes;
import app.stat.EventReporter;
import app.ui.ViewUtils;
import app.ui.binding.ScrollPageBinding2;
import app.util.IntervalTimer;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends BaseMvpFragment<BannerView> implements BannerRefreshView, PageRangeProvider {
    /**
     * Set in createView and cleared in onDestroyView and onDestroy, so callbacks that arrive after
     * teardown can find it null.
     */
    public ScrollPageBinding2 binding;
    public View noNetView;
    public UserMoreAdapter userMoreAdapter;
    public GameServicesAdapter gameListAdapter;
    /**
     * The six shortcut entries. setBanners writes the member hint into index 5, so the order in
     * which initViews adds them matters.
     */
    public List<UserMoreBean> userMoreItems = new ArrayList<>();

    public BannerPagerAdapter bannerAdapter;

    // Advances the banner pager by one page on each timer tick
    public final Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The null checks cover a timer tick arriving after binding has been cleared. Each
            // message moves one page right, and the idle-state listener in initListeners wraps the
            // last page back to page 1.
            if (binding != null && binding.pager != null) {
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
            }
        }
    };

    /**
     * Created lazily by setBanners the first time more than one banner arrives; until then onPause
     * and onResume skip it.
     */
    public IntervalTimer bannerTimer;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attaching because the fragment framework adds the returned root to the
        // container itself.
        binding = ScrollPageBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        // Views come first because initListeners registers on adapters created in initViews, such
        // as userMoreAdapter, gameListAdapter and bannerAdapter.
        initViews();
        initListeners();

    }

    public View emptyView;

    public final void initViews() {
        Log.i(getClass().getSimpleName(), "init: ");
        // The adapters wrap the presenter's own lists, so the presenter must already exist here.
        // Later presenter changes appear after a notify call, without building a new adapter.
        bannerAdapter = new BannerPagerAdapter(getContext(), presenter.getBannerList2());
        binding.pager.setAdapter(bannerAdapter);
        // Keeps three pages on each side alive, so neighbouring banner images stay loaded while
        // the pager auto-advances.
        binding.pager.setOffscreenPageLimit(3);
        gameListAdapter = new GameServicesAdapter(getContext(), presenter.getItemList(), presenter.getGameMap());
        binding.topList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.topList.setAdapter(gameListAdapter);
        // With no item animator, notifyItemChanged calls rebind rows in place without the default
        // change animation.
        binding.topList.setItemAnimator(null);
        // Clearing first keeps the list at exactly six entries if initViews runs again for a
        // recreated view.
        userMoreItems.clear();
        userMoreItems.add(new UserMoreBean(getContext().getDrawable(DrawableRes.ic_home_entry_new_game), getString(StringRes.home_entry_new_game)));
        userMoreItems.add(new UserMoreBean(getContext().getDrawable(DrawableRes.ic_home_entry_gift), getString(StringRes.home_entry_gift)));
        userMoreItems.add(new UserMoreBean(getContext().getDrawable(DrawableRes.ic_home_entry_find_service), getString(StringRes.home_entry_find_service)));
        userMoreItems.add(new UserMoreBean(getContext().getDrawable(DrawableRes.ic_home_entry_child_3), getString(StringRes.home_entry_child_3)));
        userMoreItems.add(new UserMoreBean(getContext().getDrawable(DrawableRes.ic_home_entry_child_4), getString(StringRes.home_entry_child_4)));
        userMoreItems.add(new UserMoreBean(getContext().getDrawable(DrawableRes.ic_home_entry_member), getString(StringRes.home_entry_member)));
        userMoreAdapter = new UserMoreAdapter(userMoreItems);
        binding.bottomList.setAdapter(userMoreAdapter);
        // Four columns put the six entries on two rows: four, then two.
        binding.bottomList.setLayoutManager(new GridLayoutManager(getContext(), 4));

    }

    public final void initListeners() {
        // Pull-to-refresh is on listRefresh and load-more is on the separate refreshLayout; both
        // only forward to the presenter.
        binding.listRefresh.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        ViewUtils.setThrottledClickListener(binding.titleText, this::openSearch);
        ViewUtils.setThrottledClickListener(binding.badge, this::openGameFilter);
        userMoreAdapter.setOnItemClickListener(this::onHomeEntryClick);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The indicator is one behind the page because the pager's first and last pages are
            // wrap-around copies handled in onPageScrollStateChanged. For example, page 1 selects
            // indicator 0.
            @Override
            public void onPageSelected(int position) {
                // 设置指示器的位置
                binding.indicator.setSelected(position - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The jump happens only once scrolling has settled, and without animation, so the
                // loop looks seamless. With count 5, landing on page 0 jumps to page 3 and landing
                // on page 4 jumps to page 1.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int count = presenter.getBannerList2().size();
                    if (binding.pager.getCurrentItem() == 0) { // 如果切到极左，让它悄悄回到倒数第二位
                        binding.pager.setCurrentItem(count - 2, false);
                    } else if (binding.pager.getCurrentItem() == count - 1) {
                        binding.pager.setCurrentItem(1, false);
                    }
                }
            }
        });
        binding.topList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Remembers the last reported first visible row, so the presenter hears only about
            // changes and not about every scrolled pixel. Because it starts at 0, the first report
            // comes when the list leaves row 0.
            int lastFirstVisible = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because initViews installs a LinearLayoutManager on topList.
                int newFirstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (lastFirstVisible != newFirstVisible) {
                    lastFirstVisible = newFirstVisible;
                    presenter.onItemSelected(newFirstVisible);
                }
            }
        });
        // A row tap opens details through the presenter and logs two analytics events. Icon and
        // action taps are handed to the presenter with the row position; action taps also pass the
        // hosting activity.
        gameListAdapter.setItemListener(new GameServicesAdapter.ItemListener() {
            @Override
            public void onGameItemClicked(int position) {
                presenter.onItemClick(position);
                MobclickAgent.onEvent(getContext(), "kaifuliebiao2");
                MobclickAgent.onEvent(getContext(), "996_From_the_day_to_the_game_details_page");
            }

            @Override
            public void onIconClicked(int position) {
                presenter.onGameLaunch(position);
            }

            @Override
            public void onActionClicked(int type, int position) {
                presenter.onItemAction(type, position, getActivity());
            }
        });
        // Each banner tap passes its page position and entity type to trackBannerClick.
        bannerAdapter.setOnBannerClickListener((position, entityType) -> trackBannerClick(position, entityType));
    }

    /**
     * Every banner click is forwarded to the presenter and counted once in the total. Entity types
     * 0 to 4 also log a per-slot event; any other value adds nothing more.
     */
    private void trackBannerClick(int position, int entityType) {
        presenter.onMoreClicked(position);
        MobclickAgent.onEvent(getContext(), "996_Total_number_of_banner_clicks");
        switch (entityType) {
            case 0:
                MobclickAgent.onEvent(getContext(), "996_Total_number_of_banner1_hits");
                break;
            case 1:
                MobclickAgent.onEvent(getContext(), "996_Total_number_of_Banner2_hits");
                break;
            case 2:
                MobclickAgent.onEvent(getContext(), "996_Total_number_of_banner3_hits");
                break;
            case 3:
                MobclickAgent.onEvent(getContext(), "996_Total_number_of_banner4_clicks");
                break;
            case 4:
                MobclickAgent.onEvent(getContext(), "996_Total_number_of_banner5_hits");
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.onPullRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore();
    }


    /**
     * Cases 0 to 5 follow the order in which initViews adds the six entries. Cases 3 and 4 share
     * HomeChildActivity and pass the type as the fragment to show. Case 5 opens the member page
     * only when the user is logged in, and otherwise asks them to log in. The Unit return type
     * lets this serve as a Kotlin function reference, so it returns null.
     */
    private Unit onHomeEntryClick(Integer type) {
        // Built before the switch, but only cases 3 and 4 launch it.
        Intent intent = new Intent(getContext(), HomeChildActivity.class);
        switch (type) {
            case 0:
                MobclickAgent.onEvent(getContext(), "xinyou1");
                startActivity(new Intent(getContext(), NewGameRecommendActivity.class));
                EventReporter.reportLogType("301", 3002);
                break;
            case 1:
                MobclickAgent.onEvent(getContext(), "libao1");
                startActivity(new Intent(getContext(), GiftCenterActivity.class));
                EventReporter.reportLogType("301", 3003);
                break;
            case 2:
                MobclickAgent.onEvent(getContext(), "zhaofu1");
                startActivity(new Intent(getContext(), FindServiceActivity.class));
                EventReporter.INSTANCE.reportModule("7300");
                EventReporter.reportLogType("301", 3004);
                break;
            case 3:
            case 4:
                EventReporter.INSTANCE.reportModuleOnly("3405");
                intent.putExtra(ExtraKeys.EXTRA_SHOW_FRAGMENT, type);
                startActivity(intent);
                break;
            case 5:
                EventReporter.reportLogType("301", 3009);
                EventReporter.reportModuleRelation("4101", 2);
                if (LoginManager.getInstance().isLoggedIn()) {
                    MemberActivity.launch(getContext(), 1);
                } else {
                    LoginManager.getInstance().showLogin();
                }
                break;
        }
        return null;
    }


    /**
     * Filter A is the presenter's tag id and filter B is its version id, the same values
     * openGameFilter sends as extras.
     */
    @Override
    public int getFilterA() {
        return presenter.getTagId();
    }

    @Override
    public int getFilterB() {
        return presenter.getVersionId();
    }

    @Override
    public void setFilters(int tagIndex, int versionIndex) {
        presenter.onFilterChanged(tagIndex, versionIndex);
    }

    /**
     * Jumps to row 0 of the game list without animation.
     */
    @Override
    public void scrollListToTop() {
        ((LinearLayoutManager) binding.topList.getLayoutManager()).scrollToPosition(0);
    }


    private Unit openSearch() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
        return null;
    }

    /**
     * Sets the shared static ExtraKeys.TYPE_1 before launching. It then sends the current version
     * and label ids so the filter screen opens with them. Request code 1 is matched in
     * onActivityResult.
     */
    private Unit openGameFilter() {
        //点击筛选按钮
        ExtraKeys.TYPE_1 = 1;
        Intent intent = new Intent(getContext(), GameFilterAtcivity.class);
        intent.putExtra(ExtraKeys.EXTRA_VERSION_ID, presenter.getVersionId());
        intent.putExtra(ExtraKeys.EXTRA_LABEL_ID, presenter.getTagId());
        startActivityForResult(intent, 1);
        return null;
    }

    /**
     * True shows the list and hides the no-network view; false hides the list and shows the
     * no-network view. A ViewStub can be inflated only once, so the first false call inflates it
     * and attaches the retry listener, and later calls reuse noNetView.
     */
    @Override
    public void setNoNetVisible(boolean shouldVisible) {
        if (shouldVisible) {
            binding.listRefresh.setVisibility(View.VISIBLE);
            if (noNetView != null) noNetView.setVisibility(View.GONE);
        } else {
            binding.listRefresh.setVisibility(View.GONE);
            if (noNetView == null) {
                noNetView = binding.loadingStub.inflate();
                Button tryAgain = noNetView.findViewById(ViewIds.btn_retry);
                tryAgain.setOnClickListener(this::onNoNetRetry);
            } else noNetView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks connectivity again before hiding the no-network view. If the device is still offline,
     * the view stays and a centered toast is shown instead.
     */
    private void onNoNetRetry(View view) {
        if (NetworkUtils2.isConnected()) {
            noNetView.setVisibility(View.GONE);
            binding.listRefresh.setVisibility(View.VISIBLE);
            presenter.onRefresh();
        } else {
            ToastUtils.showCenterToast(StringRes.network_unavailable);
        }
    }

    @Override
    public void showEmptyMessage(String message) {
        binding.header.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(message);
    }

    @Override
    public void hideEmptyMessage() {
        binding.header.setVisibility(View.GONE);
    }

    /**
     * The loading text is set only once, when the empty stub is first inflated. The footer's
     * scroll flags switch to exit-until-collapsed while loading and back to plain scroll in
     * hideLoading, which changes how it collapses with the app bar.
     */
    @Override
    public void showLoading() {
        binding.scrollView.setVisibility(View.VISIBLE);
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate();
            TextView emptyText = emptyView.findViewById(ViewIds.tv_empty);
            emptyText.setText(getResources().getString(StringRes.loading_data));
        }
        binding.refreshLayout.setVisibility(View.GONE);
        ((AppBarLayout.LayoutParams) binding.footer.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
    }

    @Override
    public void hideLoading() {
        binding.scrollView.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        ((AppBarLayout.LayoutParams) binding.footer.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
    }

    @Override
    public void setHeaderTitle(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return true;//启用EventBus
    }

    /**
     * All three subscribers run on the main thread and only forward the event to the presenter,
     * which may then call the notify methods here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(PackageEvent event) {
        presenter.onGameUpdate(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteGameCallback(InstallItem event) {
        presenter.onDownloadResult(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadEvent event) {
        presenter.onDownloadStatusChanged(event);
    }

    /**
     * Returns the presenter typed as BannerView, the base fragment's type parameter, and hands it
     * this fragment as its view.
     */
    @Override
    public BannerView createPresenter() {
        return new HomeRecommendPresenter(getContext(), this);
    }

    /**
     * Index and range are positions in the presenter's item list that backs gameListAdapter.
     */
    @Override
    public void notifyGameItemChanged(int index) {
        gameListAdapter.notifyItemChanged(index);
    }

    @Override
    public void notifyGameRangeInserted(int startIndex, int itemCount) {
        gameListAdapter.notifyItemRangeInserted(startIndex, itemCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the game filter screen. Only an OK result with extras applies. The
        // version id and then the label id are passed to setFilters, each defaulting to INVALID_ID
        // when absent.
        switch (requestCode) {
            case 1:
                //游戏筛选界面回来
                if (resultCode == Activity.RESULT_OK) {//回传筛选的条件
                    //判断筛选的版本和筛选的标签
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            setFilters(bundle.getInt(ExtraKeys.EXTRA_VERSION_ID, ExtraKeys.INVALID_ID), bundle.getInt(ExtraKeys.EXTRA_LABEL_ID, ExtraKeys.INVALID_ID));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Dropping the binding releases the view tree; bannerHandler checks for this null before
     * moving the pager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Stopping the timer while paused keeps the banner from advancing off screen; onResume
     * restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerTimer != null) {
            bannerTimer.stop();
        }
    }

    /**
     * Rebinds the whole game list on each resume so rows reflect any presenter changes made while
     * away. The timer restarts only when the pager has more than one page and setBanners has
     * already created it.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventReporter.reportModuleRelation(EventCodes.code1100, 1);
        MobclickAgent.onEvent(getContext(), "996_Enter_the_daily_push");
        gameListAdapter.notifyDataSetChanged();
        if (binding.pager.getAdapter().getCount() > 1) {
            if (bannerTimer != null) {
                bannerTimer.start();
            }
        }
    }


    /**
     * Passes the flag straight to refreshLayout's no-more-data state.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        binding.refreshLayout.setNoMoreData(isRefreshing);
    }

    /**
     * Ends load-more and marks that no more data follows.
     */
    @Override
    public void finishRefresh() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Ends load-more, passing enabled as the success flag of finishLoadMore.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.finishLoadMore(enabled);
    }

    /**
     * Ends pull-to-refresh on listRefresh, passing visible as the success flag.
     */
    @Override
    public void setBannerVisible(boolean visible) {
        binding.listRefresh.finishRefresh(visible);
    }

    /**
     * Applies a new banner payload. It refreshes the pager, resets the indicator and auto-scroll,
     * sets the member hint, shows or hides the two competition images, and may pop up an
     * advertisement dialog.
     */
    @Override
    public void setBanners(BannerBean banners) {
        // The indicator count comes from getBannerList, while the pager's adapter and wrap logic
        // use the presenter's getBannerList2.
        int bannerCount = banners.getBannerList().size();
        bannerAdapter.notifyDataSetChanged();
        binding.indicator.setCount(bannerCount);
        // With more than one banner, the pager starts on page 1, the first real page. Both timer
        // values are the carousel time times 1000, so a carousel time of 3 gives 3000. An existing
        // timer is reconfigured rather than replaced, so only one timer drives bannerHandler.
        if (bannerCount > 1) {
            binding.pager.setCurrentItem(1, false);
            if (bannerTimer == null) {
                bannerTimer = new IntervalTimer(
                        presenter.getCarouselTime2() * 1000,
                        presenter.getCarouselTime2() * 1000,
                        bannerHandler);
            } else {
                bannerTimer.setConfig(
                        presenter.getCarouselTime2() * 1000,
                        presenter.getCarouselTime2() * 1000,
                        bannerHandler);
            }

            bannerTimer.start();
        }
        // A null or empty hint leaves the member entry, index 5 of userMoreItems, unchanged.
        if (!TextUtils.isEmpty(banners.getMemberHint())) {
            userMoreItems.get(5).setHint(banners.getMemberHint());
            userMoreAdapter.notifyDataSetChanged();
        }
        List<CompetitionBannerInfoData> competitionBannerInfoData = banners.getCompetitionBannerList();
        // The two images need at least two competition entries; with fewer, both are hidden. Entry
        // 0 feeds coverImage and entry 1 feeds avatar, and the click lambdas capture this list
        // until the next setBanners call replaces them.
        if (competitionBannerInfoData != null && competitionBannerInfoData.size() >= 2) {
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.avatar.setVisibility(View.VISIBLE);
            binding.coverImage.setImageURI(competitionBannerInfoData.get(0).getImgUrl());
            binding.avatar.setImageURI(competitionBannerInfoData.get(1).getImgUrl());
            ViewUtils.setThrottledClickListener(binding.coverImage, () -> onBannerOneClick(competitionBannerInfoData));
            ViewUtils.setThrottledClickListener(binding.avatar, () -> onBannerTwoClick(competitionBannerInfoData));
        } else {
            binding.coverImage.setVisibility(View.GONE);
            binding.avatar.setVisibility(View.GONE);
        }
        CompetitionBannerInfoData advertisement = banners.getCompetitionAdvertisement();
        // A new CoverDialog is shown on every call that carries an advertisement. Its click is
        // logged and then routed like a competition banner.
        if (advertisement != null) {
            CoverDialog dialog = new CoverDialog(getContext());
            dialog.setImageUrl(advertisement.getImgUrl());
            dialog.setListener(new CoverDialog.CoverClickListener() {
                @Override
                public void onClick() {
                    UmengEventTracker.trackEvent("996Android_Home-pop-up-click-data");
                    dispatchBannerClick(advertisement);
                }
            });
            dialog.show();
        }

    }

    /**
     * Logs the click and opens entry 1; setBanners only wires this up when the list holds at least
     * two entries.
     */
    private Unit onBannerTwoClick(List<CompetitionBannerInfoData> competitionBannerInfoData) {
        EventReporter.INSTANCE.reportLogIndex("red_click");
        UmengEventTracker.trackEvent("996Android_Homepage-BANNER-2-hits");
        dispatchBannerClick(competitionBannerInfoData.get(1));
        return null;
    }

    /**
     * Logs the click and opens entry 0 of the same list captured in setBanners.
     */
    private Unit onBannerOneClick(List<CompetitionBannerInfoData> competitionBannerInfoData) {
        EventReporter.INSTANCE.reportLogIndex("red_click");
        UmengEventTracker.trackEvent("996Android_Homepage-banner-1-Hits");
        dispatchBannerClick(competitionBannerInfoData.get(0));
        return null;
    }

    /**
     * Routes a competition banner by its fields. A canJump of 1 only shows the remind text.
     * Otherwise, type 1 opens game details for the numeric id in content, type 2 opens content as
     * a web page, and type 3 opens a live room. Any other type does nothing.
     */
    public final void dispatchBannerClick(CompetitionBannerInfoData competitionBannerInfoData) {
        if (competitionBannerInfoData.getCanJump() == 1) {
            ToastUtils.showCenterMessage(competitionBannerInfoData.getRemindContent());
            return;
        }
        if (competitionBannerInfoData.getType() == 1) {
            // -1 marks a failed parse, so non-numeric content prints a stack trace and opens
            // nothing. Content that is literally -1 also opens nothing.
            int game_id = -1;
            try {
                game_id = Integer.valueOf(competitionBannerInfoData.getContent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (game_id != -1) {
                MobclickAgent.onEvent(getContext(), "996_Enter_the_game_details_page_from_banner");
                Intent intent = new Intent(getContext(), GameDetailActivity.class);
                intent.putExtra("game_id", game_id);
                getContext().startActivity(intent);
            }
        } else if (competitionBannerInfoData.getType() == 2) {
            //根据是否有网络不同提示不同弹框
            if (!NetworkUtils2.isConnected()) {
                // When offline, a dialog with the non-wifi title is shown; both callbacks are
                // empty, so no page opens from it.
                CommonDialog.Builder builder = new CommonDialog.Builder(getContext());
                builder.setCheckboxText(getResources().getString(StringRes.no_more_prompts));
                builder.setTitle(getResources().getString(StringRes.current_network_non_wifi));
                builder.setButtonVisibility(false, true);
                builder.setCallback(new CommonDialog.Callback() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                    }
                });
                builder.build().show();
            } else {
                Intent intent = new Intent(getContext(), CommonWebActivity.class);
                String url = competitionBannerInfoData.getContent();
                // Appends the login token as a query parameter, joined with & when the url already
                // contains ? and with ? otherwise. For example, page?a=1 becomes page?a=1&token=
                // followed by the token.
                intent.putExtra("url", url + (url.contains("?") ? "&" : "?") + "token=" + LoginUserPrefs.getToken());
                getContext().startActivity(intent);
            }
        } else if (competitionBannerInfoData.getType() == 3) {//直播间通路，跳转到直播间
            // The room number is parsed from content, and a parse failure is swallowed so the
            // click does nothing. An isCompetition of 1 picks the competition room.
            try {
                if (competitionBannerInfoData.getIsCompetition() == 1) {
                    CdnLiveRoomCompetitionActivity.startCompetition(getContext(), Integer.parseInt(competitionBannerInfoData.getContent()));
                } else {
                    CdnLiveRoomActivity.startLiveSimple(getContext(), Integer.parseInt(competitionBannerInfoData.getContent()));
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void refreshGameList() {
        gameListAdapter.notifyDataSetChanged();
    }
}
