/*
 * JzvdStd player with a poster, a mute toggle, a duration label, loading text and a completion
 * mask. It starts muted, and the mute icon flips that state and applies it at once. Each UI-state
 * override sets the controls for the normal and fullscreen screens and leaves SCREEN_TINY
 * untouched, then updateStartImage picks the start icon and mask from the playback state. Three
 * static helpers support it: pausePlayer pauses whichever Jzvd is current, loadCover loads images
 * through Glide, and getNetVideoBitmap grabs a frame with MediaMetadataRetriever.
 */
package com.galravex.legendbox.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

import java.io.IOException;
import java.util.HashMap;

/**
 * 自定义带封面的播放器
 */
public class PosterVideoPlayer extends JzvdStd {
    /**
     * Starts true, so the first onPrepared plays silently until the user taps the mute icon.
     */
    private boolean mIsMute = true;
    private ImageView mMuteIv;
    private SimpleDraweeView mCoverImg;
    private TextView mDuration;
    private TextView mLoadingText;
    private View mMask;

    public PosterVideoPlayer(Context context) {
        super(context);
    }

    public PosterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.post_video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // These views are looked up after super.init, so they come from the layout returned by
        // getLayoutId.
        mMuteIv = findViewById(R.id.mute);
        mCoverImg = findViewById(R.id.poster);
        mMask = findViewById(R.id.mask);
        mLoadingText = findViewById(R.id.loading_text);
        mDuration = findViewById(R.id.tv_duration);

        initView();

        clickListener();
    }

    private void initView(){
    }

    private void clickListener() {
        mMuteIv.setOnClickListener(view -> {
            // Each tap flips the flag and immediately updates both the icon and the volume.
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
        setMute();

        // getDuration is in milliseconds; stringForTime formats it for the label once the length
        // is known.
        mDuration.setText(JZUtils.stringForTime(getDuration()));
    }

    public void pause() {
        // This pauses the media, then lets onStatePause update the state and the controls.
        mediaInterface.pause();
        onStatePause();
    }

    // 暂停其他播放
    public static void pausePlayer() {
        // Acts only while the current player is playing. Any Jzvd subclass may be the current
        // player, so it is paused through the base class.
        if (CURRENT_JZVD != null) {
            if (CURRENT_JZVD.state == Jzvd.STATE_PLAYING) {
                CURRENT_JZVD.mediaInterface.pause();
                CURRENT_JZVD.onStatePause();
            }
        }
    }

    /**
     * A null or empty url leaves the current poster unchanged.
     */
    public void setCover(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadCover(mCoverImg, url, context);
    }

    private void setMute() {
        // setVolume(0, 0) silences both channels and (1, 1) plays at full volume; the icon is
        // switched to match.
        if (mIsMute) {
            mMuteIv.setImageResource(R.drawable.ic_mute_off);
            mediaInterface.setVolume(0, 0);
        } else {
            mMuteIv.setImageResource(R.drawable.ic_mute_on);
            mediaInterface.setVolume(1, 1);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro,
                thumbImg, bottomPro, retryLayout);
        // The loading text follows the spinner's visibility, so it shows and hides with it in
        // every state change routed through here.
        mLoadingText.setVisibility(loadingPro);
    }

    @Override
    public void updateStartImage() {
        // Playing shows the play icon, error hides the start button, and completion shows the
        // replay icon, replay text and mask. Any other state, such as paused or preparing, only
        // sets the pause icon and keeps whatever start button visibility the caller set.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_video_play);
            replayTextView.setVisibility(GONE);
            mMask.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
            mMask.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_video_replay);
            replayTextView.setVisibility(VISIBLE);
            mMask.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.ic_video_pause);
            replayTextView.setVisibility(GONE);
            mMask.setVisibility(GONE);
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // The title shows only in fullscreen; both screen modes use the same fullscreen icon.
        titleTextView.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.full_screen_icon);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        titleTextView.setVisibility(INVISIBLE);
        fullscreenButton.setImageResource(R.drawable.full_screen_icon);
    }

    @Override
    public void changeUIToPreparingPlaying() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            // Same preparing layout as the ad player: the spinner and thumbnail show, and the
            // start button hides.
            setAllControlsVisiblity(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
            updateStartImage();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        // While playing with controls shown, fullscreen shows the top bar and mute icon, and
        // normal hides both. Both modes swap the duration label for the current time.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                mMuteIv.setVisibility(VISIBLE);
                fullscreenButton.setVisibility(VISIBLE);
                currentTimeTextView.setVisibility(VISIBLE);
                mDuration.setVisibility(GONE);
                updateStartImage();
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                mMuteIv.setVisibility(GONE);
                fullscreenButton.setVisibility(VISIBLE);
                currentTimeTextView.setVisibility(VISIBLE);
                mDuration.setVisibility(GONE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        // In the cleared playing state, only the bottom progress bar stays visible. In normal mode
        // the mute icon and current time also remain.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(GONE);
                mMuteIv.setVisibility(GONE);
                currentTimeTextView.setVisibility(GONE);
                mDuration.setVisibility(GONE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(GONE);
                mMuteIv.setVisibility(VISIBLE);
                currentTimeTextView.setVisibility(VISIBLE);
                mDuration.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void changeUiToPauseShow() {
        // In the paused state with controls shown, both modes show the top bar, bottom bar and
        // start button; the mute icon appears only in fullscreen.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(VISIBLE);
                mMuteIv.setVisibility(VISIBLE);
                currentTimeTextView.setVisibility(VISIBLE);
                mDuration.setVisibility(GONE);
                updateStartImage();
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(VISIBLE);
                mMuteIv.setVisibility(GONE);
                currentTimeTextView.setVisibility(VISIBLE);
                mDuration.setVisibility(GONE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void changeUiToPauseClear() {
        // Fullscreen hides everything, while normal keeps the start button so a paused video can
        // still be resumed.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(GONE);
                mMuteIv.setVisibility(GONE);
                currentTimeTextView.setVisibility(GONE);
                mDuration.setVisibility(GONE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
                fullscreenButton.setVisibility(GONE);
                mMuteIv.setVisibility(GONE);
                currentTimeTextView.setVisibility(GONE);
                mDuration.setVisibility(GONE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void changeUiToComplete() {
        // On completion, the top bar, start button and thumbnail show. In normal mode the duration
        // label returns in place of the current time.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(View.GONE);
                mMuteIv.setVisibility(GONE);
                currentTimeTextView.setVisibility(GONE);
                mDuration.setVisibility(GONE);
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
                updateStartImage();
                fullscreenButton.setVisibility(View.GONE);
                mMuteIv.setVisibility(GONE);
                currentTimeTextView.setVisibility(GONE);
                mDuration.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void changeUiToError() {
        // On error the retry layout shows, and the top bar shows only in fullscreen; the mute icon
        // and labels keep their previous visibility.
        switch (screen) {
            case SCREEN_TINY:
                break;
            case SCREEN_FULLSCREEN:
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
            case SCREEN_NORMAL:
                setAllControlsVisiblity(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE);
                updateStartImage();
                break;
        }
    }

    @Override
    public void dissmissControlView() {
        // Controls stay up in the normal, error and completed states. Otherwise the hide is posted
        // to the view's queue, and fullscreen then keeps the bottom progress bar.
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
        // frame(1000000) is in microseconds, so a video url yields the frame at 1 s.
        // setDefaultRequestOptions changes the defaults of the RequestManager for this context, so
        // later loads through it inherit these options.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).
                        fitCenter())
                .load(url)
                .into(imageView);
    }

    // 获取视频图片截图
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // With a remote url, setDataSource reads over the network, so the call blocks until the
        // frame is fetched.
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
                // release runs in finally, whether or not extraction succeeded.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The result is null when extraction failed or no frame was found.
        return bitmap;
    }
}
