/*
 * Renders one game gift row in a multitype list: an optional title header, the gift code with a
 * copy button, and an award line that can expand. One Paint at 12dp measures each award string
 * against a width fixed at construction, which decides whether the expand arrow is shown. The
 * expanded state is stored on the GameGiftData item itself, so it survives holder recycling and
 * rebinding.
 */
package app.live.list

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemGameGiftBinding
import app.util.AppUtils
import app.util.ClipboardUtils
import app.util.DensityUtils
import app.util.ToastUtil
import com.drakeet.multitype.ItemViewDelegate
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.bean.GameGiftData

class GiftItemDelegate(private val mContext: Context) : ItemViewDelegate<GameGiftData, GiftItemDelegate.GiftViewHolder>() {

    /**
     * Used only for measureText; init sets its size to 12dp.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textWidthLimit: Float

    init {
        paint.textSize = DensityUtils.dp(12)
        // The usable width is the screen width minus 56dp. For example, 1080 px at density 3 gives
        // 1080 - 168 = 912 px. It is computed once, so later width changes are not reflected.
        textWidthLimit = AppUtils.getScreenWidth(mContext) - DensityUtils.dp(56)
    }

    class GiftViewHolder(var binding: ItemGameGiftBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup): GiftViewHolder {
        val binding = ItemGameGiftBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return GiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftViewHolder, giftData: GameGiftData) {
        if (giftData.hasTitle) {
            holder.binding.clGiftTitle.visibility = View.VISIBLE
        } else {
            holder.binding.clGiftTitle.visibility = View.GONE
        }
        holder.binding.tvGiftCode.text = mContext.getString(R.string.gift_code_hint, giftData.giftCode)
        val awardText = mContext.getString(R.string.gift_award_hint, giftData.reward)
        holder.binding.tvGiftAward.text = awardText
        // With a null code the button does nothing, and the toast appears only when ClipboardUtils
        // reports success.
        holder.binding.tvCopy.setOnClickListener {
            val code = giftData.giftCode
            if (code != null) {
                val result: Boolean =
                    ClipboardUtils.copy(code, mContext)
                if (result) {
                    ToastUtil.showResIdToast(R.string.copy_success)
                }
            }
        }

        // Show the expand arrow only when the award text does not fit on one line
        if (paint.measureText(awardText) > textWidthLimit) {
            holder.binding.ivArrow.visibility = View.VISIBLE
        } else {
            holder.binding.ivArrow.visibility = View.GONE
        }

        // Apply the stored expand state, since holders are recycled between items.
        if (giftData.isExpand) {
            holder.binding.tvGiftAward.isSingleLine = false
            holder.binding.tvGiftAward.maxLines = Int.MAX_VALUE
            holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_up)
        } else {
            holder.binding.tvGiftAward.isSingleLine = true
            holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_down)
        }

        // Toggles the view directly and records the new state on giftData, so the next bind of
        // this item reproduces it without a rebind.
        holder.binding.ivArrow.setOnClickListener {
            if (giftData.isExpand) {
                holder.binding.tvGiftAward.isSingleLine = true
                holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_down)
                giftData.isExpand = false
            } else {
                holder.binding.tvGiftAward.isSingleLine = false
                holder.binding.tvGiftAward.maxLines = Int.MAX_VALUE
                holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_up)
                giftData.isExpand = true
            }
        }
    }
}
