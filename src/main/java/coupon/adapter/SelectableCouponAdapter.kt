/*
 * Renders coupon rows with a checkbox and keeps the checked coupons inside the adapter, so check
 * state survives view recycling. Tapping a row flips its checkbox. The checkbox's change listener
 * then updates selectedItems and notifies an optional OnItemCheckListener. Callers read the
 * outcome through getSelectedItems or getSelectedIds.
 */
package coupon.adapter

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.client.core.R
import app.ui.binding.CheckItemBinding
import app.util.DateUtils
import app.util.TextFormatUtils
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

class SelectableCouponAdapter(private val context: Context,
                              private val items: List<CouponChildBean>) :
    RecyclerView.Adapter<SelectableCouponAdapter.ViewHolder>() {

    /**
     * Source of truth for check state; membership is tested with contains, so it relies on
     * CouponChildBean equality.
     */
    private val selectedItems: MutableList<CouponChildBean> = ArrayList()
    private var listener: OnItemCheckListener? = null

    interface OnItemCheckListener {
        fun onItemChecked(position: Int, isChecked: Boolean)
    }

    fun setOnItemCheckListener(listener: OnItemCheckListener) {
        this.listener = listener
    }

    /**
     * Returns the adapter's own list rather than a copy, so later checks and unchecks show through
     * to the caller.
     */
    fun getSelectedItems(): List<CouponChildBean> {
        return selectedItems
    }

    // 选中项的 id，以 ", " 分隔
    fun getSelectedIds(): String {
        // Every selected id must be non-null. The list's toString gives "[3, 7]", and stripping
        // the brackets yields "3, 7"; with nothing selected the result is an empty string.
        val tempList = arrayListOf<Int>()
        selectedItems.forEach {
            tempList.add(it.id!!)
        }
        return tempList.toString().replace("[", "").replace("]", "")
    }

    /**
     * Only flips the checkbox; the selection list changes through the checked-change listener that
     * this triggers.
     */
    private fun toggleCheckbox(holder: ViewHolder, view: View) {
        holder.binding.checkBtn.isChecked = !holder.binding.checkBtn.isChecked
    }

    private fun onCheckChanged(
        data: CouponChildBean,
        position: Int,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Flips membership rather than following isChecked. This stays consistent because bind
        // detaches the listener before setting the state in code.
        if (selectedItems.contains(data)) {
            selectedItems.remove(data)
        } else {
            selectedItems.add(data)
        }
        listener?.onItemChecked(position, isChecked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.itemView.setOnClickListener {
            toggleCheckbox(holder, it)
        }
        // Cleared before setting isChecked, so restoring a recycled row's state does not fire
        // onCheckChanged for the previous coupon and flip its selection.
        holder.binding.checkBtn.setOnCheckedChangeListener(null)
        holder.binding.checkBtn.isChecked = selectedItems.contains(data)
        holder.binding.titleTop.text = TextFormatUtils.applySpan("¥" + data.couponPrice, 0, 1, AbsoluteSizeSpan(17, true))
        holder.binding.titleText.text = context.getString(R.string.coupon_title)
        holder.binding.timeText.text =
            context.getString(if (data.serverId == 0) R.string.all_servers else R.string.specified_server)
        holder.binding.statusText.visibility =
            if (data.serverId == 0) View.GONE else View.VISIBLE
        holder.binding.statusText.text = data.serverName
        holder.binding.countText.text =
            DateUtils.formatSeconds(data.addTime,"yyyy.MM.dd HH:mm") + " - " +
                    DateUtils.formatSeconds(data.endTime, "yyyy.MM.dd HH:mm")
        // Attached only after the state is restored, capturing this row's data and position.
        holder.binding.checkBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(data, position, buttonView, isChecked)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CheckItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: CheckItemBinding) : RecyclerView.ViewHolder(binding.root)
}
