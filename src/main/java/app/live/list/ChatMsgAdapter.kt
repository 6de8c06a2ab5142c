/*
 * Shows a chat room's messages as RecyclerView rows, one per EMMessage in a list the caller owns
 * and appends to before calling notifyMessageAdded. Text bodies become a "nickname：content" line
 * whose tap reports the sender uid taken from the message ext map. Custom bodies are routed by
 * their event name to an entry, gift or hint renderer, and those rows are disabled. Gift rows
 * start with a blank image slot and fetch the icon through Glide, using the text view's tag to
 * drop results that arrive after the row has been rebound.
 */
package app.live.list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemChatRoomMsgBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.galravex.legendbox.R
import java.util.Locale

/**
 * The list is kept by reference and read on every bind, so each change to it must be followed by a
 * matching notify call.
 */
class ChatMsgAdapter(mContext: Context, mMessageList: List<EMMessage>) : RecyclerView.Adapter<ChatMsgAdapter.ChatMsgHolder>() {
    private val context = mContext
    private val messages = mMessageList
    private var listener: OnMsgClickListener? = null

    /**
     * Assumes the new messages were appended at the end: with 10 messages after adding 3, rows 7
     * to 9 are reported as inserted.
     */
    fun notifyMessageAdded(insertCount: Int) {
        notifyItemRangeInserted(messages.size - insertCount, insertCount)
    }

    fun setListener(listener: OnMsgClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMsgHolder {
        val binding = ItemChatRoomMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatMsgHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatMsgHolder, position: Int) {
        // Holders are reused, so the old text and tag are cleared first; the null tag makes a
        // pending gift icon load for the previous message ignore itself.
        holder.binding.tvMsg.text = ""
        holder.binding.tvMsg.tag = null
        val message = messages[position]
        val self = EMClient.getInstance().currentUser == message.from.lowercase(Locale.getDefault())
        if (message.body is EMTextMessageBody) {
            val body = message.body as EMTextMessageBody
            val content = body.message
            val ext = message.ext()
            var uid = 0
            // The value is parsed from its string form: "42" gives 42, while a missing or
            // non-numeric value gives 0.
            if (ext["uid"] != null) {
                uid = ext["uid"].toString().toIntOrNull() ?: 0
            }
            // A missing or non-string nickname gives an empty name, so the line starts with the
            // separator.
            val name = (ext["nickname"] as? String) ?: ""
            showTextMessage(holder.binding, name, self, content)
            holder.itemView.isEnabled = true
            // The listener is read at click time, so a listener set after binding still receives
            // clicks.
            holder.itemView.setOnClickListener { listener?.onItemClick(uid) }
        } else if (message.body is EMCustomMessageBody) {
            val body = message.body as EMCustomMessageBody
            // Events other than these three leave the row with empty text, because it was cleared
            // above.
            when(body.event()) {
                "enter_room" -> showSystemMessage(holder.binding, message)
                "give_gift" -> showGiftMessage(holder.binding, message)
                "room_hint" -> showRoomHint(holder.binding, message)
            }
            // A disabled view does not perform clicks, so a listener left from an earlier text
            // bind of this holder cannot fire here.
            holder.itemView.isEnabled = false
        }
    }

    class ChatMsgHolder(val binding: ItemChatRoomMsgBinding) : RecyclerView.ViewHolder(binding.root)

    fun showTextMessage(binding: ItemChatRoomMsgBinding, name: String, self: Boolean, content: String) {
        binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.color_F0D600))
        val sb = StringBuilder()
        /**
         * The full-width separator is one character, so the white span starts at name.length + 1:
         * for "Ann" and "hi", the text "Ann：hi" is white from index 4 to 6, and only the name and
         * separator keep the base colour.
         */
        sb.append(name).append("：").append(content)
        val spannable = SpannableString(sb.toString())
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), name.length + 1, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvMsg.text = spannable
    }

    fun showSystemMessage(binding: ItemChatRoomMsgBinding, message: EMMessage) {
        binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.color_06DBD8))
        val body = message.body as EMCustomMessageBody
        // A missing "message" param shows an empty row.
        val messageStr = body.params["message"]
        binding.tvMsg.text = messageStr
    }

    fun showRoomHint(binding: ItemChatRoomMsgBinding, message: EMMessage) {
        binding.tvMsg.setTextColor(ContextCompat.getColor(context, R.color.color_F0D600))
        val body = message.body as EMCustomMessageBody
        val roomHint = body.params["room_hint"]
        binding.tvMsg.text = roomHint
    }

    fun showGiftMessage(binding: ItemChatRoomMsgBinding, message: EMMessage) {
        val body = message.body as EMCustomMessageBody
        val params = body.params
        val nickname = params["nickname"]
        val giftName = params["gift_name"]
        val count = params["count"]
        val giftIcon = params["gift_icon"]
        // The first "." in the formatted string marks the place where the gift icon span goes.
        val text = context.getString(R.string.donate_gift_msg, nickname, giftName + "  ", count)
        val index = text.indexOf(".")
        val spannable = SpannableString(text)

        // The whole line takes one colour; only the icon is added on top of it.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_06DBD8)), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // placeholder span at the "." until the gift icon has loaded
        val colorDrawable = ColorDrawable()
        // An empty ColorDrawable reserves a dp_16 square, so the line's layout matches the one the
        // icon will have.
        colorDrawable.setBounds(0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_16), context.resources.getDimensionPixelSize(R.dimen.dp_16))
        spannable.setSpan(ImageSpan(colorDrawable), index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvMsg.text = spannable
        // The tag records which message this row currently shows; both Glide callbacks compare
        // against it by identity.
        binding.tvMsg.tag = message

        Glide.with(context)
            .asBitmap()
            .load(giftIcon)
            .override(64, 64)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Skips the update if the holder has been rebound to another message or to a
                    // non-gift row.
                    if (binding.tvMsg.tag !== message) return
                    val drawable = BitmapDrawable(resource)
                    drawable.setBounds(0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_16), context.resources.getDimensionPixelSize(R.dimen.dp_16))
                    val span = ImageSpan(drawable)
                    // Replaces the placeholder on the same range of the same spannable;
                    // reassigning the text makes the TextView lay out the new span.
                    spannable.setSpan(span, index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvMsg.text = spannable
                }
                // Glide calls this when it clears the bitmap, so the span is switched back to a
                // blank placeholder and no longer draws that bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (binding.tvMsg.tag !== message) return
                    val colorDrawable = ColorDrawable()
                    colorDrawable.setBounds(0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_16), context.resources.getDimensionPixelSize(R.dimen.dp_16))
                    spannable.setSpan(ImageSpan(colorDrawable), index, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.tvMsg.text = spannable
                }
            })
    }

    interface OnMsgClickListener {
        fun onItemClick(uid: Int)
    }
}
