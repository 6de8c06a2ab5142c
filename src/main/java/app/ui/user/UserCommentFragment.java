/*
 * Shows another user's comments in a load-more list; the presenter owns the data and paging, and
 * this fragment only switches views. The user id travels in the fragment arguments, so
 * createPresenter can read it back even after the system recreates the fragment. initViews then
 * gives the presenter's list to a CommentsAdapter that shares it. The view callbacks swap between
 * an empty-state view, inflated once from a stub, and the refresh layout, while showEmptyView
 * redraws the shared list.
 */
package app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.mvp.BaseMvpFragment;
import app.home.callback.OtherUserCommentPresenter;
import app.home.callback.OtherUserCommentView;
import app.ids.ColorRes;
import app.ids.DimenRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.ui.SpacingItemDecoration;
import app.ui.binding.RefreshListBinding18;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class UserCommentFragment extends BaseMvpFragment<OtherUserCommentPresenter> implements OtherUserCommentView {
    public int userId;

    public RefreshListBinding18 binding;

    public CommentsAdapter commentsAdapter;

    public View emptyView;

    /**
     * Needed by the framework to recreate the fragment; userId then comes from the saved
     * arguments.
     */
    public UserCommentFragment() {
    }

    public UserCommentFragment(int userId) {
        Bundle arguments = new Bundle();
        arguments.putInt("userId", userId);
        setArguments(arguments);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding18.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View view) {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reaching the end of the list asks the presenter for the next comments.
                presenter.refreshComments();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads the presenter's own list, so new data appears once showEmptyView calls
        // notifyDataSetChanged.
        commentsAdapter = new CommentsAdapter(getContext(),presenter.getCommentList2());
        SpacingItemDecoration decoration = new SpacingItemDecoration(RecyclerView.VERTICAL, getResources().getDimensionPixelSize(DimenRes.divider_height), getResources().getColor(ColorRes.divider_color));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(commentsAdapter);
    }

    @Override
    public OtherUserCommentPresenter createPresenter() {
        // requireArguments throws if the fragment was built with the no-argument constructor and
        // never given arguments.
        userId = requireArguments().getInt("userId");
        return new app.home.presenter.detail.OtherUserCommentPresenter(userId,this);
    }

    @Override
    public void showLoading() {
        // A stub inflates only once, so the inflated view is cached and later calls just make it
        // visible again.
        if (emptyView == null) {
            emptyView = binding.stub.inflate();
            TextView textView = emptyView.findViewById(ViewIds.empty_text);
            textView.setText(getResources().getString(StringRes.empty_comment_hint));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Sets or clears the refresh layout's no-more-data state from the flag.
        binding.refreshLayout.setNoMoreData(refreshing);
    }

    @Override
    public void hideLoading() {
        // Ends the current load-more and marks that no more data follows.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Ends the current load-more, passing the flag as its success value.
        binding.refreshLayout.finishLoadMore(enabled);
    }

    @Override
    public void showLoadMoreEnd() {
        // The stub is hidden only once it has been inflated; before the first showLoading there is
        // nothing to hide.
        if (emptyView!=null){
            binding.stub.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        // Redraws every row from the shared list.
        commentsAdapter.notifyDataSetChanged();
    }
}
