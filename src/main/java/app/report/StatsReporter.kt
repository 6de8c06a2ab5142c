/*
 * Builds key-value maps and posts each one through a tracking request chosen per event: role,
 * scene, game list, way, shop, community, live, relation, bargain, new-game and log events.
 * reportRole reads the bundles from GameLauncher.getLaunchedGames() to pick a scene. The other
 * methods leave out an optional field while it still holds its default sentinel (0 or -1). Several
 * methods only forward to another with fewer arguments.
 */
package app.report

import android.os.Bundle
import com.galravex.legendbox.sdk.bean.GameRoleBean

object StatsReporter {

    /**
     * Map keys are checked in a fixed order, 4, then 5, then 3, and the first key found decides
     * the scene and returns. Keys 1 and 2 are used only when none of these is present. Every
     * branch reads game_id from the bundle at key 0 and posts only when it equals roleBean.gameId.
     */
    fun reportRole(roleBean: GameRoleBean) {
        val launchedGames = app.download.GameLauncher.getLaunchedGames()
        // Key 4 posts a RoleEventRequest and then scene 3. Null roleId or areaId become "" so the
        // map never holds null values.
        if (launchedGames.containsKey(4)) {
            val bundle = launchedGames[0]
            val gameId = bundle?.getInt("game_id", -1) ?: -1
            if (roleBean.gameId == gameId) {
                val params = mutableMapOf<String, Any>()
                params["game_id"] = gameId
                params["roleid"] = roleBean.roleId ?: ""
                params["server_id"] = roleBean.areaId ?: ""
                app.api.tracking.RoleEventRequest().postJsonMap(params)
                reportRoleScene(3, gameId, roleBean.areaId ?: "", roleBean.roleId ?: "")
            }
            return
        }
        // Key 5 posts only scene 4, with no role event.
        if (launchedGames.containsKey(5)) {
            val bundle = launchedGames[0]
            val gameId = bundle?.getInt("game_id", -1) ?: -1
            if (roleBean.gameId == gameId) {
                reportRoleScene(4, gameId, roleBean.areaId ?: "", roleBean.roleId ?: "")
            }
            return
        }
        // Example: keys {0, 3}, game_id 12, roleBean.gameId 12 and live_no 7 lead to
        // reportRoleScene(2, 12, areaId, roleId, 7). If key 3 maps to null, nothing is sent, and
        // live_no falls back to -1 when it is absent.
        if (launchedGames.containsKey(3)) {
            val bundle = launchedGames[0]
            val gameId = bundle?.getInt("game_id", -1) ?: -1
            if (roleBean.gameId == gameId) {
                val liveBundle = launchedGames[3]
                if (liveBundle != null) {
                    val liveNo = liveBundle.getInt("live_no", -1)
                    reportRoleScene(2, gameId, roleBean.areaId ?: "", roleBean.roleId ?: "", liveNo)
                }
            }
            return
        }

        // With no bundle at key 0, gameId is -1, so posts happen only for a role whose gameId is
        // also -1.
        val bundle = launchedGames[0]
        val gameId = bundle?.getInt("game_id", -1) ?: -1
        var serverBundle: Bundle? = null
        // Key 1 wins over key 2 when both are present. The server_list_id read from the chosen
        // bundle becomes open_game_list_id.
        if (launchedGames.containsKey(1)) {
            serverBundle = launchedGames[1]
        } else if (launchedGames.containsKey(2)) {
            serverBundle = launchedGames[2]
        }
        if (serverBundle != null) {
            if (roleBean.gameId == gameId) {
                val params = mutableMapOf<String, Any>()
                params["game_id"] = gameId
                params["open_game_list_id"] = serverBundle.getInt("server_list_id", -1)
                params["roleid"] = roleBean.roleId ?: ""
                params["server_id"] = roleBean.areaId ?: ""
                params["rolename"] = roleBean.roleName ?: ""
                app.api.tracking.RoleListEventRequest().postJsonMap(params)
            }
        }
        // Scene 1 is posted whenever the game ids match, whether or not a server bundle was found.
        if (roleBean.gameId == gameId) {
            reportRoleScene(1, roleBean.gameId, roleBean.areaId ?: "", roleBean.roleId ?: "")
        }
    }

    /**
     * scene_id is always sent and is 0 unless a caller passes one, as the key-3 branch does with
     * live_no.
     */
    fun reportRoleScene(scene: Int, gameId: Int, serverId: String, roleId: String, sceneId: Int = 0) {
        val params = mutableMapOf<String, Any>()
        params["game_id"] = gameId
        params["server_id"] = serverId
        params["roleid"] = roleId
        params["scene"] = scene
        params["scene_id"] = sceneId
        app.api.tracking.SceneEventRequest().postJsonMap(params)
    }

    fun reportOpenGame(gameId: Int, openGameListId: Int) {
        val params = mutableMapOf<String, Any>()
        params["game_id"] = gameId
        params["open_game_list_id"] = openGameListId
        app.api.tracking.GameListEventRequest().postJsonMap(params)
    }

    fun reportWay(way: Int) {
        val params = mutableMapOf<String, Any>()
        params["way"] = way
        app.api.tracking.WayEventRequest().postJsonMap(params)
    }

    /**
     * Uses the ShopClickRequest from app.api.tracking, while reportGoodsIndex uses the one from
     * app.home.api.
     */
    fun reportGoods(moduleIndex: String, goodsId: String) {
        val params = mutableMapOf<String, Any>()
        params["module_index"] = moduleIndex
        params["goods_id"] = goodsId
        app.api.tracking.ShopClickRequest().postJsonMap(params)
    }

    /**
     * A goodsId of 0 leaves out goods_id, so reportModuleName sends only module_index.
     */
    fun reportGoodsIndex(index: String, goodsId: Int = 0) {
        val params = mutableMapOf<String, Any>()
        params["module_index"] = index
        if (goodsId != 0) params["goods_id"] = goodsId
        app.home.api.ShopClickRequest().postJsonMap(params)
    }

    fun reportModuleName(index: String) {
        reportGoodsIndex(index)
    }

    /**
     * -1 means "not given". Example: reportCommunity("x", 5) sends module_index "x" and
     * community_id 5 with no post_id.
     */
    fun reportCommunity(index: String, communityId: Int = -1, postId: Int = -1) {
        val params = mutableMapOf<String, Any>()
        params["module_index"] = index
        if (communityId != -1) params["community_id"] = communityId
        if (postId != -1) params["post_id"] = postId
        app.home.api.FootprintRequest().postJsonMap(params)
    }

    @JvmStatic
    fun reportModuleIds(index: String, liveUid: Int, liveNo: Int, gameId: Int) {
        reportLive(index, liveUid, liveNo, gameId)
    }

    /**
     * Each zero argument is left out. Example: reportLive("x", 0, 5) sends only module_index "x"
     * and live_no 5. reportModuleIds and reportModuleOnly forward here.
     */
    @JvmStatic
    fun reportLive(index: String, liveUid: Int = 0, liveNo: Int = 0, gameId: Int = 0, value: Int = 0) {
        val params = mutableMapOf<String, Any>()
        params["module_index"] = index
        if (liveUid != 0) params["live_uid"] = liveUid
        if (liveNo != 0) params["live_no"] = liveNo
        if (gameId != 0) params["game_id"] = gameId
        if (value != 0) params["value"] = value
        app.api.tracking.FootprintRequest().postJsonMap(params)
    }

    @JvmStatic
    fun reportModuleOnly(index: String) {
        reportLive(index)
    }

    @JvmStatic
    fun reportModuleDeed(index: String, deed: Int, relationId: Int = -1) {
        val params = mutableMapOf<String, Any>()
        params["module_index"] = index
        params["deed"] = deed
        if (relationId != -1) params["relation_id"] = relationId
        app.api.tracking.RelationEventRequest().postJsonMap(params)
    }

    @JvmStatic
    fun reportModuleSimple(index: String, deed: Int) {
        reportModuleDeed(index, deed)
    }

    fun reportModule(index: String) {
        val params = mutableMapOf<String, Any>()
        params["module_index"] = index
        app.home.api.BargainRequest().postJsonMap(params)
    }

    fun reportModuleCounts(index: String, deed: Int, gameId: Int) {
        reportModuleGame(index, deed, gameId)
    }

    /**
     * deed, game_id and amount are each left out when 0. reportModuleCounts forwards here with no
     * amount.
     */
    fun reportModuleGame(index: String, deed: Int = 0, gameId: Int = 0, amount: Int = 0) {
        val params = mutableMapOf<String, Any>()
        params["module_index"] = index
        if (deed != 0) params["deed"] = deed
        if (gameId != 0) params["game_id"] = gameId
        if (amount != 0) params["amount"] = amount
        app.home.api.NewGameBuriedPointRequest().postJsonMap(params)
    }

    fun reportLog(logIndex: String) {
        val params = mutableMapOf<String, Any>()
        params["log_index"] = logIndex
        app.api.tracking.RedDataClickRequest().postJsonMap(params)
    }
}
