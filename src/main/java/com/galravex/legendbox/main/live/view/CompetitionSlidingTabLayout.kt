/*
 * A sliding tab strip where every tab shows the same animated live icon, loaded through Fresco
 * from R.drawable.living. onTabAdded gives each tab's iv_live view a controller that auto-plays
 * only if that tab is current when added. updateTabSelection lets the parent handle selection,
 * then starts the icon animation on the chosen tab and stops it on all the others.
 */
package com.galravex.legendbox.main.live.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.galravex.legendbox.R
import com.galravex.legendbox.view.SlidingTabLayout2

class CompetitionSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout2(context, attrs, defStyleAttr) {

    // Only the selected tab's live icon keeps animating
    private fun setItemPlayAnim(position: Int) {
        // Walks every tab child, assuming each is a ViewGroup with an iv_live view, or the cast or
        // !! throws. With 4 tabs and position 2, tabs 0, 1 and 3 stop and tab 2 starts.
        for (i in 0 until titleCount) {
            val tabView = tabContainer.getChildAt(i) as ViewGroup
            val imageView = tabView.findViewById<SimpleDraweeView>(R.id.iv_live)!!
            if (i == position) {
                imageView.controller?.animatable?.start()
            } else {
                imageView.controller?.animatable?.stop()
            }
        }
    }

    override fun onTabAdded(position: Int, tabView: View) {
        val playIcon = tabView.findViewById<SimpleDraweeView>(R.id.iv_live)!!
        // Both controllers load the same resource URI and differ only in autoplay, so a
        // non-current tab's icon can still be started later by setItemPlayAnim.
        val playAnim: AbstractDraweeController<*, *> = if (position == currentTab) {
            com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://${context.packageName}/${R.drawable.living}"))
                .setAutoPlayAnimations(true)
                .build()
        } else {
            com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res://${context.packageName}/${R.drawable.living}"))
                .setAutoPlayAnimations(false)
                .build()
        }

        playIcon.controller = playAnim
    }

    /**
     * The parent's selection update runs first, then the icon animations are switched to the new
     * position.
     */
    override fun updateTabSelection(position: Int) {
        super.updateTabSelection(position)
        setItemPlayAnim(position)
    }
}
