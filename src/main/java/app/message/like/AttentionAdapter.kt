/*
 * Binds a fixed list of MessageAttentionData into DraweeTextBinding rows and forwards long presses
 * to one listener. Each row shows the icon and name from the item's nested data plus its content
 * and time. The reported index is read from the holder at the moment of the press, not at bind
 * time.
 */
package app.message.like

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DraweeTextBinding
import com.galravex.legendbox.main.message.bean.MessageAttentionData

class AttentionAdapter(context: Context, items: List<MessageAttentionData>) : RecyclerView.Adapter<AttentionAdapter.ViewHolder?>() {
    private val items: List<MessageAttentionData> = items
    private var listener: OnItemLongClickListener? = null

    class ViewHolder(val binding: DraweeTextBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DraweeTextBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.get(position)

        // Both icon and name come from item.data, which must be non-null for every bound item.
        holder.binding.image.setImageURI(item.data!!.icon)
        holder.binding.thirdText.setText(item.data!!.name)
        holder.binding.firstText.setText(item.content)
        holder.binding.secondText.text = item.time

        // 长按事件
        holder.binding.getRoot()
            .setOnLongClickListener(View.OnLongClickListener { view: View? ->
                val pos = holder.adapterPosition
                // Reading adapterPosition at press time keeps the index current after items shift;
                // a holder with NO_POSITION returns false, so the press is not consumed.
                pos != RecyclerView.NO_POSITION && dispatchLongClick(
                    pos,
                    view
                )
            })
    }

    /**
     * Requires a listener set through setOnItemLongClickListener; returning true consumes the
     * press so no click follows it.
     */
    private fun dispatchLongClick(pos: Int, view: View?): Boolean {
        listener!!.onItemLongClick(pos)
        return true
    }

    fun setOnItemLongClickListener(clickListener: OnItemLongClickListener) {
        listener = clickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
