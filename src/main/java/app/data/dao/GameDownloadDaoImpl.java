/*
 * Stores and reads DownloadTask rows in the game_download table through a RoomDatabase, with
 * game_id as the key for updates, deletes and findById. Writes go through an insertion adapter, a
 * deletion adapter or reusable SharedSQLiteStatement holders built in the constructor. Each update
 * method acquires its statement, binds arguments in placeholder order, runs it inside a
 * transaction, then releases the statement. Reads build a pooled RoomSQLiteQuery, look up every
 * column index by name, then copy each row into a new DownloadTask, turning SQL NULL into Java
 * null for the nullable text and Integer columns. Every instance method blocks the calling thread
 * and first checks that no suspending transaction is active.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no row data of its own, only the database and the statement holders created in the
 * constructor.
 */
public final class GameDownloadDaoImpl implements GameDownloadDao {
  /**
   * Database that every statement and query runs against; its transactions wrap each write and
   * count().
   */
  public final RoomDatabase __db;

  /**
   * Inserts whole DownloadTask objects; shared by insert and insertAll.
   */
  public final EntityInsertionAdapter<DownloadTask> __insertionAdapterOfDownloadTask;

  /**
   * Shared by delete and deleteList; only the game_id of each passed task matters, so its other
   * fields may hold any values.
   */
  public final EntityDeletionOrUpdateAdapter<DownloadTask> __deletionAdapterOfDownloadTask;

  /**
   * Reusable UPDATE of fileStatus, driven by updateStatusById.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFileStatus;

  /**
   * Reusable UPDATE of fileStatus and download_progress together, driven by updateDownloadState.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatusProgress;

  /**
   * Reusable UPDATE of time, driven by updateTime.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  /**
   * Reusable DELETE by game_id, driven by deleteById.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable row count, driven by count().
   */
  public final SharedSQLiteStatement __preparedStmtOfCount;

  /**
   * Only builds the statement holders; each one compiles its SQL when it is first acquired, not
   * here.
   */
  public GameDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadTask = new EntityInsertionAdapter<DownloadTask>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint conflict, such as a key already in the table, throw
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `game_download` (`game_id`,`game_name`,`game_cover`,`game_version`,`game_label`,`download_url`,`package_name`,`is_box_game`,`is_h5_game`,`cache_name`,`path`,`game_size`,`download_progress`,`fileStatus`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTask value) {
        // Positions 1 to 15 follow the column list in createQuery, so a change to either side has
        // to be made in step with the other.
        stmt.bindLong(1, value.getGameId());
        // Each nullable reference field is bound with bindNull when absent, because bindString and
        // bindLong only take real values.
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
        // isBoxGame and isH5Game are Integer objects; the null check comes first so the unboxing
        // for bindLong never meets null.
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
        // The last four fields are primitives, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(12, value.getGameSize());
        stmt.bindLong(13, value.getDownloadProgress());
        stmt.bindLong(14, value.getFileStatus());
        stmt.bindLong(15, value.getTime());
      }
    };
    this.__deletionAdapterOfDownloadTask = new EntityDeletionOrUpdateAdapter<DownloadTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `game_download` WHERE `game_id` = ?";
      }

      // Position 1 supplies the WHERE key, so a row is matched by its gameId alone.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTask value) {
        stmt.bindLong(1, value.getGameId());
      }
    };
    // Placeholder 1 is fileStatus and placeholder 2 is game_id; updateStatusById binds in that
    // order.
    this.__preparedStmtOfUpdateFileStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_download SET fileStatus=? WHERE game_id=?";
        return _query;
      }
    };
    // Placeholders run fileStatus, download_progress, game_id, so updateDownloadState binds in
    // that order rather than in its own parameter order.
    this.__preparedStmtOfUpdateStatusProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_download SET fileStatus=?, download_progress=? WHERE game_id=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_download SET game_size=? WHERE game_id=?";
        return _query;
      }
    };
    // Placeholder 1 is time and placeholder 2 is game_id.
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_download SET time=? WHERE game_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_download WHERE game_id=?";
        return _query;
      }
    };
    // A SELECT kept in a SharedSQLiteStatement so count() can reuse it and read its single value
    // with simpleQueryForLong.
    this.__preparedStmtOfCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "SELECT count(*) FROM game_download";
        return _query;
      }
    };
  }

  /**
   * Inserts every task in one transaction. If any row aborts, the exception skips
   * setTransactionSuccessful, and endTransaction rolls back the rows this call had already
   * inserted.
   */
  @Override
  public void insert(final DownloadTask... downLoads) {
    // Throws when a suspending transaction is active, because this method opens and closes its own
    // blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadTask.insert(downLoads);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, endTransaction commits only if setTransactionSuccessful ran and otherwise
      // rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, summed by handleMultiple over the tasks. A task whose
   * game_id is absent adds 0, and two tasks with the same game_id remove one row, because the
   * second finds nothing.
   */
  @Override
  public int delete(final DownloadTask... downLoads) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0, so an empty argument returns 0 after committing an empty transaction.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDownloadTask.handleMultiple(downLoads);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert, with the same all-or-nothing transaction.
   */
  @Override
  public void insertAll(List<DownloadTask> downLoads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadTask.insert(downLoads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of delete; the result is the number of rows actually removed, summed over the list.
   */
  @Override
  public int deleteList(List<DownloadTask> downLoads) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDownloadTask.handleMultiple(downLoads);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Example: updateStatusById(7, 3) binds 3 to fileStatus and 7 to game_id, and returns 1 if row 7
   * exists, else 0.
   */
  @Override
  public int updateStatusById(int id, int fileStatus) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one while another caller holds it;
    // arguments are bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction and in finally, so the statement goes back for reuse even
      // when the update throws.
      __preparedStmtOfUpdateFileStatus.release(_stmt);
    }
  }

  /**
   * Deletes by key without needing a DownloadTask, and returns how many rows had that game_id.
   */
  @Override
  public int deleteById(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Example: updateDownloadState(7, 40, s) sets download_progress to 40 and fileStatus to s in the
   * row whose game_id is 7. It returns 0 if there is no such row.
   */
  @Override
  public int updateDownloadState(int id, int progress, int fileStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusProgress.acquire();
    int _argIndex = 1;
    // fileStatus goes to placeholder 1 and progress to placeholder 2, matching the SQL text rather
    // than the parameter list.
    _stmt.bindLong(_argIndex, fileStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusProgress.release(_stmt);
    }
  }

  /**
   * Counts all rows in game_download, whatever their status.
   */
  @Override
  public int count() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCount.acquire();
    __db.beginTransaction();
    try {
      // simpleQueryForLong reads the first column of the first result row; the int cast would drop
      // high bits only above Integer.MAX_VALUE rows.
      final int _result = (int) _stmt.simpleQueryForLong();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfCount.release(_stmt);
    }
  }

  /**
   * Sets the long time value of one row and returns the number of rows changed, 0 when the game_id
   * is absent.
   */
  @Override
  public int updateTime(int id, long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  /**
   * Returns every row in the order SQLite yields it, since the query has no ORDER BY; an empty
   * table gives an empty list, never null.
   */
  @Override
  public List<DownloadTask> getAll() {
    final String _sql = "SELECT * FROM game_download";
    // Takes a pooled query object with zero arguments, which goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction; false uses the cursor as returned rather than copying
    // it, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query, and getColumnIndexOrThrow throws if the
      // result lacks any of these columns.
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfGName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
      final int _cursorIndexOfGCover = CursorUtil.getColumnIndexOrThrow(_cursor, "game_cover");
      final int _cursorIndexOfGVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "game_version");
      final int _cursorIndexOfGLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "game_label");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfIsBoxGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_box_game");
      final int _cursorIndexOfIsH5Game = CursorUtil.getColumnIndexOrThrow(_cursor, "is_h5_game");
      // _cursorIndexOfPath holds the cache_name column and _cursorIndexOfPath_1 the path column;
      // the setter calls below pair each one with its own field.
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_name");
      final int _cursorIndexOfPath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfGSize = CursorUtil.getColumnIndexOrThrow(_cursor, "game_size");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Presized from the row count so the list does not grow while filling.
      final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTask _item;
        _item = new DownloadTask();
        final int _tmpG;
        // Non-null columns are read straight into primitives; only the nullable columns get an
        // isNull check.
        _tmpG = _cursor.getInt(_cursorIndexOfGId);
        _item.setGameId(_tmpG);
        final String _tmpGName;
        if (_cursor.isNull(_cursorIndexOfGName)) {
          _tmpGName = null;
        } else {
          _tmpGName = _cursor.getString(_cursorIndexOfGName);
        }
        _item.setGameName(_tmpGName);
        final String _tmpGCover;
        if (_cursor.isNull(_cursorIndexOfGCover)) {
          _tmpGCover = null;
        } else {
          _tmpGCover = _cursor.getString(_cursorIndexOfGCover);
        }
        _item.setGameCover(_tmpGCover);
        final String _tmpGVersion;
        if (_cursor.isNull(_cursorIndexOfGVersion)) {
          _tmpGVersion = null;
        } else {
          _tmpGVersion = _cursor.getString(_cursorIndexOfGVersion);
        }
        _item.setGameVersion(_tmpGVersion);
        final String _tmpGLabel;
        if (_cursor.isNull(_cursorIndexOfGLabel)) {
          _tmpGLabel = null;
        } else {
          _tmpGLabel = _cursor.getString(_cursorIndexOfGLabel);
        }
        _item.setGameLabel(_tmpGLabel);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _item.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _item.setPackageName(_tmpPackageName);
        final Integer _tmpIsBoxGame;
        // Integer columns keep NULL as null instead of turning it into 0.
        if (_cursor.isNull(_cursorIndexOfIsBoxGame)) {
          _tmpIsBoxGame = null;
        } else {
          _tmpIsBoxGame = _cursor.getInt(_cursorIndexOfIsBoxGame);
        }
        _item.setIsBoxGame(_tmpIsBoxGame);
        final Integer _tmpIsH5Game;
        if (_cursor.isNull(_cursorIndexOfIsH5Game)) {
          _tmpIsH5Game = null;
        } else {
          _tmpIsH5Game = _cursor.getInt(_cursorIndexOfIsH5Game);
        }
        _item.setIsH5Game(_tmpIsH5Game);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        // _tmpPath carries the cache_name value, so it feeds setCacheName.
        _item.setCacheName(_tmpPath);
        final String _tmpPath_1;
        if (_cursor.isNull(_cursorIndexOfPath_1)) {
          _tmpPath_1 = null;
        } else {
          _tmpPath_1 = _cursor.getString(_cursorIndexOfPath_1);
        }
        _item.setPath(_tmpPath_1);
        final long _tmpGSize;
        _tmpGSize = _cursor.getLong(_cursorIndexOfGSize);
        _item.setGameSize(_tmpGSize);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _item.setDownloadProgress(_tmpDownloadProgress);
        final int _tmpFileStatus;
        _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
        _item.setFileStatus(_tmpFileStatus);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose game_id matches id, or null when no row does.
   */
  @Override
  public DownloadTask findById(int id) {
    final String _sql = "SELECT * FROM game_download WHERE game_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfGName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
      final int _cursorIndexOfGCover = CursorUtil.getColumnIndexOrThrow(_cursor, "game_cover");
      final int _cursorIndexOfGVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "game_version");
      final int _cursorIndexOfGLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "game_label");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfIsBoxGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_box_game");
      final int _cursorIndexOfIsH5Game = CursorUtil.getColumnIndexOrThrow(_cursor, "is_h5_game");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_name");
      final int _cursorIndexOfPath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfGSize = CursorUtil.getColumnIndexOrThrow(_cursor, "game_size");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final DownloadTask _result;
      // Only the first row is read; any further rows in the result are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DownloadTask();
        final int _tmpG;
        _tmpG = _cursor.getInt(_cursorIndexOfGId);
        _result.setGameId(_tmpG);
        final String _tmpGName;
        if (_cursor.isNull(_cursorIndexOfGName)) {
          _tmpGName = null;
        } else {
          _tmpGName = _cursor.getString(_cursorIndexOfGName);
        }
        _result.setGameName(_tmpGName);
        final String _tmpGCover;
        if (_cursor.isNull(_cursorIndexOfGCover)) {
          _tmpGCover = null;
        } else {
          _tmpGCover = _cursor.getString(_cursorIndexOfGCover);
        }
        _result.setGameCover(_tmpGCover);
        final String _tmpGVersion;
        if (_cursor.isNull(_cursorIndexOfGVersion)) {
          _tmpGVersion = null;
        } else {
          _tmpGVersion = _cursor.getString(_cursorIndexOfGVersion);
        }
        _result.setGameVersion(_tmpGVersion);
        final String _tmpGLabel;
        if (_cursor.isNull(_cursorIndexOfGLabel)) {
          _tmpGLabel = null;
        } else {
          _tmpGLabel = _cursor.getString(_cursorIndexOfGLabel);
        }
        _result.setGameLabel(_tmpGLabel);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _result.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.setPackageName(_tmpPackageName);
        final Integer _tmpIsBoxGame;
        if (_cursor.isNull(_cursorIndexOfIsBoxGame)) {
          _tmpIsBoxGame = null;
        } else {
          _tmpIsBoxGame = _cursor.getInt(_cursorIndexOfIsBoxGame);
        }
        _result.setIsBoxGame(_tmpIsBoxGame);
        final Integer _tmpIsH5Game;
        if (_cursor.isNull(_cursorIndexOfIsH5Game)) {
          _tmpIsH5Game = null;
        } else {
          _tmpIsH5Game = _cursor.getInt(_cursorIndexOfIsH5Game);
        }
        _result.setIsH5Game(_tmpIsH5Game);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setCacheName(_tmpPath);
        final String _tmpPath_1;
        if (_cursor.isNull(_cursorIndexOfPath_1)) {
          _tmpPath_1 = null;
        } else {
          _tmpPath_1 = _cursor.getString(_cursorIndexOfPath_1);
        }
        _result.setPath(_tmpPath_1);
        final long _tmpGSize;
        _tmpGSize = _cursor.getLong(_cursorIndexOfGSize);
        _result.setGameSize(_tmpGSize);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _result.setDownloadProgress(_tmpDownloadProgress);
        final int _tmpFileStatus;
        _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
        _result.setFileStatus(_tmpFileStatus);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        // No match yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on package_name, not game_name, and returns the first matching row or null. When
   * several rows share a package name, which one comes first is not fixed, because the query has
   * no ORDER BY.
   */
  @Override
  public DownloadTask findByName(String packageName) {
    final String _sql = "SELECT * FROM game_download WHERE package_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null packageName binds NULL, and package_name=NULL is never true in SQL, so the call then
    // returns null even when rows have a null package name.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
      final int _cursorIndexOfGName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
      final int _cursorIndexOfGCover = CursorUtil.getColumnIndexOrThrow(_cursor, "game_cover");
      final int _cursorIndexOfGVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "game_version");
      final int _cursorIndexOfGLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "game_label");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfIsBoxGame = CursorUtil.getColumnIndexOrThrow(_cursor, "is_box_game");
      final int _cursorIndexOfIsH5Game = CursorUtil.getColumnIndexOrThrow(_cursor, "is_h5_game");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_name");
      final int _cursorIndexOfPath_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfGSize = CursorUtil.getColumnIndexOrThrow(_cursor, "game_size");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfFileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final DownloadTask _result;
      // As in findById, only the first matching row becomes the result.
      if(_cursor.moveToFirst()) {
        _result = new DownloadTask();
        final int _tmpG;
        _tmpG = _cursor.getInt(_cursorIndexOfGId);
        _result.setGameId(_tmpG);
        final String _tmpGName;
        if (_cursor.isNull(_cursorIndexOfGName)) {
          _tmpGName = null;
        } else {
          _tmpGName = _cursor.getString(_cursorIndexOfGName);
        }
        _result.setGameName(_tmpGName);
        final String _tmpGCover;
        if (_cursor.isNull(_cursorIndexOfGCover)) {
          _tmpGCover = null;
        } else {
          _tmpGCover = _cursor.getString(_cursorIndexOfGCover);
        }
        _result.setGameCover(_tmpGCover);
        final String _tmpGVersion;
        if (_cursor.isNull(_cursorIndexOfGVersion)) {
          _tmpGVersion = null;
        } else {
          _tmpGVersion = _cursor.getString(_cursorIndexOfGVersion);
        }
        _result.setGameVersion(_tmpGVersion);
        final String _tmpGLabel;
        if (_cursor.isNull(_cursorIndexOfGLabel)) {
          _tmpGLabel = null;
        } else {
          _tmpGLabel = _cursor.getString(_cursorIndexOfGLabel);
        }
        _result.setGameLabel(_tmpGLabel);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _result.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        _result.setPackageName(_tmpPackageName);
        final Integer _tmpIsBoxGame;
        if (_cursor.isNull(_cursorIndexOfIsBoxGame)) {
          _tmpIsBoxGame = null;
        } else {
          _tmpIsBoxGame = _cursor.getInt(_cursorIndexOfIsBoxGame);
        }
        _result.setIsBoxGame(_tmpIsBoxGame);
        final Integer _tmpIsH5Game;
        if (_cursor.isNull(_cursorIndexOfIsH5Game)) {
          _tmpIsH5Game = null;
        } else {
          _tmpIsH5Game = _cursor.getInt(_cursorIndexOfIsH5Game);
        }
        _result.setIsH5Game(_tmpIsH5Game);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setCacheName(_tmpPath);
        final String _tmpPath_1;
        if (_cursor.isNull(_cursorIndexOfPath_1)) {
          _tmpPath_1 = null;
        } else {
          _tmpPath_1 = _cursor.getString(_cursorIndexOfPath_1);
        }
        _result.setPath(_tmpPath_1);
        final long _tmpGSize;
        _tmpGSize = _cursor.getLong(_cursorIndexOfGSize);
        _result.setGameSize(_tmpGSize);
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        _result.setDownloadProgress(_tmpDownloadProgress);
        final int _tmpFileStatus;
        _tmpFileStatus = _cursor.getInt(_cursorIndexOfFileStatus);
        _result.setFileStatus(_tmpFileStatus);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters, since each column maps to a primitive, a
   * String or an Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
