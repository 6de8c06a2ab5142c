/*
 * Loads a web page whose address comes from the "URL" fragment argument and reacts to two kinds of
 * bridge message from that page. initWebView reads the address and turns off caching, and onResume
 * loads it only while the page has not yet loaded. Each bridge message is passed to the UI thread
 * before it is handled. A replay message hands a non-empty video_url to the hosting activity. A
 * group message opens a fixed deep link with the page's key appended.
 */
package app.live.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import app.live.ILiveRoomCompetitionBase
import app.webview.BaseWebFragment

class CompetitionWebFragment : BaseWebFragment() {

    private var url: String? = null

    override fun initWebView() {
        super.initWebView()
        // Falls back to an empty string when the argument is absent, and stays null when the
        // fragment has no arguments at all.
        url = arguments?.getString("URL", "")
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    override fun onResume() {
        super.onResume()
        // pageLoaded comes from the base class, so returning to this fragment does not reload a
        // page that is already shown.
        if (!pageLoaded) {
            if (!url.isNullOrEmpty()) {
                webview.loadUrl(url!!)
            }
        }
    }
    override fun onH5Callback(jsonType: String?, version: String?, data: HashMap<String, String>) {
        super.onH5Callback(jsonType, version, data)
        // If the fragment is detached, activity is null and the message is dropped silently.
        activity?.runOnUiThread {
            onBridgeMessage(jsonType, data)
        }
    }

    private fun onBridgeMessage(jsonType: String?, data: HashMap<String, String>?) {
        if (jsonType == "competition_look_back") {
            val li = data?.get("video_url").takeIf {
                !it.isNullOrEmpty()
            }
            if (!li.isNullOrEmpty()) {
                // The host activity must implement ILiveRoomCompetitionBase, otherwise this cast
                // throws ClassCastException.
                val activity = activity as ILiveRoomCompetitionBase
                activity.showNotice(li)
            }
        }
        if (jsonType == "join_qq_group") {
            val list = data?.get("key")
            val intent = Intent()
            // The key is appended to the end of the link as it stands, so a missing key becomes
            // the text "null".
            intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$list"))
            context!!.startActivity(intent)
        }
    }


    override fun handleUrl(url: String?): Boolean {
        return false
    }

    override fun releaseResources() {
    }
}
