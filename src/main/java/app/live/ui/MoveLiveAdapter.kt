/*
 * Binds MoveLiveList items into rows with cover, nickname, title, a heat figure, and optional
 * version and tag labels. Tapped items are handed to a MoveLiveItemListener. The listener is read
 * when a tap happens, so it can be set after the rows are bound. Taps before it is set do nothing.
 */
package app.live.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailPanelBinding2
import app.ui.setFastClickListener
import com.galravex.legendbox.main.live.bean.MoveLiveList
import java.text.DecimalFormat

class MoveLiveAdapter(
    mContext: Context,
    private val mLiveList: List<MoveLiveList>
) : RecyclerView.Adapter<MoveLiveAdapter.MoveLiveViewHolder>() {

    /**
     * Null until setListener is called. A null listener makes row taps no-ops.
     */
    private var listener: MoveLiveItemListener? = null

    fun setListener(listener: MoveLiveItemListener) {
        this.listener = listener
    }

    class MoveLiveViewHolder(val binding: DetailPanelBinding2) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveLiveViewHolder {
        val binding = DetailPanelBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoveLiveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoveLiveViewHolder, position: Int) {
        holder.binding.imageView.setImageURI(mLiveList[position].cover)
        holder.binding.tagText.text = mLiveList[position].nickName
        holder.binding.priceText.text = mLiveList[position].liveTitle
        
        // liveHot arrives as a string
        val max = mLiveList[position].liveHot
        // A null or unparseable liveHot counts as 0.
        val maxValue = max?.toIntOrNull() ?: 0
        
        // Below 10000, the original string is shown as received. This also happens when parsing
        // fell back to 0.
        if (maxValue < 10000) {
            holder.binding.detailText.text = mLiveList[position].liveHot
        } else {
            // Uses one decimal with the pattern "0.#". For example, "15678" becomes 1.5678 and
            // shows "1.6万".
            val count = (maxValue * 1.0f) / 10000
            val format = DecimalFormat()
            format.applyPattern("0.#")
            val text = "${format.format(count)}万"
            holder.binding.detailText.text = text
        }
        
        // The label is shown only when versionName is non-null and non-empty. Otherwise it is
        // hidden, so a recycled row does not keep the previous item's label.
        if (!TextUtils.isEmpty(mLiveList[position].versionName)) {
            holder.binding.subtitleText.visibility = View.VISIBLE
            holder.binding.subtitleText.text = mLiveList[position].versionName
        } else {
            holder.binding.subtitleText.visibility = View.GONE
        }
        
        if (!TextUtils.isEmpty(mLiveList[position].tagName)) {
            holder.binding.titleText.visibility = View.VISIBLE
            holder.binding.titleText.text = mLiveList[position].tagName
        } else {
            holder.binding.titleText.visibility = View.GONE
        }
        
        // The click reads the list at the position captured during this bind.
        holder.itemView.setFastClickListener {
            listener?.onItemClick(mLiveList[position])
        }
    }

    override fun getItemCount(): Int {
        return mLiveList.size
    }

    interface MoveLiveItemListener {
        fun onItemClick(item: MoveLiveList)
    }
}
