/*
 * Binds a list of GameTitleBean, one row each, and shows each bean's desc as the title. The init
 * block sizes a paint at 12dp.
 */
package app.detail.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemGameTitleBinding
import app.util.DensityUtils
import app.util.ScreenUtils
import com.galravex.legendbox.main.detail.bean.GameTitleBean

class TaskTitleAdapter(
    private val context: Context,
    private val titles: List<GameTitleBean>
) : RecyclerView.Adapter<TaskTitleAdapter.TitleViewHolder>() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.textSize = DensityUtils.dp2px(12).toFloat()
        val contentWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(56)
    }

    /**
     * Only sets the text. No click listener is attached to title rows.
     */
    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val titleBean = titles[position]
        // 文案赋值
        holder.binding.tvTitle.text = titleBean.desc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemGameTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleViewHolder(binding)
    }

    override fun getItemCount(): Int = titles.size

    class TitleViewHolder(val binding: ItemGameTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
