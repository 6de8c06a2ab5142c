/*
 * Lists GoodsBean items with title, points and image, and opens ExchangeDetailsActivity after
 * reporting the click. When an item has a tag image, its title is first shown with three leading
 * spaces. Glide then loads the image asynchronously, and once it arrives a centered image span
 * replaces the first space. That load can finish after the holder has been rebound, so the
 * callback checks the holder's current position before touching the view.
 */
package app.integral.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenRes
import app.stat.EventReporter
import app.text.span.CenteredImageSpan
import app.ui.binding.ShadowProfileBinding
import app.ui.setSlowClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.galravex.legendbox.main.integral.bean.GoodsBean
import com.galravex.legendbox.main.integral.view.ExchangeDetailsActivity

class GoodsAdapter(val mContext: Context, var mList: List<GoodsBean>) :
    RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {
    class GoodsViewHolder(val binding: ShadowProfileBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodsViewHolder {
        return GoodsViewHolder(
            ShadowProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // Any non-empty tagImg takes the span path. Otherwise the plain title is shown with no
        // leading padding.
        if (mList[position].tagImg != "") {
            // The spaces reserve room for the tag. For title "Cup" the text is "   Cup", and the
            // span later covers only index 0, leaving two spaces as a gap before the title.
            val builder = SpannableString("   ${mList[position].title}")
            holder.binding.nameText.text = builder
            Glide.with(mContext).load(mList[position].tagImg).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // By the time the image arrives, the holder may have been recycled for another
                    // item. Returning here keeps a late tag from landing on the wrong row.
                    if (holder.adapterPosition != position) return
                    // Bounds come from the goods tag width and height dimensions, so the tag is
                    // drawn at that fixed size whatever the size of the loaded image.
                    resource.setBounds(
                        0,
                        0,
                        mContext.resources.getDimensionPixelSize(DimenRes.goods_tag_width),
                        mContext.resources.getDimensionPixelSize(DimenRes.goods_tag_height)
                    )
                    val imageSpan = CenteredImageSpan(resource, DynamicDrawableSpan.ALIGN_BASELINE)
                    // With exclusive-exclusive, text inserted at either edge of the first
                    // character does not join the span.
                    builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Setting the text again makes the view show the span that was just added to
                    // builder.
                    holder.binding.nameText.text = builder
                }
            })
        } else {
            holder.binding.nameText.text = mList[position].title
        }

        holder.binding.statusText.text = mList[position].points.toString()
        holder.binding.avatarView.setImageURI(mList[position].showImg)
        holder.binding.contentLayout.setSlowClickListener {
            // The click is reported before navigation, with the fixed event code 7201 and the item
            // id as a string.
            EventReporter.reportGoodsPurchase(
                "7201",
                mList[position].id.toString()
            )
            val intent = Intent(mContext, ExchangeDetailsActivity::class.java).apply {
                putExtra("goodsId", mList[position].id.toString())
            }
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
