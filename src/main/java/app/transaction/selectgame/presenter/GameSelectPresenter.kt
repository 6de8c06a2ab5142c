/*
 * Runs the game picker. It loads the user's recently played games and then the full game list
 * through a lazily created GameListModel, and loads version and label choices through
 * GameFilterModel into a LiveData. It then narrows the base presenter's grouped list by platform
 * tab, label, version and keyword. onViewCreated must run before anything else, because it wires
 * the callbacks that the first requests report to. Filter and search results share one list, which
 * each call clears and refills.
 */
package app.transaction.selectgame.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.home.contract.VersionLabelCallback
import app.wallet.presenter.GameSelectPresenter as GameSelectPresenterBase
import com.galravex.legendbox.R
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean
import com.galravex.legendbox.main.home.model.GameFilterModel
import com.galravex.legendbox.main.transaction.select_game.bean.UserGameListBean
import com.galravex.legendbox.main.transaction.select_game.model.GameListModel
import com.galravex.legendbox.main.wallet.bean.GameSelectData
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo
import com.galravex.legendbox.network.bean.ResponseBean

class GameSelectPresenter(lifecycleOwner: LifecycleOwner, var context: Context) :
    GameSelectPresenterBase(lifecycleOwner) {


    /**
     * Built on first use, so no model exists until onViewCreated or one of the getters below asks
     * for it.
     */
    private val gameListModelLazy = lazy {
        GameListModel()
    }
    /**
     * JvmName renames the generated getter, which would otherwise clash on the JVM with the
     * explicit getGameListModel() below; the same holds for filterModel.
     */
    @get:JvmName("lazyGameListModel")
    private val gameListModel
            by gameListModelLazy


    private val filterModelLazy = lazy {
        GameFilterModel()
    }

    @get:JvmName("lazyFilterModel")
    private val filterModel
            by filterModelLazy

    /**
     * Shared output of filterGamesByTab and searchGames: each call clears it, so a list returned
     * earlier changes when either method runs again.
     */
    private var resultList = mutableListOf<GameSelectData>()

    // The names the screen reads for the base presenter's lists.
    val gameList: List<GameSelectData> get() = gameGroups
    val gameSearchResultList: List<GameSelectInfo> get() = filteredGames
    val letterList: List<String> get() = selectNames

    /**
     * Filled only by versionCallback and handed to observers through getVersionLiveData.
     */
    private var versionLiveData = MutableLiveData<VersionAndLabelBean>()

    var labelId = ""//游戏标签Id （ 用来筛选选中的游戏 ）
        private set
    var versionId = ""//游戏版本ID  （ 用来筛选选中的游戏 ）
        private set

    /**
     * 根据当前tab筛选游戏
     * @param tabSelected 当前tab
     * @param labelId 标签id
     * @param versionId 版本id
     */
    fun filterGamesByTab(tabSelected: Int, labelId: String, versionId: String): List<GameSelectData> {
        // Stored so the last applied filter can be read back through the public getters.
        this.labelId = labelId
        this.versionId = versionId
        resultList.clear()
        // Each group keeps its word, but a group whose games all fail the test is dropped, so a
        // letter with no matching game gets no header.
        gameGroups.forEach {
            val games = it.gameList
            val gameTmpList = mutableListOf<GameSelectInfo>()
            for (j in games) {
                // Tab 0 tests only label and version, tab 1 also needs an iOS download, and any
                // other tab needs PC, iOS and Android downloads together.
                val filtered = when (tabSelected) {
                    0 -> {
                        matchesFilter(j, this.labelId, this.versionId)
                    }
                    1 -> {
                        j.isDownload_ios && matchesFilter(j, this.labelId, this.versionId)
                    }
                    else -> {
                        (j.isDownload_pc &&
                                j.isDownload_ios &&
                                j.isDownload_android &&
                                matchesFilter(j, this.labelId, this.versionId))
                    }
                }
                if (filtered) {
                    gameTmpList.add(j)
                }
            }
            if (gameTmpList.isNotEmpty()) {
                resultList.add(GameSelectData(it.word, gameTmpList))
            }
        }

        return resultList
    }

    fun getVersionLiveData(): MutableLiveData<VersionAndLabelBean> = versionLiveData

    private val versionCallback = object : VersionLabelCallback {

        // A null response is ignored; postValue hands bean.data to the main thread, so this
        // callback may run on any thread.
        override fun onVersionAndLabelLoaded(bean: ResponseBean<VersionAndLabelBean>?) {
            if (bean != null) { versionLiveData.postValue(bean.data) }
        }

        // Failures post nothing, so observers keep whatever version data they last received.
        override fun onFailure(bean: ResponseBean<*>?) {

        }

    }

    /**
     * 最近在玩列表的回调
     */
    private val gameListCallback = object : GameListModel.GameListCallback {
        override fun onUserGameList(data: UserGameListBean) {

            // The recent-play group is added only when latest_play is neither null nor empty.
            if (!data.latest_play.isNullOrEmpty()) {
                val recentPlay = GameSelectData().apply {
                    word = context.getString(R.string.user_playing)
                    gameList = data.latest_play
                }
                // The group is already in gameGroups when the full list request is made below.
                gameGroups.add(recentPlay)

            }

            //请求选取游戏列表
            getGameListModel().loadGameList()

        }

        // On error, the full game list is still requested.
        override fun onError(data: ResponseBean<*>) {
            getGameListModel().loadGameList()
        }
    }


    /**
     * Callbacks are set before loadUserGameList because that reply triggers loadGameList, which
     * reports to gameSelectCallback.
     */
    override fun onViewCreated() {
        getGameListModel().setCallback(gameSelectCallback)
        getGameListModel().setUserListCallback(gameListCallback)

        getGameListModel().loadUserGameList()
        getFilterModel().bindCallback(versionCallback)
    }

    /**
     * 通过搜索框搜索游戏
     */
    fun searchGames(labelId: String, versionId: String, tabSelected: Int, keyword: String): List<GameSelectData> {
        resultList.clear()
        this.labelId = labelId
        this.versionId = versionId
        // Matches from all groups go into one flat list, so headers are lost and a game listed in
        // several groups, such as the recent-play group, can show up more than once before the
        // removal below.
        val gameTmpList = mutableListOf<GameSelectInfo>()
        gameGroups.forEach {
            val games = it.gameList

            // Uses the same tab rules as filterGamesByTab, and gameName must also contain keyword,
            // compared case-sensitively.
            val newGameList = games.filter { info: GameSelectInfo ->
                when (tabSelected) {
                    0 -> {
                        (info.gameName.contains(keyword) &&
                                matchesFilter(info, this.labelId, this.versionId))
                    }
                    1 -> {
                        info.gameName.contains(keyword) && info.isDownload_ios &&
                                info.gameName.contains(keyword) &&
                                matchesFilter(info, labelId, versionId)
                    }
                    else -> {
                        info.gameName.contains(keyword) &&
                                info.isDownload_pc &&
                                matchesFilter(info, labelId, versionId) &&
                                info.isDownload_ios &&
                                info.isDownload_android &&
                                info.gameName.contains(keyword)
                    }
                }
            }
            gameTmpList.addAll(newGameList)
        }
        if (gameTmpList.isNotEmpty()) {
            // 去除重复的游戏
            for (i in 0 until (gameTmpList.size - 1)) {
                // Walking j down from the end lets removeAt(j) drop a later copy without moving
                // any index still to be checked for this i; for ids 5, 7, 5 the last 5 goes and
                // the first is kept.
                for (j in (gameTmpList.size - 1) downTo (i + 1)) {
                    if (gameTmpList[j].gameId == gameTmpList[i].gameId) {
                        gameTmpList.removeAt(j)
                    }
                }
            }
            // The whole search result becomes one group titled with the search_result string; no
            // match leaves resultList empty.
            resultList.add(GameSelectData(context.getString(R.string.search_result), gameTmpList))
        }

        return resultList
    }

    /**
     * Only clears the filter model's selection; labelId and versionId keep their values until the
     * next filter or search call.
     */
    fun refreshFilter() {
        getFilterModel().clearSelection()
    }

    /**
     * 判断游戏信息是否符合筛选
     * @param gameinfo 游戏信息的实体
     * @param labelId 筛选条件 游戏标签ID
     * @param versionId 筛选条件 游戏版本ID
     */
    fun matchesFilter(gameinfo: GameSelectInfo, labelId: String, versionId: String): Boolean {
        // An empty id means that condition is not applied: with no label and version "v2" only
        // gameVersion is compared, and with both empty every game passes.
        val matched = when {
            labelId.isNotEmpty() && versionId.isNotEmpty() -> {
                gameinfo.gameVersion == versionId &&
                        gameinfo.gameTags == labelId
            }
            labelId.isNotEmpty() -> {
                gameinfo.gameTags == labelId
            }
            versionId.isNotEmpty() -> {
                gameinfo.gameVersion == versionId
            }
            else -> {
                true
            }
        }
        return matched
    }


    override fun setSelectName(letter: String) {
        // indexOfFirst yields -1 when no group's word equals letter, and that -1 goes to
        // selectPosition unchanged.
        var index = gameGroups.indexOfFirst { letter == (it as GameSelectData).word }
        //        更新item选择
        getView().selectPosition(index)
    }

    /**
     * Calling either accessor creates its lazy model if it does not exist yet.
     */
    fun getFilterModel(): GameFilterModel {
        return filterModel
    }

    fun getGameListModel(): GameListModel {
        return gameListModel
    }
}
