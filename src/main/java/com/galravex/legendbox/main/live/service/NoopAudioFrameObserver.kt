/*
 * An audio frame observer whose onFrame does nothing; the service registers it with the media
 * player.
 */
package com.galravex.legendbox.main.live.service

import io.agora.mediaplayer.AudioFrameObserver
import io.agora.mediaplayer.data.AudioFrame

object NoopAudioFrameObserver : AudioFrameObserver {
    override fun onFrame(audioFrame: AudioFrame?) {
    }

}
