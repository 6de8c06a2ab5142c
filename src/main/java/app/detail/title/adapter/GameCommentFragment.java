/*
 * Shows a game's comment thread as one RecyclerView backed by a MultiTypeAdapter, where each bean
 * class in the presenter's item list is drawn by its own delegate. onCreate reads gameId from the
 * arguments and casts the host activity, initView wires the list and then the listeners, and row
 * taps go to the presenter by adapter position, most of them behind a login check. The presenter
 * calls back through the view methods to notify changed, inserted or removed ranges, to control
 * load-more, and to swap between the list and an empty page.
 */
package app.detail.title.adapter;

import app.game.detail.contract.GameDetailBaseView;
import app.game.detail.contract.GameDetailServerView;
import app.game.detail.contract.GameDetailSourceInfo;
import app.detail.presenter.GameDetailCommentPresenter;
import app.login.LoginManager;
import app.storage.UserInfoPrefs;
import app.ui.ViewExtKt;
import app.ui.binding.GameDetailCommentFragmentBinding;
import app.util.ToastUtil;
import core.base.MvpFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailCanCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailEmptyCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailLineInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailLoadmoreInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailNoCanCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailNotOpenInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo;
import com.galravex.legendbox.main.detail.view.GameCommentActivity;

import kotlin.Unit;

public class GameCommentFragment extends MvpFragment<GameDetailServerView> implements GameDetailBaseView {

    /**
     * Inflated in createView; every view access in this class goes through it.
     */
    public GameDetailCommentFragmentBinding binding;
    /**
     * Holds presenter.getServerItems(); row changes reach the screen only through the notify calls
     * in showContent, finishLoadMore, updateProgress and setPageRange.
     */
    public MultiTypeAdapter adapter;
    /**
     * -1 when the arguments lack game_id, and left at 0 when there are no arguments at all.
     */
    public int gameId;
    /**
     * The host activity cast in onCreate; it supplies the extras for the compose screen and
     * receives setStatus calls.
     */
    public GameDetailSourceInfo gameActivity;
    public LoadMoreDelegate loadMoreDelegate;
    /**
     * Null until the first finishRefresh inflates the empty-page stub.
     */
    public View emptyView;
    /**
     * Created on first use and then reused; every open clears the old input and sets a new
     * listener, so a submit goes to the row that opened it.
     */
    public InputDialog replyDialog;
    /**
     * Registered by requestLogin. On success it runs presenter.showEmptyServers, the same call
     * refreshComments makes, and a cancel does nothing.
     */
    public final LoginManager.LoginCallback loginListener = new LoginManager.LoginCallback() {
        @Override
        public void onLoginSuccess() {

            presenter.showEmptyServers();
        }

        @Override
        public void onLoginCancel() {

        }
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GameDetailCommentFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public GameDetailServerView createPresenter() {
        // The presenter gets the gameId read in onCreate and this fragment as its view.
        return new GameDetailCommentPresenter(gameId, this);
    }


    @Override
    public void initView(View body) {
        // initRecyclerView must run first, because initListeners attaches a listener to
        // loadMoreDelegate, which is created there.
        initRecyclerView();
        initListeners();
    }


    public final void initRecyclerView() {
        adapter = new MultiTypeAdapter();
        TitleItemDelegate titleItemDelegate = new TitleItemDelegate(getContext());
        NotOpenDelegate notOpenDelegate = new NotOpenDelegate(getContext());
        NoCanCommentDelegate noCanCommentDelegate = new NoCanCommentDelegate(getContext());
        CanCommentViewDelegate canCommentViewDelegate = new CanCommentViewDelegate(getContext());
        CommentViewDelegate commentViewDelegate = new CommentViewDelegate(getContext());
        ReplyItemDelegate replyItemDelegate = new ReplyItemDelegate(getContext());
        // Kept in a field, unlike the other delegates, so initListeners can set its toggle
        // listener.
        loadMoreDelegate = new LoadMoreDelegate(getContext());
        LineDelegate lineDelegate = new LineDelegate();
        EmptyCommentDelegate emptyCommentDelegate = new EmptyCommentDelegate(getContext());
        // Each bean class the presenter can put in the list is mapped to exactly one delegate.
        adapter.register(GameDetailTitleInfo.class, titleItemDelegate);
        adapter.register(GameDetailNotOpenInfo.class, notOpenDelegate);
        adapter.register(GameDetailNoCanCommentInfo.class, noCanCommentDelegate);
        adapter.register(GameDetailCanCommentInfo.class, canCommentViewDelegate);
        adapter.register(GameDetailCommentInfo.class, commentViewDelegate);
        adapter.register(GameDetailReplyInfo.class, replyItemDelegate);
        adapter.register(GameDetailLoadmoreInfo.class, loadMoreDelegate);
        adapter.register(GameDetailLineInfo.class, lineDelegate);
        adapter.register(GameDetailEmptyCommentInfo.class, emptyCommentDelegate);
        adapter.setItems(presenter.getServerItems());
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCommentList.setAdapter(adapter);
        // With no item animator, the range inserts and removals the presenter triggers take effect
        // without animation.
        binding.rvCommentList.setItemAnimator(null);


        // The can-comment row's button and the floating add button both lead to openCommentPage.
        canCommentViewDelegate.setListener(this::onCommentButtonClick);
        commentViewDelegate.setListener(new CommentViewDelegate.CommentActionListener() {
            @Override
            public void onCommentClicked(int position) {

                // A tap on a comment body goes to the presenter without any login check.
                presenter.showServerError(position);
            }

            @Override
            public void onPraiseClicked(int position) {
                // Replying needs a login, and it is refused with the not_reply toast when
                // presenter.getServerStatus for the row equals the current uid.
                if (LoginManager.getInstance().isLoggedIn()) {
                    if (presenter.getServerStatus(position) != UserInfoPrefs.getUid()) {
                        if (replyDialog == null) {
                            replyDialog = new InputDialog(getContext());
                        } else {
                            replyDialog.clearInput();
                        }
                        // The input is prefilled with game_detail_reply formatted with the
                        // presenter's label for this row.
                        replyDialog.setInitialText(getResources().getString(R.string.game_detail_reply, presenter.getServerLabel(position)));
                        replyDialog.setListener(new InputDialog.InputListener() {
                            @Override
                            public void onSubmit(String text) {

                                // The position is captured when the dialog opens, so the submitted
                                // text goes to that row through updateServerName.
                                presenter.updateServerName(position, text);
                            }
                        });
                        replyDialog.show();
                        //如果可以回复这里弹窗

                    } else {
                        ToastUtil.showToast(getString(R.string.not_reply));

                    }

                } else {
                    // Only registers loginListener; the action the user tapped is not retried
                    // after a login.
                    requestLogin();
                }
            }

            @Override
            public void onReplyClicked(int position) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    presenter.setServerCount(position);

                } else {
                    requestLogin();
                }


            }
        });

        //回复
        replyItemDelegate.setListener(new ReplyItemDelegate.ReplyActionListener() {
            @Override
            public void onDelete(int index) {
                // Delete is forwarded without a login check.
                presenter.setSelectedServer(index);
            }

            @Override
            public void onContentClick(int position) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    if (replyDialog == null) {
                        replyDialog = new InputDialog(getContext());
                    } else {
                        replyDialog.clearInput();
                    }
                    // Same prefill as a reply to a comment, but the submit goes through
                    // showServerDetail instead.
                    replyDialog.setInitialText(getResources().getString(R.string.game_detail_reply, presenter.getServerLabel(position)));
                    replyDialog.setListener(new InputDialog.InputListener() {
                        @Override
                        public void onSubmit(String text) {

                            presenter.showServerDetail(position, text);
                        }
                    });
                    replyDialog.show();

                } else {
                    requestLogin();
                }


            }

            @Override
            public void onLikeClick(int position) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    presenter.showServerList(position);

                } else {
                    requestLogin();
                }

            }
        });
    }

    private void onCommentButtonClick() {
        openCommentPage();
    }

    /**
     * Returns Unit so it can serve as the Kotlin throttle-click callback; null is returned in
     * place of the Unit instance.
     */
    private Unit onFabClick() {
        openCommentPage();
        return null;
    }

    /**
     * Starts GameCommentActivity with request code 1, which onActivityResult checks for; without a
     * login it only registers loginListener.
     */
    public final void openCommentPage() {
        if (LoginManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(getContext(), GameCommentActivity.class);
            intent.putExtra("game_cover_url", gameActivity.getUrl());
            intent.putExtra("game_name", gameActivity.getName());
            // The game_id extra takes the host's getCount value, not this fragment's gameId field.
            intent.putExtra("game_id", gameActivity.getCount());
            startActivityForResult(intent, 1);

        } else {
            requestLogin();
        }
    }


    public final void initListeners() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Reaching the bottom of the refresh layout asks the presenter through
                // hideServerList.
                presenter.hideServerList();
            }
        });
        binding.rvCommentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll since the listener was added: scrolling down adds and
            // scrolling up subtracts.
            public int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                // The floating button is toggled only while presenter.isServerSelected() holds;
                // otherwise it keeps its visibility. For example, 300 px then 300 px down gives
                // 600, above 550, so it shows, and 200 px back up gives 400, which hides it.
                if (presenter.isServerSelected()) {
                    if (totalDy > 550) {
                        binding.ivSuspendAdd.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivSuspendAdd.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Clicks are throttled, so quick repeated taps do not open several compose screens.
        ViewExtKt.setOnThrottleClickListener(binding.ivSuspendAdd, this::onFabClick);
        loadMoreDelegate.setToggleListener(new LoadMoreDelegate.ReplyToggleListener() {
            @Override
            public void onExpand(int position) {
                // The delegate passes the holder's adapter position, which is -1 if the row has
                // left the adapter.
                presenter.setServerPage(position);
            }

            @Override
            public void onCollapse(int position) {
                presenter.showServerDetailById(position);
            }
        });
    }

    public void refreshComments() {
        presenter.showEmptyServers();
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        // Ends the load-more animation, and the flag is passed on as its success value.
        binding.refreshLayout.finishLoadMore(enable);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        binding.refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        binding.refreshLayout.setNoMoreData(noMoreData);
    }


    @Override
    public void finishRefresh() {
        // A ViewStub can be inflated only once, so later calls make the already inflated view
        // visible instead.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // The list area is hidden while the empty page shows; showNetworkError reverses this.
        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.ivSuspendAdd.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        replyDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        if (emptyView != null) {
            // Acts only after the empty page has been inflated, and visibility set on the stub
            // after inflation reaches the inflated view.
            binding.emptyPageViewstub.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContent() {
        // Rebinds every row; used when the whole item list changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public Intent getPageIntent() {
        return getActivity().getIntent();
    }

    @Override
    public void showTopBar() {
        // Sets the host's status to -1; onActivityResult sets it to 1 after a comment is posted.
        gameActivity.setStatus(-1);

    }

    @Override
    public void hideTopBar() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void updateProgress(int index, int count) {
        // The presenter has already removed count rows at index from the list; this only tells the
        // adapter.
        adapter.notifyItemRangeRemoved(index, count);
    }

    @Override
    public void setPageRange(int index, int count) {
        // Counterpart of updateProgress for count rows newly added at index.
        adapter.notifyItemRangeInserted(index, count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the compose screen started with request code 1 marks the host
        // status.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            gameActivity.setStatus(1);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // -1 marks a missing game_id argument.
            gameId = bundle.getInt("game_id", -1);
        }
        // super.onCreate runs after gameId is read, so anything the base class does during it
        // already sees the argument value.
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement GameDetailSourceInfo.
        gameActivity = (GameDetailSourceInfo) getActivity();
    }

    public void requestLogin() {
        // The login flow itself is not started here; this only adds the callback to LoginManager.
        LoginManager.getInstance().addCallback(loginListener);
    }


}
