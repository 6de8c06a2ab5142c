/*
 * Binds goods to cards showing title, points price and image. When a goods item has a tag image,
 * Glide loads it asynchronously and, once it is ready, places it as a centered image span at the
 * start of the title. Tapping a card reports a stats event with the goods id and then opens
 * exchange details for that id.
 */
package app.integral.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.span.CenteredImageSpan
import app.report.StatsReporter
import app.ui.binding.ItemIntegralShoppingBinding
import app.ui.setOnQuickClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.galravex.legendbox.R
import com.galravex.legendbox.main.integral.bean.GoodsBean
import com.galravex.legendbox.main.integral.view.ExchangeDetailsActivity

class ShoppingAdapter(val mContext: Context, var mList:List<GoodsBean>) : RecyclerView.Adapter<ShoppingAdapter.ShoppingViewHolder>() {
    class ShoppingViewHolder(val binding: ItemIntegralShoppingBinding) :RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingViewHolder {
        return ShoppingViewHolder(ItemIntegralShoppingBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ShoppingViewHolder, position: Int) {
        // A non-empty tagImg starts the asynchronous tag load. In both branches the plain title is
        // set right away, which also clears a span left on a recycled holder.
        if (mList[position].tagImg!="") {
            // Three leading spaces reserve room for the tag, and the span later replaces only the
            // first of them (index 0 to 1).
            val spannableString = SpannableString("   ${mList[position].title}")
            holder.binding.tvGoodsDetail.text = mList[position].title
            Glide.with(mContext).load(mList[position].tagImg)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The load finishes later, and by then the holder may show another item or
                        // none at all (adapterPosition is NO_POSITION). In that case the drawable
                        // is dropped so the tag never lands on the wrong row.
                        if (holder.adapterPosition != position) return
                        // The span draws the drawable at these bounds, so every tag is scaled to
                        // the pixel sizes of dp_26 by dp_14.
                        resource.setBounds(0, 0, mContext.resources.getDimensionPixelSize(R.dimen.dp_26), mContext.resources.getDimensionPixelSize(R.dimen.dp_14))
                        val imageSpan = CenteredImageSpan(resource, 1)
                        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        holder.binding.tvGoodsDetail.text = spannableString
                    }
                })
        }else
            holder.binding.tvGoodsDetail.text=mList[position].title
        holder.binding.tvIntegralNumber.text=mList[position].points.toString()
        holder.binding.goodsIcon.setImageURI(mList[position].showImg)
        holder.binding.clShopping.setOnQuickClickListener {
            // The report is sent before the details screen starts, using the id of the item bound
            // at this position.
            StatsReporter.reportGoods("7201" , mList[position].id.toString() )
            val intent=Intent(mContext,ExchangeDetailsActivity::class.java)
            intent.putExtra("goodsId",mList[position].id.toString())
            mContext.startActivity(intent)
        }
    }
}
