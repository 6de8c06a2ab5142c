/*
 * Feeds a ViewPager one image view per banner; each view is built in instantiateItem and removed
 * again in destroyItem. A throttled click opens the game detail screen or a web page, chosen by
 * the banner's type, and then reports the banner id and position to the optional
 * OnBannerClickListener. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every page instead of keeping the old views.
 */
package app.home.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.home.bean.BannerInfoData;
import com.galravex.legendbox.main.web.view.CommonWebActivity;

import app.ids.ResourceIdTable;
import app.ui.ViewUtils;

import kotlin.Unit;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public interface OnBannerClickListener {
        void onClick(int bannerId, int position);
    }

    public final Context context;
    public final List<BannerInfoData> banners;
    /**
     * May stay null; clicks still navigate but are then not reported.
     */
    public OnBannerClickListener listener;

    public BannerPagerAdapter(Context context, List<BannerInfoData> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView view = (SimpleDraweeView) LayoutInflater.from(context)
                .inflate(ResourceIdTable.item_banner, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setImageURI(banners.get(position).getImgUrl());
        // The position is captured at creation time; this is valid because any data change
        // rebuilds all pages.
        ViewUtils.setThrottledClickListener(view, () -> handleBannerClick(position));
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so the pager drops and re-creates views after each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * For type 1 the content is parsed as a game id: "42" opens detail for game 42, while "abc"
     * throws, is caught, leaves -1 and ends the click without notifying the listener. A content of
     * "-1" is dropped the same way. Type 2 treats the content as a URL. Any other type opens
     * nothing but still notifies the listener. The method returns Unit (null) because the
     * throttled listener takes a Kotlin function.
     */
    private Unit handleBannerClick(int position) {
        if (banners.get(position).getType() == 1) {
            int gameId = -1;
            try {
                gameId = Integer.valueOf(banners.get(position).getContent());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gameId == -1) {
                return null;
            }
            MobclickAgent.onEvent(context, "996_Enter_the_game_details_page_from_banner");
            Intent intent = new Intent(context, GameDetailActivity.class);
            intent.putExtra("game_id", gameId);
            context.startActivity(intent);
        } else if (banners.get(position).getType() == 2) {
            Intent intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("url", banners.get(position).getContent());
            context.startActivity(intent);
        }
        if (listener != null) {
            listener.onClick(banners.get(position).getId(), position);
        }
        return null;
    }
}
