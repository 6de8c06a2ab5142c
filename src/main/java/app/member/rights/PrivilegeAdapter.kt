/*
 * Lists membership privileges as icon and name rows, with Glide loading each icon from the
 * RightData's icon value. An optional listener, set through setListener, receives the tapped row's
 * position. Without a listener, taps are ignored.
 */
package app.member.rights

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemMemberPrivilegeBinding
import com.bumptech.glide.Glide
import com.galravex.legendbox.main.member.bean.RightData

class PrivilegeAdapter(
    private val mContext: Context,
    private val privilegeList: List<RightData>
) : RecyclerView.Adapter<PrivilegeAdapter.PrivilegeHolder>() {
    private var listener: PrivilegeClickListener? = null

    fun setListener(listener: PrivilegeClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = privilegeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeHolder {
        // Inflates with the parent's context, so the row uses the RecyclerView's theme.
        val binding = ItemMemberPrivilegeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PrivilegeHolder(binding)
    }

    override fun onBindViewHolder(holder: PrivilegeHolder, position: Int) {
        Glide.with(mContext).load(privilegeList[position].icon).into(holder.binding.ivIcon)
        holder.binding.tvName.text = privilegeList[position].name
        // The lambda captures the position at bind time; this stays valid because nothing here
        // changes the list.
        holder.binding.root.setOnClickListener {
            listener?.onPrivilegeClick(position)
        }
    }

    class PrivilegeHolder(val binding: ItemMemberPrivilegeBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PrivilegeClickListener {
        fun onPrivilegeClick(position: Int)
    }
}
