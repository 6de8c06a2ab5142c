/*
 * Binds a fixed list of order records into order-list rows, either as buy orders (orderType 0) or
 * as sell orders (orderType 1). onBindViewHolder fills each row's header from the order's
 * commodity and picks the status text and price format by orderType. It also wires two taps: the
 * row opens the matching detail screen with the order id, and the pay button opens a payment
 * dialog whose completion fires the adapter's callback. The two format methods turn a cents string
 * into a two-decimal amount and style it with size and colour spans.
 */
package app.order.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.StringRes
import app.ui.hide
import app.ui.setFastClickListener
import app.ui.show
import app.ui.binding.ItemOrderListBinding
import app.wallet.payment.PayDialog
import com.galravex.legendbox.main.transaction.order.view.TransactionBuyOrderDetailActivity
import com.galravex.legendbox.main.transaction.order.view.TransactionSellOrderDetailActivity
import com.galravex.legendbox.main.user.order.bean.UserOrderListBean
import java.math.BigDecimal

/**
 * orderType is fixed for the adapter's life, so every row takes the same buy or sell branch; any
 * value other than 0 or 1 gives rows with no click action and the total-amount price.
 */
class OrderListAdapter(private val mListData: List<UserOrderListBean.Data>, val orderType:Int=0) : RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {
    /**
     * Invoked when a payment dialog opened from any row completes; if it is null, completion is
     * ignored.
     */
    var callback: (() -> Unit)? = null

    inner class OrderViewHolder(val mBinding: ItemOrderListBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    /**
     * Builds label plus amount, e.g. totalAmount "12345" becomes 123.45 by dividing by 100 and
     * rounding half-up to scale 2, and "5" becomes 0.05. A non-numeric string throws
     * NumberFormatException. The span offsets assume a 3-character label: characters 0 to 2 get
     * 11sp and the label colour, character 3 gets 10sp, and the rest get 16sp.
     */
    fun formatTotalAmount(context: Context, totalAmount:String): SpannableString {
        val text = context.getString(StringRes.totalAmountLabel) + context.getString(StringRes.amountFormat, totalAmount.toBigDecimal().divide(100.toBigDecimal()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
        val spanString = SpannableString(text)
        if (spanString.isNotEmpty()) {
            // 设置前缀文字的大小和颜色
            spanString.setSpan(AbsoluteSizeSpan(11, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.amountLabelColor)), 0, 3, Spannable.SPAN_COMPOSING)

            // 设置前缀后一个字符的字体大小
            spanString.setSpan(AbsoluteSizeSpan(10, true), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置其余部分的字体大小
            spanString.setSpan(AbsoluteSizeSpan(16, true), 4, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    /**
     * Same scheme as formatTotalAmount, but the label is chosen by isPaymentSeller and the offsets
     * assume a 6-character label, so both label strings must be that long for the colour to cover
     * exactly the label.
     */
    fun formatPaymentAmount(context: Context, paymentAmount: String, isPaymentSeller: Boolean): SpannableString {
        val text = context.getString( if (isPaymentSeller) StringRes.paymentSellerLabel else StringRes.notPaymentSellerLabel) + context.getString(StringRes.amountFormat, paymentAmount.toBigDecimal().divide(100.toBigDecimal()).setScale(2, BigDecimal.ROUND_HALF_UP).toString())
        val spanString = SpannableString(text)

        if (spanString.isNotEmpty()) {
            // 设置前缀文字的大小和颜色
            spanString.setSpan(AbsoluteSizeSpan(11, true), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.amountLabelColor)), 0, 6, Spannable.SPAN_COMPOSING)

            // 设置前缀后一个字符的字体大小
            spanString.setSpan(AbsoluteSizeSpan(10, true), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置其余部分的字体大小
            spanString.setSpan(AbsoluteSizeSpan(16, true), 7, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }


    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = mListData[position]
        val header = holder.mBinding.header

        header.tvTitle.text = order.commodity.commodity_title
        header.tvCareer.text = order.commodity.commodity_career
        header.tvServer.text = "${order.commodity.game_name} - ${order.commodity.server_name}"

        // Career only shows for commodity_type 1; both states are set because holders are
        // recycled.
        header.tvCareer.visibility = if (order.commodity_type == 1) View.VISIBLE else View.GONE
        header.itemSellUserName.hide()
        header.tvDetail.text = order.commodity.commodity_detail
        // 关闭字体加粗
        header.tvPrice.typeface = Typeface.DEFAULT
        // 商品图片
        header.avatar.setImageURI(order.commodity.image)
        header.tvTranscationNumber.hide()

        // There is no matching hide for other types, which holds because orderType is the same for
        // every row.
        if(orderType==1) {
            // 解冻时间
            header.tvGetMoneyTime.show()
            header.tvGetMoneyTime.text = "${holder.itemView.context.getString(StringRes.thawTimeLabel)}${order.thaw_time_dt}"
        }
        /**
         * 金额格式化
         * if (orderType == 1)
         * 卖出订单，格式化商品金额
         * else
         * 买入订单，格式化订单总额
         */
        header.tvPrice.text = if (orderType == 1) {
            // is_payment_seller equal to 1 selects the seller label; any other value selects the
            // other label.
            formatPaymentAmount(holder.itemView.context, order.commodity_amount, if (order.is_payment_seller == 1) true else false)
        } else {
            formatTotalAmount(holder.itemView.context, order.total_amount)
        }
        holder.mBinding.dateText.text = order.update_time
        // On the sell list, status 2 shows the local seller text in place of the server's
        // status_ch.
        holder.mBinding.tvStatus.text = if (order.status == 2 && orderType == 1) holder.itemView.context.getString(StringRes.sellerStatusText) else order.status_ch
        holder.mBinding.tvStatus.show()
        // The pay button appears only for status 1 buy orders; the else branch clears it on
        // recycled holders.
        if (order.status == 1 && orderType == 0) {
            holder.mBinding.tvGoPay.show()
        } else {
            holder.mBinding.tvGoPay.hide()
        }

        // The listener is set again on each bind so it captures this position's order; the detail
        // screen gets the id under the order_id extra.
        holder.mBinding.container.setFastClickListener {
            if (orderType == 0) {
                val intent = Intent(holder.itemView.context, TransactionBuyOrderDetailActivity::class.java)
                intent.putExtra("order_id", order.id)
                holder.itemView.context.startActivity(intent)
            } else if (orderType == 1) {
                val intent = Intent(holder.itemView.context, TransactionSellOrderDetailActivity::class.java)
                intent.putExtra("order_id", order.id)
                holder.itemView.context.startActivity(intent)
            }
        }

        holder.mBinding.tvGoPay.setFastClickListener {
            val dialog =  PayDialog(holder.itemView.context)
            // Integer division truncates, e.g. price "12399" gives 123, while total_amount is
            // passed without division.
            dialog.setBalance(order.commodity.price.toLong()/100)
            dialog.setAmount(order.total_amount.toLong())
            dialog.setOrderId(order.id.toString())
            dialog.setCallback {
                callback?.invoke()
            }
            dialog.show()
        }
    }
}
