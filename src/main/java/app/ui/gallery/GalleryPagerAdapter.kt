/*
 * Pager adapter over a fixed list of pre-built fragments, with titles at the same indexes.
 * titleList must be at least as long as the fragment list, or getPageTitle throws.
 */
package app.ui.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class GalleryPagerAdapter(
    private val mutableList: List<Fragment>,
    private val titleList: List<String>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return mutableList.size
    }

    override fun getItem(position: Int): Fragment {
        return mutableList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }
}
