/*
 * Binds rows of TopPostData. Each row gets a strip of colored tag labels built in code, the
 * content text, the time, and a tap that opens the post's detail screen. Tag views are rebuilt
 * from scratch on every bind, and the strip is hidden when the tag list is null or empty.
 */
package app.community.comment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.DimenRes
import app.ids.DrawableRes
import app.ui.ViewUtils
import app.ui.binding.LinearInfoBinding
import com.galravex.legendbox.main.community.bean.TopPostData
import com.galravex.legendbox.main.community.view.PostDetailActivity

class TopPostAdapter(private val mContext: Activity, private val mPostList: List<TopPostData>) :
    RecyclerView.Adapter<TopPostAdapter.TopPostViewHolder>() {
    class TopPostViewHolder(val binding: LinearInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPostViewHolder {
        val binding =
            LinearInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopPostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopPostViewHolder, position: Int) {
        val data = mPostList[position]
        // Null and empty tag lists both hide the container; only a non-empty list fills it.
        val topTagList = data.tag
        if (topTagList != null) {
            if (topTagList.size > 0) {
                holder.binding.container.visibility = View.VISIBLE
                // Clearing first keeps a recycled row from stacking the previous post's tags in
                // front of the new ones.
                holder.binding.container.removeAllViews()
                for (i in topTagList.indices) {
                    val textView = TextView(mContext)
                    // mutate so each tag gets its own color instead of sharing the resource state
                    val drawable =
                        ContextCompat.getDrawable(mContext, DrawableRes.bg_post_tag)?.mutate() as GradientDrawable
                    // Color.parseColor throws IllegalArgumentException for a string that is not a
                    // valid color, so each tag's color must parse.
                    drawable.setColor(Color.parseColor(topTagList[i].color))
                    textView.background = drawable
                    textView.gravity = Gravity.CENTER
                    // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing
                    // that value as sp would scale it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(DimenRes.tag_text_size))
                    textView.setTextColor(ContextCompat.getColor(mContext, ColorRes.tag_text))
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView.text = topTagList[i].name
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        mContext.resources.getDimensionPixelSize(DimenRes.tag_height)
                    )
                    // Only tags after the first get a left margin, so three tags leave two gaps
                    // and the strip starts flush at its left edge.
                    if (i != 0) {
                        params.leftMargin = mContext.resources.getDimensionPixelSize(DimenRes.tag_spacing)
                    }
                    // The same spacing dimension is also the left and right padding inside each
                    // label.
                    textView.setPadding(
                        mContext.resources.getDimensionPixelSize(DimenRes.tag_spacing),
                        0,
                        mContext.resources.getDimensionPixelSize(DimenRes.tag_spacing),
                        0
                    )
                    textView.layoutParams = params
                    holder.binding.container.addView(textView)
                }
            } else {
                holder.binding.container.visibility = View.GONE
            }
        } else {
            holder.binding.container.visibility = View.GONE
        }
        holder.binding.leftText.text = data.content
        holder.binding.rightText.text = data.time
        // The id is looked up at tap time through getOrNull, so NO_POSITION or a stale index
        // yields null and nothing opens; the id is converted to Int for startPostDetail.
        ViewUtils.setFastClickListener(holder.binding.root) {
            val id = mPostList.getOrNull(holder.adapterPosition)?.id
            if (id != null) {
                PostDetailActivity.startPostDetail(mContext, id.toInt())
            }
        }
    }

    override fun getItemCount(): Int {
        return mPostList.size
    }
}
