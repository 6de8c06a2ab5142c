/*
 * Binds a list of treasure boxes to RecyclerView rows and lets a listener react to row taps. Each
 * row's status picks a server icon from the shared TreasureBoxTaskBean (or a local gold-bean image
 * once claimed) and sets the button's background, text and enabled state. loadBoxIcon plays SVGA
 * icons in an SVGAImageView and shows any other URL in a Fresco SimpleDraweeView, toggling which
 * of the two is visible. One decoded SVGA animation is cached on the adapter and shared by all
 * rows.
 */
package app.live.treasure.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTreasureBoxBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.TreasureBoxData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean
import java.net.URL
import java.text.DecimalFormat

/**
 * Keeps a reference to treasureBoxList and reads it on every count and bind, so callers must
 * notify the adapter after changing it.
 */
class TreasureBoxAdapter(private val context: Context, private val treasureBoxBean: TreasureBoxTaskBean, private val treasureBoxList: MutableList<TreasureBoxData>) : RecyclerView.Adapter<TreasureBoxAdapter.TreasureBoxViewHolder>() {
    // the last decoded animation and its URL, reused for every box with that URL
    private lateinit var videoItem: SVGAVideoEntity
    /**
     * Stays null until the first SVGA decode succeeds; it is written only in onComplete, together
     * with videoItem, so the pair always matches.
     */
    private var videoItemUrl: String? = null
    /**
     * While null, row taps do nothing.
     */
    private var listener : OnTreasureBoxClickListener ?= null


    /**
     * The click handler reads this field when the row is tapped, so rows that are already bound
     * use a listener set later.
     */
    fun setOnTreasureBoxClickListener(listener : OnTreasureBoxClickListener){
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return treasureBoxList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreasureBoxViewHolder {
        val binding = ItemTreasureBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreasureBoxViewHolder(binding)
    }

    /**
     * Needed because the countdown text is built by joining strings.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TreasureBoxViewHolder, position: Int) {
        // A status other than -1, 0, 1 or 2 changes nothing, so a recycled row keeps what its last
        // bind showed.
        val treasureBox = treasureBoxList[position]
        when (treasureBox.status) {
            -1 -> {
                // Counting down: status1Icon is shown, and the disabled button shows the remaining
                // time.
                loadBoxIcon(holder.binding.ivAnim,holder.binding.ivBox,treasureBoxBean.status1Icon)
                holder.binding.tvGet.setBackgroundResource(R.drawable.ic_timing)
                holder.binding.tvGet.isEnabled = false
                holder.binding.tvBeanNum.visibility = View.GONE
                val numFormat = DecimalFormat("00")
                // remainT is in seconds; for example, 125 gives 2 and 5, formatted as "02:05" by
                // the two-digit pattern.
                val min = treasureBox.remainT / 60
                val sec = treasureBox.remainT % 60
                holder.binding.tvGet.text = (numFormat.format(min) + ":" + numFormat.format(sec))
            }
            0 -> {
                // Status 0 uses status0Icon and shows a disabled button asking the user to wait.
                loadBoxIcon(holder.binding.ivAnim,holder.binding.ivBox,treasureBoxBean.status0Icon)
                holder.binding.tvGet.setBackgroundResource(R.drawable.ic_not_get)
                holder.binding.tvGet.isEnabled = false
                holder.binding.tvBeanNum.visibility = View.GONE
                holder.binding.tvGet.text = context.resources.getString(R.string.please_wait)
            }
            1 -> {
                // Status 1 is the only one that enables the button; it uses status2Icon.
                loadBoxIcon(holder.binding.ivAnim,holder.binding.ivBox,treasureBoxBean.status2Icon)
                holder.binding.tvGet.setBackgroundResource(R.drawable.ic_wait_get)
                holder.binding.tvGet.isEnabled = true
                holder.binding.tvGet.text = context.resources.getString(R.string.wait_get)
                holder.binding.tvBeanNum.visibility = View.GONE
            }
            2 -> {
                // Claimed boxes skip loadBoxIcon and show the local gold-bean image with the coin
                // count.
                holder.binding.ivBox.visibility = View.VISIBLE
                holder.binding.ivAnim.visibility = View.INVISIBLE
                holder.binding.ivBox.setActualImageResource(R.drawable.ic_gold_bean2)
                holder.binding.tvGet.setBackgroundResource(R.drawable.ic_already_get)
                holder.binding.tvGet.isEnabled = false
                holder.binding.tvGet.text = context.resources.getString(R.string.already_get)
                holder.binding.tvBeanNum.visibility = View.VISIBLE
                holder.binding.tvBeanNum.text = treasureBox.coin.toString()
            }
        }
        // The listener is set on the whole row, not on tvGet, so it fires for every status and
        // reports the position from this bind.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                listener?.onBoxClick(position)
            }
        })
    }

    /**
     * A null iconUrl leaves both views unchanged. The ".svga" test matches anywhere in the string.
     */
    fun loadBoxIcon(svgaImageView : SVGAImageView,simpleDraweeView: SimpleDraweeView,iconUrl: String?) {
        if (iconUrl != null) {
            if (iconUrl.contains(".svga")) {
                // A decode starts when nothing is cached yet or the cached URL differs. If boxes
                // alternate between two SVGA URLs, each switch decodes again, because only the
                // last one is kept.
                if (!::videoItem.isInitialized || videoItemUrl != iconUrl) {
                    SVGAParser(context).decodeFromURL(URL(iconUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            this@TreasureBoxAdapter.videoItem = videoItem
                            this@TreasureBoxAdapter.videoItemUrl = iconUrl
                            svgaImageView.setVideoItem(videoItem)
                            svgaImageView.startAnimation()
                            // The views switch only after decoding ends, so until then the row
                            // shows whatever it had before.
                            simpleDraweeView.visibility = View.INVISIBLE
                            svgaImageView.visibility = View.VISIBLE
                        }
                        // On failure the cache and the views stay as they were, so the next bind
                        // with this URL tries to decode again.
                        override fun onError() {}

                    })
                } else {
                    // Cache hit: the shared entity is set and played at once, with no network
                    // request.
                    simpleDraweeView.visibility = View.INVISIBLE
                    svgaImageView.visibility = View.VISIBLE
                    svgaImageView.videoItem = videoItem
                    svgaImageView.startAnimation()
                }
            } else {
                // Any other URL is loaded by Fresco, and the SVGA view is hidden.
                simpleDraweeView.visibility = View.VISIBLE
                svgaImageView.visibility = View.INVISIBLE
                simpleDraweeView.setImageURI(iconUrl)
            }
        }
    }

    class TreasureBoxViewHolder(val binding: ItemTreasureBoxBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnTreasureBoxClickListener{
        fun onBoxClick(position: Int)
    }
}
