/*
 * Builds and filters the grouped game list behind a game selection dialog. onViewReady registers
 * the list callbacks and requests the user's games; when that succeeds, recently played games
 * become a group in gameSelectData, and the full game list is requested whether or not it
 * succeeded. filterGames flattens every group into one deduplicated search-result section, matched
 * by keyword, platform type, label and version. filterByLabelVersion keeps the original groups and
 * drops any that end up empty. Both methods clear and refill the same gameSections list and return
 * it, so a list returned earlier changes on the next call; both also record the last label and
 * version used.
 */
package app.game.select

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.home.contract.VersionLabelCallback
import app.ids.StringRes
import wallet.presenter.GameSelectPresenter
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean
import com.galravex.legendbox.main.home.model.GameFilterModel
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameListBean
import com.galravex.legendbox.main.transaction.select_game.model.GameListModel
import com.galravex.legendbox.main.wallet.bean.GameSelectData
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo
import com.galravex.legendbox.network.bean.ResponseBean

class GameSelectViewModel(lifecycleOwner: LifecycleOwner, var context: Context) :
    GameSelectPresenter(lifecycleOwner) {

    //请求游戏列表model类
    private val gameListModel by lazy { GameListModel() }

    //请求游戏筛选条件model类
    private val gameFilterModel by lazy { GameFilterModel() }

    //游戏列表分组
    private val gameSections = ArrayList<GameSelectData>()

    //游戏标签和版本号数据
    val versionAndLabelLiveData = MutableLiveData<VersionAndLabelBean?>()

    //游戏标签
    var labelId: String = ""

    //游戏版本
    var versionId: String = ""

    //游戏列表数据加载回调
    private val userGameListCallback = object : GameListModel.GameListCallback {

        // The recently played group is added before the full list is requested, and only when the
        // server returned at least one such game.
        override fun onUserGameList(data: UserGameListBean) {

            //最近玩过的游戏作为一组
            val latestData = data.latest_play
            if (!latestData.isNullOrEmpty()) {
                val latestGameDatas = GameSelectData()
                latestGameDatas.word = context.getString(StringRes.recently_played)
                latestGameDatas.gameList = data.latest_play
                gameSelectData.add(latestGameDatas)
            }
            gameListModel.loadGameList()
        }

        // A failed user-list request still loads the full list, so the dialog shows games, just
        // without a recently played group.
        override fun onError(data: ResponseBean<*>) {
            gameListModel.loadGameList()
        }

    }

    /**
     * 加载筛选数据
     */
    fun loadFilterData() {
        // Only clears the filter model's current selection; nothing is requested from here.
        gameFilterModel.clearSelection()
    }

    //版本和标签数据回调
    private val versionCallback = object : VersionLabelCallback {

        // A null response leaves the LiveData untouched, but a response whose data is null still
        // posts null.
        override fun onVersionAndLabelLoaded(bean: ResponseBean<VersionAndLabelBean>?) {
            if (bean != null) {
                versionAndLabelLiveData.value = bean.data
            }
        }

        override fun onFailure(bean: ResponseBean<*>?) {

        }

    }

    /**
     * Callbacks are attached before loadUserGameList so its reply has a receiver; the
     * version/label callback is only bound here, and nothing in this method requests version data.
     */
    override fun onViewReady() {
        gameListModel.attachCallback(gameListCallback)
        gameListModel.setUserListCallback(userGameListCallback)
        gameListModel.loadUserGameList()

        gameFilterModel.bindCallback(versionCallback)
    }

    override fun setTitle(letter: String) {

        // Stays -1 when no group title equals the letter, and the view receives that -1 unchanged.
        var postion = -1
        for (i in gameSelectData.indices) {
            if (letter == gameSelectData[i].word) {
                postion = i
                break
            }
        }
        view.onItemSelected(postion)
    }

    /**
     * 匹配版本和标签
     */
    fun matchesFilter(gameinfo: GameSelectInfo, labelId: String, versionId: String): Boolean {
        // An empty id means no constraint on that field. For example, label "" with version "v2"
        // compares only gameVersion, and two empty ids accept every game.
        if (labelId.isNotEmpty() && versionId.isNotEmpty()) {
            return gameinfo.gameVersion == versionId && gameinfo.gameTags == labelId
        } else if (labelId.isNotEmpty()) {
            return gameinfo.gameTags == labelId
        } else if (versionId.isNotEmpty()) {
            return gameinfo.gameVersion == versionId
        }
        return true
    }

    /**
     * 筛选游戏
     */
    fun filterGames(
        labelId: String,
        versionId: String,
        type: Int,
        keyword: String
    ): List<GameSelectData> {
        // Clearing first means the result holds only this call's matches, never leftovers from an
        // earlier filter.
        gameSections.clear()
        this.labelId = labelId
        this.versionId = versionId
        val filteredGroupGameInfos: MutableList<GameSelectInfo> = ArrayList()
        for (gameSelectDatas in gameSelectData) {
            val gameSelectInfos = gameSelectDatas.gameList
            val filteredGameInfos: MutableCollection<GameSelectInfo> = ArrayList()
            for (gameInfos in gameSelectInfos) {
                // String.contains is case-sensitive, and an empty keyword matches every name. Type
                // 0 checks only keyword and filter, type 1 also needs iOS download, and any other
                // value needs PC, iOS and Android downloads.
                val isValidGame: Boolean = when (type) {
                    0 -> {
                        //不限平台
                        gameInfos.gameName.contains(keyword) && matchesFilter(
                            gameInfos,
                            this.labelId,
                            this.versionId
                        )
                    }
                    1 -> {
                        //需支持iOS下载
                        gameInfos.gameName.contains(keyword) && gameInfos.isDownload_ios && gameInfos.gameName.contains(
                            keyword
                        ) && matchesFilter(gameInfos, labelId, versionId)
                    }
                    else -> {
                        //需同时支持PC、iOS、Android下载
                        gameInfos.gameName.contains(keyword) && gameInfos.isDownload_pc
                                && matchesFilter(gameInfos, labelId, versionId)
                                && gameInfos.isDownload_ios
                                && gameInfos.isDownload_android
                                && gameInfos.gameName.contains(keyword)
                    }
                }
                if (isValidGame) {
                    filteredGameInfos.add(gameInfos)
                }
            }

            /**
             * 将筛选后的数据添加到分组中
             */
            filteredGroupGameInfos.addAll(filteredGameInfos)
        }

        //去除重复数据
        if (filteredGroupGameInfos.isNotEmpty()) {
            // The same game can sit in several groups, for example in recently played and in the
            // full list. For each i, j walks from the end down to i+1, so removeAt(j) never shifts
            // an index that is still to be visited, and the first occurrence is kept. Example: ids
            // [5, 7, 5] gives i=0, j=2, which removes the last entry and leaves [5, 7].
            for (i in 0 until filteredGroupGameInfos.size - 1) {
                for (j in filteredGroupGameInfos.size - 1 downTo i + 1) {
                    val info = filteredGroupGameInfos[j]
                    if (info.gameId == filteredGroupGameInfos[i].gameId) {
                        filteredGroupGameInfos.removeAt(j)
                    }
                }
            }
            // With no matches, no section is added and an empty list is returned.
            gameSections.add(
                GameSelectData(
                    context.getString(StringRes.search_result),
                    filteredGroupGameInfos
                )
            )
        }
        return gameSections
    }

    /**
     * 根据游戏版本和游戏标签筛选
     */
    fun filterByLabelVersion(
        type: Int,
        labelId: String,
        versionId: String
    ): List<GameSelectData> {
        // Unlike filterGames, no keyword is applied here; only the platform type, label and
        // version filter the games.
        this.labelId = labelId
        this.versionId = versionId
        gameSections.clear()
        for (gameSelectDatas in gameSelectData) {

            /**
             * 获取数据源中的标题
             */
            val gameSelectInfos = gameSelectDatas.gameList
            // Holds the group's title text, which is reused as the title of the filtered group.
            val position = gameSelectDatas.word

            /**
             * 该类别分组汇总
             */
            val groupData: MutableList<GameSelectInfo> = ArrayList()
            for (gameInfo in gameSelectInfos) {
                val isValidGame: Boolean = when (type) {
                    0 -> {
                        //不限平台
                        matchesFilter(gameInfo, this.labelId, this.versionId)
                    }
                    1 -> {
                        //需支持iOS下载
                        gameInfo.isDownload_ios && matchesFilter(gameInfo, this.labelId, this.versionId)
                    }
                    else -> {
                        //需同时支持PC、iOS、Android下载
                        (gameInfo.isDownload_pc
                                && gameInfo.isDownload_ios
                                && gameInfo.isDownload_android
                                && matchesFilter(gameInfo, this.labelId, this.versionId))
                    }
                }
                if (isValidGame) {
                    groupData.add(gameInfo)
                }
            }

            /**
             * 将筛选后的数据添加到分组中
             */
            if (groupData.isNotEmpty()) {
                // Empty groups are left out, so gameSections can have fewer entries than
                // gameSelectData.
                gameSections.add(GameSelectData(position, groupData))
            }
        }
        return gameSections
    }
}
