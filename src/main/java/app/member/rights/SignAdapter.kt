/*
 * Draws one sign-in ticket per RecyclerView row and forwards taps on signable rows to a listener.
 * Each bind formats the ticket amount, styles the row by ticket.state, highlights the row whose
 * describe equals the literal today label, and installs a click handler. The listener comes
 * separately through setListener and may be absent, in which case taps are ignored.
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
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.ViewUtils
import app.ui.binding.ImageFourTextBinding
import com.galravex.legendbox.main.member.bean.SignData

class SignAdapter(private val mContext: Context, private val mTicketList: List<SignData>) :
    RecyclerView.Adapter<SignAdapter.SignViewHolder>() {

    /**
     * This stays null until setListener is called; the click handler reads it at tap time, so a
     * later set still takes effect for rows already bound.
     */
    private var listener: OnSignClickListener? = null

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        val ticket = mTicketList[position]

        val valueText = mContext.getString(StringRes.sign_ticket_money, ticket.ticketMoney)
        val span = SpannableString(valueText)
        val absoluteSizeSpan = AbsoluteSizeSpan(10, true)
        // Only the first character of the formatted amount shrinks to 10dp, so the format must
        // yield at least one character.
        span.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.binding.fourthText.text = span

        // States 0 and 1 each get their own colours, while 2 and 3 share colours and differ only
        // in background and status text; any other state changes nothing, so a recycled holder
        // keeps the look of the ticket it showed before.
        when (ticket.state) {
            0 -> {
                holder.binding.iconView.setImageResource(DrawableRes.sign_bg_signable)
                holder.binding.fourthText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_signable_text))
                holder.binding.thirdText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_signable_label))
                holder.binding.secondText.text = mContext.resources.getString(StringRes.sign_state_signable)
                holder.binding.secondText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_signable_text))
            }
            1 -> {
                holder.binding.iconView.setImageResource(DrawableRes.sign_bg_receivable)
                holder.binding.fourthText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_receivable_money))
                holder.binding.thirdText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_receivable_label))
                holder.binding.secondText.text = mContext.resources.getString(StringRes.sign_state_receivable)
                holder.binding.secondText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_receivable_status))
            }
            2 -> {
                holder.binding.iconView.setImageResource(DrawableRes.sign_bg_received)
                holder.binding.fourthText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_done_money))
                holder.binding.thirdText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_done_label))
                holder.binding.secondText.text = mContext.resources.getString(StringRes.sign_state_received)
                holder.binding.secondText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_done_status))
            }
            3 -> {
                holder.binding.iconView.setImageResource(DrawableRes.sign_bg_missed)
                holder.binding.fourthText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_done_money))
                holder.binding.thirdText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_done_label))
                holder.binding.secondText.text = mContext.resources.getString(StringRes.sign_state_missed)
                holder.binding.secondText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_done_status))
            }
            else -> {}
        }

        holder.binding.firstText.text = ticket.describe
        // This is an exact string match, so any other wording gets the ordinary day colour; both
        // branches set a colour, so a recycled row never keeps a stale one.
        if ("今天" == ticket.describe) {
            holder.binding.firstText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_today_text))
        } else {
            holder.binding.firstText.setTextColor(ContextCompat.getColor(mContext, ColorRes.sign_day_text))

        }

        // only states 0 and 1 react to a click
        ViewUtils.setFastClickListener(holder.binding.root) {
            // The ticket and the position are captured at bind time, and the state is read from the
            // ticket when the row is tapped.
            when (ticket.state) {
                // The bind-time position is passed rather than the ticket, so the receiver maps it
                // back to its list; with no listener set, the tap does nothing.
                0, 1 -> listener?.onSignClick(position)
                else -> {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignViewHolder {
        // The row is inflated with attachToRoot false, since RecyclerView attaches it itself.
        return SignViewHolder(ImageFourTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setListener(listener: OnSignClickListener) {
        this.listener = listener
    }

    override fun getItemCount() = mTicketList.size

    /**
     * The holder keeps the binding so bind code reaches every text and icon view without lookups.
     */
    class SignViewHolder(val binding: ImageFourTextBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnSignClickListener {
        fun onSignClick(position: Int)
    }
}
