// Stand-in for the SVGA player library under its obfuscated name (g.o.a.d = SVGACallback), not the
// real library: a() is onFinished, b(frame, percentage) is onStep and c() is onRepeat.
package g.o.a;

import com.opensource.svgaplayer.SVGACallback;

public interface d_2 extends SVGACallback {
    void a();

    void b(int frame, double percentage);

    void c();

    @Override
    default void onFinished() {
        a();
    }

    @Override
    default void onStep(int frame, double percentage) {
        b(frame, percentage);
    }

    @Override
    default void onRepeat() {
        c();
    }
}
