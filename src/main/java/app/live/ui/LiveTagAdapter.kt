package app.live.ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DimenRes
import com.galravex.legendbox.main.live.bean.LiveTagBean

/**
 * 直播分类下的标签列表，单选；选中状态记在 LiveTagBean.isCheck。
 * 横向标签条和弹出的标签网格共用一个实例。
 */
class LiveTagAdapter(
    private val context: Context,
    private val tags: List<LiveTagBean>
) : RecyclerView.Adapter<LiveTagAdapter.TagViewHolder>() {

    class TagViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    interface LiveTagListener {
        fun onTagSelected(position: Int)
    }

    private var listener: LiveTagListener? = null

    fun setListener(listener: LiveTagListener) {
        this.listener = listener
    }

    /**
     * 选中 position，其余取消选中
     */
    fun setItemChecked(position: Int) {
        for (i in tags.indices) {
            tags[i].isCheck = i == position
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(TextView(context).apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(DimenRes.tagTextSize)
            )
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                context.resources.getDimensionPixelSize(DimenRes.tagItemHeight)
            )
        })

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.label.text = tag.name
        holder.label.setTextColor(
            ContextCompat.getColor(context, if (tag.isCheck) ColorRes.textSelected else ColorRes.tagText)
        )
        holder.label.setOnClickListener { listener?.onTagSelected(holder.adapterPosition) }
    }
}
