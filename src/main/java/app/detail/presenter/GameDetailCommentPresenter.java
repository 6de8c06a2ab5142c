/*
 * Presents a game's comment section as one flat list of mixed row objects: section titles, the
 * user's own comment or a can/can't-comment prompt, comments, reply rows, load-more rows and
 * separator lines. View actions arrive through the GameDetailServerView methods and become
 * requests on GameDetailCommentModel. Results come back through commentCallback, which edits
 * `items` in place and tells the view which index ranges were inserted, removed or changed. Every
 * resume first fetches the comment status; that result either rebuilds the header and reloads the
 * list, or patches only the header rows above the comment-list title. Rows are located by scanning
 * `items`, so positions stored in request extras must still be valid when a result returns.
 */
package app.detail.presenter;

import android.os.Bundle;

import com.galravex.legendbox.main.detail.bean.CommentStatusResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailCanCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailEmptyCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailLineInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailLoadmoreInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailMyCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailNoCanCommentInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyReponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailTitleInfo;
import com.galravex.legendbox.main.detail.model.GameDetailCommentModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.prefs.LoginUserPrefs;
import app.util.ToastUtils;
import app.ids.StringRes;
import core.base.BasePresenter;
import app.client.core.AppContext;
import app.game.detail.contract.GameDetailCommentCallback;
import app.game.detail.contract.GameDetailServerView;
import app.game.detail.contract.GameDetailBaseView;
import app.login.ui.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDetailCommentPresenter extends BasePresenter<GameDetailBaseView> implements GameDetailServerView {

    public int gameId;
    /**
     * Returned by isServerSelected; set true for status 0 and for logged-out users, false for
     * status 2.
     */
    public boolean canComment = false;
    public GameDetailCommentModel commentModel;
    public int commentStatus; //返回的评论状态
    /**
     * Row list shared with the view through getServerItems. Each comment row is followed by its
     * shown replies and then a load-more row when it has replies; comments in the list are
     * separated by line rows.
     */
    public List<Object> items;
    /**
     * Chooses between a full rebuild and an incremental header patch when onResume requests the
     * comment status.
     */
    public boolean needRefresh = true;
    /**
     * Set by hideServerList before a next-page request and cleared when a list result arrives, so
     * onCommentListResult appends rows instead of adding a title.
     */
    public boolean isLoadingMore;
    /**
     * Last comment page received; hideServerList asks for currentPage + 1.
     */
    public int currentPage;
    public int extraCommentId;  //外面跳进去需要的评论id
    public int extraReplyId;  //外面跳进去需要的回复id

    /**
     * 评论结果回调
     */
    public final GameDetailCommentCallback commentCallback = new GameDetailCommentCallback() {
        // Shows the server message as a centered toast.
        @Override
        public void onReplyResult(ResponseBean responseBean) {
            ToastUtils.showCenterMessage(responseBean.getMsg());
        }

        // Inserts a newly returned reply directly under its comment and bumps the counters on the
        // comment and its load-more row. For example, if the load-more row showed 4 of 9 replies,
        // it becomes 5 of 10 with curPage 5 / 5 = 1.
        @Override
        public void onLikeResult(ResponseBean<GameDetailReplyInfo> mGameDetailReplyInfo, Map<String, Object> extra) {
            if (extra != null) {
                getView().hideLoading();
                // The comment id comes back in the extra, and the row is found again by id,
                // because earlier rows may have shifted since the request.
                int commentId = (int) extra.get("comment_id");
                int position = findCommentIndex(commentId);
                GameDetailCommentInfo curCommentInfo = (GameDetailCommentInfo) items.get(position);
                curCommentInfo.setReplyAmount(curCommentInfo.getReplyAmount() + 1);
                getView().finishLoadMore(position);
                int nextLoadMoreIndex = findNextLoadMoreIndex(position);
                // findNextLoadMoreIndex can return a load-more row of a later comment, so the
                // comment id check ensures that only this comment's counters change.
                if (nextLoadMoreIndex != -1 && ((GameDetailLoadmoreInfo) items.get(nextLoadMoreIndex)).getCommentId() == commentId) {
                    GameDetailLoadmoreInfo loadmoreInfo = (GameDetailLoadmoreInfo) items.get(nextLoadMoreIndex);
                    loadmoreInfo.setCurShowReplyAmount(loadmoreInfo.getCurShowReplyAmount() + 1);
                    loadmoreInfo.setReplyAmount(loadmoreInfo.getReplyAmount() + 1);
                    loadmoreInfo.setCurPage(loadmoreInfo.getCurShowReplyAmount() / 5);
                    getView().finishLoadMore(nextLoadMoreIndex);
                }
                // Inserting at position + 1 puts the new reply above the older ones, and so above
                // this comment's load-more row.
                items.add(position + 1, mGameDetailReplyInfo.getData());
                getView().setPageRange(position + 1, 1);
            }
        }

        // Toggles the like state of the comment at the stored position: isLike 1 becomes 2 with
        // one fewer like, and any other value becomes 1 with one more. For example, a liked
        // comment with 10 likes ends as isLike 2 with 9.
        @Override
        public void onCommentDeleteResult(Map<String, Object> extra) {
            if (extra != null) {
                int position = (int) extra.get("position");
                GameDetailCommentInfo curCommentInfo = (GameDetailCommentInfo) items.get(position);
                if (curCommentInfo.getIsLike() == 1) {
                    //取消点赞
                    curCommentInfo.setIsLike(2);
                    curCommentInfo.setLikeAmount(curCommentInfo.getLikeAmount() - 1);
                } else {
                    curCommentInfo.setIsLike(1);
                    curCommentInfo.setLikeAmount(curCommentInfo.getLikeAmount() + 1);
                }
                getView().finishLoadMore(position);
            }
        }

        @Override
        public void onMyCommentResult(ResponseBean<GameDetailMyCommentResponseBean> mMyCommentBean) {
            // Places the user's own comment at index 1, directly under the header title that
            // updateCommentStatus put at index 0. It adds a load-more row at index 2 only when
            // replies exist.
            if (mMyCommentBean.getData().getCommentInfo() != null) {
                GameDetailCommentInfo commentInfo = mMyCommentBean.getData().getCommentInfo();
                items.add(1, commentInfo);
                getView().setPageRange(1, 1);
                if (commentInfo.getReplyAmount() > 0) {
                    GameDetailLoadmoreInfo loadmoreInfo = new GameDetailLoadmoreInfo();

                    loadmoreInfo.setReplyAmount(commentInfo.getReplyAmount());
                    loadmoreInfo.setCommentId(commentInfo.getCommentId());
                    items.add(2, loadmoreInfo);
                    getView().setPageRange(2, 1);
                }
            }
        }

        // Shows the server message as a centered toast.
        @Override
        public void onLikeResult(ResponseBean responseBean) {
            ToastUtils.showCenterMessage(responseBean.getMsg());
        }

        // Shows the server message as a centered toast.
        @Override
        public void onShareResult(ResponseBean responseBean) {
            ToastUtils.showCenterMessage(responseBean.getMsg());
        }

        @Override
        public void onPraiseResult(ResponseBean responseBean) {

        }

        // Removes a reply row and updates the counters of its comment and of the comment's
        // load-more row. The comment is found again by id, and since it sits above the removed
        // reply, its index stays valid after the removal.
        @Override
        public void onLikeResult(Map<String, Object> extra) {
            int position = (int) extra.get("position");
            int commentId = (int) extra.get("comment_id");
            int currentCommentPosition = findCommentIndex(commentId);
            //加载到父级更多
            int parentLoadMorePosition = findNextLoadMoreIndex(currentCommentPosition);
            if (parentLoadMorePosition != -1 && ((GameDetailLoadmoreInfo) items.get(parentLoadMorePosition)).getCommentId() == commentId) {
                GameDetailLoadmoreInfo parentLoadMoreInfo = (GameDetailLoadmoreInfo) items.get(parentLoadMorePosition);
                parentLoadMoreInfo.setReplyAmount(parentLoadMoreInfo.getReplyAmount() - 1);
                parentLoadMoreInfo.setCurShowReplyAmount(parentLoadMoreInfo.getCurShowReplyAmount() - 1);
                // The page is recomputed from the reduced shown count, so 5 shown replies dropping
                // to 4 moves curPage from 1 to 0.
                parentLoadMoreInfo.setCurPage(parentLoadMoreInfo.getCurShowReplyAmount() / 5);
            }
            int loadMoreCurTab = 0;
            // If the reply is the only one shown directly under its comment, and the load-more row
            // now has no hidden replies left (for example total 1, shown 1, both now 0), the
            // load-more row is dropped too. It is removed first, so that `position` still points
            // at the reply.
            if ((items.get(position - 1) instanceof GameDetailCommentInfo) && items.get(position + 1) instanceof GameDetailLoadmoreInfo) {
                GameDetailLoadmoreInfo loadmoreInfo = (GameDetailLoadmoreInfo) items.get(position + 1);
                if (loadmoreInfo.getReplyAmount() - loadmoreInfo.getCurShowReplyAmount() == 0) {
                    items.remove(position + 1);
                    loadMoreCurTab = 1;
                }
            }
            items.remove(position);
            // The count of removed rows is 1, or 2 when the load-more row went as well.
            getView().updateProgress(position, loadMoreCurTab + 1);
            GameDetailCommentInfo curCommentInfo = (GameDetailCommentInfo) items.get(currentCommentPosition);
            curCommentInfo.setReplyAmount(curCommentInfo.getReplyAmount() - 1);
            getView().finishLoadMore(currentCommentPosition);
        }

        // Deletes rows from `position` until the next title row or the end of the list, and puts a
        // can-comment prompt in their place. The index stays the same on each pass because every
        // removal shifts the next row into `position`. The status then becomes 0, and commenting
        // is allowed again.
        @Override
        public void onReplyResult(Map<String, Object> extra) {
            int position = (int) extra.get("position");
            int posi = position;
            int deleteAmount = 0;
            while (posi < items.size() && !(items.get(posi) instanceof GameDetailTitleInfo)) {
                items.remove(posi);
                posi--;
                deleteAmount++;
                posi++;
            }
            getView().updateProgress(position, deleteAmount);

            GameDetailCanCommentInfo canCommentInfo = new GameDetailCanCommentInfo();
            items.add(position, canCommentInfo);
            getView().setPageRange(position, 1);
            commentStatus = 0;
            canComment = true;
            getView().showTopBar();
        }

        // Drops a pending next-page load: refresh is disabled only if a load was in progress, then
        // the flag is cleared.
        @Override
        public void onDeleteResult(ResponseBean responseBean) {
            if (isLoadingMore) {
                getView().setRefreshEnabled(false);
            }
            isLoadingMore = false;
        }

        // Builds or extends the list from a comments page. On the first load, the user's own
        // comment (with its load-more row) goes first, then the list title, then the comments.
        // During load-more, only comments are appended, and the last page hides the top bar. Each
        // comment is followed by its preview reply when present, then a load-more row whose shown
        // count is 1 with a preview and 0 without, then a line row unless it is the last comment
        // of the page.
        @Override
        public void onCommentListResult(ResponseBean<GameDetailCommentResponseBean> responseBeanResponseBody) {
            if (responseBeanResponseBody.getData().getMyComment() != null && !isLoadingMore) {
                if (responseBeanResponseBody.getData().getMyComment() != null && !isLoadingMore) {
                    GameDetailCommentInfo myCommentInfo = responseBeanResponseBody.getData().getMyComment();
                    items.add(myCommentInfo);
                    if (myCommentInfo.getReplyAmount() > 0) {
                        GameDetailLoadmoreInfo loadmoreInfo = new GameDetailLoadmoreInfo();
                        loadmoreInfo.setReplyAmount(myCommentInfo.getReplyAmount());
                        loadmoreInfo.setCommentId(myCommentInfo.getCommentId());
                        items.add(loadmoreInfo);
                    }
                }
            }

            // For example, a page of two comments, where the first has 3 replies and a preview,
            // yields the rows: comment, reply, load-more (3 total, 1 shown), line, comment.
            List<GameDetailCommentInfo> commentInfoList = responseBeanResponseBody.getData().getCommentBean().getCommentData().getCommentList();
            if (commentInfoList != null && commentInfoList.size() > 0) {
                currentPage = responseBeanResponseBody.getData().getCommentBean().getCommentData().getCurrentPage();
                int lastPage = responseBeanResponseBody.getData().getCommentBean().getCommentData().getLastPage();
                if (isLoadingMore) {
                    if (currentPage >= lastPage) {
                        getView().hideTopBar();
                    } else {
                        getView().setRefreshEnabled(true);
                    }
                } else {
                    GameDetailTitleInfo mGameDetailTitleInfo = new GameDetailTitleInfo();
                    mGameDetailTitleInfo.setTitle(AppContext.getContext().getResources().getString(StringRes.comment_list_title));
                    items.add(mGameDetailTitleInfo);
                    // With only one page, load-more is marked finished right away on the first
                    // load.
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                }
                for (int i = 0; i < commentInfoList.size(); i++) {
                    GameDetailCommentInfo commentInfo = commentInfoList.get(i);
                    items.add(commentInfo);
                    if (commentInfo.getReplyAmount() > 0) {
                        GameDetailLoadmoreInfo loadmoreInfo = new GameDetailLoadmoreInfo();
                        loadmoreInfo.setReplyAmount(commentInfoList.get(i).getReplyAmount());
                        if (commentInfo.getReplyInfo() != null) {
                            items.add(commentInfo.getReplyInfo());
                            loadmoreInfo.setCurShowReplyAmount(loadmoreInfo.getCurShowReplyAmount() + 1);
                        }
                        loadmoreInfo.setCommentId(commentInfo.getCommentId());
                        items.add(loadmoreInfo);
                    }
                    if (i != commentInfoList.size() - 1) {
                        items.add(new GameDetailLineInfo());
                    }
                }
            } else {
                // An empty page during load-more only hides the top bar. An empty first load shows
                // the title plus an empty-list hint and disables load-more.
                if (isLoadingMore) {
                    getView().hideTopBar();
                } else {
                    GameDetailTitleInfo mGameDetailTitleInfo = new GameDetailTitleInfo();
                    mGameDetailTitleInfo.setTitle(AppContext.getContext().getResources().getString(StringRes.comment_list_title));
                    items.add(mGameDetailTitleInfo);
                    GameDetailEmptyCommentInfo emptyCommentInfo = new GameDetailEmptyCommentInfo();
                    emptyCommentInfo.setHint(AppContext.getContext().getString(StringRes.empty_comment_hint));
                    items.add(emptyCommentInfo);
                    getView().setLoadMoreEnabled(false);
                }
            }
            getView().showContent();
            isLoadingMore = false;
        }

        // Toggles the like state of the reply row at the stored position, mirroring the comment
        // toggle: isLike 1 becomes 2 and likeCount drops by one; otherwise it becomes 1 and rises
        // by one.
        @Override
        public void onCommentStatusResult(Map<String, Object> extra) {
            if (extra != null) {
                int position = (int) extra.get("position");
                GameDetailReplyInfo replyInfo = (GameDetailReplyInfo) items.get(position);
                if (replyInfo.getIsLike() == 1) {
                    //取消点赞
                    replyInfo.setIsLike(2);
                    replyInfo.setLikeCount(replyInfo.getLikeCount() - 1);
                } else {
                    replyInfo.setIsLike(1);
                    replyInfo.setLikeCount(replyInfo.getLikeCount() + 1);
                }
                getView().finishLoadMore(position);
            }
        }

        @Override
        public void onCommentDeleteResult(ResponseBean responseBean) {
            ToastUtils.showCenterMessage(responseBean.getMsg());
        }

        // Merges a fetched reply page into the rows above the load-more row at `position`. Replies
        // already shown between the comment row and that load-more row (for example, ones inserted
        // after posting) are dropped from the new page before insertion, so each reply appears
        // once.
        @Override
        public void onReplyResult(ResponseBean<GameDetailReplyReponseBean> responseBeanResponseBody, Map<String, Object> extra) {
            if (extra != null) {
                int position = (int) extra.get("position");
                int commentId = (int) extra.get("comment_id");
                int curPosition = findCommentIndex(commentId);
                GameDetailLoadmoreInfo loadmoreInfo = (GameDetailLoadmoreInfo) items.get(position);
                List<GameDetailReplyInfo> newItems = responseBeanResponseBody.getData().getReplyData().getReplyList();
                if (curPosition != -1) {
                    for (int i = 0; i < newItems.size(); i++) {
                        // Every row between the comment and its load-more row is treated as a
                        // reply row.
                        for (int j = curPosition + 1; j < position; j++) {
                            GameDetailReplyInfo replyInfo = (GameDetailReplyInfo) items.get(j);
                            if (newItems.get(i).getReplyId() == replyInfo.getReplyId()) {
                                newItems.remove(i);
                                //回退下标,重新检查移到该位置的回复
                                i--;
                                break;
                            }
                        }
                    }
                }
                // For example, comment at 10, one reply at 11 and load-more at 12, with a page of
                // three replies where one matches row 11: two are inserted at 12 and 13, the
                // load-more row moves to 14, and the shown count goes from 1 to 3.
                loadmoreInfo.setCurShowReplyAmount(loadmoreInfo.getCurShowReplyAmount() + newItems.size());
                loadmoreInfo.setReplyAmount(responseBeanResponseBody.getData().getReplyData().getTotalNum());
                loadmoreInfo.setCurPage(responseBeanResponseBody.getData().getReplyData().getCurrentPage());
                items.addAll(position, newItems);
                getView().setPageRange(position, newItems.size());
                getView().finishLoadMore(position + newItems.size());
            }
        }

        // Shows the server message as a centered toast.
        @Override
        public void onReportResult(ResponseBean responseBean) {
            ToastUtils.showCenterMessage(responseBean.getMsg());
        }

        // The is_refresh flag set by requestComments chooses the full rebuild or the header patch.
        // updateCommentStatus compares against the stored commentStatus, so the field must be
        // assigned only after that call, as it is below.
        @Override
        public void onCommentStatusResult(ResponseBean<CommentStatusResponseBean> responseBeanResponseBody, Map<String, Object> extra) {
            int commentStatus = responseBeanResponseBody.getData().getCommentStatus();
            if (extra != null) {
                boolean isRefresh = (boolean) extra.get("is_refresh");
                if (isRefresh) {
                    showCommentStatus(commentStatus);
                } else {
                    updateCommentStatus(commentStatus);
                }
            }
            GameDetailCommentPresenter.this.commentStatus = commentStatus;
            // After the first load, onResume takes the incremental updateCommentStatus path.
            // showEmptyServers sets this back to true to force a full rebuild.
            needRefresh = false;
        }
    };

    //查找带评论对象的位置
    public final int findCommentTitleIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GameDetailTitleInfo && ((GameDetailTitleInfo) items.get(i)).getTitle().equals(AppContext.getContext().getResources().getString(StringRes.comment_list_title))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The model is added as a lifecycle observer of the owner, and its results are routed to
     * commentCallback.
     */
    public GameDetailCommentPresenter(int gameId, LifecycleOwner owner) {
        items = new ArrayList<>();
        commentModel = new GameDetailCommentModel();
        owner.getLifecycle().addObserver(commentModel);
        commentModel.setListener(commentCallback);
        this.gameId = gameId;
    }

    @Override
    public void onCreate() {
        // Reads the jump-in comment and reply ids before the first onResume request uses them.
        readIntentExtras();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts with a status request; whether it rebuilds or patches depends on
        // needRefresh.
        requestComments(needRefresh);
    }

    @Override
    public List<Object> getServerItems() {
        return items;
    }

    /**
     * Gives the author name of a comment row or the replier name of a reply row, and an empty
     * string for any other row type.
     */
    @Override
    public String getServerLabel(int position) {
        Object object = items.get(position);
        if (object instanceof GameDetailCommentInfo) {
            GameDetailCommentInfo curCommentInfo = (GameDetailCommentInfo) items.get(position);
            return curCommentInfo.getUserName();
        } else if (object instanceof GameDetailReplyInfo) {
            GameDetailReplyInfo replyInfo = (GameDetailReplyInfo) items.get(position);
            return replyInfo.getReplierName();
        } else {
            return "";
        }
    }

    /**
     * Returns the uid of a comment row. Any other row type, or an index out of range, throws
     * inside the try and yields 0.
     */
    @Override
    public int getServerStatus(int position) {
        try {
            GameDetailCommentInfo commentInfo = (GameDetailCommentInfo) items.get(position);
            return commentInfo.getUid();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the first load-more row after `position`, which may belong to a later comment when
     * this one has none; -1 if there is none.
     */
    public final int findNextLoadMoreIndex(int position) {
        for (int i = position + 1; i < items.size(); i++) {
            if (getServerItems().get(i) instanceof GameDetailLoadmoreInfo) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linear scan that returns the first comment row with this id, or -1.
     */
    public final int findCommentIndex(int commentId) {
        for (int i = 0; i < items.size(); i++) {
            if (getServerItems().get(i) instanceof GameDetailCommentInfo) {
                GameDetailCommentInfo commentInfo = (GameDetailCommentInfo) getServerItems().get(i);
                if (commentInfo.getCommentId() == commentId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Loads the first comments page. The ids from readIntentExtras are sent only when they differ
     * from the -1 default used for a missing key.
     */
    public final void requestCommentDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        if (extraCommentId != -1) {
            params.put("comment_id", extraCommentId);
        }
        if (extraReplyId != -1) {
            params.put("reply_id", extraReplyId);
        }
        commentModel.loadComments(params);
    }

    /**
     * needRefresh travels in the extra as is_refresh, and onCommentStatusResult reads it back.
     */
    public final void requestComments(boolean needRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        Map<String, Object> extra = new HashMap<>();
        extra.put("is_refresh", needRefresh);
        commentModel.updateCommentStatus(params, extra);
    }

    /**
     * Fetches the user's own comment for status 2.
     */
    public void requestCommentStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        commentModel.loadMyComment(params);
    }

    /**
     * 从外部直接传参
     */
    public final void readIntentExtras() {
        // Reads the ids from the page intent, using -1 when a key is absent. The fields are left
        // untouched if the intent has no extras.
        Bundle mBundle = getView().getPageIntent().getExtras();
        if (mBundle != null) {
            extraCommentId = mBundle.getInt("comment_id", -1);
            extraReplyId = mBundle.getInt("reply_id", -1);
        }
    }

    /**
     * Full rebuild from a status value. Status 1 only finishes the refresh and leaves the list
     * empty, without loading comments. Any other status rebuilds the header for a logged-in user
     * (title plus a can't-comment row for 3, a can-comment row for 0, or a loading state for 2)
     * and then requests the comments page, which appends below.
     */
    public void showCommentStatus(int commentStatus) {
        items.clear();
        if (commentStatus == 1) {
            getView().finishRefresh();
        } else {
            getView().showNetworkError();
            if (LoginManager.getInstance().isLoggedIn()) {
                GameDetailTitleInfo mGameDetailTitleInfo = new GameDetailTitleInfo();
                mGameDetailTitleInfo.setTitle(AppContext.getContext().getResources().getString(StringRes.my_comment_title));
                items.add(mGameDetailTitleInfo);
                if (commentStatus == 3) {
                    GameDetailNoCanCommentInfo mGameDetailNoCanCommentInfo = new GameDetailNoCanCommentInfo();
                    mGameDetailNoCanCommentInfo.setPhotoUrl(LoginUserPrefs.getPhotoUrl());
                    items.add(mGameDetailNoCanCommentInfo);
                } else if (commentStatus == 0) {
                    GameDetailCanCommentInfo mGameDetailCanCommentInfo = new GameDetailCanCommentInfo();
                    items.add(mGameDetailCanCommentInfo);
                    canComment = true;
                } else if (commentStatus == 2) {
                    canComment = false;
                    getView().showLoading();
                }
            } else {
                canComment = true;
            }
            requestCommentDetail();
        }
    }

    /**
     * Acts only when the status changed. If the comment-list title exists, every row above it is
     * removed and replaced by a new header, so loaded comments stay in place. For example, with
     * the title at index 2, rows 0 and 1 are removed, and a title plus a prompt are inserted at 0
     * and 1. Without the title it falls back to a full rebuild like showCommentStatus.
     */
    public final void updateCommentStatus(int commentStatus) {
        if (this.commentStatus != commentStatus) {
            if (commentStatus == 1) {
                getView().finishRefresh();
            } else {
                getView().showNetworkError();
                int itemIndex = findCommentTitleIndex();//找到评论列表标题的位置
                if (itemIndex >= 0) {//如果有
                    // A title at index 0 means there is no header to remove.
                    if (itemIndex > 0) {
                        for (int i = 0; i < itemIndex; i++) {
                            items.remove(0);
                        }
                        getView().updateProgress(0, itemIndex);
                    }
                    if (LoginManager.getInstance().isLoggedIn()) {
                        GameDetailTitleInfo mGameDetailTitleInfo = new GameDetailTitleInfo();
                        mGameDetailTitleInfo.setTitle(AppContext.getContext().getResources().getString(StringRes.my_comment_title));
                        items.add(0, mGameDetailTitleInfo);
                        getView().setPageRange(0, 1);
                        if (commentStatus == 2) {
                            canComment = false;
                            getView().showLoading();
                            // Status 2 fetches the user's own comment. onMyCommentResult inserts
                            // it at index 1, under the title added at index 0.
                            requestCommentStatus();
                        } else {
                            // Status 1 has already been handled, so other values reach here as
                            // well; those add no row.
                            if (commentStatus == 0) {
                                GameDetailCanCommentInfo mGameDetailCanCommentInfo = new GameDetailCanCommentInfo();
                                items.add(1, mGameDetailCanCommentInfo);
                                canComment = true;
                            } else if (commentStatus == 3) {
                                GameDetailNoCanCommentInfo mGameDetailNoCanCommentInfo = new GameDetailNoCanCommentInfo();
                                mGameDetailNoCanCommentInfo.setPhotoUrl(LoginUserPrefs.getPhotoUrl());
                                items.add(1, mGameDetailNoCanCommentInfo);
                            }
                            getView().setPageRange(1, 1);
                        }
                    } else {
                        canComment = true;
                    }
                } else {
                    items.clear();
                    if (LoginManager.getInstance().isLoggedIn()) {
                        GameDetailTitleInfo mGameDetailTitleInfo = new GameDetailTitleInfo();
                        mGameDetailTitleInfo.setTitle(AppContext.getContext().getResources().getString(StringRes.my_comment_title));
                        items.add(mGameDetailTitleInfo);
                        if (commentStatus == 3) {
                            GameDetailNoCanCommentInfo mGameDetailNoCanCommentInfo = new GameDetailNoCanCommentInfo();
                            mGameDetailNoCanCommentInfo.setPhotoUrl(LoginUserPrefs.getPhotoUrl());
                            items.add(mGameDetailNoCanCommentInfo);
                        } else if (commentStatus == 0) {
                            GameDetailCanCommentInfo mGameDetailCanCommentInfo = new GameDetailCanCommentInfo();
                            items.add(mGameDetailCanCommentInfo);
                            canComment = true;
                        } else if (commentStatus == 2) {
                            canComment = false;
                            getView().showLoading();
                        }
                    } else {
                        canComment = true;
                    }
                    requestCommentDetail();
                }
            }
        }
    }

    @Override
    public void showEmptyServers() {
        needRefresh = true;
    }

    /**
     * Posts a reply to an existing reply. The target replier's uid, name and text plus the reply
     * id go to the server, and the comment id goes in the extra so the result can find the parent
     * comment by id.
     */
    @Override
    public void showServerDetail(int position, String content) {
        GameDetailReplyInfo replyInfo = (GameDetailReplyInfo) items.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        params.put("comment_id", replyInfo.getCommentId());
        params.put("content", content);
        params.put("to_uid", replyInfo.getReplierUid());
        params.put("to_user_name", replyInfo.getReplierName());
        params.put("comment_content", replyInfo.getReplyContent());
        params.put("reply_id", replyInfo.getReplyId());
        Map<String, Object> extra = new HashMap<>();
        extra.put("comment_id", replyInfo.getCommentId());
        commentModel.loadReplyDetail(params, extra);
    }

    @Override
    public boolean isServerSelected() {
        return canComment;
    }

    /**
     * Collapses a comment's replies: every reply row between the comment and the load-more row at
     * `position` is removed, going downward so that lower indices stay valid, and the load-more
     * row's counters are reset. For example, comment at 4, replies at 5 to 7 and load-more at 8:
     * rows 7, 6 and 5 go, and the view is told 3 rows were removed from 5.
     */
    @Override
    public void showServerDetailById(int position) {
        GameDetailLoadmoreInfo loadmoreInfo = (GameDetailLoadmoreInfo) items.get(position);
        int commentPosition = findCommentIndex(loadmoreInfo.getCommentId());
        if (commentPosition >= 0) {
            int positionLimit = position - 1;
            for (int i = positionLimit; i > commentPosition; i--) {
                if (items.get(i) instanceof GameDetailReplyInfo) {
                    items.remove(i);
                }
            }
            loadmoreInfo.setCurShowReplyAmount(0);
            loadmoreInfo.setCurPage(0);
            getView().finishLoadMore(commentPosition + 1 + positionLimit - commentPosition);
            getView().updateProgress(commentPosition + 1, positionLimit - commentPosition);
        }
    }

    /**
     * Sends the comment id to submitComment, with the row position in the extra so the result can
     * update the same row.
     */
    @Override
    public void showServerError(int position) {
        GameDetailCommentInfo commentInfo = (GameDetailCommentInfo) items.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentInfo.getCommentId());
        params.put("box_game_id", gameId);
        Map<String, Object> extra = new HashMap<>();
        extra.put("position", position);
        commentModel.submitComment(params, extra);
    }

    /**
     * Posts a reply to a comment rather than to a reply, so no reply_id is sent. The target is the
     * comment's author and text.
     */
    @Override
    public void updateServerName(int position, String content) {
        GameDetailCommentInfo replyInfo = (GameDetailCommentInfo) items.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        params.put("comment_id", replyInfo.getCommentId());
        params.put("content", content);
        params.put("to_uid", replyInfo.getUid());
        params.put("to_user_name", replyInfo.getUserName());
        params.put("comment_content", replyInfo.getCommentContent());
        Map<String, Object> extra = new HashMap<>();
        extra.put("comment_id", replyInfo.getCommentId());
        commentModel.loadReplyDetail(params, extra);
    }

    /**
     * Sends the reply id and its comment id to submitReply. The extra carries the row position and
     * the comment id, so the result can edit the row and the parent comment.
     */
    @Override
    public void setSelectedServer(int position) {
        GameDetailReplyInfo replyInfo = (GameDetailReplyInfo) items.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        params.put("id", replyInfo.getReplyId());
        params.put("comment_id", replyInfo.getCommentId());
        Map<String, Object> extra = new HashMap<>();
        extra.put("position", position);
        extra.put("comment_id", replyInfo.getCommentId());
        commentModel.submitReply(params, extra);
    }

    @Override
    public void hideServerList() {
        isLoadingMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        // Requests the page after the last one loaded. isLoadingMore makes onCommentListResult
        // append rows instead of rebuilding the title.
        params.put("page", currentPage + 1);
        commentModel.loadComments(params);//加载下一页评论
    }

    /**
     * Sends a like toggle for the reply row: type 2 when it is already liked (isLike 1), otherwise
     * type 1. The row position goes along so the result can flip the same row.
     */
    @Override
    public void showServerList(int position) {
        GameDetailReplyInfo replyInfo = (GameDetailReplyInfo) items.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        params.put("comment_id", replyInfo.getCommentId());
        params.put("reply_id", replyInfo.getReplyId());
        if (replyInfo.getIsLike() == 1) {
            //取消点赞
            params.put("type", 2);
        } else {
            params.put("type", 1);
        }
        commentModel.praiseComment(params, position);
    }

    /**
     * Requests the next reply page for the load-more row's comment. The row position in the extra
     * is where onReplyResult inserts the fetched replies.
     */
    @Override
    public void setServerPage(int position) {
        GameDetailLoadmoreInfo loadmoreInfo = (GameDetailLoadmoreInfo) items.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("comment_id", loadmoreInfo.getCommentId());
        params.put("box_game_id", gameId);
        params.put("page", loadmoreInfo.getCurPage() + 1);
        Map<String, Object> extra = new HashMap<>();
        extra.put("comment_id", loadmoreInfo.getCommentId());
        extra.put("position", position);
        commentModel.loadReplies(params, extra);
    }

    /**
     * Same toggle as for replies but for a comment row, with type 2 when isLike is 1 and 1
     * otherwise, sent through dislikeComment with the row position.
     */
    @Override
    public void setServerCount(int position) {
        GameDetailCommentInfo curCommentInfo = (GameDetailCommentInfo) items.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", gameId);
        params.put("comment_id", curCommentInfo.getCommentId());
        if (curCommentInfo.getIsLike() == 1) {
            //取消点赞
            params.put("type", 2);
        } else {
            params.put("type", 1);
        }
        commentModel.dislikeComment(params, position);
    }
}
