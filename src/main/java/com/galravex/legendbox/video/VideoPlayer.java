/*
 * JzvdStd player with a cover, a mute toggle and a completion mask. It starts muted and applies
 * the mute state whenever media is prepared. Switching screen mode gives the start button a 44dp
 * size in both modes, shows the progress bar and total time only in fullscreen, and shows the mute
 * and fullscreen buttons only in normal mode. Its cleared states hide every control in normal mode
 * and keep only the bottom progress bar in fullscreen.
 */
package com.galravex.legendbox.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

import java.io.IOException;
import java.util.HashMap;

/**
 * 自定义带封面播放器
 */
public class VideoPlayer extends JzvdStd {
    /**
     * Starts true, so playback is silent until the mute icon is tapped.
     */
    private boolean mIsMute = true;
    private ImageView mMuteIv;
    private SimpleDraweeView mCoverImg;
    private View mMask;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // These views are looked up after super.init, so they come from the layout returned by
        // getLayoutId.
        mMuteIv = findViewById(R.id.mute);
        mCoverImg = findViewById(R.id.poster);
        mMask = findViewById(R.id.mask);

        initView();

        clickListener();
    }

    private void initView(){
    }

    private void clickListener() {
        mMuteIv.setOnClickListener(view -> {
            mIsMute = !mIsMute;
            setMute();
        });
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The saved mute state is reapplied each time new media is prepared.
        setMute();
    }

    public void pause() {
        // This pauses the media, then lets onStatePause update the state and the controls.
        mediaInterface.pause();
        onStatePause();
    }

    // 暂停其他播放
    public static void pausePlayer() {
        // Acts only while playing. Any Jzvd subclass may be the current player, so it is paused
        // through the base class.
        if (CURRENT_JZVD != null) {
            if (CURRENT_JZVD.state == Jzvd.STATE_PLAYING) {
                CURRENT_JZVD.mediaInterface.pause();
                CURRENT_JZVD.onStatePause();
            }
        }
    }

    public void setCover(String url, Context context) {
        // A null or empty url keeps the current cover.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadCover(mCoverImg, url, context);
    }

    private void setMute() {
        // The volume is either zero or full on both channels, and the icon is switched to match.
        if (mIsMute) {
            mMuteIv.setImageResource(R.drawable.mute_off);
            mediaInterface.setVolume(0, 0);
        } else {
            mMuteIv.setImageResource(R.drawable.mute_on);
            mediaInterface.setVolume(1, 1);
        }
    }

    @Override
    public void updateStartImage() {
        // The else branch, such as paused or preparing, only changes the icon and keeps the start
        // button's current visibility.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.video_play);
            replayTextView.setVisibility(GONE);
            mMask.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
            mMask.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.replay_icon);
            replayTextView.setVisibility(VISIBLE);
            mMask.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.video_pause);
            replayTextView.setVisibility(GONE);
            mMask.setVisibility(GONE);
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        titleTextView.setVisibility(VISIBLE);
        // getDimensionPixelSize converts 44dp to whole pixels for the inherited
        // changeStartButtonSize.
        changeStartButtonSize(getResources().getDimensionPixelSize(R.dimen.dp_44));
        // The 22dp left padding is added in fullscreen and removed again in setScreenNormal.
        currentTimeTextView.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_22), 0, 0, 0);
        progressBar.setVisibility(VISIBLE);
        totalTimeTextView.setVisibility(VISIBLE);
        mMuteIv.setVisibility(GONE);
        fullscreenButton.setImageResource(R.drawable.full_screen_icon);
        // In fullscreen the fullscreen button and mute icon are hidden; setScreenNormal shows them
        // again.
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        titleTextView.setVisibility(INVISIBLE);
        changeStartButtonSize(getResources().getDimensionPixelSize(R.dimen.dp_44));
        currentTimeTextView.setPadding(0, 0, 0, 0);
        progressBar.setVisibility(GONE);
        totalTimeTextView.setVisibility(GONE);
        mMuteIv.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.full_screen_icon);
        fullscreenButton.setVisibility(VISIBLE);
    }

    @Override
    public void changeUIToPreparingPlaying() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            setAllControlsVisiblity(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
            updateStartImage();
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        // In normal mode this hides every control, including the bottom progress bar; fullscreen
        // keeps only the progress bar.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
    }

    @Override
    public void changeUiToPauseClear() {
        // This uses the same split as the cleared playing state: nothing in normal mode, and only
        // the bottom progress bar in fullscreen.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                break;
        }
    }

    @Override
    public void dissmissControlView() {
        // Controls stay visible in the normal, error and completed states. Otherwise the hide is
        // posted to the view's queue.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (screen == SCREEN_FULLSCREEN) {
                    bottomProgressBar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    // 加载图片
    public static void loadCover(ImageView imageView, String url, Context context) {
        // frame(1000000) requests the frame at 1 s (microseconds). The options become the defaults
        // of this context's RequestManager.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).
                        fitCenter())
                .load(url)
                .into(imageView);
    }

    // 获取视频图片截图
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // Blocks while reading a remote url, and returns null when an IllegalArgumentException
        // occurs or no frame is found; release always runs.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据视频地址设置数据源
            retriever.setDataSource(videoUrl, new HashMap());
            //获取第1秒处的帧图片
            bitmap = retriever.getFrameAtTime(1000000);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

}
