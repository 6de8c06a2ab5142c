/*
 * Binds invite detail records to list rows, one row per entry, showing a 1-based rank, an avatar
 * and the formatted account and time. Tapping a row opens the award detail screen for that entry.
 */
package app.ui.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.binding.InfoPanelBinding2
import com.galravex.legendbox.main.user.home.bean.InviteDetailData
import com.galravex.legendbox.main.user.home.view.AwardDetailActivity

class InviteAdapter(private val context: Context, private val items: List<InviteDetailData>) : RecyclerView.Adapter<InviteAdapter.InviteViewHolder>() {

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        val data = items[position]
        holder.binding.avatar.setImageURI(data.headImg)
        // The rank is the list position plus one, so the first row shows "1".
        holder.binding.contentText.text = Integer.toString(position + 1)
        holder.binding.levelText.text = data.money
        holder.binding.timeText.text = data.name
        holder.binding.nameText.text = context.resources.getString(StringRes.accountFormat, data.account)
        holder.binding.countText.text = context.resources.getString(StringRes.timeFormat, data.time)
        // The click listener is set again on every bind, so a recycled row opens the detail for
        // the entry it now shows. id and name must be non-null at that point.
        holder.itemView.setOnClickListener(View.OnClickListener { AwardDetailActivity.start(context, data.id!!, data.name!!) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        return InviteViewHolder(InfoPanelBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class InviteViewHolder(val binding: InfoPanelBinding2) : RecyclerView.ViewHolder(binding.root)
}
