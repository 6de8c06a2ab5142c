/*
 * Shows a pageable list of games whose data, paging state and download tasks are held by a
 * ChoicenessPresenter, and turns the presenter's callbacks into adapter notifications or into
 * switching between the list, an error view and an empty view. initView must run after createView
 * because it uses the binding, and it builds the adapter before bindListeners attaches click
 * handlers to it. The refresh layout's pull and load-more gestures and the row clicks all go to
 * the presenter. Install, delete and download-status events from EventBus are handed to the
 * presenter on the main thread.
 */
package app.home.adapter2;

import app.home.choiceness.ChoicenessPresenter;
import app.home.contract.ChoicenessGameView;
import app.home.contract.PagingView;
import app.home.contract.RefreshListView;
import app.report.ModuleCodes;
import app.report.StatsReporter;
import app.ui.EdgeOffsetDecoration;
import app.ui.binding.ChoicenessFragmentBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.install.event.AppInstallEvent;
import core.base.MvpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameListFragment extends MvpFragment<ChoicenessGameView>  implements RefreshListView, PagingView {
    public ChoicenessFragmentBinding binding;
    public ChoicenessGameAdapter adapter;

    /**
     * Stays null until the first setRefreshing(false) inflates the no-network stub; after that it
     * is only shown or hidden, because a ViewStub can be inflated just once.
     */
    public View errorView;
    /**
     * Stays null until showLoading first inflates the empty-page stub; after that only its
     * visibility changes.
     */
    public View emptyView;

    /**
     * Both paging getters pass the presenter's values through; HomeFragment reads them from the
     * current page when it opens the filter screen.
     */
    @Override
    public int getPageIndex() {
        return presenter.getPageIndex();
    }

    @Override
    public int getPageSize() {
        return presenter.getPageSize();
    }

    @Override
    public ChoicenessGameView createPresenter() {
        return new ChoicenessPresenter(getContext(), this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChoicenessFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // Row separator built from a 1dp thickness, a translucent light-grey colour and two 12dp
        // offsets.
        EdgeOffsetDecoration divider = new EdgeOffsetDecoration(RecyclerView.VERTICAL,
                getResources().getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getColor(getContext(), R.color.color_30E2E2E2),
                getResources().getDimensionPixelSize(R.dimen.dp_12),
                getResources().getDimensionPixelSize(R.dimen.dp_12));

        binding.gameInfoList.addItemDecoration(divider);
        binding.gameInfoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs the presenter to exist already and is built over the game and download-task lists
        // the presenter returns; bindListeners depends on this adapter being non-null.
        adapter = new ChoicenessGameAdapter(getContext(), presenter.getGames(), presenter.getDownloadTasks());
        binding.gameInfoList.setAdapter(adapter);
        // With no item animator, per-row notifyItemChanged calls redraw in place without a change
        // animation.
        binding.gameInfoList.setItemAnimator(null);

        bindListeners();
    }

    public final void bindListeners() {
        // A pull-down gesture calls the presenter's stopRefresh, and reaching the bottom asks the
        // presenter for the next page.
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

        // Every row callback passes only the adapter position, so the presenter resolves it
        // against its own list.
        adapter.setListener(new ChoicenessGameAdapter.ClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.selectTab(position);
                // A row click also records an analytics event after the presenter handles the
                // selection.
                MobclickAgent.onEvent(getContext(), "996_From_select_to_game_details_page");
            }

            @Override
            public void onItemAction(int position, int action) {
                presenter.openGame(position, action, getActivity());
            }

            @Override
            public void onItemDownload(int position) {
                presenter.removeItem(position);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports module statistics, logs an analytics event and redraws all rows, so
        // changes made while the fragment was away are shown.
        StatsReporter.reportModuleSimple(ModuleCodes.codeTask, 1);
        MobclickAgent.onEvent(getContext(), "996_Go_to_select");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetState() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData(final boolean hasNoMoreData) {
        binding.refreshLayout.setNoMoreData(hasNoMoreData);
    }

    @Override
    public void setRefreshing(final boolean isRefreshing) {
        // True shows the list and hides any error view; false hides the list and shows the error
        // view, inflating it the first time.
        if (isRefreshing) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            if (errorView == null) {
                // The Reload button is wired only here, on first inflation, so it is never given a
                // second listener.
                errorView = binding.noNetworkViewstub.inflate();
                Button btnReload = errorView.findViewById(R.id.btn_reload);
                btnReload.setOnClickListener(this::reloadData);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(final boolean success) {
        // Despite its name, this ends the refresh animation and passes on the success flag.
        binding.refreshLayout.finishRefresh(success);
    }

    @Override
    public void setLoadingMore(final boolean isLoadingMore) {
        // Ends the load-more animation and passes the flag on as its success value.
        binding.refreshLayout.finishLoadMore(isLoadingMore);
    }

    private void reloadData(View view) {
        if (NetworkUtils2.isNetworkAvailable()) {
            // The error view is hidden and kept, so a later error can show it again. Without
            // a network, it stays in place and only a toast appears.
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.refreshData();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    @Override
    public void showPage(final int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showRange(final int position, final int count) {
        // Tells the adapter that count rows starting at position are new; for example, position 20
        // and count 10 means rows 20 to 29 were appended.
        adapter.notifyItemRangeInserted(position, count);
    }

    /**
     * ChoicenessPresenter (shared with FindServiceActivity) calls showEmptyView when a page has
     * games, hideLoading when the last page came in and showLoading when there are no games.
     */
    @Override
    public void hideLoading() {
        // Ends load-more and marks the layout as having no more data, so the footer stops asking
        // for pages.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showEmptyView() {
        // Hides the empty view if it was ever inflated and brings the list back.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The hint text is set only when the stub is first inflated; later calls just show the
        // existing view.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
            TextView tvHint = emptyView.findViewById(R.id.tv_hint);
            tvHint.setText(getResources().getString(R.string.no_game));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        // Scrolls the list back to the top; the cast holds because initView installs a
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.gameInfoList.getLayoutManager();
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void updatePaging(int versionID, int labelID) {
        // Version and label ids picked in the filter screen go to the presenter, which reloads the
        // range for them.
        presenter.notifyRangeChanged(versionID, labelID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers each event on the main thread, so the presenter can update
     * adapter-backed data straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(AppInstallEvent installEvent) {
        presenter.bindAdapterFirst(installEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteGameCallback(GameDeleteEvent deleteEvent) {
        presenter.bindAdapterSecond(deleteEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadStatusEvent downloadContent) {
        presenter.bindAdapterThird(downloadContent);
    }

}
