/*
 * Serves a fixed list of PostListFragment pages to a ViewPager by index. getItem returns the
 * list's own instance for each position, and the page count is the size of that list.
 */
package app.community.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentListPagerAdapter(fm: FragmentManager, private val fragmentList: List<PostListFragment>) : FragmentStatePagerAdapter(fm){
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
