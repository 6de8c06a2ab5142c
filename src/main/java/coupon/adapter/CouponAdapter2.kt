/*
 * Binds coupon records to recycled rows. Each row shows a game logo, the game name with an
 * optional keyword highlighted, and two recharge lines coloured after their first seven
 * characters. It also shows version and tag labels, which hide when empty. onBindViewHolder reads
 * the keyword and the click callback from fields on every bind, so setting either one affects only
 * rows bound afterwards. A tap on a row's vipText looks up the row's current position and passes
 * that coupon to the callback.
 */
package coupon.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.StringRes
import app.ui.binding.AvatarInfoBinding2
import app.ui.setFastClickListener
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponData

class CouponAdapter2(mContext: Context, mDataList: List<UniversalCouponData>) :
    RecyclerView.Adapter<CouponAdapter2.CouponViewHolder>() {
    /**
     * The match against the game name is case-sensitive; a null or empty value turns highlighting
     * off.
     */
    private var keyword: String? = null
    private var onItemClick: ((UniversalCouponData) -> Unit)? = null

    /**
     * 上下文
     */
    private val context: Context = mContext

    /**
     * 数据
     */
    val coupons = mDataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = AvatarInfoBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    class CouponViewHolder(val binding: AvatarInfoBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = coupons.size

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val couponData = coupons[position]
        holder.binding.avatarView.setImageURI(couponData.gameLogoUrl)
        val gameName = couponData.gameName ?: ""
        var targetPosition = -1
        // Only the first occurrence is coloured. For the name "Legend Box" and the keyword "Box",
        // indexOf gives 7 and the span covers offsets 7 to 10.
        if (!keyword.isNullOrEmpty()) {
            targetPosition = gameName.indexOf(keyword!!)
        }
        if (targetPosition >= 0) {
            val str = SpannableString(gameName)
            val colorSpan = ForegroundColorSpan(context.resources.getColor(ColorRes.keywordHighlight))
            str.setSpan(colorSpan, targetPosition, targetPosition + keyword!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.binding.levelText.text = str
        } else {
            holder.binding.levelText.text = couponData.gameName
        }
        // 两行文本均从第7个字符起着色
        val dailyLimitText = SpannableString(context.resources.getString(StringRes.dailyRechargeTop, couponData.dailyRechargeTop))
        val rechargedText = SpannableString(context.resources.getString(StringRes.rechargedAmount, couponData.rechargedAmount))
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.rechargeLimitHighlight))
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.rechargedAmountHighlight))
        // Offset 7 leaves the first seven characters uncoloured. Each formatted string must be at
        // least seven characters long, or setSpan throws.
        dailyLimitText.setSpan(colorSpan, 7, dailyLimitText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        rechargedText.setSpan(colorSpan2, 7, rechargedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.binding.rankText.text = dailyLimitText
        holder.binding.infoText.text = rechargedText
        // Both branches set visibility because a recycled row may still carry the state of an
        // earlier coupon.
        if (couponData.gameVersionName.isNullOrEmpty()) {
            holder.binding.goldText.visibility = View.GONE
        } else {
            holder.binding.goldText.visibility = View.VISIBLE
            holder.binding.goldText.text = couponData.gameVersionName
        }
        if (couponData.gameTagName.isNullOrEmpty()) {
            holder.binding.nameText.visibility = View.GONE
        } else {
            holder.binding.nameText.visibility = View.VISIBLE
            holder.binding.nameText.text = couponData.gameTagName
        }
        holder.binding.vipText.setFastClickListener {
            // The position is read when the tap happens, not captured at bind time. If the row has
            // no position, adapterPosition is -1, getOrNull returns null and no callback runs.
            coupons.getOrNull(holder.adapterPosition)?.let { onItemClick?.invoke(it) }
        }
    }

    fun setOnItemClickListener(block: (UniversalCouponData) -> Unit) {
        onItemClick = block
    }

    /**
     * This only stores the value; rows already on screen keep their old highlight until they are
     * bound again.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }
}
