// Stand-in for the Luban image compression library under its obfuscated name (p.a.a.e = Luban),
// not the real library: e_2.j(context) is Luban.with(context).
package p.a.a;

import android.content.Context;

import top.zibin.luban.Luban;

public final class e_2 {
    private e_2() {
    }

    public static Luban.Builder j(Context context) {
        return Luban.with(context);
    }
}
