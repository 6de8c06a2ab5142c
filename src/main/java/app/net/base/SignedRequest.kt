/*
 * Adds common parameters and an HMAC-SHA1 signature to every subclass request, using process-wide
 * keys held in the companion. On listed server error codes it logs the user out through
 * LoginManager.
 */
package app.net.base

import app.login.ui.LoginManager
import app.util.Md5Utils

abstract class SignedRequest<T> : ApiRequest<T>() {

    companion object {
        /**
         * Shared by all subclasses and read on every signParams call, so it must be set before any
         * signed request is built.
         */
        var signKey: String = ""
        var appId: String = ""
        var promoteId: String = ""
    }

    override fun signParams(params: Map<String, Any?>?): Map<String, Any?> {
        // LinkedHashMap keeps the caller's insertion order. appid and promote_id are added last,
        // or overwrite a caller's value in its original position.
        val newParams = LinkedHashMap<String, Any?>()
        if (params != null) {
            newParams.putAll(params)
        }
        newParams["appid"] = appId
        newParams["promote_id"] = promoteId

        var s = Md5Utils.getParamsSerializeString(newParams)
        // If the serializer yields {appid=1, promote_id=2}, these replacements give
        // appid=1&promote_id=2, the string that is signed.
        s = s.replace(", ", "&")
            .replace("{", "")
            .replace("}", "")

        try {
            val sign = Md5Utils.hmacSha1Encrypt(s, signKey)
            newParams["sign"] = sign
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newParams
    }

    override fun handleErrorCode(errorCode: Int, data: String?) {
        // Codes 50001..50007 end the current login session
        val shouldLogout = errorCode == 50001 || errorCode == 50002 || errorCode == 50003 || errorCode == 50004 || errorCode == 50005 || errorCode == 50006 || errorCode == 50007
        // Any other code is ignored here.
        if (shouldLogout) {
            LoginManager.getInstance().logout()
        }
    }
}
