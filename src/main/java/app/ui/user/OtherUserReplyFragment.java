/*
 * Hosts a refreshable reply list backed by OtherUserReplyPresenter. createPresenter builds the
 * presenter from the saved type, initViews hands the presenter's list to the adapter and asks for
 * more on each footer pull, and the presenter answers through the OtherUserReplyView callbacks,
 * which swap an empty view for the list, end load-more states and redraw rows.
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
import app.home.callback.OtherUserReplyPresenter;
import app.home.callback.OtherUserReplyView;
import app.ids.DimenRes;
import app.ids.StringRes;
import app.ids.ViewIds;
import app.ui.SpacingItemDecoration;
import app.ui.binding.RefreshListBinding18;

/**
 * Shows the list of replies of the given type. The type is kept in the arguments and is only
 * handed to the presenter.
 */
public class OtherUserReplyFragment extends BaseMvpFragment<OtherUserReplyPresenter>
        implements OtherUserReplyView {

    public int type;
    public RefreshListBinding18 binding;
    public OtherUserReplyAdapter adapter;

    public View emptyView;

    /**
     * Needed so the framework can re-create the fragment; the type then comes back through the
     * saved arguments.
     */
    public OtherUserReplyFragment() {
    }

    public OtherUserReplyFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

        binding = RefreshListBinding18.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(@NonNull View rootView) {
        int itemSpacing = getResources().getDimensionPixelSize(DimenRes.R);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Footer pulls are the only point in this class that asks the presenter for data.
                presenter.refreshReplies();
            }
        });
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(
                1, itemSpacing);
        binding.recyclerView.addItemDecoration(spacingItemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this list reference, so the presenter must exist before initViews, and
        // new rows appear once showEmptyView notifies the adapter.
        adapter = new OtherUserReplyAdapter(getContext(), presenter.getReplyList());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public OtherUserReplyPresenter createPresenter() {
        // requireArguments throws IllegalStateException when no arguments were set, as with the
        // no-arg constructor used directly.
        type = requireArguments().getInt("type");
        // Fully qualified because the implementation shares its simple name with the imported
        // type.
        return new app.home.presenter.detail.OtherUserReplyPresenter(type, this);
    }

    @Override
    public void showLoading() {
        // A ViewStub inflates only once, so the inflated view is cached and later calls just make
        // it visible; the list is hidden either way.
        if (emptyView == null) {
            emptyView = binding.stub.inflate();
            TextView emptyTextView = emptyView.findViewById(ViewIds.wj);
            emptyTextView.setText(getResources().getString(StringRes.X5));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshing(boolean enabled) {
        binding.refreshLayout.setNoMoreData(enabled);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.finishLoadMore(enabled);
    }

    @Override
    public void showLoadMoreEnd() {
        if (emptyView != null) {
            // After inflation, setVisibility on the stub is passed to the inflated view, so this
            // hides emptyView.
            binding.stub.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        adapter.notifyDataSetChanged();
    }
}
