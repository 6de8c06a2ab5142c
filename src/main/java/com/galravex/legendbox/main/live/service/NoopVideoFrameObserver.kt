/*
 * A video frame observer whose onFrame does nothing; the service registers it with the media
 * player.
 */
package com.galravex.legendbox.main.live.service

import io.agora.mediaplayer.VideoFrameObserver
import io.agora.mediaplayer.data.VideoFrame

object NoopVideoFrameObserver : VideoFrameObserver {
    override fun onFrame(videoFrame: VideoFrame?) {
    }
}
