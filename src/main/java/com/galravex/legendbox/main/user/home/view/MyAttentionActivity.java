/*
 * Shows the users the current user follows, with pull-to-refresh, paged loading, follow and
 * unfollow toggles, and empty and no-network pages that are inflated only when first needed.
 * FollowsPresenter, built in createPresenter, holds the list, and the adapter is built on
 * presenter.getFollows(). The presenter drives the screen through the FollowsListView methods
 * below. binding is set in initData and used by every other method, so initData must run before
 * initView.
 */
package com.galravex.legendbox.main.user.home.view;

import core.base.MvpActivity;
import app.ui.binding.ActivityMyAttentionBinding;
import app.user.contract.FollowsListView;
import app.user.contract.FollowsView;
import app.user.home.presenter.AttentionPresenter;
import app.user.home.presenter.FollowsPresenter;
import app.bargain.ui.FollowsAdapter;
import app.bargain.ui.UnFollowDialog;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galravex.legendbox.R;

public class MyAttentionActivity extends MvpActivity<FollowsView> implements FollowsListView {
    public ActivityMyAttentionBinding binding;
    public FollowsAdapter adapter;
    public View emptyView;
    public View errorView;

    @Override
    public void initData() {
        binding = ActivityMyAttentionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initView() {
        adapter = new FollowsAdapter(this, presenter.getFollows());
        binding.followList.setLayoutManager(new LinearLayoutManager(this));
        binding.followList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMoreFollows();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh calls showFollowsEmpty, the same call made after following a
                // user below.
                presenter.showFollowsEmpty();
            }
        });
        adapter.setOnItemClickListener(new FollowsAdapter.OnItemActionListener() {
            @Override
            public void onFollowClick(int position, String status) {
                // The choice depends on the item's status in the presenter's list: "1" asks for
                // confirmation and then unfollows, and any other value follows at once.
                if (presenter.getFollows().get(position).getStatus().equals("1")) {
                    UnFollowDialog unFollowDialog = new UnFollowDialog(MyAttentionActivity.this);
                    unFollowDialog.show();
                    unFollowDialog.setClickListener(new UnFollowDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // position was captured when the row was tapped, so it must still
                            // point at the same item when the dialog is confirmed.
                            new AttentionPresenter(presenter.getFollows().get(position).getUid(), "0", MyAttentionActivity.this);
                            // The row is removed locally: with 5 follows and position 1, the list
                            // shrinks to 4 and notifyItemRangeChanged(1, 3) rebinds rows 1 to 3,
                            // each of which has moved up one place.
                            presenter.getFollows().remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, presenter.getFollows().size() - position);


                        }

                    });
                } else {

                    new AttentionPresenter(presenter.getFollows().get(position).getUid(), "1", MyAttentionActivity.this);
                    presenter.showFollowsEmpty();
                }
            }

            @Override
            public void onItemClick(int position) {

            }
        });
    }


    @Override
    public void showSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public FollowsView createPresenter() {
        return new FollowsPresenter(this);
    }

    @Override
    public Intent getActivityIntent() {
        return getIntent();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        binding.refreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void finishRefresh() {
        // A ViewStub can be inflated only once, so the first call inflates it and sets the hint
        // text, and later calls just show it again.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
            TextView tvHint = emptyView.findViewById(R.id.tv_hint);
            tvHint.setText(getResources().getString(R.string.empty_follow));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // true restores the list and hides any error page; false hides the list and shows the
        // no-network page, inflating its stub and wiring the reload button on first use.
        if (enabled) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            if (errorView == null) {
                errorView = binding.noNetworkViewstub.inflate();
                Button btnOnReload = errorView.findViewById(R.id.btn_reload);
                btnOnReload.setOnClickListener(this::onReloadClick);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The flag is passed to finishLoadMore as its success result, which ends the load-more
        // animation.
        binding.refreshLayout.finishLoadMore(enabled);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Ends the pull-to-refresh animation, passing the flag as its success result.
        binding.refreshLayout.finishRefresh(visible);
    }

    @Override
    public void updateCount(int positionStart, int itemCount) {
        // Tells the adapter a page was appended: after 20 rows, a page of 10 arrives here as (20,
        // 10).
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onReloadClick(View view) {
        // errorView is already set here because the reload button lives inside it; with no
        // network, the page stays up and a toast is shown.
        if (NetworkUtils2.isNetworkAvailable()) {
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.refreshFollows();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }
}
