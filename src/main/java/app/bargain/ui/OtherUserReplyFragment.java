/*
 * Lists another user's replies through a presenter built from the mode argument, and asks it for
 * more items when the refresh layout reaches the end. The presenter calls back to replace the list
 * with an empty page that is inflated once, to restore the list, to redraw the adapter and to end
 * or cap load-more. The adapter reads the presenter's list, so the rows always reflect what the
 * presenter holds after a notify.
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
import app.user.contract.OtherReplyListView;
import app.user.contract.OtherReplyView;
import app.user.home.presenter.OtherUserReplyPresenter;

/**
 * 他人主页 的回复
 */
public class OtherUserReplyFragment extends MvpFragment<OtherReplyView>
        implements OtherReplyListView {

    public OtherUserReplyAdapter adapter;
    public UserChildFragmentBinding binding;

    /**
     * Set from the arguments in createPresenter, and 0 before that.
     */
    public int mode;

    public View emptyView;

    public OtherUserReplyFragment() {
    }

    /**
     * Putting the mode in the arguments keeps it available when the framework recreates the
     * fragment with the empty constructor.
     */
    public OtherUserReplyFragment(int mode) {
        Bundle arguments = new Bundle();
        arguments.putInt("mode", mode);
        setArguments(arguments);
    }

    @Override
    public OtherReplyView createPresenter() {
        // Throws IllegalStateException when the fragment has no arguments bundle.
        mode = requireArguments().getInt("mode");
        return new OtherUserReplyPresenter(mode, this);
    }

    @Override
    public void setLoading(boolean loading) {
        binding.refreshLayout.finishLoadMore(loading);
    }

    @Override
    public void showEmptyView() {
        // Skipped until the stub has been inflated. Afterwards the stub forwards GONE to the empty
        // page, and the list is shown again.
        if (emptyView != null) {
            binding.emptyPageStub.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        // Redraws all rows from the presenter's list. It relies on initView having created the
        // adapter.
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
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadMoreReplies());
        // This decoration uses the 8dp dimension and no color. The comment list uses 12dp with a
        // color.
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(
                LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(R.dimen.dp_8));
        binding.messageList.addItemDecoration(decoration);
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Needs the presenter from createPresenter and the binding from createView to be in place.
        // The adapter keeps the returned list by reference.
        adapter = new OtherUserReplyAdapter(getContext(), presenter.getReplies());
        binding.messageList.setAdapter(adapter);
    }

    @Override
    public void finishRefresh() {
        if (emptyView == null) {
            // A ViewStub inflates only once, so the inflated page is cached and given its hint
            // text. Later calls only show it again.
            emptyView = binding.emptyPageStub.inflate();
            ((TextView) (emptyView.findViewById(R.id.tv_hint))).setText(getResources().getString(R.string.no_reply));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Hiding the refresh layout also hides its list, so only the empty page remains.
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
