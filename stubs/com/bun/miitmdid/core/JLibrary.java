// Stand-in for the MIIT mobile security alliance OAID SDK (com.bun.miitmdid), not the real SDK:
// the real entry loads a native library; nothing needs loading here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
