/*
 * Shows the user's comments in a refreshable list driven by UserCommentPresenter. Each resume asks
 * the presenter to load comments and each footer pull asks it to refresh, and the presenter
 * answers through the UserCommentView callbacks, which swap an empty view for the list, end
 * load-more states and redraw the adapter.
 */
package app.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.base.mvp.BaseMvpFragment;
import app.home.callback.UserCommentPresenter;
import app.home.callback.UserCommentView;
import app.ids.DimenRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.ui.SpacingItemDecoration;
import app.ui.binding.RefreshListBinding18;

public class UserCommentFragment2 extends BaseMvpFragment<UserCommentPresenter>
        implements UserCommentView {

    public RefreshListBinding18 binding;
    public UserCommentAdapter adapter;
    public View emptyView;

    @Override
    public View createView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

        binding = RefreshListBinding18.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(@NonNull View rootView) {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshComments();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the list from getCommentList3, so the presenter must exist before
        // initViews, and new rows appear once showEmptyView notifies the adapter.
        adapter = new UserCommentAdapter(getContext(), presenter.getCommentList3());
        int itemSpacing = getResources().getDimensionPixelSize(DimenRes.R);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, itemSpacing));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the comments are requested again each time
        // the fragment comes back.
        presenter.loadComments();
    }

    @Override
    public UserCommentPresenter createPresenter() {
        // Fully qualified because the implementation shares its simple name with the imported
        // type.
        return new app.home.presenter.detail.UserCommentPresenter(this);
    }

    @Override
    public void showLoading() {
        // A ViewStub inflates only once, so the inflated view is cached and shown again on later
        // calls; the list is hidden either way.
        if (emptyView == null) {
            emptyView = binding.stub.inflate();
            TextView emptyTextView = emptyView.findViewById(ViewIds.wj);
            emptyTextView.setText(getResources().getString(StringRes.N5));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshing(boolean enabled) {
        // true tells the refresh layout that no more data remains, false lets the footer load
        // again.
        binding.refreshLayout.setNoMoreData(enabled);
    }

    @Override
    public void hideLoading() {
        // Ends the running load-more and marks that no more data remains.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.finishLoadMore(enabled);
    }

    @Override
    public void showLoadMoreEnd() {
        if (emptyView != null) {
            binding.stub.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        adapter.notifyDataSetChanged();
    }
}
