/*
 * Binds GameGiftData items to gift rows. The first row also shows the section title, and the gift
 * code is shown only to a logged-in user. Each item's isExpand flag lives on the data object
 * itself, so the collapsed or expanded state of the reward text is reapplied whenever a recycled
 * holder is bound again. Whether a row gets an expand arrow depends on measuring its reward text
 * with a 12dp paint against a width computed once in init. Copy, login and expand taps go to
 * private handlers, which are attached again on every bind.
 */
package app.detail.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes
import app.ids.StringRes
import app.login.ui.LoginManager
import app.prefs.LoginUserPrefs
import app.ui.binding.ItemGameGiftBinding
import app.util.DensityUtils
import app.util.ScreenUtils
import app.util.TokenStore
import app.util.ToastUtils
import com.galravex.legendbox.main.detail.bean.GameGiftData

class GiftAdapter(
    val context: Context,
    private val gifts: List<GameGiftData>
) : RecyclerView.Adapter<GiftAdapter.GiftViewHolder>() {

    /**
     * Used only to measure reward text. Its text size is set to 12dp in init.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * This is the screen width minus 56dp, taken once at construction. For example, a 1080px
     * screen at density 3 gives 1080 - 168 = 912px.
     */
    private var maxTextWidth: Float

    init {
        paint.textSize = DensityUtils.dp2px(12).toFloat()
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val padding = DensityUtils.dp2px(56)
        maxTextWidth =  (screenWidth - padding).toFloat()
    }

    /**
     * Does nothing when giftCode is null. Copying is allowed only when the child uid equals the
     * main uid. The success toast appears only if copyToClipboard returns true.
     */
    private fun onCopyClick(
        giftData: GameGiftData,
        adapter: GiftAdapter,
        view: View
    ) {
        val code = giftData.giftCode
        if (code != null) {
            // When the uids differ, nothing is copied and the copy_not_allowed toast is shown
            // instead.
            if (LoginUserPrefs.getChildUid() == LoginUserPrefs.getUid()) {
                // 复制到剪贴板成功
                if (TokenStore.copyToClipboard(code, adapter.context)) {
                    ToastUtils.showCenterToast(StringRes.copy_success)
                }
            } else {
                ToastUtils.showCenterToast(StringRes.copy_not_allowed)
            }
        }
    }

    /**
     * Opens the login flow only for a logged-out user, so the tap does nothing once the user is
     * logged in.
     */
    private fun onLoginClick(view: View) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().showLogin()
        }
    }

    /**
     * Mirrors the expand branch in onBindViewHolder but applies it to the current views at once.
     * It also flips the flag on the data, so a later rebind keeps the same state.
     */
    private fun onExpandClick(
        giftData: GameGiftData,
        holder: GiftViewHolder,
        view: View
    ) {
        if (giftData.isExpand) {
            holder.binding.tvGiftAward.setSingleLine(true)
            holder.binding.ivArrow.setImageResource(DrawableRes.ic_expand)
            giftData.isExpand = false
        } else {
            holder.binding.tvGiftAward.setSingleLine(false)
            // After single-line mode is turned off, this removes any line limit so the full reward
            // text wraps.
            holder.binding.tvGiftAward.maxLines = Int.MAX_VALUE
            holder.binding.ivArrow.setImageResource(DrawableRes.ic_collapse)
            giftData.isExpand = true
        }
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        // Only position 0 shows the title block; every other row hides it with GONE.
        if (position == 0) {
            holder.binding.clGiftTitle.visibility = View.VISIBLE
        } else {
            holder.binding.clGiftTitle.visibility = View.GONE
        }
        val giftData = gifts[position]
        // 文案赋值
        holder.binding.tvCopy.visibility =
            if (LoginManager.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
        // The gift_code format is the same in both states. When logged out, the hidden placeholder
        // string takes the place of the real code.
        holder.binding.tvGiftCode.text =
            if (LoginManager.getInstance().isLoggedIn()) {
                context.getString(StringRes.gift_code, giftData.giftCode)
            } else {
                context.getString(StringRes.gift_code, context.getString(StringRes.gift_code_hidden))
            }
        val fullText = context.getString(StringRes.gift_reward_hint, giftData.reward)
        holder.binding.tvGiftAward.text = fullText
        if (giftData.isExpand) {
            holder.binding.tvGiftAward.setSingleLine(false)
            holder.binding.tvGiftAward.maxLines = Int.MAX_VALUE
            holder.binding.ivArrow.setImageResource(DrawableRes.ic_collapse)
        } else {
            holder.binding.tvGiftAward.setSingleLine(true)
            holder.binding.ivArrow.setImageResource(DrawableRes.ic_expand)
        }
        // Measures the text as one line at 12dp. For example, 950px against a maxTextWidth of
        // 912px shows the arrow.
        val textWidth = paint.measureText(fullText)
        // init onclick
        holder.binding.tvCopy.setOnClickListener { view ->
            onCopyClick(giftData, this@GiftAdapter, view)
        }
        holder.binding.tvGiftCode.setOnClickListener { view -> onLoginClick(view) }
        // 文案超出一行宽度，显示展开/收起图标
        if (textWidth > maxTextWidth) {
            holder.binding.ivArrow.visibility = View.VISIBLE
        } else {
            holder.binding.ivArrow.visibility = View.GONE
        }
        // This listener captures the holder and giftData of this bind, and it is replaced when the
        // holder is bound again.
        holder.binding.ivArrow.setOnClickListener { view ->
            onExpandClick(giftData, holder, view)
        }
    }

    override fun getItemCount(): Int = gifts.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemGameGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftViewHolder(binding)
    }

    class GiftViewHolder(val binding: ItemGameGiftBinding) : RecyclerView.ViewHolder(binding.root)
}
