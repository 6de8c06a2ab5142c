/*
 * Starts a game for the signed-in user by asking the server for entry data and then acting on the
 * reply. On success the reply's env JSON can overwrite the signing fields on SignedRequest,
 * AppInstaller sends a login broadcast, and the caller's LaunchCallback receives the URL, env,
 * cache name, uid and token. startGame enters by game id, adding the child account when it differs
 * from the main one. enterGameByCommodity enters through a commodity id instead. The signing
 * values last parsed stay in SignedRequest for later requests.
 */
package app.game.launch

import app.install.AppInstaller
import app.net.base.ApiRequest
import app.network.base.SignedRequest
import app.network.request.DemoLoginRequest
import app.playing.request.DelLatelyGameRequest
import app.playing.request.EnterGameRequest
import app.prefs.LoginUserPrefs
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.BoxApplication
import com.galravex.legendbox.main.game.bean.EnterGameData
import com.galravex.legendbox.network.bean.ResponseBean
import org.json.JSONObject

object GameLauncher {

    /**
     * Caller hook for an entry attempt; with a null success payload neither method is called.
     */
    interface LaunchCallback {
        fun onLaunch(
            h5GameUrl: String?,
            env: String?,
            cacheName: String?,
            uid: Int,
            token: String?
        )

        fun onFailure(response: ResponseBean<*>)
    }

    @JvmStatic
    fun reportGameId(gameId: Int) {
        // The request takes a list under "box_game_id", so the single id is wrapped, e.g. 42
        // becomes [42].
        val mutableListOf = mutableListOf<Int>()
        mutableListOf.add(gameId)
        DelLatelyGameRequest().request(hashMapOf<String, Any>("box_game_id" to mutableListOf))
    }

    @JvmStatic
    fun startGame(
        boxInnerGame: Boolean,
        isH5Game: Boolean,
        packageName: String,
        gameId: Int,
        callback: LaunchCallback?
    ) {
        val body = mutableMapOf<String, Any>().apply {
            put("box_game_id", gameId)
            // sub_uid is sent only when the child uid differs; uid 10 with child 10 sends none,
            // child 12 sends sub_uid 12.
            if (LoginUserPrefs.getUid() != LoginUserPrefs.getChildUid()) {
                put("sub_uid", LoginUserPrefs.getChildUid())
            }
        }
        val request = EnterGameRequest()
        request.callback =
            object : ApiRequest.RequestCallback2<ResponseBean<EnterGameData>>() {
                override fun onSuccess(data: ResponseBean<EnterGameData>) {
                    data.data?.also {
                        // Runs before the broadcast and callback so the SignedRequest fields
                        // already hold the new values when they act.
                        parseConfig(it.env)
                        AppInstaller.sendLoginBroadcast(
                            boxInnerGame,
                            isH5Game,
                            packageName,
                            it.token
                        )
                        // The uid comes from local prefs (child uid), unlike the commodity path,
                        // which takes it from the response.
                        callback?.onLaunch(it.h5GameUrl, it.env, it.cacheName, LoginUserPrefs.getChildUid(), it.token)
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onFailure(data)
                }
            }
        request.request(body)
        // Counted once per call, right after the request is sent, whatever its outcome.
        MobclickAgent.onEvent(BoxApplication.getInstance().applicationContext, "996_Number_of_times_the_game_was_started")
    }

    @JvmStatic
    fun enterGameByCommodity(
        boxInnerGame: Boolean, isH5Game: Boolean, packageName: String,
        gameId: Int, commodityId: Int, callback: LaunchCallback?
    ) {
        val body = mutableMapOf<String, Any>().apply {
            put("commodity_id", commodityId)
        }
        val request = DemoLoginRequest()
        request.request(body)
        request.callback =
            object : ApiRequest.RequestCallback2<ResponseBean<EnterGameData>>() {

                override fun onSuccess(data: ResponseBean<EnterGameData>) {
                    data.data?.also {
                        parseConfig(it.env)
                        AppInstaller.sendLoginBroadcast(
                            boxInnerGame,
                            isH5Game,
                            packageName,
                            it.token
                        )
                        // Here the uid comes from the server response.
                        callback?.onLaunch(it.h5GameUrl, it.env, it.cacheName, it.uid, it.token)
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                    callback?.onFailure(data)
                }

            }
    }

    /**
     * Only non-empty values overwrite: optString yields "" for a missing key, so absent keys keep
     * the old SignedRequest values.
     */
    private fun parseConfig(config: String?) {
        try {
            config?.also {
                val jsonObject = JSONObject(it)
                val channel = jsonObject.optString("channel")
                val signKey = jsonObject.optString("signkey")
                val promoteId = jsonObject.optString("gm")
                if (!channel.isNullOrEmpty()) {
                    SignedRequest.appId = channel
                }
                if (!signKey.isNullOrEmpty()) {
                    SignedRequest.sha1Key = signKey
                }
                if (!promoteId.isNullOrEmpty()) {
                    SignedRequest.promoteId = promoteId
                }
            }
        } catch (e: Exception) {
            // Malformed JSON throws in the JSONObject constructor before any assignment, so all
            // three fields stay unchanged.
            e.printStackTrace()
        }
    }

}
