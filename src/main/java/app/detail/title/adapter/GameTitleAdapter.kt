/*
 * Displays a list of GameTitleBean items as RecyclerView rows, each row showing only the item's
 * desc text in its title view. The adapter holds the list it was given and reads it on every count
 * and bind, so the list must not change without the adapter being notified.
 */
package app.detail.title.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemGameTitleBinding
import app.util.AppUtils
import app.util.DensityUtils
import com.galravex.legendbox.main.detail.bean.GameTitleBean

/**
 * 游戏详情-标题-适配器
 */
class GameTitleAdapter(private val mContext: Context, val mGiftList: List<GameTitleBean>) : RecyclerView.Adapter<GameTitleAdapter.TitleHolder>() {

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)


    init {
        textPaint.textSize = DensityUtils.dp2px(12).toFloat()
        // Passes the context to AppUtils during construction, before any row is created or bound.
        AppUtils.initContext(mContext)
        DensityUtils.dp2px(56)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder {
        val binding = ItemGameTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TitleHolder(binding)
    }

    override fun getItemCount(): Int {
        return mGiftList.size
    }

    override fun onBindViewHolder(holder: TitleHolder, position: Int) {
        // The position indexes straight into the list, so row order is exactly list order.
        val giftCenterGameData = mGiftList[position]
        holder.binding.tvTitle.text = giftCenterGameData.desc
    }


    class TitleHolder(val binding: ItemGameTitleBinding) : RecyclerView.ViewHolder(binding.root)


}
