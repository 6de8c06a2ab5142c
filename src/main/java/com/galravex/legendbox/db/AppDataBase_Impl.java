package com.galravex.legendbox.db;

import d.r.g0;
import d.r.o0;
import d.r.q0;
import d.r.z;
import d.r.x0.f_2;
import d.t.a.c_2;

import app.database.dao.FileDownloadDao;
import app.database.dao.FileDownloadDaoImpl;
import app.database.dao.GameDownloadDao;
import app.database.dao.GameDownloadDaoImpl;
import app.database.dao.ItemDao;
import app.database.dao.LoginAccountDaoImpl;
import app.database.dao.PasswordLoginDao;
import app.database.dao.PasswordLoginDaoImpl;
import app.database.dao.PostUploadDao;
import app.database.dao.PostUploadDaoImpl;
import app.database.dao.SearchLiveHintDao;
import app.database.dao.SearchLiveHintDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database implementation for six tables: login_account, password_login_account,
 * game_download, file_download, post_upload and search_live_hint. Each getter lazily creates one
 * DAO bound to this instance.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * These fields are volatile so the unlocked null check in each getter never sees a reference
     * to a DAO whose construction another thread has not finished.
     */
    public volatile ItemDao loginAccountDao;
    public volatile PasswordLoginDao passwordLoginDao;
    public volatile GameDownloadDao gameDownloadDao;
    public volatile FileDownloadDao fileDownloadDao;
    public volatile PostUploadDao postUploadDao;
    public volatile SearchLiveHintDao searchLiveHintDao;

    @Override // com.galravex.legendbox.db.AppDataBase
    public ItemDao getCacheDao() {
        ItemDao itemDao;
        // This is the fast path. Once a DAO exists, every later call returns it without taking the
        // lock.
        if (this.loginAccountDao != null) {
            return this.loginAccountDao;
        }
        // All six getters lock the same object, this instance. Two threads that both saw null
        // serialize here. The second finds the field already set and reuses it, so each DAO is
        // created at most once per database instance.
        synchronized (this) {
            if (this.loginAccountDao == null) {
                this.loginAccountDao = new LoginAccountDaoImpl(this);
            }
            // The field is read into a local inside the lock so the returned value is the one this
            // block observed.
            itemDao = this.loginAccountDao;
        }
        return itemDao;
    }

    @Override // com.galravex.legendbox.db.AppDataBase
    public PasswordLoginDao getDownloadDao() {
        PasswordLoginDao passwordLoginDao;
        if (this.passwordLoginDao != null) {
            return this.passwordLoginDao;
        }
        synchronized (this) {
            if (this.passwordLoginDao == null) {
                this.passwordLoginDao = new PasswordLoginDaoImpl(this);
            }
            passwordLoginDao = this.passwordLoginDao;
        }
        return passwordLoginDao;
    }

    @Override // com.galravex.legendbox.db.AppDataBase
    public GameDownloadDao getBannerDao() {
        GameDownloadDao gameDownloadDao;
        if (this.gameDownloadDao != null) {
            return this.gameDownloadDao;
        }
        synchronized (this) {
            if (this.gameDownloadDao == null) {
                this.gameDownloadDao = new GameDownloadDaoImpl(this);
            }
            gameDownloadDao = this.gameDownloadDao;
        }
        return gameDownloadDao;
    }

    @Override // com.galravex.legendbox.db.AppDataBase
    public FileDownloadDao getAccountDao() {
        FileDownloadDao fileDownloadDao;
        if (this.fileDownloadDao != null) {
            return this.fileDownloadDao;
        }
        synchronized (this) {
            if (this.fileDownloadDao == null) {
                this.fileDownloadDao = new FileDownloadDaoImpl(this);
            }
            fileDownloadDao = this.fileDownloadDao;
        }
        return fileDownloadDao;
    }

    @Override // com.galravex.legendbox.db.AppDataBase
    public PostUploadDao getEventDao() {
        PostUploadDao postUploadDao;
        if (this.postUploadDao != null) {
            return this.postUploadDao;
        }
        synchronized (this) {
            if (this.postUploadDao == null) {
                this.postUploadDao = new PostUploadDaoImpl(this);
            }
            postUploadDao = this.postUploadDao;
        }
        return postUploadDao;
    }

    @Override // com.galravex.legendbox.db.AppDataBase
    public SearchLiveHintDao getFileDao() {
        SearchLiveHintDao searchLiveHintDao;
        if (this.searchLiveHintDao != null) {
            return this.searchLiveHintDao;
        }
        synchronized (this) {
            if (this.searchLiveHintDao == null) {
                this.searchLiveHintDao = new SearchLiveHintDaoImpl(this);
            }
            searchLiveHintDao = this.searchLiveHintDao;
        }
        return searchLiveHintDao;
    }

    @Override // d.r.o0
    public g0 e() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The same six table names appear in the CREATE statements in a() and the DROP statements
        // in b(). Adding a table means updating all three lists. Both maps are passed empty.
        return new g0(this, shadowTablesMap, viewTables, "login_account", "password_login_account", "game_download", "file_download", "post_upload", "search_live_hint");
    }

    @Override // d.r.o0
    public c_2 f(z _config) {
        q0 _openCallback = new q0(_config, new q0.a(6) {
            @Override // d.r.q0.a
            public void a(d.t.a.b _db) {
                // IF NOT EXISTS lets these statements run against a file that already holds some
                // of the tables without failing.
                _db.r("CREATE TABLE IF NOT EXISTS `login_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `account` TEXT, `photo` TEXT, `nickname` TEXT, `time` INTEGER NOT NULL)");
                _db.r("CREATE TABLE IF NOT EXISTS `password_login_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT, `time` INTEGER NOT NULL)");
                _db.r("CREATE TABLE IF NOT EXISTS `game_download` (`game_id` INTEGER NOT NULL, `game_name` TEXT, `game_cover` TEXT, `game_version` TEXT, `game_label` TEXT, `download_url` TEXT, `package_name` TEXT, `is_box_game` INTEGER, `is_h5_game` INTEGER, `cache_name` TEXT, `path` TEXT, `game_size` INTEGER NOT NULL, `download_progress` INTEGER NOT NULL, `fileStatus` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`game_id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `file_download` (`file_id` INTEGER, `file_name` TEXT, `file_status` INTEGER, PRIMARY KEY(`file_id`))");
                _db.r("CREATE TABLE IF NOT EXISTS `post_upload` (`tag` INTEGER NOT NULL, `community_id` INTEGER NOT NULL, `title` TEXT, `cate_id` INTEGER NOT NULL, `rich_text` TEXT, `file_total_num` INTEGER NOT NULL, `upload_file_num` INTEGER NOT NULL, `is_modify` INTEGER NOT NULL, `post_id` INTEGER NOT NULL, `is_uploading` INTEGER NOT NULL, `is_error` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
                _db.r("CREATE TABLE IF NOT EXISTS `search_live_hint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `live_hint` TEXT NOT NULL)");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash literal must stay identical to the first string passed after the
                // callback below. The row is written with INSERT OR REPLACE under the fixed id, so
                // reopening replaces it instead of adding a second row.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80774dcdaaf7ca2ab985166537ca4e9e')");
            }

            @Override // d.r.q0.a
            public void b(d.t.a.b _db) {
                // All six tables are dropped before the g_3 listeners are told, so their b() calls
                // run after the drops.
                _db.r("DROP TABLE IF EXISTS `login_account`");
                _db.r("DROP TABLE IF EXISTS `password_login_account`");
                _db.r("DROP TABLE IF EXISTS `game_download`");
                _db.r("DROP TABLE IF EXISTS `file_download`");
                _db.r("DROP TABLE IF EXISTS `post_upload`");
                _db.r("DROP TABLE IF EXISTS `search_live_hint`");
                // g_3 may be null. In that case no listener is called. The index loop uses the
                // size read once before it starts.
                if (AppDataBase_Impl.this.g_3 != null) {
                    int _size = AppDataBase_Impl.this.g_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((o0.b) AppDataBase_Impl.this.g_3.get(_i)).b(_db);
                    }
                }
            }

            @Override // d.r.q0.a
            public void c(d.t.a.b _db) {
                // Same null guard as above, here calling each listener's a().
                if (AppDataBase_Impl.this.g_3 != null) {
                    int _size = AppDataBase_Impl.this.g_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((o0.b) AppDataBase_Impl.this.g_3.get(_i)).a(_db);
                    }
                }
            }

            @Override // d.r.q0.a
            public void d(d.t.a.b _db) {
                // The handle is stored before p and the callbacks run, so it is already set when
                // any of them executes.
                AppDataBase_Impl.this.a_4 = _db;
                AppDataBase_Impl.this.p(_db);
                if (AppDataBase_Impl.this.g_3 != null) {
                    int _size = AppDataBase_Impl.this.g_3.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((o0.b) AppDataBase_Impl.this.g_3.get(_i)).c(_db);
                    }
                }
            }

            @Override // d.r.q0.a
            public void e(d.t.a.b _db) {
            }

            @Override // d.r.q0.a
            public void f(d.t.a.b _db) {
                d.r.x0.c_2.a(_db);
            }

            @Override // d.r.q0.a
            public q0.b g(d.t.a.b _db) {
                // Each expected column mirrors the CREATE statement in a(). The third argument is
                // true exactly where the DDL says NOT NULL, and the fourth is 1 only on the
                // primary key column. For example, `id` here is declared NOT NULL PRIMARY KEY,
                // giving (true, 1). Editing a CREATE statement without editing the matching entry
                // here makes this check return false.
                HashMap<String, f_2.a> _columnsLoginAccount = new HashMap<>(6);
                _columnsLoginAccount.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsLoginAccount.put("uid", new f_2.a("uid", "INTEGER", true, 0, null, 1));
                _columnsLoginAccount.put("account", new f_2.a("account", "TEXT", false, 0, null, 1));
                _columnsLoginAccount.put("photo", new f_2.a("photo", "TEXT", false, 0, null, 1));
                _columnsLoginAccount.put("nickname", new f_2.a("nickname", "TEXT", false, 0, null, 1));
                _columnsLoginAccount.put("time", new f_2.a("time", "INTEGER", true, 0, null, 1));
                HashSet<f_2.b> _foreignKeysLoginAccount = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesLoginAccount = new HashSet<>(0);
                f_2 _infoLoginAccount = new f_2("login_account", _columnsLoginAccount, _foreignKeysLoginAccount, _indicesLoginAccount);
                f_2 _existingLoginAccount = f_2.a(_db, "login_account");
                // The tables are checked one at a time and the method returns at the first
                // mismatch. Later tables are not compared, and the message holds only that table's
                // expected and found descriptions.
                if (!_infoLoginAccount.equals(_existingLoginAccount)) {
                    return new q0.b(false, "login_account(com.galravex.legendbox.db.entity.LoginAccountEntity).\n Expected:\n" + _infoLoginAccount + "\n Found:\n" + _existingLoginAccount);
                }
                HashMap<String, f_2.a> _columnsPasswordLoginAccount = new HashMap<>(3);
                _columnsPasswordLoginAccount.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsPasswordLoginAccount.put("account", new f_2.a("account", "TEXT", false, 0, null, 1));
                _columnsPasswordLoginAccount.put("time", new f_2.a("time", "INTEGER", true, 0, null, 1));
                HashSet<f_2.b> _foreignKeysPasswordLoginAccount = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesPasswordLoginAccount = new HashSet<>(0);
                f_2 _infoPasswordLoginAccount = new f_2("password_login_account", _columnsPasswordLoginAccount, _foreignKeysPasswordLoginAccount, _indicesPasswordLoginAccount);
                f_2 _existingPasswordLoginAccount = f_2.a(_db, "password_login_account");
                if (!_infoPasswordLoginAccount.equals(_existingPasswordLoginAccount)) {
                    return new q0.b(false, "password_login_account(com.galravex.legendbox.db.entity.PasswordLoginAccountEntity).\n Expected:\n" + _infoPasswordLoginAccount + "\n Found:\n" + _existingPasswordLoginAccount);
                }
                // The map is sized to the column count, fifteen for game_download, and likewise
                // six, three, three, eleven and two for the other tables.
                HashMap<String, f_2.a> _columnsGameDownload = new HashMap<>(15);
                _columnsGameDownload.put("game_id", new f_2.a("game_id", "INTEGER", true, 1, null, 1));
                _columnsGameDownload.put("game_name", new f_2.a("game_name", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_cover", new f_2.a("game_cover", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_version", new f_2.a("game_version", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_label", new f_2.a("game_label", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("download_url", new f_2.a("download_url", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("package_name", new f_2.a("package_name", "TEXT", false, 0, null, 1));
                // is_box_game and is_h5_game are nullable INTEGER columns, unlike the other
                // game_download integers, so they are marked false.
                _columnsGameDownload.put("is_box_game", new f_2.a("is_box_game", "INTEGER", false, 0, null, 1));
                _columnsGameDownload.put("is_h5_game", new f_2.a("is_h5_game", "INTEGER", false, 0, null, 1));
                _columnsGameDownload.put("cache_name", new f_2.a("cache_name", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("path", new f_2.a("path", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_size", new f_2.a("game_size", "INTEGER", true, 0, null, 1));
                _columnsGameDownload.put("download_progress", new f_2.a("download_progress", "INTEGER", true, 0, null, 1));
                _columnsGameDownload.put("fileStatus", new f_2.a("fileStatus", "INTEGER", true, 0, null, 1));
                _columnsGameDownload.put("time", new f_2.a("time", "INTEGER", true, 0, null, 1));
                HashSet<f_2.b> _foreignKeysGameDownload = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesGameDownload = new HashSet<>(0);
                f_2 _infoGameDownload = new f_2("game_download", _columnsGameDownload, _foreignKeysGameDownload, _indicesGameDownload);
                f_2 _existingGameDownload = f_2.a(_db, "game_download");
                if (!_infoGameDownload.equals(_existingGameDownload)) {
                    return new q0.b(false, "game_download(com.galravex.legendbox.db.entity.GameDownloadEntity).\n Expected:\n" + _infoGameDownload + "\n Found:\n" + _existingGameDownload);
                }
                HashMap<String, f_2.a> _columnsFileDownload = new HashMap<>(3);
                // file_id is a primary key without NOT NULL in its DDL, so it is described as
                // (false, 1), not (true, 1).
                _columnsFileDownload.put("file_id", new f_2.a("file_id", "INTEGER", false, 1, null, 1));
                _columnsFileDownload.put("file_name", new f_2.a("file_name", "TEXT", false, 0, null, 1));
                _columnsFileDownload.put("file_status", new f_2.a("file_status", "INTEGER", false, 0, null, 1));
                HashSet<f_2.b> _foreignKeysFileDownload = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesFileDownload = new HashSet<>(0);
                f_2 _infoFileDownload = new f_2("file_download", _columnsFileDownload, _foreignKeysFileDownload, _indicesFileDownload);
                f_2 _existingFileDownload = f_2.a(_db, "file_download");
                if (!_infoFileDownload.equals(_existingFileDownload)) {
                    return new q0.b(false, "file_download(com.galravex.legendbox.db.entity.FileDownloadEntity).\n Expected:\n" + _infoFileDownload + "\n Found:\n" + _existingFileDownload);
                }
                HashMap<String, f_2.a> _columnsPostUpload = new HashMap<>(11);
                _columnsPostUpload.put("tag", new f_2.a("tag", "INTEGER", true, 1, null, 1));
                _columnsPostUpload.put("community_id", new f_2.a("community_id", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("title", new f_2.a("title", "TEXT", false, 0, null, 1));
                _columnsPostUpload.put("cate_id", new f_2.a("cate_id", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("rich_text", new f_2.a("rich_text", "TEXT", false, 0, null, 1));
                _columnsPostUpload.put("file_total_num", new f_2.a("file_total_num", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("upload_file_num", new f_2.a("upload_file_num", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("is_modify", new f_2.a("is_modify", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("post_id", new f_2.a("post_id", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("is_uploading", new f_2.a("is_uploading", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("is_error", new f_2.a("is_error", "INTEGER", true, 0, null, 1));
                HashSet<f_2.b> _foreignKeysPostUpload = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesPostUpload = new HashSet<>(0);
                f_2 _infoPostUpload = new f_2("post_upload", _columnsPostUpload, _foreignKeysPostUpload, _indicesPostUpload);
                f_2 _existingPostUpload = f_2.a(_db, "post_upload");
                if (!_infoPostUpload.equals(_existingPostUpload)) {
                    return new q0.b(false, "post_upload(com.galravex.legendbox.db.entity.PostUploadEntity).\n Expected:\n" + _infoPostUpload + "\n Found:\n" + _existingPostUpload);
                }
                HashMap<String, f_2.a> _columnsSearchLiveHint = new HashMap<>(2);
                // The AUTOINCREMENT id here also lacks NOT NULL, so it is (false, 1), while
                // live_hint is NOT NULL and therefore true.
                _columnsSearchLiveHint.put("id", new f_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsSearchLiveHint.put("live_hint", new f_2.a("live_hint", "TEXT", true, 0, null, 1));
                HashSet<f_2.b> _foreignKeysSearchLiveHint = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesSearchLiveHint = new HashSet<>(0);
                f_2 _infoSearchLiveHint = new f_2("search_live_hint", _columnsSearchLiveHint, _foreignKeysSearchLiveHint, _indicesSearchLiveHint);
                f_2 _existingSearchLiveHint = f_2.a(_db, "search_live_hint");
                if (!_infoSearchLiveHint.equals(_existingSearchLiveHint)) {
                    return new q0.b(false, "search_live_hint(com.galravex.legendbox.db.entity.SearchLiveHintEntity).\n Expected:\n" + _infoSearchLiveHint + "\n Found:\n" + _existingSearchLiveHint);
                }
                // Success is reported only after all six tables match.
                return new q0.b(true, null);
            }
        }, "80774dcdaaf7ca2ab985166537ca4e9e", "15a6b7f4cc7bf21e74cfddc62d37a683");
        // The configuration is built from _config plus the callback above. Only the object
        // returned from _config.a carries these callbacks.
        c_2.b.a _builder = c_2.b.a(_config.b);
        _builder.c(_config.c);
        _builder.b(_openCallback);
        c_2.b _configuration = _builder.a();
        return _config.a.a(_configuration);
    }

    @Override // d.r.o0
    public Map<Class<?>, List<Class<?>>> k() {
        // There is one entry per DAO interface returned by the getters, six in all. Each list
        // comes from a static method on the matching Impl class.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ItemDao.class, LoginAccountDaoImpl.c());
        _typeConvertersMap.put(PasswordLoginDao.class, PasswordLoginDaoImpl.d());
        _typeConvertersMap.put(GameDownloadDao.class, GameDownloadDaoImpl.c());
        _typeConvertersMap.put(FileDownloadDao.class, FileDownloadDaoImpl.d());
        _typeConvertersMap.put(PostUploadDao.class, PostUploadDaoImpl.e());
        _typeConvertersMap.put(SearchLiveHintDao.class, SearchLiveHintDaoImpl.d());
        return _typeConvertersMap;
    }
}
