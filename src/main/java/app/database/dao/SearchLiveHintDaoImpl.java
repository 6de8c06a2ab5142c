/*
 * Stores PickedSelection objects in the search_live_hint table through Room, with pickedId in the
 * id column and pickedName in live_hint. The constructor compiles an insert adapter and two shared
 * delete statements. Both deletes run in their own transaction and return the shared statement in
 * a finally block, and insert wraps its single row in a transaction too. getAll and getByLiveHint
 * run the same row mapping; the second keeps only rows whose live_hint equals the argument.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.model.PickedSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchLiveHintDaoImpl implements SearchLiveHintDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<PickedSelection> __insertionAdapterOfPickedSelection;
   public final SharedSQLiteStatement __preparedStmtOfDeleteByLiveHint;
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public SearchLiveHintDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPickedSelection = new EntityInsertionAdapter<PickedSelection>(__db) {
         @Override
         public String createQuery() {
            // id is bound as the record holds it, without nullif. OR ABORT makes a constraint
            // clash throw.
            return "INSERT OR ABORT INTO `search_live_hint` (`id`,`live_hint`) VALUES (?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, PickedSelection entity) {
            // pickedId is an Integer, so a null id is bound as SQL NULL rather than being unboxed,
            // which would throw.
            if (entity.getPickedId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindLong(1, (long)entity.getPickedId());
            }

            if (entity.getPickedName() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, entity.getPickedName());
            }

         }
      };
      this.__preparedStmtOfDeleteByLiveHint = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM search_live_hint where live_hint=?";
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM search_live_hint";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public int deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // Nothing is bound, so the statement runs as compiled. The returned count is the number of
      // rows the table held, for example 5 for a table of five hints.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      int _rows;
      try {
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         _rows = _result;
      } finally {
         this.__db.endTransaction();
         // Release sits in finally after endTransaction, so the shared statement is handed back
         // even when the delete fails.
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

      return _rows;
   }

   @Override
   public int deleteByLiveHint(final String live_hint) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByLiveHint.acquire();
      // A null hint binds NULL, and live_hint=NULL is never true in SQL, so the call deletes
      // nothing and returns 0.
      if (live_hint == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, live_hint);
      }

      this.__db.beginTransaction();

      int _rows;
      try {
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         _rows = _result;
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteByLiveHint.release(_stmt);
      }

      return _rows;
   }

   @Override
   public List<PickedSelection> getByLiveHint(final String live_Hint) {
      // One bind argument is declared for the single placeholder, and it is bound before the query
      // runs.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_live_hint where live_hint=?", 1);
      // A null hint makes the WHERE clause never true, so the result is an empty list, not the
      // rows whose live_hint is NULL.
      if (live_Hint == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, live_Hint);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<PickedSelection> _items;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfLiveHint = CursorUtil.getColumnIndexOrThrow(_cursor, "live_hint");
         List<PickedSelection> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            PickedSelection _item = new PickedSelection();
            Integer _tmpId;
            // id is read as a nullable Integer, so a NULL id reaches the record as null instead of
            // 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getInt(_cursorIndexOfId);
            }

            _item.setPickedId(_tmpId);
            String _tmpLiveHint;
            if (_cursor.isNull(_cursorIndexOfLiveHint)) {
               _tmpLiveHint = null;
            } else {
               _tmpLiveHint = _cursor.getString(_cursorIndexOfLiveHint);
            }

            _item.setPickedName(_tmpLiveHint);
            _result.add(_item);
         }

         _items = _result;
      } finally {
         // The cursor and the pooled query are freed in finally, even when mapping a row throws.
         _cursor.close();
         _statement.release();
      }

      return _items;
   }

   @Override
   public void insert(final PickedSelection record) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // A single record is inserted in its own transaction. A constraint clash throws out of
         // this method after endTransaction has run.
         this.__insertionAdapterOfPickedSelection.insert(record);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<PickedSelection> getAll() {
      // Uses the same mapping as getByLiveHint, but with no filter and no ORDER BY, so row order
      // is left to SQLite.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_live_hint", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<PickedSelection> _items;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfLiveHint = CursorUtil.getColumnIndexOrThrow(_cursor, "live_hint");
         // The list is sized to the row count, so an empty table yields an empty list.
         List<PickedSelection> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            PickedSelection _item = new PickedSelection();
            Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getInt(_cursorIndexOfId);
            }

            _item.setPickedId(_tmpId);
            String _tmpLiveHint;
            if (_cursor.isNull(_cursorIndexOfLiveHint)) {
               _tmpLiveHint = null;
            } else {
               _tmpLiveHint = _cursor.getString(_cursorIndexOfLiveHint);
            }

            _item.setPickedName(_tmpLiveHint);
            _result.add(_item);
         }

         _items = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _items;
   }
}
