/*
 * Shows a three-tab ranking list in a pull-to-refresh recycler view and passes tab switches, item
 * clicks and EventBus install, delete and download events to a HomeRankingPresenter. The presenter
 * holds the game data and drives the screen back through the RankingRefreshView methods below,
 * which toggle the list, the empty and error stubs, and the refresh footer, or notify the adapter.
 * initViews builds the adapter from the presenter's collections, so it relies on the presenter
 * already existing. The fragment stays registered with EventBus from onCreate to onDestroy, and it
 * releases its binding in onDestroyView.
 */
package app.feedback.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;

import app.base.mvp.BaseMvpFragment;
import app.event.PackageEvent;
import app.home.ui.ExtraKeys;
import app.home.contract.PageRangeProvider;
import app.home.contract.RankingRefreshView;
import app.home.contract.RankingView;
import app.home.presenter.HomeRankingPresenter;
import app.home.ui2.RankingAdapter;
import app.ids.DimenRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.install.DownloadEvent;
import app.install.InstallItem;
import app.stat.EventCodes;
import app.stat.EventReporter;
import app.ui.SpacingItemDecoration;
import app.ui.binding.TabbedRefreshBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RankingFragment extends BaseMvpFragment<HomeRankingPresenter>
        implements RankingRefreshView, PageRangeProvider {

    /**
     * Set in createView and cleared in onDestroyView, so nothing may use it after the view is
     * destroyed and before the next createView.
     */
    public TabbedRefreshBinding binding;
    public RankingAdapter adapter;
    /**
     * Both stub views stay null until their stub is first inflated; after that they are only shown
     * or hidden.
     */
    public View errorView;
    public View emptyView;

    @Override
    public View createView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // The view is not attached here because the fragment returns the root and the framework
        // attaches it.
        binding = TabbedRefreshBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public HomeRankingPresenter createPresenter() {
        // The fragment passes itself as the presenter's view, so the presenter's callbacks land in
        // the overrides below.
        return new HomeRankingPresenter(getContext(), this);
    }

    @Override
    public void initViews(View view) {
        // The order of these titles sets the tab indexes used everywhere else: 0 is recommended, 1
        // is new server, 2 is popularity.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(StringRes.recommendRanking));
        tabTitles.add(getResources().getString(StringRes.newServerRanking));
        tabTitles.add(getResources().getString(StringRes.popularityRanking));
        binding.tabLayout.setTitles(tabTitles);

        // The adapter is built from the presenter's game collections, and changes reach the screen
        // only through the notify calls in showError, showRange, setTabIndex and onResume.
        adapter = new RankingAdapter(getContext(),
                this.presenter.games,
                this.presenter.getGameItems());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacingItemDecoration decoration = new SpacingItemDecoration(
                LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelSize(DimenRes.rankingItemSpacing)
        );
        // The first and last items take the inset dimension, kept apart from the spacing passed to
        // the constructor.
        decoration.setFirstItemSpace(getResources().getDimensionPixelSize(DimenRes.rankingItemInset));
        decoration.setLastItemSpace(getResources().getDimensionPixelSize(DimenRes.rankingItemInset));
        binding.recyclerList.addItemDecoration(decoration);
        binding.recyclerList.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws a row in place without the default
        // change animation.
        binding.recyclerList.setItemAnimator(null);
        // Must come after the adapter is created, since setListeners installs the click listener
        // on it.
        setListeners();
    }

    public final void setListeners() {
        binding.tabLayout.setOnTabSelectListener(this::onTabSelected);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.pullToRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        adapter.setListener(new RankingAdapter.OnRankingActionListener() {
            @Override
            public void onGameClick(int position, int gameId) {
                // The code follows the current tab. Tab 0 gives "1305", tab 1 gives "1404", and
                // any other index gives "1504".
                EventReporter.reportRelation(binding.tabLayout.getmCurrentTab() == 0 ? "1305" :
                        binding.tabLayout.getmCurrentTab() == 1 ? "1404" : "1504", 1, gameId);
                MobclickAgent.onEvent(getContext(), binding.tabLayout.getmCurrentTab() == 0 ?
                        "996_Enter_the_game_details_page_from_the_recommendation_list" :
                        binding.tabLayout.getmCurrentTab() == 1 ? "996_Enter_the_game_details_page_from_the_new_server_list" :
                                "996_Enter_the_game_details_page_from_the_popularity_list");
                MobclickAgent.onEvent(getContext(), binding.tabLayout.getmCurrentTab() == 0 ?
                        "paihangbang6" :
                        binding.tabLayout.getmCurrentTab() == 1 ? "paihangbang9" : "paihangbang12");
                Intent intent = new Intent(getContext(), GameDetailActivity.class);
                intent.putExtra("game_id", gameId);
                // The detail screen gets source 8, 9 or 10 for tabs 0, 1 and other, matching the
                // order of the tab titles.
                intent.putExtra("source", binding.tabLayout.getmCurrentTab() == 0 ? 8 :
                        binding.tabLayout.getmCurrentTab() == 1 ? 9 : 10);
                getContext().startActivity(intent);
            }

            @Override
            public void onProgressClick(int position) {
                presenter.onItemClick(position);
            }

            @Override
            public void onActionClick(int position, int actionType) {
                // The presenter also gets the current tab and the hosting activity so it can act
                // on the item in that list's context.
                presenter.onItemAction(position, actionType, binding.tabLayout.getmCurrentTab(), getActivity());
            }
        });
    }

    private void onTabSelected(int position) {
        // Each known tab sets the adapter hint, switches the presenter to that ranking type and
        // reports the switch. An index outside 0 to 2 changes nothing.
        switch (position) {
            case 0:
                adapter.setHintText(getString(StringRes.recommendRankingHint));
                presenter.setRankingType(ExtraKeys.FLAG_4);
                EventReporter.reportRelation("1301", 0, -1);
                MobclickAgent.onEvent(getContext(), "paihangbang2");
                EventReporter.reportLogType("301", 3005);
                break;

            case 1:
                adapter.setHintText(getString(StringRes.newServerRankingHint));
                presenter.setRankingType(ExtraKeys.FLAG_1);
                EventReporter.reportRelation("1400", 0, -1);
                MobclickAgent.onEvent(getContext(), "paihangbang3");
                EventReporter.reportLogType("301", 3006);
                break;

            case 2:
                adapter.setHintText(getString(StringRes.popularityRankingHint));
                presenter.setRankingType(ExtraKeys.FLAG_2);
                EventReporter.reportRelation("1500", 0, -1);
                MobclickAgent.onEvent(getContext(), "paihangbang4");
                EventReporter.reportLogType("301", 3007);
                break;
        }
    }

    /**
     * Jumps the list back to the first item at zero offset. The cast holds because initViews
     * installs a LinearLayoutManager.
     */
    @Override
    public void hideContent() {
        ((LinearLayoutManager) binding.recyclerList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * Answers with the presenter's selected tag rather than a page count.
     */
    @Override
    public int getPage() {
        return presenter.getSelectedTag();
    }

    /**
     * Answers with the presenter's selected version id.
     */
    @Override
    public int getPageSize() {
        return presenter.getSelectedVersionId();
    }

    /**
     * Both values go to the presenter's filter, the same pair that getPage and getPageSize read
     * back.
     */
    @Override
    public void updateRange(int tag, int versionId) {
        presenter.applyFilter(tag, versionId);
    }

    /**
     * The flag goes to setNoMoreData, so true puts the footer into its no-more-data state.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setNoMoreData(refreshing);
    }

    /**
     * Ends the current load-more and marks the list as having no more data in one call.
     */
    @Override
    public void onRefreshComplete() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Makes the list visible and redraws every item. The error stub is left as it is.
     */
    @Override
    public void showError() {
        binding.refreshLayout.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * A ViewStub can be inflated only once, so the first call inflates it and later calls just
     * make it visible again.
     */
    @Override
    public void showEmpty() {
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate();
        } else {
            binding.emptyStub.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * The stub is touched only if it was inflated earlier, so this is a no-op for it when
     * showEmpty never ran.
     */
    @Override
    public void hideEmpty() {
        if (emptyView != null) {
            binding.emptyStub.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * True shows the list and hides the error view if one exists. False hides the list and shows
     * the error view, inflating it and wiring the retry button on first use.
     */
    @Override
    public void setErrorVisible(boolean visible) {
        if (visible) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            if (errorView == null) {
                errorView = binding.errorStub.inflate();
                Button retry = errorView.findViewById(ViewIds.retryButton);
                retry.setOnClickListener(this::onRetryClicked);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The flag is passed straight to finishRefresh to close the pull-down refresh.
     */
    @Override
    public void setEmptyVisible(boolean noMore) {
        binding.refreshLayout.finishRefresh(noMore);
    }

    @Override
    public void setLoadMore(boolean enabled) {
        binding.refreshLayout.finishLoadMore(enabled);
    }

    /**
     * Inserts a block without redrawing the rest. For example, position 20 and count 10 add rows
     * 20 to 29.
     */
    @Override
    public void showRange(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    /**
     * Redraws the single adapter row at this index, not a tab.
     */
    @Override
    public void setTabIndex(int index) {
        adapter.notifyItemChanged(index);
    }

    /**
     * All three subscribers run on the main thread and only forward the event to the presenter,
     * which decides what to update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(PackageEvent event) {
        this.presenter.onAppInstalled(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteGameCallback(InstallItem game) {
        this.presenter.onBatchUpdate(game);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadEvent downloadEvent) {
        this.presenter.onDownloadStateChanged(downloadEvent);
    }

    /**
     * 网络错误，点击重试
     */
    private void onRetryClicked(View view) {
        // Reachable only from the inflated error view's retry button, so errorView is set here.
        // With a connection, the error view is swapped for the list and the ranking is reloaded;
        // without one, only a toast appears.
        if (NetworkUtils2.isConnected()) {
            // 有网络，请求数据
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            this.presenter.refreshRanking();
        } else {
            ToastUtils.showCenterToast(StringRes.networkUnavailable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes it reports the ranking module and redraws every item.
        EventReporter.reportModuleRelation(EventCodes.code1300, 1);
        MobclickAgent.onEvent(getContext(), "996_Enter_the_ranking");
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment lifetime, longer than the view's, and is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view hierarchy reference so the destroyed views are not kept while the
        // fragment lives on.
        binding = null;
    }
}
