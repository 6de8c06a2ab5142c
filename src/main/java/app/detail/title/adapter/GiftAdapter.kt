/*
 * Binds each gift entry to a row with its code, its reward and a copy button. The login state is
 * read from LoginManager on every bind, so it decides on each bind whether a row shows the code or
 * a login prompt. Whether a reward row gets an expand arrow depends on measuring its text against
 * a width computed once in the constructor. The expanded flag is stored on each GameGiftData, so a
 * recycled view is restored to its own item's state.
 */
package app.detail.title.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemGameGiftBinding
import app.client.core.feature.login.LoginManager
import app.storage.UserInfoPrefs
import app.util.AppUtils
import app.util.ClipboardUtils
import app.util.DensityUtils
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.bean.GameGiftData

class GiftAdapter(
    private val context: Context,
    private val gifts: List<GameGiftData>
) : RecyclerView.Adapter<GiftAdapter.GiftViewHolder>() {
    
    /**
     * Used only for measuring reward text at the 12dp size set in init; the measured width decides
     * whether the expand arrow shows.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val screenWidth = AppUtils.getScreenWidth(context)
    private val maxTextWidth: Float
    
    init {
        paint.textSize = DensityUtils.dpToPx(12).toFloat()
        // Available width is the screen width minus 56dp: on a 1080px screen where dpToPx(56)
        // returns 168, the limit is 912px.
        maxTextWidth = (screenWidth - DensityUtils.dpToPx(56)).toFloat()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val binding = ItemGameGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        // 首条显示标题行
        if (position == 0) {
            holder.binding.clGiftTitle.visibility = View.VISIBLE
        } else {
            holder.binding.clGiftTitle.visibility = View.GONE
        }
        
        val giftData = gifts[position]
        
        // 设置复制按钮显示状态
        if (LoginManager.getInstance().isLoggedIn()) {
            holder.binding.tvCopy.visibility = View.VISIBLE
        } else {
            holder.binding.tvCopy.visibility = View.GONE
        }
        
        // 设置礼包码文本
        val giftCodeText = if (LoginManager.getInstance().isLoggedIn()) {
            context.getString(R.string.gift_code_hint, giftData.giftCode)
        } else {
            // When logged out, the same hint format wraps the login prompt text in place of the
            // code, and tapping it reaches LoginClickListener.
            context.getString(R.string.gift_code_hint, context.getString(R.string.click_login_look_gift_code))
        }
        holder.binding.tvGiftCode.text = giftCodeText
        
        // 设置礼包奖励文本
        val rewardText = context.getString(R.string.gift_award_hint, giftData.reward)
        holder.binding.tvGiftAward.text = rewardText
        
        // 设置复制点击事件
        holder.binding.tvCopy.setOnClickListener {
            val giftCode = giftData.giftCode
            // The code is read at click time, and a null code makes the tap do nothing.
            if (giftCode != null) {
                // Copying is allowed only when the child uid equals the account uid; the success
                // toast appears only if copyText reports success.
                if (UserInfoPrefs.getChildUid() == UserInfoPrefs.getUid()) {
                    if (ClipboardUtils.copyText(giftCode, getContext())) {
                        ToastUtil.showResIdToast(R.string.copy_success)
                    }
                } else {
                    ToastUtil.showResIdToast(R.string.child_no_get_gift)
                }
            }
        }
        
        // 设置礼包码点击登录
        holder.binding.tvGiftCode.setOnClickListener(LoginClickListener)
        
        // 设置展开/收起功能
        val textLength = paint.measureText(rewardText)
        // The formatted line, hint text included, is what gets measured, so a short reward with a
        // long hint can still show the arrow.
        if (textLength > maxTextWidth) {
            holder.binding.ivArrow.visibility = View.VISIBLE
        } else {
            holder.binding.ivArrow.visibility = View.GONE
        }
        // The stored isExpand is reapplied on every bind so a recycled holder shows this item's
        // state.
        if (giftData.isExpand) {
            holder.binding.tvGiftAward.isSingleLine = false
            holder.binding.tvGiftAward.maxLines = Integer.MAX_VALUE
            holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_up)
        } else {
            holder.binding.tvGiftAward.isSingleLine = true
            holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_down)
        }
        // A new listener per bind ties the arrow to this item's data and this holder.
        holder.binding.ivArrow.setOnClickListener(ExpandClickListener(giftData, holder))
    }
    
    override fun getItemCount(): Int = gifts.size
    
    /**
     * 获取Context
     */
    fun getContext(): Context = context
    
    
    /**
     * 礼包适配器视图持有者
     */
    class GiftViewHolder(val binding: ItemGameGiftBinding) : RecyclerView.ViewHolder(binding.root)
    
    /**
     * 登录点击监听器
     */
    object LoginClickListener : View.OnClickListener {
        /**
         * A single instance is shared by every row, and it starts login only while the user is
         * logged out.
         */
        override fun onClick(view: View) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                LoginManager.getInstance().login()
            }
        }
    }
    
    /**
     * 展开/收起点击监听器
     */
    class ExpandClickListener(
        private val giftData: GameGiftData,
        private val holder: GiftViewHolder
    ) : View.OnClickListener {
        /**
         * Changes the views directly and writes isExpand back so the next bind reproduces the
         * state; its two branches mirror the ones in onBindViewHolder and must stay in step.
         */
        override fun onClick(view: View) {
            if (giftData.isExpand) {
                holder.binding.tvGiftAward.isSingleLine = true
                holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_down)
                giftData.isExpand = false
            } else {
                holder.binding.tvGiftAward.isSingleLine = false
                holder.binding.tvGiftAward.maxLines = Integer.MAX_VALUE
                holder.binding.ivArrow.setImageResource(R.drawable.icon_item_arrow_up)
                giftData.isExpand = true
            }
        }
    }
}
