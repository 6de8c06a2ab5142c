/*
 * Binds exchange records to list rows showing the goods image, name, time, points cost and status,
 * and colors the status by its exact text. Tapping a row opens order details for that record's id.
 * mList is a plain var, so assigning a new list does not by itself refresh the RecyclerView.
 */
package app.integral.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemExchangeListBinding
import app.ui.setOnQuickClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.integral.bean.ExchangeData
import com.galravex.legendbox.main.integral.view.OrderDetailsActivity

class ExchangeAdapter(val mContext: Context, var mList: List<ExchangeData>) : RecyclerView.Adapter<ExchangeAdapter.ExchangeViewHolder>() {
    class ExchangeViewHolder(val binding: ItemExchangeListBinding) :RecyclerView.ViewHolder(binding.root) {
        /**
         * Captures the layout's own background when the holder is created, so a row rebound away
         * from position 0 can have it restored.
         */
        val defaultBackground = binding.root.background
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeViewHolder {
        return ExchangeViewHolder(ItemExchangeListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ExchangeViewHolder, position: Int) {
        // Only the first row gets the top-rounded drawable. Holders are recycled, so without the
        // else branch a former first-row holder would keep rounded corners at other positions.
        if (position == 0)
            holder.itemView.setBackgroundResource(R.drawable.bg_ffffff_ltr12_rtr12)
        else
            holder.itemView.background = holder.defaultBackground
        holder.binding.exchangeIcon.setImageURI(mList[position].goodsImage)
        holder.binding.tvExchangeTitle.text=mList[position].goodsName
        holder.binding.tvExchangeTime.text=mList[position].createTime
        holder.binding.tvIntegralNum.text=mContext.resources.getString(R.string.integral_number, mList[position].goodsPrice)
        holder.binding.tvExchangeState.text=mList[position].status
        // The status is matched against two exact strings; any other value, including an
        // unrecognised one, gets the orange color.
        when (mList[position].status) {
            "已发放" -> holder.binding.tvExchangeState.setTextColor(Color.parseColor("#CC000000"))
            "已拒绝" -> holder.binding.tvExchangeState.setTextColor(Color.parseColor("#FA433D"))
            else ->holder.binding.tvExchangeState.setTextColor(Color.parseColor("#FE7736"))
        }
        holder.itemView.setOnQuickClickListener {
            val intent=Intent(mContext, OrderDetailsActivity::class.java)
            // The click lambda captures the bind-time position, and the id is sent as a String
            // under "exchange_id".
            intent.putExtra("exchange_id",mList[position].id.toString())
            mContext.startActivity(intent)
        }
    }
}
