// Stand-in for the Cocos host game's SDK bridge (org.cocos2dx.cpp.SDKUtil), not the real game:
// the real one tells the native game that the storage permissions are granted; there is no native
// game here, so the call does nothing.
package org.cocos2dx.cpp;

public class SDKUtil {

    public static void onHasPermission() {
    }
}
