package app.database.dao;

import java.util.List;

import app.cache.model.GameInfo;

/**
 * 游戏下载Dao
 */
public interface GameDownloadDao {

    /**
     * The implementation returns null from getById and find when no row matches. The update and
     * delete methods return the int that their statements report.
     */
    GameInfo getById(int id);

    GameInfo find(String packageName);

    void insertList(List<GameInfo> list);

    void insertAll(GameInfo... infos);

    List<GameInfo> getAll();

    int updateList(List<GameInfo> list);

    int updateAll(GameInfo... infos);

    int updateStatus(int id, int status);

    int updateStatusAndProgress(int id, int status, int progress);

    int updateTime(int id, long time);

    int deleteById(int id);

    int deleteAll();
}
