package app.database.dao;

import android.database.Cursor;

import d.r.b0;
import d.r.c0;
import d.r.o0;
import d.r.r0;
import d.r.u0;
import d.r.x0.b;
import d.r.x0.c_2;
import d.t.a.f_2;

import java.util.Collections;
import java.util.List;

import app.cache.model.DownloadRecord;
import app.cache.model.GameInfo;

/**
 * Maps DownloadRecord to the three file_download columns file_id, file_name and file_status. In
 * every write method, y() is reached only after the statement returns without throwing, and g()
 * always runs in finally.
 */
public final class FileDownloadDaoImpl implements FileDownloadDao {
    public final o0 database;

    public final c0<DownloadRecord> insertionAdapter;

    public final u0 updateStatusStatement;

    public FileDownloadDaoImpl(o0 database) {
        this.database = database;
        this.insertionAdapter = new c0<DownloadRecord>(database) {
            @Override
            public String d() {
                // On a constraint conflict, INSERT OR ABORT stops the statement with an error. It
                // does not replace or skip the existing row.
                return "INSERT OR ABORT INTO `file_download` (`file_id`,`file_name`,`file_status`) VALUES (?,?,?)";
            }

            @Override
            public void g(f_2 statement, DownloadRecord entity) {
                // Placeholder indexes start at 1 and must follow the column list in d(). A null
                // field is bound through P, so the column stores NULL rather than a default.
                if (entity.getId() == null) {
                    statement.P(1);
                } else {
                    statement.k(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.P(2);
                } else {
                    statement.b(2, entity.getName());
                }
                if (entity.getStatus() == null) {
                    statement.P(3);
                } else {
                    statement.k(3, entity.getStatus());
                }
            }
        };
        new b0<GameInfo>(database) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `game_download` SET `game_id` = ?,`game_name` = ?,`game_cover` = ?,`game_version` = ?,`game_label` = ?,`download_url` = ?,`package_name` = ?,`is_box_game` = ?,`is_h5_game` = ?,`cache_name` = ?,`path` = ?,`game_size` = ?,`download_progress` = ?,`fileStatus` = ?,`time` = ? WHERE `game_id` = ?";
            }

            @Override
            public void g(f_2 statement, GameInfo entity) {
                statement.k(1, entity.getGameId());
                if (entity.getGameName() == null) {
                    statement.P(2);
                } else {
                    statement.b(2, entity.getGameName());
                }
                if (entity.getGameCover() == null) {
                    statement.P(3);
                } else {
                    statement.b(3, entity.getGameCover());
                }
                if (entity.getGameVersion() == null) {
                    statement.P(4);
                } else {
                    statement.b(4, entity.getGameVersion());
                }
                if (entity.getGameLabel() == null) {
                    statement.P(5);
                } else {
                    statement.b(5, entity.getGameLabel());
                }
                if (entity.getDownloadUrl() == null) {
                    statement.P(6);
                } else {
                    statement.b(6, entity.getDownloadUrl());
                }
                if (entity.getPackageName() == null) {
                    statement.P(7);
                } else {
                    statement.b(7, entity.getPackageName());
                }
                if (entity.getIsBoxGame() == null) {
                    statement.P(8);
                } else {
                    statement.k(8, entity.getIsBoxGame());
                }
                if (entity.getIsH5Game() == null) {
                    statement.P(9);
                } else {
                    statement.k(9, entity.getIsH5Game());
                }
                if (entity.getCacheName() == null) {
                    statement.P(10);
                } else {
                    statement.b(10, entity.getCacheName());
                }
                if (entity.getPath() == null) {
                    statement.P(11);
                } else {
                    statement.b(11, entity.getPath());
                }
                statement.k(12, entity.getGameSize());
                statement.k(13, entity.getDownloadProgress());
                statement.k(14, entity.getFileStatus());
                statement.k(15, entity.getTime());
                statement.k(16, entity.getGameId());
            }
        };
        this.updateStatusStatement = new u0(database) {
            @Override
            public String d() {
                // The SET value is bound at index 1 and the WHERE key at index 2, in the order
                // they appear in the SQL.
                return "UPDATE file_download SET file_status=? WHERE file_id=?";
            }
        };
        new u0(database) {
            @Override
            public String d() {
                return "DELETE FROM file_download WHERE file_name=?";
            }
        };
        new u0(database) {
            @Override
            public String d() {
                return "DELETE FROM file_download";
            }
        };
    }

    /**
     * No type converters are listed, because every column here is read and bound as an Integer or
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public DownloadRecord getById(int id) {
        // Only the first row is read, and null is returned when nothing matches. Column indexes
        // are looked up by name, so the column order of SELECT * does not matter.
        final String _sql = "SELECT * FROM file_download WHERE file_id=?";
        final r0 _statement = r0.j(_sql, 1);
        int _argIndex = 1;
        _statement.k(_argIndex, id);
        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.e(_cursor, "file_id");
            final int _cursorIndexOfName = b.e(_cursor, "file_name");
            final int _cursorIndexOfStatus = b.e(_cursor, "file_status");
            final DownloadRecord _result;
            if (_cursor.moveToFirst()) {
                _result = new DownloadRecord();
                final Integer _tmpId;
                // All three columns are read as nullable. A stored NULL comes back as null, not as
                // a number from getInt.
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
            return _result;
        } finally {
            // The cursor and the query statement are released even when mapping a row throws.
            _cursor.close();
            _statement.U();
        }
    }

    @Override
    public void insert(DownloadRecord... entities) {
        // y() is reached only if j() returns for the whole array. If one record aborts on a
        // conflict, the exception propagates after g().
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.j(entities);
            this.database.y();
        } finally {
            this.database.g();
        }
    }

    @Override
    public int updateStatus(int id, int progress) {
        // The argument named progress is the value written to file_status, and id selects the row.
        // The return value is the int from t(), unchanged.
        this.database.b();
        final f_2 _stmt = this.updateStatusStatement.a();
        int _argIndex = 1;
        _stmt.k(_argIndex, progress);
        _argIndex = 2;
        _stmt.k(_argIndex, id);
        this.database.c();
        try {
            final int _result = _stmt.t();
            this.database.y();
            return _result;
        } finally {
            // g() runs before the statement from a() is handed back through f(). Both happen even
            // when t() throws.
            this.database.g();
            this.updateStatusStatement.f(_stmt);
        }
    }

    @Override
    public DownloadRecord find(String name) {
        final String _sql = "SELECT * FROM file_download WHERE file_name=?";
        final r0 _statement = r0.j(_sql, 1);
        int _argIndex = 1;
        // A null name binds SQL NULL. Because file_name=NULL is never true, find(null) always
        // returns null.
        if (name == null) {
            _statement.P(_argIndex);
        } else {
            _statement.b(_argIndex, name);
        }
        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.e(_cursor, "file_id");
            final int _cursorIndexOfName = b.e(_cursor, "file_name");
            final int _cursorIndexOfStatus = b.e(_cursor, "file_status");
            final DownloadRecord _result;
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
                _result.setStatus(_tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.U();
        }
    }
}
