/*
 * Binds gift-code cards in a multitype list. Each card shows the code and a reward hint, copies
 * the code to the clipboard on tap, and offers an expand toggle when the hint is too wide for one
 * line. The paint and width limit are set once in init and reused on every bind to decide whether
 * the toggle icon appears. The expand state lives on each GameGiftData item, so it survives view
 * recycling.
 */
package app.live.ui

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.binding.ShadowCardBinding5
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.ToastUtils
import app.util.TokenStore
import com.galravex.legendbox.main.detail.bean.GameGiftData
import com.drakeet.multitype.ItemViewDelegate

internal class GameGiftAdapter(private val mContext: Context) : ItemViewDelegate<GameGiftData, GameGiftAdapter.GiftViewHolder>() {
    /**
     * Measures the reward hint at the 12dp size set in init.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Width the hint may take before the toggle icon is needed. It is 0 until init sets it to
     * screen width minus 56dp; for example, a 1080px screen where 56dp is 168px gives 912px.
     */
    private var textLimit = 0f

    class GiftViewHolder(val binding: ShadowCardBinding5) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: GiftViewHolder, giftData: GameGiftData) {
        if (giftData.hasTitle) {
            holder.binding.contentLayout.visibility = View.VISIBLE
        } else {
            holder.binding.contentLayout.visibility = View.GONE
        }
        holder.binding.actionText.text = mContext.getString(StringRes.gift_code_format, giftData.giftCode)
        val text = mContext.getString(StringRes.reward_hint, giftData.reward)
        holder.binding.subtitleText.text = text
        holder.binding.titleText.setOnClickListener { v: View ->
            val giftCode = giftData.giftCode
            // A null code ignores the tap, and the toast appears only when copyToClipboard returns
            // true.
            if (giftCode != null) {
                if (TokenStore.copyToClipboard(giftCode, mContext)) {
                    ToastUtils.showCenterToast(StringRes.gift_code_saved)
                }
            }
        }
        /**
         * The icon shows only when the hint measures wider than textLimit, for example 950px
         * against 912px. A narrower hint never needs expanding.
         */
        if (paint.measureText(text) > textLimit) {
            holder.binding.icon.visibility = View.VISIBLE
        } else {
            holder.binding.icon.visibility = View.GONE
        }
        // Apply the stored expand state, since holders are recycled between items.
        if (giftData.isExpand) {
            holder.binding.subtitleText.isSingleLine = false
            holder.binding.subtitleText.maxLines = Int.MAX_VALUE
            holder.binding.icon.setImageResource(DrawableRes.ic_expanded)
        } else {
            // Collapsing relies on isSingleLine alone; maxLines is reset only when expanding.
            holder.binding.subtitleText.isSingleLine = true
            holder.binding.icon.setImageResource(DrawableRes.ic_collapsed)
        }
        holder.binding.icon.setOnClickListener { v: View ->
            if (giftData.isExpand) {
                holder.binding.subtitleText.isSingleLine = true
                holder.binding.icon.setImageResource(DrawableRes.ic_collapsed)
                giftData.isExpand = false
            } else {
                holder.binding.subtitleText.isSingleLine = false
                holder.binding.subtitleText.maxLines = Int.MAX_VALUE
                holder.binding.icon.setImageResource(DrawableRes.ic_expanded)
                giftData.isExpand = true
            }
        }
    }

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup): GiftViewHolder {
        return GiftViewHolder(ShadowCardBinding5.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    /**
     * Runs after paint is created, because the property initializers above it run first in
     * declaration order.
     */
    init {
        paint.textSize = DensityUtils.dp2px(12).toFloat()
        textLimit = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(56)).toFloat()
    }
}
