/*
 * Declares the file_download operations. query() and findFileDownload() are alternative names that
 * return exactly what find(name) returns.
 */
package app.database.dao;

import app.cache.model.DownloadRecord;

/**
 * 文件下载 Dao
 */
public interface FileDownloadDao {

    DownloadRecord getById(int id);

    void insert(DownloadRecord... records);

    int updateStatus(int id, int status);

    DownloadRecord find(String name);

    default DownloadRecord query(String name) {
        return find(name);
    }

    default DownloadRecord findFileDownload(String name) {
        return find(name);
    }

}
