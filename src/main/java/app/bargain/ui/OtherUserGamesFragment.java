/*
 * Lists another user's played games through a presenter built from the mode argument, and asks it
 * for more items when the refresh layout reaches the end. Presenter callbacks switch between the
 * content container and an empty page that is inflated once. They also redraw the adapter and end
 * or cap load-more. A checkbox passes its checked state to the presenter's setEmptyState.
 */
package app.bargain.ui;

import app.ui.binding.OtherUserPlayedGameFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.R;

import core.base.MvpFragment;
import app.user.contract.OtherPlayedListView;
import app.user.contract.OtherPlayedView;
import app.user.home.presenter.OtherUserPlayedPresenter;

/**
 * 他人主页 玩过的游戏
 */
public class OtherUserGamesFragment extends MvpFragment<OtherPlayedView>
        implements OtherPlayedListView {

    public OtherUserGamesAdapter adapter;
    public OtherUserPlayedGameFragmentBinding binding;

    public View emptyView;

    /**
     * Read from the arguments in createPresenter.
     */
    public int mode;

    public OtherUserGamesFragment() {
    }

    /**
     * Storing the mode in the arguments bundle keeps it across recreation by the framework, which
     * a field set here would not survive.
     */
    public OtherUserGamesFragment(int mode) {
        Bundle arguments = new Bundle();
        arguments.putInt("mode", mode);
        setArguments(arguments);
    }

    @Override
    public OtherPlayedView createPresenter() {
        // Throws IllegalStateException if no arguments were set.
        mode = requireArguments().getInt("mode");
        return new OtherUserPlayedPresenter(mode, this);
    }

    @Override
    public void showEmptyView() {
        // This only matters after the stub has been inflated, since the stub then forwards
        // visibility to the empty page. The whole content container is shown again, not only the
        // list.
        if (emptyView != null) {
            binding.emptyPageViewStub.setVisibility(View.GONE);
        }
        binding.clContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        // Redraws from the shared list. The adapter must already exist, which initView ensures.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        binding.refreshLayout.setNoMoreData(noMoreData);
    }

    @NonNull
    @Override
    public View createView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        binding = OtherUserPlayedGameFragmentBinding.inflate(
                inflater, container, false
        );
        return binding.getRoot();
    }

    @Override
    public void setLoading(boolean loading) {
        // Ends the running load-more and hands the flag to the refresh layout as its result.
        binding.refreshLayout.finishLoadMore(loading);
    }

    @Override
    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initView(View rootView) {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadMorePlayed());
        binding.rvMessageList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OtherUserGamesAdapter(getContext(), presenter.getPlayedGames());
        binding.rvMessageList.setAdapter(adapter);
        // Every toggle of the switch sends its new checked state to the presenter.
        binding.cbSwitch.setOnCheckedChangeListener(
                (compoundButton, bol) -> presenter.setEmptyState(bol)
        );
    }

    @Override
    public void finishRefresh() {
        if (emptyView == null) {
            // The stub can inflate only once. Its view is kept so that later calls only make it
            // visible.
            emptyView = binding.emptyPageViewStub.inflate();
            ((TextView) (emptyView.findViewById(R.id.tv_hint)))
                    .setText(getResources().getString(R.string.no_game));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Hiding clContent leaves the empty page as the only visible content.
        binding.clContent.setVisibility(View.GONE);
    }
}
