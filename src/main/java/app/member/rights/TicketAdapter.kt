/*
 * Shows a list of SignData tickets as RecyclerView rows using view binding. onCreateViewHolder
 * inflates one ItemMemberTicketBinding per row, and onBindViewHolder fills it in. The amount is
 * formatted with rmb_money and its first character is drawn smaller. The numeric state picks the
 * icon, the text colors and the status label, and describe goes to the date view. A tap on a row
 * in state 0 or 1 passes that row's position to the listener set through setOnTicketClickListener,
 * while rows in other states ignore taps.
 */
package app.member.rights

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMemberTicketBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.member.bean.SignData

/**
 * context resolves every string and color during binding, so it must stay usable for as long as
 * the adapter binds rows.
 */
class TicketAdapter(
    val context: Context,
    private val tickets: List<SignData>
) : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {

    /**
     * Stays null until setOnTicketClickListener is called. The click lambda reads it through a
     * safe call when the tap happens, so a listener set after rows are bound still gets their
     * clicks, and taps before any listener is set do nothing.
     */
    private var listener: OnTicketClickListener? = null

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemMemberTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val signData = tickets[position]
        val ticketMoney: String = context.getString(R.string.rmb_money, signData.ticketMoney)
        val span = SpannableString(ticketMoney)
        // Only the range 0 to 1, the first character of the formatted amount, is set to 10 dp. The
        // true flag makes the size density-independent, and the rest of the text keeps the view's
        // own size.
        span.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.binding.tvTicketMoney.text = span
        // Each branch sets the same five things: icon, amount color, hint color, status text and
        // status color. States 2 and 3 share all their colors and differ only in icon and label.
        when (signData.state) {
            0 -> {
                holder.binding.icon.setImageResource(R.drawable.ic_ticket_wait_draw)
                holder.binding.tvTicketMoney.setTextColor(
                    ContextCompat.getColor(context, R.color.color_815A37)
                )
                holder.binding.ticketHint.setTextColor(ContextCompat.getColor(context, R.color.color_D5AB57))
                holder.binding.tvState.text = context.resources.getString(R.string.wait_get)
                holder.binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_815A37))
            }
            1 -> {
                holder.binding.icon.setImageResource(R.drawable.ic_ticket_draw)
                holder.binding.tvTicketMoney.setTextColor(
                    ContextCompat.getColor(context, R.color.color_FFF5C2)
                )
                holder.binding.ticketHint.setTextColor(ContextCompat.getColor(context, R.color.color_FFDED3))
                holder.binding.tvState.text = context.resources.getString(R.string.draw)
                holder.binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            2 -> {
                holder.binding.icon.setImageResource(R.drawable.ic_ticket_received)
                holder.binding.tvTicketMoney.setTextColor(
                    ContextCompat.getColor(context, R.color.color_818181)
                )
                holder.binding.ticketHint.setTextColor(ContextCompat.getColor(context, R.color.color_B5B5B5))
                holder.binding.tvState.text = context.resources.getString(R.string.already_get)
                holder.binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A))
            }
            3 -> {
                holder.binding.icon.setImageResource(R.drawable.ic_ticket_expire)
                holder.binding.tvTicketMoney.setTextColor(
                    ContextCompat.getColor(context, R.color.color_818181)
                )
                holder.binding.ticketHint.setTextColor(ContextCompat.getColor(context, R.color.color_B5B5B5))
                holder.binding.tvState.text = context.resources.getString(R.string.expired)
                holder.binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A))
            }
        }
        holder.binding.tvDate.text = signData.describe
        // Only a describe exactly equal to this literal gets the darker color, and any other value
        // gets the lighter one.
        if ("今天" == signData.describe) {
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_242424))
        } else {
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_8C8C8C))
        }

        // State is read from the signData captured at this bind, so only rows bound in state 0 or
        // 1 forward a tap, and they report the position they were bound at.
        holder.binding.root.setOnFastClickListener {
            val state = signData.state
            if (state == 0 || state == 1) {
                listener?.onItemClick(position)
            }
        }
    }

    /**
     * Replaces any earlier listener, because the adapter holds just one.
     */
    fun setOnTicketClickListener(listener: OnTicketClickListener) {
        this.listener = listener
    }

    /**
     * Keeps the binding so onBindViewHolder reaches each row view directly.
     */
    class TicketViewHolder(val binding: ItemMemberTicketBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnTicketClickListener {
        fun onItemClick(position: Int)
    }
}
