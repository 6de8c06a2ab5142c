/*
 * Feeds a fixed list of already-built fragments to a pager through FragmentPagerAdapter. The page
 * count and each page come straight from that list by index.
 */
package app.home.ui2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The suppression covers the deprecated FragmentPagerAdapter base class and its constructor.
 */
@Suppress("DEPRECATION")
class FragmentListAdapter(fm: FragmentManager, fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {
    private val fragments = fragmentList

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        // 不调用父类实现,Fragment 不会被销毁
    }
}
