/*
 * Binds pinned community posts into RecyclerView rows. Each row shows the post content and time,
 * plus a row of colored tag labels built in code from the post's tag list. Tapping a row looks up
 * the post at the current adapter position and opens PostDetailActivity with its id as an Int. The
 * activity serves both as the Context for building views and reading resources and as the starter
 * of the detail screen.
 */
package app.community.adapter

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
import app.ui.binding.ItemTopPostBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.TopPostData
import com.galravex.legendbox.main.community.view.PostDetailActivity

/**
 * 社区置顶帖子的适配器
 */
class TopPostAdapter(private val activity: Activity, private val posts: List<TopPostData>) :
    RecyclerView.Adapter<TopPostAdapter.TopPostViewHolder>() {

    override fun getItemCount(): Int = posts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPostViewHolder {
        val binding =
            ItemTopPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TopPostViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopPostViewHolder, position: Int) {
        val data = posts[position]
        // A null tag list reaches the run block and an empty one reaches the else branch; both
        // hide the container.
        data.tag?.let {
            if (it.isNotEmpty()) {
                holder.binding.llTagContainer.visibility = View.VISIBLE
                // A recycled row still holds the previous post's tag views, so they are cleared
                // before the new ones are added.
                holder.binding.llTagContainer.removeAllViews()
                for (index in it.indices) {
                    val tagView = TextView(activity)
                    // mutate so each tag gets its own color instead of sharing the cached state
                    val drawable =
                        ContextCompat.getDrawable(activity, R.drawable.bg_c18f3a_r_2)?.mutate() as GradientDrawable
                    // Each tag's color string must be a form Color.parseColor accepts, such as
                    // "#RRGGBB"; otherwise it throws IllegalArgumentException during the bind.
                    drawable.setColor(Color.parseColor(it[index].color))
                    tagView.background = drawable
                    tagView.gravity = Gravity.CENTER
                    // The size is given in px because getDimension already returns pixels, so the
                    // value is not scaled a second time.
                    tagView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        activity.resources.getDimension(R.dimen.dp_10)
                    )
                    tagView.setTextColor(ContextCompat.getColor(activity, R.color.color_FFE6BC))
                    tagView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tagView.text = it[index].name
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        activity.resources.getDimensionPixelSize(R.dimen.dp_16)
                    )
                    // Only tags after the first get an 8dp left margin, so three tags have two
                    // gaps and the first sits flush with the container's start.
                    if (index != 0) {
                        layoutParams.leftMargin =
                            activity.resources.getDimensionPixelSize(R.dimen.dp_8)
                    }
                    tagView.setPadding(
                        activity.resources.getDimensionPixelSize(R.dimen.dp_8),
                        0, activity.resources.getDimensionPixelSize(R.dimen.dp_8),
                        0
                    )
                    tagView.layoutParams = layoutParams
                    holder.binding.llTagContainer.addView(tagView)
                }
            } else {
                holder.binding.llTagContainer.visibility = View.GONE
            }
        } ?: run { holder.binding.llTagContainer.visibility = View.GONE }
        holder.binding.tvPostContent.text = data.content
        holder.binding.tvTime.text = data.time

        // The position is read at click time. getOrNull and ?.let skip the click when the position
        // is NO_POSITION (-1) or the post's id is null.
        holder.binding.root.setOnFastClickListener {
            posts.getOrNull(holder.adapterPosition)?.id?.let {
                PostDetailActivity.startPostDetail(activity, it.toInt())
            }
        }
    }

    class TopPostViewHolder(val binding: ItemTopPostBinding) : RecyclerView.ViewHolder(binding.root)

}
