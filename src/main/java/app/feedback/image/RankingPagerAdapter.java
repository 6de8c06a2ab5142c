package app.feedback.image;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The pager adapter of the screens with fixed fragment pages; the pages come from the list as given
 * (app.feedback.preview.RankingPagerAdapter).
 */
public class RankingPagerAdapter extends app.feedback.preview.RankingPagerAdapter {

    public RankingPagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, fragments);
    }
}
