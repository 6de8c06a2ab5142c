/*
 * Shows a list of UserMoreBean rows, each with an icon, a name and an optional hint, through the
 * ImageTwoTextBinding layout. The list given to the constructor is used directly. Clicks go
 * through setFastClickListener to one shared callback that receives the row position.
 */
package app.home.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.setFastClickListener
import app.ui.binding.ImageTwoTextBinding
import com.galravex.legendbox.main.user.home.bean.UserMoreBean

class UserMoreAdapter(mListData: List<UserMoreBean>): RecyclerView.Adapter<UserMoreAdapter.UserMoreViewHolder>() {

    /**
     *  数据
     */
    private var items = mListData
    /**
     * This is read when a click happens, not at bind time, so a listener set after rows are bound
     * still receives their clicks.
     */
    private var itemClickListener: ((Int) -> Unit)? = null


    /**
     *  添加事件监听器
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserMoreViewHolder {
        val itemLayoutBinding = ImageTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserMoreViewHolder(itemLayoutBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: UserMoreViewHolder, position: Int) {
        // imagePath is passed to setImageDrawable, so it holds a drawable, not a path string.
        holder.binding.iconView.setImageDrawable(items[position].imagePath)
        holder.binding.detailText.text = items[position].name
        // Both branches set visibility because recycled holders may keep GONE from an earlier row
        // without a hint.
        if (items[position].hint.isNullOrEmpty()) {
            holder.binding.nameText.visibility = View.GONE
        } else {
            holder.binding.nameText.visibility = View.VISIBLE
            holder.binding.nameText.text = items[position].hint
        }
        // The position is captured when the row is bound, and nothing happens on click if no
        // listener has been set.
        holder.itemView.setFastClickListener {
            itemClickListener?.invoke(position)
        }
    }

    class UserMoreViewHolder(val binding: ImageTwoTextBinding): RecyclerView.ViewHolder(binding.root) {

    }
}
