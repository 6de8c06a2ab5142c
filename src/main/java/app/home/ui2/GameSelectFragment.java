/*
 * Shows the featured game list in a pull-to-refresh RecyclerView and leaves data work to
 * ChoicenessPresenter, which owns the lists the adapter reads. Refresh and load-more gestures,
 * item clicks and EventBus events about installs, deletions and downloads are forwarded to the
 * presenter. The presenter then calls back through the LoadingView and PageRangeProvider methods
 * to switch between the list, the error view and the empty view, and to notify the adapter. The
 * error and empty views are inflated from stubs on first use and are only shown or hidden after
 * that.
 */
package app.home.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.mvp.BaseMvpFragment;
import app.event.PackageEvent;
import app.home.contract.ChoicenessView;
import app.home.contract.LoadingView;
import app.home.contract.PageRangeProvider;
import app.home.presenter.ChoicenessPresenter;
import app.ids.ColorRes;
import app.ids.DimenRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.install.DownloadEvent;
import app.install.InstallItem;
import app.stat.EventCodes;
import app.stat.EventReporter;
import app.ui.SpacingItemDecoration;
import app.ui.binding.RefreshListBinding16;
import app.util.NetworkUtils2;
import app.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏精选
 */
public class GameSelectFragment extends BaseMvpFragment<ChoicenessView>
        implements LoadingView, PageRangeProvider {

    /**
     * Set in createView and cleared in onDestroy.
     */
    public RefreshListBinding16 binding;

    public ChoicenessGameAdapter adapter;

    /**
     * Null until the matching stub is first inflated; the reference is kept because a ViewStub can
     * be inflated only once.
     */
    public View errorView;
    public View emptyView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding16.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public ChoicenessView createPresenter() {
        return new ChoicenessPresenter(getContext(), this);
    }

    @Override
    public void initViews(View view) {
        //初始化页面
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(1,
                getResources().getDimensionPixelSize(DimenRes.divider_height),
                ContextCompat.getColor(getContext(), ColorRes.divider),
                getResources().getDimensionPixelSize(DimenRes.divider_margin),
                getResources().getDimensionPixelSize(DimenRes.divider_margin));
        binding.recyclerList.addItemDecoration(itemDecoration);
        binding.recyclerList.setLayoutManager(
                new LinearLayoutManager(getActivity()));
        // The adapter shares the presenter's own lists, so changes the presenter makes become
        // visible only after one of the notify calls below.
        adapter = new ChoicenessGameAdapter(getContext(),
                presenter.getGameList(),
                presenter.getGameInfoList());
        binding.recyclerList.setAdapter(adapter);
        // 不使用item动画
        binding.recyclerList.setItemAnimator(null);

        // Must follow the adapter creation above, because bindListeners attaches a listener to the
        // adapter.
        bindListeners();
    }

    public final void bindListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        adapter.setListener(new ChoicenessGameAdapter.ChoicenessGameListener() {
            @Override
            public void onGameClick(int position) {
                presenter.openGameDetail(position);
                MobclickAgent.onEvent(getContext(), "zhaofu5");
                MobclickAgent.onEvent(getContext(), "996_From_select_to_game_details_page");
            }

            @Override
            public void onButtonClick(int position) {
                presenter.handleButtonClick(position);
            }

            @Override
            public void onProgressClick(int position, int status) {
                presenter.handleProgressClick(position, status, getActivity());
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // True shows the list and hides any error view. False hides the list and shows the error
        // view, inflating it and wiring its retry button on the first call.
        if (refreshing) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            if (errorView == null) {
                errorView = binding.errorStub.inflate();
                Button retryButton = errorView.findViewById(ViewIds.btn_retry);
                retryButton.setOnClickListener(this::onRetryClick);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Ends the load-more animation, passing the flag as the success result.
        binding.refreshLayout.finishLoadMore(visible);
    }

    @Override
    public void setErrorVisible(boolean visible) {
        // Ends the refresh animation, passing the flag as the success result.
        binding.refreshLayout.finishRefresh(visible);
    }

    @Override
    public void showContent() {
        // The cast relies on the LinearLayoutManager set in initViews.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerList.getLayoutManager();
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void updateRange(int positionStartInAdapter, int itemCount) {
        adapter.notifyItemRangeInserted(positionStartInAdapter, itemCount);
    }

    @Override
    public void setLoadMore(boolean loadMore) {
        // True marks that no more data can be loaded, so the load-more footer stops requesting
        // pages.
        binding.refreshLayout.setNoMoreData(loadMore);
    }

    @Override
    public void showEmpty() {
        // The hint text is set only at the first inflation; later calls just make the view visible
        // again. The list is hidden in both cases.
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate();
            TextView emptyText = emptyView.findViewById(ViewIds.tv_empty_hint);
            emptyText.setText(getResources().getString(StringRes.empty_game_list));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideEmpty() {
        // Ends load-more and marks the list as having no further pages in one call.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showError() {
        // Hides the empty view, if one was ever inflated, and brings the list back.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTabIndex(int currentTabIndex) {
        // Redraws only the row at that index.
        adapter.notifyItemChanged(currentTabIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later view callbacks on this fragment would meet a null binding.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.INSTANCE.reportPageVisit(EventCodes.code1200, 1);

        MobclickAgent.onEvent(getContext(), "996_Go_to_select");
        // Every row is redrawn from the presenter's shared lists each time the fragment resumes.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only reachable through the retry button, which exists only after errorView has been
     * inflated, so errorView is non-null here.
     */
    private void onRetryClick(View v) {
        // When online, the error view is hidden and the list shown before reloading. When
        // offline, the error view stays and a toast is shown.
        if (NetworkUtils2.isNetworkAvailable()) {
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.reload();
        } else {
            ToastUtils.showCenterToast(StringRes.network_error);
        }
    }

    /**
     * Delivered on the main thread because the presenter's handling ends in UI updates.
     * Registration is enabled by shouldRegisterEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(PackageEvent event) {
        presenter.onAppInstalled(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteGameCallback(InstallItem item) {
        presenter.onGameDeleted(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadEvent event) {
        presenter.onDownloadStatusChanged(event);
    }

    /**
     * Selection state lives in the presenter; these methods only forward to it.
     */
    @Override
    public int getSelectedIndex() {
        return presenter.getSelectedIndex();
    }

    @Override
    public int getSelectedPage() {
        return presenter.getSelectedPage();
    }

    @Override
    public void saveSelection(int page, int index) {
        presenter.saveSelection(page, index);
    }

    @Override
    public void onLoadFinished() {
        adapter.notifyDataSetChanged();
    }
}
