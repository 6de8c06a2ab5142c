/*
 * Shows replies in a paged list driven by a presenter. Every onResume asks the presenter to
 * refresh, and the refresh layout's load-more gesture asks it for more. The adapter wraps the
 * presenter's own reply list: the presenter fills that list and calls back through these view
 * methods to redraw rows, end loading, or switch between the list and an empty page. The empty
 * page comes from a ViewStub inflated the first time it is needed.
 */
package app.bargain.ui;

import core.base.MvpFragment;
import app.ui.binding.UserChildFragmentBinding;
import app.user.contract.UserReplyListView;
import app.user.contract.UserReplyView;
import app.user.home.presenter.UserReplyPresenter;
import app.ui.EdgeOffsetDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.galravex.legendbox.R;

public class ReplyListFragment extends MvpFragment<UserReplyView> implements UserReplyListView {

    public UserChildFragmentBinding binding;
    public UserReplyAdapter adapter;
    /**
     * Null until finishRefresh first inflates the stub. Once set, showEmptyView knows there is a
     * page to hide.
     */
    public View emptyView;

    @NonNull
    @Override
    public UserReplyView createPresenter() {
        return new UserReplyPresenter(this);
    }

    @Override
    public void setLoading(boolean loading) {
        // Passes the flag to the refresh layout as the load-more result.
        binding.refreshLayout.finishLoadMore(loading);
    }

    /**
     * Hides the empty page, if it was ever inflated, and shows the list. After inflation a
     * ViewStub forwards visibility changes to its inflated view.
     */
    @Override
    public void showEmptyView() {
        if (emptyView != null) {
            binding.emptyPageStub.setVisibility(View.GONE);
        }

        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        // Only redraws rows from the current list. The adapter exists only after initView, so this
        // must come later.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so each return to the fragment reloads the list.
        presenter.refreshReplies();
    }

    @Override
    public void setNoMoreData(boolean end) {
        binding.refreshLayout.setNoMoreData(end);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserChildFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void finishLoadMore() {
        // Ends the load-more state and marks that no further pages exist.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initView(View rootView) {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreReplies();
            }
        });
        // Adds dp_8 of vertical edge spacing to the rows.
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(R.dimen.dp_8));
        binding.messageList.addItemDecoration(decoration);
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shares the presenter's list rather than copying it, so presenter changes appear after a
        // notify.
        adapter = new UserReplyAdapter(getContext(), presenter.getReplies());
        binding.messageList.setAdapter(adapter);
    }

    @Override
    public void finishRefresh() {
        // A ViewStub can be inflated only once. The first call inflates it and sets the hint text,
        // and later calls only make the page visible again.
        if (emptyView == null) {
            ViewStub stub = binding.emptyPageStub;
            emptyView = stub.inflate();
            TextView textView = emptyView.findViewById(R.id.tv_hint);
            textView.setText(getResources().getString(R.string.no_reply));

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Hides the list so only the empty page shows.
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
