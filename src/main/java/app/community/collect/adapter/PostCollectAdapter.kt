/*
 * Binds each collected post to a rich-text post row: head image, nickname, time, an optional
 * title, rich content, an auth badge, formatted like and comment counts, and a collect label that
 * follows the post's collect status. onCreateViewHolder inflates the row and onBindViewHolder
 * fills it from mPostList, whose size is the item count. Taps go to one CollectItemListener as the
 * row's current adapter position. Both the whole row and the comment button report onCommentClick.
 */
package app.community.collect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.ViewUtils
import app.ui.binding.RichTextPostBinding
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.bean.PostCollectData
import java.text.DecimalFormat

class PostCollectAdapter(
    private val mContext: Context,
    private var mPostList: List<PostCollectData>
) : RecyclerView.Adapter<PostCollectAdapter.PostCollectViewHolder>() {

    /**
     * Null until setListener is called; every click handler checks it, so taps before then do
     * nothing.
     */
    private var listener: CollectItemListener? = null

    /**
     * One empty list, created in init and handed to every row's rich text view, so all rows share
     * the same instance.
     */
    private val gameInfoList: MutableList<GameInfoData>

    init {
        this.gameInfoList = ArrayList()
    }

    interface CollectItemListener {
        fun onCommentClick(position: Int)

        fun onShareClick(position: Int)

        fun onLikeClick(position: Int)

        fun onCollectClick(position: Int)
    }

    fun setListener(listener: CollectItemListener) {
        this.listener = listener
    }

    /**
     * Each bind sets every view in the row, covering both branches of each visibility and label
     * choice, so a recycled holder keeps nothing from its previous post; click listeners are
     * attached again on each bind.
     */
    override fun onBindViewHolder(categoryViewHolder: PostCollectViewHolder, position: Int) {
        val postCollectData = mPostList[position]

        categoryViewHolder.binding.coverImage.setImageURI(postCollectData.headImg)

        categoryViewHolder.binding.commentCount.text = postCollectData.nickname

        categoryViewHolder.binding.shareCount.text = postCollectData.time

        if (postCollectData.collectStatus) {
            categoryViewHolder.binding.nameText.text = mContext.resources.getString(StringRes.cancel_collect)
        } else {
            categoryViewHolder.binding.nameText.text = mContext.resources.getString(StringRes.collect)
        }

        // A null or empty title hides the title view with GONE, so it takes no space.
        if (!postCollectData.title.isNullOrEmpty()) {
            categoryViewHolder.binding.timeText.visibility = View.VISIBLE
            categoryViewHolder.binding.timeText.text = postCollectData.title
        } else {
            categoryViewHolder.binding.timeText.visibility = View.GONE
        }
        categoryViewHolder.binding.richText.setSaveGameInfoList(gameInfoList)
        categoryViewHolder.binding.richText.renderContent(postCollectData.richContent)

        val authInfo = postCollectData.authInfo
        // The badge shows only when authInfo and its flagTheme icon URL are both present; in every
        // other case it is hidden.
        if(authInfo != null){
            if(authInfo.flagTheme?.simpleIconUrl == null){
                categoryViewHolder.binding.avatarImage.visibility = View.GONE
            }else{
                categoryViewHolder.binding.avatarImage.visibility = View.VISIBLE
                categoryViewHolder.binding.avatarImage.setImageURI(authInfo.flagTheme?.simpleIconUrl)
            }
        }else{
            categoryViewHolder.binding.avatarImage.visibility = View.GONE
        }

        val likeNum = postCollectData.likeNum
        // Zero or below shows the like text, 1 to 9999 shows the digits, and 10000 or more is
        // divided by 10000 and shown with one decimal and a w suffix; e.g. 12345 becomes 1.2345,
        // formatted as 1.2w.
        if (likeNum <= 0) {
            categoryViewHolder.binding.likeButton
                .setText(mContext.resources.getString(StringRes.like))
        } else if (likeNum < 10000) {
            categoryViewHolder.binding.likeButton.text = likeNum.toString()
        } else {
            val df = DecimalFormat("0.0")
            val strLike = df.format((likeNum * 1.0 / 10000).toDouble())
            categoryViewHolder.binding.likeButton.text = "${strLike}w"
        }

        // The !! throws if commentNum is null, so each post must carry a comment count; it uses
        // the same thresholds and w format as likes, e.g. 25000 shows 2.5w.
        val commentNum = postCollectData.commentNum!!
        if (commentNum <= 0) {
            categoryViewHolder.binding.commentButton
                .setText(mContext.resources.getString(StringRes.comment))
        } else if (commentNum < 10000) {
            categoryViewHolder.binding.commentButton.text = commentNum.toString()
        } else {
            val df = DecimalFormat("0.0")
            val strLike = df.format((commentNum * 1.0 / 10000).toDouble())
            categoryViewHolder.binding.commentButton.text = "${strLike}w"
        }

        // The selected drawable is used when liked and the normal one otherwise, placed at the
        // start of the like button.
        if (postCollectData.likeStatus) {
            val drawable = ContextCompat.getDrawable(mContext, DrawableRes.ic_like_selected)
            categoryViewHolder.binding.likeButton
                .setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = ContextCompat.getDrawable(mContext, DrawableRes.ic_like_normal)
            categoryViewHolder.binding.likeButton
                .setCompoundDrawables(drawable, null, null, null)
        }

        categoryViewHolder.binding.root.setOnClickListener { v ->
            onItemContentClick(
                categoryViewHolder,
                v
            )
        }
        // 设置收藏点击事件

        ViewUtils.setFastClickListener(categoryViewHolder.binding.nameText) {
            // The position is read at tap time, so it reflects moves since binding; RecyclerView
            // returns NO_POSITION (-1) while the holder has no position.
            if (listener != null) {
                listener!!.onCollectClick(categoryViewHolder.getAdapterPosition())
            }
        }

        ViewUtils.setFastClickListener(categoryViewHolder.binding.likeButton) {
            if (listener != null) {
                listener!!.onLikeClick(categoryViewHolder.getAdapterPosition())
            }
        }

        ViewUtils.setFastClickListener(categoryViewHolder.binding.commentButton) {
            if (listener != null) {
                listener!!.onCommentClick(categoryViewHolder.getAdapterPosition())
            }
        }

        ViewUtils.setFastClickListener(categoryViewHolder.binding.shareButton) {
            if (listener != null) {
                listener!!.onShareClick(categoryViewHolder.getAdapterPosition())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCollectViewHolder {
        return PostCollectViewHolder(
            RichTextPostBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mPostList.size
    }

    class PostCollectViewHolder(binding: RichTextPostBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: RichTextPostBinding

        init {
            this.binding = binding
        }
    }

    private fun onItemContentClick(holder: PostCollectViewHolder, v: View) {
        if (listener != null) {
            listener!!.onCommentClick(holder.getAdapterPosition())
        }
    }
}
