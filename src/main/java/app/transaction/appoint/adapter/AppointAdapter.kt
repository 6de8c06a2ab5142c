/*
 * A RecyclerView adapter that renders a fixed list of appointment entries into ItemAppointBinding
 * rows. It fills each row from the entry's fields and reports taps and long presses to an optional
 * ItemActionListener by row position. The listener field is read only when a click fires, so
 * setListener works both before and after rows are bound.
 */
package app.transaction.appoint.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.binding.ItemAppointBinding
import transaction.listener.ItemActionListener
import app.ui.ViewUtils
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean

class AppointAdapter (private var items: List<AppointListBean.Data>) : RecyclerView.Adapter<AppointAdapter.AppointViewHolder>() {

    private var listener: ItemActionListener? = null

    /**
     * Builds the localized sell_amount text with the price inserted and shrinks its first
     * character, whatever the format puts there. The size is 10 with dip set to true, so it scales
     * with screen density.
     */
    fun formatPrice(context: Context, price: String): SpannableString {
        val priceString = SpannableString(context.getString(StringRes.sell_amount, price))
        // Draw the first character at 10dp
        if (priceString.isNotEmpty()) {
            priceString.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        return priceString
    }

    override fun onBindViewHolder(holder: AppointViewHolder, position: Int) {

        val data = items[position]

        with(holder.binding) {
            dateText.text = data.create_time
            include4.title.text = data.commodity_title
            include4.price.text = formatPrice(holder.itemView.context, data.price)
            include4.career.text = data.commodity_career
            // Visibility is set again on every bind because recycled holders keep whatever state
            // the previous row left on them.
            ViewUtils.hide(include4.tvTranscationNumber)
            // A type of exactly 1 uses type_one_label, and any other value uses type_other_label.
            // The label and the detail are joined by a single space.
            include4.detail.text = "${holder.itemView.context.getString(if (data.type == 1) StringRes.type_one_label else StringRes.type_other_label)} ${data.commodity_detail}"
            include4.gameName.text = "${data.game_name} - ${data.server_name}"
            include4.image.setImageURI(data.image)

            ViewUtils.show(tvGoPay)

            // Both listeners capture the position at bind time. Returning true consumes the long
            // press, so it fires onItemDeselected without also triggering the click listener's
            // onItemSelected.
            holder.itemView.setOnLongClickListener {
                listener?.onItemDeselected(position)
                true
            }

            holder.itemView.setOnClickListener {
                listener?.onItemSelected(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointViewHolder {
        val binding = ItemAppointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    fun setListener(listener: ItemActionListener) {
        this.listener = listener
    }

    inner class AppointViewHolder(var binding: ItemAppointBinding) : RecyclerView.ViewHolder(binding.root)
}
