// Stand-in for the Agora MediaPlayer Kit 1.x SDK, not the real SDK: one decoded video frame.
package io.agora.mediaplayer.data;

public class VideoFrame {
    public byte[] buffer;
    public int width;
    public int height;
}
