/*
 * Binds community post rows in a RecyclerView: each row shows the author, an optional badge and
 * title, rich text content, and like and comment counts, and forwards taps to an
 * OnPostActionListener set through setListener. Counts of 10000 or more are shortened with a "w"
 * suffix. Taps on like, comment and share are replaced by a toast while a post's postStatus is 0.
 * The more button opens a PostMenuDialog whose rows depend on whether the post's uid matches the
 * logged-in user, and its callbacks are routed to listener methods by adapter position. Until
 * setListener is called, every listener callback is skipped.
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
import app.prefs.LoginUserPrefs
import app.ui.ViewUtils
import app.ui.binding.ItemCommunityPostBinding
import app.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.main.community.bean.CommunityPostData
import com.galravex.legendbox.main.community.bean.GameInfoData
import com.galravex.legendbox.main.community.richtext.view.RichTextPartView
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import java.text.DecimalFormat

class PostListAdapter(private val mContext: Context, private val mPostList: List<CommunityPostData>) :
    RecyclerView.Adapter<PostListAdapter.PostViewHolder>() {
    /**
     * Nullable so that taps before setListener do nothing; every call site uses a safe call.
     */
    private var listener: OnPostActionListener? = null

    /**
     * One list instance is handed to every row's rich text view through setSaveGameInfoList; this
     * adapter never adds to it itself.
     */
    private val gameInfoList = arrayListOf<GameInfoData>()

    override fun getItemCount(): Int {
        return mPostList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostViewHolder(binding)
    }

    /**
     * Each view whose visibility or icon depends on the data is set in both branches, because
     * holders are recycled and would otherwise keep the previous post's state.
     */
    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val data = mPostList[position]
        holder.binding.ivPhoto.setImageURI(data.photo)
        holder.binding.tvNickname.text = data.nickname
        holder.binding.tvTime.text = data.time
        val authInfo = data.authInfo
        // Hide the badge first so a recycled row loses it when the new post has no authInfo; it is
        // shown only when flagTheme has a non-null simpleIconUrl.
        holder.binding.ivSign.visibility = View.GONE
        if (authInfo != null) {
            val flagTheme = authInfo.flagTheme
            if (flagTheme?.simpleIconUrl == null) {
                holder.binding.ivSign.visibility = View.GONE
            } else {
                holder.binding.ivSign.visibility = View.VISIBLE
                holder.binding.ivSign.setImageURI(authInfo.flagTheme?.simpleIconUrl)
            }
        }
        if (data.title.isNullOrEmpty()) {
            holder.binding.tvPostTitle.visibility = View.GONE
        } else {
            holder.binding.tvPostTitle.visibility = View.VISIBLE
            holder.binding.tvPostTitle.text = data.title
        }
        holder.binding.richTextView.setSaveGameInfoList(gameInfoList)
        holder.binding.richTextView.renderContent(data.richContent)
        // Zero or negative shows the localized like label, 1 to 9999 the plain number, and larger
        // values are divided by 10000 and formatted with one decimal, e.g. 12345 becomes 1.2345,
        // formatted as "1.2" and shown as "1.2w".
        val likeNum = data.likeNum
        if (likeNum <= 0) {
            holder.binding.tvLike.text = mContext.resources.getString(StringRes.like)
        } else if (likeNum < 10000) {
            holder.binding.tvLike.text = likeNum.toString()
        } else {
            val df = DecimalFormat("0.0")
            val format = df.format(likeNum * 1.0 / 10000)
            holder.binding.tvLike.text = format + "w"
        }
        // Uses the same three ranges as the like count, e.g. 25000 comments show as "2.5w".
        val commentNum = data.commentNum
        if (commentNum <= 0) {
            holder.binding.tvComment.text = mContext.resources.getString(StringRes.comment)
        } else if (commentNum < 10000) {
            holder.binding.tvComment.text = commentNum.toString()
        } else {
            val df = DecimalFormat("0.0")
            val format = df.format(commentNum * 1.0 / 10000)
            holder.binding.tvComment.text = format + "w"
        }
        // The icon follows likeStatus on every bind so a recycled row never keeps the previous
        // post's icon.
        if (data.likeStatus) {
            val icon =
                ContextCompat.getDrawable(mContext, DrawableRes.ic_like_checked)
            holder.binding.tvLike.setCompoundDrawables(icon, null, null, null)
        } else {
            val icon =
                ContextCompat.getDrawable(mContext, DrawableRes.ic_like_unchecked)
            holder.binding.tvLike.setCompoundDrawables(icon, null, null, null)
        }
        holder.binding.root.setOnClickListener { view: View ->
            onItemClick(
                holder,
                view
            )
        }
        // A tapped game part opens its detail screen with the part's id; the other two arguments
        // are fixed.
        holder.binding.richTextView.setListener(object : RichTextPartView.OnPartClickListener {
            override fun onPartSelected(id: Int) {
                GameDetailActivity.start(mContext, id, 14, null)
            }
        })
        holder.binding.ivMore.setOnClickListener { view: View -> onMoreClick(data, holder, view) }
        // These lambdas read holder.adapterPosition at tap time rather than the bound position, so
        // they report the row's current index; the value is passed on as-is, so a row being
        // removed can report RecyclerView.NO_POSITION.
        ViewUtils.setFastClickListener(holder.binding.tvLike) {
            // A postStatus of 0 blocks the action and shows a centered toast instead of calling
            // the listener.
            if (data.postStatus == 0) {
                ToastUtils.showCenterToast(StringRes.post_not_available)
            } else {
                listener?.onLikeClick(holder.adapterPosition)
            }
        }
        ViewUtils.setFastClickListener(holder.binding.tvComment) {
            if (data.postStatus == 0) {
                ToastUtils.showCenterToast(StringRes.post_not_available)
            } else {
                MobclickAgent.onEvent(mContext, "shequ8")
                listener?.onDetailClick(holder.adapterPosition)
            }
        }
        ViewUtils.setFastClickListener(holder.binding.tvShare) {
            if (data.postStatus == 0) {
                ToastUtils.showCenterToast(StringRes.post_not_available)
            } else {
                listener?.onCommentClick(holder.adapterPosition)
            }
        }
    }

    fun setListener(listener: OnPostActionListener) {
        this.listener = listener
    }

    /**
     * Logs an analytics event, then asks the listener to open the tapped post's detail.
     */
    private fun onItemClick(holder: PostViewHolder, view: View) {
        MobclickAgent.onEvent(mContext, "shequ10")
        listener?.onDetailClick(holder.adapterPosition)
    }

    private fun onMoreClick(postData: CommunityPostData, holder: PostViewHolder, view: View) {
        // The dialog is built fresh on each tap from the post's current status, follow and collect
        // flags.
        val menu = PostMenuDialog(
            mContext!!,
            postData.postStatus,
            postData.followStatus,
            postData.collectStatus
        )
        // Own posts, where uid equals the logged-in uid, get rows four and two; anyone else's post
        // gets rows three and one.
        if (postData.uid == LoginUserPrefs.getUid()) {
            // 自己帖子
            menu.showRowFour()
            menu.showRowTwo()
        } else {
            menu.showRowThree()
            menu.showRowOne()
        }
        menu.setListener(object : PostMenuDialog.MenuActionListener {
            override fun onEdit() {
                listener?.onCommentClick(holder.adapterPosition)
            }

            override fun onDelete() {
                listener?.onShareClick(holder.adapterPosition)
            }

            override fun onCopy() {
                listener?.onReport(holder.adapterPosition)
            }

            override fun onShare() {
                listener?.onDelete(holder.adapterPosition)
            }

            override fun onReport() {
                listener?.onEdit(holder.adapterPosition)
            }
        })
        menu.show()
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views without lookups.
     */
    class PostViewHolder(val binding: ItemCommunityPostBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Every method receives the adapter position of the row that was tapped.
     */
    interface OnPostActionListener {
        fun onReport(position: Int)

        fun onDetailClick(position: Int)

        fun onCommentClick(position: Int)

        /**
         * 点赞
         */
        fun onLikeClick(position: Int)

        fun onEdit(position: Int)

        fun onDelete(position: Int)

        fun onShareClick(position: Int)
    }
}
