package app.lorletra

import android.app.Activity
import android.content.Intent
import app.qqgroup.QqShare

/**
 * QQ sharing under the names its callers use. The work is done by app.qqgroup.QqShare, which keeps
 * the one Tencent instance and result listener.
 */
object QqShareHelper {

    /**
     * Shares a web page: title, target url, summary and image url (summary and image may be empty).
     */
    @JvmStatic
    fun shareWebPage(activity: Activity, title: String?, url: String?, summary: String?, imageUrl: String?) {
        QqShare.shareToQq(activity, title, url, summary, imageUrl)
    }

    @JvmStatic
    fun shareText(activity: Activity, text: String?) {
        QqShare.shareText(activity, text)
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        QqShare.onActivityResult(requestCode, resultCode, data)
    }
}
