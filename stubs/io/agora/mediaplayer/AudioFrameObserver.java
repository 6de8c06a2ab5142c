// Stand-in for the Agora MediaPlayer Kit 1.x SDK, not the real SDK.
package io.agora.mediaplayer;

import io.agora.mediaplayer.data.AudioFrame;

public interface AudioFrameObserver {
    void onFrame(AudioFrame audioFrame);
}
