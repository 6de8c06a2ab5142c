/*
 * Shows a list of icon-and-name entries and reports which position was clicked to one optional
 * callback set through setOnItemClickListener.
 */
package app.bargain.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UserMoreItemBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.main.user.home.bean.UserMoreBean

class UserMoreAdapter(mListData: MutableList<UserMoreBean>) : RecyclerView.Adapter<UserMoreAdapter.MoreViewHolder>() {
    
    /**
     * Stays null until setOnItemClickListener is called, so clicks before that are ignored.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null
    private var dataList: MutableList<UserMoreBean> = mListData

    class MoreViewHolder(val mBinding: UserMoreItemBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces any earlier listener, and rows already bound use the new one because they read this
     * field at click time.
     */
    fun setOnItemClickListener(block: (Int) -> Unit) {
        onItemClickListener = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserMoreAdapter.MoreViewHolder {
        return MoreViewHolder(UserMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        holder.mBinding.ivUserCover.setImageDrawable(dataList[position].imagePath)
        holder.mBinding.tvMoreName.text = dataList[position].name
        // Set on the whole row at every bind, replacing the listener the recycled holder had, and
        // it passes the position captured at bind time.
        holder.itemView.setOnFastClickListener {
            onItemClickListener?.invoke(position)
        }
    }
}
