/*
 * Feeds a list of post comments into an expandable RecyclerView. Each top-level comment is a group
 * row, its loaded replies are child rows, and when childComment.isMore is set one footer row
 * follows them. getChildCount and getChildType must agree on that layout: a child index equal to
 * the reply list size is the footer, and onCreateChildViewHolder builds a FoldHolder for any type
 * other than -1. Rows are filled straight from mCommentList, and each click is turned back into
 * group and child positions before it goes to one of four optional callbacks set by the host.
 */
package app.community.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPostCommentExpendBinding
import app.ui.binding.ItemPostCommentReplyBinding
import app.ui.binding.ItemPostCommentTitleBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.PostCommentData
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

/**
 * mCommentList is held by reference and only read here, so edits the host makes to it appear only
 * when rows are rebound; mContext is used only for resources, drawables and colours.
 */
class CommentAdapter(
    private val mContext: Context,
    private val mCommentList: MutableList<PostCommentData>
) : ExpandRecyclerView.ExpandAdapter<ExpandRecyclerView.ExpandAdapter.ExpandViewHolder>() {

    /**
     * Receives the group position of the comment whose like count was tapped.
     */
    private var onLikeClick: ((Int) -> Unit)? = null//点赞
    /**
     * Receives the group position and the uid of the top-level comment.
     */
    private var onContentClick: ((Int, Int) -> Unit)? = null//主评论点击
    /**
     * Receives the group position, the child position and the uid of the tapped reply.
     */
    private var onReplyClick: ((Int, Int, Int) -> Unit)? = null//子评论点击
    /**
     * Receives the group position of the comment whose footer was tapped.
     */
    private var onMoreClick: ((Int) -> Unit)? = null//更多

    /**
     * Each setter replaces any earlier callback. Clicks call these through ?.invoke, so an unset
     * callback turns that click into a no-op.
     */
    fun setOnLikeClick(click: (Int) -> Unit) {
        onLikeClick = click
    }

    fun setOnContentClick(click: (Int, Int) -> Unit) {
        onContentClick = click
    }

    fun setOnReplyClick(click: (Int, Int, Int) -> Unit) {
        onReplyClick = click
    }

    fun setOnMoreClick(click: (Int) -> Unit) {
        onMoreClick = click
    }

    /**
     * Groups have a single row type, so every group holder is a CommentHolder;
     * onBindGroupViewHolder relies on this in its cast.
     */
    override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandViewHolder {
        return CommentHolder(
            ItemPostCommentTitleBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onCreateChildViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandViewHolder {
        return if (viewType == -1) {//-1 is a reply, anything else the fold/unfold footer
            ReplyHolder(
                ItemPostCommentReplyBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        } else {
            FoldHolder(
                ItemPostCommentExpendBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    /**
     * Always one group per entry in mCommentList.
     */
    override fun getGroupCount(): Int {
        return mCommentList.size
    }

    /**
     * With 3 loaded replies and isMore true this returns 4: positions 0 to 2 are replies and 3 is
     * the footer. A null childComment or a null list gives 0 children, even when isMore is true.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return mCommentList[groupPosition].childComment?.let {
            it.list?.let { list ->
                if (it.isMore) {
                    list.size + 1
                } else {
                    list.size
                }
            } ?: 0
        } ?: 0
    }

    override fun onBindGroupViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>
    ) {
        val commentHolder = holder as CommentHolder
        commentHolder.binding.apply {
            // Every field is set on each bind because the views come from recycled holders.
            ivPhoto.setImageURI(mCommentList[groupPosition].headImg)
            tvNickname.text = mCommentList[groupPosition].nickname
            tvTime.text = mCommentList[groupPosition].time
            tvContent.setRichText(mCommentList[groupPosition].content)
            // The sign icon is hidden first so that a recycled row never keeps the icon of an
            // earlier comment; it is shown only when authInfo, flagTheme and simpleIconUrl are all
            // non-null.
            ivSign.visibility = View.GONE
            mCommentList[groupPosition].authInfo?.let {
                if (it.flagTheme?.simpleIconUrl == null) {
                    commentHolder.binding.ivSign.visibility = View.GONE
                } else {
                    commentHolder.binding.ivSign.visibility = View.VISIBLE
                    commentHolder.binding.ivSign.setImageURI(it.flagTheme?.simpleIconUrl)
                }

            }

            // upvoteStatus chooses which of the two like icons sits on the left of the like count.
            if (mCommentList[groupPosition].upvoteStatus) {
                tvLike.setCompoundDrawables(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.icon_like_s
                    ), null, null, null
                )
            } else {
                tvLike.setCompoundDrawables(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.icon_like_n
                    ), null, null, null
                )
            }
            tvLike.text = mCommentList[groupPosition].upvoteNum.toString()
            tvLike.setOnFastClickListener {
                // The position is looked up when the tap happens, not taken from the bound
                // groupPosition, so the callback gets the row's current place even if items have
                // shifted since binding.
                val position = getExpandPosition(holder.adapterPosition)
                onLikeClick?.invoke(position.groupPosition)
            }
            tvContent.setOnFastClickListener {
                val position = getExpandPosition(holder.adapterPosition)
                onContentClick?.invoke(
                    position.groupPosition,
                    mCommentList[position.groupPosition].uid
                )
            }
        }
    }

    override fun onBindChildViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        when (holder) {
            is ReplyHolder -> {

                // Does nothing when childComment or its list is null, which leaves the text and
                // styling from the holder's previous bind in place.
                mCommentList[groupPosition].childComment?.run {
                    list?.let {
                        // Nickname span end, counted in characters; a null nickname gives 0 and
                        // therefore an empty span.
                        val nameEnd = it[childPosition].nickname?.length ?: 0
                        val str = StringBuffer()
                        var replyRollName = false
                        var replyEnd = 0
                        str.append(it[childPosition].nickname ?: "")
                        // The reply target is written out only when both uids are positive and the
                        // reply is aimed at someone other than the top-level comment's author. A
                        // reply to that author shows just the replier's name.
                        if (it[childPosition].replyUid > 0 && mCommentList[groupPosition].uid > 0 && it[childPosition].replyUid != mCommentList[groupPosition].uid) {
                            //回复
                            replyRollName = true
                            it[childPosition].replyName?.let { replyName ->
                                replyEnd = replyName.length
                            }
                            // The joining word is two characters long, which is why the
                            // target-name span further down starts at nameEnd + 2.
                            str.append("回复").append(it[childPosition].replyName ?: "")
                        }
                        str.append("：").append(it[childPosition].content)
                        // For nickname "Ann", target "Bo" and content "hi" the text is Ann, the
                        // two-character word, Bo, the full-width colon, then hi: 8 characters
                        // before the content.
                        val ssb = SpannableString(str.toString())
                        val nicknameColor =
                            ForegroundColorSpan(Color.parseColor("#C18F3A"))
                        val replyNameColor =
                            ForegroundColorSpan(Color.parseColor("#C18F3A"))
                        // Both names get the same colour, but they need separate span objects
                        // because one span instance can be attached at only one range.
                        if (replyRollName) {
                            ssb.setSpan(
                                nicknameColor,
                                0,
                                nameEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // In the example above this colours characters 5 to 7, the target
                            // name; a null replyName gives an empty span at 5.
                            ssb.setSpan(
                                replyNameColor,
                                nameEnd + 2,
                                nameEnd + 2 + replyEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            ssb.setSpan(
                                nicknameColor,
                                0,
                                nameEnd,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        holder.binding.apply {
                            tvContent.text = ssb
                            // Every branch below sets background, padding and margins, so a
                            // recycled reply row takes on no styling from another position. A lone
                            // reply gets a fully rounded block with padding and a bottom margin.
                            if (it.size == 1) {//list只有一条数据
                                root.setBackgroundResource(R.drawable.bg_f5f5f5_r4)
                                root.setPadding(
                                    0,
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_8),
                                    0,
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_8)
                                )
                                val lp = root.layoutParams as RecyclerView.LayoutParams
                                lp.setMargins(
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_64),
                                    0,
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_12),
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_8)
                                )
                                root.layoutParams = lp
                            } else if (count == 2) {
                                //只有两条数据的时候的特殊处理
                                when (childPosition) {
                                    // When count is 2, the first child gets the top-rounded
                                    // background and top padding.
                                    0 -> {
                                        root.setBackgroundResource(R.drawable.bg_f5f5f5_ltr4_rtr4)
                                        root.setPadding(
                                            0,
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_8),
                                            0,
                                            0
                                        )
                                        val lp = root.layoutParams as RecyclerView.LayoutParams
                                        lp.setMargins(
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_64),
                                            0,
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_12),
                                            0
                                        )
                                        root.layoutParams = lp
                                    }
                                    else -> {
                                        // The other child closes the block with the bottom-rounded
                                        // background, bottom padding and a bottom margin.
                                        root.setBackgroundResource(R.drawable.bg_f5f5f5_lbr4_rbr4)
                                        root.setPadding(
                                            0,
                                            0,
                                            0,
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_8)
                                        )
                                        val lp = root.layoutParams as RecyclerView.LayoutParams
                                        lp.setMargins(
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_64),
                                            0,
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_12),
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_8)
                                        )
                                        root.layoutParams = lp
                                    }
                                }
                            } else {
                                // In every other case the replies share the same side margins with
                                // no bottom margin, and none of them gets a bottom-rounded
                                // background here.
                                val lp = root.layoutParams as RecyclerView.LayoutParams
                                lp.setMargins(
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_64),
                                    0,
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_12),
                                    0
                                )
                                root.layoutParams = lp
                                when (childPosition) {
                                    0 -> {
                                        // The first reply opens the block with rounded top corners
                                        // and top padding.
                                        root.setBackgroundResource(R.drawable.bg_f5f5f5_ltr4_rtr4)
                                        root.setPadding(
                                            0,
                                            mContext.resources.getDimensionPixelSize(R.dimen.dp_8),
                                            0,
                                            0
                                        )
                                    }

                                    else -> {
                                        // Later replies get a flat background of the same colour
                                        // and zero padding, so consecutive rows join into one
                                        // block.
                                        root.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.color_F5F5F5
                                            )
                                        )
                                        root.setPadding(0, 0, 0, 0)
                                    }
                                }
                            }
                            tvContent.setOnFastClickListener {
                                // As with the group row, positions are looked up at click time.
                                // The reply uid is read from the list again at that moment rather
                                // than captured during binding.
                                val position = getExpandPosition(holder.adapterPosition)
                                onReplyClick?.invoke(
                                    position.groupPosition,
                                    position.childPosition!!,
                                    mCommentList[position.groupPosition].childComment!!.list!![position.childPosition!!].uid
                                )
                            }
                        }

                    }
                }

            }
            is FoldHolder -> {
                // count comes from the childComment object, not from the loaded list, so the
                // footer can compare what is shown with that total.
                mCommentList[groupPosition].childComment?.run {
                    list?.let {
                        with(holder.binding) {
                            // When at least count replies are loaded the footer offers to collapse
                            // them and shows the up arrow.
                            if (it.size >= count) {//展开
                                tvContent.text =
                                    mContext.resources.getString(R.string.fold_reply)
                                ivArrow.setImageResource(R.drawable.icon_item_arrow_up)
                            } else {
                                // Otherwise the number of replies still to load is put into the
                                // string; for example count 10 with 3 loaded shows 7, with the
                                // down arrow.
                                tvContent.text =
                                    mContext.resources.getString(
                                        R.string.unfold_reply,
                                        count - it.size
                                    )
                                ivArrow.setImageResource(R.drawable.icon_item_arrow_down)
                            }
                            tvContent.setOnFastClickListener {
                                // Only the group position is passed, so the host decides whether
                                // the tap loads more replies or collapses them.
                                val position = getExpandPosition(holder.adapterPosition)
                                onMoreClick?.invoke(position.groupPosition)
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onBindGroupItemId(
        holder: ExpandViewHolder,
        groupPosition: Int,
        id: Long,
        isExpanded: Boolean
    ) {
    }

    /**
     * A child index equal to the reply list size is the footer slot that getChildCount adds when
     * isMore is set; every other index is a reply. onCreateChildViewHolder maps -1 to ReplyHolder
     * and anything else to FoldHolder.
     */
    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return if ((childPosition == mCommentList[groupPosition].childComment?.list?.size)
        ) {
            -2//fold/unfold footer after the last reply
        } else {
            -1//reply
        }
    }

    /**
     * Each holder keeps its view binding so that the bind methods can reach the row's views
     * without looking them up.
     */
    class CommentHolder(val binding: ItemPostCommentTitleBinding) :
        ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.root)

    class ReplyHolder(val binding: ItemPostCommentReplyBinding) :
        ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.root)

    class FoldHolder(val binding: ItemPostCommentExpendBinding) :
        ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.root)
}
