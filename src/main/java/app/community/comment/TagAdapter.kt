/*
 * Shows a fixed list of PostTitleData names as centred, full-width text rows of a fixed height and
 * reports taps by adapter position. Each row view is a plain TextView that serves as the holder's
 * view. The click handler reads the listener field when tapped, so setOnItemClickListener works
 * whether it is called before or after rows are bound.
 */
package app.community.comment

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DimenRes
import com.galravex.legendbox.main.community.bean.PostTitleData
import androidx.core.content.ContextCompat

class TagAdapter(
    private val tags: List<PostTitleData>
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    class TagViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private var clickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(TextView(parent.context).apply {
            setTextColor(ContextCompat.getColor(parent.context, ColorRes.tagText))
            // getDimension already returns pixels, so the PX unit keeps the text from being scaled
            // a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                parent.context.resources.getDimension(DimenRes.tagTextSize)
            )
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                parent.context.resources.getDimensionPixelSize(DimenRes.tagItemHeight)
            )
        })

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.label.text = tags[position].name
        // adapterPosition is read at click time rather than the bound position, so the index
        // follows later moves; during removal it can be RecyclerView.NO_POSITION (-1).
        holder.label.setOnClickListener { view -> clickListener?.invoke(holder.adapterPosition) }
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        clickListener = listener
    }

}
