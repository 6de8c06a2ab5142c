// Stand-in for the Cocos host game's main activity (org.cocos2dx.cpp.AppActivity of the Cocos
// project template), not the real game: a plain Activity, so BoxLaunchActivity can start it and
// PermissionRequest can ask for permissions through it.
package org.cocos2dx.cpp;

import android.app.Activity;

public class AppActivity extends Activity {
}
