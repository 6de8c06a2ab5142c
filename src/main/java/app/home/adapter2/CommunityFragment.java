/*
 * Shows a recent-browse grid and a community list, both built over lists returned by a
 * CommunityPresenter. The view callbacks below only toggle visibility and call
 * notifyDataSetChanged. Pull-to-refresh calls presenter.clearLists(). Two ViewStubs are inflated
 * lazily and kept: a no-community hint that replaces the list, and a no-network page that replaces
 * the refresh layout and offers a reload.
 */
package app.home.adapter2;

import app.ui.binding.CommunityBinding2;
import app.home.adapter.CommunityAdapter;
import app.home.adapter.RecentlyAdapter;
import app.home.choiceness.CommunityPresenter;
import app.home.contract.LoadMoreView;
import app.home.contract.RecentlyAndCommunityView;
import app.ui.EdgeOffsetDecoration;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import core.base.MvpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galravex.legendbox.R;

public class CommunityFragment extends MvpFragment<RecentlyAndCommunityView> implements LoadMoreView {
    public CommunityBinding2 binding;
    public CommunityAdapter communityAdapter;
    public RecentlyAdapter gridAdapter;
    public View emptyView;
    public View hintView;

    @Override
    public RecentlyAndCommunityView createPresenter() {
        return new CommunityPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommunityBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // 初始化刷新布局
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through clearLists, while the reload button on the
                // no-network page calls refreshLists.
                presenter.clearLists();
            }
        });
        // 设置适配器
        gridAdapter = new RecentlyAdapter(getContext(), presenter.getRecentlyItems());
        binding.recentBrowseList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recentBrowseList.setAdapter(gridAdapter);
        communityAdapter = new CommunityAdapter(presenter.getCommunityItems(), getContext());
        binding.communityInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.communityInfoList.setAdapter(communityAdapter);
        // item间距
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(
                LinearLayoutManager.VERTICAL, this.getResources().getDimensionPixelSize(R.dimen.dp_1),
                ContextCompat.getColor(getContext(), R.color.color_30E2E2E2),
                getResources().getDimensionPixelSize(R.dimen.dp_76),
                getResources().getDimensionPixelSize(R.dimen.dp_12));
        // The divider decoration is added to the community list only; the recent grid has none.
        binding.communityInfoList.addItemDecoration(decoration);
    }

    /**
     * Shows the no-community hint in place of the community list. A ViewStub can be inflated only
     * once, so its root is kept in hintView and later calls just make it visible.
     */
    @Override
    public void showRefreshProgress() {
        if (hintView == null) {
            View inflate = binding.emptyPage.inflate();
            hintView = inflate;
            // This local shadows the field. The text goes to the tv_hint child, while the
            // background is set on the inflated root through this.hintView.
            TextView hintView = inflate.findViewById(R.id.tv_hint);
            hintView.setText(this.getResources().getString(R.string.no_community));
            this.hintView.setBackgroundResource(R.drawable.bg_ffffff_blr6_brr6);
        } else {
            hintView.setVisibility(View.VISIBLE);
        }
        binding.communityInfoList.setVisibility(View.GONE);
    }

    /**
     * If the hint was never inflated, this only shows the list.
     */
    @Override
    public void hideRefreshProgress() {
        if (hintView != null) {
            hintView.setVisibility(View.GONE);
        }
        binding.communityInfoList.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws only the community list; the grid is redrawn in showEmptyState.
     */
    @Override
    public void finishRefresh() {
        communityAdapter.notifyDataSetChanged();
    }

    /**
     * Reveals the recent-browse section and redraws the grid from the presenter's list.
     */
    @Override
    public void showEmptyState() {
        binding.recentBrowse.setVisibility(View.VISIBLE);
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideRecentlyList() {
        binding.recentBrowse.setVisibility(View.GONE);
    }

    /**
     * Ends the pull-to-refresh animation, passing the flag as the success argument of
     * SmartRefreshLayout's finishRefresh.
     */
    @Override
    public void setFooterVisible(boolean visible) {
        binding.refreshLayout.finishRefresh(visible);
    }

    /**
     * true shows the refresh layout and hides any no-network page. false hides the refresh layout
     * and shows that page, inflating its stub and wiring the reload button on first use only.
     */
    @Override
    public void setHeaderVisible(boolean visible) {
        if (visible) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            if (emptyView != null) emptyView.setVisibility(View.GONE);
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            if (emptyView == null) {
                emptyView = binding.noNetworkStub.inflate();
                Button btnReload1 = emptyView.findViewById(R.id.btn_reload);
                btnReload1.setOnClickListener(this::onReloadClick);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reached only from the no-network page's button, so emptyView is set by then. It retries only
     * when connected, calling refreshLists; otherwise it shows a network error toast and leaves
     * the page up.
     */
    private void onReloadClick(View view) {
        if (NetworkUtils2.isNetworkConnected()) {
            // Hides the error view so a later failure can show it again; emptyView still holds the
            // reference.
            emptyView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.refreshLists();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }
}
