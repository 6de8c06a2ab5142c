/*
 * Shows one community post with its threaded comments, as the view half of an MVP pair whose
 * presenter holds the post detail and the comment list. initData inflates the binding and sets it
 * as the content view. initView wires the comment RecyclerView, the refresh layout and every
 * button to presenter calls. The presenter then calls back through the PostDetailPageView
 * overrides to redraw the header, the like, collect and follow states, comment ranges, and the
 * empty or no-network pages. Adapter positions are used directly as indices into
 * presenter.getComments2(), so handlers assume the adapter and that list share the same order.
 */
package com.galravex.legendbox.main.community.view

import app.shared.core.base.ConfirmDialog
import core.base.MvpActivity
import app.ui.binding.PostDetailBinding
import app.community.games.view.PostDetailPageView
import app.community.games.view.PostDetailView
import app.community.detail.PostDetailPresenter
import app.community.adapter.CommentAdapter
import app.community.adapter.CommentSelectDialog
import app.community.adapter.PostCommentDialog
import app.community.adapter.PostMoreDialog
import app.community.adapter.ReplyDialog
import app.bargain.ui.UnFollowDialog
import app.dialog.QqShareDialog
import app.storage.UserInfoPrefs
import app.ui.view.recycler.ExpandableLinearDivider
import app.ui.setOnFastClickListener
import app.util.NetworkUtils2
import app.util.ToastUtil
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.authentication.bean.AuthInfoBean
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.community.richtext.view.RichTextView
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity
import kotlin.ranges.IntRange

class PostDetailActivity :
    MvpActivity<PostDetailView>(), PostDetailPageView {

    /**
     * Lazily inflated on first access. initData touches it first, and every later reference reuses
     * the same instance, so the views changed below are the ones on screen.
     */
    private val binding by lazy {
        PostDetailBinding.inflate(layoutInflater)
    }
    /**
     * Assigned only in initView. Any view callback that touches it before then, such as
     * showPostEmpty, throws UninitializedPropertyAccessException.
     */
    private lateinit var commentAdapter: CommentAdapter

    /**
     * Stays null until the first permitted tap on tvPublishComment, then is reused for every later
     * tap. onActivityResult and restorePostScroll reach it with ?. so they do nothing before it
     * exists.
     */
    private var inputDialog: PostCommentDialog? = null
    /**
     * Holds the view inflated from noNetworkViewstub on the first setPostRefreshing(false). A
     * ViewStub inflates only once, so later calls only toggle this stored view's visibility.
     */
    private var errorView: View? = null
    /**
     * Holds the view inflated from emptyPageViewstub on the first refreshPostDetailPage.
     * resetPostPage hides it with ?. so it does nothing before inflation.
     */
    private var emptyView: View? = null
    /**
     * Starts true and is flipped by the llSequence tap after the colours change; the new value is
     * what setCommentLoading receives.
     */
    private var isReverseOrder: Boolean = true


    companion object {
        /**
         * Puts post_id and jump_to_comment in the intent, with jumpToComment false unless given.
         * It uses request code 2, so the caller's onActivityResult gets this screen's result under
         * code 2.
         */
        fun startPostDetail(activity: Activity, postId: Int, jumpToComment: Boolean = false) {
            val intent = Intent(activity, PostDetailActivity::class.java).apply {
                putExtra("post_id", postId)
                putExtra("jump_to_comment", jumpToComment)
            }
            activity.startActivityForResult(intent, 2)
        }

        /**
         * Sets only post_id, with no jump_to_comment extra. fragment.startActivityForResult sends
         * the result to the fragment's onActivityResult under request code 2.
         */
        fun startPostDetailFromFragment(fragment: Fragment, postId: Int) {
            val intent = Intent(fragment.activity, PostDetailActivity::class.java).apply {
                putExtra("post_id", postId)
            }
            fragment.startActivityForResult(intent, 2)
        }
    }

    override fun initData() {
        // Reading binding here forces the lazy inflation, so binding.root is the layout that all
        // later lookups refer to.
        setContentView(binding.root)
    }

    override fun createPresenter(): PostDetailView = PostDetailPresenter()

    override fun initView() {
        val recyclerView = binding.rvCommentList
        // The adapter is built over the list returned by getComments2. showReplyDialog and
        // showReplyToReplyDialog later index that same call by adapter position.
        commentAdapter = CommentAdapter(this, presenter.getComments2())
        commentAdapter.setCollapseByDefault(false)
        commentAdapter.initExpandState()
        // Every size is read from dimen resources as pixels, so the divider scales with screen
        // density.
        val divider = ExpandableLinearDivider(
            recyclerView.resources.getDimensionPixelSize(R.dimen.dp_1),
            recyclerView.resources.getDimensionPixelSize(R.dimen.dp_6),
            recyclerView.resources.getDimensionPixelSize(R.dimen.dp_1),
            ContextCompat.getColor(this, R.color.color_30E2E2E2),
            ContextCompat.getColor(this, R.color.color_30E2E2E2),
            0,
            resources.getDimensionPixelSize(R.dimen.dp_64),
            resources.getDimensionPixelSize(R.dimen.dp_12)
        )
        divider.setLastItemBottomOffset(resources.getDimensionPixelSize(R.dimen.dp_1))
        divider.setDrawLastDivider(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // With no item animator, the many notify calls below redraw items at once, without
        // RecyclerView's default change animation.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = commentAdapter
        commentAdapter.setOnLikeClick { position ->
            presenter.onCommentLiked(position)
        }
        // If the tapped comment's uid matches the logged-in uid, the user picks delete or reply.
        // Anyone else goes straight to the reply dialog. Delete here uses the one-argument
        // onClickCommentDelete, which marks a top-level comment.
        commentAdapter.setOnContentClick { position, uid ->
            if (uid == UserInfoPrefs.getUid()) {
                val selectDialog = CommentSelectDialog(this)
                selectDialog.setListener(object : CommentSelectDialog.OnCommentOptionListener {
                    override fun onDelete() {
                        presenter.onClickCommentDelete(position)
                    }

                    override fun onReply() {
                        showReplyDialog(position)
                    }
                })
                selectDialog.show()
            } else {
                showReplyDialog(position)
            }
        }
        // 回复评论 reply
        commentAdapter.setOnReplyClick { position, replyPosition, uid ->
            if (uid == UserInfoPrefs.getUid()) {
                // 是自己操作
                val selectDialog = CommentSelectDialog(this)
                // Same choice as for top-level comments, but both actions carry replyPosition.
                // Delete uses the two-argument onClickCommentDelete, and reply opens
                // showReplyToReplyDialog for that nested reply.
                selectDialog.setListener(object : CommentSelectDialog.OnCommentOptionListener {
                    override fun onDelete() {
                        presenter.onClickCommentDelete(position, replyPosition)
                    }

                    override fun onReply() {
                        showReplyToReplyDialog(position, replyPosition)
                    }
                })
                selectDialog.show()
            } else {
                showReplyToReplyDialog(position, replyPosition)
            }
        }
        // Only the group position is passed on; the presenter decides what onCommentTabSelected
        // does with it.
        commentAdapter.setOnMoreClick { position ->
            presenter.onCommentTabSelected(position)
        }
        // SmartRefreshLayout keeps its header or footer busy until it is told to finish. That
        // happens through setPostEnabled (finishRefresh), setPostLoadingMore (finishLoadMore) and
        // loadMorePostPage.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMoreComments()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.showCommentEmpty()
            }

        })
        // 帖子更多操作点击按钮
        binding.ivMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Returns before building the dialog while the post has not loaded, so the dialog
                // never starts with missing status values.
                val detail = presenter.postDetail ?: return
                val moreDialog = PostMoreDialog(
                    this@PostDetailActivity,
                    detail.postStatus,
                    detail.followStatus,
                    detail.collectStatus
                )
                // The post's author gets share, delete and modify; everyone else gets share,
                // collect and follow. Share is offered in both cases.
                if (detail.uid == UserInfoPrefs.getUid()) {
                    moreDialog.showShare()
                    moreDialog.showDelete()
                    moreDialog.showModify()
                } else {
                    moreDialog.showShare()
                    moreDialog.showCollect()
                    moreDialog.showFollow()
                }
                moreDialog.setListener(object : PostMoreDialog.Listener {
                    override fun onModify() {
                        // Reads presenter.postDetail again at tap time instead of reusing the
                        // captured detail, so the editor gets the current fields. It does nothing
                        // if the detail has been cleared.
                        val postDetail = presenter.postDetail
                        if (postDetail != null) {
                            PostEditActivity.start(
                                this@PostDetailActivity,
                                postDetail.communityId,
                                true,
                                postDetail.postId,
                                postDetail.title,
                                postDetail.cateId,
                                postDetail.richContent
                            )
                        }
                    }

                    override fun onDelete() {

                        // Only the confirm button reaches presenter.finishCommentLoad; cancel is
                        // an empty callback, so the post is left as it was.
                        val deleteDialog = ConfirmDialog(this@PostDetailActivity)
                        deleteDialog.setMessage(resources.getString(R.string.is_delete_post))
                        deleteDialog.setListener(object : ConfirmDialog.OnDialogClickListener {
                            override fun onConfirm() {
                                presenter.finishCommentLoad()
                            }

                            override fun onCancel() {}
                        })
                        deleteDialog.show()

                    }

                    override fun onShare() {
                        showShareDialog()
                    }

                    override fun onCollect() {
                        // 收藏/取消收藏
                        presenter.showPostDetailContent()
                    }

                    override fun onFollow() {
                        // Calls the same presenter method as the tvFollow button.
                        presenter.scrollToComment()
                    }
                })
                moreDialog.show()
            }

        })
        binding.tvFollow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.scrollToComment()
            }
        })
        binding.tvLike.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val postDetailData = presenter.postDetail
                if (postDetailData != null) {
                    // postStatus 0 and 2 each show their own toast and stop. Any other value, for
                    // example 1, reaches refreshCommentList. Nothing happens while postDetail is
                    // null.
                    when (postDetailData.postStatus) {
                        0 -> {
                            ToastUtil.showResIdToast(R.string.post_checking)
                        }
                        2 -> {
                            ToastUtil.showResIdToast(R.string.post_checking_defeat)
                        }
                        else -> {
                            presenter.refreshCommentList()
                        }
                    }
                }

            }
        })
        binding.tvCollect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val postDetailData = presenter.postDetail
                if (postDetailData != null) {
                    // Same status gate as tvLike. Only a status other than 0 or 2 reaches
                    // showPostDetailContent.
                    when (postDetailData.postStatus) {
                        0 -> {
                            ToastUtil.showResIdToast(R.string.post_checking)
                        }
                        2 -> {
                            ToastUtil.showResIdToast(R.string.post_checking_defeat)
                        }
                        else -> {
                            presenter.showPostDetailContent()
                        }
                    }
                }
            }
        })
        // Uses setOnFastClickListener, like llSequence, rather than the plain listener the other
        // buttons use. It applies the same 0 and 2 status gate before opening the share dialog.
        binding.tvShare.setOnFastClickListener {
            val postDetailData = presenter.postDetail
            if (postDetailData != null) {
                when (postDetailData.postStatus) {
                    0 -> {
                        ToastUtil.showResIdToast(R.string.post_checking)
                    }
                    2 -> {
                        ToastUtil.showResIdToast(R.string.post_checking_defeat)
                    }
                    else -> {
                        this@PostDetailActivity.showShareDialog()
                    }
                }
            }
        }
        binding.tvPublishComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val postDetailData = presenter.postDetail
                if (postDetailData != null) {
                    // The return leaves onClick, so status 0 or 2 never reaches the permission
                    // check. A null postDetail skips this gate and still goes on to
                    // isCommentOwner.
                    when (postDetailData.postStatus) {
                        0 -> {
                            ToastUtil.showResIdToast(R.string.post_checking)
                            return
                        }
                        2 -> {
                            ToastUtil.showResIdToast(R.string.post_checking_defeat)
                            return
                        }
                    }
                }

                // 发评论前检测是否允许
                if (presenter.isCommentOwner()) {
                    // Built and given its submit listener only once. After this block the field is
                    // non-null on both paths, which is why the !! below does not throw.
                    if (inputDialog == null) {
                        inputDialog = PostCommentDialog(this@PostDetailActivity)
                        inputDialog!!.setListener(object : PostCommentDialog.OnCommentSubmitListener {
                            override fun onSubmit(content: String) {
                                // The typed text goes to presenter.showCommentError. This dialog
                                // never sends it anywhere else.
                                presenter.showCommentError(content)
                            }
                        })
                    }
                    inputDialog!!.show()
                } else {
                    // When isCommentOwner is false, a confirm dialog is shown. Its second line is
                    // formatted with commentCredit from getUserCreditInfo, and confirming opens
                    // CreditPotintsActivity.
                    val noPermissionDialog = ConfirmDialog(this@PostDetailActivity)
                    noPermissionDialog.setMessage(resources.getString(R.string.credit_points_not_enough_cannot_comment))
                    noPermissionDialog.setSubMessage(
                        resources.getString(
                            R.string.credit_points_not_enough_comment_condition,
                            presenter.getUserCreditInfo().commentCredit
                        )
                    )
                    noPermissionDialog.setShowCancel(true)
                    noPermissionDialog.setShowConfirm(true)
                    noPermissionDialog.setConfirmText(
                        resources.getString(R.string.increase_credit_points)
                    )
                    noPermissionDialog.setConfirmTextColor(
                        ContextCompat.getColor(
                            this@PostDetailActivity,
                            R.color.color_C18F3A
                        )
                    )
                    noPermissionDialog.setListener(object : ConfirmDialog.OnDialogClickListener {
                        override fun onConfirm() {
                            startActivity(
                                Intent(
                                    this@PostDetailActivity,
                                    CreditPotintsActivity::class.java
                                )
                            )
                        }

                        override fun onCancel() {}
                    })
                    noPermissionDialog.show()
                }
            }
        })
        // 游戏点击事件
        binding.tvContent.setListener(object : RichTextView.GameItemClickListener {
            override fun onGameItemClick(gameId: Int) {
                // The game id comes from the rich-text item. The other two arguments are fixed at
                // -1 and null.
                GameDetailActivity.start(this@PostDetailActivity, gameId, -1, null)
            }
        })
        // The colours describe the state being switched to, and only then is the flag flipped. For
        // example, on the first tap isReverseOrder is true: tvPositiveSequence gets
        // color_45000000, the background becomes ic_flashback, the flag becomes false, and
        // setCommentLoading(false) is called.
        binding.llSequence.setOnFastClickListener {
            if (isReverseOrder) {
                binding.tvPositiveSequence.setTextColor(
                    ContextCompat.getColor(this, R.color.color_45000000)
                )
                binding.tvFlashback.setTextColor(
                    ContextCompat.getColor(this, R.color.color_80000000)
                )
                binding.llSequence.setBackgroundResource(R.drawable.ic_flashback)
            } else {
                binding.tvPositiveSequence.setTextColor(
                    ContextCompat.getColor(this, R.color.color_80000000)
                )
                binding.tvFlashback.setTextColor(
                    ContextCompat.getColor(this, R.color.color_45000000)
                )
                binding.llSequence.setBackgroundResource(R.drawable.ic_positive_sequence)
            }
            isReverseOrder = !isReverseOrder
            presenter.setCommentLoading(isReverseOrder)
        }
    }

    fun showReplyDialog(position: Int) {
        // position must be a valid index into getComments2. The nickname of that comment is passed
        // to the dialog, and the typed content goes to onCommentAction with the same position.
        val data = presenter.getComments2()[position]
        val replyDialog = ReplyDialog(this, data.nickname)
        replyDialog.setCallback { content ->
            presenter.onCommentAction(position, content)
        }
        replyDialog.show()
    }

    override fun getPostIntent(): Intent {
        // Returns the launching intent, so the presenter can read post_id and, when present,
        // jump_to_comment.
        return intent
    }

    override fun showPostEmpty() {
        // Redraws the whole comment list. Positions are not tracked here.
        commentAdapter.notifyDataSetChanged()
    }

    override fun showPostInfo(data: PostDetailData) {
        binding.ivPhoto.setImageURI(data.headImg)
        binding.tvNickname.text = data.nickname
        binding.tvTime.text = data.time
        // A null or empty title hides tvPostTitle, so no blank line takes up space.
        if (data.title.isNullOrEmpty()) {
            binding.tvPostTitle.visibility = View.GONE
        } else {
            binding.tvPostTitle.visibility = View.VISIBLE
            binding.tvPostTitle.text = data.title
        }
        binding.tvPostTitle.text = data.title
        binding.tvContent.setRichText(data.richContent)
        // The count is written only when it is positive. A 0 leaves whatever text the view already
        // holds, unlike onPostTabSelected, which clears it.
        if (data.commentNum > 0) {
            binding.tvCommentNum.text = data.commentNum.toString()
        }
        // 关注帖子
        if (UserInfoPrefs.getUid() != data.uid) {
            binding.tvFollow.visibility = View.VISIBLE
            if (data.followStatus == 1) {
                binding.tvFollow.setText(R.string.following)
                binding.tvFollow.setBackgroundResource(R.drawable.bg_ffffff_s20000000_r4)
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_20000000))
            } else {
                binding.tvFollow.setText(R.string.add_follow)
                binding.tvFollow.setBackgroundResource(R.drawable.bg_242424_r4)
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_FFE6BC))
            }
        }
        // Booleans choose between the _s and _n icons, the same pair that showPostLoading and
        // showPostContent toggle later.
        if (data.upvoteStatus) {
            binding.tvLike.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_like_s),
                null,
                null
            )
        } else {
            binding.tvLike.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_like_n),
                null,
                null
            )
        }
        if (data.collectStatus) {
            binding.tvCollect.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_collect_s),
                null,
                null
            )
        } else {
            binding.tvCollect.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_collect_n),
                null,
                null
            )
        }
        // Without authInfo the method returns here, leaving markView untouched. Everything above
        // has already been applied.
        val authInfo: AuthInfoBean = data.authInfo ?: return
        // The badge is shown only when flagTheme is present. Color.parseColor throws
        // IllegalArgumentException if leftColor or rightColor is not a valid colour string. The
        // title name below is set whether or not flagTheme exists.
        authInfo.flagTheme?.let { flagTheme ->
            binding.markView.visibility = View.VISIBLE
            binding.markView.setGradientColors(
                Color.parseColor(flagTheme.leftColor),
                Color.parseColor(flagTheme.rightColor)
            )
            binding.markView.setLeftIcon(authInfo.flagTheme?.simpleIconUrl)
            binding.markView.setBrightBar(authInfo.flagTheme?.backgroundUrl)
            binding.markView.setRightShadow(authInfo.flagTheme?.shadowUrl)
        }
        binding.markView.setTitleName(authInfo.name)
    }

    override fun onPostTabSelected(num: Int) {
        // For example, 3 shows "3", while 0 or a negative count clears the text.
        if (num > 0) {
            binding.tvCommentNum.text = num.toString()
        } else {
            binding.tvCommentNum.text = ""
        }
    }

    override fun onPostItemClicked(position: Int) {
        // Refreshes only the group at this position, not the whole list.
        commentAdapter.notifyGroupItemChanged(position)
    }

    fun showShareDialog() {
        // Both share options pass this activity to the presenter: QQ calls openCommentEditor, and
        // WeChat calls openCommentList. Both share entry points open this same dialog.
        val shareDialog = QqShareDialog(this)
        shareDialog.setListener(object : QqShareDialog.ShareListener {
            override fun onQqSelected() {
                presenter.openCommentEditor(this@PostDetailActivity)
            }

            override fun onWeChatSelected() {
                presenter.openCommentList(this@PostDetailActivity)
            }

        })
        shareDialog.show()
    }

    override fun onPostLikeClicked(commentPosition: Int) {
        // Redraws only the like state of this comment.
        commentAdapter.notifyLikeChanged(commentPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for activities started while the comment dialog exists are forwarded to it.
        // Before the dialog is first created they stop at super.
        inputDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun refreshPostDetailPage() {
        // The first call inflates the empty-page stub and sets its hint to no_comment. Later calls
        // only make it visible again. In both cases the list is hidden, and resetPostPage reverses
        // this.
        if (emptyView == null) {
            emptyView = binding.emptyPageViewstub.inflate()
            emptyView!!.findViewById<TextView>(R.id.tv_hint)!!.text =
                resources.getString(R.string.no_comment)
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
        binding.rvCommentList.visibility = View.GONE
    }

    override fun setNoMoreData(isNoMoreData: Boolean) {
        // Passing false lets the footer load more again after loadMorePostPage has marked the end.
        binding.refreshLayout.setNoMoreData(isNoMoreData)
    }

    override fun resetPostPage() {
        emptyView?.visibility = View.GONE
        binding.rvCommentList.visibility = View.VISIBLE
    }

    override fun onPostShareClicked(position: Int) {
        // Redraws only the share state of this comment.
        commentAdapter.notifyShareChanged(position)
    }

    override fun hidePostLoading() {
        // Ends the activity. No result is set here, so the caller receives RESULT_CANCELED for
        // request code 2.
        finish()
    }

    override fun showPostLoading() {
        // The filled icon_like_s is used when isCommentListEmpty returns true, and icon_like_n
        // otherwise.
        if (presenter.isCommentListEmpty()) {
            binding.tvLike.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_like_s),
                null,
                null
            )
        } else {
            binding.tvLike.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_like_n),
                null,
                null
            )
        }
    }

    override fun showPostContent() {
        // Uses the same icon pair as showPostInfo, chosen by isPostCollected.
        if (presenter.isPostCollected()) {
            binding.tvCollect.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_collect_s),
                null,
                null
            )
        } else {
            binding.tvCollect.setCompoundDrawables(
                null,
                ContextCompat.getDrawable(this, R.drawable.icon_collect_n),
                null,
                null
            )
        }
    }

    override fun showPostError() {
        // Only the confirm callback is set, and it calls refreshPostDetail; dismissing the dialog
        // does nothing else.
        val deleteDialog = UnFollowDialog(this)
        deleteDialog.setClickListener(object : UnFollowDialog.OnConfirmListener {
            override fun onConfirm() {
                presenter.refreshPostDetail()
            }
        })
        deleteDialog.show()
    }

    override fun setPostLoadingMore(isSuccess: Boolean) {
        // Ends the load-more footer, passing whether the load succeeded.
        binding.refreshLayout.finishLoadMore(isSuccess)
    }

    override fun setPostRangeAnimated(count: Int, commentPosition: Int, replyPosition: Int) {
        // All three arguments are ignored, and the whole list is redrawn.
        commentAdapter.notifyDataSetChanged()
    }

    override fun setCommentLoadMoreEnabled(isCan: Boolean) {
        // Turns pull-up loading on or off on the refresh layout.
        binding.refreshLayout.setEnableLoadMore(isCan)
    }

    override fun notifyPostChanged(startPosition: Int, count: Int) {
        // Builds the closed range startPosition..count, with both ends included, from the two
        // arguments and passes it to notifyRangeInserted.
        commentAdapter.notifyRangeInserted(startPosition..count)
    }

    override fun loadMorePostPage() {
        // Ends load-more and marks that there is no more data, so later pull-ups stop until
        // setNoMoreData(false) is called.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showPostRangeAnimated(groupPosition: Int, range: IntRange) {
        // After the range update, the group is also refreshed at range.first. For 2..4 that is
        // index 2, while showPostRange uses range.last, which is 4.
        commentAdapter.notifyGroupRangeChanged(groupPosition, range)
        commentAdapter.notifyGroupChanged(groupPosition, range.first)
    }

    override fun setPostRefreshing(isHasNetwork: Boolean) {
        // With a network, the list is shown and any error page is hidden. Without one, the list is
        // hidden and the no-network page appears; it is inflated and wired on the first call only.
        if (isHasNetwork) {
            binding.refreshLayout.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.noNetworkViewstub.inflate()
                errorView!!.findViewById<Button>(R.id.btn_reload)!!
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // 检测网络状态
                            if (NetworkUtils2.isNetworkAvailable()) {
                                errorView?.visibility = View.GONE
                                binding.refreshLayout.visibility = View.VISIBLE
                                presenter.showCommentContent()
                            } else {
                                ToastUtil.showResIdToast(R.string.network_error)
                            }
                        }
                    })
            } else {
                errorView!!.visibility = View.VISIBLE
            }
        }
    }

    override fun restorePostScroll() {
        // Clears the comment dialog's text. This does nothing if the dialog was never created.
        inputDialog?.clearContent()
    }

    override fun setFollowing(isFollow: Boolean) {
        // Applies the same two styles as the follow block in showPostInfo, so a change to one
        // should be made in the other.
        if (isFollow) {
            binding.tvFollow.setText(R.string.following)
            binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_20000000))
            binding.tvFollow.setBackgroundResource(R.drawable.bg_ffffff_s20000000_r4)
        } else {
            binding.tvFollow.setText(R.string.add_follow)
            binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.color_FFE6BC))
            binding.tvFollow.setBackgroundResource(R.drawable.bg_242424_r4)
        }
    }

    override fun setPostEnabled(isSuccess: Boolean) {
        // Ends the pull-to-refresh header, passing whether the refresh succeeded.
        binding.refreshLayout.finishRefresh(isSuccess)
    }

    fun showReplyToReplyDialog(
        position: Int,
        replyPosition: Int
    ) {
        val data = presenter.getComments2()[position]
        // A comment without childComment, or with a null list, gives a null replyData. The dialog
        // then gets a null nickname, but the reply still goes to replyToComment with both
        // positions.
        val replyDataList =
            data.childComment?.list

        val replyData = replyDataList?.get(replyPosition)
        val replyDialog = ReplyDialog(this, replyData?.nickname)
        replyDialog.setCallback { content ->
            presenter.replyToComment(position, replyPosition, content)
        }
        replyDialog.show()
    }

    override fun showPostRange(groupPosition: Int, range: IntRange) {
        // Same two steps as showPostRangeAnimated, but it uses notifyGroupRange and refreshes the
        // group at range.last instead of range.first.
        commentAdapter.notifyGroupRange(groupPosition, range)
        commentAdapter.notifyGroupChanged(groupPosition, range.last)
    }

    override fun setPostRange(curCount: Int, commentPosition: Int, replyPosition: Int) {
        // Like setPostRangeAnimated, it ignores its arguments and redraws the whole list.
        commentAdapter.notifyDataSetChanged()
    }
}
