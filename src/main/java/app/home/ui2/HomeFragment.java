/*
 * Hosts two tabs, games (HomeFragment2) and live (LiveMainFragment), in a ViewPager linked to a
 * tab strip, with search and filter buttons above them. Page selection and both buttons report
 * analytics events. The filter button opens the filter screen with request code 1; on an OK
 * result, the chosen version and label ids go back to the current page through PageRangeProvider.
 * setupPages runs before bindListeners because the click handlers index into pages.
 */
package app.home.ui2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.home.view.GameFilterAtcivity;
import com.galravex.legendbox.main.search.view.SearchActivity;
import com.galravex.legendbox.main.search.view.SearchLiveActivity;

import app.analytics.EventTracker;
import app.feedback.preview.RankingPagerAdapter;
import app.home.contract.PageRangeProvider;
import app.home.ui.ExtraKeys;
import app.ids.StringRes;
import app.live.ui.LiveMainFragment;
import app.stat.EventReporter;
import app.ui.ViewUtils;
import app.ui.binding.TabPagerBinding;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    public TabPagerBinding binding;
    /**
     * Order matches the tab names: index 0 is games and index 1 is live, which showRecommendTab
     * and showLiveTab depend on.
     */
    public List<Fragment> pages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupPages();
        bindListeners();
    }

    public final void setupPages() {
        pages = new ArrayList<>();
        pages.add(new HomeFragment2());
        pages.add(new LiveMainFragment());
        List<String> pageNames = new ArrayList<>();

        pageNames.add(getResources().getString(StringRes.tab_game));
        pageNames.add(getResources().getString(StringRes.tab_live));
        // Uses the child fragment manager, so the pages are owned by this fragment rather than the
        // activity.
        binding.viewPager.setAdapter(new RankingPagerAdapter(getChildFragmentManager(), pages));
        binding.tabLayout.setViewPager(binding.viewPager, pageNames);

        // A limit of 2 keeps both pages alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public final void bindListeners() {
        ViewUtils.setThrottledClickListener(binding.firstImage,
                this::onSearchClick);
        ViewUtils.setThrottledClickListener(binding.secondImage, this::onFilterClick);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 reports the games-tab events and 1 the live-tab events; any other
                // position reports nothing.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(getContext(), "kaifuliebiao1");
                        EventReporter.INSTANCE.reportLogType("301", 3010);
                        break;
                    case 1:
                        EventTracker.logEvent("996Android_Number-of-clicks-on-the-live-broadcast-TAB");
                        EventReporter.INSTANCE.reportModuleIndex("6000");
                        EventReporter.INSTANCE.reportLogType("301", 3001);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private Unit onSearchClick() {
        EventReporter.INSTANCE.reportLogType("301", 3013);
        MobclickAgent.onEvent(getContext(), "shouye2");
        // The search screen follows the tab strip's current tab: 0 opens game search; any other
        // tab opens live search and also reports a module event.
        if (binding.tabLayout.getmCurrentTab() == 0) {
            startActivity(new Intent(getContext(), SearchActivity.class));
        } else {
            EventReporter.INSTANCE.reportModuleDeed("6210", 2);
            startActivity(new Intent(getContext(), SearchLiveActivity.class));
        }
        return null;
    }

    private Unit onFilterClick() {
        // The current page is read through PageRangeProvider. Its getPage and getPageSize values
        // are sent under the version and label extra keys.
        PageRangeProvider provider = (PageRangeProvider) pages.get(binding.viewPager.getCurrentItem());

        Intent intent = new Intent(getContext(), GameFilterAtcivity.class);
        if (provider != null) {
            intent.putExtra(ExtraKeys.EXTRA_VERSION_ID, provider.getPage());
            intent.putExtra(ExtraKeys.EXTRA_LABEL_ID, provider.getPageSize());
        }
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request code 1 are handled; null data or missing extras end the
        // method without touching the page.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // A missing key falls back to INVALID_ID, and that value is still passed to
                // updateRange.
                int packageId = bundle.getInt(ExtraKeys.EXTRA_VERSION_ID, ExtraKeys.INVALID_ID);
                int labelId = bundle.getInt(ExtraKeys.EXTRA_LABEL_ID, ExtraKeys.INVALID_ID);
                ((PageRangeProvider) pages.get(binding.viewPager.getCurrentItem())).updateRange(packageId, labelId);
            }
        }
    }

    /**
     * Index 1 is the live tab, as added in setupPages.
     */
    public void showLiveTab() {
        binding.viewPager.setCurrentItem(1);
    }

    public void showRecommendTab() {
        binding.viewPager.setCurrentItem(0);
    }
}
