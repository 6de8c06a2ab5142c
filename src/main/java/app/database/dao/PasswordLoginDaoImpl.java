/*
 * Stores ReportRecord objects in the password_login_account table through Room, mapping code to
 * id, message to account and time to time. The insert adapter, the update adapter and a shared
 * delete statement are compiled once in the constructor and reused on each call. Every write runs
 * in its own transaction, and getAll returns all rows with the largest time first.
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

import app.cache.model.ReportRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PasswordLoginDaoImpl implements PasswordLoginDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<ReportRecord> __insertionAdapterOfReportRecord;
   public final EntityDeletionOrUpdateAdapter<ReportRecord> __updateAdapterOfReportRecord;
   public final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

   public PasswordLoginDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfReportRecord = new EntityInsertionAdapter<ReportRecord>(__db) {
         @Override
         public String createQuery() {
            // nullif stores an id of 0 as NULL, so a record with code 0 is inserted without a
            // fixed id value. A constraint clash aborts the insert with an exception.
            return "INSERT OR ABORT INTO `password_login_account` (`id`,`account`,`time`) VALUES (nullif(?, 0),?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, ReportRecord entity) {
            stmt.bindLong(1, entity.getCode());
            if (entity.getMessage() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, entity.getMessage());
            }

            stmt.bindLong(3, entity.getTime());
         }
      };
      this.__updateAdapterOfReportRecord = new EntityDeletionOrUpdateAdapter<ReportRecord>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `password_login_account` SET `id` = ?,`account` = ?,`time` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, ReportRecord entity) {
            stmt.bindLong(1, entity.getCode());
            if (entity.getMessage() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, entity.getMessage());
            }

            stmt.bindLong(3, entity.getTime());
            // Slot 4 repeats the code for the WHERE clause, so the row to change is found by the
            // record's current code.
            stmt.bindLong(4, entity.getCode());
         }
      };
      // SharedSQLiteStatement keeps one compiled delete that acquire hands out and release takes
      // back. Each call must release it when done so the next call can reuse it.
      this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM password_login_account WHERE account=?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public int deleteByAccount(final String account) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByAccount.acquire();
      // A null account binds NULL, and account=NULL is never true in SQL, so the call deletes
      // nothing and returns 0.
      if (account == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, account);
      }

      this.__db.beginTransaction();

      int _rows;
      try {
         // executeUpdateDelete returns the number of rows removed, for example 2 when two rows
         // share the account. setTransactionSuccessful comes after it, so a failure rolls the
         // delete back.
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         _rows = _result;
      } finally {
         this.__db.endTransaction();
         // Release runs after endTransaction and also on failure, returning the statement for the
         // next deleteByAccount call.
         this.__preparedStmtOfDeleteByAccount.release(_stmt);
      }

      return _rows;
   }

   @Override
   public void insert(final ReportRecord... user) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // The whole batch shares one transaction. An aborted insert throws past
         // setTransactionSuccessful, and every row of the call is rolled back.
         this.__insertionAdapterOfReportRecord.insert(user);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(final ReportRecord... user) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handleMultiple runs the update once per record inside the transaction, so a failure on
         // a later record undoes the earlier ones too.
         this.__updateAdapterOfReportRecord.handleMultiple(user);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<ReportRecord> getAll() {
      // There are no bind arguments. Rows come back with the largest time first.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM password_login_account ORDER BY time DESC", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<ReportRecord> _items;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         // The list is sized to the row count, so an empty table gives an empty list.
         List<ReportRecord> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            ReportRecord _item = new ReportRecord();
            int _tmpLong = _cursor.getInt(_cursorIndexOfId);
            _item.setCode(_tmpLong);
            String _tmpString;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfAccount);
            }

            _item.setMessage(_tmpString);
            long _tmpLong_1 = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpLong_1);
            _result.add(_item);
         }

         _items = _result;
      } finally {
         // The cursor and the pooled query are freed in finally, even when a column lookup throws
         // because a column is missing.
         _cursor.close();
         _statement.release();
      }

      return _items;
   }
}
