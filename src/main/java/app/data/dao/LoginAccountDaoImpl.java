/*
 * Maps AccountItem rows of the login_account table to and from SQL through Room. The constructor
 * builds an insertion adapter and an update adapter over the given RoomDatabase, and insert and
 * update hand their varargs to them inside one transaction per call. getAll queries the same
 * database, reads each row by column name into a new AccountItem, and returns them with the
 * largest time first. Every method works on the single __db instance passed to the constructor, so
 * they all follow its threading and transaction rules.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.entity.AccountItem;

/**
 * 登录帐号 dao 的实现
 */
public final class LoginAccountDaoImpl implements TaskDao {
    /**
     * Database that every statement and transaction in this class runs against; it is set once in
     * the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Prepared INSERT used by insert; Room reuses its compiled statement and calls bind once per
     * item.
     */
    public final EntityInsertionAdapter<AccountItem> __insertionAdapterOfAccountItem;

    public final EntityDeletionOrUpdateAdapter<AccountItem> __updateAdapterOfAccountItem;

    public LoginAccountDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountItem = new EntityInsertionAdapter<AccountItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an AccountItem whose id is
                // still 0 is inserted without an explicit id. OR ABORT makes a constraint conflict
                // throw and undo the statement.
                return "INSERT OR ABORT INTO `login_account` (`id`,`uid`,`account`,`photo`,`nickname`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountItem value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUid());
                if (value.getAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccount());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhoto());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNickname());
                }
                stmt.bindLong(6, value.getTime());
            }
        };
        this.__updateAdapterOfAccountItem = new EntityDeletionOrUpdateAdapter<AccountItem>(__db) {
            @Override
            public String createQuery() {
                // Every column is overwritten, and the row to change is chosen by the item's id in
                // the WHERE clause; an id that matches no row changes nothing.
                return "UPDATE OR ABORT `login_account` SET `id` = ?,`uid` = ?,`account` = ?,`photo` = ?,`nickname` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountItem value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUid());
                if (value.getAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccount());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPhoto());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNickname());
                }
                stmt.bindLong(6, value.getTime());
                // The seventh placeholder is the WHERE id, so the same id is bound both as the new
                // value and as the key.
                stmt.bindLong(7, value.getId());
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM login_account WHERE account=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final AccountItem... accountItems) {
        // Fails fast if called from within a suspending transaction; all items are then inserted
        // inside one transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountItem.insert(accountItems);
            // Reached only if every insert succeeded; if one throws, endTransaction runs without
            // this mark and the whole batch rolls back, e.g. inserting three items where the
            // second conflicts stores none of them.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AccountItem... accountItems) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per item; its count of changed rows is not
            // passed back to the caller.
            __updateAdapterOfAccountItem.handleMultiple(accountItems);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AccountItem> getAll() {
        final String _sql = "SELECT * FROM login_account ORDER BY time DESC";
        // Pooled query with zero bind arguments; it has to be released after use, which the
        // finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized from the row count so the list does not need to grow while filling.
            final List<AccountItem> _result = new ArrayList<AccountItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AccountItem _item;
                _item = new AccountItem();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setUid(_cursor.getInt(_cursorIndexOfUid));
                // Text columns keep NULL as null; the numeric columns go straight through the
                // cursor's int and long getters.
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _item.setAccount(null);
                } else {
                    _item.setAccount(_cursor.getString(_cursorIndexOfAccount));
                }
                if (_cursor.isNull(_cursorIndexOfPhoto)) {
                    _item.setPhoto(null);
                } else {
                    _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
                }
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _item.setNickname(null);
                } else {
                    _item.setNickname(_cursor.getString(_cursorIndexOfNickname));
                }
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor is closed and the query returned to the pool even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed, as every field maps to an integer or text column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
