/*
 * Binds order rows for one of two list modes, chosen by viewType 0 or 1, filling a shared item
 * layout from UserOrderListBean.Data. onBindViewHolder uses viewType and the order's status to
 * pick the price label, the status text and whether the pay button shows. It then wires a row
 * click that opens the detail screen for that mode, and a pay button click that opens
 * PaymentDialog. Amounts arrive as strings in hundredths and are turned into two-decimal text by
 * the two span builders, which style the label, symbol and figure at fixed character offsets. A
 * successful payment reaches the owner only through onPayClick.
 */
package order.list.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.pay.dialog.PaymentDialog
import app.ui.binding.ItemAppointBuyBinding
import app.ui.gone
import app.ui.setOnFastClickListener
import app.ui.visible
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.order.view.TransactionBuyOrderDetailActivity
import com.galravex.legendbox.main.transaction.order.view.TransactionSellOrderDetailActivity
import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import java.math.BigDecimal

/**
 * The constructor's viewType fixes the mode for every row; any value other than 0 or 1 gets the
 * total_amount price text, no pay button and no click navigation.
 */
class OrderListAdapter(
    var mListData: List<UserOrderListBean.Data>,
    var viewType: Int = 0
) :
    RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    /**
     * Invoked only after PaymentDialog reports success, so the owner can reload; merely tapping
     * the pay button does not call it.
     */
    var onPayClick: (() -> Unit)? = null

    inner class OrderViewHolder(var mBinding: ItemAppointBuyBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun getItemCount() = mListData.size

    /**
     * The viewType parameter here is the RecyclerView item type and goes unused; every row
     * inflates the same layout, and the mode comes from the adapter property.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ItemAppointBuyBinding = ItemAppointBuyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = mListData[position]
        holder.mBinding.apply {
            include4.apply {
                tvTranscationName.text = order.commodity.commodity_title
                tvTranscationTag.text = order.commodity.commodity_career
                itemSellTvInfo.text = "${order.commodity.game_name} - ${order.commodity.server_name}"

                // isVisible hides the tag for any commodity_type other than 1, which resets it
                // when a recycled row is rebound.
                tvTranscationTag.isVisible = order.commodity_type == 1
                itemSellUserName.gone()
                // detail
                tvTranscationLevel.text = order.commodity.commodity_detail
                tvTranscationPrice.typeface = Typeface.DEFAULT
                transactionImage.setImageURI(order.commodity.image)
                tvTranscationNumber.gone()
                // The thaw-time line is shown only in mode 1, as the get_time string followed by
                // thaw_time_dt.
                if (viewType == 1) {
                    tvGetMoneyTime.visible()
                    tvGetMoneyTime.text =
                        holder.itemView.context.getString(R.string.get_time) + order.thaw_time_dt
                }
                // 总价格
                tvTranscationPrice.text = if (viewType == 1) {
                    // Mode 1 shows commodity_amount with a received or pending label, depending on
                    // whether is_payment_seller equals 1; other modes show total_amount.
                    buildSellAmountText(
                        holder.itemView.context,
                        order.commodity_amount,
                        order.is_payment_seller == 1
                    )
                } else {
                    buildRealPayText(holder.itemView.context, order.total_amount)
                }

            }

            tvTime.text = order.update_time
            // In mode 1, status 2 is shown with the purchaser_payed string instead of the
            // server-supplied status_ch.
            tvStatus.text =
                if (order.status == 2 && viewType == 1)
                    holder.itemView.context.getString(R.string.purchaser_payed)
                else
                    order.status_ch
            tvStatus.visible()

            // The pay button appears only for status 1 in mode 0. An order whose expire_second is
            // zero or below loses the button, and its status text is replaced by a fixed timeout
            // message.
            if (order.status == 1 && viewType == 0) {
                tvGoPay.visible()
                if (order.expire_second <= 0) {
                    tvGoPay.gone()
                    tvStatus.text = "支付超时"
                }
            } else {
                tvGoPay.gone()
            }
        }

        // Each row passes order.id under the order_id extra to the detail activity that matches
        // the mode.
        holder.mBinding.container.setOnFastClickListener {
            if (viewType == 0) {
                val intent =
                    Intent(holder.itemView.context, TransactionBuyOrderDetailActivity::class.java)
                intent.putExtra("order_id", order.id)
                holder.itemView.context.startActivity(intent)
            } else if (viewType == 1) {
                val intent =
                    Intent(holder.itemView.context, TransactionSellOrderDetailActivity::class.java)
                intent.putExtra("order_id", order.id)
                holder.itemView.context.startActivity(intent)
            }
        }
        holder.mBinding.tvGoPay.setOnFastClickListener {
            val payDialog = PaymentDialog(holder.itemView.context)
            // Integer division by 100 drops the remainder, so a price of 12345 passes 123 as the
            // balance.
            payDialog.setBalance(order.commodity.price.toLong() / 100)
            payDialog.setOrderId(order.id.toString())
            payDialog.setPayListener(object : PaymentDialog.PayListener {
                override fun onPaySuccess() {
                    onPayClick?.invoke()
                }
            })
            payDialog.show()
        }
    }

    /**
     * realPay is in hundredths and is rounded HALF_UP to two places, so "12345" becomes 123.45 and
     * "5" becomes 0.05. A non-numeric string throws NumberFormatException from toBigDecimal.
     */
    private fun buildRealPayText(context: Context, realPay: String): SpannableString {
        val string = context.getString(R.string.real_pay) +
                context.getString(R.string.sell_amount, realPay.toBigDecimal().divide(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
        return SpannableString(string).apply {

            // The offsets are fixed rather than computed. They presume the real_pay text is three
            // characters long and the sell_amount text starts with a one-character price symbol.
            if (isNotEmpty()) {
                // 实付款
                setSpan(
                    AbsoluteSizeSpan(11, true),
                    0,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_80000000)),
                    0,
                    3,
                    Spannable.SPAN_COMPOSING
                )

                // 价格符号
                setSpan(
                    AbsoluteSizeSpan(10, true),
                    3,
                    4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 价格
                setSpan(
                    AbsoluteSizeSpan(16, true),
                    4,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
    }

    /**
     * Formats the amount the same way as buildRealPayText, but the label is get_deal_coin when
     * isRecieved is true and wait_get_deal_coin otherwise.
     */
    private fun buildSellAmountText(
        context: Context,
        realPay: String,
        isRecieved: Boolean
    ): SpannableString {
        val string = context.getString(
            if (isRecieved)
                R.string.get_deal_coin
            else
                R.string.wait_get_deal_coin
        ) +
                context.getString(
                    R.string.sell_amount,
                    realPay.toBigDecimal().divide(BigDecimal(100))
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                )
        return SpannableString(string).apply {

            if (isNotEmpty()) {
                // Here 0 to 6 covers the label, 6 to 7 the symbol and 7 onward the figure, so a
                // label of any other length shifts the styling.
                setSpan(
                    AbsoluteSizeSpan(11, true),
                    0,
                    6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_80000000)),
                    0,
                    6,
                    Spannable.SPAN_COMPOSING
                )

                // 价格符号
                setSpan(
                    AbsoluteSizeSpan(10, true),
                    6,
                    7,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 价格
                setSpan(
                    AbsoluteSizeSpan(16, true),
                    7,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
    }

}
