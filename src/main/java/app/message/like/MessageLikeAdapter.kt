/*
 * Shows a list of like messages in a RecyclerView with two row layouts: rows whose nested data has
 * type 1 use the post layout (PostViewHolder) and all other rows use the comment layout
 * (CommentViewHolder). On every bind, onBindViewHolder flattens the post's rich text into a
 * preview string, with markup stripped from text beans and each image bean turned into the
 * four-character marker "[图片]", then colours every marker with a ForegroundColorSpan. Comment rows
 * also build a "name 回复 name：comment" or "name：comment" line and colour the names in it. Clicks
 * and long presses go to the ClickListener set through setClickListener, which must be set before
 * any row is tapped because the handlers dereference it with !!.
 */
package app.message.like

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ui.binding.ProfileCardBinding2
import app.ui.binding.ProfileHeaderBinding3
import app.util.HtmlCleaner
import com.galravex.legendbox.main.community.richtext.bean.GameBean
import com.galravex.legendbox.main.community.richtext.bean.ImageBean
import com.galravex.legendbox.main.community.richtext.bean.RichTextBaseBean
import com.galravex.legendbox.main.community.richtext.bean.TextBean
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.message.bean.MessageLikeData
import java.util.regex.Pattern

class MessageLikeAdapter(private val context: Context, private val messageList: List<MessageLikeData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only nested type 1 maps to view type 1, and every other value, including 2, maps to 2.
     * Throws if data or data.data is null.
     */
    override fun getItemViewType(position: Int): Int {
        val mData = messageList[position]
        return if (mData.data!!.data!!.type == 1) 1 else 2
    }

    /**
     * Holds one listener at a time, so a later call replaces the earlier one.
     */
    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Opens the post by its postId. Throws if no listener is set or postId is null.
     */
    private fun onPostClick(mData: MessageLikeData, view: View) {
        clickListener!!.onPostClicked(mData.data!!.data!!.postId!!)
    }

    /**
     * Returning true consumes the long press, so Android does not also fire the click listener.
     */
    private fun onPostLongClick(position: Int, view: View): Boolean {
        clickListener!!.onItemLongClicked(position)
        return true
    }

    /**
     * A comment row opens the post it belongs to, using the same postId as a post row.
     */
    private fun onCommentClick(mData: MessageLikeData, view: View) {
        clickListener!!.onPostClicked(mData.data!!.data!!.postId!!)
    }

    private fun onCommentLongClick(position: Int, view: View): Boolean {
        clickListener!!.onItemLongClicked(position)
        return true
    }

    /**
     * Stays null until setClickListener runs.
     */
    private var clickListener: ClickListener? = null

    /**
     * 解析Html图片
     */
    fun extractImageUrls(html: String?): List<String> {
        // The outer pattern finds img tags and the inner one takes each src value up to the first
        // quote, '>' or whitespace. For example, <img src="a.png"> yields "a.png".
        val imgs: MutableList<String> = ArrayList()
        // The greedy .* lets one match run across several img tags on one line. The inner while
        // loop still collects every src value inside that match, so no URL is lost.
        val pat = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE)
        // Pattern.matcher needs a non-null CharSequence, so a null html throws here even though
        // the parameter type allows it.
        val mt = pat.matcher(html)
        while (mt.find()) {
            val img: String = mt.group()
            val m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img)
            while (m.find()) {
                val src: String = m.group(1)
                imgs.add(src)
            }
        }
        return imgs
    }

    /**
     * Row for nested type 1, bound to ProfileHeaderBinding3.
     */
    class PostViewHolder(val binding: ProfileHeaderBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * Row for every other nested type, bound to ProfileCardBinding2.
     */
    class CommentViewHolder(val binding: ProfileCardBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return messageList.size
    }

    /**
     * 计算字符串find在字符串str中出现的位置
     *
     * @param str 原始字符串
     * @param find 要查找的字符串
     * @return 出现位置的索引列表，str 为空串时返回 null
     */
    fun indexesOf(str: String?, find: String): List<Int>? {
        // The search is case-sensitive and restarts at index + 1, so overlapping hits are kept. A
        // null str returns an empty list and an empty str returns null. For example,
        // ("a[图片]b[图片]", "[图片]") gives [1, 6].
        val list: MutableList<Int> = ArrayList()
        if (str != null && str.length > 0) {
            var index = str.indexOf(find, 0, false)
            while (index != -1) {
                list.add(index)
                index = str.indexOf(find, index + 1, false)
            }
        } else if (str != null && str.length == 0) {
            return null
        }
        return list
    }

    /**
     * The preview text is rebuilt on every bind from postContent and is shared by both layouts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mData: MessageLikeData = messageList[position]

        val mMultipleText = StringBuilder()
        var mCommentText = ""
        // postContent must be non-null. A null or empty parse result leaves the preview empty.
        val listLInteger: List<RichTextBaseBean>? =
            RichTextEditView.parseRichText(mData.data!!.data!!.postContent!!)
        if (listLInteger != null && listLInteger.isNotEmpty()) {
            for (i in listLInteger.indices) {
                // Text beans add their markup-stripped text and image beans add the marker, in
                // bean order. Game beans and any other bean types add nothing.
                if (listLInteger[i] is TextBean) {
                    mMultipleText.append(HtmlCleaner.stripMarkup(
                        (listLInteger[i] as TextBean).text!!
                    ))
                } else if (listLInteger[i] is ImageBean) {
                    mMultipleText.append("[图片]")
                } else if (listLInteger[i] is GameBean) {
                    // 游戏卡片不计入预览文本
                }

            }
        }


        // Post row: sets the avatar, the text fields and the coloured preview.
        if (holder is PostViewHolder) {
            val postHolder: PostViewHolder = holder
            if (extractImageUrls(mData.data!!.data!!.postContent).isNotEmpty()) {
                postHolder.binding.avatar.setImageURI(
                    extractImageUrls(mData.data!!.data!!.postContent)[0]
                )
            } else {
                postHolder.binding.avatar.setImageURI(
                    Uri.parse(
                        "res://drawable/"
                                + DrawableRes.postImagePlaceholder
                    )
                )
            }
            // The view names do not describe their content: cover shows headImg, levelText
            // nickName, rankText time, descText content and scoreText postTitle.
            postHolder.binding.cover.setImageURI(mData.data!!.headImg)
            postHolder.binding.levelText.text = mData.data!!.nickName
            postHolder.binding.rankText.text = mData.time
            postHolder.binding.descText.text = mData.content
            postHolder.binding.scoreText.text = mData.data!!.data!!.postTitle
            //设置字段变色
            val sb = SpannableStringBuilder(mMultipleText.toString())

            // Each marker gets the imageTag colour over [index, index + 4), the marker's four
            // characters. For example, with the preview "hi[图片]" the index is 2 and the span is
            // 2..6.
            val mContentPostion = indexesOf(mMultipleText.toString(), "[图片]")

            if (mContentPostion!=null) {
                for (i_img_index in mContentPostion) {
                    if (i_img_index != mMultipleText.toString().length) {
                        val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                        // 设置颜色样式
                        sb.setSpan(
                            foregroundColorSpan, i_img_index, i_img_index + 4,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }else{
                        val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                        // 设置颜色样式
                        sb.setSpan(
                            foregroundColorSpan, i_img_index, mMultipleText.toString().length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            // nameText shows the coloured preview.
            postHolder.binding.nameText.text = sb
            // The click opens the post by its postId. The long press reports the row's current
            // adapter position.
            postHolder.binding.root.setOnClickListener { view: View ->
                onPostClick(
                    mData,
                    view
                )
            }
            // The position is read when the press happens, not captured at bind time, so it
            // follows moves. NO_POSITION, which the view reports while it is being removed, skips
            // the listener and returns false, so the press is not consumed.
            postHolder.binding.root.setOnLongClickListener { view: View ->
                val pos = holder.adapterPosition
                pos != RecyclerView.NO_POSITION && onPostLongClick(
                    pos,
                    view
                )
            }
        } else if (holder is CommentViewHolder) {
            // Comment row: shows the same post preview as a post row, plus a line naming who
            // commented or replied.
            val commentHolder: CommentViewHolder = holder

            // Chooses the avatar the same way as the post row. Only the image branch sets the
            // visibility.
            if (extractImageUrls(mData.data!!.data!!.postContent).isNotEmpty()) {
                commentHolder.binding.avatar.setImageURI(
                    extractImageUrls(mData.data!!.data!!.postContent)[0]
                )

                commentHolder.binding.avatar.visibility = View.VISIBLE
            } else {
                commentHolder.binding.avatar.setImageURI(
                    Uri.parse(
                        "res://drawable/"
                                + DrawableRes.postImagePlaceholder
                    )
                )
            }
            // Here cover shows headImg, followText nickName, countText time, timeText content and
            // bioText postTitle.
            commentHolder.binding.cover.setImageURI(mData.data!!.headImg)
            commentHolder.binding.followText.text = mData.data!!.nickName
            commentHolder.binding.countText.text = mData.time
            commentHolder.binding.timeText.text = mData.content
            commentHolder.binding.bioText.text = mData.data!!.data!!.postTitle
            //设置字段变色
            val postSb = SpannableStringBuilder(mMultipleText.toString())

            // Same marker colouring as the post row, applied to the post preview.
            val mPostContentPostion = indexesOf(mMultipleText.toString(), "[图片]")

            if (mPostContentPostion != null) {
                for (i_img_index in mPostContentPostion) {
                    if (i_img_index != mMultipleText.toString().length) {
                        val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                        // 设置颜色样式
                        postSb.setSpan(
                            foregroundColorSpan, i_img_index, i_img_index + 4,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else {
                        val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                        // 设置颜色样式
                        postSb.setSpan(
                            foregroundColorSpan, i_img_index, mMultipleText.toString().length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
            commentHolder.binding.levelText.text = postSb

            // Parses commentContent, which must be non-null. An empty parse result falls back to
            // the raw commentContent. A null result leaves mCommentText empty. Game beans add
            // nothing.
            val listLInteger : List<RichTextBaseBean>? =
                RichTextEditView.parseRichText(mData.data!!.data!!.commentContent!!)
            if( listLInteger!= null) {
                if (listLInteger.isNotEmpty()) {
                    for (i in listLInteger.indices) {
                        if (listLInteger[i] is TextBean) {
                            mCommentText = mCommentText+""+(HtmlCleaner.stripMarkup(
                                (listLInteger[i] as TextBean).text!!
                            ))
                        } else if (listLInteger[i] is ImageBean) {
                            mCommentText = mCommentText+"[图片]"
                        }

                    }
                }else{

                    mCommentText = mData.data!!.data!!.commentContent!!

                }
            }

            // Comment rows never carry type 1, so the reply form here covers every type except 2.
            // A null myName or replyName is appended as the text "null" by StringBuilder.
            val mCommentOrReply = StringBuilder()
            mCommentOrReply.append(mData.data!!.data!!.myName)
            if (mData.data!!.data!!.type != 2) {
                mCommentOrReply.append(" 回复 ")
            }
            if (mData.data!!.data!!.type != 2) {
                mCommentOrReply.append(mData.data!!.data!!.replyName)
            }
            // Both branches append the same full-width colon.
            if (mData.data!!.data!!.type != 2) {
                mCommentOrReply.append("：")
            } else {
                mCommentOrReply.append("：")
            }

            mCommentOrReply.append(mCommentText)

            // Reply form: myName and replyName are coloured userName. For example, with myName
            // "Ann" and replyName "Bo", the first span is 0..3 ("Ann"). The second span is 6..9,
            // which covers the space before "Bo" and "Bo" itself and stops before the colon at
            // index 9.
            if (mData.data!!.data!!.type != 2) {
                //设置字段变色
                val sb = SpannableStringBuilder(mCommentOrReply.toString())

                val foregroundColorSpan_1 = ForegroundColorSpan(context.resources.getColor(ColorRes.userName))
                val foregroundColorSpan_2 = ForegroundColorSpan(context.resources.getColor(ColorRes.userName))
                val myNameLength = mData.data!!.data!!.myName?.length ?: 0
                val replyNameLength = mData.data!!.data!!.replyName?.length ?: 0
                // 设置颜色样式
                sb.setSpan(
                    foregroundColorSpan_1, 0, myNameLength,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // 跳过 " 回复 " 后为被回复人名字着色
                sb.setSpan(
                    foregroundColorSpan_2, myNameLength + 3,
                    myNameLength + 3 + replyNameLength + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // Markers are searched in the whole header, so a name that contains "[图片]" is
                // coloured too.
                val mContentPostion = indexesOf(
                    mCommentOrReply.toString(),
                    "[图片]"
                )

                if (mContentPostion!=null) {
                    for (i_img_index in mContentPostion) {
                        if (i_img_index != mCommentOrReply.toString().length) {
                            val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                            // 设置颜色样式
                            sb.setSpan(
                                foregroundColorSpan, i_img_index, i_img_index + 4,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }else{
                            val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                            // 设置颜色样式
                            sb.setSpan(
                                foregroundColorSpan, i_img_index, mCommentOrReply.toString().length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                }
                // nameText shows the coloured reply line.
                commentHolder.binding.nameText.text = sb
            } else {
                //设置字段变色
                val sb = SpannableStringBuilder(mCommentOrReply.toString())

                // Type 2 has no reply target, so only myName is coloured.
                val foregroundColorSpan_1 = ForegroundColorSpan(context.resources.getColor(ColorRes.userName))
                // 设置颜色样式
                sb.setSpan(
                    foregroundColorSpan_1, 0, mData.data!!.data!!.myName?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                val mContentPostion = indexesOf(
                    mCommentOrReply.toString(),
                    "[图片]"
                )

                if (mContentPostion!=null) {
                    for (i_img_index in mContentPostion) {
                        if (i_img_index != mCommentOrReply.toString().length) {
                            val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                            // 设置颜色样式
                            sb.setSpan(
                                foregroundColorSpan, i_img_index, i_img_index + 4,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }else{
                            val foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.imageTag))
                            // 设置颜色样式
                            sb.setSpan(
                                foregroundColorSpan, i_img_index, mCommentOrReply.toString().length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                }

                // nameText shows the coloured comment line.
                commentHolder.binding.nameText.text = sb
            }


            // Same click handling as the post row: the postId opens the post.
            commentHolder.binding.root.setOnClickListener { view: View ->
                onCommentClick(
                    mData,
                    view
                )
            }
            // Same guard as the post row: NO_POSITION skips the listener and leaves the press
            // unconsumed.
            commentHolder.binding.root.setOnLongClickListener { view: View ->
                val pos = holder.adapterPosition
                pos != RecyclerView.NO_POSITION && onCommentLongClick(
                    pos,
                    view
                )
            }
        }
    }

    /**
     * Receives the postId on a click and the current adapter position on a long press.
     */
    interface ClickListener {
        fun onPostClicked(postId: Int)
        fun onItemLongClicked(position: Int)
    }

    /**
     * View type 1 inflates the post layout and any other value inflates the comment layout.
     * Passing false for attachToParent leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding: ProfileHeaderBinding3 =
                ProfileHeaderBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
            PostViewHolder(binding)
        } else {
            val binding: ProfileCardBinding2 =
                ProfileCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            CommentViewHolder(binding)
        }
    }
}
