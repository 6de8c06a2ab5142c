/*
 * Implements FileDownloadDao on a RoomDatabase using the insertion adapter and the status
 * statement held in its fields. getById() and find() each acquire a pooled one-argument query and
 * read the first matching row into a new DownloadRecord, or return null when nothing matches. Each
 * nullable column becomes a boxed Integer or String. insert() and updateStatus() each wrap their
 * statement in a transaction of their own, so a thrown exception leaves it unmarked and SQLite
 * rolls back that call's changes.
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

import java.util.Collections;
import java.util.List;

import app.cache.model.DownloadRecord;
import app.cache.model.GameInfo;

/**
 * Maps DownloadRecord to the three file_download columns file_id, file_name and file_status. In
 * every write method, setTransactionSuccessful() is reached only after the statement returns without throwing, and endTransaction()
 * always runs in finally.
 */
public final class FileDownloadDaoImpl implements FileDownloadDao {
    /**
     * Target of every query and statement here; it also supplies the begin, mark-successful and
     * end transaction calls that wrap each write.
     */
    public final RoomDatabase database;

    /**
     * Used only by insert(). It compiles the INSERT from createQuery() and calls bind() once per
     * record before executing it.
     */
    public final EntityInsertionAdapter<DownloadRecord> insertionAdapter;

    /**
     * The shared UPDATE for file_status. updateStatus() acquires it, binds it, and releases it
     * after the transaction ends, so one compiled statement is reused across calls.
     */
    public final SharedSQLiteStatement updateStatusStatement;

    /**
     * Creating these adapter and statement objects runs no SQL. Each one compiles its
     * createQuery() text only when a DAO method first acquires it.
     */
    public FileDownloadDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DownloadRecord>(database) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation, such as a duplicate key, fails the
                // statement and throws, rather than replacing or skipping the existing row.
                return "INSERT OR ABORT INTO `file_download` (`file_id`,`file_name`,`file_status`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DownloadRecord entity) {
                // Placeholder indexes start at 1 and must follow the column list in createQuery(). A null
                // field is bound through P, so the column stores NULL rather than a default.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The boxed id is unboxed before bindLong. For example, a record with id 7
                    // stores the integer 7 in file_id.
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    // file_name is the column that find() later matches, so the exact string bound
                    // here is what a later lookup must pass.
                    statement.bindString(2, entity.getName());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getStatus());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<GameInfo>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `game_download` SET `game_id` = ?,`game_name` = ?,`game_cover` = ?,`game_version` = ?,`game_label` = ?,`download_url` = ?,`package_name` = ?,`is_box_game` = ?,`is_h5_game` = ?,`cache_name` = ?,`path` = ?,`game_size` = ?,`download_progress` = ?,`fileStatus` = ?,`time` = ? WHERE `game_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GameInfo entity) {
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
                statement.bindLong(16, entity.getSortIndex());
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The first placeholder is file_status and the second is file_id, which is why
                // updateStatus() binds status at index 1 and id at index 2.
                return "UPDATE file_download SET file_status=? WHERE file_id=?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM file_download WHERE file_name=?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM file_download";
            }
        };
    }

    /**
     * Returns an empty list because these columns map straight to Integer and String, so no
     * TypeConverter classes are needed for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public DownloadRecord getById(int id) {
        final String _sql = "SELECT * FROM file_download WHERE file_id=?";
        // The pooled query is sized for one argument. The release() in finally hands it back even
        // when reading the cursor throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // This is Room's guard against a blocking call made from a context inherited from a
        // suspending transaction; it throws IllegalStateException in that case.
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is used. The finally block must close this cursor.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The three indexes are looked up by name once, so the mapping does not depend on the
            // column order of SELECT *. A missing column throws here instead of reading index -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "file_status");
            final DownloadRecord _result;
            // Only the first row is mapped. When no row has this file_id, the method returns null
            // rather than an empty record.
            if (_cursor.moveToFirst()) {
                _result = new DownloadRecord();
                final Integer _tmpId;
                // Each column is tested with isNull before getInt or getString, so a NULL in the
                // table comes back as a null field and not as 0 or an empty string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
            } else {
                _result = null;
            }
            // A found record is a new object filled from the row, so changing it does not touch
            // the table until insert or update is called.
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen whether the
            // method returns a record, returns null or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(DownloadRecord... entities) {
        // setTransactionSuccessful() is reached only if insert() returns for the whole array. If one record aborts on a
        // conflict, the exception propagates after endTransaction().
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds and executes one INSERT per element in array order. An empty array
            // inserts nothing, and the transaction still commits.
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateStatus(int id, int status) {
        // status is the value written to file_status, and id selects the row.
        // The return value is the int from executeUpdateDelete(), unchanged.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            // executeUpdateDelete() reports how many rows the UPDATE changed. For example, an id
            // with no row gives 0, and an existing file_id gives the count of rows carrying it.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction() runs before the statement from acquire() is handed back through release(). Both happen even
            // when executeUpdateDelete() throws.
            this.database.endTransaction();
            this.updateStatusStatement.release(_stmt);
        }
    }

    @Override
    public DownloadRecord find(String name) {
        // Matches on file_name, the same column insert() fills from getName().
        final String _sql = "SELECT * FROM file_download WHERE file_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as SQL NULL. Because file_name=NULL is never true in SQL,
        // find(null) returns null even when some row has a NULL file_name.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "file_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "file_status");
            final DownloadRecord _result;
            // If several rows share this name, only the first one the cursor yields is returned
            // and the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new DownloadRecord();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                // The mapping is identical to getById(), so both lookups give equal records for
                // the same row.
                _result.setStatus(_tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
