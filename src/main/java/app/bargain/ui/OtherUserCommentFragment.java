/*
 * Lists another user's comments through a presenter built from the mode argument, and asks it for
 * more items when the refresh layout reaches the end. The presenter drives the screen through the
 * view callbacks. finishRefresh swaps the list for an empty page, showEmptyView brings the list
 * back, showErrorView redraws the rows, and the remaining callbacks end or cap load-more on the
 * refresh layout.
 */
package app.bargain.ui;

import app.ui.binding.UserChildFragmentBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.R;

import app.ui.EdgeOffsetDecoration;
import core.base.MvpFragment;
import app.user.contract.OtherCommentListView;
import app.user.contract.OtherCommentView;
import app.user.home.presenter.OtherUserCommentPresenter;

/**
 * 他人主页 的评论
 */
public class OtherUserCommentFragment extends MvpFragment<OtherCommentView>
        implements OtherCommentListView {

    public OtherUserCommentAdapter adapter;
    public UserChildFragmentBinding binding;

    /**
     * Copied from the arguments in createPresenter; it is 0 until then.
     */
    public int mode;

    public View emptyView;

    public OtherUserCommentFragment() {
    }

    /**
     * The mode goes into the arguments bundle, so it survives when the system recreates the
     * fragment through the no-argument constructor.
     */
    public OtherUserCommentFragment(int mode) {
        Bundle arguments = new Bundle();
        arguments.putInt("mode", mode);
        setArguments(arguments);
    }

    @Override
    public OtherCommentView createPresenter() {
        // requireArguments throws IllegalStateException when no bundle was set, so a fragment made
        // with the empty constructor alone fails here.
        mode = requireArguments().getInt("mode");
        return new OtherUserCommentPresenter(mode, this);
    }

    @Override
    public void setLoading(boolean loading) {
        binding.refreshLayout.finishLoadMore(loading);
    }

    @Override
    public void showEmptyView() {
        // Until finishRefresh inflates the stub there is nothing to hide. After inflation, the
        // stub passes the visibility change on to the empty page it produced.
        if (emptyView != null) {
            binding.emptyPageStub.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        // Redraws every row from the list shared with the presenter. The adapter exists only after
        // initView has run.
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
        binding = UserChildFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initView(View rootView) {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadMoreComments());
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses both presenter and binding, so createPresenter and createView must already have
        // run. The adapter shares the presenter's list, and later changes to it appear after a
        // notify.
        adapter = new OtherUserCommentAdapter(getContext(), presenter.getComments());
        // A vertical decoration sized by the 12dp dimension and given a light color resource.
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(
                LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelSize(R.dimen.dp_12),
                getResources().getColor(R.color.color_F5F5F5));
        binding.messageList.addItemDecoration(decoration);
        binding.messageList.setAdapter(adapter);
    }

    @Override
    public void finishRefresh() {
        // A ViewStub can inflate only once. The first call keeps the inflated page and sets its
        // hint text, and later calls only make that page visible again.
        if (emptyView == null) {
            emptyView = binding.emptyPageStub.inflate();
            ((TextView) (emptyView.findViewById(R.id.tv_hint)))
                    .setText(getResources().getString(R.string.no_comment));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
