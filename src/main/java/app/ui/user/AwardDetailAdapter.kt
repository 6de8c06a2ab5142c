/*
 * Shows a fixed list of award records in a RecyclerView, one row per AwardDetailData, inflating
 * the profile item layout for each row and filling its image, amount, name, account, time range
 * and description from that record.
 */
package app.ui.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.StringRes
import app.ui.binding.ProfileItemBinding
import com.galravex.legendbox.main.user.home.bean.AwardDetailData

/**
 * The list is taken as given and not changed by this adapter, so the row count is its size.
 */
class AwardDetailAdapter(private val context: Context, private val dataList: List<AwardDetailData>) : RecyclerView.Adapter<AwardDetailAdapter.AwardDetailViewHolder>() {

    class AwardDetailViewHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AwardDetailViewHolder, position: Int) {
        dataList[position].let { data ->
            with(holder.binding) {
                image.setImageURI(data.head)
                price.text = data.money
                status.text = data.name
                title.text = context.resources.getString(StringRes.award_account, data.account)
                // Start and end times are joined into one argument, e.g. time "A" and endTime "B"
                // give "A - B", which fills the single placeholder of the range string.
                date.text = context.resources.getString(StringRes.award_time_range, "${data.time} - ${data.endTime}")
                subtitle.text = context.resources.getString(StringRes.award_describe, data.describe)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardDetailViewHolder {
        return AwardDetailViewHolder(ProfileItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = dataList.size
}
