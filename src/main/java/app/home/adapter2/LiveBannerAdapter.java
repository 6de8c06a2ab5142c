/*
 * Pages through live-room banners: each page inflates a banner image, loads the entry's cover, and
 * on tap opens the live room, or the login flow when no user is logged in. The page count follows
 * the list passed to the constructor.
 */
package app.home.adapter2;

import app.login.LoginManager;
import app.ui.ViewExtKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.live.bean.LiveBannerData;
import com.galravex.legendbox.main.live.bean.LiveBannerEntity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity;

import java.util.List;

import kotlin.Unit;

public class LiveBannerAdapter extends PagerAdapter {

    public final List<LiveBannerEntity> banners;
    public final Context context;

    public LiveBannerAdapter(Context context, List<LiveBannerEntity> banners) {
        this.context = context;
        this.banners = banners;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The layout root must be a SimpleDraweeView for this cast to hold; its params are
        // replaced so the image fills the whole page.
        SimpleDraweeView img = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.banner_item, container, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img.setLayoutParams(layoutParams);
        LiveBannerData banner = banners.get(position).getBannerData();
        // An entry without banner data still produces a page, but it stays blank and has no click
        // handler.
        if (banner != null) {
            img.setImageURI(banner.getCover());
            ViewExtKt.setOnThrottleClickListener(img, () -> openLiveRoom(banner));

        }
        container.addView(img);
        return img;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 打开直播间
     */
    private Unit openLiveRoom(LiveBannerData data) {
        if (LoginManager.getInstance().isLogin()) {
            // isCompetition 1 picks the competition room; both room types are launched with the
            // live number.
            if (data.isCompetition() == 1){
                CdnLiveRoomCompetitionActivity.launch(context, data.getLiveNo());
            }else {
                CdnLiveRoomActivity.launch(context, data.getLiveNo());
            }
        } else {
            LoginManager.getInstance().goLogin();
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page rebuild on notifyDataSetChanged, so changed entries show
        // after a notify call.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Reads the size of the constructor's list on each call, so the count follows that list at
        // the moment the pager asks.
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return o == view;
    }

}
