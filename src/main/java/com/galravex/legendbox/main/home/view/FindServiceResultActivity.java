/*
 * Shows the list of games that match a filter picked on a filter screen, titled from the version
 * and label names passed in the launch intent. The presenter from createPresenter owns the service
 * and download-task lists that the adapter reads, so the activity only forwards input to it: row
 * clicks, pull gestures and the install, delete and download events that EventBus delivers. The
 * presenter answers through the view callbacks, which notify the adapter or switch between the
 * list, an empty page and a no-network page. Views are reached through binding, so initData must
 * inflate it and the presenter must exist before initView runs.
 */
package com.galravex.legendbox.main.home.view;

import core.base.MvpActivity;

import app.download.DownloadStatusEvent;
import app.download.GameDeleteEvent;
import app.home.adapter2.ServiceListAdapter;
import app.home.choiceness.FindServicePresenter;
import app.home.contract.ActivityListView;
import app.home.contract.FindServiceView;
import app.home.ui.HomeExtras;
import app.install.event.AppInstallEvent;
import app.ui.EdgeOffsetDecoration;
import app.ui.binding.ActivityFindServiceResultBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 筛选结果界面
 */
public class FindServiceResultActivity extends MvpActivity<FindServiceView> implements ActivityListView {

    /**
     * Inflated in initData and set to null in onDestroy, so no callback may touch views after the
     * activity is destroyed.
     */
    public ActivityFindServiceResultBinding binding;

    /**
     * Null until the first showProgress inflates the empty-page stub; after that it is only shown
     * or hidden, because a ViewStub can be inflated just once.
     */
    public View emptyView;
    /**
     * Null until the first setRefreshing(false) inflates the no-network stub; after that it is
     * only toggled, for the same one-inflation reason.
     */
    public View errorView;
    /**
     * Reads the presenter's lists directly, so presenter changes reach the screen only through the
     * notify calls in the callbacks below.
     */
    public ServiceListAdapter adapter;

    @Override
    public void showTab(int tabCount) {
        // The count fills the placeholder of the game_num string; for example, 12 puts 12 into
        // that text.
        binding.gameNum.setText(getResources().getString(R.string.game_num,tabCount));
    }

    /**
     * All three subscribers run on the main thread because the presenter's work on them ends in
     * adapter updates. Each passes its event straight to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appInstallCallback(AppInstallEvent event){
        presenter.bindAdapterFirst(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteGameCallback(GameDeleteEvent event){
        presenter.bindAdapterSecond(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStatusCallback(DownloadStatusEvent event){
        presenter.bindAdapterThird(event);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; EventBus throws if the same object registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        // Title rule: both names non-empty gives "version·label", for example "A·B"; one non-empty
        // name gives that name alone; neither gives the "all" string. A null or empty extra counts
        // as missing. With no intent, the title is left as it is.
        if (getLaunchIntent() != null) {
            if (getLaunchIntent().getStringExtra(HomeExtras.KEY_VERSION_NAME) != null && !getLaunchIntent().getStringExtra(HomeExtras.KEY_VERSION_NAME).equals("")) {
                if (getLaunchIntent().getStringExtra(HomeExtras.KEY_LABEL_NAME) != null && !getLaunchIntent().getStringExtra(HomeExtras.KEY_LABEL_NAME).equals("")) {
                    binding.title.setTitle(getLaunchIntent().getStringExtra(HomeExtras.KEY_VERSION_NAME) + "·" + getLaunchIntent().getStringExtra(HomeExtras.KEY_LABEL_NAME));
                } else {
                    binding.title.setTitle(getLaunchIntent().getStringExtra(HomeExtras.KEY_VERSION_NAME));
                }
            } else {
                if (getLaunchIntent().getStringExtra(HomeExtras.KEY_LABEL_NAME) != null && !getLaunchIntent().getStringExtra(HomeExtras.KEY_LABEL_NAME).equals("")) {
                    binding.title.setTitle(getLaunchIntent().getStringExtra(HomeExtras.KEY_LABEL_NAME));
                } else {
                    binding.title.setTitle(getResources().getString(R.string.all));
                }
            }
        }

        // Built on the presenter's own lists, so the presenter must already exist at this point.
        adapter = new ServiceListAdapter(this, presenter.getServices(), presenter.getDownloadTasks());
        binding.gameInfoList.setLayoutManager(new LinearLayoutManager(this));
        binding.gameInfoList.setAdapter(adapter);
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(
                RecyclerView.VERTICAL,
                getResources().getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getColor(this, R.color.color_30E2E2E2),
                getResources().getDimensionPixelSize(R.dimen.dp_12),
                getResources().getDimensionPixelSize(R.dimen.dp_12)
        );
        binding.gameInfoList.addItemDecoration(decoration);
        // With no item animator, frequent notifyItemChanged calls redraw rows in place instead of
        // running the default change animation.
        binding.gameInfoList.setItemAnimator(null);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });

        // A row tap selects the item through the presenter and logs an analytics event. A tap on
        // the progress control calls removeAt, and a tap on the button passes its range to
        // updateRange.
        adapter.setListener(new ServiceListAdapter.ServiceItemListener() {
            @Override
            public void onItemClick(int position) {
                presenter.selectItem(position);
                MobclickAgent.onEvent(FindServiceResultActivity.this, "996_From_the_day_to_the_game_details_page");
            }

            @Override
            public void onProgressClick(int position) {
                presenter.removeAt(position);
            }

            @Override
            public void onButtonClick(int positionStart, int itemCount) {
                presenter.updateRange(positionStart, itemCount);
            }
        });

    }

    @Override
    public void initData() {
        binding = ActivityFindServiceResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public FindServiceView createPresenter() {
        return new FindServicePresenter(this, this);
    }

    @Override
    public void showError() {
        // Rebinds every row, whatever the presenter changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Override
    public void setNoMoreData(boolean noMore) {
        binding.refreshLayout.setNoMoreData(noMore);
    }

    /**
     * true shows the list and hides the no-network page if it exists. false hides the list and
     * shows that page; on first use it inflates the stub and wires the reload button.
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
                Button btn = errorView.findViewById(R.id.btn_reload);
                btn.setOnClickListener(v -> onReloadClick(v));
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setLoadingMore(boolean success) {
        binding.refreshLayout.finishLoadMore(success);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.finishRefresh(enabled);
    }

    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    /**
     * Ends load-more and marks the footer as out of data, so pulling up starts no further loads.
     */
    @Override
    public void hideProgress() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Hides the empty page if it was ever inflated and brings the list back.
     */
    @Override
    public void showEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only swaps the no-network page for the list when a connection exists, and otherwise shows a
     * toast; no data request is made here.
     */
    private void onReloadClick(final View v) {
        if (NetworkUtils2.isConnected()) {
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Rebinds the single row at position; the list is not scrolled.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyRange(int positionStart, int itemCount) {
        // Announces itemCount new rows starting at positionStart; for example, (20, 10) marks rows
        // 20 to 29 as inserted.
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Shows the empty page with the no_services_game hint and hides the list. The stub is inflated
     * and its text set only on the first call.
     */
    @Override
    public void showProgress() {
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
            TextView textView = emptyView.findViewById(R.id.tv_hint);
            textView.setText(getResources().getString(R.string.no_services_game));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
