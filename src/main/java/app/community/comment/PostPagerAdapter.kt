/*
 * Serves a caller-owned list of PostListFragment pages to a ViewPager, returning the fragment at
 * each index and the list size as the page count.
 */
package app.community.comment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PostPagerAdapter(fm: FragmentManager, private val fragmentList: MutableList<PostListFragment>) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
