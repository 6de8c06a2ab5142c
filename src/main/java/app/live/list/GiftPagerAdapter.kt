/*
 * Splits a flat gift list into pages of eight, shown four per row, with one RecyclerView grid per
 * ViewPager page, and keeps a single gift checked across all pages. Each page's GiftListAdapter is
 * stored in mPageAdapters by page index. A tap on any page clears every other isChecked flag in
 * the shared list, refreshes all stored page adapters and passes the gift to the listener.
 */
package app.live.list

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.keyIterator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.ItemViewpagerGiftBinding
import app.live.treasure.adapter.GiftListAdapter
import app.ui.GridSpacingDecoration
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.bean.LiveGiftData

class GiftPagerAdapter(private val mGiftList: List<LiveGiftData>) : PagerAdapter() {
    // 监听
    private var mListener: OnGiftSelectListener? = null
    /**
     * Holds the grid adapter built for each page index, replaced whenever that page is
     * instantiated again, so refreshPages and refreshPage can reach pages by index.
     */
    private val mPageAdapters: SparseArray<GiftListAdapter> =
        SparseArray<GiftListAdapter>()

    override fun getCount(): Int {
        // This is the ceiling of size / 8: 17 gifts give 2 full pages plus one for the single
        // remainder, so 3 pages, while 16 gifts give exactly 2.
        return if (mGiftList.size % 8 > 0) mGiftList.size / 8 + 1 else mGiftList.size / 8
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemViewpagerGiftBinding.inflate(LayoutInflater.from(container.context),
            container,
            false)

        val list: MutableList<LiveGiftData> = ArrayList()
        // Takes up to eight gifts starting at position * 8; on the last page the bounds check
        // stops early, so page 2 of 17 gifts gets only index 16.
        for (i in 0..7) {
            if ((position * 8 + i) < mGiftList.size) {
                list.add(mGiftList[position * 8 + i])
            }
        }
        val adapter = GiftListAdapter(container.context, list)
        mPageAdapters.put(position, adapter)
        adapter.listener = (
            object : GiftListAdapter.GiftClickListener {
                override fun onGiftClick(index: Int, giftBean: LiveGiftData) {
                    // index is relative to the page, so position * 8 + index maps it back into
                    // mGiftList. Tapping the already checked gift does nothing and sends no
                    // callback.
                    if (mGiftList[position * 8 + index].isChecked) {
                        return
                    }
                    val size = mGiftList.size
                    for (i in 0 until size) {
                        mGiftList[i].isChecked = (i == (position * 8 + index))
                    }

                    refreshPages()
                    if (mListener != null) {
                        mListener!!.onGiftSelected(giftBean)
                    }
                }
            })
        binding.rvGift.setAdapter(adapter)
        val top = container.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        val bottom = container.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        val spacing = container.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        val decoration =
            GridSpacingDecoration(container.context, top, bottom, spacing, 4)
        binding.rvGift.addItemDecoration(decoration)
        binding.rvGift.setLayoutManager(GridLayoutManager(container.context,
            4))
        binding.rvGift.setItemAnimator(null)
        // The returned page view carries its adapter as a tag, and isViewFromObject compares
        // against this same view object.
        binding.root.tag = adapter
        container.addView(binding.root)

        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    fun setListener(listener: OnGiftSelectListener?) {
        mListener = listener
    }

    fun refreshPages() {
        val keyIterator = mPageAdapters.keyIterator()
        while (keyIterator.hasNext()) {
            val pageIndex = keyIterator.nextInt()
            mPageAdapters.get(pageIndex).notifyDataSetChanged()
        }
    }

    /**
     * Takes a flat list index: position 11 refreshes item 3 on page 1.
     */
    fun refreshPage(position: Int) {
        val pageIndex = position / 8
        val itemIndex = position % 8
        mPageAdapters.get(pageIndex).notifyItemChanged(itemIndex)
    }

    interface OnGiftSelectListener {
        fun onGiftSelected(gift: LiveGiftData?)
    }
}
