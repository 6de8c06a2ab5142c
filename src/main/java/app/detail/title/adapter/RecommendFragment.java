/*
 * Shows the recommendation list for one game and pages it through a presenter that owns the data.
 * The game id comes from the 'game_id' argument and is handed to the presenter. initView shares
 * the presenter's list with the adapter, and a load-more gesture asks the presenter for the next
 * page. The presenter calls back through the view methods to redraw the list, end the load-more
 * footer, mark the end of data, or replace the list with an empty hint.
 */
package app.detail.title.adapter;

import core.base.MvpFragment;
import app.ui.binding.GameDetailRecommendFragmentBinding;
import app.game.detail.contract.GameDetailRecommendPresenter;
import app.game.detail.contract.GameDetailRecommendView;
import app.game.detail.presenter.GameDetailRecommendPresenterImpl;
import app.ui.EdgeOffsetDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.R;

public class RecommendFragment extends MvpFragment<GameDetailRecommendPresenter> implements GameDetailRecommendView {
    public GameDetailRecommendFragmentBinding binding;

    public RecommendAdapter adapter;
    public int gameId;
    public View emptyView;

    @Override
    public GameDetailRecommendPresenter createPresenter() {
        return new GameDetailRecommendPresenterImpl(gameId, this);
    }

    @Override
    public void finishLoadMore(boolean success) {
        binding.refreshLayout.finishLoadMore(success);
    }

    @Override
    public void showRecommendList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendEmpty() {
        // A ViewStub can be inflated only once. The first call inflates it and sets the hint text,
        // and later calls only make the kept view visible again.
        if (emptyView == null) {
            emptyView = binding.notGameViewstub.inflate();
            ((TextView) emptyView.findViewById(R.id.tv_hint)).setText(getResources().getString(R.string.game_comment_not_recommend_game));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // gameId is read before super.onCreate because createPresenter passes it to the presenter.
        // With no arguments it stays 0, and a missing key gives -1.
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameId = arguments.getInt("game_id", -1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event every time the fragment resumes, not only the first time it is
        // displayed.
        MobclickAgent.onEvent(getContext(), "996_Click_the_same_factory_recommendation");
    }

    @Override
    public void setNoMoreData(boolean noMore) {
        binding.refreshLayout.setNoMoreData(noMore);
    }

    public void reloadRecommend(int gameId) {
        presenter.loadRecommendByFactory(gameId);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GameDetailRecommendFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showEmptyView() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initView(View view) {
        EdgeOffsetDecoration itemDecoration = new EdgeOffsetDecoration(RecyclerView.VERTICAL, getResources().getDimensionPixelSize(R.dimen.dp_8));
        binding.rvGameList.addItemDecoration(itemDecoration);
        // The adapter holds the presenter's own list, so after the presenter updates it,
        // showRecommendList only needs notifyDataSetChanged.
        adapter = new RecommendAdapter(getContext(), presenter.getGameList());
        binding.rvGameList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGameList.setAdapter(adapter);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }

        });
    }
}
