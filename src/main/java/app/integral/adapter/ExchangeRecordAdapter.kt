/*
 * Shows each ExchangeData entry as a row with image, goods name, creation time, a formatted price
 * line and a status whose color depends on its text. Clicking a row opens OrderDetailsActivity for
 * that entry. RecyclerView builds holders in onCreateViewHolder and fills them in
 * onBindViewHolder. mList is read directly, so replacing it needs a matching notify call before
 * the list updates.
 */
package app.integral.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.binding.AvatarInfoBinding3
import app.ui.setSlowClickListener
import com.galravex.legendbox.main.integral.bean.ExchangeData
import com.galravex.legendbox.main.integral.view.OrderDetailsActivity

class ExchangeRecordAdapter(val mContext: Context, var mList: List<ExchangeData>) :
    RecyclerView.Adapter<ExchangeRecordAdapter.ExchangeRecordViewHolder>() {
    class ExchangeRecordViewHolder(val binding: AvatarInfoBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once at inflation, before any bind changes it, so a holder reused after showing
         * position 0 can get its original background back.
         */
        val defaultBackground = binding.root.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeRecordViewHolder {
        return ExchangeRecordViewHolder(
            AvatarInfoBinding3.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ExchangeRecordViewHolder,
        position: Int
    ) {
        // Only the first row gets the rounded-corner drawable. The else branch is needed because
        // holders are reused: without it, a holder once bound at position 0 would keep the rounded
        // background at later positions.
        if (position == 0) holder.itemView.setBackgroundResource(DrawableRes.item_round_corner_bg)
        else holder.itemView.background = holder.defaultBackground
        holder.binding.imgAvatar.setImageURI(mList[position].goodsImage)
        holder.binding.labTier.text = mList[position].goodsName
        holder.binding.labNo.text = mList[position].createTime
        // goodsPrice is passed as the format argument of the string resource, so the resource text
        // decides how the price is worded.
        holder.binding.tvNotice.text =
            mContext.resources.getString(StringRes.integral_exchange_integral, mList[position].goodsPrice)
        holder.binding.labName.text = mList[position].status
        // The color comes from an exact match on the status text. The first listed value gets a
        // translucent black and the second a red tone. Any other status, including unexpected
        // ones, falls to the orange tone.
        when (mList[position].status) {
            "已发放" -> holder.binding.labName.setTextColor(Color.parseColor("#CC000000"))
            "已拒绝" -> holder.binding.labName.setTextColor(Color.parseColor("#FA433D"))
            else -> holder.binding.labName.setTextColor(Color.parseColor("#FE7736"))
        }
        holder.itemView.setSlowClickListener {
            val intent = Intent(mContext, OrderDetailsActivity::class.java).apply {
                // The id is sent as a String under the key exchange_id, so the receiving screen
                // has to read it as a string extra.
                putExtra("exchange_id", mList[position].id.toString())
            }
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
