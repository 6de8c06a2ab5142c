/*
 * Supplies the pages of the header carousel on a game detail screen, where each page is an image,
 * a video or a live-stream cover. getItemViewType reads the view type from the data item at the
 * real position. onCreateHolder then builds a holder for that type, and onBindView fills it by
 * switching on the holder's type again. The source passed to the constructor is only forwarded to
 * the stats report when a live cover is tapped.
 */
package app.detail.title.adapter;

import app.analytics.EventTracker;
import app.report.StatsReporter;
import app.ui.binding.GameDetailLiveItemBinding;
import app.ui.binding.GameDetailVideoItemBinding;
import app.util.NetworkUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.bean.GameDetailBannerDataBean;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity;
import com.galravex.legendbox.video.VideoPlayer;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 游戏详情头部banner
 */
public class GameBannerAdapter extends BannerAdapter<GameDetailBannerDataBean, RecyclerView.ViewHolder> {

    /**
     * Used for the video cover, the SVGA parser and the live room launches.
     */
    public final Context context;
    public int source;

    public GameBannerAdapter(Context context, List<GameDetailBannerDataBean> datas, int source) {
        super(datas);
        this.context = context;
        this.source = source;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data bean itself, so the bean decides which layout its page
        // gets.
        GameDetailBannerDataBean bannerDataBean = getData(getRealPosition(position));
        return bannerDataBean.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 2 selects the video layout, 3 selects the live layout, and every other value gets the
        // image layout.
        switch (viewType) {
            case 2: //视频
                GameDetailVideoItemBinding binding = GameDetailVideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Each page root is forced to fill the banner in both directions, replacing the
                // layout params set during inflation.
                binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder = new VideoViewHolder(binding);
                break;
            case 3: //直播
                GameDetailLiveItemBinding binding1 = GameDetailLiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding1.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder = new SvgaViewHolder(binding1);
                break;
            default:
                SimpleDraweeView imageView = (SimpleDraweeView) LayoutInflater.from(parent.getContext()).inflate(R.layout.game_detail_image_banner, parent, false);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder = new ImageViewHolder(imageView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GameDetailBannerDataBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            // Images go through a Fresco controller with autoplay turned on, so animated images
            // play without a tap.
            case 1:
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(data.getImgUrl())
                        .setAutoPlayAnimations(true)
                        .build();
                imageHolder.image.setController(controller);
                break;
            case 2:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // The same imgUrl is passed as both the video source and the cover image.
                videoViewHolder.player.setUp(data.getImgUrl(), data.getTitle());
                videoViewHolder.player.setCover(data.getImgUrl(), context);
                // A video starts on its own only on Wi-Fi and only for the page at position 0.
                // Other pages, or any page on another network, wait for the user.
                if (NetworkUtils.isWifiConnected() && position == 0) {
                    videoViewHolder.player.startPreloading();
                    videoViewHolder.player.startVideoAfterPreloading();
                }
                break;
            case 3:
                SvgaViewHolder svgaViewHolder = (SvgaViewHolder) holder;
                svgaViewHolder.binding.cover.setImageURI(data.getImgUrl());
                // A new parser decodes the bundled living.svga asset on every bind. On success the
                // animation is attached to liveIcon and started; on error nothing is done.
                SVGAParser parser = new SVGAParser(context);
                parser.decodeFromAssets("living.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        svgaViewHolder.binding.liveIcon.setVideoItem(svgaVideoEntity);
                        svgaViewHolder.binding.liveIcon.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
                svgaViewHolder.binding.cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the room opens, the tap is logged and then reported with module
                        // id "6002", the game id and this adapter's source.
                        EventTracker.logEvent("996Android_Game-details-into-live-times");
                        StatsReporter.INSTANCE.reportModuleIds("6002", 0, data.getGameId(), source);
                        // An isCompetition value of 1 opens the competition live room, and any
                        // other value opens the regular one; both are keyed by game id.
                        if (data.getIsCompetition() == 1) {
                            CdnLiveRoomCompetitionActivity.launch(context, data.getGameId());
                        } else {
                            CdnLiveRoomActivity.launch(context, data.getGameId());
                        }
                    }
                });
                break;
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;

        public ImageViewHolder(SimpleDraweeView imageView) {
            super(imageView);
            this.image = imageView;
        }
    }

    public class SvgaViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole binding is kept because binding the page needs both the cover and the liveIcon
         * views.
         */
        public GameDetailLiveItemBinding binding;

        public SvgaViewHolder(GameDetailLiveItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoPlayer player;

        public VideoViewHolder(GameDetailVideoItemBinding binding) {
            super(binding.getRoot());
            this.player = binding.videoplayer;
        }
    }
}
