// Stand-in for the SVGA player library (com.opensource.svgaplayer), not the real library: a parsed
// animation. This stand-in parses no SVGA content, so every entity is empty (no frames).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int frames;
    private final int fps;

    SVGAVideoEntity() {
        this(0, 15);
    }

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}
