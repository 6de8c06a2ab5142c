/*
 * Starts games through server requests. Each entry call builds a parameter map and sends a
 * request. On a successful response that carries data, it applies the returned environment config,
 * hands the token to GameLauncher and reports the result to the caller's EnterCallback. The config
 * is parsed by parseConfig, which overwrites the app id, signing key and promote id held on
 * SignedRequest, so those values can change on each successful entry. Failures are passed to the
 * callback unchanged, and reportGameStart sends a one-element id list with no callback attached.
 */
package app.game.enter

import android.app.Application
import app.download.GameLauncher
import app.network.base.BaseRequest
import app.network.base.SignedRequest
import app.playing.request.DeleteLatelyGameRequest
import app.playing.request.EnterGameRequest
import app.storage.UserInfoPrefs
import app.transaction.detail.request.DemoLoginRequest
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.BoxApplication
import com.galravex.legendbox.main.game.bean.EnterGameData
import com.galravex.legendbox.network.bean.ResponseBean
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 进入游戏相关管理类
 */
object EnterGameManager {

    /**
     * 进入游戏小游戏逻辑
     *
     * @param boxInnerGame 是否盒内游戏
     * @param isH5Game     是否H5游戏
     * @param gameId       盒娱游戏id
     * @param callback     进入回调
     */
    @JvmStatic
    fun enterGame(boxInnerGame: Boolean, isH5Game: Boolean, pkgName: String?, gameId: Int, callback: EnterCallback?) {
        // A LinkedHashMap keeps the parameters in insertion order, with box_game_id always first.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["box_game_id"] = gameId
        //来自子账号的游戏调用接口传上参数中
        if (UserInfoPrefs.getUid() != UserInfoPrefs.getChildUid()) {
            params["sub_uid"] = UserInfoPrefs.getChildUid()
        }
        val request: BaseRequest<ResponseBean<EnterGameData?>> = EnterGameRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<EnterGameData?>>() {
            override fun onSuccess(data: ResponseBean<EnterGameData?>) {
                val enterGameData = data.data
                // A success response whose data is null calls neither onEnterSuccess nor
                // onEnterFailed, so the caller receives no callback at all.
                if (enterGameData != null) {
                    // The config is applied first, so the SignedRequest values are already
                    // replaced when GameLauncher.launch and the callback run.
                    parseConfig(enterGameData.env)
                    GameLauncher.launch(boxInnerGame, isH5Game, pkgName, enterGameData.token)
                    // The child uid is read from prefs when the response arrives, not captured
                    // when the request was sent.
                    callback?.onEnterSuccess(enterGameData.h5GameUrl, enterGameData.env, enterGameData.cacheName, UserInfoPrefs.getChildUid(), enterGameData.token)
                }
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onEnterFailed(data)
            }
        }
        request.send(params)
        val application: Application = BoxApplication.getInstance()
        // The analytics event is recorded right after sending, whether or not the request later
        // succeeds.
        MobclickAgent.onEvent(application.applicationContext, "996_Number_of_times_the_game_was_started")
    }

    /**
     * 进入商品游戏
     *
     * @param boxInnerGame 是否盒内游戏
     * @param isH5Game     是否H5游戏
     * @param packageName  包名
     * @param gameId       盒娱游戏ID
     * @param commodityId  商品id
     * @param callback     进入游戏回调
     */
    @JvmStatic
    fun enterCommodityGame(boxInnerGame: Boolean, isH5Game: Boolean,
                           packageName: String?, gameId: Int, commodityId: Int,
                           callback: EnterCallback?) {

        val params: MutableMap<String, Any> = LinkedHashMap()
        // Only commodity_id is placed in the parameters; gameId is not sent.
        params["commodity_id"] = commodityId

        val request: BaseRequest<ResponseBean<EnterGameData>> = DemoLoginRequest()
        request.send(params)
        request.callback = object : BaseRequest.Callback2<ResponseBean<EnterGameData?>>() {
            override fun onSuccess(data: ResponseBean<EnterGameData?>) {
                val enterGameData = data.data
                if (enterGameData != null) {
                    parseConfig(enterGameData.env)
                    GameLauncher.launch(boxInnerGame, isH5Game, packageName, enterGameData.token)
                    // Unlike enterGame, the value passed as childUid comes from the response data
                    // rather than from UserInfoPrefs.
                    callback?.onEnterSuccess(enterGameData.h5GameUrl, enterGameData.env, enterGameData.cacheName, enterGameData.uid,
                            enterGameData.token)
                }
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onEnterFailed(data)
            }
        }
    }

    /**
     * 以列表形式提交游戏ID
     * @param gameId : 游戏ID
     */
    @JvmStatic
    fun reportGameStart(gameId: Int) {
        val idList: ArrayList<Int?> = ArrayList<Int?>()
        idList.add(gameId)
        val paramsMap: MutableMap<String, Any?> = HashMap()
        // The single id is wrapped in a list, so box_game_id holds a one-element list, e.g. [42]
        // for gameId 42.
        paramsMap["box_game_id"] = idList

        // No callback is set, so the outcome of this request is not observed here.
        DeleteLatelyGameRequest().send(paramsMap)
    }

    /**
     * 配置游戏签名等内容
     *
     * @param config 环境配置JSON
     */
    private fun parseConfig(config: String?) {
        if (config != null) {
            try {
                // Invalid JSON throws here, before any SignedRequest value is assigned, so a
                // malformed config leaves all three values unchanged.
                val jsonObject = JSONObject(config)
                // optString returns an empty string for a missing key, and the non-empty checks
                // below then keep the current value. For example, a config containing only channel
                // "a" updates appId alone.
                val channel = jsonObject.optString("channel")
                val singKey = jsonObject.optString("signkey")
                val gm = jsonObject.optString("gm")
                if (channel != null && channel.isNotEmpty()) {
                    SignedRequest.appId = channel
                }
                if (singKey != null && singKey.isNotEmpty()) {
                    SignedRequest.sha1Key = singKey
                }
                if (gm != null && gm.isNotEmpty()) {
                    SignedRequest.promoteId = gm
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 进入回调
     */
    interface EnterCallback {
        /**
         * 进入成功回调
         *
         * @param h5GameUrl H5游戏请求地址
         * @param config    环境参数
         * @param cacheName 缓存名
         * @param childUid  子账号ID（母账号登录，则和母账号UID相同）
         * @param token     令牌
         */
        fun onEnterSuccess(h5GameUrl: String?, config: String?, cacheName: String?, childUid: Int, token: String?)

        /**
         * 进入失败回调
         *
         * @param data 错误数据
         */
        fun onEnterFailed(data: ResponseBean<*>)
    }

}
