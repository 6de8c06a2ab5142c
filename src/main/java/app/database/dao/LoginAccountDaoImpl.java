/*
 * Reads and writes AppRecord objects as rows of the login_account table through Room. The
 * constructor compiles an insert adapter and an update adapter once against the shared
 * RoomDatabase. insert and update each run their adapter inside one transaction per call, and
 * getAll maps every row back into a fresh AppRecord, largest time first. AppRecord fields map to
 * columns by position, not by name: versionCode to uid, name to account, packageName to photo,
 * iconUrl to nickname and installTime to time. getAll uses the same mapping in reverse.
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

import app.cache.model.AppRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoginAccountDaoImpl implements ItemDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<AppRecord> __insertionAdapterOfAppRecord;
   public final EntityDeletionOrUpdateAdapter<AppRecord> __updateAdapterOfAppRecord;

   public LoginAccountDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfAppRecord = new EntityInsertionAdapter<AppRecord>(__db) {
         @Override
         public String createQuery() {
            // nullif turns a bound id of 0 into NULL, so a record still holding id 0 is inserted
            // without a fixed id value. OR ABORT makes a constraint clash throw instead of
            // skipping or replacing the row.
            return "INSERT OR ABORT INTO `login_account` (`id`,`uid`,`account`,`photo`,`nickname`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, AppRecord entity) {
            // Placeholders are bound in the column order of the query above: 1 id, 2 uid, 3
            // account, 4 photo, 5 nickname, 6 time. Text values go in as NULL when the getter
            // returns null.
            stmt.bindLong(1, entity.getId());
            stmt.bindLong(2, entity.getVersionCode());
            if (entity.getName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, entity.getName());
            }

            if (entity.getPackageName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, entity.getPackageName());
            }

            if (entity.getIconUrl() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, entity.getIconUrl());
            }

            stmt.bindLong(6, entity.getInstallTime());
         }
      };
      this.__updateAdapterOfAppRecord = new EntityDeletionOrUpdateAdapter<AppRecord>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `login_account` SET `id` = ?,`uid` = ?,`account` = ?,`photo` = ?,`nickname` = ?,`time` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, AppRecord entity) {
            stmt.bindLong(1, entity.getId());
            stmt.bindLong(2, entity.getVersionCode());
            if (entity.getName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, entity.getName());
            }

            if (entity.getPackageName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, entity.getPackageName());
            }

            if (entity.getIconUrl() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, entity.getIconUrl());
            }

            stmt.bindLong(6, entity.getInstallTime());
            // Slot 7 feeds the WHERE clause with the same id as slot 1, so the row is found by the
            // record's current id. A record whose id matches no row changes nothing and raises no
            // error.
            stmt.bindLong(7, entity.getId());
         }
      };
      // Delete statement is built but never kept or used
      new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM login_account WHERE account=?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insert(final AppRecord... user) {
      // Room's check that this blocking call is not made from inside a suspending transaction; it
      // runs before any transaction is opened.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // All records share one transaction. If any insert aborts on a constraint, the exception
         // skips setTransactionSuccessful, and endTransaction rolls back every row of the batch.
         this.__insertionAdapterOfAppRecord.insert(user);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   // Updates the given records by id
   @Override
   public void update(final AppRecord... user) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handleMultiple runs the update statement once per record. Success is marked only after
         // the loop, so a failure on a later record also undoes the earlier ones.
         this.__updateAdapterOfAppRecord.handleMultiple(user);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<AppRecord> getAll() {
      // The query has no placeholders, hence the argument count of 0. ORDER BY time DESC puts the
      // largest time first, so rows with times 100, 300 and 200 come back as 300, 200, 100.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM login_account ORDER BY time DESC", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<AppRecord> _items;
      try {
         // Column indexes are looked up by name once, before the loop. A missing column throws at
         // once instead of yielding half-filled records.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
         int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
         int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         // The list is sized to the cursor's row count, so an empty table gives an empty list, not
         // null.
         List<AppRecord> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            AppRecord _item = new AppRecord();
            int _tmpLong = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpLong);
            int _tmpInt = _cursor.getInt(_cursorIndexOfUid);
            _item.setVersionCode(_tmpInt);
            String _tmpString;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfAccount);
            }

            _item.setName(_tmpString);
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfPhoto);
            }

            _item.setPackageName(_tmpString);
            if (_cursor.isNull(_cursorIndexOfNickname)) {
               _tmpString = null;
            } else {
               _tmpString = _cursor.getString(_cursorIndexOfNickname);
            }

            _item.setIconUrl(_tmpString);
            long _tmpLong_1 = _cursor.getLong(_cursorIndexOfTime);
            _item.setInstallTime(_tmpLong_1);
            _result.add(_item);
         }

         _items = _result;
      } finally {
         // Closing the cursor and releasing the pooled query happen in finally, so both are freed
         // even when a column lookup throws.
         _cursor.close();
         _statement.release();
      }

      return _items;
   }
}
