/*
 * A RecyclerView adapter that renders a list of Hyphenate chat messages, one line of styled text
 * per row. onBindViewHolder clears the row, then sends plain text bodies to showTextMessage and
 * custom bodies to a renderer chosen by their event name. Gift rows first put a sized placeholder
 * image in place of the first dot, then let Glide swap in the downloaded icon. The text view's tag
 * holds the bound message so late Glide callbacks can tell whether the row still shows it. The
 * caller owns the message list, must call notifyNewMessages after appending to it, and registers
 * the click receiver through setListener.
 */
package app.live.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.StringRes
import app.ui.binding.TitleRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import java.util.Locale

/**
 * The list is read here but never changed; the owner appends to it and then reports the new items.
 */
class MessageAdapter(val context: Context, private val messages: List<EMMessage>) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    private var listener: OnItemClickListener? = null

    /**
     * Receives the uid taken from a text message's extension map when that row is tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(uid: Int)
    }

    class MessageViewHolder(
        val binding: TitleRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {

        /**
         * Recycled rows keep their old text and tag, so both are reset first; clearing the tag
         * makes pending gift icon loads for the previous message fail their identity check.
         */
        holder.binding.textView.text = ""
        holder.binding.textView.tag = null
        val item = messages[position]
        val entClient = EMClient.getInstance().currentUser

        /**
         * Compares the current user id with the sender id in lower case.
         */
        val fromMine = entClient == (item.from.lowercase(Locale.getDefault()))
        if (item.body is EMTextMessageBody) {
            val text = (item.body as EMTextMessageBody).message
            val ext = item.ext()

            // 获取 uid 并转为 Int
            val uid = ext["uid"]?.toString()?.toIntOrNull() ?: 0
            val nickname = ext["nickname"] as? String ?: ""

            showTextMessage(holder.binding, nickname, fromMine, text)
            // 绑定点击监听
            holder.itemView.isEnabled = true
            // Each bind replaces the click handler, so a recycled row reports the uid of the
            // message now bound to it.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(uid)
            }
        } else if (item.body is EMCustomMessageBody) {
            val body = item.body as EMCustomMessageBody
            // An event name that matches none of these cases leaves the row with the empty text
            // set above.
            when (body.event()) {
                "give_gift" -> showGiftMessage(holder.binding, item)
                "room_hint" -> showRoomHint(holder.binding, item)
                "enter_room" -> showEnterRoomMessage(holder.binding, item)
            }

            // Custom rows are disabled, so a click listener left over from an earlier text bind is
            // not fired.
            holder.itemView.isEnabled = false
        }
    }

    fun showEnterRoomMessage(
        binding: TitleRowBinding,
        item: EMMessage
    ) {
        // Each renderer sets its own text color because a recycled row keeps the color from its
        // last bind.
        binding.textView.setTextColor(ContextCompat.getColor(context, ColorRes.notice_text))
        val data = item.body as EMCustomMessageBody
        val params = data.params
        val message = params["message"]
        binding.textView.text = message
    }

    fun showGiftMessage(
        binding: TitleRowBinding,
        emMessage: EMMessage
    ) {
        val customBody = emMessage.body as EMCustomMessageBody
        val params = customBody.params

        val fromName = params["nickname"]
        val giftName = params["gift_name"]
        val count = params["count"]
        val giftIcon = params["gift_icon"]   // 图标 URL

        // Two spaces are appended to the gift name inside the formatted string, before the count.
        val message = context.getString(StringRes.gift_message, fromName, giftName + "  ", count)

        // The first "." in the formatted text marks where the gift icon goes; that character is
        // covered by an image span.
        val dotIndex = message.indexOf(".")
        val spannable = SpannableString(message)

        // 全部文字颜色
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.notice_text)),
            0,
            message.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // With no dot there is nowhere to put the icon, so only the color is applied and no image
        // is loaded.
        if (dotIndex < 0) {
            binding.textView.text = spannable
            return
        }

        // ---------- 先插入占位符 ----------
        val placeholder = ColorDrawable()
        // The placeholder has no color but the same bounds as the real icon, so the line keeps its
        // final height while the icon loads.
        placeholder.setBounds(
            0, 0,
            context.resources.getDimensionPixelSize(DimenRes.gift_icon_size),
            context.resources.getDimensionPixelSize(DimenRes.gift_icon_size)
        )
        spannable.setSpan(
            ImageSpan(placeholder),
            dotIndex,
            dotIndex + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.textView.text = spannable
        // Marks which message this row shows; the Glide callbacks below compare against it by
        // reference.
        binding.textView.tag = emMessage

        // ---------- 使用 Glide 加载真实图标并替换占位符 ----------
        Glide.with(context)
            .asBitmap()
            .load(giftIcon)
            .override(64, 64)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Returns early if the row was rebound to another message while the bitmap
                    // loaded.
                    if (binding.textView.tag !== emMessage) return
                    val drawable = BitmapDrawable(resource)
                    // Glide decodes at 64 by 64 pixels, but the bounds set here decide the drawn
                    // size.
                    drawable.setBounds(
                        0, 0,
                        context.resources.getDimensionPixelSize(DimenRes.gift_icon_size),
                        context.resources.getDimensionPixelSize(DimenRes.gift_icon_size)
                    )

                    spannable.setSpan(
                        ImageSpan(drawable),
                        dotIndex,
                        dotIndex + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    // The text is assigned again so the view shows the new span.
                    binding.textView.text = spannable  // update text with real image
                }

                // Glide calls this when it releases the bitmap; an empty drawable goes in its
                // place so the released bitmap is no longer drawn.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (binding.textView.tag !== emMessage) return
                    val drawable = ColorDrawable()
                    drawable.setBounds(
                        0, 0,
                        context.resources.getDimensionPixelSize(DimenRes.gift_icon_size),
                        context.resources.getDimensionPixelSize(DimenRes.gift_icon_size)
                    )
                    spannable.setSpan(
                        ImageSpan(drawable),
                        dotIndex,
                        dotIndex + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.textView.text = spannable
                }
            })
    }

    fun showRoomHint(
        binding: TitleRowBinding,
        message: EMMessage
    ) {
        binding.textView.setTextColor(ContextCompat.getColor(context, ColorRes.chat_text))
        val custom = message.body as EMCustomMessageBody
        val params = custom.params
        val roomHint = params["room_hint"]
        binding.textView.text = roomHint
    }

    fun showTextMessage(
        binding: TitleRowBinding,
        entClient: String,
        fromMine: Boolean,
        item: String
    ) {
        binding.textView.setTextColor(ContextCompat.getColor(context, ColorRes.chat_text))
        // The colored span starts after the name plus the one full-width colon: for name "Ann" and
        // text "hi", the message is "Ann：hi" and the span covers index 4 to 6, which is "hi".
        val colonIndex = entClient.length + 1  // 用 entClient.length
        val message = entClient + "：" + item

        val spannable = SpannableString(message)

        // 设置冒号之后的文字颜色
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.chat_content)),
            colonIndex,
            message.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.textView.text = spannable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view is not attached to the parent here because RecyclerView adds it itself.
        val binding = TitleRowBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding)
    }

    override fun getItemCount(): Int = messages.size

    fun notifyNewMessages(count: Int) {
        // The new items are taken to be the last count entries: with 10 messages and count 3,
        // positions 7 to 9 are reported as inserted.
        val start = messages.size - count
        notifyItemRangeInserted(start, count)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
