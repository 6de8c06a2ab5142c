/*
 * Binds a list of live recommendation entries to cards built from DetailPanelBinding2 and reports
 * taps as the entry's liveId. onCreateViewHolder inflates the card, onBindViewHolder fills the
 * cover, names, popularity and the optional version and tag labels, and the listener given to
 * setListener receives the taps. The adapter keeps a reference to the list passed in, so that
 * list's size and order define the items.
 */
package app.live.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils
import app.ui.binding.DetailPanelBinding2
import com.galravex.legendbox.main.live.bean.LiveRecommendData
import java.text.DecimalFormat

class LiveRecommendAdapter2(mContext: Context, private val mLiveList: List<LiveRecommendData>) : RecyclerView.Adapter<LiveRecommendAdapter2.LiveViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(liveId: Int)
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        holder.binding.imageView.setImageURI(mLiveList[position].cover)
        holder.binding.tagText.setText(mLiveList[position].nickname)
        holder.binding.priceText.setText(mLiveList[position].roomName)
        // Popularity below 10000 is shown as is, e.g. 9999; from 10000 on it is divided by 10000
        // and formatted with at most one decimal, so 12345 becomes 1.2万 and 10000 becomes 1万.
        val liveHot = mLiveList[position].liveHot
        if (liveHot < 10000) {
            holder.binding.detailText.setText(liveHot.toString())
        } else {
            // values from ten thousand on are shown in units of 万
            val hotText = DecimalFormat("0.#").format((liveHot * 1.0f / 10000).toDouble())
            holder.binding.detailText.setText(hotText + "万")
        }
        // TextUtils.isEmpty treats null and empty alike, so either one hides the label with GONE
        // instead of leaving text from a recycled card.
        if (!TextUtils.isEmpty(mLiveList[position].versionName)) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE)
            holder.binding.subtitleText.setText(mLiveList[position].versionName)
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(mLiveList[position].tagName)) {
            holder.binding.titleText.setVisibility(View.VISIBLE)
            holder.binding.titleText.setText(mLiveList[position].tagName)
        } else {
            holder.binding.titleText.setVisibility(View.GONE)
        }
        // The position is read when the tap happens rather than captured at bind time, so a moved
        // item reports its current entry. A holder with no position gets null from getOrNull and
        // the tap is dropped, as is any tap before setListener is called.
        ViewUtils.setFastClickListener(holder.binding.rootView) {
            mLiveList.getOrNull(holder.getAdapterPosition())?.let { listener?.onItemClick(it.liveId) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        val inflate = DetailPanelBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveViewHolder(inflate)
    }

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return mLiveList.size
    }

    class LiveViewHolder(binding: DetailPanelBinding2) : RecyclerView.ViewHolder(binding.rootView) {

        val binding: DetailPanelBinding2

        init {
            this.binding = binding
        }
    }
}
