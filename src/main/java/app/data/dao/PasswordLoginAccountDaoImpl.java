/*
 * Implements PasswordLoginAccountDao over a RoomDatabase for the password_login_account table,
 * whose rows map to AccountItem2 with id, account and time. Insert and update go through adapters
 * built in the constructor, deleteByAccount reuses a shared prepared DELETE statement, and getAll
 * reads rows by column name. Each write runs in its own transaction, committed only when the
 * statement completes without throwing.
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

import app.data.entity.AccountItem2;

/**
 * 密码登录帐号 dao 的实现
 */
public final class PasswordLoginAccountDaoImpl implements PasswordLoginAccountDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<AccountItem2> __insertionAdapterOfAccountItem2;

    public final EntityDeletionOrUpdateAdapter<AccountItem2> __updateAdapterOfAccountItem2;

    /**
     * Compiled DELETE shared across calls; acquire hands out its statement, and release must
     * follow so later calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

    public PasswordLoginAccountDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAccountItem2 = new EntityInsertionAdapter<AccountItem2>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif, so the row is inserted without an
                // explicit id; a conflict aborts and throws.
                return "INSERT OR ABORT INTO `password_login_account` (`id`,`account`,`time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountItem2 value) {
                stmt.bindLong(1, value.getId());
                if (value.getAccount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccount());
                }
                stmt.bindLong(3, value.getTime());
            }
        };
        this.__updateAdapterOfAccountItem2 = new EntityDeletionOrUpdateAdapter<AccountItem2>(__db) {
            @Override
            public String createQuery() {
                // The fourth placeholder is the item's id, which selects the row; the first
                // placeholder rebinds that same id.
                return "UPDATE OR ABORT `password_login_account` SET `id` = ?,`account` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountItem2 value) {
                stmt.bindLong(1, value.getId());
                if (value.getAccount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccount());
                }
                stmt.bindLong(3, value.getTime());
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM password_login_account WHERE account=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final AccountItem2... accountItem2s) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountItem2.insert(accountItem2s);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AccountItem2... accountItem2s) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates each item in turn inside the single transaction opened above; a throw on any
            // item rolls back all of them.
            __updateAdapterOfAccountItem2.handleMultiple(accountItem2s);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByAccount(final String account) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction begins and released in the finally
        // block after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccount.acquire();
        int _argIndex = 1;
        // A null account binds NULL, and since account=NULL is never true in SQL, nothing is
        // deleted and the result is 0.
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        __db.beginTransaction();
        try {
            // Number of rows removed, e.g. 2 if two stored entries share the same account.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByAccount.release(_stmt);
        }
    }

    @Override
    public List<AccountItem2> getAll() {
        // Rows come back sorted by time descending, so the largest time is first.
        final String _sql = "SELECT * FROM password_login_account ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Each row becomes a fresh AccountItem2 filled through setters; a NULL account stays
            // null.
            final List<AccountItem2> _result = new ArrayList<AccountItem2>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AccountItem2 _item;
                _item = new AccountItem2();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _item.setAccount(null);
                } else {
                    _item.setAccount(_cursor.getString(_cursorIndexOfAccount));
                }
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether or not reading fails, closing the cursor and returning the pooled
            // query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty, as no column needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
