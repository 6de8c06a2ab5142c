/*
 * Script interface whose single annotated method reposts each page call as an H5CallbackEvent on
 * the default EventBus.
 */
package app.jsbridge

import android.util.Log
import android.webkit.JavascriptInterface
import app.jsbridge.event.H5CallbackEvent
import org.greenrobot.eventbus.EventBus

class JsBridge {
    @JavascriptInterface
    fun callback(action: String?, jsonStr: String?) {
        Log.e("YANZHENG", action +jsonStr)
        EventBus.getDefault().post(H5CallbackEvent(action, jsonStr))
    }
}
