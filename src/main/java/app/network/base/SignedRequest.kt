/*
 * Signs the parameters of every subclass request and logs the user out on session error codes.
 * signParams copies the caller's map, adds appid and promote_id from the shared companion values,
 * then adds an HMAC-SHA1 sign computed with sha1Key. Those companion values are read at signing
 * time, so they must be set before the first request.
 */
package app.network.base

import app.input.filter.login.LoginManager
import app.util.MD5Util

abstract class SignedRequest<T> : BaseRequest<T>() {

    companion object {
        var sha1Key = ""
        var appId = ""
        var promoteId = ""
    }

    /**
     * 计算参数签名
     */
    override fun signParams(params: Map<String, Any>?): Map<String, Any> {
        val signedParam = mutableMapOf<String, Any>()
        if (params != null) {
            signedParam.putAll(params)
        }
        // Set after putAll, so these override any appid or promote_id the caller passed.
        signedParam["appid"] = appId
        signedParam["promote_id"] = promoteId
        var makeSign = MD5Util.getParamsSerializeString(signedParam)
        makeSign = makeSign.replace(", ", "&").replace("{", "").replace("}", "")
        try {
            val sign = MD5Util.hmacSha1Encrypt(makeSign, sha1Key)
            signedParam["sign"] = sign
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return signedParam
    }

    override fun handleErrorCode(code: Int, message: String?) {
        when (code) {
            50001,
            50002,
            50003,
            50004,
            50005,
            50006,
            50007
            -> LoginManager.getInstance().logout()
        }
    }
}
