// Stand-in for the SVGA player library under its obfuscated name (g.o.a.j = SVGAVideoEntity), not
// the real library.
package g.o.a;

import com.opensource.svgaplayer.SVGAVideoEntity;

public class j_2 extends SVGAVideoEntity {
    j_2() {
        super();
    }
}
