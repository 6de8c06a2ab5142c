// Stand-in for the Agora MediaPlayer Kit 1.x SDK, not the real SDK.
package io.agora.mediaplayer;

import io.agora.mediaplayer.data.VideoFrame;

public interface VideoFrameObserver {
    void onFrame(VideoFrame videoFrame);
}
