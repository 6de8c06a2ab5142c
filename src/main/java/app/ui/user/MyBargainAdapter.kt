/*
 * Binds bargain records into list rows and runs a live countdown for the two open states. A row in
 * status 0 or 1 registers its time view with the adapter's single shared TickDispatcher and
 * attaches an expiry listener. When that listener finishes, it moves the item to status 2 or 3 and
 * rebinds it, so the same bind code then unregisters the view and hides the timer. Pay and cancel
 * taps are forwarded to an optional Listener set with setListener.
 */
package app.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MyDickerBinding2
import app.ui.setFastClickListener
import app.util.TickDispatcher
import com.galravex.legendbox.main.user.home.bean.MyBargainData

class MyBargainAdapter(
    val context: Context,
    val items: MutableList<MyBargainData>
) : RecyclerView.Adapter<MyBargainAdapter.BargainViewHolder>() {

    /**
     * Callbacks for row taps; while none is set, taps do nothing.
     */
    interface Listener {
        fun onPayClick(item: MyBargainData)
        fun onCancelBargain(bargainId: String, status: Int, bond: Int)
    }

    private var listener: Listener? = null
    /**
     * One dispatcher shared by all rows and also reached by the expiry listeners to unregister
     * their own tag, so bind code and listeners work on the same registrations.
     */
    val countdownHelper = TickDispatcher()

    class BargainViewHolder(val binding: MyDickerBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BargainViewHolder {
        val binding = MyDickerBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return BargainViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Position is captured by the countdown listeners and used later for notifyItemChanged, so it
     * names the row as it stood at bind time.
     */
    override fun onBindViewHolder(holder: BargainViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = items[position]
        val b = holder.binding
        b.ivCover.setImageURI(data.image)
        b.tvDickerStatus.text = data.statusText
        b.tvName.text = data.commodityTitle
        b.tvPrice.text = data.commodityDetail
        b.tvInfo.text = "${data.gameName} - ${data.serverName}"
        b.tvLevel.text = buildAmountText(context, data.price.toString())
        b.tvMyPrice.text = buildAmountText(context, data.counterOfferPrince.toString())
        if (data.commodityCareer.isNullOrEmpty()) {
            b.tvTag.visibility = View.GONE
        } else {
            b.tvTag.visibility = View.VISIBLE
            b.tvTag.text = data.commodityCareer
        }

        // Only statuses 0 through 7 are handled; any other value, including null, leaves the
        // buttons, hint and timer as the recycled view last had them.
        when (data.status) {
            0 -> {
                b.tvCancelDicker.visibility = View.VISIBLE
                b.tvPay.visibility = View.GONE
                b.tvHint.visibility = View.VISIBLE
                b.tvDickerTime.visibility = View.VISIBLE
                b.tvHint.text = context.resources.getString(app.ids.StringRes.counter_offer_remaining)
                // Status 0 requires a non-null counterOfferEndTime, or the bind throws.
                b.tvDickerTime.setStartTime(data.counterOfferEndTime!!)
                countdownHelper.register(b.tvDickerTime.timeTag, b.tvDickerTime.callback)
                b.tvDickerTime.setListener(
                    ExpiredBuyerCountdownListener(holder, data, this, position)
                )
            }
            1 -> {
                b.tvPay.visibility = View.VISIBLE
                b.tvCancelDicker.visibility = View.VISIBLE
                b.tvHint.text = context.getString(app.ids.StringRes.pay_remaining)
                b.tvHint.visibility = View.VISIBLE
                b.tvDickerTime.visibility = View.VISIBLE
                b.tvDickerTime.setStartTime(data.sellerAgreeEndTime!!)
                countdownHelper.register(b.tvDickerTime.timeTag, b.tvDickerTime.callback)
                b.tvDickerTime.setListener(
                    ExpiredSellerCountdownListener(holder, data, this, position)
                )
            }
            2 -> {
                // Reached after ExpiredBuyerCountdownListener sets status 2; unregistering here
                // also covers a recycled view that last showed a running countdown.
                b.tvDickerStatus.text = context.getString(app.ids.StringRes.counter_offer_timeout)
                b.tvPay.visibility = View.GONE
                b.tvCancelDicker.visibility = View.GONE
                b.tvHint.visibility = View.GONE
                b.tvDickerTime.visibility = View.GONE
                countdownHelper.unregister(b.tvDickerTime.timeTag)
                b.tvDickerTime.setListener(null)
            }
            3 -> {
                b.tvDickerStatus.text = context.getString(app.ids.StringRes.payment_timeout)
                b.tvPay.visibility = View.GONE
                b.tvCancelDicker.visibility = View.GONE
                b.tvHint.visibility = View.GONE
                b.tvDickerTime.visibility = View.GONE
                countdownHelper.unregister(b.tvDickerTime.timeTag)
                b.tvDickerTime.setListener(null)
            }
            // Closed states: every action and the timer are hidden and the view stops being
            // registered for ticks.
            4, 5, 6, 7 -> {
                b.tvPay.visibility = View.GONE
                b.tvCancelDicker.visibility = View.GONE
                b.tvHint.visibility = View.GONE
                b.tvDickerTime.visibility = View.GONE
                countdownHelper.unregister(b.tvDickerTime.timeTag)
                b.tvDickerTime.setListener(null)
            }
        }

        b.tvPay.setFastClickListener {
            listener?.onPayClick(data)
        }

        // bargainId, status and bond must all be non-null when cancel is tapped, or the tap
        // throws.
        b.tvCancelDicker.setFastClickListener {
            listener?.onCancelBargain(data.bargainId!!, data.status!!, data.bond!!)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Delegates to the shared dispatcher, so it clears registrations for the whole list rather
     * than one row.
     */
    fun releaseCountdowns() {
        countdownHelper.clearAll()
    }

    /**
     * Formats sell_amount with the amount and shrinks only the first character to 10dp; for a
     * four-character result the range 0 to 1 covers just the first one. The empty check keeps
     * setSpan from getting a range past the end.
     */
    private fun buildAmountText(context: Context, amount: String): SpannableString {
        val fullText = context.getString(app.ids.StringRes.sell_amount, amount)
        val spannable = SpannableString(fullText)
        if (fullText.isNotEmpty()) {
            val start = 0
            val endExclusive = 1
            spannable.setSpan(
                AbsoluteSizeSpan(10, true),
                start,
                endExclusive,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
}
