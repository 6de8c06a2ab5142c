/*
 * Binds MessageCateListData items into ImageTextItemBinding2 rows that show an icon, title,
 * message and time. A divider view is visible only when red equals 1. Tapping a row reports its
 * index to an OnCategoryClickListener set through setOnCategoryClickListener.
 */
package app.message.like

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextItemBinding2
import com.galravex.legendbox.main.message.bean.MessageCateListData

class MessageCateAdapter(context: Context, items: List<MessageCateListData>) : RecyclerView.Adapter<MessageCateAdapter.ViewHolder?>() {
    private val items: List<MessageCateListData> = items
    private var listener: OnCategoryClickListener? = null

    interface OnCategoryClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: ImageTextItemBinding2) : RecyclerView.ViewHolder(
        binding.getRoot()
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.get(position)

        // 绑定图标
        holder.binding.avatar.setImageURI(item.icon)

        // 绑定标题
        holder.binding.timeText.setText(item.title)

        // 绑定副标题
        holder.binding.titleText.setText(item.msg)

        /**
         * Only the value 1 shows the divider, and any other value, including 0, hides it with
         * GONE. Both branches set visibility, so a recycled holder never keeps the previous row's
         * state.
         */
        val red = item.red
        if (red == 1) {
            holder.binding.divider.setVisibility(View.VISIBLE)
        } else {
            holder.binding.divider.setVisibility(View.GONE)
        }


        /**
         * subtitleText carries the time, while timeText above holds the title and titleText holds
         * the message.
         */
        holder.binding.subtitleText.setText(item.time)

        // 点击事件
        holder.binding.getRoot().setOnClickListener(View.OnClickListener { view: View? ->
            dispatchClick(
                position,
                view
            )
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ImageTextItemBinding2.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Requires a listener to be set before the first tap.
     */
    private fun dispatchClick(pos: Int, view: View?) {
        listener!!.onItemClick(pos)
    }

    fun setOnCategoryClickListener(clickListener: OnCategoryClickListener) {
        listener = clickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
