// Stand-in for the Luban image compression library under its obfuscated name
// (p.a.a.f = OnCompressListener), not the real library: a(Throwable) is onError.
package p.a.a;

import top.zibin.luban.OnCompressListener;

public interface f_2 extends OnCompressListener {
    void a(Throwable e);

    @Override
    default void onError(Throwable e) {
        a(e);
    }
}
