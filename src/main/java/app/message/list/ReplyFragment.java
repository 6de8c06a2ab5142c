/*
 * Hosts the reply list: a pull-to-refresh list whose adapter reads the presenter's reply list,
 * with empty and no-network pages inflated lazily from view stubs. Gestures go to the presenter,
 * which calls back through the view methods to notify the adapter, end the animations and switch
 * pages. Taps open the game detail screen in the adapter and then reach handleItem. Long presses
 * confirm through ActionDialog before deleteReply. initView reads binding, so createView must come
 * first.
 */
package app.message.list;

import app.message.contract.Releasable;
import app.message.contract.ReplyPresenter;
import app.message.contract.ReplyView;
import app.message.presenter.MessageReplyPresenter;
import app.ui.EdgeOffsetDecoration;
import app.ui.binding.MessageChildFragmentBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import core.ConfirmDialog;
import core.base.MvpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.message.view.MessageActivity;

public class ReplyFragment extends MvpFragment<ReplyPresenter> implements ReplyView, Releasable {

    // 布局基本组件
    public View errorView;
    /**
     * Both views are null until their stub is first inflated; the checks below use that to avoid
     * inflating a stub twice.
     */
    public View emptyView;
    public MessageChildFragmentBinding binding;

    public ReplyAdapter adapter;             // 列表适配器

    @NonNull
    @Override
    public ReplyPresenter createPresenter() {
        return new MessageReplyPresenter(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MessageChildFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(@NonNull View rootView) {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });
        EdgeOffsetDecoration itemDecoration = new EdgeOffsetDecoration(RecyclerView.VERTICAL, getResources().getDimensionPixelSize(R.dimen.dp_8));
        binding.messageList.addItemDecoration(itemDecoration);
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The activity is passed as the adapter's context because the adapter starts the detail
        // activity with it. getActivity returns null once the fragment is detached.
        adapter = new ReplyAdapter(getActivity(), presenter.getReplyList2());
        binding.messageList.setAdapter(adapter);
        adapter.setListener(new ReplyAdapter.ReplyListener() {
            @Override
            public void onItemClick(int position) {
                // This runs after the adapter has already launched the detail screen.
                presenter.handleItem(position);
            }

            @Override
            public void onDeleteRequest(int position) {
                // A new dialog is built for each long press; deleteReply gets the captured
                // position only after the user confirms.
                ActionDialog dialog = new ActionDialog(getContext());
                dialog.setListener(new ActionDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteReply(position);
                    }
                });
                dialog.show();
            }
        });
    }

    private void onReloadClick(View view) {
        // Reached only through the inflated error page's reload button, so errorView exists.
        // Without a network the page stays and a toast explains why.
        if (NetworkUtils2.isNetworkAvailable()) {
            errorView.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            presenter.refresh();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshReplyList() {
        // The cast requires a MessageActivity host; any other host throws ClassCastException.
        MessageActivity activity = (MessageActivity) getActivity();
        activity.resetReplyBadge();
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void release() {
        // 清空
        if (presenter.getReplyList2().size() == 0) {
            // With no replies there is nothing to clear, so only a toast is shown.
            EmptyToast toast = new EmptyToast(getContext());
            toast.show();
        } else {
            // release4 runs only after the user confirms; cancelling does nothing.
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setMessage(getResources().getString(R.string.message_dialog_reply_delete_all));
            dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    presenter.release4();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    @Override
    public void setLoadingMore(boolean isLoading) {
        // Ends the load-more animation, passing the flag as its success result.
        binding.refreshLayout.finishLoadMore(isLoading);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        binding.refreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void setLoadMoreEnabled(boolean isLoading) {
        // Ends the pull-to-refresh animation, passing the flag as its success result.
        binding.refreshLayout.finishRefresh(isLoading);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // A true value only hides an existing error page. A false value hides the list and any
        // empty page and shows the error page.
        if (isRefreshing) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }

            binding.refreshLayout.setVisibility(View.GONE);

            if (errorView == null) {
                // Because a ViewStub inflates once, this runs on the first failure and wires the
                // reload button. Later failures reuse the saved view.
                errorView = binding.noNetworkStub.inflate();
                Button reloadBtn = errorView.findViewById(R.id.btn_reload);
                reloadBtn.setOnClickListener(this::onReloadClick);
            } else {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoadMoreEnd() {
        // Ends load-more and marks that no further pages remain.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void hideLoading() {
        // Both steps run only once the empty page exists. Before that the list is left as it is,
        // so a list hidden by an error stays hidden.
        if (emptyView != null) {
            binding.emptyPageStub.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        // The first call inflates the empty page; later calls show the saved view. The list is
        // hidden in both cases.
        if (emptyView == null) {
            emptyView = binding.emptyPageStub.inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
