/*
 * Shows a game's comment section as one RecyclerView fed by a MultiType adapter, while a presenter
 * owns the item list and answers through the GameDetailBaseView callbacks. onCreate reads the game
 * id and casts the host activity to DetailItemSource. initView then registers one delegate per
 * bean class and routes row clicks to presenter calls. Actions that need an account check
 * LoginManager first and otherwise request a login, whose success reloads the list. The
 * presenter's callbacks become adapter notify calls, refresh-layout load-more state, and a swap
 * between the list and an inflated empty view.
 */
package app.detail.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.base.MvpFragment;
import app.detail.presenter.GameDetailCommentPresenter;
import app.game.detail.contract.GameDetailBaseView;
import app.game.detail.contract.GameDetailServerView;
import app.detail.view.DetailItemSource;
import app.ids.StringRes;
import app.login.ui.LoginManager;
import app.prefs.LoginUserPrefs;
import app.ui.ViewUtils;
import app.ui.binding.FrameRecyclerBinding;
import app.util.ToastUtils;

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

import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.Unit;

public class GameDetailCommentFragment extends MvpFragment<GameDetailServerView>
        implements GameDetailBaseView {
    /**
     * Set in createView; every other method that touches views relies on it already being set.
     */
    public FrameRecyclerBinding binding;
    public MultiTypeAdapter adapter;
    /**
     * Kept as a field because initListeners sets its listener after initAdapters has created it.
     */
    public LoadMoreAdapter loadMoreAdapter;
    /**
     * Read from the "game_id" argument: -1 if the key is missing, 0 if the fragment has no
     * arguments at all.
     */
    public int gameId;//取出游戏ID
    /**
     * One reply-input dialog shared by comment replies and nested-reply replies. It is created on
     * first use, then reused with its input cleared, its hint reset and its submit listener
     * replaced.
     */
    public CommentInputDialog loginDialog;
    /**
     * Null until finishRefresh first inflates the stub; showNetworkError treats null as "nothing
     * to hide yet".
     */
    public View emptyView;
    /**
     * The hosting activity, cast in onCreate. It supplies the extras for the compose screen and
     * receives the setPosition calls.
     */
    public DetailItemSource host;

    /**
     * After a successful login, the list is reloaded through the same presenter.showEmptyServers call
     * that loadData uses. A failed login changes nothing.
     */
    public final LoginManager.LoginCallback commentListener = new LoginManager.LoginCallback() {
        @Override
        public void onLoginSuccess() {
            presenter.showEmptyServers();
        }

        @Override
        public void onLoginFailed() {

        }
    };

    /**
     * Ends the current load-more and marks the list as having no further data, so the refresh
     * layout stops offering load-more.
     */
    @Override
    public void hideTopBar() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setLoadMoreEnabled(boolean value) {
        binding.refreshLayout.setEnableLoadMore(value);
    }

    /**
     * The presenter receives gameId as it is at this moment (an int, passed by value) and this
     * fragment as its view.
     */
    @Override
    public GameDetailServerView createPresenter() {
        return new GameDetailCommentPresenter(gameId, this);
    }

    /**
     * Logged-in users get the compose screen, with cover, name and id taken from host. Everyone
     * else is sent to login, and commentListener reloads the list after a successful login.
     */
    public final void openComment() {
        if(LoginManager.getInstance().isLoggedIn()) {
            Intent intent = new Intent(getContext(), GameCommentActivity.class);
            intent.putExtra("game_cover_url", host.getDescription());
            intent.putExtra("game_name", host.getTitle());
            intent.putExtra("game_id", host.getPosition());
            // Request code 1 is the value onActivityResult checks before reporting a successful
            // comment to host.
            startActivityForResult(intent, 1);
        }
        else {
            requestLogin();
        }
    }

    public void requestLogin() {
        // Passing commentListener means a successful login from any entry point reloads the list
        // through presenter.showEmptyServers.
        LoginManager.getInstance().requestLogin(commentListener);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrameRecyclerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 适配每个部分的
     */
    public final void initAdapters() {
        adapter = new MultiTypeAdapter();
        //标题部分
        GameTitleAdapter titleAdapter = new GameTitleAdapter(getContext());
        //未开服
        NotOpenAdapter notOpenAdapter = new NotOpenAdapter(getContext());
        //不可评论
        NoCanCommentAdapter noCanCommentAdapter = new NoCanCommentAdapter(getContext());
        //可评论
        CanCommentAdapter canCommentAdapter = new CanCommentAdapter(getContext());
        //评论列表
        CommentListAdapter commentListAdapter = new CommentListAdapter(getContext());
        //二级回复
        GameReplyAdapter replyAdapter = new GameReplyAdapter(getContext());
        //加载更多
        loadMoreAdapter = new LoadMoreAdapter(getContext());
        //间隔线
        LineAdapter lineAdapter = new LineAdapter();
        //空评论提示
        EmptyCommentAdapter emptyCommentAdapter = new EmptyCommentAdapter(getContext());

        // Each bean class is bound to exactly one delegate; that is how MultiType picks the row
        // layout for an item in the presenter's list.
        adapter.register(GameDetailTitleInfo.class, titleAdapter);
        adapter.register(GameDetailNotOpenInfo.class, notOpenAdapter);
        adapter.register(GameDetailNoCanCommentInfo.class, noCanCommentAdapter);
        adapter.register(GameDetailCanCommentInfo.class, canCommentAdapter);
        adapter.register(GameDetailCommentInfo.class, commentListAdapter);
        adapter.register(GameDetailReplyInfo.class, replyAdapter);
        adapter.register(GameDetailLoadmoreInfo.class, loadMoreAdapter);
        adapter.register(GameDetailLineInfo.class, lineAdapter);
        adapter.register(GameDetailEmptyCommentInfo.class, emptyCommentAdapter);
        // Items come from presenter.getServerItems(). Later changes to that list reach the screen
        // only through the notify calls in showContent, updateProgress, finishLoadMore and
        // setPageRange.
        adapter.setItems(presenter.getServerItems());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, the single-row and range notify calls redraw rows at once,
        // without change animations.
        binding.recyclerView.setItemAnimator(null);
        //去评论
        canCommentAdapter.setListener(this::onRefresh);
        commentListAdapter.setActionListener(new CommentListAdapter.CommentActionListener() {
            @Override
            public void onDelete(int position) {
                // Forwarded with no login check, unlike onLike and onReply.
                presenter.showServerError(position);
            }

            @Override
            public void onLike(int position) {
                // Replying to oneself is refused. The value from presenter.getServerStatus(position)
                // is compared with the logged-in uid, and on a match a toast is shown instead of
                // the dialog.
                if (LoginManager.getInstance().isLoggedIn()) {
                    int userId = presenter.getServerStatus(position);
                    int curId = LoginUserPrefs.getUid();
                    if (userId != curId) {
                        // The dialog is built once and reused; a later open only clears the
                        // previous text.
                        if (loginDialog == null) {
                            loginDialog = new CommentInputDialog(getContext());
                        } else {
                            loginDialog.clearInput();
                        }
                        // The hint is reply_hint formatted with presenter.getServerLabel(position)
                        // for the tapped row.
                        loginDialog.setHint(getResources().getString(StringRes.reply_hint, presenter.getServerLabel(position)));
                        // The listener is replaced on each open, so a submit always goes to the
                        // position that opened the dialog most recently.
                        loginDialog.setListener(new CommentInputDialog.OnSubmitListener() {
                            @Override
                            public void onSubmit(String text) {
                                presenter.updateServerName(position, text);
                            }
                        });
                        loginDialog.show();

                    } else {
                        ToastUtils.showCenterMessage(getString(StringRes.reply_self_tip));
                    }
                } else {
                    requestLogin();
                }
            }

            @Override
            public void onReply(int position) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // Logged-in users pass the row position to presenter.setServerCount; others
                    // are sent to login.
                    presenter.setServerCount(position);
                } else {
                    requestLogin();
                }
            }
        });

        replyAdapter.setListener(new GameReplyAdapter.ReplyActionListener() {
            @Override
            public void onDeleteClick(int position) {
                // Forwarded with no login check, like onDelete on top-level comments.
                presenter.setSelectedServer(position);
            }
            @Override
            public void onContentClick(int position) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // Same shared dialog as onLike, but a submit here goes to
                    // presenter.showServerDetail.
                    if (loginDialog == null) {
                        loginDialog = new CommentInputDialog(getContext());
                    }else{
                        loginDialog.clearInput();
                    }
                    loginDialog.setHint(getResources().getString(StringRes.reply_hint, presenter.getServerLabel(position)));
                    loginDialog.setListener(new CommentInputDialog.OnSubmitListener() {
                        @Override
                        public void onSubmit(String text) {
                            presenter.showServerDetail(position, text);
                        }
                    });
                    loginDialog.show();
                }else {
                    requestLogin();
                }
            }
            @Override
            public void onLikeClick(int position) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    // Logged-in users pass the reply's position to presenter.showServerList;
                    // others are sent to login.
                    presenter.showServerList(position);
                } else {
                    requestLogin();
                }
            }
        });
    }

    /**
     * Target of the can-comment row's method reference; it routes to openComment.
     */
    private void onRefresh() {
        openComment();
    }

    public final void initListeners() {
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull-up load-more on the refresh layout asks the presenter for the next batch
                // through hideServerList.
                presenter.hideServerList();
            }
        });
        //RecyclerView滑动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sum of signed dy since the listener was added. Scrolling down 600 then up 100 gives
            // 500, which is not above 550, so the image is hidden. While presenter.isServerSelected() is
            // false, visibility is left as it is.
            public int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                if (presenter.isServerSelected()) {
                    if (totalDy > 550) {
                        binding.image.setVisibility(View.VISIBLE);
                    } else {
                        binding.image.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Clicks on the floating image go through ViewUtils' throttled listener and open the
        // compose screen or a login.
        ViewUtils.setThrottledClickListener(binding.image, this::onRefreshWithResult);
        //加载更多设置点击
        loadMoreAdapter.setListener(new LoadMoreAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore(int position) {
                presenter.setServerPage(position);
            }

            @Override
            public void onCollapse(int position) {
                presenter.showServerDetailById(position);
            }
        });

    }

    /**
     * Has a Unit return type so it fits the Kotlin function parameter of
     * setThrottledClickListener.
     */
    private Unit onRefreshWithResult() {
        openComment();
        return null;
    }

    /**
     * Same reload call that commentListener makes after a successful login.
     */
    public void loadData() {
        presenter.showEmptyServers();
    }

    /**
     * Reports -1 to host; onActivityResult reports 1 after a successful comment.
     */
    @Override
    public void showTopBar() {
        host.setPosition(-1);
    }

    @Override
    public void initView(View root) {
        // initAdapters must run first: it creates loadMoreAdapter and adapter, which initListeners
        // uses.
        initAdapters();
        initListeners();
    }


    /**
     * The first call inflates the ViewStub and keeps the result; later calls only make it visible
     * again. In both cases the refresh layout is hidden.
     */
    @Override
    public void finishRefresh() {
        if (emptyView == null) {
            emptyView = binding.stub.inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        binding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setNoMoreData(boolean value) {
        binding.refreshLayout.setNoMoreData(value);

    }

    /**
     * Finishes the pending load-more and passes the flag as its success value.
     */
    @Override
    public void setRefreshEnabled(boolean value) {
        binding.refreshLayout.finishLoadMore(value);
    }

    @Override
    public void showNetworkError() {
        // A ViewStub forwards setVisibility to its inflated view, so this hides the empty view
        // that finishRefresh showed. Before the first inflate, nothing changes.
        if (emptyView != null) {
            binding.stub.setVisibility(View.GONE);
            // Undoes finishRefresh by showing the refresh layout again.
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Intent getPageIntent() {
        // The presenter reads page data from the host activity's intent.
        return getActivity().getIntent();
    }

    @Override
    public void showContent() {
        adapter.notifyDataSetChanged();
    }

    /**
     * For example, updateProgress(3, 2) tells the list that rows 3 and 4 were removed.
     */
    @Override
    public void updateProgress(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    /**
     * Redraws one row, for example a load-more row whose shown-reply count changed.
     */
    @Override
    public void finishLoadMore(int position) {
        adapter.notifyItemChanged(position);
    }


    @Override
    public void showLoading() {
        // Hides the floating image, which the scroll listener may show again later.
        binding.image.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1, the compose screen, reports 1 to host.
        if(resultCode == Activity.RESULT_OK && requestCode == 1){
            host.setPosition(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // gameId is set before super.onCreate runs, so it already holds the argument whenever
            // createPresenter is called.
            gameId = args.getInt("game_id", -1);
        }
        super.onCreate(savedInstanceState);

        // The activity must implement DetailItemSource, or this cast throws ClassCastException.
        host = (DetailItemSource)getActivity();

    }

    @Override
    public void setPageRange(int position, int size) {
        // For example, setPageRange(5, 3) tells the list that rows 5, 6 and 7 were inserted.
        adapter.notifyItemRangeInserted(position, size);
    }

    @Override
    public void hideLoading() {
        // Closes the shared reply dialog after the presenter has handled a submit.
        loginDialog.dismiss();
    }

}
