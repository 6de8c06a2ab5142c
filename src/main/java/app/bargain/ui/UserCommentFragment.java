/*
 * Lists the user's own comments. Its presenter is built without a mode, reloads comments on every
 * resume, and pages more in when the refresh layout reaches the end. Presenter callbacks switch
 * between the list and an empty page that is inflated once, redraw the adapter, and end or cap
 * load-more. The adapter shares the presenter's list, so rows change only after a notify.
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
import app.user.contract.UserCommentListView;
import app.user.contract.UserCommentView;
import app.user.home.presenter.UserCommentPresenter;

/**
 * 用户主页 的评论
 */
public class UserCommentFragment extends MvpFragment<UserCommentView>
        implements UserCommentListView {

    public UserCommentAdapter adapter;
    public UserChildFragmentBinding binding;

    public View emptyView;

    @Override
    public UserCommentView createPresenter() {
        // The presenter needs no arguments, so the default constructor is enough when the fragment
        // is recreated.
        return new UserCommentPresenter(this);
    }

    @Override
    public void setLoading(boolean loading) {
        binding.refreshLayout.finishLoadMore(loading);
    }

    @Override
    public void showEmptyView() {
        // Does nothing to the stub before it is inflated. Afterwards GONE is forwarded to the
        // empty page, and the list is shown again.
        if (emptyView != null) {
            binding.emptyPageStub.setVisibility(View.GONE);
        }
        binding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView() {
        // Redraws every row from the shared list. This needs the adapter that initView creates.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list reloads whenever the fragment
        // becomes visible again, such as after returning from the game detail screen it opens.
        presenter.refreshComments();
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
        // Ends load-more and marks that there are no further pages. setLoading only ends the
        // current load.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initView(View rootView) {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadMoreComments());
        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses both the presenter and the binding, so createPresenter and createView must have run
        // first.
        adapter = new UserCommentAdapter(getContext(), presenter.getComments());
        EdgeOffsetDecoration decoration = new EdgeOffsetDecoration(
                LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(R.dimen.dp_8));
        binding.messageList.addItemDecoration(decoration);
        binding.messageList.setAdapter(adapter);
    }

    @Override
    public void finishRefresh() {
        if (emptyView == null) {
            // A ViewStub inflates only once, so the inflated page is cached with its hint text
            // set. Later calls only make it visible.
            emptyView = binding.emptyPageStub.inflate();
            ((TextView) (emptyView.findViewById(R.id.tv_hint)))
                    .setText(getResources().getString(R.string.no_comment));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Hiding the refresh layout also hides the list, leaving only the empty page on screen.
        binding.refreshLayout.setVisibility(View.GONE);
    }
}
