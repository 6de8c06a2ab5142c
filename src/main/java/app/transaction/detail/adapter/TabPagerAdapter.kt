/*
 * Feeds a view pager its pages and tab titles from two parallel lists.
 */
package app.transaction.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(
    private var mutableList: List<Fragment>,
    private var titleList: List<String>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    /**
     * titleList needs at least as many entries as mutableList, because the page count comes only
     * from mutableList.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }

    override fun getItem(position: Int): Fragment {
        return mutableList[position]
    }

    override fun getCount(): Int {
        return mutableList.size
    }

}
