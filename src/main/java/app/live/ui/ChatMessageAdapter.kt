/*
 * Renders a live-room chat feed from a list of chat-SDK messages, giving each row one styled text
 * line. Plain text messages become a coloured "nickname：content" line that reports the sender's
 * uid on click. Custom messages are sent by their event name to one of five binders that build
 * coloured spans from the body params, and these rows are disabled. The gift binder shows an empty
 * image span and swaps in the gift icon once Glide loads it. The view's tag records which message
 * a row currently shows, so late image callbacks for a recycled row are dropped.
 */
package app.live.ui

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
 * The adapter reads mMessageList but never changes it; the owner appends to it and then calls
 * notifyInserted.
 */
class ChatMessageAdapter(val mContext: Context, private val mMessageList: List<EMMessage>) : RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder>() {
    private var listener: OnUserClickListener? = null

    class MessageViewHolder(val binding: TitleRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(TitleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        with(holder) {
            // A holder is reused across positions, so the text and tag are cleared first. Clearing
            // the tag makes pending gift-icon callbacks from the previous message fail their
            // identity check.
            binding.textView.text = ""
            binding.textView.tag = null
            val message = mMessageList[position]
            val account = EMClient.getInstance().currentUser
            val isSelf = account == message.from.lowercase(Locale.getDefault())
            val body = message.body
            when (body) {
                is EMTextMessageBody -> {
                    val content = body.message
                    val ext = message.ext()
                    // A missing uid gives 0, which is what onUserClick then receives.
                    val uid = ext["uid"]?.toString()?.toInt() ?: 0
                    val nickname = ext["nickname"] as? String ?: ""
                    bindTextMessage(binding, nickname, isSelf, content)
                    itemView.isEnabled = true
                    itemView.setOnClickListener {
                        listener?.onUserClick(uid)
                    }
                }

                is EMCustomMessageBody -> {
                    body.event()?.let {
                        when (it) {
                            "give_gift" -> bindGift(binding, message)
                            "enter_room2" -> bindEnterRoom(binding, message)
                            "do_follow" -> bindFollow(binding, message)
                            "room_hint" -> bindRoomHint(binding, message)
                            "do_share" -> bindShare(binding, message)
                        }
                    }
                    // The click listener from an earlier text binding can stay attached, but a
                    // disabled view does not deliver clicks. An event name that matches no case
                    // leaves the row with the empty text set above.
                    itemView.isEnabled = false
                }

                else -> {}
            }
        }
    }

    override fun getItemCount(): Int {
        return mMessageList.size
    }

    /**
     * The last count entries of the list must already be added when this is called. For example, a
     * size of 12 and a count of 3 reports positions 9 to 11 as inserted.
     */
    fun notifyInserted(count: Int) {
        notifyItemRangeInserted(mMessageList.size - count, count)
    }

    /**
     * The span covers the nickname plus the full-width colon after it. For "Amy" it covers 0 until
     * 4, so only the content keeps the n0 base colour.
     */
    private fun bindTextMessage(binding: TitleRowBinding, nickname: String, isSelf: Boolean, content: String) {
        binding.textView.setTextColor(ContextCompat.getColor(mContext, ColorRes.n0))
        val text = nickname + "\uff1a" + content
        val string = SpannableString(text)
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.D)), 0, nickname.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.textView.text = string
    }

    /**
     * Nickname characters get colour D, and the rest of the formatted string gets colour t. The
     * offsets assume the nickname sits at the start of the formatted string.
     */
    private fun bindFollow(binding: TitleRowBinding, message: EMMessage) {
        binding.textView.setTextColor(ContextCompat.getColor(mContext, ColorRes.D))
        val body = message.body as EMCustomMessageBody
        val params = body.params
        val nickname = params["nickname"] ?: ""
        val string =
            mContext.getString(StringRes.Aa, nickname)

        val s = SpannableString(string).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.D)),
                0,
                nickname.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(mContext, ColorRes.t)
                ), nickname.length, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView.text = s
    }

    private fun bindGift(binding: TitleRowBinding, message: EMMessage) {
        val body = message.body as EMCustomMessageBody
        val params = body.params
        val nickname = params["nickname"] ?: ""
        val giftName = params["gift_name"] ?: ""
        val giftCount = params["count"]
        val giftIcon = params["gift_icon"]
        val giftStr = mContext.getString(StringRes.U1, nickname, "$giftName", giftCount)
        // The offsets assume the formatted text has the nickname, then four characters, then the
        // gift name, with the icon one character after the gift name. With "Amy" and "Rose", the
        // spans are 0–3, 3–7, 7–11 and 13–end, and the icon replaces the character at 12.
        val iconPos = 4 + nickname.length + giftName.length + 1
        val s = SpannableString(giftStr)
        val nameColor = ContextCompat.getColor(mContext, ColorRes.D)
        s.setSpan(ForegroundColorSpan(nameColor), 0, nickname.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.t)), nickname.length, nickname.length + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(nameColor), nickname.length + 4, nickname.length + 4 + giftName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.n0)), nickname.length + 4 + giftName.length + 2, giftStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Empty placeholder at the icon position until the gift image is loaded
        val drawable = ColorDrawable()
        drawable.setBounds(0, 0, mContext.resources.getDimensionPixelSize(DimenRes.k), mContext.resources.getDimensionPixelSize(DimenRes.k))
        s.setSpan(ImageSpan(drawable), iconPos, iconPos + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.textView.text = s
        // The tag is the current message, which the Glide callbacks compare by identity before
        // touching this row.
        binding.textView.tag = message
        // Glide decodes the icon at 64×64 pixels, and the drawable bounds then scale it to the
        // DimenRes.k size.
        Glide.with(mContext).asBitmap().load(giftIcon).override(64, 64).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // If the holder was rebound to another message meanwhile, the bitmap is ignored so
                // it is not painted into someone else's line.
                if (binding.textView.tag !== message) return
                val d = BitmapDrawable(resource)
                d.setBounds(0, 0, mContext.resources.getDimensionPixelSize(DimenRes.k), mContext.resources.getDimensionPixelSize(DimenRes.k))
                s.setSpan(ImageSpan(d), iconPos, iconPos + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // Setting the text again is what makes the TextView draw the new image span.
                binding.textView.text = s
            }

            // Glide clears the target when the request is released, so the row goes back to an
            // empty placeholder instead of keeping a bitmap Glide has reclaimed.
            override fun onLoadCleared(placeholder: Drawable?) {
                if (binding.textView.tag !== message) return
                val drawable = ColorDrawable()
                drawable.setBounds(0, 0, mContext.resources.getDimensionPixelSize(DimenRes.k), mContext.resources.getDimensionPixelSize(DimenRes.k))
                s.setSpan(ImageSpan(drawable), iconPos, iconPos + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.textView.text = s
            }
        })
    }

    private fun bindEnterRoom(binding: TitleRowBinding, message: EMMessage) {
        binding.textView.setTextColor(
            ContextCompat.getColor(
                mContext,
                ColorRes.D
            )
        )
        val body = message.body as EMCustomMessageBody
        val params = body.params
        val nickname = params["nickname"] ?: ""
        val string = mContext.getString(StringRes.za, nickname)
        val spannableString = SpannableString(string).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.D)),
                0,
                nickname.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.t)),
                nickname.length,
                string.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView.text = spannableString
    }

    private fun bindShare(binding: TitleRowBinding, message: EMMessage) {
        binding.textView.setTextColor(
            ContextCompat.getColor(
                mContext,
                ColorRes.D
            )
        )
        val body = message.body as EMCustomMessageBody
        val params = body.params
        val nickname = params["nickname"] ?: ""
        val string = mContext.getString(StringRes.Ka, nickname)
        val s = SpannableString(string).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.D)),
                0,
                nickname.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes.t)),
                nickname.length,
                string.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView.text = s
    }

    /**
     * The hint text is shown as is, in colour D. A missing room_hint param leaves the row empty.
     */
    private fun bindRoomHint(binding: TitleRowBinding, message: EMMessage) {
        binding.textView.setTextColor(
            ContextCompat.getColor(
                mContext,
                ColorRes.D
            )
        )
        val body = message.body as EMCustomMessageBody
        val params = body.params
        val roomHint = params["room_hint"]
        binding.textView.text = roomHint
    }

    /**
     * This receives the uid parsed from a text message's ext, or 0 when the uid is absent.
     */
    interface OnUserClickListener {
        fun onUserClick(uid: Int)
    }

    fun setOnUserClickListener(listener: OnUserClickListener) {
        this.listener = listener
    }
}
