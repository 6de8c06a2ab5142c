/*
 * Binds a fixed list of gifts into cards showing an icon, a name, and either a price or a free
 * count, and reports taps through listener. A selected gift gets a border and plays its SVGA
 * animation in place of the icon. Decoded animations are kept in animationCache by position so
 * later binds can reuse them. An animation not yet decoded is parsed from a local file when the
 * download record and the file agree; otherwise it is parsed from the url while a download is
 * started.
 */
package app.live.treasure.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.db.DatabaseHolder
import app.databinding.ItemGiftBinding
import app.media.MediaCache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveGiftData
import java.io.File
import java.io.FileInputStream
import java.net.URL

/**
 * 礼物列表适配器
 */
class GiftListAdapter(
    private val context: Context,
    private val gifts: List<LiveGiftData>
) : RecyclerView.Adapter<GiftListAdapter.GiftViewHolder>() {
    
    interface GiftClickListener {
        fun onGiftClick(position: Int, gift: LiveGiftData)
    }
    
    var listener: GiftClickListener? = null

    /**
     * Keyed by adapter position and filled only from parse callbacks. Entries are never removed,
     * so a position keeps its animation for the adapter's lifetime.
     */
    private val animationCache = SparseArray<SVGAVideoEntity>()

    class GiftViewHolder(val binding: ItemGiftBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = ItemGiftBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GiftViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        val gift = gifts[position]
        
        // 设置礼物图标
        holder.binding.ivGift.setImageURI(gift.giftIcon)
        // 设置礼物名称
        holder.binding.tvGiftName.text = gift.giftName

        // 设置礼物价格 和 可使用次数
        if(gift.isFree != null && gift.isFree == 1) {
            holder.binding.tvBoxCoin.text = context.resources.getString(R.string.free)
            holder.binding.tvGiftNum.visibility = View.VISIBLE
            holder.binding.tvGiftNum.text = gift.ownNum.toString()
        }else {
            holder.binding.tvBoxCoin.text = "${gift.price}盒币"
            holder.binding.tvGiftNum.visibility = View.GONE
        }

        // 显示选中状态边框
        if(gift.isChecked) {
            holder.binding.root.setBackgroundResource(R.drawable.bg_32323e_s0_5_s626472_r8)
            // A cached animation is shown at once, with no parsing or file access.
            if(animationCache.get(position)!=null) {
                holder.binding.ivGift.visibility = View.GONE
                holder.binding.ivAnim.visibility = View.VISIBLE
                holder.binding.ivAnim.setVideoItem(animationCache.get(position))
                holder.binding.ivAnim.startAnimation()
            }else {
                val url = gift.animationFile
                if (!url.isNullOrEmpty()) {
                    // The url's md5 is the key into the download table, and MediaCache supplies
                    // the local file path.
                    val md5sum = MediaCache.getMd5(url)
                    val path = MediaCache.getFilePath(url)
                    val inputMd5File = File(path)
                    val data = DatabaseHolder.getDatabase().fileDownloadDao().query(md5sum)
                    // The local file is used only when a record exists with status 3 and the file
                    // is present; any other case falls back to the url.
                    if (data != null && data.status == 3 && inputMd5File.exists()) {
                        // 动画本地缓存
                        val inputStream = FileInputStream(inputMd5File)
                        SVGAParser(context).decodeFromInputStream(inputStream, path, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                animationCache.put(position,videoItem)
                                // Parsing finishes later, so a holder recycled to another row is
                                // left alone. The decoded entity is still cached for its position.
                                if (holder.adapterPosition != position) return
                                holder.binding.ivAnim.setVideoItem(videoItem)
                                holder.binding.ivAnim.startAnimation()
                                holder.binding.ivGift.visibility = View.GONE
                                holder.binding.ivAnim.visibility = View.VISIBLE
                            }
                            override fun onError() {}
                        })
                    } else {
                        // 动画网络加载
                        SVGAParser(context).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                animationCache.put(position,videoItem)
                                if (holder.adapterPosition != position) return
                                holder.binding.ivAnim.setVideoItem(videoItem)
                                holder.binding.ivAnim.startAnimation()
                                holder.binding.ivGift.visibility = View.GONE
                                holder.binding.ivAnim.visibility = View.VISIBLE
                            }
                            override fun onError() {}
                        })
                        // Starts a download of the same url alongside the network parse.
                        MediaCache.download(url)
                    }
                } else {
                    // Without an animation file, the static icon stays visible even when the gift
                    // is selected.
                    holder.binding.ivGift.visibility = View.VISIBLE
                    holder.binding.ivAnim.visibility = View.GONE
                }

            }

        } else {
            holder.binding.root.background = null
            holder.binding.ivGift.visibility = View.VISIBLE
            holder.binding.ivAnim.visibility = View.GONE
            // A recycled holder may still be running an animation from a selected row, so
            // unselected rows stop it and restore the icon.
            holder.binding.ivAnim.stopAnimation()
        }

        // 设置点击事件
        holder.binding.root.setOnClickListener {
            // Reports the position captured at bind time together with its gift.
            listener?.onGiftClick(position, gift)
        }
    }
    
    override fun getItemCount() = gifts.size
}
