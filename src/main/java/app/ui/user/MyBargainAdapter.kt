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
import app.ui.binding.ExpandableCardBinding
import app.ui.setFastClickListener
import app.util.TickDispatcher
import com.galravex.legendbox.main.user.home.bean.MyBargainData

/**
 * Shows bargain items. Each item's status picks which buttons and which countdown the row shows.
 */
class MyBargainAdapter(
    val context: Context,
    val items: MutableList<MyBargainData>
) : RecyclerView.Adapter<MyBargainAdapter.BargainViewHolder>() {

    interface Listener {
        fun onPayClick(item: MyBargainData)
        fun onCancelBargain(bargainId: String, status: Int, bond: Int)
    }

    private var listener: Listener? = null
    /**
     * One dispatcher is shared by all rows and keyed by each countdown view's timeTag.
     * releaseCountdowns clears every registration.
     */
    val countdownHelper = TickDispatcher()

    class BargainViewHolder(val binding: ExpandableCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BargainViewHolder {
        val binding = ExpandableCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BargainViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BargainViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = items[position]
        val b = holder.binding
        b.avatar.setImageURI(data.image)
        b.levelText.text = data.statusText
        b.guildText.text = data.commodityTitle
        b.priceText.text = data.commodityDetail
        b.detailText.text = "${data.gameName} - ${data.serverName}"
        b.descriptionView.text = buildAmountText(context, data.price.toString())
        b.rankText.text = buildAmountText(context, data.counterOfferPrince.toString())
        if (data.commodityCareer.isNullOrEmpty()) {
            b.footerText.visibility = View.GONE
        } else {
            b.footerText.visibility = View.VISIBLE
            b.footerText.text = data.commodityCareer
        }

        // Rows are recycled, so every branch sets the visibility of all four views. A status
        // outside 0–7 keeps whatever the previous item left.
        when (data.status) {
            0 -> {
                b.nameText.visibility = View.VISIBLE
                b.serverText.visibility = View.GONE
                b.infoText.visibility = View.VISIBLE
                b.countdownText.visibility = View.VISIBLE
                b.infoText.text = context.resources.getString(app.ids.StringRes.counter_offer_remaining)
                // Status 0 needs counterOfferEndTime to be non-null. Status 1 needs
                // sellerAgreeEndTime to be non-null.
                b.countdownText.setStartTime(data.counterOfferEndTime!!)
                countdownHelper.register(b.countdownText.timeTag, b.countdownText.callback)
                b.countdownText.setListener(
                    ExpiredBuyerCountdownListener(holder, data, this, position)
                )
            }
            1 -> {
                b.serverText.visibility = View.VISIBLE
                b.nameText.visibility = View.VISIBLE
                b.infoText.text = context.getString(app.ids.StringRes.pay_remaining)
                b.infoText.visibility = View.VISIBLE
                b.countdownText.visibility = View.VISIBLE
                b.countdownText.setStartTime(data.sellerAgreeEndTime!!)
                countdownHelper.register(b.countdownText.timeTag, b.countdownText.callback)
                b.countdownText.setListener(
                    ExpiredSellerCountdownListener(holder, data, this, position)
                )
            }
            2 -> {
                b.levelText.text = context.getString(app.ids.StringRes.counter_offer_timeout)
                b.serverText.visibility = View.GONE
                b.nameText.visibility = View.GONE
                b.infoText.visibility = View.GONE
                b.countdownText.visibility = View.GONE
                // Unregisters because this holder may last have shown a running countdown for
                // another item.
                countdownHelper.unregister(b.countdownText.timeTag)
                b.countdownText.setListener(null)
            }
            3 -> {
                b.levelText.text = context.getString(app.ids.StringRes.payment_timeout)
                b.serverText.visibility = View.GONE
                b.nameText.visibility = View.GONE
                b.infoText.visibility = View.GONE
                b.countdownText.visibility = View.GONE
                countdownHelper.unregister(b.countdownText.timeTag)
                b.countdownText.setListener(null)
            }
            4, 5, 6, 7 -> {
                b.serverText.visibility = View.GONE
                b.nameText.visibility = View.GONE
                b.infoText.visibility = View.GONE
                b.countdownText.visibility = View.GONE
                countdownHelper.unregister(b.countdownText.timeTag)
                b.countdownText.setListener(null)
            }
        }

        // Listeners are set again on every bind, so each one captures the item now shown. Cancel
        // needs bargainId, status and bond to be non-null.
        b.serverText.setFastClickListener {
            listener?.onPayClick(data)
        }

        b.nameText.setFastClickListener {
            listener?.onCancelBargain(data.bargainId!!, data.status!!, data.bond!!)
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun releaseCountdowns() {
        countdownHelper.clearAll()
    }

    /**
     * Shrinks only the first character of the formatted text to 10dp. For a 5-character result the
     * span covers index 0 only, the range [0,1).
     */
    private fun buildAmountText(context: Context, amount: String): SpannableString {
        val fullText = context.getString(app.ids.StringRes.sell_amount, amount)
        val spannable = SpannableString(fullText)
        // Setting a span ending at 1 on an empty string would throw, so empty text gets no span.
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
