/*
 * Binds each MyPostData in the list to a RecyclerView row showing author, title, rich content,
 * status label and like and comment counts, and passes row taps on to a PostActionListener given
 * through setPostActionListener. Counts of 10000 or more are shown as tens of thousands with one
 * decimal and a "w" suffix. Like, comment and share taps first check postStatus: 0 and 2 show a
 * toast instead of reaching the listener. Callbacks receive the holder's adapter position read at
 * tap time. Until a listener is set, tap callbacks are dropped, though toasts and the menu dialog
 * still appear.
 */
package app.community.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.ViewUtils
import app.ui.binding.ItemMyPostBinding
import app.util.ToastUtils
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.bean.MyPostData
import com.galravex.legendbox.main.community.richtext.view.RichTextPartView
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import java.text.DecimalFormat

/**
 * 我的帖子适配器
 */
class PostListAdapter2(private val mContext: Context, private val mPostList: List<MyPostData>) :
    RecyclerView.Adapter<PostListAdapter2.ViewHolder>() {

    class ViewHolder(val binding: ItemMyPostBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setPostActionListener is called; every use goes through ?. so taps before that do
     * nothing.
     */
    private var listener: PostListAdapter2.PostActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostListAdapter2.ViewHolder {
        val binding = ItemMyPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PostListAdapter2.ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mPostList.size
    }

    /**
     * The same list instance is handed to every bound row's rich text view, so the rows share it.
     */
    private val gameInfoList = mutableListOf<GameInfoData>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mPostList[position]
        holder.binding.ivPhoto.setImageURI(data.headImg)
        holder.binding.tvNickname.text = data.nickname
        holder.binding.tvTime.text = data.time
        // Both branches set visibility because holders are recycled and may still carry the state
        // of an earlier post.
        if (data.title.isNullOrEmpty()) {
            holder.binding.tvPostTitle.visibility = View.GONE
        } else {
            holder.binding.tvPostTitle.visibility = View.VISIBLE
            holder.binding.tvPostTitle.text = data.title
        }

        //小图标
        val authInfo = data.authInfo
        // The sign icon is shown only when authInfo, its flagTheme and the simpleIconUrl are all
        // non-null.
        if (authInfo != null) {
            if (authInfo.flagTheme?.simpleIconUrl == null) {
                holder.binding.ivSign.visibility = View.GONE
            } else {
                holder.binding.ivSign.visibility = View.VISIBLE
                holder.binding.ivSign.setImageURI(authInfo.flagTheme?.simpleIconUrl)
            }
        } else {
            holder.binding.ivSign.visibility = View.GONE
        }





        holder.binding.richTextView.setSaveGameInfoList(gameInfoList)
        holder.binding.richTextView.renderContent(data.richContent)

        // Only postStatus 2 shows the status label.
        if (data.postStatus == 2) {
            holder.binding.tvStatus.visibility = View.VISIBLE
        } else {
            holder.binding.tvStatus.visibility = View.GONE
        }

        //点赞
        if (data.likeNum <= 0) {
            holder.binding.tvLike.text = mContext.resources.getString(StringRes.likeText)
        } else if (data.likeNum >= 10000) {
            // Example: likeNum 12345 gives 1.2345, formatted with one decimal as "1.2", shown as
            // "1.2w". Zero or negative counts show the like label text instead.
            val format = DecimalFormat("0.0")

            val s = format.format(data.likeNum * 1.0 / 10000)

            holder.binding.tvLike.text = "${s}w"
        } else {
            holder.binding.tvLike.text = data.likeNum.toString()
        }

        //评论
        val commentNum = data.commentNum!!
        // commentNum was force-unwrapped just above, so a null commentNum throws a
        // NullPointerException during binding. Formatting follows the same rules as the like
        // count.
        if (commentNum <= 0) {
            holder.binding.tvComment.text = mContext.resources.getString(StringRes.commentText)
        } else if (commentNum >= 10000) {
            val format = DecimalFormat("0.0")

            val s = format.format(commentNum * 1.0 / 10000)

            holder.binding.tvComment.text = "${s}w"
        } else {
            holder.binding.tvComment.text = commentNum.toString()
        }

        if (data.likeStatus) {
            val drawable = ContextCompat.getDrawable(mContext, DrawableRes.likedIcon)
            holder.binding.tvLike.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = ContextCompat.getDrawable(mContext, DrawableRes.unlikedIcon)
            holder.binding.tvLike.setCompoundDrawables(drawable, null, null, null)

        }


        // A tap on the whole row is reported as a comment tap through onItemClick.
        holder.binding.root.setOnClickListener {
            onItemClick(holder, it)
        }

        //游戏跳转
        holder.binding.richTextView.setListener(object : RichTextPartView.OnPartClickListener {
            override fun onPartSelected(position: Int) {
                // The position here is the value the rich text view reports for the tapped part,
                // not the adapter position.
                GameDetailActivity.start(mContext, position, -1, null)

            }

        })

        //更多
        holder.binding.ivMore.setOnClickListener {
            onMoreClick(data, holder, it)
        }

        //点赞
        ViewUtils.setFastClickListener(holder.binding.tvLike) {
            // Status 0 and 2 each get their own toast and never reach the listener; any other
            // status does.
            if (data.postStatus == 0) {
                ToastUtils.showCenterToast(StringRes.postStatusZeroToast)
            } else if (data.postStatus == 2) {
                ToastUtils.showCenterToast(StringRes.postStatusTwoToast)
            } else {
                // adapterPosition is read when tapped, not when bound, so it follows later inserts
                // and removals; RecyclerView gives -1 when the holder is no longer bound to an
                // item.
                listener?.onLikeClick(holder.adapterPosition)
            }
        }

        //评论
        ViewUtils.setFastClickListener(holder.binding.tvComment) {
            if (data.postStatus == 0) {
                ToastUtils.showCenterToast(StringRes.postStatusZeroToast)
            } else if (data.postStatus == 2) {
                ToastUtils.showCenterToast(StringRes.postStatusTwoToast)
            } else {
                listener?.onCommentClick(holder.adapterPosition)
            }
        }

        //分享
        ViewUtils.setFastClickListener(holder.binding.tvShare) {
            if (data.postStatus == 0) {
                ToastUtils.showCenterToast(StringRes.postStatusZeroToast)
            } else if (data.postStatus == 2) {
                ToastUtils.showCenterToast(StringRes.postStatusTwoToast)
            } else {
                listener?.onShareClick(holder.adapterPosition)
            }
        }
    }

    private fun onItemClick(holder: PostListAdapter2.ViewHolder, view: View?) {
        listener?.onCommentClick(holder.adapterPosition)
    }

    private fun onMoreClick(postData: MyPostData, holder: PostListAdapter2.ViewHolder, view: View?) {
        // A new dialog is built on each tap, using the post's current status; rows five, four and
        // two are turned on before showing.
        val dialog = PostMenuDialog(mContext, postData.postStatus)
        dialog.showRowFive()
        dialog.showRowFour()
        dialog.showRowTwo()
        dialog.setListener(object : PostMenuDialog.MenuActionListener {
            // Menu actions map to listener calls: edit goes to onShareClick, copy to onDelete and
            // share to onReport, while delete and report do nothing.
            override fun onEdit() {
                listener?.onShareClick(holder.adapterPosition)
            }

            override fun onDelete() {
            }

            override fun onCopy() {
                listener?.onDelete(holder.adapterPosition)
            }

            override fun onShare() {
                listener?.onReport(holder.adapterPosition)
            }

            override fun onReport() {
            }

        })
        dialog.show()
    }

    fun setPostActionListener(clickListener: PostActionListener) {
        listener = clickListener
    }


    /**
     * Implemented by the host to handle row actions; each method takes the adapter position of the
     * tapped row.
     */
    interface PostActionListener {
        //删除
        fun onDelete(position: Int)

        //评论
        fun onCommentClick(position: Int)

        //分享
        fun onShareClick(position: Int)

        //点赞
        fun onLikeClick(position: Int)

        //举报
        fun onReport(position: Int)

    }
}
