/*
 * Shows a list of UserMoreBean rows, each with an icon and a label, and reports a tapped row's
 * position to the single callback set through setOnItemClickListener.
 */
package app.ui.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearItemBinding
import app.ui.setFastClickListener
import com.galravex.legendbox.main.user.home.bean.UserMoreBean

class UserMoreAdapter(private var dataList: List<UserMoreBean>) : RecyclerView.Adapter<UserMoreAdapter.UserMoreViewHolder>() {

    class UserMoreViewHolder(val binding: LinearItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserMoreViewHolder {
        return UserMoreViewHolder(LinearItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Null until set; taps before that are ignored, and a new call replaces the previous callback.
     */
    private var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: UserMoreViewHolder, position: Int) {
        with(holder.binding) {
            icon.setImageDrawable(dataList[position].imagePath)
            label.setText(dataList[position].name)
            // Click handling goes through setFastClickListener, and the position passed to the
            // callback is the one this row was bound with.
            holder.itemView.setFastClickListener {
                onItemClickListener?.invoke(position)
            }
        }
    }

    override fun getItemCount() = dataList.size

    fun setOnItemClickListener(block: (position: Int) -> Unit) {
        onItemClickListener = block
    }
}
