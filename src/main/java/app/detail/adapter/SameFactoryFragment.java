/*
 * Lists games recommended alongside the current one, with paging through load-more. The presenter
 * owns the list, and the adapter is built on that same list, so refreshList only needs to notify.
 * Load-more asks the presenter for the next page. The presenter answers through the RecommendView
 * methods, which end the loading footer, mark that no more data is left, or swap the list for an
 * empty view. onPositionChanged asks the presenter to load recommendations for a given position.
 */
package app.detail.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;

import app.ids.DimenRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.base.mvp.BaseMvpFragment;
import app.detail.presenter.GameRecommendPresenter;
import app.detail.view.RecommendPresenterContract;
import app.detail.view.RecommendView;
import app.ui.SpacingItemDecoration;
import app.ui.binding.RecyclerRefreshBinding5;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SameFactoryFragment extends BaseMvpFragment<RecommendPresenterContract> implements RecommendView {

    /**
     * Set from the "game_id" argument in onCreate, or -1 when it is absent. createPresenter passes
     * it on, so it must be set first.
     */
    public int gameId;
    public RecyclerRefreshBinding5 binding;

    public View emptyView;
    public GameRecommendAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        binding = RecyclerRefreshBinding5.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(View rootView) {
        // 1 = vertical orientation
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(
                DimenRes.R));
        // The gap size comes from a dimension resource and is applied between the items of the
        // vertical list.
        binding.recyclerView.addItemDecoration(itemDecoration);

        // The adapter holds the presenter's list instance, so the presenter's changes appear after
        // refreshList.
        adapter = new GameRecommendAdapter(getContext(), presenter.getRecommendList());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Each pull past the end requests the next page. The presenter then ends the footer
        // through setLoadingMore or showNoMore.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public RecommendPresenterContract createPresenter() {
        return new GameRecommendPresenter(gameId, this);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.setNoMoreData(enabled);
    }

    @Override
    public void showNoMore() {
        // Ends the current load and keeps the footer in its no-more-data state, so further pulls
        // no longer trigger load-more.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void onPositionChanged(int position) {
        // The position is passed to the presenter unchanged, and the presenter decides what to
        // load for it.
        presenter.loadRecommendByFactory(position);
    }

    @Override
    public void setLoadingMore(boolean success) {
        // success is passed to finishLoadMore, which closes the loading footer as succeeded or
        // failed.
        binding.refreshLayout.finishLoadMore(success);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoData() {
        // A ViewStub can be inflated only once, so the first call inflates it and sets its text,
        // and later calls just show the kept view.
        if (emptyView == null) {
            emptyView = binding.stub.inflate();
            TextView emptyTv = emptyView.findViewById(ViewIds.wj);
            emptyTv.setText(getResources().getString(StringRes.O2));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The argument is read before super.onCreate, so gameId is set before the base class's
        // onCreate runs.
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟事件统计：同厂推荐
        MobclickAgent.onEvent(getContext(), "996_Click_the_same_factory_recommendation");
    }
}
