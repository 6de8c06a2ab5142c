/*
 * Turns a group-key reply into a deep link that asks the QQ client to open the group. If the
 * intent cannot be built or started, it shows a toast instead.
 */
package app.qq.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.net.base.ApiRequest
import app.qqgroup.QqGroupKeyBean
import app.util.ToastUtils
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 启动Qq群聊的回调
 */
class QqLaunchCallback(val context: Context) :
    ApiRequest.RequestCallback2<ResponseBean<QqGroupKeyBean>>() {
    override fun onSuccess(data: ResponseBean<QqGroupKeyBean>) {
        try {
            val intent = Intent()
            // The key is added unencoded as the last query value of the encoded URL nested in the
            // link.
            intent.data = Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D${data.data.qqGroupKey}"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception raised while building or starting the intent ends here, including the
            // case where no installed app handles the scheme.
            ToastUtils.toast("未安装手Q或安装的版本不支持")
        }
    }

    /**
     * Errors are ignored, so a failed key request gives the user no feedback.
     */
    override fun onError(bean: ResponseBean<*>?) {
    }
}
