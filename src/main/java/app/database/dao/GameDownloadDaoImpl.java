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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.model.GameInfo;

/**
 * Maps GameInfo to the fifteen game_download columns. The insert, update and single-column
 * statements are built once in the constructor and reused, while SELECT queries are built on each
 * call. Every write calls b(), then c(), runs the statement, calls y() only on success, and calls
 * g() in finally.
 */
public final class GameDownloadDaoImpl implements GameDownloadDao {
    public final o0 database;

    public final c0<GameInfo> insertionAdapter;

    public final b0<GameInfo> updateAdapter;

    public final u0 updateStatusStatement;

    public final u0 updateStatusAndProgressStatement;

    public final u0 updateTimeStatement;

    public final u0 deleteByIdStatement;

    public final u0 deleteAllStatement;

    public GameDownloadDaoImpl(o0 database) {
        this.database = database;
        this.insertionAdapter = new c0<GameInfo>(database) {
            @Override
            public String d() {
                // There are fifteen columns and fifteen placeholders. The indexes bound in g()
                // below must keep this exact order, or values land in the wrong columns. A
                // conflict aborts the statement instead of replacing the row.
                return "INSERT OR ABORT INTO `game_download` (`game_id`,`game_name`,`game_cover`,`game_version`,`game_label`,`download_url`,`package_name`,`is_box_game`,`is_h5_game`,`cache_name`,`path`,`game_size`,`download_progress`,`fileStatus`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f_2 statement, GameInfo entity) {
                // game_id, game_size, download_progress, fileStatus and time are bound without a
                // null check. The ten fields at indexes 2 to 11 bind SQL NULL when their getter
                // returns null.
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
            }
        };
        this.updateAdapter = new b0<GameInfo>(database) {
            @Override
            public String d() {
                // Sixteen placeholders: 1 to 15 set every column, and 16 is the WHERE key. Both
                // are filled from getGameId, so each entity updates the row with its own id and
                // writes that id back unchanged.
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
                // Index 16 repeats game_id for the WHERE clause. Left unbound, it would be NULL in
                // SQLite and the update would match no row.
                statement.k(16, entity.getGameId());
            }
        };
        this.updateStatusStatement = new u0(database) {
            @Override
            public String d() {
                return "UPDATE game_download SET fileStatus=? WHERE game_id=?";
            }
        };
        this.updateStatusAndProgressStatement = new u0(database) {
            @Override
            public String d() {
                return "UPDATE game_download SET fileStatus=?, download_progress=? WHERE game_id=?";
            }
        };
        new u0(database) {
            @Override
            public String d() {
                return "UPDATE game_download SET game_size=? WHERE game_id=?";
            }
        };
        this.updateTimeStatement = new u0(database) {
            @Override
            public String d() {
                return "UPDATE game_download SET time=? WHERE game_id=?";
            }
        };
        this.deleteByIdStatement = new u0(database) {
            @Override
            public String d() {
                return "DELETE FROM game_download WHERE game_id=?";
            }
        };
        this.deleteAllStatement = new u0(database) {
            @Override
            public String d() {
                return "DELETE FROM game_download";
            }
        };
    }

    /**
     * No type converters are listed, because every column is read and bound as a primitive,
     * Integer or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public GameInfo getById(int id) {
        // Only the first row is read, and null is returned when none matches. Columns are looked
        // up by name, so the column order of SELECT * does not matter.
        final String _sql = "SELECT * FROM game_download WHERE game_id=?";
        final r0 _statement = r0.j(_sql, 1);
        int _argIndex = 1;
        _statement.k(_argIndex, id);
        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.e(_cursor, "game_id");
            final int _cursorIndexOfName = b.e(_cursor, "game_name");
            final int _cursorIndexOfCover = b.e(_cursor, "game_cover");
            final int _cursorIndexOfVersion = b.e(_cursor, "game_version");
            final int _cursorIndexOfLabel = b.e(_cursor, "game_label");
            final int _cursorIndexOfUrl = b.e(_cursor, "download_url");
            final int _cursorIndexOfPackageName = b.e(_cursor, "package_name");
            final int _cursorIndexOfIsBox = b.e(_cursor, "is_box_game");
            final int _cursorIndexOfIsH5 = b.e(_cursor, "is_h5_game");
            final int _cursorIndexOfCache = b.e(_cursor, "cache_name");
            final int _cursorIndexOfPath = b.e(_cursor, "path");
            final int _cursorIndexOfSize = b.e(_cursor, "game_size");
            final int _cursorIndexOfProgress = b.e(_cursor, "download_progress");
            final int _cursorIndexOfStatus = b.e(_cursor, "fileStatus");
            final int _cursorIndexOfTime = b.e(_cursor, "time");
            final GameInfo _result;
            if (_cursor.moveToFirst()) {
                _result = new GameInfo();
                // game_id, game_size, download_progress, fileStatus and time are read without an
                // isNull check, so a stored NULL never comes back as null for them.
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
                // is_box_game and is_h5_game are read as nullable Integers, so a stored NULL stays
                // null.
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
            // The cursor and the query statement are released even when mapping throws.
            _cursor.close();
            _statement.U();
        }
    }

    @Override
    public GameInfo find(String packageName) {
        // If several rows share a package name, only the first returned by the cursor is used. A
        // null packageName binds NULL and never matches, so find(null) always returns null.
        final String _sql = "SELECT * FROM game_download WHERE package_name=?";
        final r0 _statement = r0.j(_sql, 1);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.P(_argIndex);
        } else {
            _statement.b(_argIndex, packageName);
        }
        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.e(_cursor, "game_id");
            final int _cursorIndexOfName = b.e(_cursor, "game_name");
            final int _cursorIndexOfCover = b.e(_cursor, "game_cover");
            final int _cursorIndexOfVersion = b.e(_cursor, "game_version");
            final int _cursorIndexOfLabel = b.e(_cursor, "game_label");
            final int _cursorIndexOfUrl = b.e(_cursor, "download_url");
            final int _cursorIndexOfPackageName = b.e(_cursor, "package_name");
            final int _cursorIndexOfIsBox = b.e(_cursor, "is_box_game");
            final int _cursorIndexOfIsH5 = b.e(_cursor, "is_h5_game");
            final int _cursorIndexOfCache = b.e(_cursor, "cache_name");
            final int _cursorIndexOfPath = b.e(_cursor, "path");
            final int _cursorIndexOfSize = b.e(_cursor, "game_size");
            final int _cursorIndexOfProgress = b.e(_cursor, "download_progress");
            final int _cursorIndexOfStatus = b.e(_cursor, "fileStatus");
            final int _cursorIndexOfTime = b.e(_cursor, "time");
            final GameInfo _result;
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
            _statement.U();
        }
    }

    @Override
    public List<GameInfo> getAll() {
        // The query has no parameters, so the statement is created with 0 bind slots.
        final String _sql = "SELECT * FROM game_download";
        final r0 _statement = r0.j(_sql, 0);
        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.e(_cursor, "game_id");
            final int _cursorIndexOfName = b.e(_cursor, "game_name");
            final int _cursorIndexOfCover = b.e(_cursor, "game_cover");
            final int _cursorIndexOfVersion = b.e(_cursor, "game_version");
            final int _cursorIndexOfLabel = b.e(_cursor, "game_label");
            final int _cursorIndexOfUrl = b.e(_cursor, "download_url");
            final int _cursorIndexOfPackageName = b.e(_cursor, "package_name");
            final int _cursorIndexOfIsBox = b.e(_cursor, "is_box_game");
            final int _cursorIndexOfIsH5 = b.e(_cursor, "is_h5_game");
            final int _cursorIndexOfCache = b.e(_cursor, "cache_name");
            final int _cursorIndexOfPath = b.e(_cursor, "path");
            final int _cursorIndexOfSize = b.e(_cursor, "game_size");
            final int _cursorIndexOfProgress = b.e(_cursor, "download_progress");
            final int _cursorIndexOfStatus = b.e(_cursor, "fileStatus");
            final int _cursorIndexOfTime = b.e(_cursor, "time");
            // The list is sized from the cursor count. With no rows it stays empty, and the method
            // never returns null.
            final List<GameInfo> _result = new ArrayList<GameInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GameInfo _item;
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
            _statement.U();
        }
    }

    /**
     * y() is reached only if h() inserts the whole list without throwing. A conflict on any item
     * ends the method with the exception after g().
     */
    @Override
    public void insertList(List<GameInfo> list) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.h(list);
            this.database.y();
        } finally {
            this.database.g();
        }
    }

    @Override
    public void insertAll(GameInfo... entities) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.j(entities);
            this.database.y();
        } finally {
            this.database.g();
        }
    }

    /**
     * total starts at 0 and takes the single count from h(). For example, if h() reports 3 rows, 3
     * is returned. An exception from h() skips y() and the return, while g() still runs.
     */
    @Override
    public int updateList(List<GameInfo> list) {
        int total = 0;
        this.database.b();
        this.database.c();
        try {
            final int _tmpResult = this.updateAdapter.h(list);
            total += _tmpResult;
            this.database.y();
            return total;
        } finally {
            this.database.g();
        }
    }

    /**
     * Same flow as updateList, but the count comes from i() over the varargs array.
     */
    @Override
    public int updateAll(GameInfo... entities) {
        int total = 0;
        this.database.b();
        this.database.c();
        try {
            final int _tmpResult = this.updateAdapter.i(entities);
            total += _tmpResult;
            this.database.y();
            return total;
        } finally {
            this.database.g();
        }
    }

    /**
     * fileStatus is bound at index 1 and id at index 2, following the SET-then-WHERE order of the
     * SQL. Swapping them would write the id into fileStatus.
     */
    @Override
    public int updateStatus(int id, int fileStatus) {
        this.database.b();
        final f_2 _stmt = this.updateStatusStatement.a();
        int _argIndex = 1;
        _stmt.k(_argIndex, fileStatus);
        _argIndex = 2;
        _stmt.k(_argIndex, id);
        this.database.c();
        try {
            final int _result = _stmt.t();
            this.database.y();
            return _result;
        } finally {
            this.database.g();
            // The statement from a() is handed back through f() after g(), even when t() throws,
            // so the next call can reuse it.
            this.updateStatusStatement.f(_stmt);
        }
    }

    /**
     * Binding order follows the SQL: fileStatus, then download_progress, then game_id. For
     * example, (7, 2, 50) sets fileStatus=2 and download_progress=50 on the row whose game_id is
     * 7.
     */
    @Override
    public int updateStatusAndProgress(int id, int fileStatus, int progress) {
        this.database.b();
        final f_2 _stmt = this.updateStatusAndProgressStatement.a();
        int _argIndex = 1;
        _stmt.k(_argIndex, fileStatus);
        _argIndex = 2;
        _stmt.k(_argIndex, progress);
        _argIndex = 3;
        _stmt.k(_argIndex, id);
        this.database.c();
        try {
            final int _result = _stmt.t();
            this.database.y();
            return _result;
        } finally {
            this.database.g();
            this.updateStatusAndProgressStatement.f(_stmt);
        }
    }

    /**
     * time is bound as a long at index 1, and id goes to index 2 in the WHERE clause.
     */
    @Override
    public int updateTime(int id, long time) {
        this.database.b();
        final f_2 _stmt = this.updateTimeStatement.a();
        int _argIndex = 1;
        _stmt.k(_argIndex, time);
        _argIndex = 2;
        _stmt.k(_argIndex, id);
        this.database.c();
        try {
            final int _result = _stmt.t();
            this.database.y();
            return _result;
        } finally {
            this.database.g();
            this.updateTimeStatement.f(_stmt);
        }
    }

    /**
     * The return value is the int from t(), passed through unchanged.
     */
    @Override
    public int deleteById(int id) {
        this.database.b();
        final f_2 _stmt = this.deleteByIdStatement.a();
        int _argIndex = 1;
        _stmt.k(_argIndex, id);
        this.database.c();
        try {
            final int _result = _stmt.t();
            this.database.y();
            return _result;
        } finally {
            this.database.g();
            this.deleteByIdStatement.f(_stmt);
        }
    }

    /**
     * Removes every row of game_download. The statement takes no arguments, so nothing is bound
     * before t().
     */
    @Override
    public int deleteAll() {
        this.database.b();
        final f_2 _stmt = this.deleteAllStatement.a();
        this.database.c();
        try {
            final int _result = _stmt.t();
            this.database.y();
            return _result;
        } finally {
            this.database.g();
            this.deleteAllStatement.f(_stmt);
        }
    }
}
