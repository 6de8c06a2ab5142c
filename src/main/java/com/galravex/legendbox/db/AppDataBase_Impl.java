/*
 * Implements the app's Room database over six tables. It hands out one lazily built DAO per table,
 * defines and checks the schema through a RoomOpenHelper delegate, and wipes all rows on request.
 * Each DAO getter uses double-checked locking on a volatile field; all six share the monitor of
 * this database instance and pass this instance into the DAO they build. createOpenHelper wires
 * the delegate into a SupportSQLiteOpenHelper obtained from the configuration's factory. The
 * delegate creates tables, notifies registered callbacks, stores the open handle and validates
 * every table against a written-out expected layout. The table list is repeated in
 * createAllTables, dropAllTables, createInvalidationTracker, onValidateSchema and clearAllTables,
 * so these must change together.
 */
package com.galravex.legendbox.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Overrides the DAO accessors and Room hooks of AppDataBase; the six DAO fields below stay null
 * until their getter first runs.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Caches the LoginAccountDaoImpl that appRecordDao() returns. It is volatile so that a thread
     * reading it without the lock sees a fully built object, and the same holds for the five
     * fields after it.
     */
    public volatile ItemDao loginAccountDao;
    public volatile PasswordLoginDao passwordLoginDao;
    public volatile GameDownloadDao gameDownloadDao;
    public volatile FileDownloadDao fileDownloadDao;
    public volatile PostUploadDao postUploadDao;
    public volatile SearchLiveHintDao searchLiveHintDao;

    /**
     * Returns the one shared LoginAccountDaoImpl. A non-null cached value is returned without
     * locking; otherwise the field is checked again under the lock, so two racing threads build
     * only one instance. The five getters below follow the same pattern, each with its own field
     * but the same lock on this.
     */
    @Override
    public ItemDao appRecordDao() {
        ItemDao itemDao;
        if (this.loginAccountDao != null) {
            return this.loginAccountDao;
        }
        synchronized (this) {
            if (this.loginAccountDao == null) {
                this.loginAccountDao = new LoginAccountDaoImpl(this);
            }
            // The value is read into a local while still holding the lock and returned after
            // leaving it, so the return never reads the field again.
            itemDao = this.loginAccountDao;
        }
        return itemDao;
    }

    /**
     * Same lazy pattern, building a PasswordLoginDaoImpl on the first call and returning that same
     * instance afterwards.
     */
    @Override
    public PasswordLoginDao reportRecordDao() {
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

    /**
     * Same pattern; the GameDownloadDaoImpl is cached in gameDownloadDao and returned on every
     * later call.
     */
    @Override
    public GameDownloadDao getDownloadDao() {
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

    /**
     * Same pattern for FileDownloadDaoImpl. Because the block locks this, it also waits on any
     * other getter that is building its DAO at that moment.
     */
    @Override
    public FileDownloadDao fileDownloadDao() {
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

    /**
     * Same pattern, building one PostUploadDaoImpl bound to this database.
     */
    @Override
    public PostUploadDao getPostUploadDao() {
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

    /**
     * Same pattern, building one SearchLiveHintDaoImpl bound to this database.
     */
    @Override
    public SearchLiveHintDao searchLiveHintDao() {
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

    /**
     * Builds the tracker that lets observers learn when any of the six listed tables changes. The
     * empty maps register no shadow-table or view-to-table mappings, so only direct writes to
     * these tables are reported.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The same six table names appear in the CREATE statements in createAllTables() and the DROP statements
        // in dropAllTables(). Adding a table means updating all three lists. Both maps are passed empty.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "login_account", "password_login_account", "game_download", "file_download", "post_upload", "search_live_hint");
    }

    /**
     * Builds the open helper that every connection goes through. The anonymous delegate given to
     * RoomOpenHelper holds the schema, the version and the identity strings, and the helper itself
     * comes from the configuration's factory rather than being constructed here.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _config) {
        // The 6 passed to the delegate is its schema version. The two strings after the delegate
        // are the identity hashes RoomOpenHelper compares with the value stored in
        // room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(_config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets these statements run against a file where a table is already
                // present without raising an error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `login_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `account` TEXT, `photo` TEXT, `nickname` TEXT, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `password_login_account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT, `time` INTEGER NOT NULL)");
                // game_id is both PRIMARY KEY and NOT NULL, so a second row with the same game id
                // conflicts with the first. is_box_game and is_h5_game are nullable INTEGER
                // columns, unlike the NOT NULL counters that follow them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game_download` (`game_id` INTEGER NOT NULL, `game_name` TEXT, `game_cover` TEXT, `game_version` TEXT, `game_label` TEXT, `download_url` TEXT, `package_name` TEXT, `is_box_game` INTEGER, `is_h5_game` INTEGER, `cache_name` TEXT, `path` TEXT, `game_size` INTEGER NOT NULL, `download_progress` INTEGER NOT NULL, `fileStatus` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`game_id`))");
                // file_id is a primary key with neither NOT NULL nor AUTOINCREMENT, and all three
                // columns of this table accept NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `file_download` (`file_id` INTEGER, `file_name` TEXT, `file_status` INTEGER, PRIMARY KEY(`file_id`))");
                // tag keys the upload rows. Every INTEGER column here is NOT NULL, while title and
                // rich_text may be NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `post_upload` (`tag` INTEGER NOT NULL, `community_id` INTEGER NOT NULL, `title` TEXT, `cate_id` INTEGER NOT NULL, `rich_text` TEXT, `file_total_num` INTEGER NOT NULL, `upload_file_num` INTEGER NOT NULL, `is_modify` INTEGER NOT NULL, `post_id` INTEGER NOT NULL, `is_uploading` INTEGER NOT NULL, `is_error` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
                // id has AUTOINCREMENT but no NOT NULL, and live_hint is the only TEXT column in
                // this schema declared NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_live_hint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `live_hint` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE at the fixed id 42 overwrites the single identity row instead
                // of adding another; the stored string is the same one passed as the first hash to
                // RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80774dcdaaf7ca2ab985166537ca4e9e')");
            }

            // Removes the six schema tables; room_master_table is not dropped here.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // All six tables are dropped before the callbacks are told, so their
                // onDestructiveMigration calls run after the drops.
                _db.execSQL("DROP TABLE IF EXISTS `login_account`");
                _db.execSQL("DROP TABLE IF EXISTS `password_login_account`");
                _db.execSQL("DROP TABLE IF EXISTS `game_download`");
                _db.execSQL("DROP TABLE IF EXISTS `file_download`");
                _db.execSQL("DROP TABLE IF EXISTS `post_upload`");
                _db.execSQL("DROP TABLE IF EXISTS `search_live_hint`");
                // mCallbacks may be null. In that case no listener is called. The index loop uses the
                // size read once before it starts.
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Only notifies the registered callbacks; the tables themselves are built in
            // createAllTables.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Same null guard as above, here calling each callback's onCreate().
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time a connection is opened, after creation or migration has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before the invalidation tracker and the callbacks run, so it is already set when
                // any of them executes.
                AppDataBase_Impl.this.mDatabase = _db;
                // Attaches the invalidation tracker to this connection so that table changes can
                // be reported from now on.
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int _size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Left empty, so a migration finishes without any extra step from this delegate.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers through DBUtil before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the tables in a fixed order and stops at the first one whose layout read from
            // the file differs from the expected one, so a failure names only that table. A
            // passing result requires all six to match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected column mirrors the CREATE statement in createAllTables(). The third argument is
                // true exactly where the DDL says NOT NULL, and the fourth is 1 only on the
                // primary key column. For example, `id` here is declared NOT NULL PRIMARY KEY,
                // giving (true, 1). Editing a CREATE statement without editing the matching entry
                // here makes this check return false.
                HashMap<String, TableInfo.Column> _columnsLoginAccount = new HashMap<>(6);
                // The fifth argument, null, means no DEFAULT value is expected, which matches the
                // DDL, since it declares none.
                _columnsLoginAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLoginAccount.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                _columnsLoginAccount.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
                _columnsLoginAccount.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
                _columnsLoginAccount.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                _columnsLoginAccount.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLoginAccount = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLoginAccount = new HashSet<>(0);
                TableInfo _infoLoginAccount = new TableInfo("login_account", _columnsLoginAccount, _foreignKeysLoginAccount, _indicesLoginAccount);
                // TableInfo.read inspects the live table in _db. The equals check compares that
                // layout with the expected one, including the empty foreign-key and index sets.
                TableInfo _existingLoginAccount = TableInfo.read(_db, "login_account");
                if (!_infoLoginAccount.equals(_existingLoginAccount)) {
                    // The message gives the table, the entity class in parentheses, then the
                    // expected and found layouts one after the other, so the differing column can
                    // be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "login_account(com.galravex.legendbox.db.entity.LoginAccountEntity).\n Expected:\n" + _infoLoginAccount + "\n Found:\n" + _existingLoginAccount);
                }
                // The HashMap capacities in this method equal each table's column count; here 3
                // matches the three columns of password_login_account.
                HashMap<String, TableInfo.Column> _columnsPasswordLoginAccount = new HashMap<>(3);
                _columnsPasswordLoginAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPasswordLoginAccount.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
                _columnsPasswordLoginAccount.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPasswordLoginAccount = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPasswordLoginAccount = new HashSet<>(0);
                TableInfo _infoPasswordLoginAccount = new TableInfo("password_login_account", _columnsPasswordLoginAccount, _foreignKeysPasswordLoginAccount, _indicesPasswordLoginAccount);
                TableInfo _existingPasswordLoginAccount = TableInfo.read(_db, "password_login_account");
                if (!_infoPasswordLoginAccount.equals(_existingPasswordLoginAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "password_login_account(com.galravex.legendbox.db.entity.PasswordLoginAccountEntity).\n Expected:\n" + _infoPasswordLoginAccount + "\n Found:\n" + _existingPasswordLoginAccount);
                }
                // Fifteen columns, as in the CREATE statement. game_id gets (true, 1) because it
                // is the NOT NULL primary key.
                HashMap<String, TableInfo.Column> _columnsGameDownload = new HashMap<>(15);
                _columnsGameDownload.put("game_id", new TableInfo.Column("game_id", "INTEGER", true, 1, null, 1));
                _columnsGameDownload.put("game_name", new TableInfo.Column("game_name", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_cover", new TableInfo.Column("game_cover", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_version", new TableInfo.Column("game_version", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_label", new TableInfo.Column("game_label", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("is_box_game", new TableInfo.Column("is_box_game", "INTEGER", false, 0, null, 1));
                _columnsGameDownload.put("is_h5_game", new TableInfo.Column("is_h5_game", "INTEGER", false, 0, null, 1));
                _columnsGameDownload.put("cache_name", new TableInfo.Column("cache_name", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsGameDownload.put("game_size", new TableInfo.Column("game_size", "INTEGER", true, 0, null, 1));
                _columnsGameDownload.put("download_progress", new TableInfo.Column("download_progress", "INTEGER", true, 0, null, 1));
                _columnsGameDownload.put("fileStatus", new TableInfo.Column("fileStatus", "INTEGER", true, 0, null, 1));
                _columnsGameDownload.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGameDownload = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGameDownload = new HashSet<>(0);
                TableInfo _infoGameDownload = new TableInfo("game_download", _columnsGameDownload, _foreignKeysGameDownload, _indicesGameDownload);
                TableInfo _existingGameDownload = TableInfo.read(_db, "game_download");
                if (!_infoGameDownload.equals(_existingGameDownload)) {
                    return new RoomOpenHelper.ValidationResult(false, "game_download(com.galravex.legendbox.db.entity.GameDownloadEntity).\n Expected:\n" + _infoGameDownload + "\n Found:\n" + _existingGameDownload);
                }
                HashMap<String, TableInfo.Column> _columnsFileDownload = new HashMap<>(3);
                // file_id gives (false, 1): it is the primary key, but its DDL lacks NOT NULL, so
                // the not-null flag is false.
                _columnsFileDownload.put("file_id", new TableInfo.Column("file_id", "INTEGER", false, 1, null, 1));
                _columnsFileDownload.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
                _columnsFileDownload.put("file_status", new TableInfo.Column("file_status", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFileDownload = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFileDownload = new HashSet<>(0);
                TableInfo _infoFileDownload = new TableInfo("file_download", _columnsFileDownload, _foreignKeysFileDownload, _indicesFileDownload);
                TableInfo _existingFileDownload = TableInfo.read(_db, "file_download");
                if (!_infoFileDownload.equals(_existingFileDownload)) {
                    return new RoomOpenHelper.ValidationResult(false, "file_download(com.galravex.legendbox.db.entity.FileDownloadEntity).\n Expected:\n" + _infoFileDownload + "\n Found:\n" + _existingFileDownload);
                }
                // Eleven columns; tag is the only one with primary key position 1, and every
                // INTEGER entry carries true to match its NOT NULL.
                HashMap<String, TableInfo.Column> _columnsPostUpload = new HashMap<>(11);
                _columnsPostUpload.put("tag", new TableInfo.Column("tag", "INTEGER", true, 1, null, 1));
                _columnsPostUpload.put("community_id", new TableInfo.Column("community_id", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsPostUpload.put("cate_id", new TableInfo.Column("cate_id", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("rich_text", new TableInfo.Column("rich_text", "TEXT", false, 0, null, 1));
                _columnsPostUpload.put("file_total_num", new TableInfo.Column("file_total_num", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("upload_file_num", new TableInfo.Column("upload_file_num", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("is_modify", new TableInfo.Column("is_modify", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("is_uploading", new TableInfo.Column("is_uploading", "INTEGER", true, 0, null, 1));
                _columnsPostUpload.put("is_error", new TableInfo.Column("is_error", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPostUpload = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPostUpload = new HashSet<>(0);
                TableInfo _infoPostUpload = new TableInfo("post_upload", _columnsPostUpload, _foreignKeysPostUpload, _indicesPostUpload);
                TableInfo _existingPostUpload = TableInfo.read(_db, "post_upload");
                if (!_infoPostUpload.equals(_existingPostUpload)) {
                    return new RoomOpenHelper.ValidationResult(false, "post_upload(com.galravex.legendbox.db.entity.PostUploadEntity).\n Expected:\n" + _infoPostUpload + "\n Found:\n" + _existingPostUpload);
                }
                HashMap<String, TableInfo.Column> _columnsSearchLiveHint = new HashMap<>(2);
                // Like file_id, this id is (false, 1), since AUTOINCREMENT alone does not add NOT
                // NULL, while live_hint is (true, 0).
                _columnsSearchLiveHint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSearchLiveHint.put("live_hint", new TableInfo.Column("live_hint", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSearchLiveHint = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSearchLiveHint = new HashSet<>(0);
                TableInfo _infoSearchLiveHint = new TableInfo("search_live_hint", _columnsSearchLiveHint, _foreignKeysSearchLiveHint, _indicesSearchLiveHint);
                TableInfo _existingSearchLiveHint = TableInfo.read(_db, "search_live_hint");
                if (!_infoSearchLiveHint.equals(_existingSearchLiveHint)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_live_hint(com.galravex.legendbox.db.entity.SearchLiveHintEntity).\n Expected:\n" + _infoSearchLiveHint + "\n Found:\n" + _existingSearchLiveHint);
                }
                // Reached only after all six comparisons pass; a passing result carries no
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "80774dcdaaf7ca2ab985166537ca4e9e", "15a6b7f4cc7bf21e74cfddc62d37a683");
        // The configuration is built from _config plus the callback above. Only the helper
        // created from this configuration carries these callbacks.
        SupportSQLiteOpenHelper.Configuration _configuration = SupportSQLiteOpenHelper.Configuration.builder(_config.context)
                .name(_config.name)
                .callback(_openCallback)
                .build();
        // The configuration's factory turns the built configuration into the helper that Room
        // opens connections through.
        return _config.sqliteOpenHelperFactory.create(_configuration);
    }

    /**
     * Deletes every row from the six tables in one transaction, then checkpoints the write-ahead
     * log and compacts the file. The table structure and room_master_table are left in place.
     */
    @Override
    public void clearAllTables() {
        // Room's thread check runs before the writable database is fetched, so a disallowed
        // main-thread call fails without opening the file.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes commit together. If any execSQL throws, setTransactionSuccessful is
            // skipped and endTransaction rolls every delete back.
            super.beginTransaction();
            // DELETE empties a table, but SQLite keeps AUTOINCREMENT counters in sqlite_sequence.
            // New ids in login_account, password_login_account and search_live_hint therefore
            // continue after the old highest id.
            _db.execSQL("DELETE FROM `login_account`");
            _db.execSQL("DELETE FROM `password_login_account`");
            _db.execSQL("DELETE FROM `game_download`");
            _db.execSQL("DELETE FROM `file_download`");
            _db.execSQL("DELETE FROM `post_upload`");
            _db.execSQL("DELETE FROM `search_live_hint`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Because it sits in finally, the checkpoint runs even after a rollback; its cursor is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. It is therefore skipped when an outer
            // transaction is still open on this connection, for example when clearAllTables is
            // called from inside another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room reads this
     * map during setup to match required converters against those supplied to the builder.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // ItemDao is paired with LoginAccountDaoImpl, the same class that appRecordDao() builds,
        // so the key is the interface and the value comes from its implementation.
        _typeConvertersMap.put(ItemDao.class, LoginAccountDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PasswordLoginDao.class, PasswordLoginDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GameDownloadDao.class, GameDownloadDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FileDownloadDao.class, FileDownloadDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PostUploadDao.class, PostUploadDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SearchLiveHintDao.class, SearchLiveHintDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
