/*
 * Asks the server for a key through RandomLorleTraKeyRequest and, on success, starts an activity
 * for an mqqopensdkapi URI made from a fixed encoded url with the key appended. openQq only sends
 * the request, and QqShareCallback keeps the given context to start the activity when the response
 * arrives.
 */
package app.qq.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.network.base.BaseRequest
import app.lorletra.LorleTraKeyBean
import app.lorletra.RandomLorleTraKeyRequest
import app.util.ToastUtil
import com.galravex.legendbox.network.bean.ResponseBean

object QqHelper {
    fun openQq(context: Context) {
        // The callback is set before getWithoutParams so the response has a receiver.
        RandomLorleTraKeyRequest().apply {
            setCallback(QqShareCallback(context))
            getWithoutParams()
        }
    }

    class QqShareCallback(private val context: Context) : BaseRequest.Callback2<ResponseBean<LorleTraKeyBean>>() {

        override fun onSuccess(data: ResponseBean<LorleTraKeyBean>) {
            openQqChat(data)
        }

        private fun openQqChat(data: ResponseBean<LorleTraKeyBean>) {
            // Any exception here, including a null data.data or no activity for the URI, ends in
            // the toast.
            try {
                val intent = Intent()

                // 使用 Uri.parse 创建 Uri 对象
                val url = "http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"
                // The key is appended to the already-encoded prefix with no further encoding.
                intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=$url${data.data!!.lorleTraKey}")
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showToast("未安装手Q或安装的版本不支持")
            }
        }


        override fun onError(bean: ResponseBean<*>?) {

        }
    }


}
