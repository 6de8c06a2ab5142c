/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, in list order.
 */
package app.feedback.preview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RankingPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public RankingPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments) {
        // 1: only the current fragment is resumed
        super(fragmentManager, 1);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count is simply the list size, so the list must not change without notifying
        // the pager.
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own fragment instance; the position must lie between zero and size
        // minus one.
        return fragments.get(position);
    }
}
