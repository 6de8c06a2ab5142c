/*
 * Binds a fixed list of the user's own posts into rows showing author, optional title, badge icon,
 * rich content, review status and like and comment counts. Row taps, the more menu and the like,
 * comment and share buttons pass the holder's current adapter position to the one
 * OnPostActionListener set through setClickListener; with none set, taps do nothing. While a
 * post's postStatus is 0 or 2, the like, comment and share buttons show a toast instead. Every
 * row's rich text view gets the same public gameInfoList.
 */
package app.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMyPostBinding
import app.ui.setOnFastClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.bean.MyPostData
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import java.text.DecimalFormat

class MyPostAdapter(private val context: Context, private val postList: List<MyPostData>) :
    RecyclerView.Adapter<MyPostAdapter.PostViewHolder>() {

    class PostViewHolder(val binding: ItemMyPostBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The same list instance is handed to every row's rich text view on each bind.
     */
    val gameInfoList: MutableList<GameInfoData> = ArrayList()

    /**
     * Stays null until setClickListener is called; every callback uses a safe call, so actions are
     * dropped while it is null.
     */
    private var listener: OnPostActionListener? = null

    /**
     * Each callback receives holder.adapterPosition read at click time, not the position the row
     * was bound with, so it can be NO_POSITION if the row is being removed.
     */
    interface OnPostActionListener {
        fun onDeleteClick(position: Int)

        fun onCommentClick(position: Int)

        fun onShareClick(position: Int)

        fun onLikeClick(position: Int)

        fun onReportClick(position: Int)
    }

    override fun getItemCount(): Int {
        return postList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = ItemMyPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val data = postList[position]
        holder.binding.ivPhoto.setImageURI(data.headImg)
        holder.binding.tvNickname.text = data.nickname
        holder.binding.tvTime.text = data.time

        val tempTitle = data.title
        if (tempTitle.isNullOrEmpty()) {
            holder.binding.tvPostTitle.visibility = View.GONE
        } else {
            holder.binding.tvPostTitle.visibility = View.VISIBLE
            holder.binding.tvPostTitle.text = data.title
        }

        // Reset to GONE first because a recycled holder may still show the previous post's badge;
        // when authInfo is null the let block is skipped and the badge stays hidden.
        holder.binding.ivSign.visibility = View.GONE
        data.authInfo?.let {
            if (it.flagTheme?.simpleIconUrl == null) {
                holder.binding.ivSign.visibility = View.GONE
            } else {
                holder.binding.ivSign.visibility = View.VISIBLE
                holder.binding.ivSign.setImageURI(it.flagTheme?.simpleIconUrl)
            }
        }

        //游戏信息
        holder.binding.richTextView.setSaveGameInfoList(gameInfoList)

        holder.binding.richTextView.renderContent(data.richContent)

        // Status 2 shows the status label here and also makes the action buttons below show the
        // post_checking_defeat toast.
        if (data.postStatus == 2) {
            holder.binding.tvStatus.visibility = View.VISIBLE
        } else {
            holder.binding.tvStatus.visibility = View.GONE
        }

        // Zero or negative shows the click_like label, up to 9999 shows the number, and larger
        // values are divided by 10000 with one decimal and a w suffix, e.g. 12345 gives 1.2345 and
        // shows 1.2w.
        val likeNum: Int = data.likeNum
        if (likeNum <= 0) {
            holder.binding.tvLike.text = context.resources.getString(R.string.click_like)
        } else {
            if (likeNum < 10000) {
                holder.binding.tvLike.text = likeNum.toString()
            } else {
                val format = DecimalFormat("0.0")
                val result: String = format.format(likeNum * 1.0 / 10000)
                holder.binding.tvLike.text = "${result}w"
            }
        }


        // commentNum is nullable and forced here, so a post without it throws NullPointerException
        // during bind; the display rules match the like count.
        val commentNum: Int = data.commentNum!!
        if (commentNum <= 0) {
            holder.binding.tvComment.text = context.resources.getString(R.string.comment)
        } else {
            if (commentNum < 10000) {
                holder.binding.tvComment.text = commentNum.toString()
            } else {
                val format = DecimalFormat("0.0")
                val result: String = format.format(commentNum * 1.0 / 10000)
                holder.binding.tvComment.text = "${result}w"
            }
        }


        // The like icon is picked from likeStatus on every bind, so a recycled row never keeps the
        // previous post's state.
        val isLike = data.likeStatus
        if (isLike) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_like_s)
            holder.binding.tvLike.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_like_n)
            holder.binding.tvLike.setCompoundDrawables(drawable, null, null, null)
        }


        // A tap anywhere on the row goes to onCommentClick without the postStatus check that
        // tvComment applies.
        holder.binding.root.setOnClickListener {
            listener?.onCommentClick(holder.adapterPosition)
        }

        // The value the rich text view reports is passed straight to GameDetailActivity.start with
        // -1 and null as the other arguments.
        holder.binding.richTextView.setListener {
            GameDetailActivity.start(context, it, -1, null)
        }

        // A new dialog is built on every tap with this post's postStatus; its modify option is
        // reported through onReportClick, and collect and follow do nothing.
        holder.binding.ivMore.setOnClickListener {
            PostMoreDialog(context, data.postStatus).apply {
                showShare()
                showModify()
                showDelete()
                setListener(object : PostMoreDialog.Listener {
                    override fun onShare() {
                        listener?.onShareClick(holder.adapterPosition)
                    }

                    override fun onDelete() {
                        listener?.onDeleteClick(holder.adapterPosition)
                    }

                    override fun onModify() {
                        listener?.onReportClick(holder.adapterPosition)
                    }

                    override fun onCollect() {
                    }

                    override fun onFollow() {
                    }
                })
            }.show()
        }

        // data is captured at bind time, so the status check uses the post this row was last bound
        // to: 0 gives post_checking, 2 gives post_checking_defeat, any other value reaches the
        // listener.
        holder.binding.tvLike.setOnFastClickListener {
            if (data.postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
            } else if (data.postStatus == 2) {
                ToastUtil.showResIdToast(R.string.post_checking_defeat)
            } else {
                listener?.onLikeClick(holder.adapterPosition)
            }
        }
        holder.binding.tvComment.setOnFastClickListener {
            if (data.postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
            } else if (data.postStatus == 2) {
                ToastUtil.showResIdToast(R.string.post_checking_defeat)
            } else {
                listener?.onCommentClick(holder.adapterPosition)
            }
        }
        holder.binding.tvShare.setOnFastClickListener {
            if (data.postStatus == 0) {
                ToastUtil.showResIdToast(R.string.post_checking)
            } else if (data.postStatus == 2) {
                ToastUtil.showResIdToast(R.string.post_checking_defeat)
            } else {
                listener?.onShareClick(holder.adapterPosition)
            }
        }
    }

    /**
     * Replaces any earlier listener; rows already bound read the field when clicked, so they use
     * the new one without rebinding.
     */
    fun setClickListener(clickListener: OnPostActionListener) {
        listener = clickListener
    }

}
