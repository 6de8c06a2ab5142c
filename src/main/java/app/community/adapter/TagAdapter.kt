/*
 * Lists post tags as plain centred TextViews built in code, one per PostTitleData name. The tapped
 * row's position is reported through a click lambda.
 */
package app.community.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.PostTitleData

class TagAdapter(private val mTagList: List<PostTitleData>) :
    RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    private var clickListener: ((Int) -> Unit)? = null

    fun setClickListener(click: (Int) -> Unit) {
        clickListener = click
    }

    override fun getItemCount(): Int {
        return mTagList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = TextView(parent.context)
        view.apply {
            setTextColor(
                ContextCompat.getColor(
                    parent.context, R.color.color_80000000
                )
            )
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // the dp value twice.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                parent.context.resources.getDimension(R.dimen.dp_16)
            )
            gravity = Gravity.CENTER
            val height = parent.context.resources.getDimensionPixelSize(R.dimen.dp_38)
            // Each row spans the full width at a fixed height taken from dp_38.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item.text = mTagList[position].name
        // Passes the position at click time. With no listener set, taps do nothing.
        holder.item.setOnClickListener { clickListener?.invoke(holder.adapterPosition) }
    }

    class ViewHolder(val item: TextView) : RecyclerView.ViewHolder(item)

}
