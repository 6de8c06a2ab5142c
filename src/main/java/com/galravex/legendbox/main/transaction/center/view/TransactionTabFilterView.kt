/*
 * A four-tab sort and filter header for the trading centre. Inflating its layout wires a click
 * handler on each tab. Each handler first tells an outside TabClickListener, then calls selectTab
 * to repaint. selectTab colours the chosen tab's text with color_C18F3A, sets the other tabs to
 * color_80000000 and swaps icon drawables. For the time and price tabs it also keeps a direction
 * flag that flips when the same tab is clicked twice in a row; selectIndex, the last index passed
 * in, tells a repeat click from a first one. Callers read the flags through isTimeAsc and
 * isPriceAsc.
 */
package com.galravex.legendbox.main.transaction.center.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galravex.legendbox.R

/**
 * 交易中心 Tab
 */
class TransactionTabFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One callback per tab. Each is invoked before selectTab runs, so a handler that reads
     * isTimeAsc, isPriceAsc or selectIndex sees the state from before this click.
     */
    interface TabClickListener {
        fun onTimeClick()
        fun onPriceClick()
        fun onRoleClick()
        fun onCoinClick()
    }

    //是否时间递增
    private var timeAsc: Boolean = true

    //是否价格递增
    private var priceAsc: Boolean = true

    /**
     * Starts at -1, so the first click on time or price takes the first-selection branch. Every
     * selectTab call overwrites it with the index it was given, including out-of-range ones.
     */
    var selectIndex = -1 //最后一次点击的index

    /**
     * Optional; when null the tabs still repaint on click but nothing outside is told.
     */
    var tabClickListener: TabClickListener? = null

    private var timeText: TextView? = null

    private var priceText: TextView? = null

    private var roleText: TextView? = null

    private var coinText: TextView? = null

    //Icon
    private var timeAscIcon: ImageView? = null

    private var timeDescIcon: ImageView? = null

    private var priceAscIcon: ImageView? = null

    private var priceDescIcon: ImageView? = null

    private var roleAscIcon: ImageView? = null

    private var coinAscIcon: ImageView? = null


    /**
     * Inflates with attachToRoot true, so the returned view is this FrameLayout and the lookups
     * below search the inflated children.
     */
    init {
        val layout = LayoutInflater.from(context)
                .inflate(R.layout.layout_transcation_tab_filter, this, true)
        timeText = layout.findViewById(R.id.tv_filter_time)
        priceText = layout.findViewById(R.id.tv_filter_price)
        roleText = layout.findViewById(R.id.tv_filter_role)
        coinText = layout.findViewById(R.id.tv_filter_coin)
        timeAscIcon = layout.findViewById(R.id.iv_filter_time_asc)
        timeDescIcon = layout.findViewById(R.id.iv_filter_time_desc)
        priceAscIcon = layout.findViewById(R.id.iv_filter_price_asc)
        priceDescIcon = layout.findViewById(R.id.iv_filter_price_desc)

        // The !! makes construction throw if the layout lacks this id. The handler notifies first
        // and selects second, so listener code runs before the direction flag toggles.
        layout.findViewById<LinearLayout>(R.id.layout_filter_time)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                tabClickListener?.onTimeClick()
                selectTab(0)
            }
        })

        layout.findViewById<LinearLayout>(R.id.layout_filter_price)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                tabClickListener?.onPriceClick()
                selectTab(1)
            }
        })

        // The role and coin tabs are looked up as ConstraintLayout and time and price as
        // LinearLayout. The type argument has to match the inflated view's class, or the cast at
        // this call fails.
        layout.findViewById<ConstraintLayout>(R.id.layout_filter_role)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                tabClickListener?.onRoleClick()
                selectTab(2)
            }
        })

        layout.findViewById<ConstraintLayout>(R.id.layout_filter_coin)!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                tabClickListener?.onCoinClick()
                selectTab(3)
            }
        })

    }

    /**
     * Returns the time direction flag as selectTab last left it, or as setTimeAsc set it.
     */
    fun isTimeAsc() = timeAsc

    /**
     * Sets only the flag and does not redraw the icons. If time is already the selected tab, the
     * next time click flips from this value.
     */
    fun setTimeAsc(timeAsc: Boolean) {
        this.timeAsc = timeAsc
    }

    /**
     * Returns the price direction flag as selectTab last left it, or as setPriceAsc set it.
     */
    fun isPriceAsc() = priceAsc

    /**
     * Sets only the flag, like setTimeAsc. A following repeat click on price flips from this
     * value.
     */
    fun setPriceAsc(priceAsc: Boolean) {
        this.priceAsc = priceAsc
    }

    /**
     * Pass 0 for time, 1 for price, 2 for role and 3 for coin; any other value clears all
     * highlighting. A direct call shows a selection without a click, and no listener fires.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> {
                //时间
                //判断是否同时需要变更正序或逆序展示
                if (this.selectIndex == 0){
                    // A repeat click on time flips the flag. Trace: the first click (selectIndex
                    // -1) sets timeAsc false. The second sees selectIndex 0 with false and sets
                    // true, and the third sets false again.
                    if (!timeAsc){
                        timeAsc = true
                        timeAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                        timeDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc_select))
                    } else {
                        timeAsc = false
                        timeAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc_select))
                        timeDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                    }
                } else {
                    // Coming from another tab, or from -1, resets the flag to false whatever it
                    // held before, so leaving time and returning starts over.
                    timeAsc = false
                    timeAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc_select))
                    timeDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                }
                // Time's text takes the selected colour and the other three take the plain colour.
                // The price icons go back to their plain drawables, so only one sort tab shows a
                // direction.
                timeText?.setTextColor(ContextCompat.getColor(context, R.color.color_C18F3A))
                coinText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                roleText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                priceText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                priceAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                priceDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                coinAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                roleAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
            }
            // Mirrors the time branch with priceAsc and index 1. For example, clicking time, then
            // price, then price leaves priceAsc false after the second click and true after the
            // third.
            1 -> {
                //价格
                //判断是否同时需要变更正序或逆序展示
                if (this.selectIndex == 1){
                    if (!priceAsc){
                        priceAsc = true
                        priceAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                        priceDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc_select))
                        this.selectIndex = -1
                    } else {
                        priceAsc = false
                        priceAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc_select))
                        priceDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                    }
                } else {
                    // A first selection of price, coming from any other index, always starts at
                    // false.
                    priceAsc = false
                    priceAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc_select))
                    priceDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                }
                // Highlights the price text and resets the time icons, so switching from time to
                // price clears time's arrow.
                priceText?.setTextColor(ContextCompat.getColor(context, R.color.color_C18F3A))
                coinText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                roleText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                timeText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                timeAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                timeDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                coinAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                roleAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
            }
            // Role and coin carry no direction flag. Repeated clicks redraw the same state, and
            // timeAsc and priceAsc keep their values even though their icons are reset here.
            2 -> {
                //角色
                roleText?.setTextColor(ContextCompat.getColor(context, R.color.color_C18F3A))
                coinText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                timeText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                priceText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                priceAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                priceDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                timeAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                timeDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                coinAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                roleAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc_select))
            }
            // Same as the role branch with coin's text highlighted. The time and price icons go
            // back to their plain drawables.
            3 -> {
                //货币
                coinText?.setTextColor(ContextCompat.getColor(context, R.color.color_C18F3A))
                timeText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                roleText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                priceText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                priceAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                priceDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                timeAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                timeDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                coinAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc_select))
                roleAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
            }
            else -> {
                //保底情况
                priceText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                // Reached for -1 or any index above 3. All text and icons return to plain, but
                // timeAsc and priceAsc keep their values.
                roleText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                timeText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                coinText?.setTextColor(ContextCompat.getColor(context, R.color.color_80000000))
                priceAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                priceDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                timeAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_asc))
                timeDescIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                coinAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
                roleAscIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_filter_desc))
            }
        }

        // Recorded after the branch so the checks above compare against the previous call. Setting
        // it earlier would make every time or price click look like a repeat and flip the flag on
        // the first click.
        this.selectIndex = index
        
    }
    
}
