/*
 * Declares reads, inserts, updates and deletes of game_download rows as GameInfo, then adds
 * default methods that expose the same operations under other names and through the DownloadTask
 * type. Each default method forwards to one abstract method. The DownloadTask variants convert
 * items with toInfos() before insertList() or updateList(), and with toTask() after getAll(),
 * getById() or find(). The two converters pair the same fields in opposite directions, so a change
 * to one pairing must be mirrored in the other.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.model.GameInfo;
import app.data.entity.DownloadTask;

/**
 * 游戏下载Dao
 */
public interface GameDownloadDao {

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

    /* Names other callers use for the methods above */
    default GameInfo findById(int id) {
        return getById(id);
    }

    default GameInfo getGameInfo(int id) {
        return getById(id);
    }

    default void insert(GameInfo... infos) {
        insertAll(infos);
    }

    default int update(GameInfo... infos) {
        return updateAll(infos);
    }

    /**
     * save() performs an update, not an insert. A GameInfo whose sort index matches no stored
     * game_id changes nothing, and the call returns 0.
     */
    default int save(GameInfo info) {
        return updateAll(info);
    }

    default List<GameInfo> findAll() {
        return getAll();
    }

    default List<GameInfo> getCachedGames() {
        return getAll();
    }

    default List<GameInfo> getAllGames() {
        return getAll();
    }

    default void insertGames(List<GameInfo> list) {
        insertList(list);
    }

    default int updateGames(List<GameInfo> list) {
        return updateList(list);
    }

    default int updateTimestamp(int id, long time) {
        return updateTime(id, time);
    }

    /* The same rows as DownloadTask, for the callers that use that class */
    default List<DownloadTask> loadAllTasks() {
        // Builds a new list on every call. An empty table gives an empty list, never null.
        List<DownloadTask> tasks = new ArrayList<>();
        for (GameInfo info : getAll()) {
            tasks.add(toTask(info));
        }
        return tasks;
    }

    default void insertTasks(List<DownloadTask> tasks) {
        // The tasks are copied into new GameInfo objects before insertion, so later changes to the
        // tasks do not reach the stored rows.
        insertList(toInfos(tasks));
    }

    default int updateTasks(List<DownloadTask> tasks) {
        return updateList(toInfos(tasks));
    }

    /**
     * Arrays.asList wraps the varargs array, so calling with no arguments passes an empty list
     * down to insertList().
     */
    default void insertTasks(DownloadTask... tasks) {
        insertTasks(Arrays.asList(tasks));
    }

    default int updateTasks(DownloadTask... tasks) {
        return updateTasks(Arrays.asList(tasks));
    }

    /**
     * updateTimestamp(), updateUpdateTime() and updateLastPlayTime() all write the same time
     * column through updateTime(), so the stored value cannot show which of them set it.
     */
    default int updateUpdateTime(int id, long time) {
        return updateTime(id, time);
    }

    default int updateLastPlayTime(int id, long time) {
        return updateTime(id, time);
    }

    /** The stored task for a game id, or null when no row has it. */
    default DownloadTask findTask(int id) {
        // A null from getById() is passed through without conversion, so callers get null, not an
        // empty task, when the id is absent.
        GameInfo info = getById(id);
        return info == null ? null : toTask(info);
    }

    /** The stored task for a package, or null when no row has it. */
    default DownloadTask findByPackageName(String packageName) {
        GameInfo info = find(packageName);
        return info == null ? null : toTask(info);
    }

    /**
     * Copies each task into a new GameInfo field by field. Each setter is chosen so the value
     * reaches the column GameDownloadDaoImpl binds for it; for example, getGameCover() goes
     * through setCategory() into game_cover, and getPackageName() goes through setCoverUrl() into
     * package_name.
     */
    private static List<GameInfo> toInfos(List<DownloadTask> tasks) {
        List<GameInfo> infos = new ArrayList<>();
        for (DownloadTask task : tasks) {
            GameInfo info = new GameInfo();
            info.setSortIndex(task.getGameId());
            info.setName(task.getGameName());
            info.setCategory(task.getGameCover());
            info.setSubtitle(task.getGameVersion());
            info.setSummary(task.getGameLabel());
            info.setUrl(task.getDownloadUrl());
            info.setCoverUrl(task.getPackageName());
            info.setProgress(task.getIsBoxGame());
            info.setStatus(task.getIsH5Game());
            info.setTag(task.getCacheName());
            info.setBanner(task.getPath());
            info.setSize(task.getGameSize());
            info.setCount(task.getDownloadProgress());
            info.setVersion(task.getFileStatus());
            info.setTimestamp(task.getTime());
            infos.add(info);
        }
        return infos;
    }

    /**
     * Uses the same pairs as toInfos() in reverse, so a task that is stored and read back fills
     * each field from the GameInfo getter that was set from that field.
     */
    private static DownloadTask toTask(GameInfo info) {
        DownloadTask task = new DownloadTask();
        task.setGameId(info.getSortIndex());
        task.setGameName(info.getName());
        task.setGameCover(info.getCategory());
        task.setGameVersion(info.getSubtitle());
        task.setGameLabel(info.getSummary());
        task.setDownloadUrl(info.getUrl());
        task.setPackageName(info.getCoverUrl());
        task.setIsBoxGame(info.getProgress());
        task.setIsH5Game(info.getStatus());
        task.setCacheName(info.getTag());
        task.setPath(info.getBanner());
        task.setGameSize(info.getSize());
        task.setDownloadProgress(info.getCount());
        task.setFileStatus(info.getVersion());
        task.setTime(info.getTimestamp());
        return task;
    }
}
