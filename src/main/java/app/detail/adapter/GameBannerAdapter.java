/*
 * Fills game detail banner pages, choosing one of three layouts from each bean's view type. Type 2
 * is a video player, type 3 is a live avatar with an SVGA animation, and any other type gets a
 * Fresco image page. getItemViewType turns the banner position into a data index before reading
 * the type, and onBindView switches on the holder's type to fill it. Tapping a live page logs and
 * reports an event with the game id and sourceType, then opens a competition or an ordinary live
 * room depending on the bean's isCompetition value.
 */
package app.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.detail.bean.GameDetailBannerDataBean;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.main.live.view.CdnLiveRoomCompetitionActivity;
import com.galravex.legendbox.video.VideoPlayer;
import com.youth.banner.adapter.BannerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.analytics.EventTracker;
import app.ids.ResourceIdTable;
import app.stat.EventReporter;
import app.ui.binding.SvgaImageBinding;
import app.ui.binding.VideoPlayerBinding;
import app.util.NetworkUtils2;

import java.util.List;

/**
 * 游戏详情banner的适配器
 */
public class GameBannerAdapter extends BannerAdapter<GameDetailBannerDataBean, RecyclerView.ViewHolder> {
	public final Context context;

	/**
	 * sourceType is read each time a live page is tapped and passed to EventReporter, so changing
	 * it affects later taps on pages that are already bound.
	 */
	public int sourceType;


	/**
	 * Instantiates a new banner adapter.
	 *
	 * @param context the context
	 */
	public GameBannerAdapter(Context context, List<GameDetailBannerDataBean> data, int sourceType) {
		// The list goes to BannerAdapter, which getData and getRealPosition read from.
		super(data);
		this.context = context;
		this.sourceType = sourceType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		// The returned holder type must match what onBindView casts to: a VideoHolder for type 2,
		// a LiveHolder for type 3, and an ImageHolder for everything else.
		if (viewType == 2) {
			VideoPlayerBinding binding =
					VideoPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			// Replacing the inflated layout params with MATCH_PARENT on both axes makes each page
			// fill the banner. The same is done for the other two page kinds.
			binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return new VideoHolder(binding);
		} else if (viewType == 3) {
			SvgaImageBinding binding =
					SvgaImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			return new LiveHolder(binding);
		}
		SimpleDraweeView imageView = (SimpleDraweeView) LayoutInflater.from(parent.getContext()).
				inflate(ResourceIdTable.item_banner_, parent, false);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return new ImageHolder(imageView);
	}

	@Override
	public int getItemViewType(int position) {
		// The banner's adapter position can differ from the data index when the banner loops, so
		// getRealPosition maps it to the data index before the bean's view type is read.
		return getData(getRealPosition(position)).getViewType();
	}

	@Override
	public void onBindView(RecyclerView.ViewHolder holder, GameDetailBannerDataBean bean,
												 int position, int size) {
		switch (holder.getItemViewType()) {
			case 1:
				ImageHolder imageHolder = (ImageHolder) holder;
				// Autoplay on the Fresco controller lets animated images start on their own. The
				// builder is cast back to the pipeline builder type because build is called
				// through that type here.
				AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(bean.getImgUrl());
				builder.setAutoPlayAnimations(true);
				AbstractDraweeController controller = ((PipelineDraweeControllerBuilder) builder).build();
				imageHolder.imageView.setController(controller);
				break;
			case 2:
				VideoHolder videoHolder = (VideoHolder) holder;
				// The same imgUrl is both the video source and the cover. In the block below, only
				// the first banner item (position 0) may preload, and only when the network check
				// allows it.
				videoHolder.videoPlayer.setUp(bean.getImgUrl(), bean.getTitle());
				videoHolder.videoPlayer.setCover(bean.getImgUrl(), context);
				//满足网络条件并且是第一个视频则启动预加载
				if (NetworkUtils2.canPreloadVideo() && position == 0) {
					//开启预加载视频
					videoHolder.videoPlayer.startPreloading();
					//如果之前已经预加载了，则现在播放就秒播
					videoHolder.videoPlayer.startVideoAfterPreloading();
				}
				break;
			case 3:
				LiveHolder liveHolder = (LiveHolder) holder;
				liveHolder.binding.avatar.setImageURI(bean.getImgUrl());
				// A new parser is created on each bind, and it decodes the living.svga asset
				// asynchronously. On success the animation is set on the holder captured at bind
				// time and started. On error nothing is done, so the page shows only the avatar.
				SVGAParser svgaParser = new SVGAParser(context);
				svgaParser.decodeFromAssets("living.svga", new SVGAParser.ParseCompletion() {
					@Override
					public void onComplete(SVGAVideoEntity svgaVideoEntity) {
						liveHolder.binding.svgaView.setVideoItem(svgaVideoEntity);
						liveHolder.binding.svgaView.startAnimation();
					}

					@Override
					public void onError() {

					}
				});
				// The click handler captures the bean from this bind, so a tap always acts on the
				// game id bound to this page.
				liveHolder.binding.avatar.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//埋点统计
						EventTracker.logEvent("996Android_Game-details-into-live-times");
						// The report passes module code "6002", 0, the bean's game id and the
						// current sourceType.
						EventReporter.INSTANCE.reportModuleGame("6002",
								0, bean.getGameId(), sourceType);
						// Only an isCompetition value of 1 opens the competition room. Any other
						// value opens the ordinary live room.
						if (bean.getIsCompetition() == 1) {
							//竞猜房间
							CdnLiveRoomCompetitionActivity.launch(context, bean.getGameId());
						} else {
							//普通房间
							CdnLiveRoomActivity.launch(context, bean.getGameId());
						}
					}
				});
		}
	}

	/**
	 * Wraps the inflated drawee itself as the page root.
	 */
	public class ImageHolder extends RecyclerView.ViewHolder {
		public SimpleDraweeView imageView;
		public ImageHolder(SimpleDraweeView drawee) {
			super(drawee);
			this.imageView = drawee;
		}
	}

	/**
	 * Holds the player from the video layout so onBindView can set it up and preload it.
	 */
	public class VideoHolder extends RecyclerView.ViewHolder {
		public VideoPlayer videoPlayer;
		public VideoHolder(VideoPlayerBinding binding) {
			super(binding.getRoot());
			videoPlayer = binding.videoPlayer;
		}
	}

	/**
	 * Keeps the whole binding because a live page needs both the avatar and the SVGA view.
	 */
	public class LiveHolder extends RecyclerView.ViewHolder {
		public SvgaImageBinding binding;

		public LiveHolder(SvgaImageBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
