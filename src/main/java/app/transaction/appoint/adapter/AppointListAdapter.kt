/*
 * Shows appointment entries in a RecyclerView, inflating each row from ItemAppointBuyBinding and
 * filling it from the AppointListBean.Data at that position. The price goes through a string
 * resource and gets a smaller first character. The label before the detail depends on the item's
 * type, and the pay button is shown on every row. Taps and long presses pass the row position to
 * the ItemActionListener given through setItemActionListener, as onItemSelected and onItemRemoved.
 */
package app.transaction.appoint.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.transaction.callback.ItemActionListener
import app.ui.binding.ItemAppointBuyBinding
import app.ui.gone
import app.ui.visible
import com.galravex.legendbox.R
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean

class AppointListAdapter(mDataList: List<AppointListBean.Data>) : RecyclerView.Adapter<AppointListAdapter.AppointViewHolder>() {
    /**
     * Stays null until setItemActionListener is called; the safe calls in the click handlers then
     * do nothing.
     */
    private var listener: ItemActionListener? = null
    private val dataList: List<AppointListBean.Data> = mDataList

    override fun getItemCount(): Int = dataList.size

    fun setItemActionListener(listener: ItemActionListener) {
        this.listener = listener
    }

    // 构建价格文本，首字符使用小字号
    fun buildPriceText(context: Context, amount: String): SpannableString {
        val sellAmount = context.getString(R.string.sell_amount, amount)
        val spannable = SpannableString(sellAmount)
        // A span from 0 to 1 on an empty string would be out of range, so the span is skipped when
        // the formatted text is empty. For a 5-character result, only index 0 is shrunk and
        // indexes 1 to 4 keep the TextView's size.
        if (spannable.isNotEmpty()) {
            // 仅对首字符应用 10dp 字号
            spannable.setSpan(
                AbsoluteSizeSpan(10, true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached here because RecyclerView adds the row itself; passing the parent still
        // gives the row correct layout params.
        val binding = ItemAppointBuyBinding.inflate(inflater, parent, false)
        return AppointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppointViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.tvTime.text = item.create_time
        holder.binding.include4.tvTranscationName.text = item.commodity_title
        holder.binding.include4.tvTranscationPrice.text = buildPriceText(holder.itemView.context, item.price)
        holder.binding.include4.tvTranscationTag.text = item.commodity_career
        holder.binding.include4.tvTranscationNumber.gone()
        // A type of 1 uses the level label, and any other type uses the number label. Either label
        // is joined to the detail by one space.
        holder.binding.include4.tvTranscationLevel.text = holder.itemView.context.resources.getString(if (item.type == 1) R.string.level else R.string.number) + " " + item.commodity_detail
        holder.binding.include4.itemSellTvInfo.text = item.game_name + " - " + item.server_name
        holder.binding.include4.ivImage.setImageURI(item.image)
        // 显示“去支付”按钮
        holder.binding.tvGoPay.visible()
        /**
         * 长按事件
         * */
        holder.itemView.setOnLongClickListener {
            listener?.onItemRemoved(position)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
        holder.itemView.setOnClickListener {
            listener?.onItemSelected(position)
        }
    }

    inner class AppointViewHolder(mBinding: ItemAppointBuyBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding: ItemAppointBuyBinding = mBinding
    }
}
