/*
 * Shows the games another user has played in a load-more list, letting the presenter fetch and
 * page while this fragment swaps views. The user id is stored in the arguments bundle so
 * createPresenter can read it after recreation. initViews builds a PlayedGameAdapter over the
 * presenter's list and forwards the check box state to the presenter. The presenter's callbacks
 * switch between an empty-state view, inflated once from a stub, and the content layout.
 */
package app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.mvp.BaseMvpFragment;
import app.home.callback.OtherUserPlayedGamePresenter;
import app.home.callback.OtherUserPlayedGameView;
import app.home.presenter.detail.OtherUserPlayedPresenter;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.ui.binding.RefreshListBinding20;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class UserFollowFragment extends BaseMvpFragment<OtherUserPlayedGamePresenter> implements OtherUserPlayedGameView {
    public int userId;

    public RefreshListBinding20 binding;

    public PlayedGameAdapter adapter;

    public View emptyView;

    /**
     * Required by the framework for recreation; the user id is then read back from the arguments.
     */
    public UserFollowFragment() {
    }

    public UserFollowFragment(int userId) {
        Bundle arguments = new Bundle();
        arguments.putInt("userId", userId);
        setArguments(arguments);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding20.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fires when the list hits its end and asks the presenter for more games.
                presenter.refreshGames();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter uses the presenter's list directly, so it needs showEmptyView's notify to
        // redraw after changes.
        adapter = new PlayedGameAdapter(getContext(),presenter.getGameList2());
        binding.recyclerView.setAdapter(adapter);
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each check change is passed straight to the presenter, which decides the
                // load-more behaviour.
                presenter.setLoadMoreEnabled(isChecked);
            }
        });
    }

    @Override
    public OtherUserPlayedGamePresenter createPresenter() {
        // Throws if there are no arguments, as happens when only the no-argument constructor is
        // used.
        userId = requireArguments().getInt("userId");
        return new OtherUserPlayedPresenter(userId,this);
    }

    @Override
    public void showLoading() {
        // Inflating a stub twice is not possible, so the first call inflates and sets the hint and
        // later calls only show the cached view.
        if (emptyView == null) {
            emptyView = binding.emptyStub.inflate();
            TextView textView = emptyView.findViewById(ViewIds.empty_text);
            textView.setText(getResources().getString(StringRes.empty_played_game_hint));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The flag turns the refresh layout's no-more-data state on or off.
        binding.refreshLayout.setNoMoreData(refreshing);
    }

    @Override
    public void hideLoading() {
        // Stops the running load-more and signals that nothing more follows.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Stops the running load-more, with the flag as its success result.
        binding.refreshLayout.finishLoadMore(enabled);
    }

    @Override
    public void showLoadMoreEnd() {
        // Hides the stub only after it has been inflated, then shows the content again.
        if (emptyView!=null){
            binding.emptyStub.setVisibility(View.GONE);
        }
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        // Redraws all rows from the list shared with the presenter.
        adapter.notifyDataSetChanged();
    }
}
