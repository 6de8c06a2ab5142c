/*
 * Drives a two-level expandable list where each top-level comment is a group and its loaded
 * replies are children, plus one trailing child that shows or hides replies when the reply page
 * sets isMore. Group rows show avatar, name, time, rich content and like count. Reply rows build a
 * colored "name, optional reply target, content" line. The trailing row shows how many replies
 * remain. getChildViewType marks the child at index list.size as the trailing row. Taps are only
 * reported, through four nullable callbacks the host registers with the setters; until then taps
 * do nothing.
 */
package app.community.comment

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.ViewUtils
import app.ui.binding.ImageTextBinding3
import app.ui.binding.RichTextBinding
import app.ui.binding.TitleTextBinding
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.bean.PostCommentData
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView.ExpandAdapter.ExpandViewHolder

class CommentAdapter(
    private val context: Context,
    private val comments: List<PostCommentData>
) : ExpandRecyclerView.ExpandAdapter<ExpandViewHolder>() {

    /**
     * Receives the group index when a comment's like label is tapped.
     */
    private var onCommentClick: ((Int) -> Unit)? = null
    /**
     * Receives the group index and the comment author's uid when the comment body is tapped.
     */
    private var onReplyUserClick: ((Int, Int) -> Unit)? = null
    /**
     * Receives group index, child index and the reply author's uid when a reply row is tapped.
     */
    private var onReplyClick: ((Int, Int, Int) -> Unit)? = null
    /**
     * Receives the group index when the trailing show/hide row is tapped.
     */
    private var onExpandClick: ((Int) -> Unit)? = null
    /**
     * The same list instance is passed to every group row's content view; nothing in this class
     * adds to it.
     */
    private val gameInfoList = ArrayList<GameInfoData>()

    fun setReplyUserClick(click: (Int, Int) -> Unit) {
        onReplyUserClick = click
    }

    fun setExpandClick(click: (Int) -> Unit) {
        onExpandClick = click
    }

    fun setCommentClick(click: (Int) -> Unit) {
        onCommentClick = click
    }

    fun setReplyClick(click: (Int, Int, Int) -> Unit) {
        onReplyClick = click
    }

    class CommentHolder(val binding: RichTextBinding) : ExpandViewHolder(binding.getRoot())

    class ReplyHolder(val binding: TitleTextBinding) : ExpandViewHolder(binding.getRoot())

    class ExpandHolder(val binding: ImageTextBinding3) : ExpandViewHolder(binding.getRoot())

    override fun getGroupCount(): Int = comments.size

    /**
     * The extra slot for the show/hide row is counted only when isMore is set: 3 loaded replies
     * with isMore gives 4 children, without it 3. A null childComment or list gives 0. The inner
     * return leaves the function directly, so the Elvis applies only when the chain is null.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return comments[groupPosition].childComment?.list?.let {
            return if (comments[groupPosition].childComment!!.isMore) it.size + 1 else it.size
        } ?: 0
    }

    /**
     * Every group uses the same holder type, so viewType is ignored.
     */
    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder {
        return CommentHolder(RichTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder {
        // -1: 回复条目, 其他: 展开/收起条目
        return if (viewType == -1) {
            ReplyHolder(TitleTextBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        } else {
            ExpandHolder(ImageTextBinding3.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
    }

    override fun bindGroupViewHolder(holder: ExpandViewHolder, groupPosition: Int, isExpanded: Boolean, payloads: List<Any>) {
        // The cast holds because onCreateGroupViewHolder only ever creates CommentHolder.
        val commentHolder = holder as CommentHolder
        val bean = comments[groupPosition]
        commentHolder.binding.imgAvatar.setImageURI(bean.headImg)
        commentHolder.binding.labUserName.text = bean.nickname
        commentHolder.binding.labTime.text = bean.time
        //解析 content
        commentHolder.binding.labContent.setSaveGameInfoList(gameInfoList)
        commentHolder.binding.labContent.setRichText(bean.content)
        // Picks the highlighted like icon when the current user has upvoted, otherwise the plain
        // one.
        if (bean.upvoteStatus)
            commentHolder.binding.labTag.setCompoundDrawables(ContextCompat.getDrawable(context, R.drawable.icon_community_like_highlight), null, null, null)
        else
            commentHolder.binding.labTag.setCompoundDrawables(ContextCompat.getDrawable(context, R.drawable.icon_community_like), null, null, null)
        commentHolder.binding.labTag.text = bean.upvoteNum.toString()
        ViewUtils.setFastClickListener(commentHolder.binding.labTag) {
            // Position is resolved at tap time from the holder's current adapter position, not the
            // groupPosition captured at bind time, so the reported group stays right after rows
            // above it are inserted or removed.
            val p = getExpandPosition(holder.getAdapterPosition())
            if (onCommentClick != null) {
                onCommentClick!!(p.groupPosition)
            }
        }
        ViewUtils.setFastClickListener(commentHolder.binding.labContent) {
            // Same tap-time lookup as the like label; the author uid is read from the comment at
            // the resolved group.
            val p = getExpandPosition(holder.getAdapterPosition())
            if (onReplyUserClick != null) {
                onReplyUserClick!!(p.groupPosition,comments[p.groupPosition].uid)
            }
        }
    }


    override fun bindChildViewHolder(holder: ExpandViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        // The holder type was chosen by getChildViewType: reply rows for indices below list.size,
        // the show/hide row at list.size.
        if (holder is ReplyHolder) {
            val commentHolder = holder
            val bean = comments[groupPosition].childComment
            bean?.let {
                val items = bean.list
                items?.let {
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(items[childPosition].nickname ?: "")
                    var hasName = false
                    // The reply target is named only when both ids are positive and the reply is
                    // not aimed at the comment's own author. For example, replyUid 7 on a comment
                    // by uid 7 yields just nickname, colon and content.
                    if (items[childPosition].replyUid > 0
                            && comments[groupPosition].uid > 0
                            && items[childPosition].replyUid != comments[groupPosition].uid) {
                        hasName = true
                        stringBuilder.append("回复")
                        stringBuilder.append(items[childPosition].replyName ?: "")
                    }
                    stringBuilder.append("：")
                    stringBuilder.append(items[childPosition].content)

                    val spannableString = SpannableString(stringBuilder.toString())
                    // Two span objects are needed because attaching the same span instance twice
                    // only moves it to the new range.
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#C18F3A"))
                    val colorSpan1 = ForegroundColorSpan(Color.parseColor("#C18F3A"))
                    // Span offsets with nickname "Ann" and replyName "Bob": the text is "Ann", the
                    // two-character reply word, "Bob", colon, content. The spans then cover 0..3
                    // and 5..8; the +2 skips the reply word appended above.
                    val length = items[childPosition].nickname?.length ?: 0
                    if (hasName) {
                        val length1 = items[childPosition].replyName?.length ?: 0
                        spannableString.setSpan(colorSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(colorSpan1, length + 2, length + 2 + length1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else
                        spannableString.setSpan(colorSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    commentHolder.binding.textView15.text = spannableString
                    // Each branch sets background, padding and margins explicitly because recycled
                    // holders keep the styling of the row they last showed. A lone reply gets a
                    // fully rounded box. With count 2 the first row is rounded on top and the
                    // second at the bottom. Otherwise the first row is rounded on top and later
                    // rows are plain white with no padding.
                    if (items.size == 1) {
                        holder.binding.getRoot().setBackgroundResource(R.drawable.shape_white_round_r10)
                        holder.binding.getRoot().setPadding(0, context.resources.getDimensionPixelSize(R.dimen.spacing_vertical), 0, context.resources.getDimensionPixelSize(R.dimen.spacing_vertical))
                        val params = holder.binding.getRoot().getLayoutParams() as RecyclerView.LayoutParams
                        params.setMargins(context.resources.getDimensionPixelSize(R.dimen.reply_indent), 0, context.resources.getDimensionPixelSize(R.dimen.spacing_end), context.resources.getDimensionPixelSize(R.dimen.spacing_vertical))
                        holder.binding.getRoot().setLayoutParams(params)
                    } else if (bean.count == 2) {
                        if (childPosition == 0) {
                            holder.binding.getRoot().setBackgroundResource(R.drawable.shape_white_round_top_r10)
                            holder.binding.getRoot().setPadding(0, context.resources.getDimensionPixelSize(R.dimen.spacing_vertical), 0, 0)
                            val params = holder.binding.getRoot().getLayoutParams() as RecyclerView.LayoutParams
                            params.setMargins(context.resources.getDimensionPixelSize(R.dimen.reply_indent), 0, context.resources.getDimensionPixelSize(R.dimen.spacing_end), 0)
                            holder.binding.getRoot().setLayoutParams(params)
                        } else {
                            holder.binding.getRoot().setBackgroundResource(R.drawable.shape_white_round_bottom_r10)
                            holder.binding.getRoot().setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing_vertical))
                            val params = holder.binding.getRoot().getLayoutParams() as RecyclerView.LayoutParams
                            params.setMargins(context.resources.getDimensionPixelSize(R.dimen.reply_indent), 0, context.resources.getDimensionPixelSize(R.dimen.spacing_end), context.resources.getDimensionPixelSize(R.dimen.spacing_vertical))
                            holder.binding.getRoot().setLayoutParams(params)
                        }
                    } else {
                        val params = holder.binding.getRoot().getLayoutParams() as RecyclerView.LayoutParams
                        params.setMargins(context.resources.getDimensionPixelSize(R.dimen.reply_indent), 0, context.resources.getDimensionPixelSize(R.dimen.spacing_end), 0)
                        holder.binding.getRoot().setLayoutParams(params)
                        if (childPosition == 0) {
                            holder.binding.getRoot().setBackgroundResource(R.drawable.shape_white_round_top_r10)
                            holder.binding.getRoot().setPadding(0, context.resources.getDimensionPixelSize(R.dimen.spacing_vertical), 0, 0)
                        } else {
                            holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            holder.binding.getRoot().setPadding(0, 0, 0, 0)
                        }
                    }
                    ViewUtils.setFastClickListener(commentHolder.binding.textView15) {
                        // childPosition is non-null here because this listener only exists on
                        // reply rows, which are children.
                        val p = getExpandPosition(holder.getAdapterPosition())
                        if (onReplyClick != null) {
                            onReplyClick!!(p.groupPosition, p.childPosition!!,comments[p.groupPosition].childComment!!.list!![p.childPosition!!].uid)
                        }
                    }
                }
            }
        } else if (holder is ExpandHolder) {
            val expandHolder = holder
            val bean = comments[groupPosition].childComment
            bean?.let {
                val items = bean.list
                items?.let {
                    // If the loaded size is at least count, every reply is shown, so the row
                    // offers to hide them. Otherwise it states the remainder: count 10 with 3
                    // loaded reads 7.
                    if (it.size >= bean.count) {
                        expandHolder.binding.tvText.text = context.getString(R.string.str_hide_reply)
                        expandHolder.binding.ivImage.setImageResource(R.drawable.icon_community_up)
                    } else {
                        expandHolder.binding.tvText.text = context.getString(R.string.str_show_more_reply, bean.count - it.size)
                        expandHolder.binding.ivImage.setImageResource(R.drawable.icon_community_down)
                    }
                    ViewUtils.setFastClickListener(holder.binding.tvText) {
                        val p = getExpandPosition(holder.getAdapterPosition())
                        if (null != onExpandClick) {
                            onExpandClick!!(p.groupPosition)
                        }
                    }
                }
            }
        }
    }


    /**
     * Index list.size is the extra slot getChildCount adds and gets -2. Replies get -1, and so
     * does a null list.
     */
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        // 最后一项为展开/收起条目
        return comments[groupPosition].childComment?.list?.let {
            return if (childPosition == it.size) {
                -2
            } else {
                -1
            }
        } ?: -1
    }

    /**
     * No per-holder cleanup is done on recycle.
     */
    override fun onViewRecycled(holder: ExpandViewHolder, groupPosition: Int, childPosition: Long, isLastChild: Boolean) {
    }
}
