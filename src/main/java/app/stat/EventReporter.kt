/*
 * Turns app events into tracking requests: each report method fills an insertion-ordered
 * LinkedHashMap of snake_case keys and posts it with postJsonMap on a new request object, while
 * several wrappers only narrow another report method. Optional integers have a sentinel default, 0
 * or -1, and are left out of the payload when they equal it, so only set keys reach the server.
 * reportRole is the only branching method: it reads launch bundles from AppInstaller, picks one
 * launch case and may send a role request and then a scene request through reportScene.
 */
package app.stat

import android.os.Bundle
import app.api.tracking.FootprintRequest
import app.api.tracking.GameListEventRequest
import app.api.tracking.RedDataClickRequest
import app.api.tracking.RelationEventRequest
import app.api.tracking.RoleEventRequest
import app.api.tracking.RoleListEventRequest
import app.api.tracking.SceneEventRequest
import app.api.tracking.WayEventRequest
import app.home.api.BargainRequest
import app.home.api.NewGameBuriedPointRequest
import app.home.api.ShopClickRequest
import app.home.api.UserClickRequest
import app.install.AppInstaller
import com.galravex.legendbox.sdk.bean.GameRoleBean

/**
 * EventReporter统一的事件上报类
 *
 */
object EventReporter {
    /**
     * 上报入口游统一接口
     * @param moduleIndex
     */
    fun reportModuleOnly(moduleIndex: String) {
        // Posts only module_index, through BargainRequest; no goods or deed fields are added here.
        val p = LinkedHashMap<String, Any>()
        p["module_index"] = moduleIndex
        BargainRequest().postJsonMap(p)
    }

    fun reportModule(moduleIndex: String) {
        // goodsId keeps reportGoods' default of 0, so the ShopClickRequest payload holds
        // module_index alone.
        reportGoods(moduleIndex)
    }

    @JvmStatic
    fun reportModuleIndex(moduleIndex: String) {
        // deed takes reportDeed's default of 1, so reportModuleIndex("a") posts {module_index: a,
        // deed: 1}.
        reportDeed(moduleIndex)
    }

    @JvmStatic
    fun reportModuleDeed(moduleIndex: String, deed: Int) {
        reportDeed(moduleIndex, deed)
    }

    @JvmStatic
    fun reportModuleGame(moduleIndex: String, deed: Int, liveUid: Int, liveNo: Int) {
        reportDeed(moduleIndex, deed, liveUid, liveNo)
    }

    /**
     * 上报活动或商品指纹
     * @param moduleIndex
     * @param goodsId
     */
    fun reportGoods(moduleIndex: String, goodsId: Int = 0) {
        val p = LinkedHashMap<String, Any>()
        p["module_index"] = moduleIndex
        // 0 means no goods id, so goods_id is omitted and an id of 0 can't be sent.
        if (goodsId != 0) {
            p["goods_id"] = goodsId
        }
        ShopClickRequest().postJsonMap(p)
    }

    fun reportGoodsPurchase(moduleIndex: String, goodsId: String) {
        val p = LinkedHashMap<String, Any>()
        p["module_index"] = moduleIndex
        p["goods_id"] = goodsId
        // Unlike reportGoods, goods_id is a String that is always sent, and the request is the
        // app.api.tracking ShopClickRequest, not the imported app.home.api one.
        app.api.tracking.ShopClickRequest().postJsonMap(p)
    }

    /**
     * 上报行为指纹
     * @param moduleIndex
     * @param deed
     */
    fun reportDeedGame(moduleIndex: String, deed: Int, gameId: Int) {
        // Goes to reportAmount and so to NewGameBuriedPointRequest, not FootprintRequest; amount
        // stays 0 and is omitted.
        reportAmount(moduleIndex, deed, gameId)
    }

    /**
     * 上报行为指纹
     * @param moduleIndex
     */
    @JvmStatic
    fun reportDeed(moduleIndex: String, deed: Int = 1, liveUid: Int= 0, liveNo: Int= 0,gameId: Int = 0, value: Int = 0) {
        // deed is always sent, with a default of 1, and the other four integers are sent only when
        // nonzero: reportDeed("m", 2, gameId = 7) posts {module_index: m, deed: 2, game_id: 7}.
        // Java callers see only the full six-argument form, since there is no @JvmOverloads.
        val p = LinkedHashMap<String, Any>()
        p["module_index"] = moduleIndex
        p["deed"] = deed
        if (liveUid != 0) {
            p["live_uid"] = liveUid
        }
        if (liveNo != 0) {
            p["live_no"] = liveNo
        }
        if (gameId != 0) {
            p["game_id"] = gameId
        }
        if (value != 0) {
            p["value"] = value
        }
        FootprintRequest().postJsonMap(p)
    }

    /**
     * 上报指纹
     * @param way
     */
    fun reportWay(way: Int) {
        val p = LinkedHashMap<String, Any>()
        p["way"] = way
        WayEventRequest().postJsonMap(p)
    }

    /**
     * Every field except module_index uses a 0 sentinel, so reportAmount("m") posts just
     * {module_index: m}.
     */
    fun reportAmount(moduleIndex: String,  deed: Int = 0, gameId: Int = 0, amount:Int = 0) {
        val p = LinkedHashMap<String, Any>()
        p["module_index"] = moduleIndex
        if(deed != 0) {
            p["deed"] = deed
        }
        if(gameId != 0) {
            p["game_id"] = gameId
        }
        if(amount != 0) {
            p["amount"] = amount
        }
        NewGameBuriedPointRequest().postJsonMap(p)
    }

    @JvmStatic
    fun reportLogType(logIndex: String,  type: Int) {
        // gameId keeps reportLog's -1 default, so game_id is left out.
        reportLog(logIndex,  type)
    }

    fun reportLogIndex(logIndex: String) {
        val p = LinkedHashMap<String, Any>()
        p["log_index"] = logIndex
        RedDataClickRequest().postJsonMap(p)
    }

    @JvmStatic
    fun reportLog(logIndex: String, type: Int = 0, gameId: Int = -1) {
        val p = LinkedHashMap<String, Any>()
        p["log_index"] = logIndex
        p["type"] = type
        // Here -1, not 0, marks an absent gameId, so a game_id of 0 is still posted.
        if (gameId != -1) {
            p["game_id"] = gameId
        }

        UserClickRequest().postJsonMap(p)
    }

    fun reportGameList(gameId: Int, openGameListId: Int) {
        //上报区服列表
        val p = LinkedHashMap<String, Any>()
        p["game_id"] = gameId
        p["open_game_list_id"] = openGameListId
        GameListEventRequest().postJsonMap(p)
    }


    /**
     * 上报论坛内的指纹
     * @param moduleIndex
     * @param communityId
     * @param postId 如果参数值是浮点类型，请转换后在传入
     */
    fun reportCommunityPost(moduleIndex: String, communityId: Int = -1, postId: Int = -1) {
        val p = LinkedHashMap<String, Any>()
        p["module_index"] = moduleIndex
        // -1 marks an unset id, so 0 values are posted; the request below is
        // app.home.api.FootprintRequest, a different class from the one reportDeed uses.
        if (communityId != -1)
            p["community_id"] = communityId
        if (postId != -1)
            p["post_id"] = postId
        app.home.api.FootprintRequest().postJsonMap(p)
    }

    @JvmStatic
    fun reportRelation(moduleIndex: String, deed: Int, relationId: Int = -1) {
        val p = LinkedHashMap<String, Any>()
        p["module_index"] = moduleIndex
        p["deed"] = deed
        // relationId uses a -1 sentinel, while deed is always included.
        if (relationId != -1)
            p["relation_id"] = relationId
        RelationEventRequest().postJsonMap(p)
    }

    @JvmStatic
    fun reportModuleRelation(moduleIndex: String, deed: Int) {
        reportRelation(moduleIndex, deed)
    }

    /**
     * 根据启动参数上报角色信息与游戏场景
     * @param roleBean 角色信息
     */
    fun reportRole(roleBean: GameRoleBean) {
        // Bundle keys are checked in a fixed order, 4, then 5, then 3, and each of those branches
        // returns, so at most one of them runs. Key 0 supplies game_id in every case and gives -1
        // when the bundle or key is missing.
        val bundles = AppInstaller.getBundles()
        if (bundles.containsKey(4)) {
            val dataBundle = bundles.get(0)
            val dataGameId = dataBundle?.getInt("game_id", -1) ?: -1
            //如果不同款游戏就不上报
            if (roleBean.gameId == dataGameId) {
                // The role event is sent first, then scene 3 with sceneId left at 0.
                val p = LinkedHashMap<String, Any>()
                p["game_id"] = dataGameId
                p["roleid"] = roleBean.roleId ?: ""
                p["server_id"] = roleBean.areaId ?: ""
                RoleEventRequest().postJsonMap(p)
                //录播开始游戏
                reportScene(3, dataGameId, roleBean.areaId ?: "", roleBean.roleId ?: "")
            }
            return
        }

        //免登游戏
        if (bundles.containsKey(5)) {
            val bundle = bundles.get(0)
            val gameId = bundle?.getInt("game_id", -1) ?: -1
            //如果不同款游戏就不上报
            if (roleBean.gameId == gameId) {
                // No role event in this branch, only scene 4.
                reportScene(4, gameId, roleBean.areaId ?: "", roleBean.roleId ?: "")
            }
            return
        }

        //上报进入直播间
        if (bundles.containsKey(3)) {
            val bundle = bundles.get(0)
            val gameId = bundle?.getInt("game_id", -1) ?: -1
            //如果不同款游戏就不上报
            if (roleBean.gameId == gameId) {
                //直播遇到游戏，上报进入直播间
                val liveBundle = bundles.get(3)
                // live_no from bundle 3 becomes the sceneId, or -1 if the key is missing.
                if (liveBundle != null) {
                    val liveNo = liveBundle.getInt("live_no", -1)
                    reportScene(2, gameId, roleBean.areaId ?: "", roleBean.roleId ?: "", liveNo)
                }
            }
            return
        }
        //1、进入游戏
        val bundle = bundles.get(0)
        val gameId = bundle?.getInt("game_id", -1) ?: -1
        //如果不同款游戏就不上报
        val listBundle: Bundle? = if (bundles.containsKey(1)) {
            // Bundle 1 wins over bundle 2; the chosen bundle only supplies server_list_id, posted
            // as open_game_list_id.
            bundles.get(1)
        } else if (bundles.containsKey(2)) {
            bundles.get(2)
        } else {
            null
        }
        // The role-list event needs both a list bundle and a matching game, while the scene 1
        // report below needs only the matching game.
        if (listBundle != null) {
            if(roleBean.gameId == gameId) {
                val p = LinkedHashMap<String, Any>()
                p["game_id"] = gameId
                val openGameListId = listBundle.getInt("server_list_id", -1)
                p["open_game_list_id"] = openGameListId
                p["roleid"] = roleBean.roleId ?: ""
                p["server_id"] = roleBean.areaId ?: ""
                p["rolename"] = roleBean.roleName ?: ""
                RoleListEventRequest().postJsonMap(p)
            }
        }
        //2、游戏中
        if (roleBean.gameId == gameId) {
            // roleBean.gameId equals gameId here because of the check above.
            reportScene(1, roleBean.gameId, roleBean.areaId ?: "", roleBean.roleId ?: "")
        }
    }

    /**
     * 上报游戏场景
     * @param scene 1:进入游戏2：进入直播间 3:录播进入游戏 4：免登进入游戏
     */
    fun reportScene(scene: Int, gameId: Int, serverId: String, roleId: String, sceneId: Int = 0) {
        val p = LinkedHashMap<String, Any>()
        p["game_id"] = gameId
        p["server_id"] = serverId
        p["roleid"] = roleId
        p["scene"] = scene
        // scene_id is always sent, 0 by default, unlike the sentinel fields in the other methods,
        // which are left out.
        p["scene_id"] = sceneId
        SceneEventRequest().postJsonMap(p)
    }
}
