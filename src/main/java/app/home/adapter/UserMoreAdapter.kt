/*
 * Binds a fixed list of UserMoreBean entries into HomeIndexItemBinding rows, showing each entry's
 * icon, name and optional hint, and reports taps by list position to a listener the owner
 * registers after construction.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeIndexItemBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.main.user.home.bean.UserMoreBean

class UserMoreAdapter(private val mListData: List<UserMoreBean>) :
    RecyclerView.Adapter<UserMoreAdapter.UserMoreViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    class UserMoreViewHolder(val mbinding: HomeIndexItemBinding) :
        RecyclerView.ViewHolder(mbinding.root)

    override fun getItemCount(): Int {
        return mListData.size
    }

    fun setOnItemClickListener(block: (Int) -> Unit) {
        onItemClickListener = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserMoreViewHolder {
        return UserMoreViewHolder(HomeIndexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: UserMoreViewHolder, position: Int) {
        holder.mbinding.run {
            icon.setImageDrawable(mListData[position].imagePath)

            name.text = mListData[position].name
            // Holders are reused, so the hint is hidden when it is null or empty; otherwise a row
            // could keep a hint from an earlier item.
            if (!mListData[position].hint.isNullOrEmpty()) {
                hint.isVisible = true
                hint.text = mListData[position].hint
            } else {
                hint.isVisible = false
            }

        }
        // A new listener is attached on every bind and captures that bind's position.
        holder.itemView.setOnFastClickListener {
            onItemClickListener?.invoke(position)
        }

    }
}
