/*
 * JzvdStd player for ads with its own layout. It is silenced by setting the volume to zero each
 * time the media is prepared, and it notifies an optional PlayStartListener whenever the library
 * reports the playing state. init also sets the library's static WIFI_TIP_DIALOG_SHOWED flag,
 * which is shared by every JzvdStd player, not only this one.
 */
package com.galravex.legendbox.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.galravex.legendbox.R;

public class AdVideoPlayer extends JzvdStd {

    private final boolean mIsMute = true;
    private ImageView mCoverImg;
    private PlayStartListener mListener;


    public AdVideoPlayer(Context context) {
        super(context);
    }

    public AdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCoverImg = findViewById(R.id.poster);
        // Because this field is static, the value stays set after this player is gone.
        JzvdStd.WIFI_TIP_DIALOG_SHOWED = true;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Muting happens here because the media interface is ready after preparation; the null
        // check covers the case where it is not.
        setMute();
    }

    private void setMute() {
        if (mediaInterface != null) {
            mediaInterface.setVolume(0, 0);
        }
    }

    public void setCover(int resId) {
        mCoverImg.setBackgroundResource(resId);
    }

    @Override
    public void changeStartButtonSize(int size) {
        // The start button and the loading spinner get the same square size. The spinner is
        // touched only if the start button has layout params.
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        if (lp != null) {
            lp.height = size;
            lp.width = size;
            lp = loadingProgressBar.getLayoutParams();
            if (lp != null) {
                lp.height = size;
                lp.width = size;
            }
        }
    }

    @Override
    public void changeUIToPreparingPlaying() {
        if (screen == SCREEN_NORMAL || screen == SCREEN_FULLSCREEN) {
            // While preparing, the top bar, bottom bar, spinner and thumbnail show, and the start
            // button, bottom progress and retry layout hide; the tiny screen is left as it is.
            setAllControlsVisiblity(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
            updateStartImage();
        }
    }

    public void setListener(PlayStartListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();

        // This runs on every transition into the playing state, not just the first one.
        if (mListener != null) {
            mListener.onPlayStart();
        }
    }

    public interface PlayStartListener {
        void onPlayStart();
    }
}
