/*
 * Implements FileDownloadDao against a RoomDatabase with SQL on the file_download table. The
 * constructor prepares a pooled insert adapter and a shared update statement once. Each method
 * then acquires, binds and releases its statement, runs writes inside a transaction, and reads at
 * most one row for lookups. Nullable entity fields are written as SQL NULL and read back as null,
 * so an unset id or status is not stored or read as 0.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.DownloadTask;
import app.data.entity.FileDownload;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FileDownloadDaoImpl implements FileDownloadDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insert(). The column order in createQuery must match bind
   * indices 1 to 3.
   */
  public final EntityInsertionAdapter<FileDownload> __insertionAdapterOfFileDownload;

  /**
   * Reusable statement for updateStatus. Every acquire must be paired with a release, and
   * updateStatus does this in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public FileDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileDownload = new EntityInsertionAdapter<FileDownload>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint fails the statement and throws,
        // rather than overwriting the existing row.
        return "INSERT OR ABORT INTO `file_download` (`file_id`,`file_name`,`file_status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileDownload value) {
        // The boxed getters can return null. Binding NULL keeps the column empty, whereas passing
        // null to bindLong would throw NullPointerException on unboxing.
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFileStatus());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DownloadTask>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `game_download` SET `game_id` = ?,`game_name` = ?,`game_cover` = ?,`game_version` = ?,`game_label` = ?,`download_url` = ?,`package_name` = ?,`is_box_game` = ?,`is_h5_game` = ?,`cache_name` = ?,`path` = ?,`game_size` = ?,`download_progress` = ?,`fileStatus` = ?,`time` = ? WHERE `game_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTask value) {
        stmt.bindLong(1, value.getGameId());
        if (value.getGameName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGameName());
        }
        if (value.getGameCover() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGameCover());
        }
        if (value.getGameVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGameVersion());
        }
        if (value.getGameLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGameLabel());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadUrl());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }
        if (value.getIsBoxGame() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsBoxGame());
        }
        if (value.getIsH5Game() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsH5Game());
        }
        if (value.getCacheName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCacheName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPath());
        }
        stmt.bindLong(12, value.getGameSize());
        stmt.bindLong(13, value.getDownloadProgress());
        stmt.bindLong(14, value.getFileStatus());
        stmt.bindLong(15, value.getTime());
        stmt.bindLong(16, value.getGameId());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run file_status first and file_id second, and updateStatus binds them
        // in that order.
        final String _query = "UPDATE file_download SET file_status=? WHERE file_id=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM file_download WHERE file_name=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM file_download";
        return _query;
      }
    };
  }

  @Override
  public void insert(FileDownload... files) {
    __db.assertNotSuspendingTransaction();
    // All rows from one call share a single transaction. If the third of three rows conflicts, the
    // exception skips setTransactionSuccessful and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileDownload.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStatus(int fileId, int fileStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Index 1 is fileStatus and index 2 is fileId. This follows the placeholder order in the SQL,
    // which is the reverse of this method's parameter order.
    _stmt.bindLong(_argIndex, fileStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fileId);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed. That is 0 when no row has this fileId, so a caller can
      // tell the record was missing.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even if the update threw, so the
      // next call can acquire it again.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public FileDownload findById(int fileId) {
    final String _sql = "SELECT * FROM file_download WHERE file_id=?";
    // Borrows a pooled query sized for one argument. The finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter. A
      // missing column throws instead of reading the wrong data.
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "file_status");
      final FileDownload _result;
      // Only the first matching row is read. When nothing matches, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new FileDownload();
        final Integer _tmpFileId;
        // Cursor.getInt returns 0 for a NULL column, so this check keeps a missing id distinct
        // from an id of 0.
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final Integer _tmpFileStatus;
        if (_cursor.isNull(_cursorIndexOfFileStatus)) {
          _tmpFileStatus = null;
        } else {
          _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
        }
        _result.setFileStatus(_tmpFileStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FileDownload findByName(String fileName) {
    final String _sql = "SELECT * FROM file_download WHERE file_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Because file_name = NULL is never true in SQL, a null
    // fileName always yields null.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "file_status");
      final FileDownload _result;
      // There is no ORDER BY, so if several rows share a name, whichever row the query returns
      // first is used.
      if (_cursor.moveToFirst()) {
        _result = new FileDownload();
        final Integer _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmpFileId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final Integer _tmpFileStatus;
        if (_cursor.isNull(_cursorIndexOfFileStatus)) {
          _tmpFileStatus = null;
        } else {
          _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
        }
        _result.setFileStatus(_tmpFileStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to an int or a String.
    return Collections.emptyList();
  }
}
