/*
 * Binds universal coupon entries to recycler rows, each showing a game cover, the game name with
 * an optional highlighted search keyword, two coloured recharge hints, optional version and tag
 * labels, and a recharge button. setSearchKeyword stores the keyword that every later
 * onBindViewHolder reads. setOnItemClickListener stores the callback that the recharge button
 * hands the row's current item to.
 */
package app.coupon.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemUniversalCouponBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponData

class CouponAdapter2(
    private var mContext: Context,
    var mDataList: List<UniversalCouponData>
) : RecyclerView.Adapter<CouponAdapter2.CouponViewHolder>() {
    /**
     * Null until setOnItemClickListener is called, so recharge taps before that do nothing.
     */
    private var itemClickListener: ((data: UniversalCouponData) -> Unit)? = null
    private var keyword: String? = null
    override fun getItemCount(): Int = mDataList.size

    fun setOnItemClickListener(block: (data: UniversalCouponData) -> Unit) {
        itemClickListener = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(
            ItemUniversalCouponBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val itemData = mDataList[position]
        holder.binding.ivGameCover.setImageURI(itemData.gameLogoUrl)
        (itemData.gameName ?: "").let {
            var startIndex = -1
            keyword?.let { makeKeyword ->
                if (!TextUtils.isEmpty(makeKeyword)) {
                    // indexOf is case-sensitive and finds only the first match. For the name
                    // "Mystic Orb" and keyword "Orb" it returns 7. An empty keyword leaves
                    // startIndex at -1.
                    startIndex = it.indexOf(makeKeyword)
                }
            }
            if (startIndex >= 0) {
                SpannableString(it).apply {
                    val foregroundColorSpan2 =
                        ForegroundColorSpan(mContext.resources.getColor(R.color.color_C18F3A))
                    // keyword is non-null here because startIndex only becomes non-negative inside
                    // the keyword branch. In the example above the span covers 7 to 10.
                    setSpan(foregroundColorSpan2, startIndex, keyword!!.length + startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.binding.tvGameName.setText(this)
                }
            } else {
                // A null name also takes this path. The match above searched an empty string, but
                // the raw nullable value is set here.
                holder.binding.tvGameName.text = itemData.gameName
            }
        }
        SpannableString(
            mContext.resources.getString(
                R.string.day_recharge_upper_limit,
                itemData.dailyRechargeTop
            )
        ).apply rechargeHint1@{
            SpannableString(
                mContext.resources.getString(
                    R.string.remain_recharge_amount,
                    itemData.rechargedAmount
                )
            ).apply {
                val foregroundColorSpan1 =
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_F78A68))
                val foregroundColorSpan2 =
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_65CF8E))
                // Both hints are coloured from the fixed offset 7 to their end, so each formatted
                // string must have at least 7 characters or setSpan throws.
                this@rechargeHint1.setSpan(foregroundColorSpan1, 7, this@rechargeHint1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(foregroundColorSpan2, 7, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.binding.tvRechargeHint1.text = this@rechargeHint1
                holder.binding.tvRechargeHint2.text = this
            }
        }
        // Visibility is set in both branches because a recycled holder keeps whatever an earlier
        // row left.
        if (itemData.gameVersionName.isNullOrEmpty()) {
            holder.binding.tvGameVersion.visibility = View.GONE
        } else {
            holder.binding.tvGameVersion.visibility = View.VISIBLE
            holder.binding.tvGameVersion.text = itemData.gameVersionName
        }
        if (itemData.gameTagName.isNullOrEmpty()) {
            holder.binding.tvGameLabel.visibility = View.GONE
        } else {
            holder.binding.tvGameLabel.visibility = View.VISIBLE
            holder.binding.tvGameLabel.text = itemData.gameTagName
        }
        holder.binding.tvRecharge.setOnFastClickListener {
            // The position is read at click time rather than captured at bind, so a row that moved
            // still reports its current item. getOrNull turns NO_POSITION (-1) or a stale index
            // into no call.
            mDataList.getOrNull(holder.adapterPosition)?.let { itemClickListener?.invoke(it) }
        }
    }

    /**
     * Only rows bound after this call use the new keyword, because nothing here asks the list to
     * rebind.
     */
    fun setSearchKeyword(keyword: String?) {
        this.keyword = keyword
    }

    class CouponViewHolder(val binding: ItemUniversalCouponBinding) :
        RecyclerView.ViewHolder(binding.root)
}
