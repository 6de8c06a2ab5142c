/*
 * Declares the Room operations on the game_download table. They read all rows, or one row by
 * game_id or by package_name, and count rows. They also update the status, progress or time for
 * one game_id, insert rows, and delete rows by entity or by id.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.entity.DownloadTask;

import java.util.List;

@Dao
public interface GameDownloadDao {


    @Query("SELECT * FROM game_download")
    List<DownloadTask> getAll();

    /**
     * Each update and delete method returns the number of rows affected, which is 0 when no row
     * matches the id.
     */
    @Query("UPDATE game_download SET fileStatus=:fileStatus WHERE game_id=:gameId")
    int updateStatusById(int gameId, int fileStatus);

    @Query("UPDATE game_download SET time=:time WHERE game_id=:gameId")
    int updateTime(int gameId, long time);

    @Query("UPDATE game_download SET download_progress=:downloadProgress,fileStatus=:fileStatus WHERE game_id=:gameId")
    int updateDownloadState(int gameId, int downloadProgress, int fileStatus);

    /**
     * Matches on package_name, not on the game's name. If several rows match, only one of them is
     * returned.
     */
    @Query("SELECT * FROM game_download WHERE package_name=:packageName")
    DownloadTask findByName(String packageName);

    @Query("SELECT count(*) FROM game_download")
    int count();

    @Query("SELECT * FROM game_download WHERE game_id=:gameId")
    DownloadTask findById(int gameId);

    /**
     * REPLACE overwrites a row whose key already exists. The insert method below uses ABORT and
     * throws on the same clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DownloadTask> downloadTasks);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(DownloadTask... downloadTask);

    @Delete
    int deleteList(List<DownloadTask> downloadTasks);

    @Delete
    int delete(DownloadTask... downloadTask);

    @Query("DELETE FROM game_download WHERE game_id=:gameId")
    int deleteById(int gameId);

}
