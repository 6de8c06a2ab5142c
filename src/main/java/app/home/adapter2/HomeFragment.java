/*
 * Hosts a two-page ViewPager, with the recommended list at index 0 and the live list at index 1,
 * under a tab strip, plus search and filter buttons. initTabs and bindEvents run in onViewCreated
 * once the binding exists, and the binding is cleared in onDestroyView. The filter button starts
 * the filter screen with request code 1 and passes paging values from the current page. The result
 * comes back through onActivityResult, which hands the chosen version and label ids to the same
 * page position through PagingView.updatePaging.
 */
package app.home.adapter2;

import app.home.contract.PagingView;
import app.home.ui.HomeExtras;
import app.analytics.EventTracker;
import app.feedback.image.RankingPagerAdapter;
import app.live.list.LiveListFragment;
import app.report.StatsReporter;
import app.ui.ViewExtKt;
import app.ui.binding.MainHomeFragmentBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.home.view.GameFilterAtcivity;
import com.galravex.legendbox.main.search.view.SearchActivity;
import com.galravex.legendbox.view.NormalTabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HomeFragment extends Fragment {
    public MainHomeFragmentBinding binding;
    /**
     * Built in initTabs; its order matches the titles and the pager positions, and openFilter and
     * onActivityResult cast the current entry to PagingView.
     */
    public List<Fragment> fragments;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabs();
        bindEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment2());
        fragments.add(new LiveListFragment());

        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.recommend));
        titles.add(getResources().getString(R.string.live));

        // The pager adapter has to be set before setViewPager links the tab strip to the pager.
        binding.viewPager.setAdapter(new RankingPagerAdapter(getChildFragmentManager(), fragments));
        binding.tabLayout.setViewPager(binding.viewPager, titles);

        // A limit of 2 covers both pages, so neither page is torn down when the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public final void bindEvents() {
        // The click helpers take Kotlin functions, so the handlers return Unit and hand back null.
        ViewExtKt.setOnThrottleClickListener(binding.search, this::openSearch);
        ViewExtKt.setOnThrottleClickListener(binding.more, this::openFilter);

        binding.tabLayout.setOnTabSelectListener(new NormalTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only index 1, the live tab, is tracked; it logs an event and reports module code
                // 6000.
                switch (position) {
                    case 1:
                        EventTracker.logEvent("996Android_Number-of-clicks-on-the-live-broadcast-TAB");
                        StatsReporter.reportModuleOnly("6000");
                        break;
                    default:
                        break;
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reaching the live page by swiping reports the same module code as tapping its
                // tab.
                switch (position) {
                    case 1:
                        StatsReporter.reportModuleOnly("6000");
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

    private Unit openSearch() {
        startActivity(new Intent(getContext(), SearchActivity.class));
        return null;
    }

    private Unit openFilter() {
        PagingView page = (PagingView) fragments.get(binding.viewPager.getCurrentItem());
        // Sets a global static flag to 1 before every launch of the filter screen.
        HomeExtras.MODE_SINGLE = 1;
        Intent intent = new Intent(getContext(), GameFilterAtcivity.class);
        if(null != page) {
            // Paging values come from the page showing at the moment of the click.
            intent.putExtra(HomeExtras.KEY_VERSION_ID, page.getPageSize());
            intent.putExtra(HomeExtras.KEY_LABEL_ID, page.getPageIndex());
        }
        // Request code 1 is the value onActivityResult checks to recognise this result.
        startActivityForResult(intent, 1);
        return null;
    }

    /**
     * Both tab helpers move the pager to a fixed index and depend on the order set in initTabs.
     */
    public void showLiveTab() {
        binding.viewPager.setCurrentItem(1);
    }

    public void showRecommendTab() {
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 is handled; missing data or extras end it silently, and
        // absent keys fall back to HomeExtras.NONE.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if(bundle == null) {
                return;
            }
            int versionID = bundle.getInt(HomeExtras.KEY_VERSION_ID, HomeExtras.NONE);
            int labelID = bundle.getInt(HomeExtras.KEY_LABEL_ID, HomeExtras.NONE);
            // The result goes to whichever page is current when the filter screen returns.
            PagingView page = (PagingView) fragments.get(binding.viewPager.getCurrentItem());
            page.updatePaging(versionID, labelID);
        }
    }
}
