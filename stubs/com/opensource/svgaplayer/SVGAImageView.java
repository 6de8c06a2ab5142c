// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the real library: a plain
// ImageView that draws no SVGA frames. Playing an entity runs through its frames at its frame
// rate with no drawing; an empty entity (the only kind this stand-in parses) finishes at once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private Runnable pendingStep;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation();
        this.videoItem = videoItem;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void startAnimation() {
        stopAnimation();
        final SVGAVideoEntity entity = videoItem;
        if (entity == null) {
            return;
        }
        animating = true;
        final int frames = entity.getFrames();
        final long frameMillis = 1000L / Math.max(1, entity.getFPS());
        pendingStep = new Runnable() {
            private int frame;

            @Override
            public void run() {
                if (frame < frames) {
                    if (callback != null) {
                        callback.onStep(frame, (frame + 1) / (double) frames);
                    }
                    frame++;
                    postDelayed(this, frameMillis);
                    return;
                }
                animating = false;
                pendingStep = null;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        };
        post(pendingStep);
    }

    public void stopAnimation() {
        if (pendingStep != null) {
            removeCallbacks(pendingStep);
            pendingStep = null;
        }
        animating = false;
    }
}
