/*
 * Shows a ranked audience list in a RecyclerView, with one row for each LiveAudienceData in the
 * given list. The adapter reads that list but never changes it. getItemViewType splits rows into
 * two types and onCreateViewHolder inflates a matching layout for each. onBindViewHolder fills
 * only AudienceViewHolder rows, with rank, avatar, name and score.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ui.binding.AvatarItemBinding3
import app.ui.binding.FrameBinding2
import com.galravex.legendbox.main.live.bean.LiveAudienceData
import java.text.DecimalFormat

class AudienceRankAdapter(private val context: Context, private val audienceList: List<LiveAudienceData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return audienceList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Both checks must hold. In a list of 120 items, indexes 100 to 119 get type 2 and a
        // TopRankViewHolder, while a list of 80 never yields type 2.
        if (audienceList.size >= 100 && position >= 100) {
            return 2
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AudienceViewHolder) {
            val data = audienceList[position]
            // The rank colour comes from the position alone: indexes 0 and 1 share one colour,
            // index 2 has another, and every later row gets the normal one. The shown rank is the
            // index plus one, so index 0 shows "1".
            if (position == 0 || position == 1) {
                holder.binding.dateText.setTextColor(ContextCompat.getColor(context, ColorRes.rankTop))
            } else if (position == 2) {
                holder.binding.dateText.setTextColor(ContextCompat.getColor(context, ColorRes.rankThird))
            } else {
                holder.binding.dateText.setTextColor(ContextCompat.getColor(context, ColorRes.rankNormal))
            }
            holder.binding.avatar.setImageURI(data.headImg)
            holder.binding.dateText.setText(
                (position + 1).toString()
            )
            val name: String = data.nickName ?: ""
            // A 12-character name shows its first 10 characters followed by "...". Names of 10
            // characters or fewer are shown unchanged.
            if (name.length > 10) {
                val s = name.substring(0, 10)
                holder.binding.nameText.setText("$s...")
            } else {
                holder.binding.nameText.setText(data.nickName)
            }

            // Scores above 9999 are divided by 10000 and shown with one decimal plus a unit
            // suffix, so 12345 becomes "1.2" with the suffix. A score of 9999 is printed as is.
            if (data.score > 9999) {
                val df = DecimalFormat("0.0")
                val rf: String = df.format(data.score * 1.0 / 10000)
                holder.binding.bodyText.setText("$rf\u4e07")
            } else {
                holder.binding.bodyText.setText(data.score.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 2) {
            val topBinding = FrameBinding2.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            )
            viewHolder = TopRankViewHolder(topBinding)
        } else {
            val binding = AvatarItemBinding3.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
            )
            viewHolder = AudienceViewHolder(binding)
        }
        return viewHolder
    }

    class AudienceViewHolder(val binding: AvatarItemBinding3) : RecyclerView.ViewHolder(
        binding
            .root
    )

    class TopRankViewHolder(binding: FrameBinding2) : RecyclerView.ViewHolder(binding.root)
}
