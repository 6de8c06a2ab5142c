package app.feedback.image;

import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.home.adapter2.RankingAdapter;
import app.home.choiceness.RankingPresenter;
import app.home.contract.RankingListView;
import app.home.contract.RankingView;
import app.home.ui.HomeExtras;
import app.install.event.AppInstallEvent;
import app.report.StatsReporter;
import app.ui.binding.HomeRankingBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import core.base.MvpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking page of HomeChildActivity (page type 3): three tabs (0 recommend, 1 new server,
 * 2 popularity) over one list. The presenter owns the games and their download tasks; this
 * fragment only switches views and forwards notify calls to the adapter. The filter chosen in
 * GameFilterAtcivity comes in through applyFilter.
 */
public class RankingFragment extends MvpFragment<RankingView> implements RankingListView {

    public HomeRankingBinding binding;
    public RankingAdapter adapter;
    public View errorView;
    public View emptyView;

    @Override
    public RankingView createPresenter() {
        return new RankingPresenter(getContext(), this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeRankingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(@NonNull View view) {
        // Title order fixes the tab indexes used by onTabSelected and the item reports below.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.recommendRanking));
        tabTitles.add(getString(R.string.newServerRanking));
        tabTitles.add(getString(R.string.popularityRanking));
        binding.tabLayout.setTitles(tabTitles);

        binding.rvGameList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RankingAdapter(getContext(), presenter.getRankingItems(), presenter.getDownloadTasks());
        binding.rvGameList.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws a row in place.
        binding.rvGameList.setItemAnimator(null);

        bindListeners();
    }

    public final void bindListeners() {
        binding.tabLayout.setOnTabSelectListener(this::onTabSelected);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.stopRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        adapter.setListener(new RankingAdapter.RankingItemListener() {
            @Override
            public void onItemClick(int position, int gameId) {
                int tab = binding.tabLayout.getmCurrentTab();
                StatsReporter.reportModuleDeed(tab == 0 ? "1305" : tab == 1 ? "1404" : "1504", 1, gameId);
                MobclickAgent.onEvent(getContext(), tab == 0 ? "paihangbang6" : tab == 1 ? "paihangbang9" : "paihangbang12");
                // Detail source 8, 9 or 10 for tabs 0, 1 and 2.
                GameDetailActivity.start(getContext(), gameId, tab == 0 ? 8 : tab == 1 ? 9 : 10, null);
            }

            @Override
            public void onButtonClick(int position, int status) {
                presenter.openRanking(position, status, binding.tabLayout.getmCurrentTab(), getActivity());
            }

            @Override
            public void onProgressClick(int position) {
                presenter.removeRankItem(position);
            }
        });
    }

    /**
     * Tab 0 loads ranking type TYPE_BOTH (4, the presenter's default), tab 1 TYPE_VERSION (1) and
     * tab 2 TYPE_LABEL (2). Any other index changes nothing.
     */
    private void onTabSelected(int position) {
        switch (position) {
            case 0:
                adapter.setRecommendText(getString(R.string.recommendRankingHint));
                presenter.selectRankTab(HomeExtras.TYPE_BOTH);
                StatsReporter.reportModuleDeed("1301", 0, -1);
                MobclickAgent.onEvent(getContext(), "paihangbang2");
                break;
            case 1:
                adapter.setRecommendText(getString(R.string.newServerRankingHint));
                presenter.selectRankTab(HomeExtras.TYPE_VERSION);
                StatsReporter.reportModuleDeed("1400", 0, -1);
                MobclickAgent.onEvent(getContext(), "paihangbang3");
                break;
            case 2:
                adapter.setRecommendText(getString(R.string.popularityRankingHint));
                presenter.selectRankTab(HomeExtras.TYPE_LABEL);
                StatsReporter.reportModuleDeed("1500", 0, -1);
                MobclickAgent.onEvent(getContext(), "paihangbang4");
                break;
        }
    }

    /**
     * Filter values read by HomeChildActivity before it opens the filter screen.
     */
    public int getVersionId() {
        return presenter.getPageSize();
    }

    public int getLabelId() {
        return presenter.getPageIndex();
    }

    public void applyFilter(int versionId, int labelId) {
        presenter.notifyRangeChanged(versionId, labelId);
    }

    @Override
    public void selectTab(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * A first page with no games: the empty view replaces the list.
     */
    @Override
    public void finishRefresh() {
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Games arrived: the empty view, if shown, gives way to the list.
     */
    public void hideEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The last page was loaded.
     */
    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * true shows the list and hides any error view; false hides the list and shows the
     * no-network view.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            if (errorView == null) {
                errorView = binding.noNetworkViewstub.inflate();
                Button btnReload = errorView.findViewById(R.id.btn_reload);
                btnReload.setOnClickListener(this::reloadData);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reloadData(View view) {
        if (NetworkUtils2.isNetworkAvailable()) {
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.showLoading();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        binding.refreshLayout.finishLoadMore(loadingMore);
    }

    @Override
    public void notifyRange(int startIndex, int itemCount) {
        adapter.notifyItemRangeInserted(startIndex, itemCount);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Called after a filter change that left games in the list: back to the top.
     */
    @Override
    public void showEmptyState() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvGameList.getLayoutManager();
        layoutManager.scrollToPosition(0);
    }

    /**
     * Called when a pull refresh ends, with its success.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.finishRefresh(enabled);
    }

    @Override
    public void resetState() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData(boolean noMore) {
        binding.refreshLayout.setNoMoreData(noMore);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(AppInstallEvent event) {
        presenter.bindAdapterFirst(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteGameCallback(GameDeleteEvent event) {
        presenter.bindAdapterSecond(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadStatusEvent event) {
        presenter.bindAdapterThird(event);
    }
}
