/*
 * Pages a treasure box list in groups of 8 boxes, shown in a 4-column grid with a
 * TreasureBoxAdapter per page. Adapters are stored by page number so refreshBoxItem can turn a
 * global box index into a page and slot, and click indices from a page are turned back into global
 * indices for the listener.
 */
package app.live.ui

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.core.base.R
import app.ui.binding.RecyclerListBinding
import app.live.treasure.adapter.TreasureBoxAdapter
import app.ui.GridSpacingDecoration
import com.galravex.legendbox.main.live.bean.TreasureBoxData
import com.galravex.legendbox.main.live.bean.TreasureBoxTaskBean

/**
 * 宝箱 ViewPager 适配器
 * 每页使用 RecyclerListBinding（RecyclerView），每页展示最多 8 个宝箱（2×4）。
 */
class TreasureBoxPagerAdapter(private val mTreasureBoxBean: TreasureBoxTaskBean) : PagerAdapter() {

    interface OnBoxClickListener {
        fun onBoxClick(position: Int)
    }

    /**
     * Keyed by page number; re-creating a page overwrites its entry, and destroyItem does not
     * remove it.
     */
    private val adapters = SparseArray<TreasureBoxAdapter>()
    private var listener: OnBoxClickListener? = null

    fun setListener(l: OnBoxClickListener?) {
        listener = l
    }

    /**
     * Index 13 gives page 1, slot 5. The page must already have been instantiated, or the lookup
     * finds no adapter.
     */
    fun refreshBoxItem(index: Int) {
        val res = index / 8
        val mod = index % 8
        adapters[res].notifyItemChanged(mod)
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding = RecyclerListBinding.inflate(inflater, container, false)

        val currentDatas = mutableListOf<TreasureBoxData>()
        // The last page may be partial: with 19 boxes, page 2 gets boxes 16 to 18.
        for (i in 0 until 8) {
            val currentIndex = position * 8 + i
            if (currentIndex < mTreasureBoxBean.treasureBoxDataList!!.size) {
                currentDatas.add(mTreasureBoxBean.treasureBoxDataList!![currentIndex])
            }
        }

        val adapter = TreasureBoxAdapter(container.context, mTreasureBoxBean, currentDatas)
        adapters.put(position, adapter)
        adapter.setOnTreasureBoxClickListener(object : TreasureBoxAdapter.OnTreasureBoxClickListener {
            override fun onBoxClick(idx: Int) {
                // Restores the global index: slot 2 on page 1 becomes 10.
                listener?.onBoxClick(position * 8 + idx)
            }
        })
        binding.recyclerView.adapter = adapter

        // The final argument, 4, matches the GridLayoutManager span count below.
        val decoration = GridSpacingDecoration(
            container.context,
            0,
            container.context.resources.getDimensionPixelSize(R.dimen.safe_margin),
            container.context.resources.getDimensionPixelSize(R.dimen.space_small),
            4
        )
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = GridLayoutManager(container.context, 4)
        // Without an item animator, notifyItemChanged from refreshBoxItem redraws the box without
        // the default change animation.
        binding.recyclerView.itemAnimator = null
        // The page view carries its adapter in its tag.
        binding.root.tag = adapter
        container.addView(binding.root)
        return binding.root
    }

    /**
     * instantiateItem returns the root view as the page key, so the view itself is compared.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Rounds up: 17 boxes give 3 pages, 16 give 2, and an empty list gives 0.
     */
    override fun getCount(): Int =
        if (mTreasureBoxBean.treasureBoxDataList!!.size % 8 > 0) {
            mTreasureBoxBean.treasureBoxDataList!!.size / 8 + 1
        } else {
            mTreasureBoxBean.treasureBoxDataList!!.size / 8
        }
}
