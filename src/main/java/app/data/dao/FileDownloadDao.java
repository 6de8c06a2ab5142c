/*
 * Declares the Room operations on the file_download table: insert rows, set one row's file_status
 * by file_id, and fetch a single row by file_id or by file_name.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.entity.FileDownload;

@Dao
public interface FileDownloadDao {

    /**
     * ABORT makes an insert that hits a constraint conflict throw, instead of replacing or
     * skipping the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(FileDownload... files);

    @Query("UPDATE file_download SET file_status=:fileStatus WHERE file_id=:fileId")
    int updateStatus(int fileId, int fileStatus);

    @Query("SELECT * FROM file_download WHERE file_id=:fileId")
    FileDownload findById(int fileId);

    @Query("SELECT * FROM file_download WHERE file_name=:fileName")
    FileDownload findByName(String fileName);
}
