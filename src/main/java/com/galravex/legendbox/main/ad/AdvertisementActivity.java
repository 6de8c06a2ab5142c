/*
 * Runs the splash advert screen: it shows a cached advert image or a looping cached video, counts
 * down on the skip label, then opens the main screen. setupAd reads the advert settings from
 * AdPrefs and posts the first tick to countdownHandler, and each tick posts the next until the
 * count reaches zero. Skipping, tapping the advert or reaching zero all go through goToMain, which
 * stops the ticks, starts BoxMainActivity and finishes this screen. A tap on the advert can also
 * open a web page or a game detail screen on top of the main screen.
 */
package com.galravex.legendbox.main.ad;

import app.advert.AdPictureLoader;
import app.advert.cache.AdVideoCache;
import app.ui.binding.AdvertisementBinding;
import app.sdk.SdkCallbackManager;
import app.storage.AdPrefs;
import app.ui.ViewExtKt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.web.view.CommonWebActivity;

import kotlin.Unit;

/**
 * <p>功能描述：开屏页/广告页</p>
 *
 */
public class AdvertisementActivity extends AppCompatActivity {
    public AdvertisementBinding binding;
    /**
     * 广告倒计时
     */
    public int remainingSeconds = 5; //倒计时时间
    public int adType;//1：静态广告图，2：动态广告视频
    /**
     * Each message is one second: the count drops, the label updates, and the next tick is queued
     * only while the count is not zero. With a duration of 3, the label shows 2, 1, 0 at one, two
     * and three seconds, and goToMain runs at the third tick.
     */
    public final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            remainingSeconds--;
            binding.tvSplashSkipTime.setText(getResources().getString(R.string.splash_skip_hint, remainingSeconds));
            if (remainingSeconds == 0) {
                goToMain();
            } else {
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The back key does not fall through to the default finish, so Back leaves the app through
        // the SDK rather than returning to an earlier screen.
        SdkCallbackManager.exitApp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = AdvertisementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The skip listener is bound before setupAd, so the label can already skip while the
        // advert media loads.
        setupSkipTimer();
        setupAd();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every queued tick so the handler cannot call goToMain on a destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null);
        if (adType == 2) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adType == 2) {
            // Video players are paused and resumed with the activity only for the video type;
            // image adverts have nothing to pause.
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adType == 2) {
            Jzvd.goOnPlayOnResume();
        }
    }

    public final void bindClickListeners() {
        binding.ivAdvertisement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdTarget();
            }
        });
        binding.videoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAdTarget();
            }
        });
    }

    /**
     * 执行跳过广告操作
     */
    public final void skipAd() {
        goToMain();
    }


    /**
     * 获取广告类型、广告图片地址并填充
     */
    public final void setupAd() {
        remainingSeconds = AdPrefs.getDurationTime();
        binding.tvSplashSkipTime.setText(getResources().getString(R.string.splash_skip_hint, remainingSeconds));
        // Any type other than 1 or 2 loads no media, but the countdown below still runs to the
        // main screen.
        adType = AdPrefs.getType();
        String adUrl = AdPrefs.getUrl();
        if (adType == 1) {
            //静态广告
            if (AdPrefs.isImageDownloadFinished()) {
                // Both Glide caches are bypassed, so the file at the local advert path is decoded
                // fresh each time it is shown.
                Glide.with(this)
                        .load(AdPictureLoader.buildAdPicturePath(adUrl))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.ivAdvertisement);
            } else {
                // With no finished download there is nothing to show, so the screen moves straight
                // to the main page.
                goToMain();
            }
        } else if (adType == 2) {
            //视频广告
            if (AdPrefs.isVideoDownloadFinished()) {
                binding.videoplayer.setVisibility(View.VISIBLE);
                JZDataSource jzDataSource = new JZDataSource(AdVideoCache.buildCachePath(adUrl));
                // Looping keeps the video playing for the whole countdown, whatever its own
                // length.
                jzDataSource.looping = true;
                binding.videoplayer.setUp(jzDataSource, 0);
                binding.videoplayer.setCover(R.color.white);
                // SAVE_PROGRESS is a static setting, so turning it off here applies to every Jzvd
                // player in the process.
                Jzvd.SAVE_PROGRESS = false;
                Jzvd.setVideoImageDisplayType(2);
                binding.videoplayer.startVideo();
            } else {
                goToMain();
            }
        }
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 跳转主页
     */
    public final void goToMain() {
        // Removes the pending tick so the countdown cannot call this method a second time after
        // the screen has already left.
        countdownHandler.removeMessages(0);
        startActivity(new Intent(AdvertisementActivity.this, BoxMainActivity.class));
        finish();
    }


    public void setupSkipTimer() {
        ViewExtKt.setOnThrottleClickListener(binding.tvSplashSkipTime, this::onAdSkipRequested);
    }

    /**
     * Returns null to satisfy the Kotlin function type expected by the throttled click helper.
     */
    private Unit onAdSkipRequested() {
        skipAd();
        return null;
    }


    public final void openAdTarget() {
        // The main screen is started and this one finished first, so any target opened below sits
        // on top of the main screen and Back returns there.
        goToMain();
        int jumpType = AdPrefs.getJumpType();
        // 1:跳转外部链接
        if (jumpType == 1 && !AdPrefs.getJumpData().isEmpty()) {
            CommonWebActivity.start(this, AdPrefs.getJumpData());
        }
        //  2:跳转指定游戏
        else if (jumpType == 2) {
            Intent intent = new Intent(this, GameDetailActivity.class);
            try {
                // Jump data must be a decimal game id: "42" opens game 42, while text such as
                // "abc" throws and is caught, leaving only the main screen open.
                intent.putExtra("game_id", Integer.parseInt(AdPrefs.getJumpData()));
                startActivity(intent);
            } catch (NumberFormatException e) {
                // Unusable game data leaves the user on the main page.
            }
        }
    }
}
