package app.barrage.thread

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.live.treasure.adapter.GiftListAdapter
import com.galravex.legendbox.main.live.bean.LiveGiftData

/**
 * The live room gift grid. Rows are drawn by GiftListAdapter; a tap on a row is reported to
 * GiftClickListener.onSend with the row's position and gift.
 */
class GiftAdapter(context: Context, gifts: List<LiveGiftData>) :
    RecyclerView.Adapter<GiftListAdapter.GiftViewHolder>() {

    private val rows = GiftListAdapter(context, gifts)
    private var listener: GiftClickListener? = null

    init {
        rows.listener = object : GiftListAdapter.GiftClickListener {
            override fun onGiftClick(position: Int, gift: LiveGiftData) {
                listener?.onSend(position, gift)
            }
        }
    }

    fun setListener(listener: GiftClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftListAdapter.GiftViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: GiftListAdapter.GiftViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)

    override fun getItemCount(): Int = rows.itemCount

    interface GiftClickListener {
        fun onPreview(position: Int, giftBean: LiveGiftData)

        fun onSend(position: Int, giftBean: LiveGiftData)
    }
}
