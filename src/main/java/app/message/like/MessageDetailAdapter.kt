/*
 * Binds MessageDetailData items into StatusRowBinding rows showing title, content and time, and
 * shows three extra views only for four listed titles. Taps and long presses both go to one
 * OnDetailItemListener. Each uses the holder's adapter position at the time of the press and
 * ignores holders that have no position.
 */
package app.message.like

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StatusRowBinding
import com.galravex.legendbox.main.message.bean.MessageDetailData

class MessageDetailAdapter(context: Context, items: List<MessageDetailData>) : RecyclerView.Adapter<MessageDetailAdapter.ViewHolder?>() {
    private val items: List<MessageDetailData> = items
    private var listener: OnDetailItemListener? = null

    class ViewHolder(val binding: StatusRowBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )

    interface OnDetailItemListener {
        fun onItemClick(position: Int)

        fun onItemLongClick(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.get(position)

        holder.binding.platformNo.setText(item.title)
        holder.binding.tvContent.setText(item.content)
        holder.binding.platformNum.text = item.time
        // Matching is on the exact title string; the four listed titles give the same visible
        // result, and every other title falls to else.
        when (item.title) {
            "提现失败通知" -> {
                holder.binding.lineA.setVisibility(View.VISIBLE)
                holder.binding.tvNo.setVisibility(View.VISIBLE)
                holder.binding.icon.setVisibility(View.VISIBLE)
            }

            "提现成功通知" -> {
                holder.binding.lineA.setVisibility(View.VISIBLE)
                holder.binding.tvNo.setVisibility(View.VISIBLE)
                holder.binding.icon.setVisibility(View.VISIBLE)
            }

            "交易到账通知" -> {
                holder.binding.lineA.setVisibility(View.VISIBLE)
                holder.binding.tvNo.setVisibility(View.VISIBLE)
                holder.binding.icon.setVisibility(View.VISIBLE)
            }

            "交易到账失败通知" -> {
                holder.binding.lineA.setVisibility(View.VISIBLE)
                holder.binding.tvNo.setVisibility(View.VISIBLE)
                holder.binding.icon.setVisibility(View.VISIBLE)
            }

            else -> {
                // lineA becomes INVISIBLE and keeps its space, while tvNo and icon become GONE.
                // Setting all three views in every branch stops recycled holders from showing a
                // previous row's views.
                holder.binding.lineA.setVisibility(View.INVISIBLE)
                holder.binding.tvNo.setVisibility(View.GONE)
                holder.binding.icon.setVisibility(View.GONE)
            }
        }

        // 点击事件
        holder.binding.getRoot().setOnClickListener(View.OnClickListener { view: View? ->
            val pos = holder.adapterPosition
            // The index is read at tap time, so the callback gets the row's current place even if
            // items moved after binding.
            if (pos != RecyclerView.NO_POSITION) dispatchClick(
                pos,
                view
            )
        })

        // 长按事件
        holder.binding.getRoot()
            .setOnLongClickListener(View.OnLongClickListener { view: View? ->
                val pos = holder.adapterPosition
                // Returning false for NO_POSITION leaves the press unconsumed; otherwise
                // dispatchLongClick returns true, so no click follows the long press.
                pos != RecyclerView.NO_POSITION && dispatchLongClick(
                    pos,
                    view
                )
            })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StatusRowBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Both dispatch methods require a listener set through setOnDetailItemListener before any row
     * is touched.
     */
    private fun dispatchClick(position: Int, view: View?) {
        listener!!.onItemClick(position)
    }

    private fun dispatchLongClick(position: Int, view: View?): Boolean {
        listener!!.onItemLongClick(position)
        return true
    }

    fun setOnDetailItemListener(clickListener: OnDetailItemListener) {
        listener = clickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
