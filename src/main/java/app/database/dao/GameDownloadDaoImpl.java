/*
 * Implements GameDownloadDao against the game_download table. Lookups acquire a pooled
 * RoomSQLiteQuery, read columns by name from a cursor, and fill each GameInfo through a fixed
 * pairing; for example, package_name goes into setCoverUrl(), is_box_game into setProgress() and
 * fileStatus into setVersion(). Whole-object inserts and updates bind all fifteen columns through
 * the two adapters. updateStatus(), updateStatusAndProgress(), updateTime() and the two deletes
 * change one or two columns, or whole rows, selected by game_id. Every cursor is closed and every
 * acquired statement is released in finally.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.model.GameInfo;

/**
 * Maps GameInfo to the fifteen game_download columns. The insert, update and single-column
 * statements are built once in the constructor and reused, while SELECT queries are built on each
 * call. Every write calls assertNotSuspendingTransaction(), then beginTransaction(), runs the statement, calls setTransactionSuccessful() only on success, and calls
 * endTransaction() in finally.
 */
public final class GameDownloadDaoImpl implements GameDownloadDao {
    /**
     * Target of every query and statement in this class; it also supplies the transaction calls
     * that wrap each write.
     */
    public final RoomDatabase database;

    /**
     * Shared by insertList() and insertAll(). It binds fifteen values per GameInfo in the column
     * order of its INSERT.
     */
    public final EntityInsertionAdapter<GameInfo> insertionAdapter;

    /**
     * Shared by updateList() and updateAll(). Its UPDATE rewrites all fifteen columns of the row
     * whose game_id equals the object's sort index.
     */
    public final EntityDeletionOrUpdateAdapter<GameInfo> updateAdapter;

    /**
     * Writes only fileStatus for one game_id; that column is read back through setVersion().
     */
    public final SharedSQLiteStatement updateStatusStatement;

    /**
     * Sets fileStatus and download_progress in a single UPDATE, so one call changes both columns
     * of the matched row together.
     */
    public final SharedSQLiteStatement updateStatusAndProgressStatement;

    /**
     * Writes only the time column. Every time-related alias in GameDownloadDao ends up here.
     */
    public final SharedSQLiteStatement updateTimeStatement;

    /**
     * Removes the rows whose game_id equals the bound id.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Removes every row of the table and takes no arguments.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Building the adapters and statements runs no SQL. Each compiles its createQuery() text when
     * a method first acquires it.
     */
    public GameDownloadDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GameInfo>(database) {
            @Override
            public String createQuery() {
                // There are fifteen columns and fifteen placeholders. The indexes bound in endTransaction()
                // below must keep this exact order, or values land in the wrong columns. A
                // conflict aborts the statement instead of replacing the row.
                return "INSERT OR ABORT INTO `game_download` (`game_id`,`game_name`,`game_cover`,`game_version`,`game_label`,`download_url`,`package_name`,`is_box_game`,`is_h5_game`,`cache_name`,`path`,`game_size`,`download_progress`,`fileStatus`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameInfo entity) {
                // game_id takes getSortIndex() through bindLong with no null branch, unlike the
                // nullable text and Integer columns that follow.
                statement.bindLong(1, entity.getSortIndex());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubtitle());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSummary());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCoverUrl());
                }
                // getProgress() fills is_box_game and getStatus() fills is_h5_game. The cursor
                // mapping below uses the same pairing when reading these columns back.
                if (entity.getProgress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getProgress());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getStatus());
                }
                if (entity.getTag() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTag());
                }
                if (entity.getBanner() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getBanner());
                }
                // The last four values are bound with no null check: size goes to game_size, count
                // to download_progress, version to fileStatus and timestamp to time.
                statement.bindLong(12, entity.getSize());
                statement.bindLong(13, entity.getCount());
                statement.bindLong(14, entity.getVersion());
                statement.bindLong(15, entity.getTimestamp());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GameInfo>(database) {
            @Override
            public String createQuery() {
                // There are sixteen placeholders: fifteen SET values, then game_id again for the
                // WHERE clause.
                return "UPDATE OR ABORT `game_download` SET `game_id` = ?,`game_name` = ?,`game_cover` = ?,`game_version` = ?,`game_label` = ?,`download_url` = ?,`package_name` = ?,`is_box_game` = ?,`is_h5_game` = ?,`cache_name` = ?,`path` = ?,`game_size` = ?,`download_progress` = ?,`fileStatus` = ?,`time` = ? WHERE `game_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameInfo entity) {
                // Index 1 writes game_id from getSortIndex(), and index 16 selects the row by that
                // same value. An update can therefore only rewrite the row that already has this
                // id; it never moves a row to a new id.
                statement.bindLong(1, entity.getSortIndex());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubtitle());
                }
                if (entity.getSummary() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSummary());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                if (entity.getCoverUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCoverUrl());
                }
                if (entity.getProgress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getProgress());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getStatus());
                }
                if (entity.getTag() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTag());
                }
                if (entity.getBanner() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getBanner());
                }
                statement.bindLong(12, entity.getSize());
                statement.bindLong(13, entity.getCount());
                statement.bindLong(14, entity.getVersion());
                statement.bindLong(15, entity.getTimestamp());
                // For example, a GameInfo with sort index 12 binds 12 at both index 1 and index
                // 16, giving SET game_id = 12 … WHERE game_id = 12. If no row has id 12, this
                // object adds 0 to the count.
                statement.bindLong(16, entity.getSortIndex());
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // updateStatus() binds fileStatus first and game_id second, matching this order.
                return "UPDATE game_download SET fileStatus=? WHERE game_id=?";
            }
        };
        this.updateStatusAndProgressStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The placeholder order is fileStatus, download_progress, game_id, and
                // updateStatusAndProgress() binds at indexes 1, 2 and 3 in that same order.
                return "UPDATE game_download SET fileStatus=?, download_progress=? WHERE game_id=?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE game_download SET game_size=? WHERE game_id=?";
            }
        };
        this.updateTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // time is bound as a long at index 1, before game_id at index 2.
                return "UPDATE game_download SET time=? WHERE game_id=?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM game_download WHERE game_id=?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM game_download";
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to an int, long, Integer or String,
     * so Room needs no converter classes for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public GameInfo getById(int id) {
        final String _sql = "SELECT * FROM game_download WHERE game_id=?";
        // The pooled query is sized for one argument and is handed back by release() in finally,
        // even when mapping throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // This is Room's guard against a blocking call made from a context inherited from a
        // suspending transaction; it throws IllegalStateException there.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The fifteen indexes are looked up by name once per call, so the mapping does not
            // depend on the order of SELECT *. A column missing from the table throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "game_cover");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "game_version");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "game_label");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfIsBox = CursorUtil.getColumnIndexOrThrow(_cursor, "is_box_game");
            final int _cursorIndexOfIsH5 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_h5_game");
            final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "game_size");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final GameInfo _result;
            // Only the first matching row is mapped. When no row has this game_id, the result is
            // null.
            if (_cursor.moveToFirst()) {
                _result = new GameInfo();
                final int _tmpId;
                // game_id is read into a plain int with no isNull check, unlike the text and
                // Integer columns after it.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setSortIndex(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                _result.setCategory(_tmpCover);
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                _result.setSubtitle(_tmpVersion);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setSummary(_tmpLabel);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                // package_name lands in coverUrl, so a caller reads the package back through
                // getCoverUrl(), and find() matches on that same column.
                _result.setCoverUrl(_tmpPackageName);
                final Integer _tmpIsBox;
                if (_cursor.isNull(_cursorIndexOfIsBox)) {
                    _tmpIsBox = null;
                } else {
                    _tmpIsBox = _cursor.getInt(_cursorIndexOfIsBox);
                }
                // is_box_game and is_h5_game keep NULL as a null Integer, so an unset flag stays
                // distinguishable from 0.
                _result.setProgress(_tmpIsBox);
                final Integer _tmpIsH5;
                if (_cursor.isNull(_cursorIndexOfIsH5)) {
                    _tmpIsH5 = null;
                } else {
                    _tmpIsH5 = _cursor.getInt(_cursorIndexOfIsH5);
                }
                _result.setStatus(_tmpIsH5);
                final String _tmpCache;
                if (_cursor.isNull(_cursorIndexOfCache)) {
                    _tmpCache = null;
                } else {
                    _tmpCache = _cursor.getString(_cursorIndexOfCache);
                }
                _result.setTag(_tmpCache);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _result.setBanner(_tmpPath);
                final long _tmpSize;
                // game_size, download_progress, fileStatus and time are read as primitives with no
                // NULL branch, into setSize(), setCount(), setVersion() and setTimestamp().
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _result.setSize(_tmpSize);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                _result.setCount(_tmpProgress);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setVersion(_tmpStatus);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTimestamp(_tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether a row was found, none was
            // found, or a column read threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public GameInfo find(String packageName) {
        // Matches on package_name, the column that insert and update fill from getCoverUrl().
        final String _sql = "SELECT * FROM game_download WHERE package_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null packageName binds SQL NULL. Because package_name=NULL is never true in SQL,
        // find(null) returns null even if rows without a package exist.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "game_cover");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "game_version");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "game_label");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfIsBox = CursorUtil.getColumnIndexOrThrow(_cursor, "is_box_game");
            final int _cursorIndexOfIsH5 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_h5_game");
            final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "game_size");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final GameInfo _result;
            // If two rows share a package name, only the first one the cursor yields is returned.
            if (_cursor.moveToFirst()) {
                _result = new GameInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setSortIndex(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                _result.setCategory(_tmpCover);
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                _result.setSubtitle(_tmpVersion);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setSummary(_tmpLabel);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _result.setCoverUrl(_tmpPackageName);
                final Integer _tmpIsBox;
                if (_cursor.isNull(_cursorIndexOfIsBox)) {
                    _tmpIsBox = null;
                } else {
                    _tmpIsBox = _cursor.getInt(_cursorIndexOfIsBox);
                }
                _result.setProgress(_tmpIsBox);
                final Integer _tmpIsH5;
                if (_cursor.isNull(_cursorIndexOfIsH5)) {
                    _tmpIsH5 = null;
                } else {
                    _tmpIsH5 = _cursor.getInt(_cursorIndexOfIsH5);
                }
                _result.setStatus(_tmpIsH5);
                final String _tmpCache;
                if (_cursor.isNull(_cursorIndexOfCache)) {
                    _tmpCache = null;
                } else {
                    _tmpCache = _cursor.getString(_cursorIndexOfCache);
                }
                _result.setTag(_tmpCache);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _result.setBanner(_tmpPath);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _result.setSize(_tmpSize);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                _result.setCount(_tmpProgress);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setVersion(_tmpStatus);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTimestamp(_tmpTime);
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
    public List<GameInfo> getAll() {
        // With no WHERE and no ORDER BY, every row is returned in whatever order SQLite produces.
        final String _sql = "SELECT * FROM game_download";
        // The query has no placeholders, so the pooled query is sized for zero arguments and
        // nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "game_name");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "game_cover");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "game_version");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "game_label");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfIsBox = CursorUtil.getColumnIndexOrThrow(_cursor, "is_box_game");
            final int _cursorIndexOfIsH5 = CursorUtil.getColumnIndexOrThrow(_cursor, "is_h5_game");
            final int _cursorIndexOfCache = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "game_size");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileStatus");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is presized from the cursor's row count. An empty table gives an empty
            // list, never null.
            final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext() visits each row exactly
            // once. For example, three stored rows produce three GameInfo objects in the same
            // order.
            while (_cursor.moveToNext()) {
                final GameInfo _item;
                // Each row gets its own new GameInfo, so entries in the result never share state.
                _item = new GameInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setSortIndex(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpCover;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmpCover = null;
                } else {
                    _tmpCover = _cursor.getString(_cursorIndexOfCover);
                }
                _item.setCategory(_tmpCover);
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                _item.setSubtitle(_tmpVersion);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setSummary(_tmpLabel);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                _item.setCoverUrl(_tmpPackageName);
                final Integer _tmpIsBox;
                if (_cursor.isNull(_cursorIndexOfIsBox)) {
                    _tmpIsBox = null;
                } else {
                    _tmpIsBox = _cursor.getInt(_cursorIndexOfIsBox);
                }
                _item.setProgress(_tmpIsBox);
                final Integer _tmpIsH5;
                if (_cursor.isNull(_cursorIndexOfIsH5)) {
                    _tmpIsH5 = null;
                } else {
                    _tmpIsH5 = _cursor.getInt(_cursorIndexOfIsH5);
                }
                _item.setStatus(_tmpIsH5);
                final String _tmpCache;
                if (_cursor.isNull(_cursorIndexOfCache)) {
                    _tmpCache = null;
                } else {
                    _tmpCache = _cursor.getString(_cursorIndexOfCache);
                }
                _item.setTag(_tmpCache);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setBanner(_tmpPath);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                _item.setCount(_tmpProgress);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setVersion(_tmpStatus);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTimestamp(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * setTransactionSuccessful() is reached only if insert()/handleMultiple() inserts the whole list without throwing. A conflict on any item
     * ends the method with the exception after endTransaction().
     */
    @Override
    public void insertList(List<GameInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds and executes one INSERT per element in list order. An empty list
            // inserts nothing, and the transaction still commits.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(GameInfo... entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * total starts at 0 and takes the single count from insert()/handleMultiple(). For example, if insert()/handleMultiple() reports 3 rows, 3
     * is returned. An exception from insert()/handleMultiple() skips setTransactionSuccessful() and the return, while endTransaction() still runs.
     */
    @Override
    public int updateList(List<GameInfo> list) {
        int total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple() runs the UPDATE once per element and sums the changed-row counts.
            // For example, three objects of which two match stored ids give 2.
            final int _tmpResult = this.updateAdapter.handleMultiple(list);
            total += _tmpResult;
            this.database.setTransactionSuccessful();
            return total;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same flow as updateList, but the count comes from handleMultiple() over the varargs array.
     */
    @Override
    public int updateAll(GameInfo... entities) {
        int total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An empty array runs no UPDATE, so handleMultiple() yields 0 and the method returns
            // 0.
            final int _tmpResult = this.updateAdapter.handleMultiple(entities);
            total += _tmpResult;
            this.database.setTransactionSuccessful();
            return total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateStatus(int id, int fileStatus) {
        // The result is the number of rows whose game_id matched, so 0 signals that no stored row
        // has this id.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // The statement from acquire() is handed back through release() after endTransaction(), even when executeUpdateDelete() throws,
            // so the next call can reuse it.
            this.updateStatusStatement.release(_stmt);
        }
    }

    @Override
    public int updateStatusAndProgress(int id, int fileStatus, int progress) {
        // Both columns change in one UPDATE, so a failure leaves neither value changed for the
        // matched row.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateStatusAndProgressStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fileStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            // The returned count covers rows matching game_id; it does not show whether the new
            // values differed from the old ones.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateStatusAndProgressStatement.release(_stmt);
        }
    }

    @Override
    public int updateTime(int id, long time) {
        // time is bound with bindLong, so values above Integer.MAX_VALUE are stored whole.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateTimeStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.updateTimeStatement.release(_stmt);
        }
    }

    /**
     * The return value is the int from executeUpdateDelete(), passed through unchanged.
     */
    @Override
    public int deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        // Deleting an id that has no row is not an error; executeUpdateDelete() then reports 0.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Removes every row of game_download. The statement takes no arguments, so nothing is bound
     * before executeUpdateDelete().
     */
    @Override
    public int deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The count is the number of rows removed, so an already empty table gives 0.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }
}
