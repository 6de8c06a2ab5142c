/*
 * Supplies the treasure box dialog's pages. Each page is a four-column grid of up to eight boxes
 * from taskBean's list. Each page's TreasureBoxAdapter is kept in gridAdapters under its page
 * number. Clicks arrive as a slot within a page and are turned into a list-wide index for the
 * listener, and refreshItem splits that index back into page and slot.
 */
package app.live.list

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.live.treasure.adapter.TreasureBoxAdapter
import app.ui.GridSpacingDecoration
import app.ui.binding.ItemViewpagerGiftBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.TreasureBoxData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean

class TreasureBoxPagerAdapter(private val taskBean: TreasureBoxTaskBean) : PagerAdapter() {

    private var listener: OnBoxClickListener? = null
    private var gridAdapters = SparseArray<TreasureBoxAdapter>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Uses the same round-up as the dialog, so nine boxes need two pages. The list must be
     * non-null, and the dialog creates this adapter only when the list has entries.
     */
    override fun getCount(): Int {
        return if (taskBean.treasureBoxDataList!!.size % 8 > 0) {
            taskBean.treasureBoxDataList!!.size / 8 + 1
        } else {
            taskBean.treasureBoxDataList!!.size / 8
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ItemViewpagerGiftBinding.inflate(LayoutInflater.from(container.context), container, false)
        val boxCoins = mutableListOf<TreasureBoxData>()
        // Page 2 takes list positions 16 to 23. The last page stops at the end of the list, so it
        // may hold fewer than eight boxes.
        for (index in 0..7) {
            val boxPosition = position * 8 + index
            if (boxPosition < taskBean.treasureBoxDataList!!.size) {
                boxCoins.add(taskBean.treasureBoxDataList!![boxPosition])
            }
        }
        val adapter = TreasureBoxAdapter(container.context, taskBean, boxCoins)
        // Creating a page again overwrites its earlier entry.
        gridAdapters.put(position, adapter)
        adapter.setOnTreasureBoxClickListener(object : TreasureBoxAdapter.OnTreasureBoxClickListener {
            override fun onBoxClick(index: Int) {
                // Turns the slot into a list position: slot 3 on page 1 becomes 11.
                listener?.onItemSelected(position * 8 + index)
            }
        })
        binding.rvGift.adapter = adapter
        var hSpacing = container.context.resources.getDimensionPixelSize(R.dimen.dp_32)
        var vSpacing = container.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        var decoration = GridSpacingDecoration(
            container.context,
            0,
            hSpacing, vSpacing, 4
        )
        binding.rvGift.addItemDecoration(decoration)
        binding.rvGift.layoutManager = GridLayoutManager(container.context, 4)
        // With no item animator, notifyItemChanged from refreshItem redraws the cell without the
        // change animation.
        binding.rvGift.itemAnimator = null
        binding.root.setTag(adapter)
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    interface OnBoxClickListener {
        fun onItemSelected(index: Int)
    }

    fun setListener(listener: OnBoxClickListener) {
        this.listener = listener
    }

    fun refreshItem(position: Int) {
        // Splits a list position into page and slot: 11 gives page 1, slot 3.
        val pagerPosition = position / 8
        val boxPosition = position % 8
        gridAdapters.get(pagerPosition).notifyItemChanged(boxPosition)
    }
}
