/*
 * Shows the users who follow the current user, with pull-to-refresh, paged loading, follow and
 * unfollow toggles, and empty and no-network pages that are inflated on first use. FansPresenter,
 * made in createPresenter, holds the list that the adapter is built on. The presenter drives the
 * screen through the FansListView methods below. initData sets binding, which every other method
 * uses, so it must run before initView.
 */
package com.galravex.legendbox.main.user.home.view;

import core.base.MvpActivity;
import app.ui.binding.MyFansBinding;
import app.user.contract.FansListView;
import app.user.contract.FansView;
import app.user.home.presenter.AttentionPresenter;
import app.user.home.presenter.FansPresenter;
import app.bargain.ui.FansAdapter;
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

public class MyFansActivity extends MvpActivity<FansView> implements FansListView {
    public MyFansBinding binding;
    public FansAdapter adapter;
    public View emptyView;
    public View errorView;

    @Override
    public void initData() {
        binding = MyFansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initView() {
        adapter = new FansAdapter(presenter.getFans(), this);
        binding.fansList.setLayoutManager(new LinearLayoutManager(this));
        binding.fansList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh calls showEmptyState, the same call made after following or
                // unfollowing a fan below.
                presenter.showEmptyState();
            }
        });
        adapter.setOnItemClickListener(new FansAdapter.OnItemActionListener() {
            @Override
            public void onFollowClick(int position, String status) {
                // The choice depends on the item's status in the presenter's list: "1" asks for
                // confirmation before unfollowing, and any other value follows straight away.
                if (presenter.getFans().get(position).getStatus().equals("1")) {
                    UnFollowDialog unFollowDialog = new UnFollowDialog(MyFansActivity.this);
                    unFollowDialog.show();
                    unFollowDialog.setClickListener(new UnFollowDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            new AttentionPresenter(presenter.getFans().get(position).getUid(), "0", MyFansActivity.this);
                            // Unlike the follows screen, the fan stays in the list; showEmptyState
                            // is called instead of removing the row locally.
                            presenter.showEmptyState();
                        }

                    });


                } else {

                    new AttentionPresenter(presenter.getFans().get(position).getUid(), "1", MyFansActivity.this);
                    presenter.showEmptyState();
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
    public FansView createPresenter() {
        return new FansPresenter(this);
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
        // A ViewStub inflates only once, so the first call inflates it and sets the fans hint, and
        // later calls only make it visible again.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
            TextView tvHint = emptyView.findViewById(R.id.tv_hint);
            tvHint.setText(getResources().getString(R.string.empty_fans));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // true shows the list and hides any error page; false hides the list and shows the
        // no-network page, inflating it and wiring its reload button the first time.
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
        // Passes the flag to finishLoadMore as its success result, which stops the load-more
        // animation.
        binding.refreshLayout.finishLoadMore(enabled);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Passes the flag to finishRefresh as its success result, which stops the pull-to-refresh
        // animation.
        binding.refreshLayout.finishRefresh(visible);
    }

    @Override
    public void updateCount(int positionStart, int itemCount) {
        // Reports rows appended at the end: after 30 fans, a page of 10 arrives here as (30, 10).
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onReloadClick(View view) {
        // errorView exists whenever this runs, since the reload button is inside it; when offline,
        // only a toast is shown and the error page stays.
        if (NetworkUtils2.isNetworkAvailable()) {
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.refreshList();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }
}
