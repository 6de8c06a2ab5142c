/*
 * Turns a list of like/reply messages into RecyclerView rows of two layouts, picked by the
 * message's type: type 1 gets a post card and every other value gets a reply card. Binding
 * flattens each rich-text field into plain text, with an image placeholder for each picture, then
 * colours the placeholders and the user names with spans. A branch exists that asks the server for
 * game names by id, swaps them into the text and marks each with a tag image; it is driven by id
 * strings that start empty. Clicks on a row go back through the listener, which callers must set
 * before any row can be tapped.
 */
package app.message.like

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.DrawableRes
import app.net.base.ApiRequest
import app.text.span.CenteredImageSpan
import app.ui.setSlowClickListener
import app.ui.binding.DetailBinding3
import app.ui.binding.ProfileCardBinding3
import app.util.HtmlCleaner
import community.api.GameInfoRequest
import com.galravex.legendbox.main.community.bean.GameInfoBean
import com.galravex.legendbox.main.community.richtext.bean.GameBean
import com.galravex.legendbox.main.community.richtext.bean.ImageBean
import com.galravex.legendbox.main.community.richtext.bean.TextBean
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView
import com.galravex.legendbox.main.message.bean.MessageReplyData
import com.galravex.legendbox.network.bean.ResponseBean
import androidx.core.content.ContextCompat
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Holds the caller's own list rather than a copy, so any change the caller makes shows up in
 * getItemCount and the next bind; the context is used only for colours, drawables and sizes.
 */
class MessageReplyAdapter(val context: Context, val replies: MutableList<MessageReplyData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    /**
     * Callbacks a screen supplies. onPostClick receives the post id of the message. The other two
     * receive the row's adapter position, which indexes into replies.
     */
    interface ReplyClickListener {
        fun onPostClick(postId: Int)
        fun onPostLongClick(index: Int)
        fun onReplyClick(index: Int)
    }

    /**
     * Null until setOnReplyClickListener is called. Every click handler below dereferences it with
     * !!, so a tap before it is set throws.
     */
    private var clickListener: ReplyClickListener? = null

    /**
     * Each call replaces the previous listener; only one is held at a time.
     */
    fun setOnReplyClickListener(clickListener: ReplyClickListener) {
        this.clickListener = clickListener
    }

    /**
     * One row per message, with no header or footer rows.
     */
    override fun getItemCount(): Int {
        return replies.size
    }

    /**
     * Requires data and data.data to be non-null, or the !! throws. Example: type 1 gives 1, while
     * type 2, 3 or null all give 2. onCreateViewHolder reads these two values to choose the
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val type = replies.get(position).data!!.data!!.type
        if (type!=null&&type==1) {
            return 1
        }
        return 2
    }

    /**
     * Works in two passes: the outer pattern finds each img tag, and the inner pattern pulls every
     * src value out of that tag's text. Example: <img src="a.png"> yields a.png.
     */
    fun extractImageUrls(html: String?): List<String>? {
        val urls: MutableList<String> = ArrayList<String>()
        // The flag lets IMG and Img tags match as well as img.
        val p: Pattern = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE)
        val m: Matcher = p.matcher(html)
        while (m.find()) {
            val img: String = m.group()
            // Group 1 stops at the first quote, '>' or run of whitespace, so unquoted values also
            // work. Example: <img src=b.jpg alt=x> yields b.jpg.
            val m1: Matcher = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img)
            while (m1.find()) {
                val url: String = m1.group(1)
                urls.add(url)
            }
        }
        // The declared type allows null, but this path always returns the list, which is empty
        // when no tag matched; callers rely on this when they apply !!.
        return urls
    }

    /**
     * Returns every start index of subString in source. A null source gives an empty list and an
     * empty source gives null; callers treat both as having nothing to colour.
     */
    private fun indexesOf(source: String?, subString: String): MutableList<Int>? {
        val indexes = mutableListOf<Int>()
        if (source != null) {
            if (source.isNotEmpty()) {
                var found = 0
                do {
                    // The search starts at the last hit plus one, so overlapping hits are counted.
                    // Example: source "aaa" with "aa" gives 0 and 1.
                    found = source.indexOf(subString, startIndex = found)
                    if (found != -1) {
                        indexes.add(found)
                        found++
                    }
                } while (found != -1)
            } else if (source.isEmpty()) {
                return null
            }
        }
        return indexes
    }

    /**
     * For each message, builds the post text and, on reply cards, the comment text and the reply
     * line. It then sets images, plain fields, and click handlers on whichever holder type
     * onCreateViewHolder made.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = replies.get(position)
        //评论所需游戏id
        var gameIds = ""
        //评论内容（不含游戏id,用游戏名称代替）
        var text = ""
        // Requires data, data.data and postContent to be non-null. A null or empty parse result
        // leaves text empty here, because unlike the comment and reply fields there is no raw-text
        // fallback.
        val richList = RichTextEditView.parseRichText(message.data!!.data!!.postContent!!)
        if (richList != null) {
            if (richList.isNotEmpty()) {
                // Text beans add their text with markup stripped and image beans add a
                // placeholder; game beans add nothing.
                for (i in richList.indices) {
                    if (richList[i] is TextBean) {
                        val s = (richList[i] as TextBean).text
                        text += HtmlCleaner.stripMarkup(s!!)
                    } else if (richList[i] is ImageBean) {
                        // This placeholder is four characters long, and the +4 in the colouring
                        // code below depends on that.
                        text += "[图片]"
                    } else if (richList[i] is GameBean) {
                    }
                }
            }
        }
        // The holder's class follows the view type, so this branch covers every type except 1.
        if (holder is ReplyViewHolder) {
            holder.binding.bannerImage.setImageURI(message.data!!.headImg)
            if (extractImageUrls(message.data!!.data!!.postContent)!!.isNotEmpty()) {
                holder.binding.coverImage.setImageURI(extractImageUrls(message.data!!.data!!.postContent)!![0])
                holder.binding.coverImage.visibility = View.VISIBLE
            } else {
                holder.binding.coverImage.setImageURI(Uri.parse("res://drawable/${DrawableRes.defaultPostCover}"))
            }
            holder.binding.priceText.setText(message.data!!.nickName)
            holder.binding.dateText.setText(message.time)
            holder.binding.discountText.setText(message.data!!.data!!.postTitle)

            // Sends the id string to the game-info request under the key ids; the spans are built
            // only inside the success callback, once the name is known.
            if (gameIds.isNotEmpty()) {
                val hashMap = HashMap<String, String>()
                hashMap["ids"]=gameIds
                val request = GameInfoRequest()
                request.callback = object : ApiRequest.RequestCallback2<ResponseBean<GameInfoBean>>() {
                    override fun onSuccess(response: ResponseBean<GameInfoBean>) {
                        val gameBeans = response.data.list
                        if (!gameBeans.isNullOrEmpty()) {
                            // Only the first returned game is used, and the space put before its
                            // name is the character the tag image covers later. Example: "play 12"
                            // with name Foo gives "play  Foo".
                            text = text.replace(gameIds, " ${gameBeans.get(0).gameName!!}")
                            val spannableStringBuilder = SpannableStringBuilder(text)
                            // Offsets are taken from the text after replacement, because the swap
                            // changes its length.
                            val indexes = indexesOf(text, gameBeans.get(0).gameName!!)
                            if (indexes != null) {
                                for (i in indexes.indices) {
                                    // A start index equal to the text length goes to the else
                                    // branch, which colours from there to the end of the text.
                                    if (indexes[i] != text.length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], indexes[i] + gameBeans.get(0).gameName!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                        val drawable = ContextCompat.getDrawable(context, DrawableRes.gameTag)
                                        drawable?.setBounds(
                                                0,
                                                0,
                                                context.resources.getDimensionPixelSize(DimenRes.gameTagSize),
                                                context.resources.getDimensionPixelSize(DimenRes.gameTagSize)
                                        )
                                        val imageSpan = CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                                        // The tag image takes the place of the one character
                                        // before the name, which is the space added by the replace
                                        // above.
                                        spannableStringBuilder.setSpan(imageSpan, indexes[i] - 1, indexes[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            // Placeholders are found after the name swap so their offsets match
                            // the final string. Each one is coloured over its four characters.
                            val indexes1 = indexesOf(text, "[图片]")
                            if (indexes1 != null) {
                                for (i in indexes1.indices) {
                                    if (indexes1[i] != text.length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            holder.binding.subtitleText.setText(spannableStringBuilder)
                        }
                    }

                    override fun onError(response: ResponseBean<*>) {
                    }
                }
                request.request(hashMap)
            } else {
                // Without game ids, only the image placeholders are coloured. Example: "hi[图片]"
                // colours offsets 2 to 6.
                val spannableStringBuilder = SpannableStringBuilder(text)
                val indexes1 = indexesOf(text, "[图片]")
                if (indexes1 != null) {
                    for (i in indexes1.indices) {
                        if (indexes1[i] != text.length) {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        } else {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                }
                holder.binding.subtitleText.setText(spannableStringBuilder)
            }

            // Built the same way as the post text. The difference is that an empty parse result
            // falls back to the raw comment.
            var comment = ""
            //评论所需游戏id
            var commentGameIds = ""
            //评论内容（不含游戏id,用游戏名称代替）
            val richList1 = RichTextEditView.parseRichText(message.data!!.data!!.commentContent!!)
            if (richList1 != null) {
                if (richList1.isNotEmpty()) {
                    for (i in richList1.indices) {
                        if (richList1[i] is TextBean) {
                            val s = (richList1[i] as TextBean).text
                            comment += HtmlCleaner.stripMarkup(s!!)
                        } else if (richList1[i] is ImageBean) {
                            comment += "[图片]"
                        } else if (richList1[i] is GameBean) {
                        }
                    }
                } else {
                    // a plain comment (no rich markup) shows as it is, as in the likes list
                    comment = message.data!!.data!!.commentContent!!
                }
            }
            // The comment is shown after a two-character reply prefix and the name, so the offsets
            // here are taken on the whole prefixed string rather than on the comment alone.
            if (commentGameIds.isNotEmpty()) {
                val hashMap = HashMap<String, String>()
                hashMap["ids"]=commentGameIds
                val request = GameInfoRequest()
                request.callback = object : ApiRequest.RequestCallback2<ResponseBean<GameInfoBean>>() {
                    override fun onSuccess(response: ResponseBean<GameInfoBean>) {
                        val gameBeans = response.data.list
                        if (!gameBeans.isNullOrEmpty()) {
                            comment = comment.replace(commentGameIds, " ${gameBeans.get(0).gameName!!}")
                            val indexes = indexesOf("回复${message.data!!.data!!.myName}：$comment", gameBeans.get(0).gameName!!)
                            val spannableStringBuilder = SpannableStringBuilder("回复${message.data!!.data!!.myName}：$comment")
                            val sp3 = ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight))
                            // Colours the name that follows the two-character prefix. Example:
                            // myName "Ann" colours 2 to 5; a null name gives an empty span at 2.
                            spannableStringBuilder.setSpan(sp3, 2, (2 + (message.data!!.data!!.myName?.length ?: 0)), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            if (indexes != null) {
                                for (i in indexes.indices) {
                                    if (indexes[i] != "回复${message.data!!.data!!.myName}：$comment".length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], indexes[i] + gameBeans.get(0).gameName!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                        val drawable = ContextCompat.getDrawable(context, DrawableRes.gameTag)
                                        drawable?.setBounds(
                                                0,
                                                0,
                                                context.resources.getDimensionPixelSize(DimenRes.gameTagSize),
                                                context.resources.getDimensionPixelSize(DimenRes.gameTagSize)
                                        )
                                        val imageSpan = CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                                        // As in the post text, the tag image covers the space that
                                        // the replace put before the game name.
                                        spannableStringBuilder.setSpan(imageSpan, indexes[i] - 1, indexes[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], "回复${message.data!!.data!!.myName}：$comment".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            val indexes1 = indexesOf("回复${message.data!!.data!!.myName}：$comment", "[图片]")
                            if (indexes1 != null) {
                                for (i in indexes1.indices) {
                                    if (indexes1[i] != "回复${message.data!!.data!!.myName}：$comment".length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], "回复${message.data!!.data!!.myName}：$comment".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            holder.binding.descriptionText.setText(spannableStringBuilder)
                        }
                    }

                    override fun onError(response: ResponseBean<*>) {
                    }
                }
                request.request(hashMap)
            } else {
                // Same layout as the game branch: reply prefix, coloured name, then a full-width
                // colon and the comment. Only the placeholders inside the comment are coloured.
                val spannableStringBuilder = SpannableStringBuilder("回复${message.data!!.data!!.myName}：$comment")
                val sp3 = ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight))
                spannableStringBuilder.setSpan(sp3, 2, (2 + (message.data!!.data!!.myName?.length ?: 0)), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // The builder's string equals the prefixed text, so these offsets line up with the
                // spans set on it.
                val indexes1 = indexesOf(spannableStringBuilder.toString(), "[图片]")
                if (indexes1 != null) {
                    for (i in indexes1.indices) {
                        if (indexes1[i] != spannableStringBuilder.length) {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        } else {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                }
                holder.binding.descriptionText.setText(spannableStringBuilder)
            }

            // Built like the comment, falling back to the raw reply content when the parse gives
            // an empty list.
            var returnContent = ""
            //评论内容（不含游戏id,用游戏名称代替）
            val richList2 = RichTextEditView.parseRichText(message.data!!.data!!.replyContent!!)
            if (richList2 != null) {
                if (richList2.isNotEmpty()) {
                    for (i in richList2.indices) {
                        if (richList2[i] is TextBean) {
                            val s = (richList2[i] as TextBean).text
                            returnContent += HtmlCleaner.stripMarkup(s!!)
                        } else if (richList2[i] is ImageBean) {
                            returnContent += "[图片]"
                        } else if (richList2[i] is GameBean) {
                        }
                    }
                } else {
                    returnContent = message.data!!.data!!.replyContent!!
                }
            }
            // Shares its id string with the comment block above, so both requests depend on the
            // same value.
            if (commentGameIds.isNotEmpty()) {
                val hashMap = HashMap<String, String>()
                hashMap["ids"]=commentGameIds
                val request = GameInfoRequest()
                request.callback = object : ApiRequest.RequestCallback2<ResponseBean<GameInfoBean>>() {
                    override fun onSuccess(response: ResponseBean<GameInfoBean>) {
                        val gameBeans = response.data.list
                        if (!gameBeans.isNullOrEmpty()) {
                            val replacedContent = returnContent.replace(commentGameIds, " ${gameBeans.get(0).gameName!!}")
                            // only the short form (type 2) shows the content with game names substituted
                            val spannableStringBuilderName = if (message.data!!.data!!.type == 2) "${message.data!!.data!!.myName}：$replacedContent" else "${message.data!!.data!!.myName} 回复 ${message.data!!.data!!.replyName}：$returnContent"
                            // Occurrences are found in the chosen display string, so in the long
                            // form they are searched in the reply as it was, without the game name
                            // swapped in.
                            val indexes = indexesOf(spannableStringBuilderName, gameBeans.get(0).gameName!!)
                            val spannableStringBuilder = SpannableStringBuilder(spannableStringBuilderName)
                            // Long form spans, example myName "Ann" and replyName "Bob" in "Ann 回复
                            // Bob：…": the first colours 0 to 4 ("Ann "), the second colours 6 to
                            // 10 (" Bob").
                            if (message.data!!.data!!.type != 2) {
                                val sp = ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight))
                                spannableStringBuilder.setSpan(sp, 0, (message.data!!.data!!.myName?.length ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight)), 3 + (message.data!!.data!!.myName?.length ?: 0), 3 + (message.data!!.data!!.myName?.length ?: 0) + (message.data!!.data!!.replyName?.length ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            } else {
                                val sp1 = ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight))
                                // Short form "Ann：…" colours only the name, 0 to 3.
                                spannableStringBuilder.setSpan(sp1, 0, (message.data!!.data!!.myName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            }
                            if (indexes != null) {
                                for (i in indexes.indices) {
                                    if (indexes[i] != spannableStringBuilderName.length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], indexes[i] + gameBeans.get(0).gameName!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                        // The tag image is added only in the short form, the one
                                        // whose text had the game name swapped in.
                                        if (message.data!!.data!!.type == 2) {
                                            val drawable = ContextCompat.getDrawable(context, DrawableRes.gameTag)
                                            drawable?.setBounds(
                                                    0,
                                                    0,
                                                    context.resources.getDimensionPixelSize(DimenRes.gameTagSize),
                                                    context.resources.getDimensionPixelSize(DimenRes.gameTagSize)
                                            )
                                            val imageSpan = CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                                            spannableStringBuilder.setSpan(imageSpan, indexes[i] - 1, indexes[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        }
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], spannableStringBuilderName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            val indexes1 = indexesOf(spannableStringBuilderName, "[图片]")
                            if (indexes1 != null) {
                                for (i in indexes1.indices) {
                                    if (indexes1[i] != spannableStringBuilderName.length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], spannableStringBuilderName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            holder.binding.titleText.setText(spannableStringBuilder)
                        }
                    }

                    override fun onError(response: ResponseBean<*>) {
                    }
                }
                request.request(hashMap)
            } else {
                // Type 2 shows "name：reply" and any other type, including null, shows "name 回复
                // replyName：reply". Names that are null print as the text null here, while the
                // span lengths count them as 0.
                val spannableStringBuilderName = if (message.data!!.data!!.type == 2) "${message.data!!.data!!.myName}：$returnContent" else "${message.data!!.data!!.myName} 回复 ${message.data!!.data!!.replyName}：$returnContent"
                val spannableStringBuilder = SpannableStringBuilder(spannableStringBuilderName)
                if (message.data!!.data!!.type != 2) {
                    val sp = ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight))
                    // With "Ann" and "Bob" this first span colours 0 to 3 and the next colours 6
                    // to 10, so the span starts only line up with the names when both are present.
                    spannableStringBuilder.setSpan(sp, 0, (message.data!!.data!!.myName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight)), 3 + (message.data!!.data!!.myName?.length ?: 0), 3 + (message.data!!.data!!.myName?.length ?: 0) + (message.data!!.data!!.replyName?.length
                            ?: 0) + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                } else {
                    val sp1 = ForegroundColorSpan(context.resources.getColor(ColorRes.nameHighlight))
                    spannableStringBuilder.setSpan(sp1, 0, (message.data!!.data!!.myName?.length ?: 0), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                val indexes1 = indexesOf(spannableStringBuilderName, "[图片]")
                if (indexes1 != null) {
                    for (i in indexes1.indices) {
                        if (indexes1[i] != spannableStringBuilderName.length) {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        } else {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], spannableStringBuilderName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                }
                holder.binding.titleText.setText(spannableStringBuilder)
            }

            // The post id is read when the row is bound and must be non-null when the row is
            // tapped.
            holder.binding.root.setOnClickListener {
                clickListener!!.onPostClick(message.data!!.data!!.postId!!)
            }

            holder.binding.countText.setSlowClickListener {
                // The row's current position is passed on, not the one it was bound at.
                if (holder.adapterPosition != RecyclerView.NO_POSITION) clickListener!!.onReplyClick(holder.adapterPosition)
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            holder.binding.root.setOnLongClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) clickListener!!.onPostLongClick(holder.adapterPosition)
                return@setOnLongClickListener true
            }
        } else if (holder is PostViewHolder) {
            // The post card takes the same post-derived fields as the reply card, but places them
            // in its own views.
            holder.binding.bannerImage.setImageURI(message.data!!.headImg)
            if (extractImageUrls(message.data!!.data!!.postContent)!!.isNotEmpty()) {
                holder.binding.avatarImage.setImageURI(extractImageUrls(message.data!!.data!!.postContent)!![0])
            } else {
                holder.binding.avatarImage.setImageURI(Uri.parse("res://drawable/${DrawableRes.defaultPostCover}"))
            }
            holder.binding.levelText.setText(message.data!!.nickName)
            holder.binding.dateText.setText(message.time)
            // The comment is stripped directly, without rich-text parsing, so no image
            // placeholders are added here.
            holder.binding.descText.setText(HtmlCleaner.stripMarkup(message.data!!.data!!.commentContent!!))
            holder.binding.scoreText.setText(message.data!!.data!!.postTitle)

            // Same game-name path as the reply card's post text. The result goes to nameText.
            if (gameIds.isNotEmpty()) {
                val hashMap = HashMap<String, String>()
                hashMap["ids"]=gameIds
                val request = GameInfoRequest()
                request.callback = object : ApiRequest.RequestCallback2<ResponseBean<GameInfoBean>>() {
                    override fun onSuccess(response: ResponseBean<GameInfoBean>) {
                        val gameBeans = response.data.list
                        if (!gameBeans.isNullOrEmpty()) {
                            text = text.replace(gameIds, " ${gameBeans.get(0).gameName!!}")
                            val spannableStringBuilder = SpannableStringBuilder(text)
                            val indexes = indexesOf(text, gameBeans.get(0).gameName!!)
                            if (indexes != null) {
                                for (i in indexes.indices) {
                                    if (indexes[i] != text.length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], indexes[i] + gameBeans.get(0).gameName!!.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                        val drawable = ContextCompat.getDrawable(context, DrawableRes.gameTag)
                                        drawable?.setBounds(
                                                0,
                                                0,
                                                context.resources.getDimensionPixelSize(DimenRes.gameTagSize),
                                                context.resources.getDimensionPixelSize(DimenRes.gameTagSize)
                                        )
                                        val imageSpan = CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                                        spannableStringBuilder.setSpan(imageSpan, indexes[i] - 1, indexes[i], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes[i], text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            val indexes1 = indexesOf(text, "[图片]")
                            if (indexes1 != null) {
                                for (i in indexes1.indices) {
                                    if (indexes1[i] != text.length) {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    } else {
                                        spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                    }
                                }
                            }
                            holder.binding.nameText.setText(spannableStringBuilder)
                        }
                    }

                    override fun onError(response: ResponseBean<*>) {
                    }
                }
                request.request(hashMap)
            } else {
                // Without game ids, the post text is set with only its image placeholders
                // coloured.
                val spannableStringBuilder = SpannableStringBuilder(text)
                val indexes1 = indexesOf(text, "[图片]")
                if (indexes1 != null) {
                    for (i in indexes1.indices) {
                        if (indexes1[i] != text.length) {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText)), indexes1[i], indexes1[i] + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        } else {
                            val span = ForegroundColorSpan(context.resources.getColor(ColorRes.highlightText))
                            spannableStringBuilder.setSpan(span, indexes1[i], text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                }
                holder.binding.nameText.setText(spannableStringBuilder)
            }

            // As on the reply card, the post id is read at bind time and passed on a tap.
            holder.binding.root.setOnClickListener {
                clickListener!!.onPostClick(message.data!!.data!!.postId!!)
            }
            holder.binding.root.setOnLongClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) clickListener!!.onPostLongClick(holder.adapterPosition)
                return@setOnLongClickListener true
            }

            // Passes the row's position when tapped. A row that is being removed has NO_POSITION
            // and is ignored.
            holder.binding.rankText.setSlowClickListener {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) clickListener!!.onReplyClick(holder.adapterPosition)
            }
        }
    }

    /**
     * View type 1 inflates the post card and every other value the reply card. The inflated view
     * is not attached to the parent, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent :ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ProfileCardBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            PostViewHolder(binding)
        } else {
            val binding = DetailBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            ReplyViewHolder(binding)
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the reply card's views without lookups.
     */
    class ReplyViewHolder(val binding: DetailBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the binding for the post card, which is used for view type 1.
     */
    class PostViewHolder(val binding: ProfileCardBinding3) : RecyclerView.ViewHolder(binding.root)
}
