/*
 * Supplies pages for a live-stream banner ViewPager, one image view per entry, each opening that
 * entry's live room when tapped. Pages are added to and removed from the container directly, and
 * each page's view serves as its own key object. Returning POSITION_NONE for every item makes
 * notifyDataSetChanged rebuild all pages instead of keeping stale ones.
 */
package app.home.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.live.bean.LiveBannerData;
import com.galravex.legendbox.main.live.bean.LiveBannerEntity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity;

import app.ids.ResourceIdTable;
import app.stat.EventReporter;
import app.ui.ViewUtils;

import kotlin.Unit;

import java.util.List;

public class LiveBannerPagerAdapter extends PagerAdapter {
    public final List<LiveBannerEntity> liveBanners;
    public final Context context;

    public LiveBannerPagerAdapter(Context context, List<LiveBannerEntity> liveBanners) {
        this.context = context;
        this.liveBanners = liveBanners;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return liveBanners.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each call inflates a fresh view, and the layout params make it fill the pager page.
        SimpleDraweeView netImage = (SimpleDraweeView) LayoutInflater.from(context).inflate(ResourceIdTable.live_banner_image, container, false);
        netImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LiveBannerData bannerData = liveBanners.get(position).getBannerData();
        // An entry without banner data still gets a page, but with no image and no click handler.
        if (bannerData != null) {
            netImage.setImageURI(bannerData.getCover());
            ViewUtils.setThrottledClickListener(netImage, () -> onLiveBannerClick(bannerData));
        }
        container.addView(netImage);
        return netImage;
    }

    private Unit onLiveBannerClick(LiveBannerData bannerData) {
        EventReporter.reportModuleIndex("6005");
        // A module code is reported first. An isCompetition of 1 opens the competition room and
        // any other value opens the regular room, both keyed by live number.
        if (bannerData.isCompetition() == 1) {
            CdnLiveRoomCompetitionActivity.launch(context, bannerData.getLiveNo());
        } else {
            CdnLiveRoomActivity.launch(context, bannerData.getLiveNo());
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
