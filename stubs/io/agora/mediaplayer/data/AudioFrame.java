// Stand-in for the Agora MediaPlayer Kit 1.x SDK, not the real SDK: one decoded audio frame.
package io.agora.mediaplayer.data;

public class AudioFrame {
    public byte[] buffer;
    public int sampleRateHz;
    public int channels;
}
