/*
 * Exposes a JavaScript-callable callback that logs each action and payload and reposts them as an
 * H5CallbackEvent on EventBus.
 */
package app.js.bridge

import android.util.Log
import android.webkit.JavascriptInterface
import app.h5.event.H5CallbackEvent
import org.greenrobot.eventbus.EventBus

class JsBridge {

    @JavascriptInterface
    fun callback(action: String?, jsonStr: String?) {
        Log.e("YANZHENG", "$action${jsonStr}")
        EventBus.getDefault().post(H5CallbackEvent(action, jsonStr))
    }

}
