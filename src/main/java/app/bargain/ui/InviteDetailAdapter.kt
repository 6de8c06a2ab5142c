/*
 * Binds a list of invite records to RecyclerView rows, each showing avatar, rank, money, name,
 * account and registration time. Tapping a row opens the award-detail screen for that record. The
 * adapter keeps the list reference it was given instead of copying it, so the list's owner must
 * call notifyDataSetChanged after changing it.
 */
package app.bargain.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemInviteDetailBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.home.bean.InviteDetailData
import com.galravex.legendbox.main.user.home.view.AwardDetailActivity

class InviteDetailAdapter(val mContext: Context, val mList: List<InviteDetailData>) : RecyclerView.Adapter<InviteDetailAdapter.InviteViewHolder>(){
    override fun getItemCount(): Int {
       return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val context = parent.context
        val binding = ItemInviteDetailBinding.inflate(LayoutInflater.from(context),parent,false)
        return InviteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        val inviteItem = mList[position]

        holder.binding.cover.setImageURI(inviteItem.headImg)
        // Rank is the 1-based row position, so position 0 shows 1; it follows list order rather
        // than any field of the record.
        holder.binding.number.text = (position + 1).toString()
        holder.binding.money.text = inviteItem.money
        holder.binding.name.text = inviteItem.name
        // The account and the time are each inserted as the single argument of their string
        // resources.
        holder.binding.account.text = mContext.resources.getString(R.string.user_account_hint, inviteItem.account)
        holder.binding.time.text = mContext.resources.getString(R.string.register_times, inviteItem.time)
        holder.itemView.setOnClickListener {
            // The record's id and name must both be non-null, because they are force-unwrapped
            // when the row is tapped.
            AwardDetailActivity.start(mContext, inviteItem.id!!, inviteItem.name!!)
        }

    }

    class InviteViewHolder(val binding: ItemInviteDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
